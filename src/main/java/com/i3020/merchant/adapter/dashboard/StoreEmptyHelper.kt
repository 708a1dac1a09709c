/*
 * Supplies the layout shown by the store grid when there are no stores.
 */
package com.i3020.merchant.adapter.dashboard

import com.i3020.merchant.R
import com.welveria.adapter.layout.LayoutViewCreator

// 门店空状态视图
class StoreEmptyHelper : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.layout_empty_store
    }
}
