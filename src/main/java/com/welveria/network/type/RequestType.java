package com.welveria.network.type;

/**
 * 请求方式
 */
public enum RequestType {
    /**
     * POST 普通文本表单
     */
    POST_FORM
}
