/*
 * Reads the table, id and column annotations of entity classes by reflection and turns entity
 * objects into ContentValues for DBHelper. Column names follow one rule throughout: the
 * annotation's value when it is not blank, otherwise the field name, which matches the names
 * DBHelper.onCreate gives the columns. Only directly declared fields are examined, never those of
 * superclasses.
 */
package com.talrenex.shipper.core.utils;

import android.content.ContentValues;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.talrenex.shipper.core.annotation.Id;
import com.talrenex.shipper.core.annotation.TableName;

import java.lang.reflect.Field;
import java.util.Optional;

/**
 * 实体类的工具类
 */
public class EntityHelper {

    public static <T> String tableName(Class<T> clz) {
        TableName tn = clz.getAnnotation(TableName.class);
        // Assert.notNull throws IllegalArgumentException when the class has no TableName
        // annotation, so no DBHelper can be built for it.
        Assert.notNull(tn);
        String name = tn.value();
        Assert.notNull(name);
        return name;
    }

    public static <T> int version(Class<T> clz) {
        TableName tn = clz.getAnnotation(TableName.class);
        Assert.notNull(tn);
        return tn.version();
    }

    public static <T> Field idField(Class<T> clz) {
        // Returns the first declared field carrying Id, in reflection order, or null when none
        // does; any further Id fields are ignored.
        for (Field field : clz.getDeclaredFields()) {
            Id id = field.getAnnotation(Id.class);
            if (id != null) {
                return field;
            }
        }
        return null;
    }

    public static <T> String idFieldName(Class<T> clz) {
        Field idField = idField(clz);
        Assert.notNull(idField, "@Id not found");
        Id idAnnotation = idField.getAnnotation(Id.class);
        // e.g. an Id with a blank value on field uid gives uid, while the value user_id gives
        // user_id.
        return StrUtil.isBlank(idAnnotation.value()) ? idField.getName() : idAnnotation.value();
    }

    public static <T> Class<?> idFieldType(Class<T> clz) {
        return Optional.ofNullable(idField(clz)).map(o -> o.getType()).orElse(null);
    }

    /**
     * 获取T的id字段值
     */
    public static <T> String idValue(T t) {
        Field[] fields = t.getClass().getDeclaredFields();
        for (Field field: fields) {
            Id annotation = field.getAnnotation(Id.class);
            if (annotation == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(t);
                // Concatenation turns a null id into the text null; null itself is returned only
                // when no Id field exists or none can be read.
                return value + "";
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 将对象转为 ContentValues
     */
    public static <T> ContentValues contentValues(T t) {
        ContentValues cv = new ContentValues();
        return contentValues(cv, t);
    }

    /**
     * 将对象转为 ContentValues
     */
    public static <T> ContentValues contentValues(ContentValues cv, T t) {
        Field[] fields = t.getClass().getDeclaredFields();
        for (Field field: fields) {
            String colName;
            Id idAnnotation = field.getAnnotation(Id.class);
            if (idAnnotation == null) {
                com.talrenex.shipper.core.annotation.Field col = field.getAnnotation(com.talrenex.shipper.core.annotation.Field.class);
                if (col == null) {
                    colName = field.getName();
                } else {
                    colName = getOrDefault(col.value(), field.getName());
                }
            } else {
                colName = getOrDefault(idAnnotation.value(), field.getName());
            }
            try {
                // setAccessible lets private entity fields be read.
                field.setAccessible(true);
                Object value = field.get(t);
                // Null values and types outside the six listed are not put at all, so the column
                // is absent from the result rather than set to NULL.
                if (value instanceof Integer) {
                    cv.put(colName, (Integer)value);
                } else if (value instanceof String) {
                    cv.put(colName, (String)value);
                } else if (value instanceof Long) {
                    cv.put(colName, (Long)value);
                } else if (value instanceof Boolean) {
                    cv.put(colName, (Boolean)value);
                } else if (value instanceof Float) {
                    cv.put(colName, (Float)value);
                } else if (value instanceof Double) {
                    cv.put(colName, (Double)value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return cv;
    }

    public static String getOrDefault(String value, String defaultValue) {
        // Blank covers null, empty and whitespace-only text, so getOrDefault(" ", "id") returns
        // id.
        return StrUtil.isBlank(value) ? defaultValue : value;
    }

}
