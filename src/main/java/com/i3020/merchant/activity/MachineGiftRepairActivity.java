/*
 * Runs a two-photo gift-maintenance flow for one machine of the current store. initData fills the
 * machine spinner from machine_manage/get_machine_list, and a location fix is sent to
 * common/get_distance, where only a return_code of "0" sets nearbyAllowed, which gates the photo,
 * delete, submit and right-title actions. Choosing a machine clears both photos and asks
 * get_gift_maintain for an earlier front image, which, if present, resumes the started state. The
 * first submit uploads the compressed front photo to OSS and posts its key to
 * submit_gift_maintain, whose success sets repairStarted and reveals the after-photo area. The
 * second submit does the same with the after photo, then resets the screen and opens the success
 * page.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.GiftMachineListBean;
import com.i3020.merchant.bean.MachineGiftRepairInfoBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.callback.LocationCallback;
import com.i3020.merchant.config.ApiUrls;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.config.StorageDirs;
import com.i3020.merchant.oss.OssCredentialProvider;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.FileUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LocationHelper;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.MerchantUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.squareup.okhttp.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

public class MachineGiftRepairActivity extends BaseActivity implements LocationCallback {

    /**
     * 距离过远的提示文字
     */
    @Bind(R.id.tv_too_far_notice)
    TextView tv_too_far_notice;
    /**
     * 距离过远的提示栏
     */
    @Bind(R.id.ll_too_far_notice)
    LinearLayout ll_too_far_notice;
    /**
     * 机台列表
     */
    @Bind(R.id.sn_machine_no)
    Spinner sn_machine_no;

    /**
     * 第一张图片
     */
    @Bind(R.id.iv_content)
    WooxRadiusImageView iv_content;
    /**
     * 删除按钮
     */
    @Bind(R.id.iv_del)
    ImageView iv_del;

    /**
     * 第二张图片
     */
    @Bind(R.id.iv_content_after)
    WooxRadiusImageView iv_content_after;
    /**
     * 删除按钮
     */
    @Bind(R.id.iv_del_after)
    ImageView iv_del_after;
    /**
     * 再次拍照
     */
    @Bind(R.id.ll_open_after_photo)
    LinearLayout ll_open_after_photo;
    /**
     * 保存按钮
     */
    @Bind(R.id.btn_update)
    Button btn_update;

    /**
     * 拍照后的图片存放路径
     */
    private String frontPhotoPath;
    /**
     * 请除后缀
     */
    private String frontPhotoBasePath;
    /**
     * 压缩之后的路径
     */
    private String frontImagePath;

    /**
     * 拍照后的图片存放路径
     */
    private String afterPhotoPath;
    /**
     * 请除后缀
     */
    private String afterPhotoBasePath;
    /**
     * 压缩之后的路径
     */
    private String afterImagePath;

    /**
     * 根目录
     */
    private String photoDir;

    /**
     * Coordinates from the last fix, sent as lat and lon. A value that fails the MerchantUtils
     * check is sent as an empty string rather than left out.
     */
    private String longitude;
    private String latitude;
    /**
     * OSS
     */
    private OSS ossClient;
    /**
     * OSS Key
     */
    private String frontObjectKey;
    /**
     * Generated fresh just before each after-photo upload and sent as after_img_url once OSS
     * reports success.
     */
    private String afterObjectKey;
    /**
     * 是否可以继续操作
     */
    private boolean nearbyAllowed = false;

    /**
     * 从外部跳转进来携带的点位id
     */
    private String machineIdFromIntent;

    /**
     * Display labels for the spinner. Index 0 is the blank item added in initMachineSpinner, so
     * spinner position p maps to machineList index p - 1. For example, list index 2 is shown at
     * position 3.
     */
    private ArrayList spinnerItems;
    private ArrayAdapter spinnerAdapter;

    /**
     * Null until the list response arrives. onActivityResult checks this before matching a scanned
     * code and shows a network toast while it is still null.
     */
    private List<GiftMachineListBean.DataBean> machineList;

    /**
     * Machine id sent with every submit. It is set by spinner selection, by the intent match or by
     * a scan.
     */
    private String selectedMachineId;

    /**
     * 是否开启了后拍照
     */
    private boolean repairStarted = false;
    /**
     * 已经提交过的图片
     */
    private String remoteImageUrl;
    /**
     * Shown whenever repairStarted is true. Its click only opens the lock-opened notice.
     */
    @Bind(R.id.view_test_click)
    View view_test_click;

    @Override
    public int getLayoutId() {
        initStatusBar(false, true);
        return R.layout.activity_machine_gift_repair;
    }

    @Override
    public void initData() {
        initTitleBar(false, true);
        // Id passed by the caller. It is matched against machine_id once the list arrives, to
        // preselect the spinner.
        machineIdFromIntent = getIntent().getStringExtra("config_mid");

        setTitleText("");
        tv_too_far_notice.setText("" + AppConfig2.storeName + "进行礼品维护");

        ll_too_far_notice.setVisibility(View.GONE);

        ll_open_after_photo.setVisibility(View.GONE);
        // The spinner and adapter must exist before the list request goes out, because the
        // response handler appends to spinnerItems and notifies spinnerAdapter.
        initMachineSpinner();
        // The reply comes back to onRequestSuccess under this same path string, which is how the
        // switch there tells the requests apart.
        ApiClient.getInstance().postAsync("machine_manage/get_machine_list", MachineGiftRepairActivity.this);

        // 显示加载状态的Diloag
        showLoading();
        // Must be ready before any submit, because uploadImage calls ossClient directly.
        initOssClient(AppConfig.getOssEndpoint(), "img-merchant-bucket");
        /** 新建文件夹存放拍照图片*/
        photoDir = StorageDirs.getAdviceDir();
        // The camera writes photos into this directory, so it is created when absent. mkdirs also
        // creates any missing parent directories.
        File path = new File(photoDir);
        if (!path.exists()) {
            path.mkdirs();
        }
        // Until the distance check answers with "0", nearbyAllowed stays false and every gated
        // click only shows the go-to-store toast.
        MachineGiftRepairPermissions.requestLocationPermission(MachineGiftRepairActivity.this);
    }

    /**
     * 检查请求结果(失败)
     */
    @Override
    public void onRequestFailed(String apiPath, boolean hasResult) {
        // Any failed request, whatever its path, only dismisses the loading dialog. nearbyAllowed,
        // the photo paths and repairStarted are left as they were.
        super.onRequestFailed(apiPath, hasResult);
        // 隐藏加载状态的Diloag
        hideLoading();
    }

    /**
     * 检查请求结果(成功)
     */
    @Override
    public void onRequestSuccess(String apiPath, Response response, String returnValue) {
        super.onRequestSuccess(apiPath, response, returnValue);
        // Dispatches on the path the request was posted with. Each branch parses its own bean and
        // treats return_code "0" as success, and a null parse result is ignored.
        switch (apiPath) {
            case "common/get_distance":
                LogUtils.logInfoTagged("", returnValue);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(returnValue, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    // "0" means the device is close enough to the store. Any other code shows the
                    // notice bar and keeps the gated actions locked.
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        ll_too_far_notice.setVisibility(View.GONE);
                        nearbyAllowed = true;
                    } else {
                        ll_too_far_notice.setVisibility(View.VISIBLE);
                        nearbyAllowed = false;
                        String msg = standardSimpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "machine_manage/get_machine_list":
                LogUtils.logInfoTagged("", returnValue);
                GiftMachineListBean machineListBean = JsonUtils.getInstance().fromJson2(returnValue, GiftMachineListBean.class);
                if (machineListBean != null) {
                    if ("0".equals(machineListBean.getReturn_code())) {
                        machineList = machineListBean.getData();
                        // An empty or null list leaves only the blank first item, so btn_update
                        // stays disabled.
                        if (machineList != null && machineList.size() > 0) {
                            for (GiftMachineListBean.DataBean dataBean : machineList) {
                                String area_name = dataBean.getArea_name();
                                String machine_no = dataBean.getMachine_no();
                                // The label is the area name followed by the machine number.
                                // Labels are appended in list order after the blank item, which
                                // keeps the p - 1 mapping valid.
                                spinnerItems.add(area_name + machine_no);
                            }
                            spinnerAdapter.notifyDataSetChanged();

                            if (!TextUtils.isEmpty(machineIdFromIntent)) {
                                for (int i = 0; i < machineList.size(); i++) {
                                    String saveMachineIndex = machineList.get(i).getMachine_id();

                                    if (machineIdFromIntent.equals(saveMachineIndex)) {
                                        selectedMachineId = saveMachineIndex;
                                        // The position is i + 1 because of the blank item, so a
                                        // match at list index 0 selects position 1. When the
                                        // position changes, SpinnerSelectListener runs, which
                                        // resets the photos and loads this machine's record.
                                        sn_machine_no.setSelection(i + 1);
                                        break;
                                    }
                                }

                            }
                        }
                    } else {
                        String msg = machineListBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "machine_manage/get_gift_maintain":
                LogUtils.logInfoTagged("", returnValue);
                // Cleared first, so a failed or empty response leaves no image from the previously
                // selected machine.
                remoteImageUrl = "";
                MachineGiftRepairInfoBean machineGiftRepairInfoBean = JsonUtils.getInstance().fromJson2(returnValue, MachineGiftRepairInfoBean.class);
                if (machineGiftRepairInfoBean != null) {
                    if ("0".equals(machineGiftRepairInfoBean.getReturn_code())) {
                        MachineGiftRepairInfoBean.DataBean data = machineGiftRepairInfoBean.getData();
                        if (data != null) {
                            remoteImageUrl = data.getImg_url();
                        }
                    }
                }
                // A stored front image puts the screen back into the started state. The remote URL
                // is kept in frontImagePath, so the back-press check and the viewer branch in
                // onViewClicked see a front photo.
                if (!TextUtils.isEmpty(remoteImageUrl)) {
                    frontImagePath = remoteImageUrl;
                    Glide.with(context.getApplicationContext())
                            .load(frontImagePath)
                            .into(iv_content);
                    btn_update.setText("");
                    repairStarted = true;
                    view_test_click.setVisibility(View.VISIBLE);
                    ll_open_after_photo.setVisibility(View.VISIBLE);
                }
                break;
            case "machine_manage/submit_gift_maintain":
                LogUtils.logInfoTagged("", returnValue);
                StandardSimpleBean saveInfoBean = JsonUtils.getInstance().fromJson2(returnValue, StandardSimpleBean.class);
                if (saveInfoBean != null) {
                    if ("0".equals(saveInfoBean.getReturn_code())) {
                        // First successful submit, for the front photo. It enters the started
                        // state, hides iv_del so the uploaded photo can no longer be removed, and
                        // reveals the after-photo controls.
                        if (!repairStarted) {
                            repairStarted = true;
                            view_test_click.setVisibility(View.VISIBLE);
                            ll_open_after_photo.setVisibility(View.VISIBLE);
                            btn_update.setText("");
                            iv_del.setVisibility(View.GONE);
                            /** 显示点击保存之后的操作*/
                            AppUtils.showToast(context, "请注意！仓门锁已经开启成功");
                        } else {
                            // Second successful submit, for the after photo. Every photo field and
                            // view is reset before the success page opens, so coming back here
                            // starts a new cycle on the same selected machine.
                            repairStarted = false;
                            view_test_click.setVisibility(View.GONE);
                            btn_update.setText("提交图片并开锁");
                            frontImagePath = "";
                            remoteImageUrl = "";
                            iv_content.setImageDrawable(null);
                            iv_del.setVisibility(View.GONE);
                            afterImagePath = "";
                            iv_content_after.setImageDrawable(null);
                            iv_del_after.setVisibility(View.GONE);
                            ll_open_after_photo.setVisibility(View.GONE);
                            startActivity(new Intent(context, MachineGiftRepairSuccessActivity.class));
                        }

                    } else {
                        String msg = saveInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 获取到定位
     */
    @Override
    public void onReceiveLocation(final BDLocation bdLocation, int result) {

        // Dismisses the dialog shown by requestLocation, then shows one again while the distance
        // request is pending.
        hideLoading();
        longitude = String.valueOf(bdLocation.getLongitude());
        latitude = String.valueOf(bdLocation.getLatitude());
        if (!MerchantUtils.hasValidText(latitude)) {
            latitude = "";
        }
        if (!MerchantUtils.hasValidContent(longitude)) {
            longitude = "";
        }
        LogUtils.logError("" + longitude + "" + latitude);

        Map<String, String> params = new HashMap<>();
        params.put("lat", latitude);
        params.put("lon", longitude);
        ApiClient.getInstance().postAsyncWithParams("common/get_distance", params, MachineGiftRepairActivity.this);
        showLoading();
    }

    /**
     * Decodes at reduced resolution when either side exceeds 1280 pixels. The first decode reads
     * only the size. bitHeight is the height as a percentage of the width. For 4000 wide by 3000
     * high it is 75, so the target box is 1280 by 960 and the sample size is round(3000/960) = 3.
     * Images within 1280 on both sides keep the default sample size and decode at full size.
     */
    public Bitmap decodeSampledBitmap(String pathName) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 采样处理需要两不：
        // 第一步骤，首先从图片获取宽高
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        int bitHeight = (int) (100 * ((double) options.outHeight) / ((double) options.outWidth));
        // 根据摘取的图片的宽高比进行不同的处理
        if (((double) options.outHeight) > 1280 || ((double) options.outWidth) > 1280) {
            if (bitHeight > 100) {
                // A tall image (bitHeight above 100) fixes the target height at 1280 and scales
                // the width. For 3000 wide by 4000 high, bitHeight is 133, so the width target is
                // 128000/133 = 962.
                options.inSampleSize = calculateInSampleSize(options, 100 * 1280 / bitHeight, 1280);
            } else {
                options.inSampleSize = calculateInSampleSize(options, 1280, bitHeight * 1280 / 100);
            }
        }
        // 第二步骤：根据采样比例加载图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * 计算采样率，最大为3
     *
     * @param options 已读取宽高的图片参数
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int width, int height) {
        final int outHeight = options.outHeight; // 原始图片的高
        final int outWidth = options.outWidth; // 原始图片的宽
        int inSampleSize = 1;

        // 只要当高宽有一个比要压缩的大的时候进行采样处理
        if (outHeight > height || outWidth > width) {
            final int halfHeight = Math.round((float) outHeight / (float) height);
            final int halfWidth = Math.round((float) outWidth / (float) width);
            // Taking the smaller of the two ratios reduces only as far as the less oversized side
            // needs. The cap then limits it to 3. For example, 5000 by 2000 against 1280 by 512
            // gives 4 on both sides, which is capped to 3.
            inSampleSize = (halfHeight < halfWidth) ? halfHeight : halfWidth;
            inSampleSize = inSampleSize > 3 ? 3 : inSampleSize;
        }
        return inSampleSize;
    }

    /**
     * Runs on the worker thread started by compressAsync. If the bitmap cannot be decoded it
     * returns null and nothing is published, so the path field keeps its earlier value.
     */
    private void compressImage(int type, String path, String newPath) {
        Bitmap bitmap = decodeSampledBitmap(path);

        if (bitmap != null) {
            try {
                /** 质量压缩
                 * 第一步：创建二进制数组输出流，这个流的大小是有限制的，不断的向这个流写入数据，这个流会自动增加*/
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                int options = 100;
                // 循环判断如果压缩后图片是否大于300kb,大于继续压缩
                while (baos.size() / 1024 > 300) {
                    LogUtils.logError(baos.size() / 1024 + "==============" + options);
                    // 每次都减少10
                    options -= 10;
                    // 重置baos即清空baos
                    baos.reset();
                    // 这里压缩options%，把压缩后的数据存放到baos中
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                }
                LogUtils.logError(baos.toByteArray().length / 1024 + "");
                /** 保存文件*/
                FileOutputStream file = new FileOutputStream(newPath);
                try {
                    baos.writeTo(file);
                } finally {
                    file.close();
                }
                // 关闭ByteArrayOutputStream
                baos.close();
                // The path is published only after the file has been fully written. Submit checks
                // that the path is non-empty, so it cannot pick up a half-written file.
                publishPhotoPath(type, newPath);
            } catch (Exception e) {
                /** 返回压缩前的文件*/
                e.printStackTrace();
                // On any failure the uncompressed camera file is published instead, so the photo
                // can still be submitted.
                publishPhotoPath(type, path);
            }
        }

    }

    // Set on the UI thread, and only while that photo is still attached (not deleted meanwhile).
    private void publishPhotoPath(int type, String path) {
        runOnUiThread(() -> {
            // Type 0 selects the front fields and any other value the after fields. A hidden
            // delete button means the photo was deleted while it was being compressed.
            if (type == 0 && iv_del.getVisibility() == View.VISIBLE) {
                frontImagePath = path;
            } else if (type != 0 && iv_del_after.getVisibility() == View.VISIBLE) {
                afterImagePath = path;
            }
        });
    }

    public void initOssClient(String accessKeyId, String accessKeySecret) {
        // 在移动端建议使用STS的方式初始化OSSClient。
        OssCredentialProvider credentialProvider = new OssCredentialProvider(ApiUrls.giftStsUrl);

        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒。
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒。
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数。
        conf.setMaxConcurrentRequest(4);

        // 失败后最大重试次数。
        conf.setMaxErrorRetry(2);

        // Credentials are fetched through the provider from giftStsUrl, and the client uses the
        // timeouts and limits set above.
        OSSClient client = new OSSClient(getApplicationContext(), accessKeyId, credentialProvider, conf);
        ossClient = client;
    }

    private void compressAsync(final int type) {
        // Decoding and re-encoding a large photo runs on a new plain thread so the UI is not
        // blocked. The result returns through publishPhotoPath.
        new Thread(() -> compressCapturedPhoto(type)).start();
    }

    private void initMachineSpinner() {
        spinnerItems = new ArrayList();
        // The blank first item makes position 0 mean "no machine". onItemSelected handles it by
        // disabling btn_update.
        spinnerItems.add("");
        spinnerAdapter = new ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, spinnerItems);
        sn_machine_no.setAdapter(spinnerAdapter);
        sn_machine_no.setOnItemSelectedListener(new SpinnerSelectListener(R.id.sn_machine_no));
    }

    /**
     * Uploads the compressed photo under the freshly generated key. On success it posts that key,
     * not a URL, together with selectedMachineId to submit_gift_maintain, and the response drives
     * the state change in onRequestSuccess.
     */
    private void uploadImage(final int type) {
        PutObjectRequest put;
        // 构造上传请求
        if (type == 0) {
            // Type 0 uploads frontImagePath with frontObjectKey, and any other value uploads
            // afterImagePath with afterObjectKey.
            put = new PutObjectRequest("img-merchant-bucket", frontObjectKey, frontImagePath);
        } else {
            put = new PutObjectRequest("img-merchant-bucket", afterObjectKey, afterImagePath);
        }
        // When a callback URL is configured, OSS is asked to call it after storing the object,
        // sending the object name as the body. ${object} is filled in by OSS, not by Java.
        if (ApiUrls.ossNoBusinessUrl != null) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", ApiUrls.ossNoBusinessUrl);
                    put("callbackBody", "filename=${object}");
                }
            });
        }
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Multiplying before dividing keeps precision in long arithmetic. For example,
                // 150000 of 300000 bytes logs 50.
                int progress = (int) (100 * currentSize / totalSize);
                LogUtils.logError(progress + "");
            }
        });

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.logError("");
                Map<String, String> params = new HashMap<>();
                params.put("machine_id", selectedMachineId);
                if (type == 0) {
                    params.put("img_url", frontObjectKey);
                } else {
                    params.put("after_img_url", afterObjectKey);
                }
                ApiClient.getInstance().postAsyncWithParams("machine_manage/submit_gift_maintain", params, MachineGiftRepairActivity.this);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.logError("");
                // 异步上传时处理异常
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 隐藏加载状态的Diloag
                        hideLoading();
                    }
                });
                String stack = "";
                // Either exception can be null, so each is checked. When both are present, the
                // service exception's text ends up in the final log line.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    stack = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常。
                    LogUtils.logErrorTagged("ErrorCode", serviceException.getErrorCode());
                    LogUtils.logErrorTagged("RequestId", serviceException.getRequestId());
                    LogUtils.logErrorTagged("HostId", serviceException.getHostId());
                    LogUtils.logErrorTagged("RawMessage", serviceException.getRawMessage());
                    stack = serviceException.toString();
                }

                LogUtils.logError("上传图片失败 ：" + stack);
            }
        });
    }

    /**
     * 根据类型压缩对应的照片
     */
    private void compressCapturedPhoto(int type) {
        // The camera's .jpg file is the source, and the base path with the same timestamp but no
        // extension is the destination, so the original is never overwritten.
        if (type == 0) {
            compressImage(type, frontPhotoPath, frontPhotoBasePath);
        } else {
            compressImage(type, afterPhotoPath, afterPhotoBasePath);
        }
    }

    @SuppressLint("MissingPermission")
    void requestLocation() {
        // 显示加载状态的Diloag
        showLoading();
        // The fix comes back through onReceiveLocation, which hides this dialog.
        LocationHelper.getInstance().requestLocation(context, 0, MachineGiftRepairActivity.this);
    }

    /**
     * One timestamp names both files: the camera writes to the .jpg path and compression later
     * writes to the name without an extension. The request code tells onActivityResult which photo
     * came back, 10023 for the front and 10039 for the after photo.
     */
    void takePhoto(int type) {
        /** 时间的创建方式*/
        String time = DateUtils.getCurrentTimestamp();
        /** 拼装文件名*/
        Intent cameraIntent;
        File tempFile;
        if (type == 0) {
            frontPhotoBasePath = photoDir + "/" + time + "";
            frontPhotoPath = photoDir + "/" + time + ".jpg";
            tempFile = new File(frontPhotoPath);
        } else {
            afterPhotoBasePath = photoDir + "/" + time + "";
            afterPhotoPath = photoDir + "/" + time + ".jpg";
            tempFile = new File(afterPhotoPath);
        }
        cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra("orientation", 0);
        Uri uri = null;
        /** 适配7.0*/
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, "com.i3020.merchant.provider", tempFile);
        } else {
            /** 获取文件file的Uri*/
            uri = Uri.fromFile(tempFile);
        }

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        if (type == 0) {
            startActivityForResult(cameraIntent, 10023);
        } else {
            startActivityForResult(cameraIntent, 10039);

        }
    }

    void openScanner() {
        Intent mIntent = new Intent(context, CaptureActivity.class);
        mIntent.putExtra("tag", "other");
        // The scan result returns under request code 10001 and is matched against the machine list
        // in onActivityResult.
        startActivityForResult(mIntent, 10001);
    }

    void showLocationDeniedToast() {
        AppUtils.showToast(context, "没有定位权限，部分功能无法使用");
    }

    void showCameraDeniedToast() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    void showPermissionDeniedToast() {
        AppUtils.showToast(context, "没有相关权限，部分功能无法使用");
    }

    /**
     * Opens this app's system details page so the user can grant the permission there. NO_HISTORY
     * and EXCLUDE_FROM_RECENTS keep that page out of the back stack and out of recents.
     */
    void showLocationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("");
        // Replaces the message set on the line above.
        builder.setMessage("需要定位权限，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 跳转到该APP在系统设置里的权限设置页面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("", null);
        /** 不可取消*/
        builder.setCancelable(false);
        builder.show();
    }

    void showCameraSettingsDialog() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                .setNegativeButton("", null)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    void showPermissionSettingsDialog() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("")
                .setMessage("需要相关权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                .setNegativeButton("", null)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    void showCameraRationale(PermissionRequest request) {
        // proceed lets the pending permission request continue to the system prompt, and cancel
        // ends it as denied.
        new AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                /** 设置确定按钮，点击后继续执行我们请求权限的代码*/
                .setPositiveButton("", (dialog, which) -> {
                    /** 继续执行，传递给PermissionRequest一个请求*/
                    request.proceed();
                })
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }

    void showStorageRationale(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予存储权限")
                /** 设置确定按钮，点击后继续执行我们请求权限的代码*/
                .setPositiveButton("", (dialog, which) -> {
                    /** 继续执行，传递给PermissionRequest一个请求*/
                    request.proceed();
                })
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 处理二维码扫描结果*/
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Only scans reporting machine_type 1 are handled, and 1 is also the value
                    // when the extra is absent. Any other type returns with no feedback.
                    int mHandleType = data.getIntExtra("machine_type", 1);
                    if (mHandleType != 1) {
                        return;
                    }
                    String result = data.getStringExtra("result_string");
                    String machinePrefix = AppConfig.getScanUrl();
                    if (!TextUtils.isEmpty(result)) {
                        // The machine number is whatever follows the first occurrence of the
                        // configured scan prefix. A result without the prefix is ignored silently.
                        int index = result.indexOf(machinePrefix);
                        if (index >= 0) {
                            String machineNo = result.substring(index + machinePrefix.length(), result.length());
                            LogUtils.logErrorTagged("", machineNo);
                            if (machineList != null) {
                                try {
                                    // Parsing through Integer strips leading zeros, so "007"
                                    // becomes "7" and can equal a machine_id. A non-numeric suffix
                                    // is kept unchanged.
                                    int i = Integer.valueOf(machineNo);
                                    machineNo = String.valueOf(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.logError(e.toString());
                                }

                                boolean found = false;
                                for (int j = 0; j < machineList.size(); j++) {
                                    String index2 = machineList.get(j).getMachine_id();
                                    if (machineNo.equals(index2)) {
                                        selectedMachineId = index2;
                                        // 1 + j accounts for the blank first item, as in the
                                        // intent match.
                                        sn_machine_no.setSelection(1 + j);
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    AppUtils.showToast(context, "门店内无该机台");
                                }
                            } else {
                                AppUtils.showToast(context, "网络状态不好，请稍后重试");
                            }

                        }
                    }
                }
            }
        } else if (requestCode == 10023) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Compression starts first, but its result is posted to the UI thread and so
                    // runs after this handler has made iv_del visible, which publishPhotoPath
                    // requires. The preview reads the original camera file.
                    compressAsync(0);
                    Glide.with(context.getApplicationContext())
                            .load(frontPhotoPath)
                            .into(iv_content);
                    iv_del.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    LogUtils.logError(e.toString());
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 10039) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Same ordering as the front photo, here guarded by iv_del_after.
                    compressAsync(1);
                    Glide.with(context.getApplicationContext())
                            .load(afterPhotoPath)
                            .into(iv_content_after);
                    iv_del_after.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    LogUtils.logError(e.toString());
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public void bindViews() {
        // The @Bind fields stay null and the click handlers stay unset until this call fills them
        // through the view binder.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Once repairStarted, back only shows the notice. While a front photo path is set, it asks
        // for confirmation. Only when neither holds does it close.
        if (repairStarted) {
            showLockOpenedNotice();
        } else {
            if (!TextUtils.isEmpty(frontImagePath)) {
                showGiveUpDialog();
            } else {
                super.onBackPressed();
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MachineGiftRepairPermissions.onRequestPermissionsResult(MachineGiftRepairActivity.this, requestCode, grantResults);
    }

    @OnClick({2131231506, R.id.base_right_tv, R.id.iv_content, R.id.iv_del, R.id.iv_content_after, R.id.iv_del_after, R.id.btn_update, R.id.view_test_click})
    public void onViewClicked(View view) {
        // A rapid click is dropped silently, on top of the binder's debouncing.
        if (AppUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            // Follows the same exit rules as onBackPressed, but closes with finish alone.
            case 2131231506:
                if (repairStarted) {
                    showLockOpenedNotice();
                } else {
                    /** 退出界面*/
                    if (!TextUtils.isEmpty(frontImagePath)) {
                        showGiveUpDialog();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.iv_content:
                /** 判断是否在门店附近*/
                if (!nearbyAllowed) {
                    AppUtils.showToast(context, "请前往门店进行操作");
                    return;
                }
                // An empty front path means there is no photo yet, so the click goes on to item 0
                // of the permission flow. Otherwise it opens the viewer and prefers the remote URL
                // when the photo came from get_gift_maintain.
                if (TextUtils.isEmpty(frontImagePath)) {
                    MachineGiftRepairPermissions.requestLocationForItem(MachineGiftRepairActivity.this, 0);
                } else {
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    if (!TextUtils.isEmpty(remoteImageUrl)) {
                        intent.putExtra("urlStr", remoteImageUrl);
                    } else {
                        intent.putExtra("imgPath", frontImagePath);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv_del:
                if (!nearbyAllowed) {
                    AppUtils.showToast(context, "请前往门店进行操作");
                    return;
                }
                // Clearing the path and hiding iv_del makes any compression still running for this
                // photo discard its result in publishPhotoPath.
                frontImagePath = "";
                iv_content.setImageDrawable(null);
                iv_del.setVisibility(View.GONE);
                break;
            case R.id.iv_content_after:
                if (!nearbyAllowed) {
                    AppUtils.showToast(context, "请前往门店进行操作");
                    return;
                }
                if (TextUtils.isEmpty(afterImagePath)) {
                    MachineGiftRepairPermissions.requestLocationForItem(MachineGiftRepairActivity.this, 1);
                } else {
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("imgPath", afterImagePath);
                    startActivity(intent);
                }
                break;
            case R.id.iv_del_after:
                if (!nearbyAllowed) {
                    AppUtils.showToast(context, "请前往门店进行操作");
                    return;
                }
                afterImagePath = "";
                iv_content_after.setImageDrawable(null);
                iv_del_after.setVisibility(View.GONE);
                break;
            case R.id.view_test_click:
                /** 门锁已开启时拦截点击并提示*/
                showLockOpenedNotice();
                break;
            case R.id.btn_update:
                if (!nearbyAllowed) {
                    AppUtils.showToast(context, "请前往门店进行操作");
                    return;
                }
                // In the started state submit uploads the after photo, and otherwise the front
                // photo. Each attempt generates a new object key, so a retry after a failed upload
                // stores under a different key.
                if (repairStarted) {
                    if (!TextUtils.isEmpty(afterImagePath)) {
                        afterObjectKey = FileUtils.generateObjectKey();
                        uploadImage(1);
                        showLoading();
                    } else {
                        AppUtils.showToast(context, "");
                    }
                } else {
                    /** 上传服务器-统一处理成功之后再销毁*/
                    if (!TextUtils.isEmpty(frontImagePath)) {
                        frontObjectKey = FileUtils.generateObjectKey();
                        uploadImage(0);
                        showLoadingMessage("");
                    } else {
                        AppUtils.showToast(context, "");
                    }
                }
                break;
            case R.id.base_right_tv:
                if (!nearbyAllowed) {
                    AppUtils.showToast(context, "请前往门店进行操作");
                    return;
                }
                // Camera permission is requested only before repairStarted. Afterwards this button
                // shows the lock-opened notice.
                if (repairStarted) {
                    showLockOpenedNotice();
                } else {
                    MachineGiftRepairPermissions.requestCameraPermission(MachineGiftRepairActivity.this);
                }
                break;
        }
    }

    /**
     * 取消使用-退出
     */
    private void showGiveUpDialog() {
        // Only the negative button finishes the activity. The positive button has no action of its
        // own.
        DialogBuilder.create((Activity) context, 1)
                .setTitle("")
                .setMessage("是否放弃本次操作")
                .setPositiveButton("", null)
                .setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /** 退出界面*/
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 通知门已经开启成功
     */
    private void showLockOpenedNotice() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("")
                .setMessage("当前门锁已经开启，请先按照要求完成礼品维护操作")
                .setPositiveButton("", null)
                .setCancelable(false)
                .show();
    }

    /**
     * Dispatches by view id, and only sn_machine_no registers it, in initMachineSpinner.
     */
    class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
        int viewId;

        public SpinnerSelectListener(int viewId) {
            this.viewId = viewId;
        }


        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Every selection, including one made through setSelection, resets both photos and the
            // started state before the new machine's record is loaded.
            if (viewId == R.id.sn_machine_no) {
                /** 销毁选择的图片*/
                repairStarted = false;
                view_test_click.setVisibility(View.GONE);
                frontImagePath = "";
                iv_content.setImageDrawable(null);
                iv_del.setVisibility(View.GONE);
                afterImagePath = "";
                iv_content_after.setImageDrawable(null);
                iv_del_after.setVisibility(View.GONE);
                btn_update.setText("提交图片并开锁");
                // Position 0 is the blank item, so no machine is chosen and submit is disabled.
                // Otherwise position - 1 indexes machineList, so position 3 reads
                // machineList.get(2).
                if (position > 0) {
                    int selectedPosition = position - 1;
                    GiftMachineListBean.DataBean dataBean = machineList.get(selectedPosition);
                    selectedMachineId = dataBean.getMachine_id();
                    if (!TextUtils.isEmpty(selectedMachineId)) {
                        Map<String, String> params = new HashMap<>();
                        params.put("machine_id", selectedMachineId);
                        // The reply can put the screen back into the started state if this machine
                        // already has a front image on record.
                        ApiClient.getInstance().postAsyncWithParams("machine_manage/get_gift_maintain", params, MachineGiftRepairActivity.this);
                        showLoading();
                    } else {
                        AppUtils.showToast(context, "");
                    }
                    btn_update.setEnabled(true);
                } else {
                    btn_update.setEnabled(false);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
