/*
 * Supplies the search_tag_item layout, which SearchActivity uses as its history footer.
 */
package com.i3020.merchant.activity.kt

import com.i3020.merchant.R
import com.welveria.adapter.layout.LayoutViewCreator

class SearchTagItemConfig : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.search_tag_item
    }
}
