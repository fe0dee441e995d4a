/*
 * Thin wrapper over android.util.Log that drops null messages and anything below a minimum level.
 * The levels match Log's constants, from 2 for verbose to 6 for error.
 */
package com.tellevan.chutdeal.util;

import android.util.Log;

public final class Logger {

    public static final void debug(String tag, String msg) {
        if (LOG_LEVEL <= 3 && msg != null) {
            Log.d(tag, msg);
        }

    }

    public static final void info(String tag, String msg) {
        if (LOG_LEVEL <= 4 && msg != null) {
            Log.i(tag, msg);
        }

    }

    public static final void warn(String tag, String msg) {
        if (LOG_LEVEL <= 5 && msg != null) {
            Log.w(tag, msg);
        }

    }

    public static final void error(String tag, String msg) {
        if (LOG_LEVEL <= 6 && msg != null) {
            Log.e(tag, msg);
        }

    }

    /**
     * Fixed when Logger first loads: debuggable builds pass every level from 2 up. Otherwise only
     * error (6) is written, so debug, info and warn calls stay silent.
     */
    private static final int LOG_LEVEL = AppUtils.isDebuggable() ? 2 : 6;
}
