/*
 * Holds a word's identity, fixed at construction, plus mutable answer counts and a star value that
 * WordStatCache reads and writes.
 */
package com.elvetra.libs.entry;

/**
 * A word of a lesson with its answer history. num_delta is derived: num_correct - num_incorrect.
 */
public class WordEntryBase {
    private final int cate_id;
    private final int lesson_id;
    private final String word;
    private int num_correct;
    private int num_incorrect;
    private int star;

    /**
     * Counts and star start at 0 until set, as for a word never answered.
     */
    public WordEntryBase(int cate_id, int lesson_id, String word) {
        this.cate_id = cate_id;
        this.lesson_id = lesson_id;
        this.word = word;
    }

    public int getCate_id() {
        return cate_id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public String getWord() {
        return word;
    }

    public int getNum_correct() {
        return num_correct;
    }

    public void setNum_correct(int num_correct) {
        this.num_correct = num_correct;
    }

    public int getNum_incorrect() {
        return num_incorrect;
    }

    public void setNum_incorrect(int num_incorrect) {
        this.num_incorrect = num_incorrect;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * Negative when wrong answers outnumber right ones: 2 correct and 5 incorrect give -3.
     */
    public int getNum_delta() {
        return num_correct - num_incorrect;
    }
}
