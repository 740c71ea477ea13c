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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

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
        for (Object row : table(table)) {
            if (value != null && Objects.equals(String.valueOf(((JSONObject) row).get(key)), String.valueOf(value))) {
                return (JSONObject) row;
            }
        }
        return null;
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
