/*
 * Keeps a local SQLite copy of car brands and car models, filled from server JSON pages and read
 * back grouped by car type. When a page has rows, insertAllBrands and insertModels replace their
 * whole table and then record the server's newVer on the application object. An empty page keeps
 * the stored rows unless the table is already empty. getModelList reads model rows, groups
 * adjacent rows by carType and sorts the groups by the order CarType supplies. One shared instance
 * is reached through getInstance.
 */
package com.tellevan.chutdeal.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.network.PicUrl
import com.tellevan.chutdeal.util.CarType
import com.tellevan.chutdeal.util.Logger
import com.tellevan.chutdeal.model.ItemCar
import com.tellevan.chutdeal.model.ItemCarModel
import org.json.JSONException
import org.json.JSONObject

class CarDbHelper private constructor(context: Context) : BaseDbHelper(context) {

    /**
     * Reads every brand row by column position (1 bid, 2 img, 3 ganame), so these indices must
     * match the BRAND table layout; within this class it is used only to check whether any brands
     * are stored.
     */
    private fun getBrands(): ArrayList<ItemCar> {
        val cursor = query(table = BaseDbHelper.Table.BRAND)
        val result = ArrayList<ItemCar>()
        while (cursor.moveToNext()) {
            val bid = cursor.getInt(1)
            val img = cursor.getString(2)
            val ganame = cursor.getString(3)
            result.add(ItemCar(bid, ganame, img, false))
        }
        cursor.close()
        return result
    }

    @Throws(JSONException::class, SQLiteException::class)
    fun insertAllBrands(mAppData: CDApplication, data: JSONObject, page: Int): Boolean {
        val list = data.getJSONArray("list")
        // A first page with no rows means there is nothing to store, so this returns false without
        // touching the table or the version.
        if (page == 0 && list.length() == 0) return false
        // An empty later page keeps the stored brands and returns true, unless the table is empty,
        // in which case searchBrandVer is reset to 0 and false is returned.
        if (list.length() == 0) {
            if (getBrands().size == 0) {
                mAppData.searchBrandVer = 0
                return false
            }
        } else {
            // Rows are cleared before inserting, so the page replaces the whole table rather than
            // adding to it; a missing bid, img or name throws JSONException.
            deleteAll(BaseDbHelper.Table.BRAND)
            val total = list.length()
            for (i in 0 until total) {
                val `object` = list.getJSONObject(i)
                val contentValues = ContentValues()
                val bid = `object`.getInt("bid")
                val imgPath = `object`.getString("img")
                val brandName = `object`.getString("name")
                // The stored img is a full URL made of PicUrl.imgUrl, the brand image folder and
                // the server's path.
                val imgUrl = PicUrl.imgUrl + "/images/chutcha/brand/" + imgPath
                contentValues.put("bid", bid)
                contentValues.put("img", imgUrl)
                contentValues.put("ganame", brandName)
                insert(BaseDbHelper.Table.BRAND, contentValues)
            }
            // The version is written only after every row is inserted, so an exception in the loop
            // leaves the previous version in place.
            mAppData.searchBrandVer = data.getInt("newVer")
        }
        Logger.debug(TAG, "insertAllBrand - json list : " + list.length())
        return true
    }

    @Throws(JSONException::class, SQLiteException::class)
    fun insertModels(mAppData: CDApplication, data: JSONObject, page: Int): Boolean {
        val dataArray = data.getJSONArray("list")
        // These are the same empty-page rules as insertAllBrands, with the stored model count
        // taken from getModelList(null), which reads all models.
        if (page == 0 && dataArray.length() == 0) return false
        if (dataArray.length() == 0) {
            val models = getModelList(null)
            if (models.size == 0) {
                mAppData.searchModelVer = 0
                return false
            }
        } else {
            deleteAll(BaseDbHelper.Table.MODEL)
            val total = dataArray.length()
            Logger.debug(TAG, "insertModel - total : $total")
            run {
                var i = 0
                while (i < total) {
                    val `object` = dataArray.getJSONObject(i)
                    val contentValues = ContentValues()
                    // bid, mid and new fall back to 0 when absent (optInt), while mName, carType
                    // and img are required and throw JSONException if missing.
                    val bid = `object`.optInt("bid")
                    val mid = `object`.optInt("mid")
                    val mName = `object`.getString("mName")
                    val carType = `object`.getInt("carType")
                    val imgPath = `object`.getString("img")
                    val isNew = `object`.optInt("new")
                    val imgUrl = PicUrl.imgUrl + "/images/chutcha/category/" + imgPath
                    contentValues.put("bid", bid)
                    contentValues.put("stid", mid)
                    // The model id from the JSON field mid is stored under the column stid.
                    contentValues.put("mName", mName)
                    contentValues.put("carType", carType)
                    contentValues.put("img", imgUrl)
                    contentValues.put("isNew", isNew)
                    insert(BaseDbHelper.Table.MODEL, contentValues)
                    i++
                }
            }
            mAppData.searchModelVer = data.getInt("newVer")
        }
        return true
    }

