package com.tellevan.chutdeal.repository

import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.common.network.picErrorHandler
import com.tellevan.chutdeal.common.network.safeApiCall
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.util.JsonUtils
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.model.ItemAlarm
import kotlinx.coroutines.v0

class AlarmRepositoryImpl(val api: ApiService) : AlarmRepository {
    override suspend fun setAlarmCheck(aid: Int, tid: Int, mid: Int, type: Int, useState: Int) {
        safeApiCall(v0.b()) {
            api.setAlarmCheck(aid, tid, mid, type, useState)
        }
    }

    override suspend fun getAlarmList(aid: Int, dir: Int, hid: Int, type: Int, aKey: Int, tid: Int): NetworkFetcher<ArrayList<ItemAlarm>> {
        return safeApiCall(v0.b()) {
            val base = picErrorHandler {
                api.getAlarmList(aid, dir, hid, type, aKey, tid)
            }
            val mList = ArrayList<ItemAlarm>()
            // Parsing a response data
            val data = base.data
            var array = data.g().r("list")

            array?.let {
                for (index in 0 until it.size()) {
                    val mAlarm = ItemAlarm()
                    val element = array?.p(index)
                    element?.let {
                        val item = element.g()
                        item?.let {
                            mAlarm.aid = JsonUtils.getIntValue(item.q("aid"))
                            mAlarm.type = JsonUtils.getIntValue(item.q("type"))
                            mAlarm.key = JsonUtils.getStringValue(item.q("key"))
                            mAlarm.message = JsonUtils.getStringValue(item.q("msg"))
                            val mDateTime = JsonUtils.getStringValue(item.q("date"))
                            mAlarm.imgPath = JsonUtils.getStringValue(item.q("img"))
                            mAlarm.date = AppUtils.formatDateTime(mDateTime)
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
