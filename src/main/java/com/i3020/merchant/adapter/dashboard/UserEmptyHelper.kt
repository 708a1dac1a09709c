package com.i3020.merchant.adapter.dashboard

import com.i3020.merchant.R
import com.welveria.adapter.layout.a

// 用户空状态视图
class UserEmptyHelper : a() {
    /**
     * Layout for the user list's empty state, attached in UserListAdapter.
     */
    override fun a(): Int {
        return R.layout.layout_empty_user
    }
}
