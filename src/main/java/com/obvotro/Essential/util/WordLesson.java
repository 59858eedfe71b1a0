/*
 * Serializable pair of a lesson number and a view count, built either empty, with both left at 0,
 * or with both values set, and changed through setters.
 */
package com.obvotro.Essential.util;

import java.io.Serializable;

public class WordLesson implements Serializable {
    private int lesson;
    private int view;

    public WordLesson(){

    }

    /**
     * Lesson comes first, then the view count.
     */
    public WordLesson( int lesson, int view){
        this.lesson = lesson;
        this.view = view;
    }

    public int getlesson() { return lesson; }

    public void setlesson(int lesson) { this.lesson = lesson; }

    public int getView() { return view; }

    public void setView(int view) { this.view = view; }

    @Override
    public String toString() {
        return null;
    }
}
