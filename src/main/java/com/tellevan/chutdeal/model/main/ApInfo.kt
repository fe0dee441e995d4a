/*
 * Holds a name and phone pair that Gson fills from the ap_name and ap_phone JSON fields.
 */
package com.tellevan.chutdeal.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApInfo(
    @Expose @SerializedName("ap_name") var apName: String? = null,
    @Expose @SerializedName("ap_phone") var apPhone: String? = null,
)
