/*
 * Draws a spinner: a full background circle plus an arc that grows and shrinks while the whole
 * canvas keeps rotating. An infinitely repeating animator only calls invalidate. Each onDraw moves
 * the arc state by fixed steps, so the spin speed follows the frame rate, not the animator's 2000
 * ms duration. The animator is cancelled on detach and started again on attach.
 */
package com.welveria.network.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welveria.network.R;

public class LoadingView extends View {

    private final Paint borderPaint;
    private final Paint backPaint;
    private final RectF arcBounds;

    private int width,height,radius;

    private int arcStart = -90;
    private int arcEnd = -90;
    private int sweepAngle = 0;
    private int rotation = 0;

    private ValueAnimator chasingAnimator;

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int dpToPx(float dp) {
        // The value is rounded to the nearest pixel; for example, 20 dp at density 2.0 gives 40.5,
        // which is truncated to 40.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        @SuppressWarnings("all")
        TypedArray array = getContext().obtainStyledAttributes(attrs,R.styleable.LoadingView);
        radius = (int) array.getDimension(R.styleable.LoadingView_radius,dpToPx(20));
        int borderColor = array.getColor(R.styleable.LoadingView_border_color,0xFFFFFFFF);
        int backColor = array.getColor(R.styleable.LoadingView_back_color,0xFFFFFFFF);
        float borderWidth = array.getDimension(R.styleable.LoadingView_border_width,dpToPx(2));
        array.recycle();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setColor(backColor);
        backPaint.setStrokeWidth(borderWidth);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);


        // The arc box is centred on the origin because onDraw translates the canvas to the view
        // centre before drawing the arc.
        arcBounds = new RectF(-radius,-radius,radius,radius);

        startAnimation();
    }


    private void drawBackCircle(Canvas canvas) {
        canvas.drawCircle(width*1.0f/2,height*1.0f/2,radius,backPaint);
    }

    // 弧线先伸长再收缩，同时整体旋转
    private void drawSpinner(Canvas canvas){
        // In the growth phase, start equals end and the sweep grows 6 degrees per frame. From the
        // initial 0 it reaches 300 after 50 frames.
        if (arcStart == arcEnd) {
            sweepAngle += 6;
        }
        // Once arcStart passes arcEnd, this branch runs every frame. The start advances 6 degrees,
        // and the sweep shrinks until it is 20 or less; from 300 it bottoms out at 18.
        if (sweepAngle >= 300 || arcStart > arcEnd) {
            arcStart += 6;
            if(sweepAngle > 20){
                sweepAngle -=6;
            }
        }

        if (arcStart > arcEnd + 300) {
            // From -90, the start reaches 216 after 51 steps; 216 % 360 stays 216. The end is
            // moved there and the sweep restarts at 20, so the next frame grows again.
            arcStart %= 360;
            arcEnd = arcStart;

            sweepAngle = 20;
        }

        // Rotation accumulates 5 degrees per frame on top of the arc's own movement.
        rotation += 5;
        canvas.rotate(rotation, 0, 0);
        canvas.drawArc(arcBounds, arcStart, sweepAngle, false, borderPaint);
    }

    private void startAnimation(){
        chasingAnimator = ValueAnimator.ofFloat(0f, 1f);
        chasingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        chasingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        chasingAnimator.setRepeatMode(ValueAnimator.RESTART);
        chasingAnimator.setDuration(2000);
        chasingAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackCircle(canvas);

        // The back circle was drawn with absolute centre coordinates, while the spinner is drawn
        // after this translation around the origin.
        canvas.translate(width*1.0f/2,height*1.0f/2);
        drawSpinner(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check avoids restarting the animator that the constructor has already
        // started.
        if (chasingAnimator != null && !chasingAnimator.isStarted()) {
            chasingAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (chasingAnimator != null) {
            chasingAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }
}
