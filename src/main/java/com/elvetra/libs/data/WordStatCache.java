/*
 * Keeps per-word answer counts and a star value in a local SQLite table. findEntry reads one row
 * back into a WordEntryBase, and saveEntry writes a whole entry, so callers read an entry, change
 * its counts and save it again. The database file and its table are created on the first
 * getReadableDatabase or getWritableDatabase call.
 */
package com.elvetra.libs.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elvetra.libs.entry.WordEntryBase;

/**
 * The stored answer history of each word: one row per (cate_id, lesson_id, word).
 */
public class WordStatCache extends SQLiteOpenHelper {
    private static final String TABLE = "word_stat";

    public WordStatCache(Context context) {
        // Schema version 1; raising it makes SQLiteOpenHelper call onUpgrade, which changes
        // nothing.
        super(context, "word_stat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key allows one row per word in a lesson, so the same word in two
        // lessons keeps two separate rows.
        db.execSQL("CREATE TABLE " + TABLE + " (cate_id INTEGER NOT NULL, lesson_id INTEGER NOT NULL,"
                + " word TEXT NOT NULL, num_correct INTEGER NOT NULL DEFAULT 0,"
                + " num_incorrect INTEGER NOT NULL DEFAULT 0, star INTEGER NOT NULL DEFAULT 0,"
                + " PRIMARY KEY (cate_id, lesson_id, word))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema: nothing to migrate.
    }

    /**
     * The stored entry, or null when the word has not been saved.
     */
    public WordEntryBase findEntry(int cate_id, int lesson_id, String word) {
        // try-with-resources closes the cursor on every path, the early null return included.
        try (Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"num_correct", "num_incorrect", "star"},
                "cate_id = ? AND lesson_id = ? AND word = ?",
                new String[]{String.valueOf(cate_id), String.valueOf(lesson_id), word},
                null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            WordEntryBase entry = new WordEntryBase(cate_id, lesson_id, word);
            // Indexes follow the projection order: 0 num_correct, 1 num_incorrect, 2 star.
            entry.setNum_correct(cursor.getInt(0));
            entry.setNum_incorrect(cursor.getInt(1));
            entry.setStar(cursor.getInt(2));
            return entry;
        }
    }

    public void saveEntry(WordEntryBase entry) {
        ContentValues values = new ContentValues();
        values.put("cate_id", entry.getCate_id());
        values.put("lesson_id", entry.getLesson_id());
        values.put("word", entry.getWord());
        values.put("num_correct", entry.getNum_correct());
        values.put("num_incorrect", entry.getNum_incorrect());
        values.put("star", entry.getStar());
        // CONFLICT_REPLACE deletes any row with the same key and inserts this one, so the stored
        // counts are overwritten, never added to.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