    @Throws(SQLiteException::class)
    fun getModelList(mCondition: String?): ArrayList<ItemCarModel> {
        val models = ArrayList<ItemCarModel>()
        var carList = ArrayList<ItemCar>()

        var index = 0
        val cursor: Cursor
        cursor = if (mCondition == null) {
            queryAllModels()
        } else {
            queryModelsByBrand(mCondition)
        }
        // This is the index of the last row; for an empty cursor it is -1, the loop never runs and
        // an empty list is returned.
        val totalCount = cursor.count - 1
        // Overwritten at index 0 whenever more than one row exists; with a single row it is never
        // read.
        var beforeCarType : Int = 1001
        while (cursor.moveToNext()) {
            val mid = cursor.getInt(1)
            val bid = cursor.getInt(2)
            val mName = cursor.getString(3)
            val carType = cursor.getInt(4)
            val mImgPath = cursor.getString(5)
            // Column 6 is skipped, and isNew is true only when the stored value is 1.
            val isNew = (cursor.getInt(7) == 1)
            // With a single row, the first row's group is emitted at once; otherwise the first row
            // opens the running group.
            if (index == 0) {
                if (totalCount == 0) {
                    carList.add(ItemCar(mid , bid, mName, carType, mImgPath, false, isNew))
                    models.add(ItemCarModel(carType, carList))
                } else {
                    carList.add(ItemCar(mid , bid, mName, carType, mImgPath, false, isNew))
                    beforeCarType = carType
                }
            } else {
                // The last row must flush the running group. Example: types [1,1,2] give [a] at
                // index 0 and [a,b] at index 1, then at index 2 group (1,[a,b]) is added and
                // (2,[c]) is added on its own.
                if (totalCount == index) {
                    if (beforeCarType == carType) {
                        carList.add(ItemCar(mid , bid, mName, carType, mImgPath, false, isNew))
                        models.add(ItemCarModel(beforeCarType, carList))
                    } else {
                        // carType이 다를때
                        models.add(ItemCarModel(beforeCarType, carList))
                        beforeCarType = carType
                        carList = ArrayList<ItemCar>()
                        carList.add(ItemCar(mid , bid, mName, carType, mImgPath, false, isNew))
                        models.add(ItemCarModel(carType, carList))
                    }
                } else {
                    // Middle rows either extend the running group or, on a new carType, add the
                    // finished group and start a fresh list.
                    if (beforeCarType == carType) {
                        carList.add(ItemCar(mid , bid, mName, carType, mImgPath, false, isNew))
                    } else {
                        // carType이 다를때
                        models.add(ItemCarModel(beforeCarType, carList))
                        carList = ArrayList<ItemCar>()
                        carList.add(ItemCar(mid , bid, mName, carType, mImgPath, false, isNew))
                        beforeCarType = carType
                    }
                }
            }
            index ++
        }
        cursor.close()
        // Kotlin's sortWith is stable, so groups whose carType is missing from the order keep
        // their cursor order at the end.
        if (models.size > 0) {
            val mOrder = ArrayList(CarType.INSTANCE.carTypeOrder.toList())
            models.sortWith(CarTypeComparator(mOrder))
        }
        return models
    }

    /**
     * Ranks groups by the position of their carType in order, and an unlisted type gets order.size
     * so it sorts after every listed one. Example: with order [3,1], type 3 ranks 0, type 1 ranks
     * 1 and type 9 ranks 2.
     */
    private class CarTypeComparator(private val order: ArrayList<Int>) : java.util.Comparator<ItemCarModel> {
        override fun compare(itemCarModel: ItemCarModel?, itemCarModel2: ItemCarModel?): Int {
            var a = order.indexOf(itemCarModel!!.carType)
            var b = order.indexOf(itemCarModel2!!.carType)

            if (a == -1) a = order.size
            if (b == -1) b = order.size

            return a - b
        }
    }

    companion object {
        private val TAG = CarDbHelper::class.java.name
        private var instance: CarDbHelper? = null
        /**
         * Creates the instance on the first call and keeps that first context; later calls return
         * the same instance and ignore their context.
         */
        fun getInstance(context: Context): CarDbHelper {
            if (instance == null) instance = CarDbHelper(context)
            return instance as CarDbHelper
        }
    }
}
