/*
 * Loads main-screen data and alarm counts as LiveData streams, and refreshes menu badges and
 * subtitles inside the shared MainData held by ConstantsData. populateMainData and getAlarmCnt
 * each emit a progress state, then the repository result. getMenuCount edits the existing menu
 * objects in place and sets that same MainData back on its LiveData only when a visible field
 * changed, so observers redraw once. blendColors is a standalone ARGB interpolation helper.
 */
package com.tellevan.chutdeal.ui.activity.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.app.base.BaseViewModel
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.model.ConstantsData
import com.tellevan.chutdeal.model.main.MainData
import com.tellevan.chutdeal.repository.DealerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ViewModelMain(
    var app: CDApplication,
    val repo: DealerRepository
) : BaseViewModel(app) {

    /**
     * Each call builds a new LiveData whose block runs when it is observed. With timeoutInMs 0 the
     * block is cancelled as soon as no observer is active. The last argument is 1 when the app has
     * a user type, otherwise 0.
     */
    fun getAlarmCnt(): LiveData<NetworkFetcher<BaseResponse>> = liveData<NetworkFetcher<BaseResponse>>(
        context = viewModelScope.coroutineContext + Dispatchers.Main,
        timeoutInMs = 0L
    ) {
        emit(NetworkFetcher.createProgress(true))
        emit(repo.getAlarmCnt(app.userNo, app.dvcKey, if(app.hasUserType()) 1 else 0))
    }

    fun getMenuCount() {
        // Runs on Main because setValue on the shared LiveData below must be called on the main
        // thread.
        viewModelScope.launch (Dispatchers.Main) {
            
            val res = repo.getMenuCount(app.userNo, app.dvcKey)
            // Any result other than Success is ignored with no state change.
            if (res is NetworkFetcher.Success) {
                try {
                    var isChangeTitle = false
                    val constData = ConstantsData.get()
                    // Menus are mutated on this object directly, so observers only learn of
                    // changes through the setValue at the end.
                    val oldMainData = constData.getLiveMainData().getValue()
                    val jsonRes = JSONObject(res.data.data.toString())
                    var jsonArray = jsonRes.optJSONArray("subMenuText")
                    // If no MainData has been loaded yet, both sections are skipped and nothing is
                    // posted.
                    if (jsonArray != null && oldMainData != null) {
                        val subMenuList = oldMainData.subMenu
                        val cnt = jsonArray.length()
                        for (i in 0 until cnt) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val menuId = jsonObject.optInt("menu_id", 0)
                            val subText = jsonObject.optString("subText", "")
                            val isNew = jsonObject.optInt("isNewMark", 0)
                            // Only flag 2 counts an isNewMark difference as a change, yet
                            // isNewMark is written either way. For example, with flag 1 and an
                            // unchanged subText, isNewMark 0 to 1 is stored but nothing is
                            // reposted.
                            val duplicateBehavior = jsonObject.optInt("flag", 1)
                            // Every submenu with a matching id is updated, and an entry without
                            // menu_id matches id 0.
                            for (subMenu in subMenuList) {
                                if (subMenu.menuId == menuId) {
                                    if (subMenu.subTitle != subText) isChangeTitle = true
                                    if (duplicateBehavior == 2 && subMenu.isNewMark != isNew) isChangeTitle = true
                                    subMenu.isNewMark = isNew
                                    subMenu.subTitle = subText
                                }
                            }
                        }
                    }
                    jsonArray = jsonRes.optJSONArray("mainMenuCount")
                    if (jsonArray != null && oldMainData != null) {
                        val mainMenuList = oldMainData.mainMenu
                        val cnt = jsonArray.length()
                        for (i in 0 until cnt) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val menuId = jsonObject.optInt("menu_id", 0)
                            val count = jsonObject.optInt("cnt", 0)
                            val isNew = jsonObject.optInt("isNewMark", 0)
                            for (menu in mainMenuList) {
                                if (menu.menuId == menuId) {
                                    // A change to either the count or the new mark is enough to
                                    // repost.
                                    if (menu.cnt != count || menu.isNewMark != isNew) isChangeTitle = true
                                    menu.cnt = count
                                    menu.isNewMark = isNew
                                }
                            }
                        }
                    }
                    // Reposting the same instance still notifies observers, because setValue
                    // always dispatches.
                    if (isChangeTitle) {
                        val constants = ConstantsData.get()
                        constants.getLiveMainData().setValue(oldMainData)
                    }
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            
        }
    }

    fun populateMainData(): LiveData<NetworkFetcher<MainData>> = liveData<NetworkFetcher<MainData>>(
        context = viewModelScope.coroutineContext + Dispatchers.Main,
        timeoutInMs = 0L
    ) {
        emit(NetworkFetcher.createProgress(true))
        emit(repo.getMain(app.dvcKey, app.userNo))
    }

    companion object {
        // Interpolates each ARGB channel from c1 towards c2 by ratio
        fun blendColors(ratio: Float, c1: Int, c2: Int): Int {
            val a1: Int = c1 shr 24 and 0xff
            val r1: Int = c1 shr 16 and 0xff
            val g1: Int = c1 shr 8 and 0xff
            val b1: Int = c1 and 0xff
            val a2: Int = c2 shr 24 and 0xff
            val r2: Int = c2 shr 16 and 0xff
            val g2: Int = c2 shr 8 and 0xff
            val b2: Int = c2 and 0xff
            // The difference is scaled, then truncated by toInt. For example, ratio 0.5 from red 0
            // to 255 gives 0 + 127 = 127.
            val a: Int = (a1 + ((a2 - a1) * ratio).toInt())
            val r: Int = (r1 + ((r2 - r1) * ratio).toInt())
            val g: Int = (g1 + ((g2 - g1) * ratio).toInt())
            val b: Int = (b1 + ((b2 - b1) * ratio).toInt())
            return a shl 24 or (r shl 16) or (g shl 8) or b
        }
    }
}
