/*
 * Serializable response envelope pairing a result code and message with a typed payload.
 */
package com.tellevan.chutdeal.core.api.item

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PicResponse <T> (
  var res: Int = 0,
  var msg: String = "",
  var data:T
)
