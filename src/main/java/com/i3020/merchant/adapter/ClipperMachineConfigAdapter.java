/*
 * Lists the gift slots of one machine configuration in a RecyclerView, one row per GiftConfigBean
 * in giftList. Each row also shows an operation-history string read from historyList at the same
 * position. onCreateViewHolder inflates a row, and MyViewHolder binds its views and wires four
 * click targets. onBindViewHolder fills the row from the bean: the name, slot number and image,
 * plus which buttons show depending on whether a gift is set and whether it has stock left. Clicks
 * go out through OnGiftActionListener with the row's layout position, and both lists are stored as
 * given, not copied.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.ClipperMachineConfigBean;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

//娃机配置设备明细
public class ClipperMachineConfigAdapter extends RecyclerView.Adapter<ClipperMachineConfigAdapter.MyViewHolder> {
    private Context context;
    private List<ClipperMachineConfigBean.GiftConfigBean> giftList;
    private List<String> historyList;
    private OnGiftActionListener listener;

    /**
     * Callbacks for the four clickable parts of a row; each one receives the tapped row's position
     * as returned by getLayoutPosition.
     */
    public interface OnGiftActionListener{
        void onImageClick(int position);
        void onAddGiftClick(int position);
        void onChangeGiftClick(int position);
        void onGiftLocationClick(int position);
    }
    /**
     * The listener is not taken here: it stays null until setListener is called, and clicks before
     * that are ignored.
     */
    public ClipperMachineConfigAdapter(Context context, List<ClipperMachineConfigBean.GiftConfigBean> giftList,List<String> historyList){
        this.context=context;
        this.giftList=giftList;
        this.historyList=historyList;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with parent and attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view= LayoutInflater.from(context).inflate(2131427591,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {

        // Only the last row shows view_foot in place of the divider view_line. Both branches set
        // both views because a recycled holder keeps its earlier visibility. With 3 gifts,
        // position 2 shows the footer and positions 0 and 1 show the line.
        if((giftList.size()-1)==i){//最后一项
            viewHolder.view_foot.setVisibility(View.VISIBLE);
            viewHolder.view_line.setVisibility(View.GONE);
        }else{
            viewHolder.view_foot.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        ClipperMachineConfigBean.GiftConfigBean bean=giftList.get(i);
        String gift_name=bean.getGift_name();
        if(!TextUtils.isEmpty(gift_name)){
            viewHolder.tv_gift_name.setText(gift_name);
        }else{
            viewHolder.tv_gift_name.setText("未配置礼品");
        }
        // The slot number is shown followed by 号位, so a hole_no of 3 displays as 3号位.
        String hole_no=bean.getHole_no();
        viewHolder.tv_location_index.setText(hole_no+"号位");
        String img=bean.getImg();
        // The else branch still goes through Glide with a null model, so the image view is cleared
        // and a recycled row does not keep a previous gift's picture.
        if(!TextUtils.isEmpty(img)){
            Glide.with(context).load(img).into(viewHolder.iv_content);
        }else{
            Glide.with(context).load((String) null).into(viewHolder.iv_content);
        }
        String gift_id=bean.getGift_id();//礼品ID
        // Three row states follow. With no gift (an empty id or 0), only the select-gift button
        // shows. With a gift set but used up (isNoGift 1), the business info block also shows.
        // With a gift that has stock, the button switches to restock with another background, and
        // the change-gift and location links appear. Every branch sets all four views, for the
        // same recycling reason as above.
        if(TextUtils.isEmpty(gift_id)||"0".equals(gift_id)){//未配置礼品
            viewHolder.tv_add_gift.setText("选择礼品");
            viewHolder.tv_add_gift.setBackgroundResource(2131165411);
            viewHolder.tv_change_gift.setVisibility(View.INVISIBLE);
            viewHolder.rl_business_info.setVisibility(View.GONE);
            viewHolder.tv_gift_location_info.setVisibility(View.GONE);
        }else{//配置了礼品
            String isNoGift=bean.getIsNoGift();//礼品余量为0：1  有余量：0
            if("1".equals(isNoGift)){//礼品余量为0：1  有余量：0
                viewHolder.tv_add_gift.setText("选择礼品");
                viewHolder.tv_add_gift.setBackgroundResource(2131165411);
                viewHolder.tv_change_gift.setVisibility(View.INVISIBLE);
                viewHolder.rl_business_info.setVisibility(View.VISIBLE);
                viewHolder.tv_gift_location_info.setVisibility(View.GONE);
            }else{
                viewHolder.tv_add_gift.setText("补货");
                viewHolder.tv_add_gift.setBackgroundResource(2131165412);
                viewHolder.tv_change_gift.setVisibility(View.VISIBLE);
                viewHolder.rl_business_info.setVisibility(View.VISIBLE);
                viewHolder.tv_gift_location_info.setVisibility(View.VISIBLE);
            }
        }

        // If historyList is shorter than giftList or is null, the lookup throws and the catch
        // shows 无操作 in the same color used when the history itself reads 无操作.
        try{
            String history=historyList.get(i);
            viewHolder.tv_history.setText(history);
            // An entry of 无操作 gets one color and any other history text gets another.
            if("无操作".equals(history)){
                viewHolder.tv_history.setTextColor(context.getResources().getColor(2131034197));
            }else{
                viewHolder.tv_history.setTextColor(context.getResources().getColor(2131034273));
            }
        }catch (Exception e){
            viewHolder.tv_history.setText("无操作");
            viewHolder.tv_history.setTextColor(context.getResources().getColor(2131034197));
        }
    }
    public void setListener(OnGiftActionListener listener) {
        this.listener = listener;
    }
    /**
     * Returns 0 when giftList is null and its size otherwise, logging that size through LogUtils
     * on every call.
     */
    @Override
    public int getItemCount() {
        int size=0;
        if(giftList!=null){
            size=giftList.size();
            LogUtils.logError("长度："+size);
        }
        return size;
    }

    /**
     * Holds one row's views; the fields are only filled once ButterKnife.bind has run in the
     * constructor, so they are used only after that call.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_location_index)
        TextView tv_location_index;
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.tv_add_gift)
        TextView tv_add_gift;
        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;
        @Bind(R.id.tv_change_gift)
        TextView tv_change_gift;
        @Bind(R.id.view_line)
        View view_line;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.rl_business_info)
        RelativeLayout rl_business_info;
        @Bind(R.id.tv_history)
        TextView tv_history;
        @Bind(R.id.tv_gift_location_info)
        TextView tv_gift_location_info;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // setFlags replaces all of the paint's flags with just the underline flag, which
            // underlines the location link text.
            tv_gift_location_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );//下划线
            iv_content.setCornerAndPosition(15);
            // The click handlers read listener at the moment of the click, so a listener set after
            // the rows were created still receives clicks.
            iv_content.setOnClickListener(view -> notifyImageClicked(view));
            tv_add_gift.setOnClickListener(view -> notifyAddGiftClicked(view));
            tv_change_gift.setOnClickListener(view -> notifyChangeGiftClicked(view));
            tv_gift_location_info.setOnClickListener(view -> notifyGiftLocationClicked(view));
        }
        /**
         * Each notify method forwards getLayoutPosition, which gives the row's place in the
         * current layout at click time rather than at bind time.
         */
        private void notifyImageClicked(View view) {
            if (listener!= null) {
                listener.onImageClick(getLayoutPosition());
            }
        }
        private void notifyAddGiftClicked(View view) {
            if (listener!= null) {
                listener.onAddGiftClick(getLayoutPosition());
            }
        }
        private void notifyChangeGiftClicked(View view) {
            if (listener!= null) {
                listener.onChangeGiftClick(getLayoutPosition());
            }
        }
        private void notifyGiftLocationClicked(View view) {
            if (listener!= null) {
                listener.onGiftLocationClick(getLayoutPosition());
            }
        }
    }
}
