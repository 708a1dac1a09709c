package com.i3020.merchant.adapter.dashboard

import com.i3020.merchant.R
import com.welveria.adapter.layout.a

// 门店空状态视图
class StoreEmptyHelper : a() {
    /**
     * Layout for the store grid's empty state, attached in StoreGridAdapter.
     */
    override fun a(): Int {
        return R.layout.layout_empty_store
    }
}
