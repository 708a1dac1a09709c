/*
 * Holds one manage-block entry, and every field is a nullable String defaulting to null.
 */
package com.i3020.merchant.bean.kt

data class GroupDataEntity(
    val auth_id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val type: String? = null,
    val url: String? = null,
    val status: String? = null
)
