/*
 * ObjectBox entity: an id of 0 lets ObjectBox assign a new id on put, and updateTime defaults to
 * construction time in milliseconds.
 */
package com.i3020.merchant.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class FunctionRecord(
    @Id var id: Long = 0,
    val storeId:String?,
    val title: String,
    val icon: String,
    val pkg: String,
    val cls: String,
    val params: String?,
    var updateTime: Long = System.currentTimeMillis()
)
