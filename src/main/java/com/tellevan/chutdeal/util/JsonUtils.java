/*
 * Null-tolerant readers for Gson elements: a null or non-primitive element gives 0 or an empty
 * string instead of throwing.
 */
package com.tellevan.chutdeal.util;

import com.google.gson.JsonElement;

public final class JsonUtils {

    public static final int getIntValue(JsonElement element)
    {
        // A primitive that is not numeric, such as a word string, still makes getAsInt throw.
        return element != null && element.isJsonPrimitive() ? element.getAsInt() : 0;
    }

    public static final String getStringValue(JsonElement element) {
        return element != null && element.isJsonPrimitive() ? element.getAsString() : "";
    }
}
