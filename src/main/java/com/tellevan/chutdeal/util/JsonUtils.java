package com.tellevan.chutdeal.util;

import e.b.c.l_2;

public final class JsonUtils {

    public static final int getIntValue(l_2 element)
    {
        return element != null && element.m() ? element.e() : 0;
    }

    public static final String getStringValue(l_2 element) {
        return element != null && element.m() ? element.i() : "";
    }
}
