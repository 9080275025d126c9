package com.zaldevik.xclick.sql

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zaldevik.xclick.bean.MyGesture
import com.zaldevik.xclick.bean.MyScript

/**
 * Stores the recorded scripts: a row of table script per MyScript, and a row of table gesture per
 * MyGesture, whose script_id points at its script; a script's gestures keep the order they were
 * inserted in.
 */
class SqliteHelper private constructor(private val appContext: Context) :
    SQLiteOpenHelper(appContext, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $SCRIPT (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, times INTEGER," +
                    " start_time INTEGER, is_clocked INTEGER, hour INTEGER, minute INTEGER)"
        )
        db.execSQL(
            "CREATE TABLE $GESTURE (gesture_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " script_id INTEGER REFERENCES $SCRIPT(id), type INTEGER, time_before INTEGER," +
                    " time_duration INTEGER, x1 INTEGER, y1 INTEGER, x2 INTEGER, y2 INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Inserts script and its gestures; the script's id and the gestures' ids and scriptId are set. */
    fun insertScript(script: MyScript): Long {
        val db = writableDatabase
        db.beginTransaction()
        try {
            script.id = db.insertOrThrow(SCRIPT, null, scriptValues(script))
            for (gesture in script.gestures) {
                gesture.scriptId = script.id
                val values = ContentValues().apply {
                    put("script_id", gesture.scriptId)
                    put("type", gesture.type)
                    put("time_before", gesture.timeBefore)
                    put("time_duration", gesture.timeDuration)
                    put("x1", gesture.x1)
                    put("y1", gesture.y1)
                    put("x2", gesture.x2)
                    put("y2", gesture.y2)
                }
                gesture.gestureId = db.insertOrThrow(GESTURE, null, values).toInt()
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return script.id
    }

    /** Every stored script with its gestures, in the order they were saved. */
    fun queryAllScripts(): List<MyScript> {
        val db = readableDatabase
        val scripts = ArrayList<MyScript>()
        db.query(SCRIPT, null, null, null, null, null, "id").use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(c.getColumnIndexOrThrow("id"))
                scripts += MyScript(
                    c.getString(c.getColumnIndexOrThrow("name")), queryGestures(db, id),
                    c.getInt(c.getColumnIndexOrThrow("times")), c.getLong(c.getColumnIndexOrThrow("start_time")),
                    c.getInt(c.getColumnIndexOrThrow("is_clocked")) != 0,
                    c.getInt(c.getColumnIndexOrThrow("hour")), c.getInt(c.getColumnIndexOrThrow("minute")), id
                )
            }
        }
        return scripts
    }

    private fun queryGestures(db: SQLiteDatabase, scriptId: Long): List<MyGesture> {
        val gestures = ArrayList<MyGesture>()
        db.query(GESTURE, null, "script_id = ?", arrayOf(scriptId.toString()), null, null, "gesture_id").use { c ->
            while (c.moveToNext()) {
                fun int(name: String) = c.getInt(c.getColumnIndexOrThrow(name))
                gestures += MyGesture(
                    int("type"), c.getLong(c.getColumnIndexOrThrow("time_before")),
                    c.getLong(c.getColumnIndexOrThrow("time_duration")),
                    int("x1"), int("y1"), int("x2"), int("y2"), scriptId, int("gesture_id")
                )
            }
        }
        return gestures
    }

    /** Writes the script's own settings (not its gestures) over its stored row. */
    fun updateScript(script: MyScript): Int =
        writableDatabase.update(SCRIPT, scriptValues(script), "id = ?", arrayOf(script.id.toString()))

    /** Deletes the script and its gestures. */
    fun deleteScript(script: MyScript) {
        val db = writableDatabase
        val args = arrayOf(script.id.toString())
        db.beginTransaction()
        try {
            db.delete(GESTURE, "script_id = ?", args)
            db.delete(SCRIPT, "id = ?", args)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun scriptValues(script: MyScript) = ContentValues().apply {
        put("name", script.name)
        put("times", script.times)
        put("start_time", script.startTime)
        put("is_clocked", if (script.isClocked) 1 else 0)
        put("hour", script.hour)
        put("minute", script.minute)
    }

    companion object {
        private const val DB_NAME = "script.db"
        private const val DB_VERSION = 1
        private const val SCRIPT = "script"
        private const val GESTURE = "gesture"
        private var instance: SqliteHelper? = null

        /** The helper of the application that context belongs to. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SqliteHelper {
            val app = context.applicationContext
            return instance?.takeIf { it.appContext === app } ?: SqliteHelper(app).also { instance = it }
        }
    }
}
