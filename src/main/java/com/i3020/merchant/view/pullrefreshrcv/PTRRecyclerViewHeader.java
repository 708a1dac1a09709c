/*
 * Pull-to-refresh header whose container starts at zero height and grows as setVisiableHeight is
 * called, showing an arrow, a spinner, a status hint and the age of the last refresh. setState
 * moves between the state codes, flipping the arrow between normal and ready. On success or
 * failure it stores the current time in the default shared preferences. updateTimeText reads that
 * time back and renders it as a relative age; both use a key built from dataKey.
 */
package com.i3020.merchant.view.pullrefreshrcv;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i3020.merchant.R;

public class PTRRecyclerViewHeader extends LinearLayout {
    private ImageView arrowView;
    private LinearLayout container;
    private LoadView loadingView;
    private TextView hintView;
    private TextView timeView;
    private SharedPreferences prefs;
    private long lastUpdateTime;
    /**
     * Starts at 0, the normal state, so a first setState(0) returns at once and changes nothing.
     */
    private int state = 0;
    private Animation flipUpAnimation;
    private Animation flipDownAnimation;
    /**
     * Appended to "updated_at" to form the preference key, here "updated_at-1".
     */
    private int dataKey = -1;

    public PTRRecyclerViewHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Zero height keeps the header hidden until a pull sets a larger height.
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.recyclerview_header, null);
        addView(container, lp);
        // Bottom gravity anchors the content to the lower edge, so a growing height reveals it
        // from the bottom up.
        setGravity(Gravity.BOTTOM);

        arrowView = findViewById(R.id.arrow_view);
        hintView = findViewById(R.id.hint);
        loadingView = findViewById(R.id.load_view);
        timeView = findViewById(R.id.timer);

        flipUpAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setDuration(180);
        // Fill-after keeps the arrow at -180 degrees once the animation ends instead of snapping
        // back.
        flipUpAnimation.setFillAfter(true);
        flipDownAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setDuration(180);
        flipDownAnimation.setFillAfter(true);
    }


    public void hide() {
        container.setVisibility(View.INVISIBLE);
    }

    public void updateTimeText() {
        // -1 is the default when no time has been stored yet and selects the "never updated" text
        // below.
        lastUpdateTime = prefs.getLong("updated_at" + dataKey, -1);
        long durationMillis = System.currentTimeMillis() - lastUpdateTime;
        String time;
        if (lastUpdateTime == -1) {
            time = "暂未更新过";
        } else if (durationMillis < 0) {
            time = "时间有问题";
        } else if (durationMillis < 60 * 1000) {
            time = "刚刚更新";
        } else if (durationMillis < 60 * 1000 * 60) {
            long d = durationMillis / (60 * 1000);
            time = String.format("上次更新于%1$s前", d + "分钟");
        } else if (durationMillis < 60 * 1000 * 60 * 24) {
            long d = durationMillis / (60 * 1000 * 60);
            time = String.format("上次更新于%1$s前", d + "小时");
        } else if (durationMillis < 60L * 1000 * 60 * 24 * 30) {
            long d = durationMillis / (60 * 1000 * 60 * 24);
            time = String.format("上次更新于%1$s前", d + "天");
        } else if (durationMillis < 60L * 1000 * 60 * 24 * 30 * 12) {
            long d = durationMillis / (60L * 1000 * 60 * 24 * 30);
            time = String.format("上次更新于%1$s前", d + "个月");
        } else {
            long d = durationMillis / (60L * 1000 * 60 * 24 * 30 * 12);
            time = String.format("上次更新于%1$s前", d + "年");
        }
        timeView.setText(time);
    }

    public int getVisiableHeight() {
        int height = container.getLayoutParams().height;
        return height;
    }

    public TextView getmHintTextView() {
        return hintView;
    }

    // 0: normal, 1: ready, 2: loading, 3: success, 4: error
    public void setState(int state) {
        // Repeated calls with the current state do nothing, so a drag that keeps reporting ready
        // does not restart the flip animation.
        if (state == this.state) return;

        if (state == 2) {
            arrowView.clearAnimation();
            arrowView.setVisibility(View.INVISIBLE);
            // While loading, the arrow's animation is cleared and the arrow is replaced by the
            // spinning LoadView.
            loadingView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
        }

        switch (state) {
            case 0:
                arrowView.setImageResource(R.mipmap.pull_to_refresh_down_arrow);
                if (this.state == 1) {
                    // The arrow flips back down only when leaving the ready state, where it had
                    // been flipped up.
                    arrowView.startAnimation(flipDownAnimation);
                }
                if (this.state == 2) {
                    arrowView.clearAnimation();
                }
                hintView.setText("下拉刷新");
                break;
            case 1:
                if (this.state != 1) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(flipUpAnimation);
                    hintView.setText("松开刷新数据");
                }
                break;
            case 2:
                hintView.setText("正在加载...");
                break;
            case 3:
                hintView.setText("刷新成功");
                arrowView.setImageResource(R.mipmap.arrow_ok);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("updated_at" + dataKey, System.currentTimeMillis());
                // commit writes the time synchronously, so a following updateTimeText sees it.
                editor.commit();
                break;
            case 4:
                hintView.setText("刷新失败");
                arrowView.setImageResource(R.mipmap.exception);
                SharedPreferences.Editor et = prefs.edit();
                et.putLong("updated_at" + dataKey, System.currentTimeMillis());
                et.commit();
                break;
            default:
                break;
        }
        // Recorded last so the switch above can still compare against the previous state.
        this.state = state;
    }

    public void setVisiableHeight(int height) {
        // Negative heights are clamped to 0, fully collapsing the header.
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }
}
