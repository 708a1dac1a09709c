/*
 * Serializable row of a title, a value and an optional colour string.
 */
package com.i3020.merchant.adapter.list

import java.io.Serializable

data class BlockData(val title: String?, val color: String?, val value: String?) :
    Serializable
