/*
 * Draws an animated money line chart. setData or setDataInRange stores the chart bean, filters its
 * points by hour in hourly mode when a range is given, rounds up the maximum and starts a 1.5 s
 * animator on phaseX. Each draw recomputes the plot area from the measured size, then paints the x
 * labels, the y grid with labels, the polyline cut to the animated fraction, and the selected
 * point. Touch down and move map the finger's x to a data slot, store that point's time and money,
 * and redraw. Without data, fixed placeholder axes are drawn and touches select nothing.
 */
package com.i3020.merchant.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.i3020.merchant.bean.ChartDataInfoBean;
import com.i3020.merchant.bean.LineChartInfoBean;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.DensityUtil;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class LineChartView extends View {

    /**
     * Top of the y scale, rounded up by PriceUtils from the bean's max money in setDataInRange. A
     * value of 0 means there is no usable maximum, and every point is then drawn at mid-height.
     */
    private float maxMoney = 0;
    /**
     * Kept as a float so that chartHeight / (yTickCount - 1) is float division. With 5 ticks the
     * grid lines are a quarter of chartHeight apart.
     */
    private float yTickCount = 5; //y轴刻度的个数
    /**
     * Cached in onMeasure. onDraw derives every layout fraction from these values.
     */
    private int viewWidth;
    private int viewHeight;
    private float chartWidth; //折线图宽
    private float chartHeight; //折线图高
    /**
     * Bottom-left corner of the plot in view pixels, recomputed on every draw. Values grow upward,
     * so heights are subtracted from originY.
     */
    private float originX; //原点坐标
    private float originY;

    /**
     * Holds only the visible part of the curve and is rebuilt on each draw.
     */
    private Path segmentPath;
    private PathMeasure pathMeasure;

    /**
     * Animation fraction from 0 to 1, set through setPhaseX by the ObjectAnimator. The curve is
     * drawn up to this share of its length.
     */
    private float phase;

    private LineChartInfoBean chartInfo;
    /**
     * Points actually plotted: either all details, or only those whose hour lies in the requested
     * range. After setDataInRange it is never null.
     */
    private List<ChartDataInfoBean> dataList;
    /**
     * Cached size of dataList. Each point owns an equal slot that is chartWidth / dataCount wide.
     */
    private int dataCount;
    /**
     * Slot of the current selection. It only matters once selectedTime is non-empty.
     */
    private int selectedIndex;

    /**
     * Timestamp of the selected point. An empty value hides the selection.
     */
    private String selectedTime;
    private float selectedMoney;

    private Context context;

    /**
     * Public, and read on every draw, so a caller's change appears after the next invalidate.
     */
    public int axisTextColor = 0xFF999999; //坐标轴标注颜色
    public int xAxisColor = 0xFF999999; //X轴标注颜色
    public int gridColor = 0xFF999999; //网格线颜色
    public int lineColor = 0xFF78DA69; //折线颜色
    public int selectedTextColor =  0xFF474747; //选中点的文字颜色
    public int selectedRectColor = 0x55DDDDDD; //选中点所在x区域的柱体条颜色
    /**
     * "0" selects hourly mode, with HH:00 labels and hour filtering. Any other value, null
     * included, gives daily MM-dd labels.
     */
    private String dateType;

    /**
     * Set when new data arrives, so that the next selectPoint runs even if its index equals the
     * old selectedIndex.
     */
    private boolean pendingReset = false;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are only cached here. The plot geometry is derived from them in onDraw.
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The plot spans 80% of the width starting at 10%, and 75% of the height with its baseline
        // at 90%. For example, a 1000x400 view gives originX 100, chartWidth 800, originY 360 and
        // a plot top at 60.
        chartWidth = (float) (viewWidth * 0.8);
        chartHeight = (float) (viewHeight * 0.75);
        originX = (float) (viewWidth * 0.1);
        originY = (float) (viewHeight * 0.9);

        // The selection is painted last so its translucent column and tip lie over the axes and
        // the curve.
        drawXAxis(canvas);
        drawYAxis(canvas);
        drawCurve(canvas);
        drawSelection(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move change the selection. Every action still returns true, so the view
        // keeps receiving the whole gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:

                float x = event.getX();
                float y = event.getY();
                // A coordinate of exactly 0 is ignored.
                if (x == 0 || y == 0) {
                    return true;
                }
                if (chartInfo == null || dataCount <= 0) {
                    return true;
                }
                // Horizontal hits get a 20 px margin on each side of the plot, while vertical hits
                // must fall within the plot height.
                if (x < originX - 20 || x > originX + chartWidth + 20) {
                    return true;
                }
                if (y < originY - chartHeight || y > originY) {
                    return true;
                }

                if (dataList != null) {
                    // The slot is the x offset divided by the slot width, clamped to the last
                    // index. For example, chartWidth 800 with 8 points gives perX 100: originX +
                    // 250 selects index 2, and a hit in the right margin gives 8, which is clamped
                    // to 7.
                    float perX = chartWidth / dataCount;
                    // Hits in the left margin select the first point.
                    if (x - originX < 0) {
                        selectPoint(0);
                    } else {
                        int i = (int) ((x - originX) / perX);
                        if (i >= dataCount) {
                            i = dataCount - 1;
                        }
                        selectPoint(i);
                    }
                }

        }

        return true;
    }

    // 选中点发生变化
    private void selectPoint(int index) {
        // Repeat hits on the same slot are skipped, except the first one after new data, which
        // must reload time and money even when the index is unchanged.
        if (pendingReset) {
            pendingReset = false;
        } else {
            if (selectedIndex == index) {
                return;
            }
        }
        selectedIndex = index;
        // Thousands separators are stripped before parsing. A non-numeric money string makes
        // Float.valueOf throw NumberFormatException.
        if (index < dataList.size()) {
            ChartDataInfoBean chartInfo = dataList.get(index);
            selectedTime = chartInfo.getCreate_time();
            selectedMoney = Float.valueOf(chartInfo.getMoney().replace(",", ""));
        }
        invalidate();
    }

    // 绘制坐标轴
    private void drawYAxis(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(gridColor);
        paint.setStrokeWidth(1);

        Paint yTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yTextPaint.setTextAlign(Paint.Align.LEFT);
        yTextPaint.setColor(axisTextColor);

        yTextPaint.setTextSize(DensityUtil.dpToPx(this.context, 10));

        // When there is a max money, yTickCount grid lines are spaced evenly up the plot and run 3
        // dp past both sides.
        if (chartInfo != null && !TextUtils.isEmpty(chartInfo.getMax_money())) {
            for (int i = 0; i < yTickCount; i++) {
                float tickHeight = (float) (chartHeight * 1.0 / (yTickCount - 1) * i);
                canvas.drawLine(originX - DensityUtil.dpToPx(this.context, 3), originY - tickHeight, originX + chartWidth + DensityUtil.dpToPx(this.context, 3), originY - tickHeight, paint);
            }

            //y轴刻度值
            if(maxMoney == 0){
                // With a zero maximum, a single "0" label is drawn at mid-height, level with the
                // curve's flat line.
                canvas.drawText("0", 0, (float) (originY -(chartHeight * 1.0)/2 - DensityUtil.dpToPx(this.context, 2)), yTextPaint);
            }else{
                for (int i = 0; i < yTickCount; i++) {
                    float tickHeight = (float) (chartHeight * 1.0 / (yTickCount - 1) * i);
                    if(i==0){
                        canvas.drawText("0", 0, originY - tickHeight - DensityUtil.dpToPx(this.context, 2), yTextPaint);
                    }else{
                        // Label i is maxMoney / 4 * i, and whole numbers print without decimals.
                        // For example, maxMoney 1000 gives 250, 500, 750, 1000, while maxMoney 10
                        // gives 2.5, 5, 7.5, 10.
                        float verticalAxis = maxMoney/(yTickCount - 1) * i;
                        int verticalInt = (int)verticalAxis;
                        if(verticalAxis==verticalInt){
                            canvas.drawText(String.valueOf(verticalInt), 0, originY - tickHeight - DensityUtil.dpToPx(this.context, 2), yTextPaint);
                        }else{
                            canvas.drawText(String.valueOf(verticalAxis), 0, originY - tickHeight - DensityUtil.dpToPx(this.context, 2), yTextPaint);
                        }
                    }

                }
            }

        } else {
            // Placeholder scale used when there is no max money. It has exactly yTickCount
            // entries, so the loop index stays in bounds.
            int[] yTickValues = {0, 100, 200, 300, 400};
            for (int i = 0; i < yTickCount; i++) {
                float tickHeight = (float) (chartHeight * 1.0 / (yTickCount - 1) * i);
                canvas.drawLine(originX - DensityUtil.dpToPx(this.context, 3), originY - tickHeight, originX + chartWidth + DensityUtil.dpToPx(this.context, 3), originY - tickHeight, paint);
                //刻度值
                canvas.drawText(String.valueOf(yTickValues[i]), 0, originY - tickHeight - DensityUtil.dpToPx(this.context, 2), yTextPaint);
            }
        }

        Paint yUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yUnitPaint.setTextAlign(Paint.Align.LEFT);
        yUnitPaint.setColor(axisTextColor);

        yUnitPaint.setTextSize(DensityUtil.dpToPx(this.context, 10));
        // Unit label in the top-left corner, with its baseline 10 dp down.
        canvas.drawText("(元)", 0, DensityUtil.dpToPx(this.context, 10), yUnitPaint);

        canvas.save();
        canvas.restore();
    }

    // 绘制坐标轴
    private void drawXAxis(Canvas canvas) {
        Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(xAxisColor);
        tickPaint.setStrokeWidth(1);

        Paint xTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xTextPaint.setTextAlign(Paint.Align.CENTER);
        xTextPaint.setColor(xAxisColor);

        xTextPaint.setTextSize(DensityUtil.dpToPx(this.context, 10));

        Paint xUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xUnitPaint.setTextAlign(Paint.Align.LEFT);
        xUnitPaint.setColor(xAxisColor);
        xUnitPaint.setTextSize(DensityUtil.dpToPx(this.context, 10));

        String timeTxt;
        // Real labels are drawn only when the bean has details. They sit at the centres of
        // dataList slots, so they line up with the curve's points.
        if(chartInfo != null && chartInfo.getDetails() != null && chartInfo.getDetails().size() > 0){

            if ("0".equals(dateType)) {
                // Hourly mode labels at most the slots chosen by hourIndexes, showing each slot's
                // hour as HH:00.
                int xTickCount = dataList.size();
                List<Integer> list = hourIndexes(xTickCount);
                LogUtils.logError("长度：" + list.size());
                for (int i = 0; i < list.size(); i++){
                    int index = list.get(i);
                    String txtTime = dataList.get(index).getCreate_time();
                    String justtime = "";
                    String xTickValues ="";
                    timeTxt = DateUtils.formatTimestamp(txtTime, "HH");
                    justtime = timeTxt+":00";
                    xTickValues = justtime;
                    // The tick sits in the middle of its slot. For example, 24 points across 800
                    // px put index 6 at (6 + 0.5) * 33.3 ≈ 216.7 px right of originX.
                    float tickWidth = (float) (chartWidth / xTickCount * (index + 0.5));
                    //刻度值
                    canvas.drawText(String.valueOf(xTickValues), originX + tickWidth, viewHeight - DensityUtil.dpToPx(this.context, 5), xTextPaint);
                    canvas.drawLine(originX + tickWidth, originY, originX + tickWidth, originY + DensityUtil.dpToPx(this.context, 5), tickPaint);
                }
                // The unit sits 20 dp in from the right edge, just below the baseline.
                canvas.drawText("(时)", viewWidth - DensityUtil.dpToPx(this.context, 20), originY + DensityUtil.dpToPx(this.context, 3), xUnitPaint);

            } else {
                int xTickCount = dataList.size();

                // Daily mode labels the slots chosen by dayIndexes, showing each as MM-dd.
                List<Integer> list = dayIndexes(xTickCount);
                for (int i = 0; i < list.size(); i++){
                    int index = list.get(i);
                    String txtTime = dataList.get(index).getCreate_time();
                    String xTickValues ="";
                    timeTxt = DateUtils.formatTimestamp(txtTime, "MM-dd");
                    xTickValues = timeTxt;
                    float tickWidth = (float) (chartWidth / xTickCount * (index + 0.5));
                    //刻度值
                    canvas.drawText(String.valueOf(xTickValues), originX + tickWidth, viewHeight - DensityUtil.dpToPx(this.context, 5), xTextPaint);
                    canvas.drawLine(originX + tickWidth, originY, originX + tickWidth, originY + DensityUtil.dpToPx(this.context, 5), tickPaint);
                }
                canvas.drawText("(天)", viewWidth - DensityUtil.dpToPx(this.context, 20), originY + DensityUtil.dpToPx(this.context, 3), xUnitPaint);
            }

        }else{

            // Placeholder axis of seven day slots labelled 1 to 7, drawn when there is no data.
            int[] xTickValues = {1, 2, 3, 4, 5, 6, 7};
            int xTickCount = xTickValues.length;

            int lastValue = xTickValues[xTickCount - 1];
            int firstValue = xTickValues[0];

            for (int i = 0; i < xTickCount; i++) {
                float tickWidth = (float) (chartWidth / 7.0F * (i + 0.5));
                canvas.drawLine(originX + tickWidth, originY, originX + tickWidth, originY + DensityUtil.dpToPx(this.context, 5), tickPaint);
                //刻度值
                canvas.drawText(String.valueOf(xTickValues[i]), originX + tickWidth, viewHeight - DensityUtil.dpToPx(this.context, 5), xTextPaint);
            }

            canvas.drawText("(天)", viewWidth - DensityUtil.dpToPx(this.context, 30), originY + DensityUtil.dpToPx(this.context, 3), xUnitPaint);
        }


        canvas.save();
        canvas.restore();
    }

    /**
     * Chooses which slots get day labels. Every slot is labelled for up to 7 points; otherwise
     * four evenly spread slots ending at the last are used. For example, len 31 gives between 10
     * and indexes 0, 10, 20, 30.
     */
    private List<Integer> dayIndexes (int len) {
        List<Integer> list = new ArrayList<>();
        if (len <= 7) {
            for (int i=0; i<len; i++) {
                list.add(i);
            }
        } else {
            int between = (len-1)/3;
            list.add(0);
            list.add(between);
            list.add(between*2);
            list.add(len-1);
        }
        return list;
    }

    /**
     * Chooses hourly label slots. All slots are labelled for up to 6 points. For 7 to 9 points,
     * four slots are taken at steps of (len-1)/3, so len 9 gives 0, 2, 4, 6. Beyond that, four
     * slots are taken at steps of (len-1)/4 + 1, so len 24 gives step 6 and 0, 6, 12, 18.
     */
    private List<Integer> hourIndexes (int len) {
        List<Integer> list = new ArrayList<>();
        LogUtils.logError("小时跨度：" + len);
        if (len <= 6) {
            for (int i=0; i<len; i++) {
                list.add(i);
            }
        } else if (len <= 9 ) {
            for (int i=0; i<4; i++) {
                list.add((len-1)/3 * i);
            }
        } else {
            for (int i=0; i<4; i++) {
                list.add(((len-1)/4 + 1) * i);
            }
        }


        return list;
    }

    // 绘制曲线
    private void drawCurve(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth((float) 6);

        Path path = new Path();
//绘制折线（连接各个数据点）
        if (chartInfo != null && chartInfo.getDetails() != null && dataCount > 0) {
            // Each point sits at its slot centre, value / maxMoney * chartHeight above the
            // baseline. For example, maxMoney 1000, chartHeight 300 and value 250 place it 75 px
            // above originY.
            float perWidth = chartWidth / dataCount;
            // A single point cannot form a line, so it becomes a horizontal segment across the
            // full plot width at its own height, or at mid-height when the maximum is 0.
            if (dataCount == 1) {
                float value1 = Float.valueOf(dataList.get(0).getMoney().replace(",", ""));
                if (maxMoney != 0) {
                    path.moveTo(originX, (float) (originY - value1 * 1.0 / maxMoney * chartHeight));
                    path.lineTo(originX + chartWidth, (float) (originY - value1 * 1.0 / maxMoney * chartHeight));
                } else {
                    path.moveTo(originX, (float) (originY- chartHeight * 0.5));
                    path.lineTo(originX + chartWidth, (float) (originY - chartHeight * 0.5));
                }
            } else {
                for (int i = 0; i < dataCount; i++) {
                    String moneyStr = dataList.get(i).getMoney();
                    float value = Float.valueOf(moneyStr.replace(",", ""));
                    // With a zero maximum the scale cannot divide, so every point is drawn flat at
                    // mid-height.
                    if (maxMoney != 0) {
                        if (i == 0) {
                            path.moveTo((float) (originX + perWidth * (i + 0.5)), (float) (originY - value * 1.0 / maxMoney * chartHeight));
                        } else {
                            path.lineTo((float) (originX + perWidth * (i + 0.5)), (float) (originY - value * 1.0 / maxMoney * chartHeight));
                        }
                    } else {
                        if (i == 0) {
                            path.moveTo((float) (originX + perWidth * (i + 0.5)), (float) (originY - chartHeight * 0.5));
                        } else {
                            path.lineTo((float) (originX + perWidth * (i + 0.5)), (float) (originY - chartHeight * 0.5));
                        }
                    }
                }
            }
        }

        // Only the first phase share of the path's length is copied and stroked, so the line grows
        // from left to right as phase rises from 0 to 1. With no data the path is empty and
        // nothing is drawn.
        segmentPath = new Path();
//关联Path
        pathMeasure.setPath(path,false);

//截取从起点到当前动画进度的片段
        pathMeasure.getSegment(0,phase*pathMeasure.getLength(),segmentPath,true);
 //绘制片段
        canvas.drawPath(segmentPath,paint);
        canvas.save();
        canvas.restore();
    }

    // 绘制选中点
    private void drawSelection(Canvas canvas) {
        // Nothing is shown until a touch sets selectedTime. setDataInRange clears it again.
        if (TextUtils.isEmpty(selectedTime)) {
            return;
        }
        if (chartInfo == null || chartInfo.getDetails() == null || dataCount <= 0) {
            return;
        }
        float perX = chartWidth / dataCount;

        // The marker's x is the centre of the selected slot, the same x the curve uses for that
        // point.
        float right = (float) (originX + perX * (selectedIndex + 0.5));
        float topY;

        if (maxMoney != 0) {
            // An index past the plotted list puts the marker on the baseline.
            if (selectedIndex >= dataList.size()) {
                topY = originY;
            } else {
                topY = (float) (originY - selectedMoney / maxMoney * chartHeight);
            }
        } else {
            topY = (float) (originY- chartHeight / 2);
        }


        Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setColor(lineColor);
        pointPaint.setStrokeWidth((float) 6);

        canvas.drawCircle(right, topY, DensityUtil.dpToPx(this.context, 3), pointPaint);

        Paint columnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        columnPaint.setColor(selectedRectColor);
        columnPaint.setStrokeWidth((float) 1);

        // The highlight fills the whole selected slot, from the plot top down to the baseline.
        canvas.drawRect((float) (originX + perX * selectedIndex), originY - chartHeight, (float) (originX + perX * (selectedIndex + 1)), originY, columnPaint);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(selectedTextColor);
        paint.setTextSize(DensityUtil.dpToPx(this.context, 10));

        String timeTxt;
        String justtime = "";
        String xTickValues ="";
        String tip = "";
        // The tip reads (money元，time), with the time shown as HH:00 in hourly mode and as MM-dd
        // otherwise.
        if ("0".equals(dateType)) {
            timeTxt = DateUtils.formatTimestamp(selectedTime, "HH:00");
            justtime = timeTxt;
        } else {
            timeTxt = DateUtils.formatTimestamp(selectedTime, "MM-dd");
            justtime = timeTxt;
        }
        xTickValues = justtime;
        tip = "(" + String.valueOf(selectedMoney) + "元，"+ xTickValues + ")";


        // Points in the left half get the tip on their right, and the rest get it on their left.
        // For example, with 8 points, indexes 0 to 3 are left-aligned.
        if (selectedIndex <= (dataCount / 2 - 1)) {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(tip, right + DensityUtil.dpToPx(this.context, 3), topY - DensityUtil.dpToPx(this.context, 3), paint);

        } else {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(tip, right - DensityUtil.dpToPx(this.context, 3), topY - DensityUtil.dpToPx(this.context, 3), paint);

        }
        canvas.save();
        canvas.restore();
    }

    /**
     * Shows all details unfiltered: the 0,0 range makes start < end false.
     */
    public void setData(LineChartInfoBean lineChartInfoBean , String dateType) {
        setDataInRange(lineChartInfoBean, dateType, 0,0);
    }

    /**
     * Replaces the data and restarts the animation. The hour filter applies only in hourly mode
     * and only when start < end. It keeps points whose H-formatted hour lies within start..end
     * inclusive and drops points without a create time. For example, start 8 and end 18 keep hours
     * 8 through 18.
     */
    public void setDataInRange(LineChartInfoBean lineChartInfoBean , String dateType, int start, int end) {
        this.chartInfo = lineChartInfoBean;
        this.dateType = dateType;
        // Clearing the selection and arming pendingReset lets the next touch select even an
        // unchanged index.
        pendingReset = true;
        selectedTime = "";
        selectedMoney = 0;
        String money = "";
        if (lineChartInfoBean != null) {
            money = lineChartInfoBean.getMax_money();
        }
        if(!TextUtils.isEmpty(money)){
            // Thousands separators are stripped before PriceUtils.roundUpPrice sets the y-scale
            // top.
            maxMoney = PriceUtils.roundUpPrice(money.replace(",", ""));
        } else {
            maxMoney = 0;
        }
        dataCount = 0;
        dataList = new ArrayList<>();
        if (chartInfo != null && chartInfo.getDetails() != null) {
            List<ChartDataInfoBean> details = chartInfo.getDetails();
            if ("0".equals(dateType)) {
                if (start < end) {
                    for (int i=0; i<details.size(); i++) {
                        ChartDataInfoBean infoBean = details.get(i);
                        String createTime = infoBean.getCreate_time();
                        if (!TextUtils.isEmpty(createTime)) {
                            String formatTimestamp = DateUtils.formatTimestamp(createTime, "H");
                            int current = Integer.valueOf(formatTimestamp);
                            if (current >= start && current <= end) {
                                dataList.add(infoBean);
                            }
                        }
                    }
                } else {
                    dataList.addAll(details);
                }
            } else {
                dataList.addAll(details);
            }
            dataCount = dataList.size();
        }
        invalidate();

        // ObjectAnimator finds setPhaseX by the "phaseX" name and calls it from 0 to 1 over 1500
        // ms, and each call redraws.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        objectAnimator.setDuration(1500);
        objectAnimator.start();
    }

    /**
     * The PathMeasure is reused by every drawCurve call, so it must exist before the first draw.
     */
    private void init() {
        pathMeasure = new PathMeasure();
    }

    /**
     * Public as the animator's target. Its name must stay in step with the "phaseX" property
     * string.
     */
    public void setPhaseX(float phase) {
        this.phase = phase;
        invalidate();
    }



}
