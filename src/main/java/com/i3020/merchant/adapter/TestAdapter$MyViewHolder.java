/*
 * Holds one row's date text, two spinners with their InterceptLinearLayout wrappers, and a
 * notification text. The constructor fills these fields through ButterKnife and sets nothing else.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.view.InterceptLinearLayout;

class TestAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.ll_sn_store)
    InterceptLinearLayout ll_sn_store;
    @Bind(R.id.sn_store)
    Spinner sn_store;
    @Bind(R.id.ll_sn_area)
    InterceptLinearLayout ll_sn_area;
    @Bind(R.id.sn_area)
    Spinner sn_area;
    @Bind(R.id.tv_select_notify)
    TextView tv_select_notify;


    TestAdapter$MyViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so every field is set before any adapter code uses the
        // holder.
        ButterKnife.bind(this, itemView);
    }

}
