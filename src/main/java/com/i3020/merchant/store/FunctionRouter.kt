/*
 * Maps a permission id to the Intent that opens its page. Some ids add extras that select a mode
 * inside the target activity. Several ids share one activity: "510" and "1137" both open
 * OrderManagerActivity and differ only in type1. "1106", "1115", "1116" and "1136" all open
 * DepotCurrentActivity.
 */
package com.i3020.merchant.store

import android.content.Context
import android.content.Intent
import com.i3020.merchant.activity.BusinessCompensateActivity
import com.i3020.merchant.activity.ChoiceWayActivity
import com.i3020.merchant.activity.DepotCurrentActivity
import com.i3020.merchant.activity.DepotOutInActivity
import com.i3020.merchant.activity.DepotOutInExistActivity
import com.i3020.merchant.activity.DrawReportExpensesActivity
import com.i3020.merchant.activity.MachineAddActivity
import com.i3020.merchant.activity.MachineDrawActivity
import com.i3020.merchant.activity.MachineGiftAddActivity
import com.i3020.merchant.activity.MachineGiftConfigActivity
import com.i3020.merchant.activity.MachineRepair1Activity
import com.i3020.merchant.activity.OrderAllotManagerActivity
import com.i3020.merchant.activity.OrderGiftAllotManagerActivity
import com.i3020.merchant.activity.OrderManagerActivity

object FunctionRouter {
    // 按权限 id 返回对应页面的 Intent，没有对应页面时返回 null
    fun createIntent(ctx: Context, authId: String, s: String? = null): Intent? {
        return when (authId) {
            "387" -> Intent(ctx, DepotOutInActivity::class.java).putExtra("tag", 1)
            "388" -> Intent(ctx, DepotOutInActivity::class.java).putExtra("tag", 2)
            "390" -> Intent(ctx, DepotOutInExistActivity::class.java)
            "392" -> Intent(ctx, MachineGiftConfigActivity::class.java)
            "393" -> Intent(ctx, MachineGiftAddActivity::class.java)
            "394" -> Intent(ctx, MachineRepair1Activity::class.java).putExtra("machine_type", "1")
            "395" -> Intent(ctx, ChoiceWayActivity::class.java)
            "510" -> Intent(ctx, OrderManagerActivity::class.java).putExtra("type1", 0)
            "511" -> Intent(ctx, OrderGiftAllotManagerActivity::class.java)
            "525" -> Intent(ctx, OrderAllotManagerActivity::class.java).putExtra("type1", 1).putExtra("type2", 1)
            "574" -> Intent(ctx, BusinessCompensateActivity::class.java)
            "716" -> Intent(ctx, MachineAddActivity::class.java)
            "742" -> when (s) {
                "0", "4" -> Intent(ctx, MachineDrawActivity::class.java)
                "1", "2", "3" -> Intent(ctx, DrawReportExpensesActivity::class.java)
                else -> null
            }
            "1106", "1115", "1116", "1136" -> Intent(ctx, DepotCurrentActivity::class.java)
            "1137" -> Intent(ctx, OrderManagerActivity::class.java).putExtra("type1", 1)
            else -> null
        }
    }
}
