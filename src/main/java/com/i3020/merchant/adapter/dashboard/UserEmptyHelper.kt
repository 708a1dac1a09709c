/*
 * Supplies the layout shown by the user list when there are no users.
 */
package com.i3020.merchant.adapter.dashboard

import com.i3020.merchant.R
import com.welveria.adapter.layout.LayoutViewCreator

// 用户空状态视图
class UserEmptyHelper : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.layout_empty_user
    }
}
