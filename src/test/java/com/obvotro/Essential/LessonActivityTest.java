/*
 * Checks that LessonActivity lists 42 lessons labelled from "1" upward and that tapping a row
 * starts DetailWord with that lesson's number. Rows are reached by scrolling the list to a
 * position and running the main looper before asking for the holder, so off-screen rows get bound
 * first.
 */
package com.obvotro.Essential;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obvotro.Essential.adapter.Adapterlesson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {

    private Adapterlesson.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView binds only visible rows; without the scroll and the looper run,
        // findViewHolderForAdapterPosition(41) would give null.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return (Adapterlesson.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsLessonsOneToFortyTwoAndATapOpensThatLesson() {
        RecyclerView list = Robolectric.buildActivity(LessonActivity.class).setup().get().recyclelesson;
        assertEquals(42, list.getAdapter().getItemCount());
        assertEquals("1", row(list, 0).lesson.getText().toString());

        Adapterlesson.ViewHolder last = row(list, 41);
        assertEquals("42", last.lesson.getText().toString());
        last.lay.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailWord.class.getName(), opened.getComponent().getClassName());
        // The row labelled "42" passes 42 as the "less" extra, so the label and the extra match.
        assertEquals(42, opened.getIntExtra("less", 0));
    }
}
