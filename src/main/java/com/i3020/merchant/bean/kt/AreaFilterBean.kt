/*
 * Pairs a required name with an id that callers may omit.
 */
package com.i3020.merchant.bean.kt

data class AreaFilterBean(
    val name: String,
    val id: String = ""
)
