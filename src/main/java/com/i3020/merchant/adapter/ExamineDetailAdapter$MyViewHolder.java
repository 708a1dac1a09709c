/*
 * Holds the image, status, info and divider views of one row. The constructor only hands the item
 * view to RecyclerView.ViewHolder, so the annotated fields stay null until a ViewBinder's bind
 * fills them.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.i3020.merchant.R;

/**
 * 审核信息
 */
class ExamineDetailAdapter$MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_content)
        ImageView iv_content;
        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.tv_info)
        TextView tv_info;
        @Bind(R.id.view1)
        View view1;

        protected ExamineDetailAdapter$MyViewHolder(View itemView) {
            super(itemView);
        }
    }
