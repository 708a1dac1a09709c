/*
 * Supplies the search_article_item layout, which SearchActivity uses as its results footer.
 */
package com.i3020.merchant.activity.kt

import com.i3020.merchant.R
import com.welveria.adapter.layout.LayoutViewCreator

class SearchArticleItemConfig : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.search_article_item
    }
}
