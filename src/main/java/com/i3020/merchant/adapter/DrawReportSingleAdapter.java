/*
 * Shows one editable row per denomination in a report: the amount with a denomination suffix, and
 * an input holding the count. Edits flow back into the same list objects through a TextWatcher.
 * The caller therefore reads entered counts from the list it passed in, not from the views.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.DrawReportSingleInfoBean;

import java.util.List;

public class DrawReportSingleAdapter extends RecyclerView.Adapter<DrawReportSingleAdapter.MyViewHolder> {

    private Context context;
    private List<DrawReportSingleInfoBean.DataBean.ReportInfoBean> items;

    public DrawReportSingleAdapter(Context context, List<DrawReportSingleInfoBean.DataBean.ReportInfoBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both footer views appear on the last row only. With four entries, only position 3 shows
        // them.
        if (position == items.size() - 1) {
            holder.view_foot.setVisibility(View.VISIBLE);
            holder.view_foot2.setVisibility(View.VISIBLE);
        } else {
            holder.view_foot.setVisibility(View.GONE);
            holder.view_foot2.setVisibility(View.GONE);
        }

        DrawReportSingleInfoBean.DataBean.ReportInfoBean reportInfoBean = items.get(position);
        String money = reportInfoBean.getMoney();
        String count = reportInfoBean.getCount();

        if (!TextUtils.isEmpty(money)) {
            // An amount of "50" is shown as "50" followed by the yuan denomination suffix. A blank
            // amount shows empty text.
            holder.tv_info.setText(money + "元面额");
        } else {
            holder.tv_info.setText("");
        }

        if (!TextUtils.isEmpty(count)) {
            holder.et_input.setText(count);
            // Moves the cursor to the end of the bound count, e.g. after "12" to index 2.
            holder.et_input.setSelection(count.length());
        } else {
            holder.et_input.setText("");
        }
    }

    @Override
    public DrawReportSingleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_um_report_single, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_info)
        TextView tv_info;
        @Bind(R.id.et_input)
        EditText et_input;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.view_foot2)
        View view_foot2;

        public MyViewHolder(final View item) {
            super(item);
            ButterKnife.bind(this, item);

            // The watcher is attached once per holder here, not in onBindViewHolder, so reusing a
            // holder does not stack listeners.
            et_input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes every change into the bean at the holder's layout position, including
                    // the setText calls made during binding. Clearing the field stores an empty
                    // string, not null.
                    DrawReportSingleInfoBean.DataBean.ReportInfoBean reportInfoBean = items.get(getLayoutPosition());
                    reportInfoBean.setCount(String.valueOf(s));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}
