/*
 * Supplies the search_history_item layout, which SearchActivity uses as its history header.
 */
package com.i3020.merchant.activity.kt

import com.i3020.merchant.R
import com.welveria.adapter.layout.LayoutViewCreator

class SearchHistoryItemConfig : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.search_history_item
    }
}
