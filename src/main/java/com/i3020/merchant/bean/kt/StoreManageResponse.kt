/*
 * Models a store-management reply: a return code and message plus optional data with status
 * figures, user contacts and management entries, each section pairing a show flag that defaults to
 * true with a nullable list.
 */
package com.i3020.merchant.bean.kt

data class StoreManageResponse(
	val return_code: String,
	val msg: String,
	val data: Data? = null) {

	data class Data(
		val status_data: StatusData? = null,
		val user_data: UserData? = null,
		val manage_list:ManageData?=null
		)

	data class ManageData(
		var show:Boolean =true,
		var data:List<ManageEntity>? =null
		)

	@Suppress("PropertyName")
	data class ManageEntity(
		val auth_id: String? =null,
		val category_id:String?=null,
		val auth_name: String? =null,
		val url: String? =null,
		val icon: String?=null
	)


	data class UserData(
		var show:Boolean =true,
		var data: List<UserEntity>? = null
	)


	/**
	 * Both fields lack defaults, so each must be given, even as null.
	 */
	data class UserEntity (
		var unick: String?,
		var phone: String?)

	data class StatusData(
		var show:Boolean =true,
		var data: List<StatusEntity>? = null
	)
	data class StatusEntity(val title: String?, val value: String?,val color: String?)
}
