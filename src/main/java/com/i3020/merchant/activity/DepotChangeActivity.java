/*
 * A stock adjustment screen for one gift on one machine. initData posts gift_id and machine_id to
 * store_app/get_gift_house, and onHttpResponse fills in the image, name and stock count and
 * prefills the adjustment count with the current stock. Submitting is split in two steps: a
 * debounced tap captures the count and description and registers this activity with the
 * ImagePickerUploader, and onUploadSucceeded later posts store_app/submit_just_order. The fields
 * below carry state between those steps. Camera launches go through DepotChangePermissions, which
 * this class serves with the rationale, denial and launch methods.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DepotChangeDetailBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ImagePickerUploader;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.widget.SimpleGrid;
import com.squareup.okhttp.Response;
import permissions.dispatcher.PermissionRequest;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   :库存调整详情
 */
public class DepotChangeActivity extends BaseActivity implements ImagePickerUploader.UploadResultListener, ImagePickerUploader.IntentLauncher {
  /**
   * Created in initData; onActivityResult, onDestroy and the submit tap all assume initData has
   * already run.
   */
  private ImagePickerUploader photoPickerHelper;
  /**
   * Both captured on the submit tap and read later in onUploadSucceeded; justNum is also returned
   * to the caller as "gift_number".
   */
  private String justNum;
  private String problem;
  private String areaId;
  /**
   * First set from the launching Intent, then overwritten by the value in the detail response,
   * which is what gets submitted.
   */
  private String machineId;
  private String giftId;
  /**
   * The server's stock count, sent back unchanged as "gift_num" next to the edited "just_num".
   */
  private String giftNum;
  private String giftImg;


  @Override
  public int getLayoutId() {
    configureWindow(false, true);
    return R.layout.activity_depot_change;
  }

  @Override
  public void initData() {
    setHeaderTitle("库存调整");
    rl_function.setVisibility(View.VISIBLE);
    tv_function_name.setText("调整记录");
    Intent intent = getIntent();
    giftId = intent.getStringExtra("gift_id");
    machineId = intent.getStringExtra("machine_id");
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("gift_id", giftId);
    paramsMap.put("machine_id", machineId);
    // The reply arrives in onHttpResponse under this same service name, so the string must match
    // the case label there.
    ApiClient.getInstance().postAsyncWithParams("store_app/get_gift_house", paramsMap, this);
    // Moving focus onto the title means neither EditText starts out focused.
    tv_title.setFocusable(true);
    tv_title.setFocusableInTouchMode(true);
    tv_title.requestFocus();
    photoPickerHelper = new ImagePickerUploader((Activity) context, sg_add_photo, this);
    photoPickerHelper.setGridLayout(3, 3f, 3f);
  }

  @Override
  public void initView() {
    ButterKnife.bind(this);
  }

