package com.ralletix.decidecat.db;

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
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
