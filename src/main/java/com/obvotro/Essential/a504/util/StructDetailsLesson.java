/*
 * Plain holder of a word's lesson details as public fields, with no behavior.
 */
package com.obvotro.Essential.a504.util;

public class StructDetailsLesson {
    public String wordlesson;
    public String example;
    public String pronunciate;
    public int stared;
    public int view;
    public String endef;
    public String perdef;

}
