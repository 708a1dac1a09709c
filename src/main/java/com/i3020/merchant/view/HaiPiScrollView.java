/*
 * ScrollView that reports each scroll-position change, with new and old x and y offsets, to a
 * single optional listener set through setOnScrollChangeListener.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class HaiPiScrollView extends ScrollView {

	public HaiPiScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	/**
	 * Null until set. There is only one slot, so a later call replaces the earlier listener, and
	 * passing null stops the reports.
	 */
	private ScrollChangeListener scrollListener;

	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		
		if (scrollListener != null) {
			scrollListener.onScrollChange(this, l, t, oldl, oldt);
		}
		
	}
	
	public void setOnScrollChangeListener(ScrollChangeListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public interface ScrollChangeListener {
		void onScrollChange(HaiPiScrollView sv, 
				int l, int t, int oldl, int oldt);
	}

}
