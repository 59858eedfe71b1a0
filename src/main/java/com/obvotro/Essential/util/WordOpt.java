/*
 * Serializable, lighter counterpart of Word that keeps only id, lesson, word text, star flag and
 * view count, without pronunciation, example or definitions. With the no-argument constructor the
 * ints start at 0 and vocab at null.
 */
package com.obvotro.Essential.util;

import java.io.Serializable;

public class WordOpt implements Serializable {
    private int lesson;
    private int star;
    private String vocab;
    private int view;
    private int id;

    public WordOpt(){

    }

    /**
     * The parameter order (id, lesson, vocab, star, view) differs from the field order, so callers
     * must follow this list. Two adjacent int arguments swapped would compile unnoticed.
     */
    public WordOpt(int id, int lesson, String vocab, int star, int view){
        this.lesson = lesson;
        this.star = star;
        this.vocab = vocab;
        this.view = view;
        this.id = id;
    }

    public int getlesson() { return lesson; }

    public void setlesson(int lesson) { this.lesson = lesson; }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getstar() { return star; }

    public void setstar(int star) { this.star = star; }

    public String getvocab() { return vocab; }

    public void setvocab(String vocab) { this.vocab = vocab; }

    public int getView() { return view; }

    public void setView(int view) { this.view = view; }

    @Override
    public String toString() {
        return null;
    }
}
