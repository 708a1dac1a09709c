/*
 * Row holder for PicExamineAdapter that keeps two text views, tv_no and tv_name, which its
 * ViewBinder fills by id.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.i3020.merchant.R;

class PicExamineAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_no)
    TextView tv_no;
    @Bind(R.id.tv_name)
    TextView tv_name;

    protected PicExamineAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
