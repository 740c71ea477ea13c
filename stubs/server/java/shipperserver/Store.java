/*
 * Part of the shipper server stand-in: the data, in memory. Tables are lists of JSON rows under a
 * name; at start each seed file (stubs/server/seed/*.json, one object of tables per area) adds its
 * tables. Tests may read and write the store directly.
 */
package shipperserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final Map<String, JSONArray> tables = new HashMap<>();

    static Store seed(File dir) throws IOException {
        Store store = new Store();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no seed folder " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File file : files) {
            JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            for (String name : seed.keySet()) {
                store.tables.put(name, seed.getJSONArray(name));
            }
        }
        return store;
    }

    public synchronized JSONArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JSONArray());
    }

    /** The first row whose key equals the value (compared as text), or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        List<JSONObject> rows = rows(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows whose key equals the value (compared as text), in the table's order. */
    public synchronized List<JSONObject> rows(String table, String key, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : table(table)) {
            if (same(((JSONObject) row).get(key), value)) {
                rows.add((JSONObject) row);
            }
        }
        return rows;
    }

    /** The user's rows of the table (their uid), newest first. */
    public List<JSONObject> own(String table, JSONObject user) {
        List<JSONObject> rows = rows(table, "uid", user.get("id"));
        Collections.reverse(rows);
        return rows;
    }

    /** The user's row of the table with the id, or null. */
    public JSONObject ownRow(String table, JSONObject user, Object id) {
        JSONObject row = find(table, "id", id);
        return row != null && same(row.get("uid"), user.get("id")) ? row : null;
    }

    /** Whether two ids match: both given and equal as text (the seed's and the store's numbers differ in type). */
    public static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    /** Puts the values of the keys that the first row has into the second; answers the second. */
    public static JSONObject copy(JSONObject from, List<String> keys, JSONObject to) {
        for (String key : keys) {
            if (from.containsKey(key)) {
                to.put(key, from.get(key));
            }
        }
        return to;
    }

    /** Adds the row, giving it the next numeric id when it has none. */
    public synchronized JSONObject insert(String table, JSONObject row) {
        if (!row.containsKey("id")) {
            long max = 0;
            for (Object other : table(table)) {
                max = Math.max(max, ((JSONObject) other).getLongValue("id"));
            }
            row.put("id", max + 1);
        }
        table(table).add(row);
        return row;
    }
}
