/*
 * Holds two observable strings, a main message and a sub-message. Each clear method sets its value
 * to an empty string rather than null, and because it uses setValue, it must be called on the main
 * thread.
 */
package com.i3020.merchant.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class MessageViewModel(application: Application) : AndroidViewModel(application) {

    // 主信息
    val message = MutableLiveData<String>()
    // 子消息
    val subMessage = MutableLiveData<String>()

    /**
     * 清除子消息
     */
    fun clearSubMessage() {
        subMessage.setValue("")
    }

    /**
     * 清除主信息
     */
    fun clearMessage() {
        message.setValue("")
    }
}
