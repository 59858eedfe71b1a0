/*
 * Serializable value object for one words-table row. JCGSQLiteHelper.getAllWord fills it through
 * the nine-argument constructor, and callers read or change it through plain getters and setters.
 * Changing a field here does not touch the database; updateDB and updateViewDB do that.
 */
package com.obvotro.Essential.util;

import java.io.Serializable;

public class Word implements Serializable {
    private int id;
    private String pronun;
    private String example;
    private String def;
    private String persion;
    /**
     * Raw value of the stared column, which updateDB writes as 0 or 1.
     */
    private int star;
    private int view;
    private int lesson;
    private String vocab;

    public Word(){

    }

    /**
     * Leaves lesson, star and view at 0. The word text comes before def here.
     */
    public Word(int id, String pronun, String example, String vocab, String def, String persion){
        this.id = id;
        this.pronun = pronun;
        this.example = example;
        this.def = def;
        this.persion = persion;
        this.vocab = vocab;
    }


    /**
     * The order must match getAllWord's call: id, pronunciation, examples, lesson, word,
     * definition, persian, stared, viewd. Swapping two String arguments would still compile.
     */
    public Word(int id, String pronun, String example, int lesson, String vocab, String def, String persion, int star, int view) {
        this.lesson = lesson;
        this.id = id;
        this.pronun = pronun;
        this.example = example;
        this.def = def;
        this.persion = persion;
        this.view = view;
        this.star = star;
        this.vocab = vocab;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getlesson() { return lesson; }

    public void setlesson(int lesson) { this.lesson = lesson; }

    public int getview() { return view; }

    public void setview(int view) { this.view = view; }

    public int getstar() { return star; }

    public void setstar(int star) { this.star = star; }

    public String getPronun() {
        return pronun;
    }

    public void setPronun(String pronun) {
        this.pronun = pronun;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getPersion() {
        return persion;
    }

    public void setPersion(String persion) {
        this.persion = persion;
    }

    public String getvocab() { return vocab; }

    public void setvocab(String vocab) { this.vocab = vocab; }

    @Override
    public String toString() {
        return null;
    }
}
