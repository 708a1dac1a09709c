/*
 * Collects up to ten wrongly-sent gift entries for an order, each with a count, a description and
 * photos, then uploads the photos and posts the entries as JSON. Photos come from the album picker
 * or the camera; the request code carries the entry's row, and each image is compressed on its own
 * worker thread while its original path is shown at once. Submitting validates every entry, polls
 * until compression has caught up with the number of images, uploads each compressed file, and
 * posts the data after the last upload succeeds. The counters compressedCount, expectedImageCount,
 * pendingUploadCount and uploadedCount are shared by these steps, so removing images or entries
 * must adjust them too.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.OrderOtherGiftAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.CompressResultBean;
import com.i3020.merchant.bean.OrderOtherGiftDataBean;
import com.i3020.merchant.bean.OrderOtherGiftItemBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.StorageDirs;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.FileUtils;
import com.i3020.merchant.util.ImageCompressor;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PicOssUploadUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.widget.image.BoxingImageLoader;
import com.squareup.okhttp.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

/**
 * 错发礼品活动页面
 */
public class OrderSendErrorGiftActivity extends BaseActivity implements OrderOtherGiftAdapter.OnGiftActionListener, PicOssUploadUtils.UploadListener {

    // 成员变量
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * One entry per row of the list; the adapter is given this same list, so changes here must be
     * followed by a notify call.
     */
    private List<OrderOtherGiftItemBean> giftItems;
    /**
     * Set by takePhoto before the camera opens and read back in onActivityResult, since the camera
     * result carries no path.
     */
    private String photoPath;

    private PicOssUploadUtils ossUploader;
    private ProgressDialog progressDialog;

    private OrderOtherGiftAdapter adapter;
    private String orderId;

    /**
     * Raised by each finished compression thread and compared with expectedImageCount to decide
     * when uploading may begin.
     */
    private int compressedCount = 0;
    /**
     * Number of 100 ms waits done in the current submit; it is capped at 50, about five seconds.
     */
    private int pollCount = 0;
    /**
     * Uploads started in this submit; onUploadSuccess compares it with uploadedCount to detect the
     * last upload.
     */
    private int pendingUploadCount = 0;
    private int uploadedCount = 0;

    private String cacheDirectory;
    /**
     * Total images across all entries, recomputed from imgList sizes in startUpload.
     */
    private int expectedImageCount;

    /**
     * Message 1 is the compression wait loop and message 2 is the submit validation; both run on
     * the main thread.
     */
    Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // After 50 polls, uploading starts anyway; the per-image guard in
                    // uploadImageAt then skips images whose compression has not finished.
                    if (pollCount < 50) {
                        if (compressedCount >= expectedImageCount) {
                            uploadAllImages();
                        } else {
                            pollCount++;
                            LogUtils.logError("第" + (pollCount) + "次轮询");
                            pollHandler.sendEmptyMessageDelayed(1, 100); // 发送空的消息给处理器，延迟100毫秒
                        }
                    } else {
                        uploadAllImages();
                    }
                    break;

