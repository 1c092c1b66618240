/*
 * Static helpers over the "info" table that DBHelper creates, handing each decide back as a map
 * with the keys "id", "question" and "answer", all held as strings. initDB must run before
 * anything else, because every other method goes through the shared database field, which is null
 * until then. Each read walks a cursor that is closed before the method returns. Each write passes
 * SQLite's row id or changed-row count straight back to the caller.
 */
package com.ralletix.decidecat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import static android.content.Context.MODE_PRIVATE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBManager {

    /**
     * Opened once by initDB and shared by every method below; stays null until initDB has run.
     */
    public static SQLiteDatabase database;

    public static void initDB(Context myContext) {
        database = new DBHelper(myContext).getWritableDatabase();
    }

    public static List<Map<String,Object>> queryAllDecides(){
        // Reads all columns of all rows, with no ordering, so the list follows whatever order
        // SQLite returns.
        Cursor cursor = database.query("info",null,null,null,null,null,null);

        List<Map<String,Object>> result = new ArrayList<>();

        while (cursor.moveToNext()){
            // The integer key is read as a string so callers can pass it back unchanged as the
            // selection argument of the by-id methods.
            String _id = cursor.getString(cursor.getColumnIndex("_id"));
            String question = cursor.getString(cursor.getColumnIndex("question"));
            String answer = cursor.getString(cursor.getColumnIndex("answer"));

            Map<String,Object> temp = new HashMap<>();
            temp.put("id",_id);
            temp.put("question",question);
            temp.put("answer",answer);

            result.add(temp);
        }
        cursor.close();

        return result;
    }

    public static long addDecideInfo(String question, String answer){
        ContentValues contentValues = new ContentValues();
        contentValues.put("question",question);
        contentValues.put("answer",answer);

        // Returns the row id of the new decide, or -1 when SQLite reports an insert error.
        return database.insert("info",null,contentValues);
    }

    public static int updateDecideInfo(String id, String question, String answer){
        ContentValues contentValues = new ContentValues();
        contentValues.put("question",question);
        contentValues.put("answer",answer);

        // Returns the number of rows changed, which is 0 when no row has that id.
        return database.update("info",contentValues,"_id=?",new String[]{id});
    }

    public static Map<String,Object> queryDecidesFromId(String id){
        String[] selectArgs = new String[]{id};

        Cursor cursor = database.query("info",null,"_id=?",selectArgs,null,null,null,null);

        // Stays empty when no row matches; queryCurrentDecide tests isEmpty on it to fall back to
        // the first decide.
        Map<String,Object> result = new HashMap<>();

        if(cursor.getCount()>0){
            cursor.moveToFirst();

            String _id = cursor.getString(cursor.getColumnIndex("_id"));
            String question = cursor.getString(cursor.getColumnIndex("question"));
            String answer = cursor.getString(cursor.getColumnIndex("answer"));

            result.put("id",_id);
            result.put("question",question);
            result.put("answer",answer);
        }
        cursor.close();


        return result;

    }


    /**
     * The current decide: the one whose id is stored as "decide_id" in the "user" preferences
     * (default "1", as SlotMachineActivity reads it), or the first decide when that id is gone.
     * An empty map when there is no decide at all.
     */
    public static Map<String,Object> queryCurrentDecide(Context context){
        String decideId = context.getSharedPreferences("user", MODE_PRIVATE).getString("decide_id", "1");
        Map<String,Object> result = queryDecidesFromId(decideId);
        if(result.isEmpty()){
            List<Map<String,Object>> queryList = queryAllDecides();
            if(!queryList.isEmpty()){
                result = queryList.get(0);
            }
        }
        return result;
    }

    public static int deleteDecideFromId(String id){
        String[] selectArgs = new String[]{id};

        // Returns the number of rows removed, which is 0 for an unknown id.
        return database.delete("info","_id=?",selectArgs);
    }
}
