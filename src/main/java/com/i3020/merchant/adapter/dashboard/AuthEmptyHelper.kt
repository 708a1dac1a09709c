/*
 * Supplies the layout shown by the auth list when it has no entries.
 */
package com.i3020.merchant.adapter.dashboard

import com.i3020.merchant.R
import com.welveria.adapter.layout.LayoutViewCreator

// 权限列表空状态视图
class AuthEmptyHelper : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.layout_empty_auth
    }
}
