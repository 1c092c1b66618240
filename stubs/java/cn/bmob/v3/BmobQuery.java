// Stand-in for the Bmob SDK (cn.bmob.v3.BmobQuery): queries a table of the stand-in.
// Table <Name> is the class-path resource /bmob/<Name>.json (stubs/resources/bmob/), a JSON
// array of rows whose keys are field names plus objectId and createdAt ("yyyy-MM-dd HH:mm:ss").
// The query really orders, skips and limits those rows.
package cn.bmob.v3;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

public class BmobQuery<T> {

    private String order;
    /** -1: no limit. */
    private int limit = -1;
    private int skip = 0;

    public BmobQuery() {
    }

    /** Orders by one field, ascending; a leading "-" makes it descending, e.g. "-createdAt". */
    public void order(String order) {
        this.order = order;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    /**
     * Finds the rows of the table named after the listener's type argument. The result (or the
     * error, with a null list) arrives later on the main thread.
     */
    public void findObjects(final FindListener<T> listener) {
        List<T> result = null;
        BmobException error = null;
        try {
            result = find(rowType(listener));
        } catch (BmobException e) {
            error = e;
        } catch (Exception e) {
            error = new BmobException(BmobRows.OTHER, "bad data: " + e);
        }
        final List<T> list = result;
        final BmobException e = error;
        BmobRows.post(() -> listener.done(list, e));
    }

    @SuppressWarnings("unchecked")
    private Class<T> rowType(FindListener<T> listener) throws BmobException {
        Type type = listener.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<T>) arg;
        }
        throw new BmobException(BmobRows.OTHER, "the listener does not name its row class");
    }

    private List<T> find(Class<T> type) throws Exception {
        JSONArray table = loadTable(type.getSimpleName());
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < table.length(); i++) rows.add(table.getJSONObject(i));

        if (order != null && !order.isEmpty()) {
            final boolean descending = order.startsWith("-");
            final String key = descending ? order.substring(1) : order;
            Collections.sort(rows, (a, b) -> {
                int c = compare(a.opt(key), b.opt(key));
                return descending ? -c : c;
            });
        }

        int from = Math.min(Math.max(skip, 0), rows.size());
        int to = limit < 0 ? rows.size() : Math.min(rows.size(), from + limit);
        List<T> list = new ArrayList<>();
        for (JSONObject row : rows.subList(from, to)) {
            T item = type.getDeclaredConstructor().newInstance();
            BmobRows.fill(item, row);
            list.add(item);
        }
        return list;
    }

    private static JSONArray loadTable(String name) throws Exception {
        InputStream in = BmobQuery.class.getResourceAsStream("/bmob/" + name + ".json");
        if (in == null) throw new BmobException(BmobRows.NOT_FOUND, "table not found: " + name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new JSONArray(out.toString("UTF-8"));
        } finally {
            in.close();
        }
    }

    /** Missing values first; numbers by value; anything else by its text. */
    private static int compare(Object a, Object b) {
        boolean noA = a == null || a == JSONObject.NULL;
        boolean noB = b == null || b == JSONObject.NULL;
        if (noA || noB) return noA == noB ? 0 : (noA ? -1 : 1);
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a.toString().compareTo(b.toString());
    }
}
