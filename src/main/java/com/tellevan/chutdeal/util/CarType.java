/*
 * Singleton holding a fixed list of car type codes in display order, which is not numeric order,
 * since 1007 comes before 1005.
 */
package com.tellevan.chutdeal.util;

import android.text.TextUtils;

/**
 * 차종순.
 */
public final class CarType {

    private CarType() { }

    public static final CarType INSTANCE = new CarType();

    /**
     * Returns the shared array itself, so a change made by one caller is seen by every later
     * caller.
     */
    public final Integer[] getCarTypeOrder() {
        return CAR_TYPE_ORDER;
    }

    public final String getCarTypeOrderText() {
        // Joins the codes with commas and no spaces, for example 1001,1002,1003.
        String text = TextUtils.join(",", CAR_TYPE_ORDER);
        return text;
    }

    private static final Integer[] CAR_TYPE_ORDER = new Integer[] {
            1001,
            1002,
            1003,
            1004,
            1007,
            1005,
            1006,
            1008
    };
}
