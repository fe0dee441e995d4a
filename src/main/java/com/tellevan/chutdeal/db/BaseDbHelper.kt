package com.tellevan.chutdeal.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 차량 검색 데이터 (브랜드, 모델) 를 담는 SQLite.
 * BRAND columns: _id, bid, img, ganame; MODEL columns: _id, stid, bid, mName, carType, img, subTag, isNew
 */
open class BaseDbHelper(context: Context) : SQLiteOpenHelper(context, "chutdeal_car.db", null, 1) {

    /**
     * Constant names are used verbatim as table names, so renaming a constant changes which table
     * every query hits.
     */
    enum class Table { BRAND, MODEL }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE BRAND (_id INTEGER PRIMARY KEY AUTOINCREMENT, bid INTEGER, img TEXT, ganame TEXT)")
        db.execSQL("CREATE TABLE MODEL (_id INTEGER PRIMARY KEY AUTOINCREMENT, stid INTEGER, bid INTEGER, mName TEXT, " +
                "carType INTEGER, img TEXT, subTag TEXT, isNew INTEGER)")
    }

    /**
     * With no migration steps, raising the version leaves the existing tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Ordered by _id, which is insertion order.
     */
    fun query(table: Table): Cursor = readableDatabase.query(table.name, null, null, null, null, null, "_id")

    // grouped by car type, as CarDbHelper.getModelList reads them
    fun queryAllModels(): Cursor = readableDatabase.query(Table.MODEL.name, null, null, null, null, null, "carType, _id")

    fun queryModelsByBrand(bid: String): Cursor =
            readableDatabase.query(Table.MODEL.name, null, "bid = ?", arrayOf(bid), null, null, "carType, _id")

    fun deleteAll(table: Table) {
        writableDatabase.delete(table.name, null, null)
    }

    fun insert(table: Table, values: ContentValues) {
        writableDatabase.insert(table.name, null, values)
    }

    fun beginTransaction() {
        writableDatabase.beginTransaction()
    }

    // keeps what the transaction wrote
    fun endTransaction() {
        // Success is marked unconditionally, so every call commits. Each call must pair with an
        // earlier beginTransaction on the same thread.
        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()
    }
}
