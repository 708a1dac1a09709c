/*
 * Models a response as nested data classes. The optional Data holds a management section of
 * ManageEntity entries and a machine section of MachineBlock groups, each group holding
 * MachineEntity items. Null defaults let any absent field stay null.
 */
package com.i3020.merchant.bean.kt

import java.io.Serializable

data class MachineManageResponse(
    val return_code:String,
    val msg:String,
    val data: Data?= null
) {

    data class Data(val manage_list: ManageData?= null,val machine_list: MachineData?= null)


    /**
     * show is mutable and defaults to true, unlike most fields here.
     */
    data class ManageData(var show:Boolean = true,val data:List<ManageEntity>? = null)

    data class ManageEntity(val auth_id:String?= null,val title:String?= null,val icon:String?= null,val type:Int = 0,val url:String?= null)

    data class MachineData(var show:Boolean = true,val data:List<MachineBlock>? = null)

    /**
     * Only the machine classes are Serializable, so a block and its items can go through Java
     * serialization together.
     */
    data class MachineBlock(var area_name:String? = null, var intro:String? = null, var items:List<MachineEntity>? = null):Serializable
    data class MachineEntity(val machine_id:String?= null,val name:String?= null,val no:String?= null,val area_id:String?= null,val ticket_num:String?= null,
                        val intro:String?= null,val img:String?= null,val state:String?= null,val parent_id:String?= null,val locked:String?= null,
                        val type_name:String?= null,val lack_type:String?= null,val machine_type:String?= null,val status_type:String?= null):Serializable


}
