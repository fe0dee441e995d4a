/*
 * Keeps one MutableLiveData per key, made on the first post or observe for that key. post delivers
 * through postValue, so observers receive the Event on the main thread, and a later observer still
 * gets the last one.
 */
package lib.event.bus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import lib.event.bus.Event
import java.util.concurrent.ConcurrentHashMap

/**
 * 키마다 마지막 이벤트를 들고 있는 LiveData 버스: 나중에 구독해도 마지막 값을 받는다.
 */
object EventBus {
    private val channels = ConcurrentHashMap<String, MutableLiveData<Event>>()

    private fun channel(key: String): MutableLiveData<Event> = channels.getOrPut(key) { MutableLiveData() }

    @JvmStatic
    fun post(key: String, event: Event) {
        channel(key).postValue(event)
    }

    @JvmStatic
    fun observe(key: String, owner: LifecycleOwner, observer: Observer<Event>) {
        channel(key).observe(owner, observer)
    }

    @JvmStatic
    fun remove(key: String) {
        channels.remove(key)
    }
}
