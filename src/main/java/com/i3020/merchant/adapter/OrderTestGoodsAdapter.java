/*
 * Defines a RecyclerView adapter for goods rows, each with gift details, count entry fields and
 * action buttons, whose holder turns taps into calls on an OnGoodsActionListener. The companion
 * binder fills the holder's fields and routes taps on five views to onBindClick. onBindClick picks
 * the listener method by the clicked view's id and passes the row's layout position.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

public class OrderTestGoodsAdapter extends RecyclerView.Adapter<OrderTestGoodsAdapter.MyViewHolder> {

    /**
     * Read by the holder on each tap. While it is null, every tap is ignored instead of failing.
     */
    private OnGoodsActionListener listener;
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * An inner class rather than a static one, so it reaches the adapter's listener field
     * directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_gift_pic)
        WooxRadiusImageView iv_gift_pic;
        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;
        @Bind(R.id.tv_gift_money)
        TextView tv_gift_money;
        @Bind(R.id.tv_gift_count)
        TextView tv_gift_count;
        @Bind(R.id.et_input)
        EditText et_input;
        @Bind(R.id.ll_edit_gift_count)
        LinearLayout ll_edit_gift_count;
        @Bind(R.id.et_gift_test_count)
        EditText et_gift_test_count;
        @Bind(R.id.tv_count_error)
        TextView tv_count_error;
        @Bind(R.id.tv_sure_test)
        TextView tv_sure_test;
        @Bind(R.id.ll_can_operate)
        LinearLayout ll_can_operate;
        @Bind(R.id.view_in_storage)
        View view_in_storage;

        /**
         * These ids must match the ones the binder attaches listeners to. The two raw numbers are
         * compared literally as case labels below, so changing one place means changing the other.
         */
        @OnClick({2131231549, 2131231208,R.id.tv_count_error,R.id.tv_sure_test,R.id.iv_gift_pic})
        public void onBindClick(View view) {
            // A view whose id has no case falls through the switch and does nothing.
            switch (view.getId()) {
                case 2131231549:
                    if (listener != null) {
                        // getLayoutPosition gives the position as currently laid out, which can
                        // differ from the adapter position while updates are still pending.
                        listener.onAddClick(getLayoutPosition());
                    }
                    break;
                case 2131231208:
                    if (listener != null) {
                        listener.onRemoveClick(getLayoutPosition());
                    }
                    break;
                case R.id.tv_count_error:
                    if (listener != null) {
                        listener.onCountErrorClick(getLayoutPosition());
                    }
                    break;
                case R.id.tv_sure_test:
                    if (listener != null) {
                        listener.onSureClick(getLayoutPosition());
                    }
                    break;
                case R.id.iv_gift_pic:
                    if (listener != null) {
                        listener.onPicClick(getLayoutPosition());
                    }
                    break;
            }
        }

        protected MyViewHolder() {
            super(null);
        }
    }

    /**
     * Each callback receives the row's layout position. onCountEdited also carries the entered
     * count as text.
     */
    public interface OnGoodsActionListener {
        void onAddClick(int position);

        void onRemoveClick(int position);

        void onCountErrorClick(int position);

        void onPicClick(int position);

        void onCountEdited(int position,String count);

        void onSureClick(int position);

    }
}
