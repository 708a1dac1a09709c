/*
 * Lets the user pick a machine and look up a gift by number, then returns both to the calling
 * activity as a result. initData requests the machine list for the "aid" extra and sets up the
 * spinner. A gift lookup starts when the number field loses focus or Enter is pressed. Each reply
 * is parsed into a field and announced to handler by message number, and handler updates the
 * views. Confirming works only when a gift is loaded and a machine is selected. dispatchTouchEvent
 * moves focus off the field on outside taps, so such a tap also starts a lookup.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.GiftInfoBean;
import com.i3020.merchant.bean.MachineListBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.LoginRedirectCallback;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GiftOutAddActivity extends BaseActivity {

  @Bind(R.id.sn_machine)
  Spinner sn_machine;
  @Bind(R.id.tv_obsolete_no)
  TextView tv_obsolete_no;
  @Bind(R.id.tv_gift_no)
  TextView tv_gift_no;
  @Bind(R.id.tv_gift_name)
  TextView tv_gift_name;
  @Bind(R.id.ll_gift_info)
  LinearLayout ll_gift_info;
  @Bind(R.id.et_obsolete_no_input)
  EditText et_obsolete_no_input;
  @Bind(R.id.rl_update)
  RelativeLayout rl_update;

  /**
   * Holds the spinner's display strings. Index 0 is a fixed placeholder, and index i + 1 belongs
   * to machineDataList entry i, so the spinner position minus one picks the machine.
   */
  private ArrayList<String> machineNoList;
  private ArrayAdapter machineAdapter;

  private MachineListBean machineListBean;
  private GiftInfoBean giftInfoBean;

  private List<MachineListBean.DataBean> machineDataList;

  private String selectedMachineId;
  private String selectedMachineNo;
  private String obsoleteNoInput;

  private String giftId;
  private String giftNewNo;
  private String giftOldNo;
  private String giftName;
  private String giftImg;
  private String giftThumb;

  /**
   * Set false at the start of each lookup and set true only when a "0" reply carries data. This
   * stops confirm from reusing a gift from an earlier number while a new lookup is pending or
   * after it failed.
   */
  private boolean giftLoaded = false;

  /**
   * Created with the no-argument constructor, so it handles message 1 (machine list reply) and
   * message 2 (gift info reply) on the thread that constructed the activity, where the views can
   * be changed.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          if (machineListBean != null) {
            String return_code = machineListBean.getReturn_code();
            if ("0".equals(return_code)) {
              machineDataList = machineListBean.getData();
              if (machineDataList != null) {
                for (int i = 0; i < machineDataList.size(); i++) {
                  MachineListBean.DataBean dataBean = machineDataList.get(i);
                  // An entry is added even for a null bean or a blank number, which keeps each
                  // spinner position aligned with its machineDataList index. For example, three
                  // machines give four spinner items, with the machines at positions 1 to 3.
                  if (dataBean != null) {
                    String no = dataBean.getNo();
                    if (!TextUtils.isEmpty(no)) {
                      machineNoList.add(no);
                    } else {
                      machineNoList.add("");
                    }
                  } else {
                    machineNoList.add("");
                  }
                }

                machineAdapter.notifyDataSetChanged();
              }
            } else if ("999".equals(return_code)) {
              String msg1 = machineListBean.getMsg();
              if (!TextUtils.isEmpty(msg1)) {
                AppUtils.showToast(context, msg1);
              }
              Intent intent = new Intent(context, LoginActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
              startActivity(intent);
            } else {
              String msg1 = machineListBean.getMsg();
              if (!TextUtils.isEmpty(msg1)) {
                AppUtils.showToast(context, msg1);
              }
            }
          }
          break;
        case 2:
          if (giftInfoBean != null) {
            String return_code = giftInfoBean.getReturn_code();
            if ("0".equals(return_code)) {
              GiftInfoBean.DataBean data = giftInfoBean.getData();
              // A "0" reply with null data marks the gift as not loaded but leaves the info panel
              // as it was.
              giftLoaded = data != null;
              if (data != null) {
                giftId = data.getGid();
                giftNewNo = data.getNewno();
                giftOldNo = data.getOldno();
                giftName = data.getName();
                giftImg = data.getImg();
                giftThumb = data.getThumb();
                ll_gift_info.setVisibility(View.VISIBLE);
                // Empty values are shown as "-" so every row has visible text.
                if (!TextUtils.isEmpty(giftOldNo)) {
                  tv_obsolete_no.setText(giftOldNo);
                } else {
                  tv_obsolete_no.setText("-");
                }

                if (!TextUtils.isEmpty(giftNewNo)) {
                  tv_gift_no.setText(giftNewNo);
                } else {
                  tv_gift_no.setText("-");
                }

                if (!TextUtils.isEmpty(giftName)) {
                  tv_gift_name.setText(giftName);
                } else {
                  tv_gift_name.setText("-");
                }
              }
            } else if ("999".equals(return_code)) {
              String msg1 = giftInfoBean.getMsg();
              if (!TextUtils.isEmpty(msg1)) {
                AppUtils.showToast(context, msg1);
              }
              Intent intent = new Intent(context, LoginActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
              startActivity(intent);
            } else {
              String msg1 = giftInfoBean.getMsg();
              if (!TextUtils.isEmpty(msg1)) {
                AppUtils.showToast(context, msg1);
              }
              // Any other failure code also hides the gift panel, which the "999" branch does not
              // do.
              giftLoaded = false;
              ll_gift_info.setVisibility(View.GONE);
            }
          }
          break;
      }
    }
  };

  private void requestGiftInfo() {
    // Cleared before sending, so confirm stays refused until this reply arrives with data.
    giftLoaded = false;
    FormEncodingBuilder formEncodingBuilder = ApiClient.createSignedBuilder();
    // Both callers in initListeners have already trimmed obsoleteNoInput and checked that it is
    // non-empty.
    formEncodingBuilder.add("no", obsoleteNoInput);

    Request request = new Request.Builder()
        .url(AppConfig.getBaseUrl() + "machine/gift_info")
        .post(formEncodingBuilder.build())
        .build();

    Call call = ApiClient.getClient().newCall(request);
    call.enqueue(new LoginRedirectCallback() {
      @Override
      public void handleResponse(Response response, String responseString) {
        super.handleResponse(response, responseString);
        LogUtils.logErrorTagged("礼品信息---->", responseString);
        try {
          Gson gson = new Gson();
          // A parse exception is only logged, so no message is sent and giftLoaded stays false
          // from the start of the request.
          giftInfoBean = gson.fromJson(responseString, GiftInfoBean.class);
          handler.sendEmptyMessage(2);
        } catch (Exception e) {
          LogUtils.logError(e.toString());
          e.printStackTrace();
        }
      }
    });
  }

  private void requestMachineList(String aid) {
    FormEncodingBuilder formEncodingBuilder = ApiClient.createSignedBuilder();
    // The list is requested once, from initData. Handling the reply appends to machineNoList, so a
    // second request would add the machines again.
    formEncodingBuilder.add("aid", aid);

    Request request = new Request.Builder()
        .url(AppConfig.getBaseUrl() + "machine/machine_list")
        .post(formEncodingBuilder.build())
        .build();

    Call call = ApiClient.getClient().newCall(request);
    call.enqueue(new LoginRedirectCallback() {
      @Override
      public void handleResponse(Response response, String responseString) {
        super.handleResponse(response, responseString);
        LogUtils.logErrorTagged("机台列表---->", responseString);
        try {
          Gson gson = new Gson();
          machineListBean = gson.fromJson(responseString, MachineListBean.class);
          handler.sendEmptyMessage(1);
        } catch (Exception e) {
          LogUtils.logError(e.toString());
          e.printStackTrace();
        }
      }
    });
  }


  @Override
  public int getLayoutId() {
    configureWindow(false, true);
    return R.layout.activity_gift_out_add_layout;
  }


  /**
   * Returns true only when v is an EditText and the touch lies outside its rectangle in window
   * coordinates. A null view or any other view gives false, which also keeps dispatchTouchEvent
   * from using a null view. The comparisons are strict, so the edges count as outside: a field at
   * left 0 with width 100 treats x = 0 and x = 100 as outside.
   */
  public boolean isTouchOutsideEditText(View v, MotionEvent event) {
    if (v != null && (v instanceof EditText)) {
      int[] leftTop = {0, 0};
      v.getLocationInWindow(leftTop);
      int left = leftTop[0];
      int top = leftTop[1];
      int bottom = top + v.getHeight();
      int right = left + v.getWidth();
      return !(event.getX() > left && event.getX() < right && event.getY() > top
          && event.getY() < bottom);
    }
    return false;
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    String aid = intent.getStringExtra("aid");

    //拉取机台列表
    if (!TextUtils.isEmpty(aid)) {
      requestMachineList(aid);
    }

    //隐藏礼品信息
    ll_gift_info.setVisibility(View.GONE);

    machineNoList = new ArrayList<>();
    // Placeholder at position 0, which onItemSelected maps to an empty selection.
    machineNoList.add("机台号");
    machineAdapter = new ArrayAdapter(context, R.layout.spinner_machinelist_item, machineNoList);
    sn_machine.setAdapter(machineAdapter);
    sn_machine.setOnItemSelectedListener(new SpinnerItemListener(R.id.sn_machine));
  }

  @Override
  public void initListeners() {
    et_obsolete_no_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus, including the forced focus move in dispatchTouchEvent, starts a lookup for
        // the trimmed number. An empty field sends nothing.
        if (!hasFocus) {
          obsoleteNoInput = et_obsolete_no_input.getText().toString().trim();
          if (!TextUtils.isEmpty(obsoleteNoInput)) {
            requestGiftInfo();
          }
        }

      }
    });

    et_obsolete_no_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only an Enter key event counts, and editor actions that arrive without a KeyEvent are
        // ignored. Returning false lets the field run its default handling as well.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
          currentClickTime = Calendar.getInstance().getTimeInMillis();
          // Shares the 500 ms window with onViewClicked through the same lastClickTime. For
          // example, an Enter at 1000 ms followed by a tap on confirm at 1300 ms drops the tap,
          // because 300 is not greater than 500.
          if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            obsoleteNoInput = et_obsolete_no_input.getText().toString().trim();
            if (!TextUtils.isEmpty(obsoleteNoInput)) {
              requestGiftInfo();
            }
          }
        }
        return false;
      }
    });
  }

  @Override
  public void bindViews() {
    ButterKnife.bind(this);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View view = getCurrentFocus();
      if (isTouchOutsideEditText(view, ev)) {
        // Making rl_update focusable in touch mode lets it take focus from the EditText. That
        // fires the focus listener, which starts a lookup.
        rl_update.setFocusable(true);
        rl_update.setFocusableInTouchMode(true);
        rl_update.requestFocus();

        //隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
          // view cannot be null here, because isTouchOutsideEditText returned true only for a
          // non-null EditText.
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
      // ACTION_DOWN still goes through the normal dispatch after the focus change.
      return super.dispatchTouchEvent(ev);
    }
    // Other actions skip the base method and go straight to the window's view tree, falling back
    // to onTouchEvent when nothing consumes them.
    if (getWindow().superDispatchTouchEvent(ev)) {
      return true;
    }

    return onTouchEvent(ev);
  }

  @OnClick({R.id.iv_title_back, R.id.rl_update})
  public void onViewClicked(View view) {
    currentClickTime = Calendar.getInstance().getTimeInMillis();
    if (currentClickTime - lastClickTime > 500L) {
      lastClickTime = currentClickTime;
      switch (view.getId()) {
        case R.id.iv_title_back:
          finish();
          break;
        case R.id.rl_update:
          // Needs a loaded gift and a chosen machine. Choosing position 0 or a null machine entry
          // sets selectedMachineId to "", so this check rejects both.
          if (giftLoaded && !TextUtils.isEmpty(selectedMachineId)) {
            Intent intent = new Intent();
            intent.putExtra("mid", selectedMachineId);
            intent.putExtra("no", selectedMachineNo);
            intent.putExtra("gid", giftId);
            intent.putExtra("name", giftName);
            intent.putExtra("img", giftImg);
            intent.putExtra("thumb", giftThumb);

            // no_obsolete carries the old number if present, otherwise the new number, and is left
            // out when both are empty.
            if (!TextUtils.isEmpty(giftOldNo)) {
              intent.putExtra("no_obsolete", giftOldNo);
            } else if (!TextUtils.isEmpty(giftNewNo)) {
              intent.putExtra("no_obsolete", giftNewNo);
            }

            setResult(Activity.RESULT_OK, intent);
            finish();
            break;
          } else {
            AppUtils.showToast(context, "必填项不能为空");
          }
        default:
          break;
      }
    }
  }

  class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    /**
     * onItemSelected switches on this id. Only sn_machine is handled, and any other id does
     * nothing.
     */
    int spinnerId;

    public SpinnerItemListener(int spinnerId) {
      this.spinnerId = spinnerId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      switch (spinnerId) {
        case R.id.sn_machine:
          // Spinner position p maps to machineDataList index p - 1. Position 0 or a null entry
          // sets both selected values to "".
          if (position > 0 && machineDataList.get(position - 1) != null) {
            MachineListBean.DataBean dataBean = machineDataList.get(position - 1);
            selectedMachineId = dataBean.getMid();
            selectedMachineNo = dataBean.getNo();
          } else {
            selectedMachineId = "";
            selectedMachineNo = "";
          }
          break;
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
  }


}
