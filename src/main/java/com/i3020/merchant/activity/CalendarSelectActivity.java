/*
 * Lets the user pick one day or a range of days from monthly calendars running from January 2017
 * to the current month, and returns the choice to the caller. initData reads a preselected start,
 * end and day limit from the launching intent. setupCalendar then builds the month list, a
 * CalendarSelector seeded with that preselection, and a listener that keeps startDay and endDay in
 * step with taps as yyyy-MM-dd strings. Pressing the function button turns those strings into
 * start and end timestamps in seconds, sets result 10027 with both days and the period, and
 * finishes.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.MonthCalendarAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.widget.calendar.library.CalendarSelector;
import com.i3020.merchant.widget.calendar.library.CalendarUtil;
import com.i3020.merchant.widget.calendar.library.FullDay;
import com.i3020.merchant.widget.calendar.library.SCMonth;
import com.i3020.merchant.widget.calendar.library.SegmentSelectListener;

import java.util.List;

public class CalendarSelectActivity extends BaseActivity {


    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    /**
     * Holds the selection state; the same instance is handed to MonthCalendarAdapter in
     * setupCalendar.
     */
    private CalendarSelector calendarSelector;

    /**
     * Current selection as text. Both start as the intent extras and are then rewritten by the
     * listener. A non-empty startDay with an empty endDay means a single day is chosen.
     */
    private String startDay;
    private String endDay;

    /**
     * Maximum span in days for a range. 0, the default when the extra is absent, turns the check
     * in refuseSegment off.
     */
    private int limitDays = 0;

    /**
     * Zero-pads an unpadded date by parsing it with yyyy-M-d into a timestamp and formatting that
     * back with yyyy-MM-dd; month 3 and day 7 come out as 03 and 07.
     */
    private String formatDate(String inputTime){
        int timeStamp = DateUtils.parseToTimestamp(inputTime, "yyyy-M-d");
        return DateUtils.formatTimestamp(String.valueOf(timeStamp),"yyyy-MM-dd");
    }

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return 2131427376;
    }

    @Override
    public void initData() {
        setPageTitle("请选择日期");
        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("确定");

        // The extras are read before setupCalendar because it uses startDay and endDay both to
        // preselect and to pick the month to scroll to.
        Intent intent = getIntent();
        startDay = intent.getStringExtra("selStartDay");
        endDay = intent.getStringExtra("selEndDay");
        limitDays = intent.getIntExtra("limitDays",0);

        setupRecyclerView();
        setupCalendar();
    }

    /**
     * Change animations are turned off, and the cast expects the RecyclerView's default animator
     * to be a SimpleItemAnimator. The layout manager left in effect is the vertical one set last.
     */
    private void setupRecyclerView() {
        rcv_content.setLayoutManager(new LinearLayoutManager(this));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rcv_content.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_content.setLayoutManager(linearLayoutManager);

    }

    /**
     * Order matters here. months must exist before the selector and adapter are built from it, and
     * the preselection and listener are applied before the adapter is attached. The scroll runs
     * last, once the adapter is set.
     */
    private void setupCalendar() {
        months = loadMonths();

        calendarSelector = new CalendarSelector(months, 1);

        // A preselection is applied only when both extras are present: equal strings give a single
        // day, otherwise a segment. Each string is split on '-' and needs three parts that parse
        // as integers, or Integer.valueOf throws.
        if (!TextUtils.isEmpty(startDay) && !TextUtils.isEmpty(endDay)) {
            String[] startDays = startDay.split("-");
            String[] endDays = endDay.split("-");
            if (startDay.equals(endDay)){
                calendarSelector.addSelectedSingle(new FullDay(Integer.valueOf(startDays[0]), Integer.valueOf(startDays[1]), Integer.valueOf(startDays[2])));
            }else{
                calendarSelector.addSelectedSegment(new FullDay(Integer.valueOf(startDays[0]), Integer.valueOf(startDays[1]), Integer.valueOf(startDays[2])), new FullDay(Integer.valueOf(endDays[0]), Integer.valueOf(endDays[1]), Integer.valueOf(endDays[2])));
            }
        }
        calendarSelector.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public boolean refuseDay(FullDay day) {
                int year = day.getYear();
                int month = day.getMonth();
                int day1 = day.getDay();
                long mills = DateUtils.parseToTimestamp(year + "-" + month + "-" + day1, "yyyy-MM-dd");
                if (mills > System.currentTimeMillis() / 1000) {
                    AppUtils.showToast(context, "不能选择以后的日期");
                    return true;
                }
                if (!TextUtils.isEmpty(startDay) && !TextUtils.isEmpty(endDay)) {
                    if (startDay.equals(endDay)) {

                    }
                }
                // An accepted tap starts over: startDay becomes the tapped day, normalised by
                // formatDate, and endDay is emptied until onSegmentSelected fills it. Confirming
                // at this point returns a single day.
                startDay = year + "-" + month + "-" + day1;
                startDay = formatDate(startDay);
                endDay = "";

                return super.refuseDay(day);
            }

            @Override
            public boolean refuseSegment(FullDay start, FullDay end) {
                if (limitDays>0){
                    int differ = CalendarUtil.daysBetween(start.getYear(), start.getMonth(), start.getDay(), end.getYear(), end.getMonth(), end.getDay());
                    if (differ>limitDays){
                        AppUtils.showToast(context, "最多选择"+limitDays+"天");
                        return true;
                    }
                }
                return super.refuseSegment(start, end);
            }

            @Override
            public void onSegmentSelected(FullDay start, FullDay end) {
                int startYear = start.getYear();
                int startMonth = start.getMonth();
                int startDay1 = start.getDay();

                int endYear = end.getYear();
                int endMonth = end.getMonth();
                int endDay1 = end.getDay();

                startDay = startYear + "-" + startMonth + "-" + startDay1;
                startDay = formatDate(startDay);
                endDay = endYear + "-" + endMonth + "-" + endDay1;
                endDay = formatDate(endDay);
            }

            @Override
            public void onSelectionCleared(FullDay day) {
                startDay = "";
                endDay = "";

                super.onSelectionCleared(day);
            }
        });

        MonthCalendarAdapter monthCalendarAdapter = new MonthCalendarAdapter(context, months, calendarSelector, rcv_content);
        rcv_content.setAdapter(monthCalendarAdapter);

        // Scrolls to the month of the preselected start, or to the current month when nothing was
        // preselected.
        int year, month;
        if (!TextUtils.isEmpty(startDay) && !TextUtils.isEmpty(endDay)) {
            String[] startDays = startDay.split("-");
            year = Integer.valueOf(startDays[0]);
            month = Integer.valueOf(startDays[1]);
        } else {
            year = DateUtils.getYear();
            month = DateUtils.getMonth();
        }
        int i = findMonthPosition(months, year, month);
        rcv_content.scrollToPosition(i);
    }

    /**
     * Linear search by year and month that returns the first matching index, or 0 when none
     * matches, so a month outside the list scrolls to the top.
     */
    public int findMonthPosition(List<SCMonth> months, int year, int month) {
        for (int i = 0; i < months.size(); i++) {
            SCMonth scMonth = months.get(i);
            int parseYear = scMonth.getYear();
            int parseMonth = scMonth.getMonth();
            if (year == parseYear && month == parseMonth) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Assigned by setupCalendar from loadMonths and shared with the selector and the adapter.
     */
    List<SCMonth> months;

    /**
     * The month range is bounded by January 2017 and the current month taken from DateUtils.
     */
    public List<SCMonth> loadMonths() {
        int startYear = 2017;
        int startMonth = 1;
        int endYear = DateUtils.getYear();
        int endMonth = DateUtils.getMonth();
        List<SCMonth> months = CalendarUtil.buildMonths(startYear, startMonth, endYear, endMonth, 1);
        return months;
    }

    @Override
    public void bindViews() {
        // initData uses rl_function and tv_function_name, so these fields must be bound before it
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void setListeners() {

    }

    @OnClick({R.id.rl_left, R.id.rl_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // Leaving through rl_left finishes without setting a result.
                finish();
                break;
            case R.id.rl_function://设置开始和结束时间
                // startDay is empty when nothing was preselected or after onSelectionCleared cleared the
                // selection.
                if (TextUtils.isEmpty(startDay)) {
                    AppUtils.showToast(context, "请选择日期");
                    return;
                }
                String startTimePeriod;
                if (!TextUtils.isEmpty(endDay)) {
                    LogUtils.logError(startDay+"至"+endDay);
                    // The period ends one day (86400 s) after the timestamp of endDay, so the last
                    // day is covered. If startTime is T and endDay is two days later, endTime is T
                    // + 2*86400 + 86400 = T + 259200.
                    int startTime = DateUtils.parseToTimestamp(startDay, "yyyy-MM-dd");
                    int endTime = DateUtils.parseToTimestamp(endDay, "yyyy-MM-dd");
                    endTime += 60 * 60 * 24;
                    // selPeriod is "start,end" in seconds, the same format the single-day branch
                    // produces.
                    startTimePeriod = String.valueOf(startTime) + "," + String.valueOf(endTime);
                    Intent intent = new Intent();
                    intent.putExtra("selStartDay",startDay);
                    intent.putExtra("selEndDay",endDay);
                    intent.putExtra("selPeriod",startTimePeriod);
                    setResult(10027,intent);
                }else{
                    // For a single day the period is startTime to startTime + 86400, and selEndDay
                    // repeats startDay so the caller always gets both extras.
                    int startTime = DateUtils.parseToTimestamp(startDay, "yyyy-MM-dd");
                    int endTime = startTime + 60 * 60 * 24;
                    startTimePeriod = String.valueOf(startTime) + "," + String.valueOf(endTime);
                    Intent intent = new Intent();
                    intent.putExtra("selStartDay",startDay);
                    intent.putExtra("selEndDay",startDay);
                    intent.putExtra("selPeriod",startTimePeriod);
                    setResult(10027,intent);
                }
                finish();
                break;
        }
    }
}
