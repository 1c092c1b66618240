package com.ralletix.decidecat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context myContext) {
        super(myContext, "decides.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id uses autoincrement, so ids of deleted rows are never reused. Neither column accepts
        // null.
        db.execSQL("create table info(_id integer primary key autoincrement,question text not null,answer text not null)");
        // Seeds one ready decide (id 1, the id SlotMachineActivity falls back to). Answers are
        // comma-joined, as OptionActivity saves them.
        ContentValues values = new ContentValues();
        values.put("question", "中午吃什么？");
        values.put("answer", "米饭,面条,饺子,汉堡,麻辣烫,沙拉");
        db.insert("info", null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
