/*
 * Cycles through a list of strings in a text switcher, animating each change. A Timer thread posts
 * message 1 at a fixed rate, and the handler advances currentIndex with wraparound and shows that
 * string. setResources replaces the list and shows the first item at once, while setTextStillTime
 * starts the periodic switching. Detaching cancels the timer and pending messages; reattaching
 * restarts the timer with the last interval.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.i3020.merchant.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 文字轮播切换控件
 */

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private List<String> texts = new ArrayList<>();
    //当前的id用于切换数据
    private int currentIndex = -1;
    //textSwitch  循环切换
    private Handler handler = new Handler(){
        // Runs on the looper of the thread that built the view, so setText is not called from the
        // Timer thread.
        @Override
        public void handleMessage(Message msg) {
            // 没有数据时不切换
            if (msg.what == 1 && !texts.isEmpty()) {
                currentIndex = nextIndex();
                showCurrentText();
            }
        }
    };
    private Context context;
    private Timer timer;
    // 最近设置的停留时间，重新附加到窗口时用于恢复轮播
    private long stillTime;

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // A timer exists from construction, so the first setTextStillTime call schedules switching
        // right away.
        if (timer == null) {
            timer = new Timer();
        }
        setFactory(this);
        Animation in = AnimationUtils.loadAnimation(context, R.anim.anim_tip_in);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.anim_tip_out);
        setInAnimation(in);
        setOutAnimation(out);
    }


    private int nextIndex() {
        // Wraps to the start: with 3 texts, index 2 becomes 0, and the initial -1 becomes 0.
        int id = currentIndex + 1;
        if (id > texts.size() - 1) {
            return id - texts.size();
        } else {
            return id;
        }
    }

    //循环task
    private class SwitchTask extends TimerTask {

        @Override
        public void run() {
            // Posts to the handler instead of touching the view from the timer's background
            // thread.
            handler.sendEmptyMessage(1);
        }
    }

    private void showCurrentText() {
        // Needs a valid currentIndex, which holds because the handler only calls this when the
        // list is not empty.
        setText(texts.get(currentIndex));
    }

    //得到数据的id
    public int getContentIndex() {
        return currentIndex;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(context);
        t.setTextSize(13);
        t.setMaxLines(2);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextColor(0xFF666666);
        t.setLineSpacing(1f,1.2f);
        return t;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer is null only after a detach, so this restarts switching with the saved
        // interval; an interval of 0 leaves it stopped.
        if (timer == null) {
            timer = new Timer();
            if (stillTime > 0) {
                timer.scheduleAtFixedRate(new SwitchTask(), 1, stillTime);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops switch messages already queued, so none runs after the view leaves the window.
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    public void setResources(List<String> texts) {
        // Resetting to -1 makes the next message show the first string.
        currentIndex = -1;
        this.texts.clear();
        this.texts.addAll(texts);
        // Shows the first string at once instead of waiting for the next tick.
        handler.sendEmptyMessage(1);
    }

    /**
     *设置文字停留的时间
     *
     * @param time 时间 毫秒
     */
    public void setTextStillTime(long time) {
        // Saved so onAttachedToWindow can resume with the same interval.
        stillTime = time;
        if (timer == null) {
            timer = new Timer();
        } else {
            // The first tick fires after 1 ms, then once every time milliseconds.
            timer.scheduleAtFixedRate(new SwitchTask(), 1, time);
        }
    }
}
