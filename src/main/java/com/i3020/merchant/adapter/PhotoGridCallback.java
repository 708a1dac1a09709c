/*
 * Supplies the cells of one gift row's photo grid: one cell per path in the bean's imgList,
 * followed by an add-photo cell while there are fewer than MAX_SEL_PHOTOS images. It carries the
 * adapter, bean, row position and grid, so the listeners it attaches can call back into the
 * adapter for that exact row. The delete and preview listeners each also carry the index of their
 * cell.
 */
package com.i3020.merchant.adapter;

import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.bean.OrderOtherGiftItemBean;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.i3020.merchant.widget.SimpleGrid;

import java.io.File;

class PhotoGridCallback implements SimpleGrid.Callback {
	final OrderOtherGiftAdapter adapter;
	final OrderOtherGiftItemBean bean;
	final int position;
	final SimpleGrid grid;

	PhotoGridCallback(OrderOtherGiftAdapter adapter, OrderOtherGiftItemBean bean, int position, SimpleGrid grid) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
		this.grid = grid;
	}

	@Override
	public View getView(ViewGroup container, int index) {
		LogUtils.logError("&&&&&&&&&&&&&&&&&&&&&&&& onCreateView回调");
		//添加图片
		if (index == bean.imgList.size() && bean.imgList.size() < bean.MAX_SEL_PHOTOS) {
			// The add cell sits at index imgList.size(); with two photos and a cap of 3, index 2
			// becomes the add cell.
			View layoutAddPhoto = LayoutInflater.from(adapter.context).inflate(2131427656, container,
					false);
			ImageView addImg = (ImageView) layoutAddPhoto.findViewById(2131231146);
			addImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
			addImg.setOnClickListener(new AddPhotoClickListener(this));
			return layoutAddPhoto;
		} else {
			View layoutItem = LayoutInflater.from(adapter.context).inflate(2131427655, container, false);
			WooxRadiusImageView photoImg = (WooxRadiusImageView) layoutItem.findViewById(2131231120);
			photoImg.setScaleType(ImageView.ScaleType.CENTER_CROP);

			// Any other index must be below imgList.size(), and refreshGrid's item count keeps it
			// in that range.
			String filePath = bean.imgList.get(index);
			Uri photoUri = null;
			// On API 24 and above the file is turned into a content Uri through the app's
			// FileProvider authority; older versions use a plain file Uri.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				photoUri = FileProvider.getUriForFile(adapter.context, "com.i3020.merchant.provider", new File(filePath));
			} else {
				photoUri = Uri.fromFile(new File(filePath));
			}

			DrawableTypeRequest<Uri> requestBuilder = Glide.with(adapter.context.getApplicationContext()).load(photoUri);
			// Both caches are skipped, so every bind reads the file from disk and shows its
			// current contents even if the same path was rewritten.
			requestBuilder.skipMemoryCache(true);
			requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
			requestBuilder.into(photoImg);

			View delImg = layoutItem.findViewById(2131230969);
			// The delete and preview listeners both capture this cell's index into imgList.
			delImg.setOnClickListener(new DeletePhotoClickListener(this, index));

			photoImg.setOnClickListener(new PreviewPhotoClickListener(this, index));
			return layoutItem;
		}
	}

}
