/*
 * Lets a store picker report the store the user tapped.
 */
package com.i3020.merchant.activity.kt

import com.i3020.merchant.bean.kt.StoreData

interface StoreSelectListener {

    fun onStoreSelected(data: StoreData)
}
