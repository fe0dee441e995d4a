/*
 * Loads pages of alarms, marks alarms read, and renders alarm text with each quoted run in bold
 * and without its quotes. getList and readAlarm both take the device key and user number from
 * application, which init sets from the constructor argument.
 */
package com.tellevan.chutdeal.ui.activity.alarm

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.app.base.BaseViewModel
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.model.ItemAlarm
import com.tellevan.chutdeal.repository.AlarmRepository
import com.tellevan.chutdeal.util.Logger
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmViewModel(app: CDApplication, private val repository: AlarmRepository) : BaseViewModel(app) {

    /**
     * Writable only inside this class; init fills it before any method can use it.
     */
    var application: CDApplication
        private set


    /**
     * Emits a progress state first and then the repository's single result, on the IO dispatcher.
     * hasUserType is sent as 1 or 0, and pos and size pass through unchanged.
     */
    fun getList(pos: Int, size: Int): LiveData<NetworkFetcher<ArrayList<ItemAlarm>?>> {
        return liveData(context = viewModelScope.coroutineContext + Dispatchers.IO) {
            val hasUserType = if(application.hasUserType()) 1 else 0
            emit(NetworkFetcher.createProgress(true))
            val result = repository.getAlarmList(
                application.dvcKey,
                application.userNo,
                pos,
                10,
                size,
                hasUserType
            )
            emit(result)
        }
    }


    init {
        this.application = app
    }

    /**
     * Bolds every single-quoted run after removing all apostrophes. Matches are found on the
     * unstripped value, so their offsets are shifted back. value must be non-null, or the !!
     * throws.
     */
    fun styleQuotedText(value: String?): SpannableString {
        val filteredString = value!!.replace(Regex("'"), "")
        val spannableString = SpannableString(filteredString)
        val pattern = Pattern.compile("'(.*?)'")
        val matcher = pattern.matcher(value)
        val result = StringBuffer()
        var count = 1
        while (matcher.find()) {
            // Modify the matched text
            val modifiedText = matcher.group().replace(Regex("'"), "")
            matcher.appendReplacement(result, Matcher.quoteReplacement(modifiedText))
            var start = matcher.start()
            var end = matcher.end()
            Logger.debug("AlarmListActivity", "start - > " + start + "   end - >" + end);
            // Shift the offsets by the quotes removed before and inside this match
            if (count == 1) {
                end -= count + count
            } else {
                start = start - ((count + count) - 2)
                end -= count + count
            }
            Logger.debug("AlarmListActivity", "${spannableString.toString()}");
            Logger.debug("AlarmListActivity", "start - > " + start + "   end - >" + end);
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            count++
        }
        return spannableString
    }


    /**
     * Runs on IO in viewModelScope and is cancelled with it; the caller gets no result or error.
     */
    fun readAlarm() {
        viewModelScope.launch(Dispatchers.IO) {
            val userNo = application.userNo
            val dvcKey = application.dvcKey
            repository.setAlarmCheck(0, userNo, 1,  dvcKey, 1)
        }
    }
}
