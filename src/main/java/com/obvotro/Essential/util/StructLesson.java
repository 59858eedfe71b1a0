/*
 * Plain public-field pairing of a lesson number with its view count.
 */
package com.obvotro.Essential.util;

public class StructLesson {
    public int view;
    public int lesson;
}
