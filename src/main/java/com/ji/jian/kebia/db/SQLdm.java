/*
 * Gives static access to the bundled formula database. open() copies gongshi.db from assets into
 * the app's database folder the first time, then opens it. Each query or insert opens its own
 * connection and closes it through try-with-resources. Reads return formula rows of one type;
 * writes append feedback rows with a millisecond timestamp. App.instance must be set before any
 * call.
 */
package com.ji.jian.kebia.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ji.jian.kebia.App;
import com.ji.jian.kebia.entity.GongshiModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class SQLdm {
    private static final String DB_NAME = "gongshi.db";

    // Copies the shipped database from assets on first use, then opens it
    private static SQLiteDatabase open() {
        // Relies on App.onCreate having run; before that, instance is null.
        App app = App.instance;
        File file = app.getDatabasePath(DB_NAME);
        // Once the file exists it is never copied again, so later changes to the asset do not
        // reach it.
        if (!file.exists()) {
            // Files.copy needs the parent folder to exist.
            file.getParentFile().mkdirs();
            try (InputStream in = app.getAssets().open(DB_NAME)) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Mode 0 is MODE_PRIVATE; a null factory gives default cursors.
        return app.openOrCreateDatabase(DB_NAME, 0, null);
    }

    public static List<GongshiModel> queryGongshiList(String type) {
        List<GongshiModel> list = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor cursor = db.rawQuery("SELECT type, type_str, name, gongshi FROM gongshi WHERE type = ? ORDER BY id",
                     new String[]{type})) {
            // Columns are read by position in SELECT order, which matches the constructor's
            // parameter order.
            while (cursor.moveToNext()) {
                list.add(new GongshiModel(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        // No match gives an empty list, e.g. type "9" in the tests.
        return list;
    }

    public static void saveFeedback(String content) {
        try (SQLiteDatabase db = open()) {
            // Bind arguments keep the text out of the SQL string, so quotes in feedback need no
            // escaping; time is epoch milliseconds.
            db.execSQL("INSERT INTO feedback (content, time) VALUES (?, ?)",
                    new Object[]{content, System.currentTimeMillis()});
        }
    }
}
