/*
 * Adds a fixed meaning to a WordEntryBase; getName returns the same text as getWord.
 */
package com.elvetra.libs.entry;

/**
 * A word as a game shows it, with its meaning.
 */
public class GameWordEntry extends WordEntryBase {
    private final String meaning;

    public GameWordEntry(int cate_id, int lesson_id, String word, String meaning) {
        super(cate_id, lesson_id, word);
        this.meaning = meaning;
    }

    public String getName() {
        return getWord();
    }

    public String getMeaning() {
        return meaning;
    }
}
