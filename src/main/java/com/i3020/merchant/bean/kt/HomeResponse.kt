/*
 * Models a home-page reply: a return code, message text, and an optional Data that defaults to
 * null.
 */
package com.i3020.merchant.bean.kt

/**
 * @package com.i3020.merchant.bean.kt
 * @description: 首页消息
 */
data class HomeResponse(
    val return_code: String,
    val msg: String,
    val data: Data? = null
) {

    /**
     * Its setters are private, so outside code can only read these values, and being inner, each
     * instance is tied to its enclosing HomeResponse.
     */
    inner class Data {
        var index_menu: IndexMenu? = null
            private set
        var message: HomeMessageData? = null
            private set
        var newuser_guide_url: String? = null
            private set
    }
}
