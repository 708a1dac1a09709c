/*
 * Shows a horizontal strip of recently used functions loaded from FunctionRecords, and relaunches
 * one when it is tapped. Each record holds a package, a class and optional JSON extras, which are
 * rebuilt into an explicit Intent. setupList can be called again to reload the records, but only
 * after onViewCreated has set the lateinit binding.
 */
package com.i3020.merchant.adapter.dashboard

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.list.FunctionAdapter
import com.i3020.merchant.binding.RecyclerTitleListBinding
import com.i3020.merchant.db.FunctionRecord
import com.i3020.merchant.store.FunctionRecords
import com.i3020.merchant.util.JsonUtils
import com.welveria.adapter.layout.LayoutViewCreator

class FunctionItem : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.recycler_title_list
    }

    private lateinit var binding: RecyclerTitleListBinding

    override fun onViewCreated(itemView: View) {
        binding = RecyclerTitleListBinding.bind(itemView).apply {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
        }
        setupList()
    }

    /**
     * Builds a fresh adapter on each call, so the strip shows the store's contents at that moment.
     * The horizontal layout manager set during binding is kept.
     */
    fun setupList(){
        binding.recyclerView.run {
            adapter = FunctionAdapter(FunctionRecords.loadRecentRecords()).apply {
                emptyView = FunctionFooter().createView(binding.root)
                setOnItemClickListener { _, i ->
                    val record = data[i] as FunctionRecord
                    val context = binding.root.context
                    context.startActivity(Intent().apply {
                        // The explicit component made from the stored package and class names
                        // launches that exact target.
                        component = ComponentName(record.pkg,record.cls)
                        // stored extras are kept as a JSON object
                        val params = record.params
                        if (params != null){
                            val map = JsonUtils.getInstance().toMap(params)
                            for ((k,v) in map){
                                // JSON gives numbers back as Double; the saved extras were ints
                                if (v is Double) putExtra(k,v.toInt()) else putExtra(k,v.toString())
                            }
                        }
                    })
                }
            }
        }
    }

    class FunctionFooter : LayoutViewCreator() {
        override fun getLayoutId(): Int {
            return R.layout.function_footer
        }
    }
}
