/*
 * Draws an image view with round corners or as an oval by painting the image into an offscreen
 * layer and erasing what lies outside the shape. The shape fits the area inside the padding,
 * computed in onLayout, and its radii come from XML attributes or the setters. From KitKat on, the
 * shape path becomes the region between the shape and that rectangle and is drawn with a CLEAR
 * paint; on older versions the shape path itself is drawn with a DST_IN paint.
 */
package com.welveria.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    /**
     * Eight values, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, which is how Path.addRoundRect reads them.
     */
    private float[] cornerRadii = new float[8];
    private Paint paint;
    private boolean isOval;
    private RectF rect;
    private Path rectPath;
    private Path path;

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void drawOval(Canvas canvas) {
        path.reset();
        path.addOval(rect, Path.Direction.CW);
        // Path.op changes the path in place, so the same reused Path comes back.
        path = clipOutRect(path);
        canvas.drawPath(path, paint);
    }

    private void drawRoundRect(Canvas canvas) {
        path.reset();
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        path = clipOutRect(path);
        canvas.drawPath(path, paint);
    }

    /**
     * The parameters list bottom-left before bottom-right, but the array stores bottom-right
     * first; setRadius(8) sets all eight entries to 8.
     */
    private void updateCornerRadii(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        cornerRadii[0] = topLeftRadius;
        cornerRadii[1] = topLeftRadius;
        cornerRadii[2] = topRightRadius;
        cornerRadii[3] = topRightRadius;
        cornerRadii[4] = bottomRightRadius;
        cornerRadii[5] = bottomRightRadius;
        cornerRadii[6] = bottomLeftRadius;
        cornerRadii[7] = bottomLeftRadius;
    }

    // turns the shape into the area outside it, which the paint then clears
    private Path clipOutRect(Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (rectPath == null) {
                rectPath = new Path();
            } else {
                rectPath.reset();
            }
            rectPath.addRect(rect, Path.Direction.CW);
            // The shape lies inside rect, so XOR leaves rect minus the shape: the corners, or the
            // area around the oval.
            path.op(rectPath, Path.Op.XOR);
        }
        return path;
    }

    public void setCornerRadii(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        isOval = false;
        updateCornerRadii(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into a separate layer keeps the CLEAR or DST_IN paint from affecting anything
        // below the view; restoreToCount composites the result.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        // isOval takes precedence over the radii; setCornerRadii turns it off.
        if (isOval) {
            drawOval(canvas);
        } else {
            drawRoundRect(canvas);
        }
        canvas.restoreToCount(count);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // rect is the content area inside the padding, and onDraw relies on a layout pass having
        // set it.
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    public void setOval(boolean isOval) {
        this.isOval = isOval;
        invalidate();
    }

    public void setRadius(float cornerRadius) {
        setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);

        // An oval keeps all radii at zero. Otherwise a positive radius applies to every corner,
        // and the per-corner attributes are read only when it is zero or absent.
        isOval = typedArray.getBoolean(R.styleable.CircleImageView_oval, false);
        if (!isOval) {
            float cornerRadius = typedArray.getDimension(R.styleable.CircleImageView_radius, 0);
            if (cornerRadius > 0) {
                updateCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
            } else {
                float topLeftRadius = typedArray.getDimension(R.styleable.CircleImageView_radius_top_left, 0);
                float topRightRadius = typedArray.getDimension(R.styleable.CircleImageView_radius_top_right, 0);
                float bottomLeftRadius = typedArray.getDimension(R.styleable.CircleImageView_radius_bottom_left, 0);
                float bottomRightRadius = typedArray.getDimension(R.styleable.CircleImageView_radius_bottom_right, 0);
                updateCornerRadii(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
            }
        }
        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        PorterDuffXfermode xfermode;
        // Path.op, used by clipOutRect, exists from KitKat on, so the paint mode follows the same
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        }
        paint.setXfermode(xfermode);

        // Both are needed by onDraw and onLayout.
        path = new Path();
        rect = new RectF();
    }


}
