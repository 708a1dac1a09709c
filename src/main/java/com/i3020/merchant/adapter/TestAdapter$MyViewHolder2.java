/*
 * Holds one row's machine block and name, a nested RecyclerView for gift info, the watch-change
 * block with two count inputs, and two plain views. The constructor binds all of them through
 * ButterKnife, and nothing more happens here.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;

class TestAdapter$MyViewHolder2 extends RecyclerView.ViewHolder {
    @Bind(R.id.ll_machine_info)
    LinearLayout ll_machine_info;

    @Bind(R.id.tv_machine_name)
    TextView tv_machine_name;
    @Bind(R.id.rcv_gift_info)
    RecyclerView rcv_gift_info;
    @Bind(R.id.ll_change_watch)
    LinearLayout ll_change_watch;
    @Bind(R.id.view_change_watch)
    View view_change_watch;

    @Bind(R.id.et_watch_count_1)
    EditText et_watch_count_1;
    @Bind(R.id.et_watch_count_2)
    EditText et_watch_count_2;

    @Bind(R.id.view_last)
    View view_last;

    TestAdapter$MyViewHolder2(View itemView) {
        super(itemView);
        // Binding in the constructor means every field, including the nested RecyclerView, is set
        // before the holder is used.
        ButterKnife.bind(this, itemView);
    }
}
