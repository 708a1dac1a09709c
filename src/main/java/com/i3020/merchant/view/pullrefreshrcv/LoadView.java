/*
 * Shows the refresh bitmap and spins it while the view is attached to a window. Attaching creates
 * a RotateRunnable and starts it, and the runnable then reposts itself on the view every 100 ms,
 * rotating the image matrix about the bitmap's centre. Detaching stops it and clears the view's
 * field, so a run that is already posted applies no rotation.
 */
package com.i3020.merchant.view.pullrefreshrcv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.i3020.merchant.R;

import java.lang.ref.SoftReference;

public class LoadView extends ImageView{
	private RotateRunnable rotateTask;
	private int pivotX;
	private int pivotY;

	public LoadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		setScaleType(ScaleType.MATRIX);
		final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.refresh);
		setImageBitmap(bitmap);
		// The pivot is the bitmap centre, e.g. 24, 24 for a 48 by 48 bitmap, which the matrix
		// scale type leaves unscaled.
		pivotX = bitmap.getWidth() / 2;
		pivotY = bitmap.getHeight() / 2;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		rotateTask = new RotateRunnable(this);
		if (rotateTask != null && !rotateTask.running) {
			rotateTask.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (rotateTask != null) {
			rotateTask.stop();
		}
		rotateTask = null;
	}
	
	// Rotates the image by 30 degrees every 100 ms while running
	static class RotateRunnable implements Runnable{
		private boolean running; 
		private float rotation = 0; 
		/**
		 * Soft rather than strong reference from the posted runnable back to its view.
		 */
		private SoftReference<LoadView> viewRef;
		private Matrix matrix ;  
 
		public RotateRunnable(LoadView view){
			viewRef = new SoftReference<LoadView> (view);
			matrix = new Matrix();
		}

		public void start(){
			running = true;
			if (viewRef.get().rotateTask != null && matrix != null) {
				viewRef.get().postDelayed(viewRef.get().rotateTask, 100);
			}
		}

		public void stop(){
			running = false;
		}
		
		@Override
		public void run() {
			// Once detach has cleared rotateTask, this check makes any pending run skip the
			// rotation and not repost.
			if (viewRef.get().rotateTask != null && matrix != null) {
				// Each tick adds 30 degrees; the twelfth tick reaches 360 and is reset to 0, so
				// the angle stays within one turn.
				matrix.setRotate(rotation += 30, viewRef.get().pivotX, viewRef.get().pivotY);
				viewRef.get().setImageMatrix(matrix);
				if (rotation == 360) {
					rotation = 0;
				}
				if (running){
					viewRef.get().postDelayed(viewRef.get().rotateTask, 100);
				}
			}
		}
	}
}
