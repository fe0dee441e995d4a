package com.tellevan.chutdeal.common.util.encoding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 서버에 보내는 값 (광고 아이디) 의 인코딩: UTF-8 의 Base64.
 */
public final class StringEncoder {

    private StringEncoder() {
    }

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
