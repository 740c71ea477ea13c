/*
 * Stores and reads objects of one entity class in a SQLite table, with one database file per
 * table. The constructor takes the table name, schema version and id column from the class's
 * annotations through EntityHelper, and onCreate derives the column list from the class's declared
 * fields. Subclasses override upgrade to migrate when the version rises. The insert, update,
 * delete, query, count, clear and batch methods each open the writable database, do their work and
 * close it again. Writes turn entities into ContentValues with EntityHelper, while reads turn each
 * row into JSON text that fastjson parses back into the entity class.
 */
package com.talrenex.shipper.core.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Id;
import com.talrenex.shipper.utils.L;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * 数据库管理类, 对表 [表名称] 进行统一的管理
 *
 * @param <T> 表对象的类型
 * @param <ID> 表id的类型
 */
public abstract class DBHelper<T, ID> extends SQLiteOpenHelper {
    private static final String TAG = DBHelper.class.getSimpleName();
    // 表名
    public String tableName;
    // 表对象的类对象
    public Class<T> entityClazz;
    // 表id 属性名
    public String idColName;

    public DBHelper(Context context, Class<T> clazz) {
        // The database file is named after the table, e.g. table orders gives
        // com.talrenex.shipper.orders.db, and the version comes from the same annotation, so
        // raising it makes SQLiteOpenHelper call onUpgrade on the next open.
        super(context, "com.talrenex.shipper." + EntityHelper.tableName(clazz) + ".db", null, EntityHelper.version(clazz));
        this.tableName = EntityHelper.tableName(clazz);
        this.entityClazz = clazz;
        this.idColName = EntityHelper.idFieldName(clazz);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        L.e(TAG, "onCreate..");
        String tpl = "create table if not exists " + tableName + "(%s)";
        StringJoiner sj = new StringJoiner(",");
        // Only fields declared directly on the entity class become columns, in the order
        // reflection returns them; e.g. an @Id Long id and an unannotated String name yield create
        // table if not exists t(id integer primary key,name varchar).
        for (Field field: entityClazz.getDeclaredFields()) {
            String colName;
            String modifier = null;
            Id idCol = field.getAnnotation(Id.class);
            if (idCol != null) {
                colName = EntityHelper.getOrDefault(idCol.value(), field.getName());
                modifier = "primary key";
            } else {
                com.talrenex.shipper.core.annotation.Field col = field.getAnnotation(com.talrenex.shipper.core.annotation.Field.class);
                if (col != null) {
                    colName = EntityHelper.getOrDefault(col.value(), field.getName());
                    // The defaultValue text goes into the SQL exactly as written, so a text
                    // default must carry its own quotes; a blank value adds no default clause.
                    modifier = col.defaultValue();
                    if (StrUtil.isNotBlank(modifier)) {
                        modifier = "default " + modifier;
                    }
                } else {
                    colName = field.getName();
                }
            }
            Class<?> c = field.getType();
            String type;
            // Only the boxed Integer, Long, String, Float and Double types are mapped; any other
            // type, primitives included, reaches the throw below and stops table creation.
            if (c == Integer.class) {
                type = "integer";
            } else if (c == String.class) {
                type = "varchar";
            } else if (c == Long.class) {
                type = "integer";
            } else if (c == Float.class || c == Double.class) {
                type = "real";
            } else {
                throw new IllegalArgumentException(String.format("[%s] -> [%s] 类型解析错误", colName, c.getSimpleName()));
            }
            sj.add(colName + " " + type + (StrUtil.isBlank(modifier) ? "" : " " + modifier));
        }
        String sql = String.format(tpl, sj.toString());
        L.d(TAG, sql);
        Assert.notBlank(sql);
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        L.e(TAG, "onUpgrade..");
        upgrade(db, oldVersion, newVersion);
    }

    /**
     * 数据库升级
     */
    protected void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    // ================== 对外暴露的方法 ==================

