/*
 * Feeds a RecyclerView in which position 0 is a header and every later position maps to the bean
 * one index lower. getItemViewType gives the header type 0, and onCreateViewHolder inflates the
 * header or machine layout by that type. onBindViewHolder fills the header date, or binds machine
 * position − 1 with a nested gift list adapter.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineInfoListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Row 0 is the header with today's date and the store and area pickers; each later row is one
 * machine with its gift list.
 */
public class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MachineInfoListBean.DataBean> beans;

    public TestAdapter(Context context, List<MachineInfoListBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0, every other position type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TestAdapter$MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_test_header, parent, false));
        }
        return new TestAdapter$MyViewHolder2(LayoutInflater.from(context).inflate(R.layout.item_test_machine, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TestAdapter$MyViewHolder) {
            ((TestAdapter$MyViewHolder) holder).tv_date.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            return;
        }
        TestAdapter$MyViewHolder2 holder2 = (TestAdapter$MyViewHolder2) holder;
        // Row n shows beans[n − 1]: with three beans, rows 1 to 3 show indexes 0 to 2.
        MachineInfoListBean.DataBean bean = beans.get(position - 1);
        holder2.tv_machine_name.setText(bean.getNo() + "号机台");
        List<MachineInfoListBean.DataBean.GiftsBean> gifts = bean.getGifts();
        // The gift block is visible only for a non-null, non-empty gift list; the nested adapter
        // is set in either case.
        holder2.ll_machine_info.setVisibility(gifts != null && gifts.size() > 0 ? View.VISIBLE : View.GONE);
        // A new layout manager and adapter are made on every bind, so a recycled row gets fresh
        // ones for its new machine.
        holder2.rcv_gift_info.setLayoutManager(new LinearLayoutManager(context));
        holder2.rcv_gift_info.setAdapter(new GiftOutInfoAdapter(context, "1", gifts, position - 1));
        // The divider is hidden on the last row. With three beans the last position is 3, which
        // equals beans.size().
        holder2.view_last.setVisibility(position == beans.size() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list still yields the header row, so the count is at least 1.
        return beans == null ? 1 : beans.size() + 1;
    }
}
