/*
 * Exercises MenuActivity's two buttons and its press-back-twice exit. Calls to the ad service are
 * observed through the log lines the Pandora stub writes under the tag "Pandora", and the exit
 * prompt is read from the snackbar's text view after the main looper has run. The last test checks
 * that the double-press window closes after two seconds.
 */
package com.obvotro.Essential;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

    private String lastPandoraCall() {
        List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("Pandora");
        // The last log entry is the most recent Pandora call.
        return calls.get(calls.size() - 1).msg;
    }

    private TextView pressBack() {
        menu.onBackPressed();
        shadowOf(getMainLooper()).idle();
        // The prompt is shown in a Snackbar, whose message view is found by its snackbar_text id
        // once the posted show has run.
        return menu.findViewById(R.id.snackbar_text);
    }

    @Test
    public void opensWithStartAndApps() {
        assertTrue(menu.findViewById(R.id.start).isShown());
        assertTrue(menu.findViewById(R.id.apps).isShown());
    }

    @Test
    public void startOpensTheLessons() {
        menu.findViewById(R.id.start).performClick();
        assertEquals(LessonActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appsAsksPandoraForItsAppList() {
        menu.findViewById(R.id.apps).performClick();
        assertEquals("displayAppList", lastPandoraCall());
    }

    @Test
    public void backOnceShowsThePromptAndTwiceShowsTheEndSplashAndFinishes() {
        TextView prompt = pressBack();
        assertEquals("برای خروج دوباره دکمه را بزنید.", prompt.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, prompt.getLayoutDirection());
        // Dividing the pixel text size by scaledDensity gives the size in sp, expected to be 18.
        assertEquals(18f, prompt.getTextSize() / menu.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertFalse(menu.isFinishing());

        pressBack();
        assertEquals("displayEndSplash", lastPandoraCall());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theCountStartsAgainAfterTwoSeconds() {
        pressBack();
        // Letting two seconds pass on the main looper resets the count, so the next press is
        // treated as a first press again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        pressBack();
        assertFalse(menu.isFinishing());
    }
}