                case 2:
                    // Stops at the first entry that fails a check and shows one toast, so nothing
                    // is uploaded until every entry has a count of at least 1, an image and a
                    // description.
                    for (OrderOtherGiftItemBean item: giftItems){
                        if (item.giftCount < 1){
                            AppUtils.showToast(context,"请填写礼品数量");
                            return;
                        }
                        if (item.imgList.size() == 0){
                            AppUtils.showToast(context,"请上传图片说明");
                            return;
                        }
                        if (TextUtils.isEmpty(item.des_info)){
                            AppUtils.showToast(context,"请填写问题描述");
                            return;
                        }
                    }
                    startUpload();
                    break;
            }
        }
    };

    /**
     * Runs the compression off the main thread; if compression fails, the original path is queued
     * for upload instead, and the ratio is recorded either way.
     */
    private void compressAndAddImage(int position, String imagePath, String compressedImagePath) {
        OrderOtherGiftItemBean item = giftItems.get(position);

        // 创建工作线程
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 执行耗时操作
                CompressResultBean compressResultBean = ImageCompressor.getInstance().compressImage(imagePath, compressedImagePath);
                boolean success = compressResultBean.getComSuccess();
                int actualRatio = compressResultBean.getRatio();
                // The lock on the activity keeps concurrent threads from corrupting the shared
                // lists and compressedCount; entries are appended in the order compressions
                // finish.
                synchronized (OrderSendErrorGiftActivity.this) {
                    if (success) {
                        item.imgComList.add(compressedImagePath);
                    } else {
                        item.imgComList.add(imagePath);
                    }
                    item.ratioList.add(actualRatio);

                    compressedCount++;
                }
            }
        });

        // 启动工作线程
        thread.start();

        // The original path is added right away on the main thread so the row shows the image
        // before compression ends.
        item.imgList.add(imagePath);
        adapter.notifyDataSetChanged();
    }

    private void initCacheDirectory() {
        cacheDirectory = StorageDirs.getAdviceDir();
        final File dir = new File(cacheDirectory);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // 创建并启动一个后台线程
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.clearDirectory(dir);
            }
        });
        thread.start();

        // The uploader reports back through onUploadSuccess and onUploadFailure on this activity.
        ossUploader = new PicOssUploadUtils((Activity) context);
        ossUploader.setUploadListener(this);
    }

    private void initRecyclerView() {
        giftItems = new ArrayList<>();
        // The screen starts with one empty entry.
        OrderOtherGiftItemBean giftItem = new OrderOtherGiftItemBean();
        giftItems.add(giftItem);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_content.setLayoutManager(layoutManager);
        adapter = new OrderOtherGiftAdapter(context, giftItems);
        rcv_content.setAdapter(adapter);
        adapter.setOnGiftActionListener(this);
    }

    /**
     * Uploads every image by its flat index across entries.
     */
    private void uploadAllImages() {
        if (expectedImageCount > 0) {
            for (int i = 0; i < expectedImageCount; i++) {
                uploadImageAt(i);
            }
        }
        // If no upload was started, nothing will ever call onUploadSuccess, so the dialog is
        // hidden here instead.
        if (pendingUploadCount == 0 && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    /**
     * Turns a flat image index into an entry and an index within it. Example: with imgList sizes 2
     * and 3, position 3 skips entry 0 (3 is not below 2, so position becomes 1) and lands on entry
     * 1 at index 1.
     */
    private void uploadImageAt(int position) {
        int couponIndex = 0;
        for (int i = 0; i < giftItems.size(); i++) {
            OrderOtherGiftItemBean couponResourceBean = giftItems.get(i);
            if (position < couponResourceBean.imgList.size()) {
                couponIndex = i;
                break;
            }
            position -= couponResourceBean.imgList.size();
        }

        final OrderOtherGiftItemBean couponBean = giftItems.get(couponIndex);
        // A name is recorded only when the guard below lets the upload start. The order
        // of nameList follows the upload calls.
        String key = FileUtils.createUploadName();

        // Both lists must already hold the index, which is only true once that image's compression
        // has finished.
        if (position < couponBean.imgComList.size()
                && position < couponBean.ratioList.size()) {
            String imgComUrl = couponBean.imgComList.get(position);
            int ratio = couponBean.ratioList.get(position);
            couponBean.nameList.add(key);
            pendingUploadCount++;
            ossUploader.uploadImageWithRatio(key, imgComUrl, ratio);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 取消所有任务和消息
        if (ossUploader != null) {
            ossUploader.cancelUpload();
        }
        if (pollHandler != null) {
            pollHandler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onUploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // Only when the success count reaches the number of uploads started are the counters reset
        // and the data built.
        uploadedCount++;
        if (pendingUploadCount == uploadedCount) {
            pendingUploadCount = 0;
            uploadedCount = 0;
            // onUploadFailure hides the dialog, so if any upload failed the entries are not
            // posted.
            if (progressDialog.isShowing()) {
                progressDialog.hide();

                List<OrderOtherGiftDataBean> submitJsonDataList = new ArrayList<>();
                for (OrderOtherGiftItemBean item : giftItems) {
                    OrderOtherGiftDataBean json = new OrderOtherGiftDataBean();
                    json.setSubmit_num(String.valueOf(item.giftCount));
                    json.setRemark(item.des_info);

                    String imgUrl = "";
                    // Joins the stored object names with commas and no trailing comma; names a, b
                    // and c give "a,b,c".
                    for (int i = 0; i < item.nameList.size(); i++) {

                        if (i != item.nameList.size() - 1) {
                            imgUrl += item.nameList.get(i) + ",";
                        } else {
                            imgUrl += item.nameList.get(i);
                        }

                    }
                    json.setImg_url(imgUrl);
                    submitJsonDataList.add(json);
                }
                // The server receives the order ID and a JSON array with one object per entry.
                String data_json = JsonUtils.getInstance().listToJson(submitJsonDataList);
                Map<String, String> params = new HashMap<>();
                params.put("order_id", orderId);
                params.put("check_data", data_json);
                LogUtils.logError("jsong数据 ： " + data_json);
                ApiClient.getInstance().postAsyncWithParams("after_service/submit_other_gift", params, this);
                showLoading();
            }
        }

    }


    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.order_other_gift_activity;
    }


    @Override
    public void onPageRefresh() {

    }

    /**
     * Opens a multi-image picker that allows at most maxCount images. The request code encodes the
     * row: position 3 gives 10322.
     */
    @Override
    public void onPickFromAlbum(int position, int maxCount) {

        com.bilibili.boxing.BoxingMediaLoader.getInstance().init(new BoxingImageLoader());
        BoxingConfig multiImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        multiImgConfig.needGif().withMaxCount(maxCount);
        Boxing boxing = Boxing.of(multiImgConfig);
        boxing.withIntent(context, BoxingActivity.class);
        boxing.start(this, position * 100 + 10022);
    }


    @Override
    public void initView() {
        // The order ID comes from the "oid" intent extra and is sent with the submission.
        orderId = getIntent().getStringExtra("oid");
        setTitleText("错发礼品");
        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("添加");
        // The cache directory must exist before any image path is built from it, and the uploader
        // must exist before any submit.
        initCacheDirectory();
        initRecyclerView();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String requestName, boolean hasResult) {
        super.onRequestError(requestName, hasResult);
        switch (requestName) {
            case "after_service/submit_other_gift":
                // Only this request's failure clears the loading view shown after the post.
                dismissLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String requestName, Response response, String resJson) {
        super.onRequestSuccess(requestName, response, resJson);
        switch (requestName) {
            case "after_service/submit_other_gift":
                LogUtils.logInfoTagged("添加礼品--->", resJson);
                StandardSimpleBean updateBean = JsonUtils.getInstance().fromJson2(resJson, StandardSimpleBean.class);
                if (updateBean != null) {
                    // A return code of "0" means success and closes the screen; any other code
                    // shows the server's message if it has one. A null parse result does nothing.
                    if ("0".equals(updateBean.getReturn_code())) {
                        AppUtils.showToast(context, "提交成功");
                        finish();
                    } else {
                        final String message = updateBean.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            AppUtils.showToast(context, message);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Decrements the count with a floor of 1. A count of 1 would become 0, so the method returns
     * unchanged; a count of 0 becomes 1.
     */
    @Override
    public void onGiftCountClick(int position) {
        OrderOtherGiftItemBean giftItem = giftItems.get(position);
        int count = giftItem.giftCount;
        if (count == 0) {
            count = 1;
        } else {
            count -= 1;
        }
        if (count == 0) {
            return;
        } else {
            giftItem.giftCount = count;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Increments the count up to a ceiling of 999; a count of 0 becomes 1.
     */
    @Override
    public void onItemEditClick(int position) {
        OrderOtherGiftItemBean giftItems1 = giftItems.get(position);

        int count = giftItems1.giftCount;
        if (count == 999) {
            return;
        }
        if (count == 0) {
            count = 1;
        } else {
            count += 1;
        }
        giftItems1.giftCount = count;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTakePhoto(int position) {
        SendErrorGiftPermissions.openCameraWithPermission(this,position);
    }

    /**
     * Keeps compressedCount in step when an image is removed from a row, so the upload wait
     * compares against the remaining images.
     */
    @Override
    public void onImageRemoved(int position) {
        compressedCount--;
    }

    @Override
    public void onDeleteItemClick(int position) {
        for (OrderOtherGiftItemBean giftItemsPwos : giftItems) {
            String infoData = giftItemsPwos.des_info;
        }

        LogUtils.logError("###################################################################");
        for (int i = 0; i < giftItems.size(); i++) {
            LogUtils.logError("删除前   下标：" + i + "     内容：" + giftItems.get(i).des_info);
        }
        LogUtils.logError("###################################################################");

        // The counters are reduced by this entry's images before removal so later totals still
        // match the remaining entries.
        OrderOtherGiftItemBean couponResourceBean = giftItems.get(position);
        expectedImageCount -= couponResourceBean.imgList.size();
        compressedCount -= couponResourceBean.imgComList.size();
        giftItems.remove(position);
        for (int i = 0; i < giftItems.size(); i++) {
            LogUtils.logError("删除后   下标：" + i + "     内容：" + giftItems.get(i).des_info);
        }
        LogUtils.logError("###################################################################");
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onUploadFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
        if (progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On every touch down, focus is pulled to the submit button. The keyboard is hidden only
        // when the view focused before the touch is an EditText and the touch lands outside it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            btn_submit.setFocusable(true);
            btn_submit.setFocusableInTouchMode(true);
            btn_submit.requestFocus();
            if (isTouchOutsideEditText(v, event)) { // 调用方法判断是否需要隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Moves other than a touch down go first to the window's views and fall back to the
        // activity's own onTouchEvent.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Compares the event coordinates with the view's window-relative bounds. The comparisons are
     * strict, so a touch exactly on an edge counts as outside; a null or non-EditText view returns
     * false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // Album codes are row * 100 + 10022. Example: 10222 gives 200, 200 % 100 is 0, so the
            // row is 2.
            int tempInt = requestCode - 10022;
            if (tempInt % 100 == 0 && data != null) {
                int position = tempInt / 100;
                try {
                    ArrayList<BaseMedia> medias = Boxing.getResult(data);
                    if (medias != null) {
                        for (int i = 0; i < medias.size(); i++) {
                            String imagePath = medias.get(i).getPath();
                            if (!TextUtils.isEmpty(imagePath)) {
                                String time_stamp = DateUtils.getCurrentTimestamp();
                                // The loop index is added to the timestamp so images picked in the
                                // same call get distinct compressed file names.
                                String compressedImagePath = cacheDirectory + "/" + time_stamp + i + "Com.jpg";
                                compressAndAddImage(position, imagePath, compressedImagePath);
                            }
                        }
                        LogUtils.logError("长度：" + medias.size());
                        for (BaseMedia baseMedia : medias) {
                            LogUtils.logError("地址：" + baseMedia.getPath());
                        }
                    }
                } catch (Exception e) {
                    LogUtils.logError(e.toString());
                    e.printStackTrace();
                }

            } else {
                // Camera codes are row * 100 + 10023. Example: 10223 fails the album test (201 %
                // 100 is 1), then 10223 - 10023 is 200, so the row is 2.
                tempInt = requestCode - 10023;
                if (tempInt % 100 == 0) {
                    int position = tempInt / 100;
                    try {
                        String time_stamp = DateUtils.getCurrentTimestamp();
                        String compressedImagePath = cacheDirectory + "/" + time_stamp + "Com.jpg";
                        // photoPath is the file takePhoto told the camera to write.
                        compressAndAddImage(position, photoPath, compressedImagePath);
                    } catch (Exception e) {
                        LogUtils.logError(e.toString());
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SendErrorGiftPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.rl_back, R.id.btn_submit, R.id.rl_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:  //返回
                finish();
                break;

            // Submit and add share lastClickTime, so a tap on either within 500 ms of an accepted
            // tap on the other is ignored.
            case R.id.btn_submit:  //提交
                long currentTime = Calendar.getInstance().getTimeInMillis();
                currentClickTime = currentTime;
                if (currentTime - lastClickTime > 500) {
                    lastClickTime = currentTime;
                    //提交操作
                    btn_submit.setFocusable(true);
                    btn_submit.setFocusableInTouchMode(true);
                    btn_submit.requestFocus();
                    pollHandler.sendEmptyMessageDelayed(2, 200);
                }
                break;


            case R.id.rl_function: //添加
                long currentTime1 = Calendar.getInstance().getTimeInMillis();
                currentClickTime = currentTime1;
                if (currentTime1 - lastClickTime > 500) {
                    lastClickTime = currentTime1;
                    // The new row is added after a 400 ms loading pause, and the ten-row limit is
                    // checked only when the pause ends.
                    showLoading();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();

                            if (giftItems.size() >= 10) {
                                AppUtils.showToast(context, "最多添加十条");
                                return;
                            }
                            OrderOtherGiftItemBean newItem = new OrderOtherGiftItemBean();
                            giftItems.add(newItem);
                            adapter.notifyDataSetChanged();
                        }
                    }, 400);
                }
                break;
        }
    }

    // 显示没有相机权限的提示
    void showNoCameraPermissionToast() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    // 显示相机权限被拒绝的提示框
    void showCameraPermissionDialog() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("警告")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // Opens this app's details page in system settings so the camera
                        // permission can be granted there.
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

    /**
     * The dialog is created once and reused. Name lists are cleared so a repeated submit does not
     * keep names from an earlier try, and all counters restart from zero.
     */
    public void startUpload() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("正在上传");
            progressDialog.setMessage("请稍等...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setCanceledOnTouchOutside(false);

        expectedImageCount = 0;
        for (OrderOtherGiftItemBean couponBean : giftItems) {
            expectedImageCount += couponBean.imgList.size();
            couponBean.nameList.clear();
        }
        pollCount = 0;
        pendingUploadCount = 0;
        uploadedCount = 0;
        // If every image has already been compressed, uploading starts at once; otherwise message
        // 1 begins the polling loop.
        if (compressedCount >= expectedImageCount) {
            uploadAllImages();
        } else {
            pollHandler.sendEmptyMessageDelayed(1, 100); // 发送空的消息给处理器，延迟100毫秒
        }
    }

    /**
     * Proceeding or cancelling the permission request follows the user's choice.
     */
    void showRationaleDialog(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    void takePhoto(int position) {
        String time_stamp = DateUtils.getCurrentTimestamp();
        // The photo is written to the cache directory under a timestamp name, and the path is kept
        // for the result.
        photoPath = cacheDirectory + "/" + time_stamp + ".jpg";
        File photoFile = new File(photoPath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);

        Uri imageUri;
        // From Android N on, a FileProvider content URI with a read grant is used for the camera
        // output instead of a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(context,
                    "com.i3020.merchant.provider", photoFile);
        } else {
            imageUri = Uri.fromFile(photoFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The request code encodes the row: position 2 gives 10223.
        startActivityForResult(intent, position * 100 + 10023);
    }
}