    // 插入
    public synchronized void insert(T t) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = EntityHelper.contentValues(t);
        // Fields whose value is null are left out of the ContentValues, so those columns take
        // their declared default or NULL.
        db.insert(tableName, null, cv);
        db.close();
    }

    // 更新
    public synchronized void update(T entity) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = EntityHelper.contentValues(entity);
        // The row is matched on the id column using the entity's id as text; the id column is also
        // among the values, so it is rewritten with the same value.
        db.update(tableName, cv, idColName + "=?", new String[]{
                EntityHelper.idValue(entity)
        });
        db.close();
    }

    // 根据 id 删除
    public synchronized void delete(ID id) {
        // The id becomes text by concatenation, so a null id is sent as the string null.
        delete(idColName + "=?", new String[]{id + ""});
    }

    // 条件删除
    public synchronized void delete(String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(tableName, whereClause, whereArgs);
        db.close();
    }

    // 根据 id 查询
    public synchronized T get(ID id) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select * from " + tableName + " where " + idColName + " = ?";
        T entity = null;
        Cursor cursor = db.rawQuery(sql, new String[]{id + ""});
        // The getCount check avoids stepping an empty cursor; the loop stops at the first row that
        // converts to a non-null entity, and null is returned when no row matches.
        while (cursor.getCount() > 0 && cursor.moveToNext()) {
            entity = convertCursorToEntity(cursor);
            if (entity != null) {
                break;
            }
        }
        cursor.close();
        db.close();
        return entity;
    }

    // 全部查询
    public List<T> list() {
        return list(null);
    }

    // 全部查询
    public synchronized List<T> list(String orderBy) {
        List<T> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(tableName, null, null, null, null, null, orderBy, null);
        // orderBy is passed into the ORDER BY clause as given; null leaves the row order
        // unspecified.
        while (cursor.getCount() > 0 && cursor.moveToNext()) {
            T entity = convertCursorToEntity(cursor);
            list.add(entity);
        }
        cursor.close();
        db.close();
        return list;
    }

    ////////////////// 查询时用的方法 ////////////////

    // cursor 游标 -> T 对象
    public T convertCursorToEntity(Cursor cursor) {
        String[] colNames = cursor.getColumnNames();
        if (colNames == null || colNames.length < 1) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (String colName: colNames) {
            int index = cursor.getColumnIndex(colName);
            // Keys are column names and every value is read as text; fastjson converts that text
            // to each field's type when parsing, e.g. "42" into a Long field.
            json.put(colName, cursor.getString(index));
        }
        return JSONObject.parseObject(json.toJSONString(), entityClazz);
    }

    // 清空表, 重置自增序列
    public synchronized void clear(boolean resetSeq) {
        String sql = "delete from " + tableName;
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql);
        if (resetSeq) {
            // Deleting rows leaves the AUTOINCREMENT counter in sqlite_sequence untouched;
            // resetting it makes the next generated id start again at 1.
            resetSeq(db);
        }
        db.close();
    }

    // 重置自增序列
    public void resetSeq(SQLiteDatabase db) {
        db.execSQL("update sqlite_sequence set seq=0 where name='" + tableName + "'");
    }

    // 数量统计
    public synchronized int count() {
        String sql = "select count(*) from " + tableName;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        // count(*) always returns exactly one row, so reading column 0 of the first row gives the
        // total, 0 for an empty table.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        db.close();
        return count;
    }

    // 使用事务批量保存
    public synchronized void saveBatch(List<T> list) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // One ContentValues is reused for every row and cleared after each insert; without the
            // clear, a field that is null in the next entity is skipped by contentValues and would
            // keep the previous row's value.
            ContentValues cv = new ContentValues();
            for (T t: list) {
                cv = EntityHelper.contentValues(cv, t);
                db.insert(tableName, null, cv);
                cv.clear();
            }
            // Reached only if no insert threw; otherwise endTransaction in the finally block rolls
            // back the whole batch, and the database is closed either way.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }
}
