/*
 * Holds a required store id and name, with status and brand_id defaulting to 0.
 */
package com.i3020.merchant.bean.kt

import java.io.Serializable

data class StoreData(
    val store_id: String,
    val store_name: String,
    val status: Int=0,
    val brand_id: Int=0
):Serializable
