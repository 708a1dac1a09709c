/*
 * Holds three @Bind view fields for a MainAdapter row. The constructor only passes the row to
 * RecyclerView.ViewHolder and does not fill them, so they stay null until the matching ViewBinder
 * runs.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.i3020.merchant.R;

class MainAdapter$MyViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.rl_content)
  RelativeLayout rl_content;
  @Bind(R.id.iv_icon)
  ImageView iv_icon;
  @Bind(R.id.tv_name)
  TextView tv_name;

  protected MainAdapter$MyViewHolder(View itemView) {
    super(itemView);
  }

}
