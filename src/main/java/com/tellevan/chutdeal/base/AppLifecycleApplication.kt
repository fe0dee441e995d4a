/*
 * Tracks, for the whole process, whether any activity is started and whether the main activity is
 * alive. The main activity is the class a subclass returns from getMainActivityClass, and it
 * counts as alive from its creation until it is destroyed. onCreate registers an inner
 * ActivityTracker. Its start and stop callbacks count started activities and move the shared
 * state, while its create and destroy callbacks set isMainRunning. The public getters read those
 * fields.
 */
package com.tellevan.chutdeal.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.tellevan.chutdeal.util.Logger;

/**
 * application 에서 현재 app 이 foreground 인지, main 화면이 실행 중인지를 알기 위한 코드
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class AppLifecycleApplication: MultiDexApplication() {

    companion object {
        private val TAG = AppLifecycleApplication::class.java.simpleName

    }

    enum class AppState {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }

    /**
     * Starts as FOREGROUND, so isForeground returns true before any activity start has been seen.
     */
    private var state = AppState.FOREGROUND
    private var isMainRunning = false

    fun isForeground(): Boolean {
        // True for RETURNED_TO_FOREGROUND and FOREGROUND, and false only for BACKGROUND.
        return state.ordinal > AppState.BACKGROUND.ordinal
    }

    fun isMainRunning(): Boolean {
        return isMainRunning
    }


    abstract fun getMainActivityClass(): Class<*>

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker())
    }

    inner class ActivityTracker: Application.ActivityLifecycleCallbacks {

        private var startedCount = 0

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

            // Compares exact classes, so a subclass of the main activity does not count.
            if (activity::class.java == getMainActivityClass()) {
                isMainRunning = true
                Logger.debug(TAG, "main run")
            }

        }
        override fun onActivityStarted(activity: Activity) {
            // Example: A starts (count 1, RETURNED_TO_FOREGROUND), B starts (2, FOREGROUND), A
            // stops (1, state unchanged), then B stops (0, BACKGROUND).
            startedCount++

            when {
                startedCount == 1 -> {
                    state = AppState.RETURNED_TO_FOREGROUND
                }
                startedCount > 1 -> {
                    state = AppState.FOREGROUND
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--

            if (startedCount == 0) {
                state = AppState.BACKGROUND
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity::class.java == getMainActivityClass()) {
                isMainRunning = false
                Logger.debug(TAG, "main finish")
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }
    }

}
