/*
 * Shows two OrderManagerFragment1 lists in one frame, switched by a left and a right radio button.
 * The intent's "type1" picks the starting side (1 means right, anything else left). "type2"
 * becomes the "type" argument of that starting side only, while the other side gets 0. initData
 * adds just the starting fragment. onCheckedChanged adds the other fragment on its first selection
 * and afterwards only hides and shows, so both fragments stay alive.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.fragment.OrderManagerFragment1;

public class OrderManagerActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.rg_title)
    RadioGroup rg_title;
    @Bind(R.id.rb_left)
    RadioButton rb_left;
    @Bind(R.id.rb_right)
    RadioButton rb_right;
    @Bind(R.id.fl_content)
    FrameLayout fl_content;

    /**
     * Read from the intent in initData, defaulting to 0 when the extra is absent.
     */
    private int firstType;
    private int secondType;
    private OrderManagerFragment1 leftFragment, rightFragment;
    private FragmentManager fragmentManager;

    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.activity_ordermanager;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        firstType = intent.getIntExtra("type1", 0);
        secondType = intent.getIntExtra("type2", 0);

        leftFragment = new OrderManagerFragment1();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("tag", 0);
        // Example: type1 = 0 and type2 = 3 give the left fragment type 3 and the right type 0;
        // type1 = 1 and type2 = 3 give the left 0 and the right 3.
        if (firstType != 1) {
            bundle1.putInt("type", secondType);
        } else {
            bundle1.putInt("type", 0);
        }
        leftFragment.setArguments(bundle1);

        rightFragment = new OrderManagerFragment1();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("tag", 1);
        if (firstType == 1) {
            bundle2.putInt("type", secondType);
        } else {
            bundle2.putInt("type", 0);
        }
        rightFragment.setArguments(bundle2);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The radio check is set before the change listener is registered at the end of initData,
        // so this initial check does not trigger onCheckedChanged and add a second fragment.
        if (firstType == 1) {
            rb_right.setChecked(true);
            transaction.add(R.id.fl_content, rightFragment);
        } else {
            rb_left.setChecked(true);
            transaction.add(R.id.fl_content, leftFragment);
        }
        transaction.commit();
        rg_title.setOnCheckedChangeListener(this);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_back})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_left:
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // If the left fragment is already added and visible, neither branch runs and an
                // empty transaction is committed.
                if (leftFragment.isAdded() && leftFragment.isHidden()) {
                    transaction.hide(rightFragment);
                    transaction.show(leftFragment);
                } else if (!leftFragment.isAdded()) {
                    transaction.hide(rightFragment);
                    transaction.add(R.id.fl_content, leftFragment);
                }
                transaction.commit();
                break;
            case R.id.rb_right:
                FragmentTransaction transaction2 = fragmentManager.beginTransaction();
                if (rightFragment.isAdded() && rightFragment.isHidden()) {
                    transaction2.hide(leftFragment);
                    transaction2.show(rightFragment);
                } else if (!rightFragment.isAdded()) {
                    transaction2.hide(leftFragment);
                    transaction2.add(R.id.fl_content, rightFragment);
                }
                transaction2.commit();
                break;

        }
    }
}
