/*
 * Footer row for the refreshing list that inflates its layout and switches between a text hint and
 * a loading indicator. setState hides both and then shows the one for the given state code. hide,
 * show and the bottom-margin accessors act on the inner content view, and the margin methods cast
 * its layout params to LinearLayout ones.
 */
package com.i3020.merchant.view.pullrefreshrcv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i3020.merchant.R;

public class PTRRecyclerViewFooter extends LinearLayout {
    private Context context;
    private TextView hintView;
    private View contentView;
    private View loadingView;

    public PTRRecyclerViewFooter(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        LinearLayout parent = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.recyclerview_footer, null);
        addView(parent);
        // The inflated root is given full width and wrap-content height inside this layout.
        parent.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentView = parent.findViewById(R.id.content);
        loadingView = parent.findViewById(R.id.load_layout);
        hintView = parent.findViewById(R.id.hint_text);
        LoadView loadView = parent.findViewById(R.id.footer_load_view);
    }


    public void hide() {
        contentView.setVisibility(View.INVISIBLE);
    }

    public void show() {
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the bottom margin of the content view, which setBottomMargin changes to move the
     * footer content.
     */
    public int getBottomMargin() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        return lp.bottomMargin;
    }

    public TextView getmHintView() {
        return hintView;
    }

    public void setBottomMargin(int height) {
        // Negative heights are ignored, leaving the current margin in place.
        if (height < 0) return;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        lp.bottomMargin = height;
        contentView.setLayoutParams(lp);
    }

    // 1: ready, 2: loading, 3: no more data, otherwise normal
    public void setState(int state) {
        // Both are hidden first, so each state ends with exactly one of the hint or the loading
        // view visible.
        hintView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        if (state == 1) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("松开载入更多");
        } else if (state == 2) {
            loadingView.setVisibility(View.VISIBLE);
        } else if(state == 3) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("已经到底了！");
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("查看更多");
        }
    }

    public void setNoneDataState(boolean isNone) {
    }
}
