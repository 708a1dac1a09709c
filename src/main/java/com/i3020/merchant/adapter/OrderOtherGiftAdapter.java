/*
 * Backs a RecyclerView list of gift entries, where each row holds a count field, a description
 * field and a photo grid capped at three images. onBindViewHolder fills a row and calls bindGrid,
 * which installs a PhotoGridCallback on the row's SimpleGrid. That callback's cells and listeners
 * call back into showPhotoChooser and removeImage. Count and description edits are written into
 * the shared gifts beans only when a field loses focus. Photo taking, album picking, count, edit
 * and delete actions are reported to an optional OnGiftActionListener instead of being handled
 * here.
 */
package com.i3020.merchant.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.OrderOtherGiftItemBean;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.widget.SimpleGrid;

import java.util.List;

public class OrderOtherGiftAdapter extends RecyclerView.Adapter<OrderOtherGiftAdapter.MyViewHolder> {
    Context context;
    /**
     * This is the caller's list, used in place: every row edit and image removal changes these
     * same bean objects.
     */
    private List<OrderOtherGiftItemBean> gifts;

    public OrderOtherGiftAdapter(Context context, List<OrderOtherGiftItemBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    /**
     * Actions the adapter hands off; itemPosition is always the position of the gift row in the
     * list.
     */
    public interface OnGiftActionListener {
        //图册选取
        void onPickFromAlbum(int itemPostion, int selCount);

        //拍照
        void onTakePhoto(int itemPosition);

        //移除图片
        void onImageRemoved(int itemPosition);

        //赠品数量
        void onGiftCountClick(int itemPosition);

        //编辑
        void onItemEditClick(int itemPosition);

        //删除
        void onDeleteItemClick(int itemPosition);

    }

    /**
     * This listener is optional, since every call site checks for null; with no listener the
     * notifications are skipped, but local changes such as image removal still happen.
     */
    private OnGiftActionListener listener;

    public void setOnGiftActionListener(OnGiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * Removes one photo from the bean. imgComList and ratioList are trimmed at the same index only
     * while imgComList is as long as imgList, which keeps the parallel lists aligned: with three
     * entries in each, removing index 1 drops the second element from all three. If imgComList is
     * shorter, only imgList shrinks. Each removal is bounds-checked, so an index past the end is
     * skipped. The listener is told before the grid is redrawn.
     */
    final void removeImage(SimpleGrid grid, int imageIndex, int myPosition, OrderOtherGiftItemBean orderDetailGiftListBean) {
        if (orderDetailGiftListBean.imgComList.size() == orderDetailGiftListBean.imgList.size()) {
            if (imageIndex < orderDetailGiftListBean.imgComList.size()) {
                orderDetailGiftListBean.imgComList.remove(imageIndex);
            }
            if (imageIndex < orderDetailGiftListBean.ratioList.size()) {
                orderDetailGiftListBean.ratioList.remove(imageIndex);
            }
        }

        if (imageIndex < orderDetailGiftListBean.imgList.size()) {
            orderDetailGiftListBean.imgList.remove(imageIndex);
        }
        if (listener != null) {
            listener.onImageRemoved(myPosition);
        }
        refreshGrid(grid, orderDetailGiftListBean);
    }

    /**
     * Shows a two-choice dialog: choice 0 reports onTakePhoto, and choice 1 reports
     * onPickFromAlbum with NEED_PHOTOS_COUNT as the number of photos still allowed. Because the
     * context is cast to Activity, the adapter must be built with an Activity context, or this
     * throws ClassCastException.
     */
    final void showPhotoChooser(final int itemPosition, final OrderOtherGiftItemBean orderDetailGiftListBean) {
        String[] choices = {"拍照", "从相册中选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) context);
        builder.setItems(choices, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (listener != null) {
                            listener.onTakePhoto(itemPosition);
                        }
                        break;
                    case 1:
                        if (listener != null) {
                            listener.onPickFromAlbum(itemPosition, orderDetailGiftListBean.NEED_PHOTOS_COUNT);
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Recomputes how many photos may still be added and sizes the grid to match. With
     * MAX_SEL_PHOTOS at 3, two photos give NEED_PHOTOS_COUNT 1 and three cells, while three photos
     * give 0 and three cells with no add cell.
     */
    private void refreshGrid(SimpleGrid grid, OrderOtherGiftItemBean orderDetailGiftListBean) {
        final int currentCount = orderDetailGiftListBean.imgList.size();
        LogUtils.logError("&&&&&&&&&&&&& 当前图片数量：" + currentCount);
        final int maxCount = orderDetailGiftListBean.MAX_SEL_PHOTOS;
        orderDetailGiftListBean.NEED_PHOTOS_COUNT = maxCount - currentCount;
        // one extra cell for the "add photo" button while below the limit
        if (currentCount < maxCount) {
            grid.setItemCount(currentCount + 1);
        } else {
            grid.setItemCount(currentCount);
        }

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (gifts != null) {
            return gifts.size();
        }
        return 0;
    }

    /**
     * Configures a row's grid and installs a new PhotoGridCallback that captures this bean,
     * position and grid, replacing whatever callback the grid had from an earlier binding. One
     * value serves as both the per-row cell count and the photo cap, so the photos fill exactly
     * one row. NEED_PHOTOS_COUNT is set to the cap here, but refreshGrid then recomputes it from
     * the current image count.
     */
    public void bindGrid(SimpleGrid grid, int maxItemPerRow, float itemMarginHor, float itemMarginVer, int myPosition) {
        final OrderOtherGiftItemBean orderDetailGiftListBean = gifts.get(myPosition);
        orderDetailGiftListBean.MAX_SEL_PHOTOS = maxItemPerRow;
        orderDetailGiftListBean.NEED_PHOTOS_COUNT = maxItemPerRow;
        grid.setMaxItemPerRow(maxItemPerRow);
        grid.setItemMarginHor(itemMarginHor);
        grid.setItemMarginVer(itemMarginVer);
        grid.setCallback(new PhotoGridCallback(this, orderDetailGiftListBean, myPosition, grid));
        refreshGrid(grid, orderDetailGiftListBean);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the last row shows the footer instead of the divider line.
        if (position == gifts.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
            holder.view_foot.setVisibility(View.VISIBLE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
            holder.view_foot.setVisibility(View.GONE);
        }

        OrderOtherGiftItemBean orderDetailGiftListBean = gifts.get(position);

        // These values go to bindGrid as the photo cap (which is also the row width) and as the
        // horizontal and vertical item margins.
        int maxSelCount = 3;
        int hm = 3;
        int vm = 3;
        bindGrid(holder.sg_add_photo, maxSelCount, hm, vm, position);

        // The first row gets no delete control, so the first gift cannot be deleted from its row.
        if (position != 0) {
            holder.tv_del.setVisibility(View.VISIBLE);
        } else {
            holder.tv_del.setVisibility(View.GONE);
        }

        //数量
        holder.et_input.setText(String.valueOf(orderDetailGiftListBean.giftCount));
        // Places the cursor after the last digit; for a count of 12, it lands at offset 2.
        holder.et_input.setSelection(String.valueOf(orderDetailGiftListBean.giftCount).length());

        // The count is saved only when the field loses focus, and an empty field stores 0. The
        // position < gifts.size() check skips the write if the list has since shrunk below this
        // row.
        holder.et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (position < gifts.size()) {
                        String etContent = holder.et_input.getText().toString().trim();
                        if (TextUtils.isEmpty(etContent)) {
                            gifts.get(position).giftCount = 0;
                        } else {
                            gifts.get(position).giftCount = Integer.valueOf(etContent);
                        }
                    }
                }
            }
        });

        //描述
        if (!TextUtils.isEmpty(orderDetailGiftListBean.des_info)) {
            holder.et_content.setText(orderDetailGiftListBean.des_info);
        } else {
            // The field is cleared explicitly because a recycled holder would otherwise keep the
            // previous row's text.
            holder.et_content.setText("");
        }
        // The description is likewise saved trimmed and only on focus loss, behind the same bounds
        // check.
        holder.et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (position < gifts.size()) {
                        LogUtils.logError("更改描述");
                        String etDesc = holder.et_content.getText().toString().trim();
                        gifts.get(position).des_info = etDesc;
                    }
                }
            }
        });


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout from its numeric resource id; passing false leaves attaching the
        // row to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(2131427651, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    /**
     * Holds one row's views, which ButterKnife binds in the constructor, and forwards clicks on
     * the row's three clickable controls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.et_input)
        EditText et_input;
        @Bind(R.id.ll_edit_gift_count)
        LinearLayout ll_edit_gift_count;
        @Bind(R.id.sg_add_photo)
        SimpleGrid sg_add_photo;
        @Bind(R.id.et_content)
        EditText et_content;
        @Bind(R.id.ll_parent)
        LinearLayout ll_parent;
        @Bind(R.id.tv_del)
        TextView tv_del;
        @Bind(R.id.view_line)
        View view_line;
        @Bind(R.id.view_foot)
        View view_foot;

        public MyViewHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }

        /**
         * Dispatches by view id. getLayoutPosition is read at click time, so it gives where the
         * row sits now rather than the position it was bound with.
         */
        @OnClick({2131231549, 2131231208, R.id.tv_del})
        public void onBindClick(View view) {
            switch (view.getId()) {
                //获赠数量
                case 2131231549:
                    if (listener != null) listener.onGiftCountClick(getLayoutPosition());
                    break;
                case 2131231208:
                    if (listener != null) listener.onItemEditClick(getLayoutPosition());
                    break;
                //删除
                case R.id.tv_del:
                    if (listener != null) listener.onDeleteItemClick(getLayoutPosition());
                    break;
            }
        }
    }
}
