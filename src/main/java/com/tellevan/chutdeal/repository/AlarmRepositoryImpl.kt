/*
 * Sends alarm acknowledgements and fetches alarm lists through ApiService, running each call on
 * the IO dispatcher inside safeApiCall. getAlarmList unwraps the response with picErrorHandler,
 * parses its list array field by field into ItemAlarm objects and returns them through the
 * NetworkFetcher that safeApiCall produces.
 */
package com.tellevan.chutdeal.repository

import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.picErrorHandler
import com.tellevan.chutdeal.network.safeApiCall
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.util.JsonUtils
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.model.ItemAlarm
import kotlinx.coroutines.Dispatchers

class AlarmRepositoryImpl(val api: ApiService) : AlarmRepository {
    override suspend fun setAlarmCheck(aid: Int, tid: Int, mid: Int, type: Int, useState: Int) {
        // The API result is not returned, so callers learn only that the suspend call finished.
        safeApiCall(Dispatchers.IO) {
            api.setAlarmCheck(aid, tid, mid, type, useState)
        }
    }

    override suspend fun getAlarmList(aid: Int, dir: Int, hid: Int, type: Int, aKey: Int, tid: Int): NetworkFetcher<ArrayList<ItemAlarm>> {
        return safeApiCall(Dispatchers.IO) {
            val base = picErrorHandler {
                api.getAlarmList(aid, dir, hid, type, aKey, tid)
            }
            val mList = ArrayList<ItemAlarm>()
            // Parsing a response data
            val data = base.data
            // If the response has no list array, the let block is skipped and an empty list is
            // returned.
            var array = data.asJsonObject.getAsJsonArray("list")

            array?.let {
                for (index in 0 until it.size()) {
                    val mAlarm = ItemAlarm()
                    val element = array?.get(index)
                    element?.let {
                        val item = element.asJsonObject
                        item?.let {
                            mAlarm.aid = JsonUtils.getIntValue(item.get("aid"))
                            mAlarm.type = JsonUtils.getIntValue(item.get("type"))
                            mAlarm.key = JsonUtils.getStringValue(item.get("key"))
                            mAlarm.message = JsonUtils.getStringValue(item.get("msg"))
                            val mDateTime = JsonUtils.getStringValue(item.get("date"))
                            mAlarm.imgPath = JsonUtils.getStringValue(item.get("img"))
                            // The raw date string is formatted by AppUtils.formatDateTime before
                            // it is stored.
                            mAlarm.date = AppUtils.formatDateTime(mDateTime)
                            // Ids continue from hid: with hid 20, the third alarm (index 2) gets
                            // id 22.
                            mAlarm.id = hid + index
                            mList.add(mAlarm)
                        }
                    }
                }
            }
            mList
        }
    }
}
