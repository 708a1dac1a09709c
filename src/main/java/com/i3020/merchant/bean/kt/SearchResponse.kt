/*
 * Models a search reply whose optional payload splits results into two nullable lists, one of
 * AuthData items and one of ArticleData items.
 */
package com.i3020.merchant.bean.kt

data class SearchResponse(
    val return_code: String,
    val msg: String,
    val data: Data? = null
){
    data class Data(
        val auth_data: List<AuthData>? = null,
        val article_data: List<ArticleData>? = null
    )

    /**
     * type is an Int that defaults to 0, unlike ArticleData, where type is a nullable String.
     */
    data class AuthData(
        val auth_id: String? = null,
        val title: String? = null,
        val icon: String? = null,
        val type: Int = 0,
        val url: String? = null
    )

    /**
     * Every field is nullable and defaults to null.
     */
    data class ArticleData(
        val id: String? = null,
        val name: String? = null,
        val sort: String? = null,
        val image: String? = null,
        val link: String? = null,
        val create_time: String? = null,
        val type: String? = null
    )
}
