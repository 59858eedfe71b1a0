/*
 * Plain public-field holder for one word's counters, pronunciation, example and both definitions.
 */
package com.obvotro.Essential.util;

public class StructDetailsWord {
    public int view;
    public int stared;

    public String pronunciation;
    public String example;

    public String persianDefinition;
    public String englishDefinition;
}
