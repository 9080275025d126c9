// Stand-in for LitePal (not served): stores LitePalSupport models in android.database.sqlite, a table per class, a column per field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The table is the model's class name; its columns are the names of the model's fields of number,
 * boolean and String types, so they match the property names callers put in ContentValues. A field
 * named id is the row's primary key. Values always go into SQL as parameters.
 */
public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    public static synchronized void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        created.clear();
    }

    /** Writes values to the columns they name in the row with this id; returns the rows changed. */
    public static synchronized int update(Class<?> modelClass, ContentValues values, long id) {
        return db(modelClass).update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the row with this id; returns the rows deleted. */
    public static synchronized int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Every row of the model's table, in the order they were saved. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = db(modelClass).query(table(modelClass), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields(modelClass, true)) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column >= 0) {
                        field.set(model, read(cursor, column, field.getType()));
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass + " needs a constructor without arguments", e);
        }
        return models;
    }

    /** LitePalSupport.save(): inserts, or updates the row when the model's id is already set. */
    public static synchronized boolean saveModel(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = db(modelClass);
        try {
            Field idField = idField(modelClass);
            ContentValues values = new ContentValues();
            for (Field field : fields(modelClass, false)) {
                put(values, field.getName(), field.get(model));
            }
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0 && update(modelClass, values, id) == 1) {
                return true;
            }
            long rowId = db.insert(table(modelClass), null, values);
            if (rowId == -1) {
                return false;
            }
            if (idField != null) {
                idField.set(model, read(rowId, idField.getType()));
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SQLiteDatabase db(Class<?> modelClass) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                    .append(table(modelClass)).append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass, false)) {
                Class<?> type = field.getType();
                String sqlType = type == String.class ? "TEXT"
                        : type == float.class || type == double.class || type == Float.class || type == Double.class ? "REAL"
                        : "INTEGER";
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType);
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static Field idField(Class<?> modelClass) {
        for (Field field : fields(modelClass, true)) {
            if (field.getName().equals("id")) {
                return field;
            }
        }
        return null;
    }

    /** The stored fields, from the model up to LitePalSupport; withId keeps the id field. */
    private static List<Field> fields(Class<?> modelClass, boolean withId) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                boolean stored = !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && (field.getType().isPrimitive() && field.getType() != char.class || field.getType() == String.class
                        || Number.class.isAssignableFrom(field.getType()) || field.getType() == Boolean.class);
                if (stored && (withId || !field.getName().equals("id"))) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(key, ((Number) value).longValue());
        } else {
            values.put(key, value.toString());
        }
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (cursor.isNull(column)) {
            return type.isPrimitive() ? read(0L, type) : null;
        }
        if (type == String.class) {
            return cursor.getString(column);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(column);
        }
        return read(cursor.getLong(column), type);
    }

    private static Object read(long value, Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return value != 0;
        }
        if (type == int.class || type == Integer.class) {
            return (int) value;
        }
        if (type == short.class || type == Short.class) {
            return (short) value;
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) value;
        }
        if (type == float.class || type == Float.class) {
            return (float) value;
        }
        if (type == double.class || type == Double.class) {
            return (double) value;
        }
        return value;
    }
}
