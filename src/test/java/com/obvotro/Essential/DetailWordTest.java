/*
 * Drives DetailWord under Robolectric with lesson 2, or lesson 1 in the last test, and checks the
 * database copy, the word strip, the detail pane, favourites, speech, sharing, copying and the
 * view count. The helpers open a lesson, let the main looper run so rows are bound, tap strip rows
 * with real down and up events, and read state back. They read it from view holders, from drawable
 * resource ids, from the SQLite helper, and from Robolectric's shadows of the started activity,
 * text-to-speech and toasts. Each test starts from a fresh application, so the database file is
 * absent until a lesson is opened.
 */
package com.obvotro.Essential;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.obvotro.Essential.adapter.AdapterDetalsword;
import com.obvotro.Essential.db.JCGSQLiteHelper;
import com.obvotro.Essential.util.Word;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailWordTest {

    /**
     * The English definition the database holds for "window". Several asserts compare it against
     * the pane, speech, share text, clipboard and toast.
     */
    private static final String WINDOW = "an opening in a wall with glass that lets in light";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the lesson named by the "less" extra has loaded
     * and its adapters are attached when this returns.
     */
    private DetailWord open(int less) {
        return Robolectric.buildActivity(DetailWord.class, new Intent(app, DetailWord.class).putExtra("less", less))
                .setup().get();
    }

    private AdapterDetalsword.ViewHolder pane(DetailWord lesson) {
        // Layout and binding of the pane's RecyclerView are posted to the main looper, so it is
        // run dry first; otherwise findViewHolderForAdapterPosition would give null. The tests
        // expect the currently chosen word at position 0.
        shadowOf(getMainLooper()).idle();
        return (AdapterDetalsword.ViewHolder) lesson.wordRecyceler.findViewHolderForAdapterPosition(0);
    }

    private AdapterDetalsword adapter(DetailWord lesson) {
        return (AdapterDetalsword) lesson.wordRecyceler.getAdapter();
    }

    /** Taps row position of the strip with a real touch, as a finger would. */
    private DetailAdapter.ViewHolder tapStrip(DetailWord lesson, int position) {
        RecyclerView strip = lesson.findViewById(R.id.lv);
        View row = strip.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the strip, as MotionEvent coordinates sent to the
        // strip are, so this point is the centre of the row inside the strip.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under the long-press timeout, so the gesture
        // counts as a single tap, not a long press.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
        // The holder is fetched again after the looper has run, because handling the tap may
        // rebind the strip.
        return (DetailAdapter.ViewHolder) strip.findViewHolderForAdapterPosition(position);
    }

    private int background(View view) {
        // Identifies a background by the drawable resource it was inflated from, since drawable
        // objects cannot be compared directly.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private Word stored(String vocab) {
        // Reads every row through a new helper, so asserts see what was written to the database
        // rather than what an adapter holds in memory.
        for (Word word : new JCGSQLiteHelper(app).getAllWord()) {
            if (word.getvocab().equals(vocab)) {
                return word;
            }
        }
        // A word missing from the database fails the test with the word as the message.
        throw new AssertionError(vocab);
    }

    private String sharedText() {
        // Sharing is expected to go through a chooser whose EXTRA_INTENT holds the real share
        // intent carrying the text.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void openingALessonCopiesTheDatabaseAndShowsItsFirstWord() {
        // Before any lesson is opened the database file does not exist; opening one is what
        // creates app.sqlite.
        assertFalse(app.getDatabasePath("app.sqlite").exists());
        DetailWord lesson = open(2);
        assertTrue(app.getDatabasePath("app.sqlite").exists());

        List<String> strip = new ArrayList<>();
        for (Word word : ((DetailAdapter) ((RecyclerView) lesson.findViewById(R.id.lv)).getAdapter()).words) {
            strip.add(word.getvocab());
        }
        assertEquals(List.of("window", "garden"), strip);

        AdapterDetalsword.ViewHolder pane = pane(lesson);
        assertEquals("window", pane.words.getText().toString());
        assertEquals("/ˈwɪn.doʊ/", pane.pronunciation.getText().toString());
        assertEquals(WINDOW, pane.definationEng.getText().toString());
        assertEquals("Please open the window; it is warm in here.", pane.examples.getText().toString());
        // The Persian meaning starts hidden, and the next test shows it with the toggle.
        assertEquals(View.GONE, pane.persianmeans.getVisibility());
    }

    @Test
    public void aTapInTheStripShowsThatWordAndHighlightsItsRow() {
        DetailWord lesson = open(2);
        DetailAdapter.ViewHolder row = tapStrip(lesson, 1);
        assertEquals("garden", pane(lesson).words.getText().toString());
        // After a tap on row 1 the tapped row has back_list and the other row back_list_select.
        assertEquals(R.drawable.back_list, background(row.lay));
        assertEquals(R.drawable.back_list_select,
                background(((DetailAdapter.ViewHolder) ((RecyclerView) lesson.findViewById(R.id.lv))
                        .findViewHolderForAdapterPosition(0)).lay));
    }

    @Test
    public void thePersianToggleShowsAndHidesTheMeaning() {
        AdapterDetalsword.ViewHolder pane = pane(open(2));
        pane.showpersiandef.performClick();
        assertEquals(View.VISIBLE, pane.persianmeans.getVisibility());
        assertEquals("پنجره", pane.persianmeans.getText().toString());
        assertEquals(R.drawable.openn, background(pane.guide));
        pane.showpersiandef.performClick();
        assertEquals(View.GONE, pane.persianmeans.getVisibility());
        assertEquals(R.drawable.closee, background(pane.guide));
    }

    @Test
    public void favouriteIsStoredAndReadBackOnTheNextOpen() {
        pane(open(2)).imgfav.performClick();
        assertEquals(1, stored("window").getstar());

        DetailWord again = open(2);
        AdapterDetalsword.ViewHolder pane = pane(again);
        // On the second open imgFlag is already true, which shows the star was read back from the
        // database rather than kept in memory.
        assertTrue(adapter(again).imgFlag);
        pane.imgfav.performClick();
        assertEquals(0, stored("window").getstar());
    }

    @Test
    public void favouriteTappedAgainAfterViewingAnotherWordIsCleared() {
        DetailWord lesson = open(2);
        pane(lesson).imgfav.performClick();
        tapStrip(lesson, 1);
        tapStrip(lesson, 0);
        pane(lesson).imgfav.performClick();
        assertEquals(0, stored("window").getstar());
    }

    @Test
    public void speechSaysTheWordTheExampleAndTheDefinition() {
        DetailWord lesson = open(2);
        AdapterDetalsword.ViewHolder pane = pane(lesson);
        pane.sound_top.performClick();
        assertEquals("window", shadowOf(adapter(lesson).tts).getLastSpokenText());
        pane.sound_bot.performClick();
        assertEquals("Please open the window; it is warm in here.", shadowOf(adapter(lesson).tts).getLastSpokenText());
        pane.definationEng.performClick();
        assertEquals(WINDOW, shadowOf(adapter(lesson).tts).getLastSpokenText());
    }

    @Test
    public void speechIsShutDownWhenTheWordIsReplacedAndWhenTheLessonCloses() {
        ActivityController<DetailWord> controller = Robolectric.buildActivity(DetailWord.class,
                new Intent(app, DetailWord.class).putExtra("less", 2)).setup();
        // Each displayed word gets its own TextToSpeech. Choosing another word must shut the old
        // one, and destroying the activity must shut the current one.
        TextToSpeech first = adapter(controller.get()).tts;
        tapStrip(controller.get(), 1);
        assertTrue(shadowOf(first).isShutdown());
        TextToSpeech second = adapter(controller.get()).tts;
        controller.destroy();
        assertTrue(shadowOf(second).isShutdown());
    }

    @Test
    public void shareOffersTheWordAndItsDefinitionBeforeAndAfterATapInTheStrip() {
        DetailWord lesson = open(2);
        pane(lesson).share.performClick();
        assertEquals("«Essential»\nwindow\nDefinition: \n" + WINDOW, sharedText());

        tapStrip(lesson, 1);
        pane(lesson).share.performClick();
        // Only the prefix is checked for garden, since its definition text is not fixed in this
        // test.
        assertTrue(sharedText().startsWith("«Essential»\ngarden\nDefinition: \n"));
    }

    @Test
    public void copyPutsTheWordAndDefinitionOnTheClipboardAndSaysSo() {
        pane(open(2)).copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("window : \n" + WINDOW, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("«window: \n" + WINDOW + "»\nCopied to the clipboard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackArrowLeaves() {
        DetailWord lesson = open(2);
        lesson.findViewById(R.id.back).performClick();
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void updateViewDBStoresTheViewCount() {
        // Opening lesson 1 first creates the database, so the helper below has a file to update.
        // updateViewDB takes the count, then the vocab.
        open(1);
        new JCGSQLiteHelper(app).updateViewDB(7, "apple");
        assertEquals(7, stored("apple").getview());
    }
}