  @Override
  public void initListener() {
    //售后数量监听
    et_after_service_count.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only when both fields hold non-blank text. Example: typing "5"
        // with an empty description leaves it disabled. Prefilling the count from the response
        // also fires this watcher, but the description is still empty then, so the button stays
        // disabled.
        if (!TextUtils.isEmpty(s.toString().trim())) { //输入数量后判断问题描述是否有值
          if (et_content.getText().toString().trim().length() != 0) {
            btn_submit.setEnabled(true); //可用
          } else {
            btn_submit.setEnabled(false); //不可用
          }
        } else {
          btn_submit.setEnabled(false); //不可用
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    //问题描述监听
    et_content.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mirrors the count watcher, so editing either field applies the same both-non-blank rule.
        if (!TextUtils.isEmpty(s.toString().trim())) { //输入问题描述后判断数量是否有值
          if (et_after_service_count.getText().toString().trim().length() != 0) {
            btn_submit.setEnabled(true); //可用
          } else {
            btn_submit.setEnabled(false); //不可用
          }
        } else {
          btn_submit.setEnabled(false); //不可用
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void onHttpResponse(String serviceName, Response response, String body) {
    super.onHttpResponse(serviceName, response, body);

    switch (serviceName) {
      case "store_app/get_gift_house":  //库存调整详情
        LogUtils.logInfoTagged("库存调整详情--->", body);
        // A null bean is ignored silently. Otherwise return_code "0" means success, and any other
        // code shows the server message if there is one.
        DepotChangeDetailBean detailBean = JsonUtils.getInstance().fromJson2(body, DepotChangeDetailBean.class);
        if (detailBean != null) {
          if ("0".equals(detailBean.getReturn_code())) {
            DepotChangeDetailBean.DataBean data = detailBean.getData();
            if (data != null) {
              //商品图片
              giftImg = data.getGift_img();
              if (!TextUtils.isEmpty(giftImg)) {
                Glide.with(context.getApplicationContext()).load(giftImg).into(iv_content);
              }

              //商品名称
              String gift_name = data.getGift_name();
              if (!TextUtils.isEmpty(gift_name)) {
                tv_gift_info.setText(gift_name);
              }

              //库存数量
              giftNum = data.getGift_num();
              // Example: stock "12" shows "库存数：12" and prefills "12" with the cursor after the
              // "2". A missing stock shows "0" with the cursor at position 1, just past that
              // single character.
              if (!TextUtils.isEmpty(giftNum)) {
                tv_gift_num.setText("库存数：" + giftNum);
                et_after_service_count.setText(giftNum);
                et_after_service_count.setSelection(et_after_service_count.getText().length());
              } else {
                tv_gift_num.setText("库存数：");
                et_after_service_count.setText("0");
                et_after_service_count.setSelection(1);
              }

              // areaId and machineId are kept only for the later submit request.
              areaId = data.getArea_id();
              machineId = data.getMachine_id();
              data.getJust_id();
            }
          } else {
            String msg = detailBean.getMsg();
            if (!TextUtils.isEmpty(msg)) {
              AppUtils.showToast(context, msg);
            }
          }
        }
        break;
      case "store_app/submit_just_order":   //库存调整
        LogUtils.logInfoTagged("库存调整--->", body);
        StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(body, StandardSimpleBean.class);
        if (standardSimpleBean != null) {
          if ("0".equals(standardSimpleBean.getReturn_code())) {
            // Returns result code 10021 on the launching Intent, adding gift_id and gift_number.
            // Example: a count of "8" returns gift_number "8".
            setResult(10021, getIntent().putExtra("gift_id", giftId).putExtra("gift_number", justNum));
            AppUtils.showToast(context, "调整成功");
            finish();
          } else {
            String msg = standardSimpleBean.getMsg();
            if (!TextUtils.isEmpty(msg)) {
              AppUtils.showToast(context, msg);
            }
          }
        }
        break;
    }
  }

  /***
   * 提示没有相机权限
   */
  void showNoCameraPermissionTip() {
    AppUtils.showToast(context, "没有相机权限，无法开启相机");



  }

  /**
   * 显示对话框，去设置相机权限
   */
  void showCameraPermissionDialog() {
    // Not cancelable, so the user has to pick a button. The positive button opens this app's
    // details page in Settings, in a new task that is kept out of history and out of recents.
    DialogBuilder.create((Activity) context, 1)
        .setTitle("警告")
        .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
        .setPositiveButton("去授权", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //引导用户到设置中去进行设置
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
          }
        })
        .setNegativeButton("取消", null)
        .setCancelable(false)
        .show();
  }

  /***
   * 检查相机权限后启动
   * @param intent
   * @param code
   */
  @Override
  public void startActivityForResult2(Intent intent, int code) {
    // Instead of launching directly, hands the intent and request code to DepotChangePermissions.
    // launchForResult below is the plain launch without a permission check.
    DepotChangePermissions.requestCameraThenOpen(this, intent, code);
  }

  /**
   * proceed lets the pending permission request continue to the system prompt; cancel abandons it.
   */
  void showCameraRationale(final PermissionRequest request) {
    new AlertDialog.Builder(this)
        .setTitle("提醒")
        .setMessage("为了保证功能正常使用，请授予相机权限")
        .setPositiveButton("知道了", (dialog, which) -> request.proceed())
        .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
        .show();

  }

  void launchForResult(Intent intent, int code) {
    startActivityForResult(intent, code);
  }


  /****
   * 提交库存调整
   * @param files
   */
  @Override
  public void onUploadSucceeded(List<String> files) {
    // Joins the paths with commas and no trailing comma: ["a","b"] becomes "a,b". An empty list
    // gives "", and imgs is then left out.
    String imgStr = "";
    for (int i = 0; i < files.size(); i++) {
      if (i != files.size() - 1) {
        imgStr += files.get(i) + ",";
      } else {
        imgStr += files.get(i);
      }
    }

    // Optional keys are added only when non-empty, while just_num and problem are always put, even
    // if null.
    Map<String, String> paramsMap = new HashMap<>();
    if (!TextUtils.isEmpty(areaId)) {
      paramsMap.put("area_id", areaId);
    }
    if (!TextUtils.isEmpty(machineId)) {
      paramsMap.put("machine_id", machineId);
    }
    if (!TextUtils.isEmpty(giftId)) {
      paramsMap.put("gift_id", giftId);
    }
    if (!TextUtils.isEmpty(giftNum)) {
      paramsMap.put("gift_num", giftNum);
    }
    if (!TextUtils.isEmpty(imgStr)) {
      paramsMap.put("imgs", imgStr);
    }
    paramsMap.put("just_num", justNum);
    paramsMap.put("problem", problem);

    ApiClient.getInstance().postAsyncWithParams("store_app/submit_just_order", paramsMap, this);


  }

  @Override
  public void onUploadFailed() {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards every result to the helper, which needs it for picked or captured photos.
    photoPickerHelper.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    photoPickerHelper.release();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the grant results on so DepotChangePermissions can resolve the request it started.
    DepotChangePermissions.onPermissionResult(this, requestCode, grantResults);
  }

  @OnClick({R.id.rl_back, R.id.rl_function, R.id.iv_content, R.id.rl_minus, R.id.rl_add, R.id.btn_submit})
  public void onViewClicked(View view) {
    String justagain;
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.rl_function:  //调整记录
        // A 500 ms guard shared by record, image and submit through one lastClickTime. Example:
        // taps at 1000 ms and then 1300 ms are 300 ms apart, so the second is ignored.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500) {
          lastClickTime = currentClickTime;
          Intent intent = new Intent(context, DepotChangeRecordActivity.class);
          intent.putExtra("gift_id", giftId);
          startActivity(intent);
        }
        break;
      case R.id.iv_content:  //商品图片
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500) {
          lastClickTime = currentClickTime;
          // The image browser opens only after the detail response has supplied an image URL.
          if (!TextUtils.isEmpty(giftImg)) {
            Intent intent = new Intent(context, ImgBrowseActivity.class);
            intent.putExtra("urlStr", giftImg);
            startActivity(intent);
          }
        }
        break;
      case R.id.rl_minus: //减
        justagain = et_after_service_count.getText().toString().trim();
        // Decrements until "0", which is left as it is. Example: "3" becomes "2" with the cursor
        // at the end.
        if (!TextUtils.isEmpty(justagain) && !"0".equals(justagain)) {
          int item = Integer.valueOf(justagain);
          item--;
          et_after_service_count.setText(String.valueOf(item));
          et_after_service_count.setSelection(String.valueOf(item).length());
        }
        break;
      case R.id.rl_add: //加
        justagain = et_after_service_count.getText().toString().trim();
        // An empty field becomes "1". Otherwise the count rises until 999: "998" becomes "999",
        // and "999" stays unchanged.
        if (TextUtils.isEmpty(justagain)) {
          et_after_service_count.setText("1");
          et_after_service_count.setSelection(1);
        } else {
          int item = Integer.valueOf(justagain);
          if (item < 999) {
            item++;
            et_after_service_count.setText(String.valueOf(item));
            et_after_service_count.setSelection(String.valueOf(item).length());
          }
        }
        break;
      case R.id.btn_submit:   //提交
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500) {
          lastClickTime = currentClickTime;
          // Values are captured at tap time, so edits made afterwards are not included in the
          // submit request.
          justNum = et_after_service_count.getText().toString().trim();
          problem = et_content.getText().toString().trim();
          photoPickerHelper.setUploadListener(this);
        }
        break;
    }
  }

  /**
   * These fields are null until ButterKnife.bind runs in initView.
   */
  @Bind(R.id.tv_title)
  TextView tv_title;
  @Bind(R.id.tv_function_name)
  TextView tv_function_name;
  @Bind(R.id.rl_function)
  RelativeLayout rl_function;

  @Bind(R.id.iv_content)
  ImageView iv_content;  //商品图片
  @Bind(R.id.tv_gift_info)
  TextView tv_gift_info;
  @Bind(R.id.tv_gift_num)
  TextView tv_gift_num;
  @Bind(R.id.et_after_service_count)
  EditText et_after_service_count;
  @Bind(R.id.et_content)
  EditText et_content;
  @Bind(R.id.sg_add_photo)
  SimpleGrid sg_add_photo;
  @Bind(R.id.btn_submit)
  Button btn_submit;

}
