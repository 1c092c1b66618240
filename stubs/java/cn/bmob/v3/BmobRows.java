// Part of the stand-in for the Bmob SDK (cn.bmob.v3): shared helpers, not a vendor class.
// Rows are org.json objects keyed by field name; they are copied to and from Java objects by
// reflection. Supported field types: String, Integer/int, Boolean/boolean, String[].
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class BmobRows {

    /** Error code for a missing table or object. */
    static final int NOT_FOUND = 101;
    /** Error code for anything else (bad data, unsupported field type). */
    static final int OTHER = 9015;

    private BmobRows() {
    }

    /** Runs the callback later on the main thread, never right away. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** The current time in the format of createdAt / updatedAt. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Sets every field of the target that the row has a key for. */
    static void fill(Object target, JSONObject row) throws Exception {
        for (Field field : fields(target.getClass())) {
            if (!row.has(field.getName())) continue;
            Object value = row.get(field.getName());
            Class<?> type = field.getType();
            if (value == JSONObject.NULL) {
                if (!type.isPrimitive()) field.set(target, null);
            } else if (type == String.class) {
                field.set(target, (String) value);
            } else if (type == Integer.class || type == int.class) {
                field.set(target, (Integer) value);
            } else if (type == Boolean.class || type == boolean.class) {
                field.set(target, (Boolean) value);
            } else if (type == String[].class) {
                JSONArray array = (JSONArray) value;
                String[] strings = new String[array.length()];
                for (int i = 0; i < strings.length; i++) strings[i] = array.getString(i);
                field.set(target, strings);
            } else {
                throw new IllegalArgumentException("unsupported field type: " + field);
            }
        }
    }

    /** A row holding the source's non-null fields. */
    static JSONObject toRow(Object source) throws Exception {
        JSONObject row = new JSONObject();
        for (Field field : fields(source.getClass())) {
            Object value = field.get(source);
            if (value == null) continue;
            if (value instanceof String[]) {
                row.put(field.getName(), new JSONArray(Arrays.asList((String[]) value)));
            } else if (value instanceof String || value instanceof Integer || value instanceof Boolean) {
                row.put(field.getName(), value);
            } else {
                throw new IllegalArgumentException("unsupported field type: " + field);
            }
        }
        return row;
    }

    /** put() without the checked exception; keys here are never null. */
    static void put(JSONObject row, String key, Object value) {
        try {
            row.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A deep copy of a row. */
    static JSONObject copy(JSONObject row) {
        try {
            return new JSONObject(row.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Instance fields of the class and its superclasses, made accessible. */
    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }
}
