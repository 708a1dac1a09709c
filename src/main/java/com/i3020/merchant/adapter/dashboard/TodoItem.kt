/*
 * Shows three to-do counts (stock warnings, machine warnings and store orders) in a three-card
 * layout, and clears messages when any card is tapped. showTodo fills the cards, and it works only
 * after onViewCreated has set the binding.
 */
package com.i3020.merchant.adapter.dashboard

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.TodoData
import com.i3020.merchant.binding.ThreeCardBinding
import com.i3020.merchant.viewmodel.MessageViewModel
import com.welveria.adapter.layout.LayoutViewCreator

class TodoItem : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.three_card
    }

    private lateinit var binding: ThreeCardBinding

    override fun onViewCreated(itemView: View) {
        binding = ThreeCardBinding.bind(itemView).apply {
            secondLayout.setOnClickListener(clickListener)
            firstLayout.setOnClickListener(clickListener)
            thirdLayout.setOnClickListener(clickListener)
        }
        // zero counts until real data is set
        showTodo(TodoData(
            stockWarning = TodoData.Item("0"),
            machineWarning = TodoData.Item("0"),
            storeOrder = TodoData.Item("0")
        ))
    }

    /**
     * One listener is shared by all three cards. The MessageViewModel is fetched in the activity's
     * scope, so the clear reaches the instance shared within that activity. If the context is not
     * a FragmentActivity, the tap does nothing.
     */
    private val clickListener = View.OnClickListener {
        if (binding.root.context is FragmentActivity){
            ViewModelProvider(binding.root.context as FragmentActivity)
                .get(MessageViewModel::class.java).clearMessage()
        }
    }

    /**
     * stockWarning goes to labelView, machineWarning to titleView, and storeOrder to valueView.
     */
    fun showTodo(todo:TodoData){
        binding.labelView.text = todo.stockWarning.num
        binding.titleView.text = todo.machineWarning.num
        binding.valueView.text = todo.storeOrder.num
    }
}
