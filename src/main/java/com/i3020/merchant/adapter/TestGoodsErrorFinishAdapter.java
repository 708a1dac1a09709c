/*
 * Shows a list of finished records with a time header at adapter position 0 and one row per entry
 * of items after it, so adapter position p maps to items index p - 1. Each row binds its own
 * nested TestGoodsErrorFinishItemAdapter over that entry's sub-items. Clicks from the row and from
 * the nested images go to the single OnItemEventListener set through setItemEventListener,
 * reported as items indexes. The list and time are assigned only in the constructor.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.TestGoodsErrorFinishBean;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class TestGoodsErrorFinishAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TestGoodsErrorFinishBean.DataBean.ListBean> items;
    private OnItemEventListener itemListener;
    /**
     * Raw timestamp for the header; it is formatted in onBindViewHolder, and a null or empty value
     * leaves the header text untouched.
     */
    private String time;


    public TestGoodsErrorFinishAdapter(Context context, List<TestGoodsErrorFinishBean.DataBean.ListBean> datas,String time ) {
        this.context = context;
        this.items = datas;
        this.time = time;
    }

    public void setItemEventListener(OnItemEventListener listener) {
        itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra count for the header, so a null list still yields the header alone; with 3
        // entries the count is 4.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // Formatting is skipped for null or empty time, so the label keeps whatever text the
            // layout gave it.
            if (!TextUtils.isEmpty(time)){
                String formatTimestamp = DateUtils.formatTimestamp(time, "yyyy-MM-dd  HH:mm");
                headerViewHolder.timeView.setText(formatTimestamp);
            }


        }else {
            MyViewHolder2 myViewHolder = ((MyViewHolder2) holder);


            // position 0 is the header
            final int newPosition = position - 1;

            // show line(view_foot) on last item(position == items.size() - 1)
            if (newPosition == items.size() - 1) {
                // bottom item
                ((MyViewHolder2) holder).view_foot.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder2) holder).view_foot.setVisibility(View.GONE);
            }
            // Example: adapter position 3 reads items index 2.
            TestGoodsErrorFinishBean.DataBean.ListBean listBean = items.get(newPosition);
            String gift_names = listBean.getGift_names();
            String title = listBean.getTitle();

            // Both texts are set on every bind, even to an empty string, so a rebound holder never
            // keeps an earlier entry's title or gift text.
            if (!TextUtils.isEmpty(title)){
                myViewHolder.tv_deal_type.setText(title);

            }else {
                myViewHolder.tv_deal_type.setText("");
            }

            //礼品说明
            if (!TextUtils.isEmpty(gift_names)){
                myViewHolder.tv_gift_des.setText(gift_names);

            }else {
                myViewHolder.tv_gift_des.setText("");
            }

            String deal_type = listBean.getDeal_type();

            // Deal types 1 and 3 through 7 show the detail link; any other value, including 2,
            // hides it.
            switch (deal_type){
                case "1":
                case "6":
                case "3":
                case "4":
                case "5":
                case "7":
                    myViewHolder.tv_detail_info.setVisibility(View.VISIBLE);
                    break;
                default:
                    myViewHolder.tv_detail_info.setVisibility(View.GONE);
                    break;

            }



            // This local items shadows the field for the rest of the branch: it is the entry's
            // sub-item list, not the outer list.
            List<TestGoodsErrorFinishBean.DataBean.ListBean.ItemsBean> items = listBean.getItems();

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayout.VERTICAL);
            myViewHolder.rcv_contet.setLayoutManager(layoutManager);

            // A fresh inner adapter is built on every bind, so its listener captures this bind's
            // newPosition and reports image clicks as (entry index, sub-item index).
            final TestGoodsErrorFinishItemAdapter testGoodsErrorFinishItemAdapter = new TestGoodsErrorFinishItemAdapter(context, items);
            myViewHolder.rcv_contet.setAdapter(testGoodsErrorFinishItemAdapter);
            testGoodsErrorFinishItemAdapter.setImageClickListener(new TestGoodsErrorFinishItemAdapter.OnImageClickListener() {
                @Override
                public void onFirstImageClicked(int position1) {
                    if (itemListener!=null){
                        itemListener.onFirstImageClicked(newPosition,position1);

                    }
                }

                @Override
                public void onMainImageClicked(int position1) {
                    if (itemListener!=null){
                        itemListener.onMainImageClicked(newPosition,position1);
                    }

                }

                @Override
                public void onThirdImageClicked(int position1) {
                    if (itemListener!=null){
                        itemListener.onThirdImageClicked(newPosition,position1);
                    }

                }

                @Override
                public void onSecondImageClicked(int position1) {
                    if (itemListener!=null){
                        itemListener.onSecondImageClicked(newPosition,position1);

                    }
                }
            });

            // The row only reads isShow and nothing in this class changes it, so a click on
            // ll_show changes the row only if the listener updates the entry and the row is bound
            // again.
            Boolean isShow = listBean.getIsShow();

            if (isShow){
                myViewHolder.rcv_contet.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.rcv_contet.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view ;
        // Type 0 inflates the header layout and every other type inflates the row layout; because
        // getItemViewType returns the position itself, only position 0 gets the header.
        if (viewType == 0){
            view = LayoutInflater.from(context).inflate(R.layout.item_reacle_test_goods_finish_header, parent, false);
            RecyclerView.ViewHolder holder = new HeaderViewHolder(view);
            return holder;
        }else{
            view= LayoutInflater.from(context).inflate(R.layout.item_reacle_test_goods_finish, parent, false);
            RecyclerView.ViewHolder holder = new MyViewHolder2(view);
            return holder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so position 2 has type 2, which keeps the header
        // apart from the rows in onCreateViewHolder.
        return position;
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind in the constructor; clicks on
     * tv_detail_info and ll_show arrive at onViewClicked.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_deal_type)
        TextView tv_deal_type;
        @Bind(R.id.tv_gift_des)
        TextView tv_gift_des;
        @Bind(R.id.view_expand)
        View view_expand;
        @Bind(R.id.rcv_contet)
        RecyclerView rcv_contet;
        @Bind(R.id.view_foot)
        View view_foot;


        @Bind(R.id.tv_detail_info)
        TextView tv_detail_info;
        @Bind(R.id.ll_show)
        LinearLayout ll_show;

        public MyViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


        @OnClick({R.id.tv_detail_info, R.id.ll_show})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_detail_info:
                    if (itemListener!=null){
                        // getLayoutPosition counts the header, so 1 is subtracted: a click in the
                        // first row reports items index 0.
                        itemListener.onDetailClicked(getLayoutPosition()-1);

                    }
                    break;
                case R.id.ll_show:
                    if (itemListener!=null){
                        itemListener.onShowClicked(getLayoutPosition()-1);

                    }
                    break;
            }
        }

    }
    class HeaderViewHolder extends RecyclerView.ViewHolder {


        TextView timeView;


        public HeaderViewHolder(View view) {
            super(view);
            timeView = (TextView) view.findViewById(R.id.tv_explain);
        }
    }


    /**
     * Row event callbacks; each position argument is an index into the outer items list, and
     * position1 in the image callbacks is the index within that entry's sub-items.
     */
    public interface OnItemEventListener{
        void onDetailClicked(int position);
        void onShowClicked(int position);

         void onThirdImageClicked(int position, int position1);

        void onSecondImageClicked(int position, int position1);

        void onFirstImageClicked(int position, int position1);

        void onMainImageClicked(int position, int position1);
    }
}
