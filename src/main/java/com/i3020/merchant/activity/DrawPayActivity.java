/*
 * Screen for paying a cash order by bank transfer and submitting a proof image. initData requests
 * the platform's bank details for display and copying, and prepares an OSS client and a cache
 * directory. The user then takes a photo or picks one; onActivityResult previews it and hands it
 * to a worker thread that shrinks it to about 300 KB. On submit, the file at uploadImagePath is
 * uploaded to OSS under a fresh object key, and only after that upload succeeds are the key, the
 * order id and an optional remark posted to cash_manage/submit_pay. The image path fields are
 * shared between the UI thread and the compression thread, and publishUploadPath decides on the UI
 * thread whether a finished compression still applies.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PayMentInfoBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.ApiUrls;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.StorageDirs;
import com.i3020.merchant.oss.OssCredentialProvider;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.FileUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.i3020.merchant.widget.image.BoxingImageLoader;
import com.squareup.okhttp.Response;
import org.greenrobot.eventbus.EventBus;
import permissions.dispatcher.PermissionRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawPayActivity extends BaseActivity {
    @Bind(R.id.iv_icon)
    WooxRadiusImageView iv_icon;
    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;
    @Bind(R.id.tv_bank_branch_name)
    TextView tv_bank_branch_name;
    @Bind(R.id.tv_card_no)
    TextView tv_card_no;
    @Bind(R.id.tv_info_count)
    TextView tv_info_count;
    @Bind(R.id.et_content)
    EditText et_content;

    @Bind(R.id.iv_content)
    WooxRadiusImageView iv_content;//内容
    @Bind(R.id.iv_del)
    ImageView iv_del;

    @Bind(R.id.btn_update)
    Button btn_update;

    /**
     * Created in initData if it is missing; the camera output file and every compressed copy are
     * written here under timestamp names.
     */
    private String cacheDir;//缓存图片存放路径

    /**
     * Read from the launching intent's order_id extra and passed unchanged as order_id when
     * submitting.
     */
    private String orderId;

    /**
     * Empty means no image is attached. It is set to the source when compression starts and to the
     * result when it ends, and only the delete button clears it. It decides whether the image tap
     * picks or previews, and whether submit is allowed.
     */
    private String uploadImagePath;//需要上传OSS 的文件路径
    /**
     * Set by openCamera to the file the camera should write, or by the picker result to the chosen
     * file; the compression thread reads it when it starts.
     */
    private String sourceImagePath;//原始图片文件路径
    /**
     * Destination of the compressed JPEG, named <timestamp>Com.jpg. Each new image gets a new
     * name, which lets publishUploadPath spot a compression that belongs to an older image.
     */
    private String compressedImagePath;//压缩图片的文件路径

    /**
     * Built once in initData and used by uploadImage for every submit.
     */
    private OSS ossClient;
    /**
     * Full account number; the card view shows only its last four characters, and the copy action
     * puts the whole value on the clipboard.
     */
    private String bankAccount;//银行账户
    private ClipboardManager clipboardManager;
    /**
     * Generated fresh on each submit tap; the same key names the uploaded object and is sent as
     * the image parameter afterwards.
     */
    private String ossObjectKey;


    /**
     * Applies the status bar settings as a side effect before returning the layout.
     */
    @Override
    public int getLayoutId() {
        initStatusBar(false, true);
        return R.layout.activity_draw_pay;
    }

    /**
     * The payment info request and the loading indicator start first, and onRequestError dismisses
     * the indicator if the request fails. The cache directory is created here because openCamera
     * and compressImage write into it without checking.
     */
    @Override
    public void initData() {
        setTitleText("打款");
        orderId = getIntent().getStringExtra("order_id");

        ApiClient.getInstance().postAsync("cash_manage/get_payment_info", this);
        showLoading();
        //初始化OSSClient
        initOssClient(AppConfig.getOssEndpoint(), "img-bucket");

        cacheDir = StorageDirs.getAdviceDir();
        File file_cache = new File(cacheDir);
        if (!file_cache.exists()) {
            file_cache.mkdirs();
        }
    }

    /**
     * The counter shows the current length against 50 on every edit; it does not limit the input
     * itself.
     */
    @Override
    public void initListeners() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_info_count.setText(s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }


    @Override
    public void onRequestError(String path, boolean hasResult) {
        super.onRequestError(path, hasResult);
        dismissLoading();
    }

    /**
     * Dispatches on the request path: payment info fills the bank card views, and submit_pay ends
     * the flow. A return_code of "0" counts as success; any other code shows the server's msg when
     * there is one, and a body that does not parse is ignored.
     */
    @Override
    public void onRequestSuccess(String mRequestUrl, Response response, String responseBody) {
        super.onRequestSuccess(mRequestUrl, response, responseBody);
        switch (mRequestUrl) {
            case "cash_manage/get_payment_info"://平台打款信息
                LogUtils.logInfoTagged("平台打款信息", responseBody);
                PayMentInfoBean payMentInfoBean = JsonUtils.getInstance().fromJson2(responseBody, PayMentInfoBean.class);
                if (payMentInfoBean != null) {
                    if ("0".equals(payMentInfoBean.getReturn_code())) {
                        PayMentInfoBean.DataBean dataBean = payMentInfoBean.getData();
                        String bankName = dataBean.getBank();
                        tv_bank_name.setText(bankName);
                        String branch_name = dataBean.getAccount_name();
                        tv_bank_branch_name.setText(branch_name);
                        bankAccount = dataBean.getAccount();
                        // An empty account, or one shorter than four characters, shows nothing,
                        // because substring would otherwise start before index 0. Example:
                        // "6222021234567890" is shown as "7890".
                        if (!TextUtils.isEmpty(bankAccount) && bankAccount.length() >= 4) {
                            String last4digits = bankAccount.substring(bankAccount.length() - 4);
                            tv_card_no.setText(last4digits);
                        } else {
                            tv_card_no.setText("");
                        }
                        String icon_img = dataBean.getIcon_img();

                        // Without an icon URL the bundled booster drawable fills the icon.
                        if (!TextUtils.isEmpty(icon_img)) {
                            Glide.with((Activity) context).load(icon_img).into(iv_icon);
                        } else {
                            Glide.with((Activity) context).load(R.drawable.booster).into(iv_icon);
                        }
                    } else {
                        String msg = payMentInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "cash_manage/submit_pay":
                LogUtils.logInfoTagged("提交打款凭证结果", responseBody);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(responseBody, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        // Posts the three event codes on the default EventBus, then replaces this
                        // screen with the success screen, passing tag "3".
                        EventBus.getDefault().post(new MainEvent(10043));
                        EventBus.getDefault().post(new MainEvent(10042));
                        EventBus.getDefault().post(new MainEvent(10022));
                        Intent intent_success = new Intent(context, DrawMacineDrawSuccessActivity.class);
                        intent_success.putExtra("tag", "3");
                        startActivity(intent_success);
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

    /**
     * 初始化OSSClient
     */
    private void initOssClient(final String endpoint, final String bucketName) {

        // The client gets the endpoint and a credential provider fed by ApiUrls.giftStsUrl;
        // uploadImage names the bucket on each request.
        OssCredentialProvider credentialProvider = new OssCredentialProvider(ApiUrls.giftStsUrl);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(4); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        ossClient = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }

    /**
     * 压缩图片任务
     */
    private void startCompressTask() {
        // Decoding and re-encoding run off the UI thread. uploadImagePath is set on the UI thread
        // when compression ends, unless the image was deleted or replaced meanwhile.
        uploadImagePath = sourceImagePath;
        new Thread(() -> compressImageTask()).start();
    }

    /**
     * Runs on the UI thread so it is ordered with taps on delete and with new selections. The
     * result is kept only if destPath still equals compressedImagePath, meaning no newer image was
     * chosen, and iv_del is visible, meaning the image was not deleted. path is destPath after a
     * successful write and srcPath after a failure.
     */
    private void publishUploadPath(final String destPath, final String path) {
        runOnUiThread(() -> {
            // For a camera shot this check is posted from the worker thread, so it runs after
            // onActivityResult has made iv_del visible.
            if (destPath.equals(compressedImagePath) && iv_del.getVisibility() == View.VISIBLE) {
                uploadImagePath = path;
            }
        });
    }

    /**
     * Reads sourceImagePath and compressedImagePath on the worker thread when it starts, not when
     * startCompressTask was called.
     */
    private void compressImageTask() {
        compressImage(sourceImagePath, compressedImagePath);
    }

    /**
     * 压缩图片到300K以内并写入目标文件，失败时使用原图
     */
    private void compressImage(String srcPath, String destPath) {
        // If decoding fails nothing is published, so uploadImagePath keeps the source path that
        // startCompressTask set.
        Bitmap bitmap = decodeSampledBitmap(srcPath);
        if (bitmap != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int quality = 100;
                // Starts at quality 100 and drops by 10 while the size in whole kilobytes is over
                // 300, so up to 301 KB minus one byte passes. Example: 900 KB at 100, then 520 KB
                // at 90, then 280 KB at 80 stops at quality 80.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                while (baos.size() / 1024 > 300) {
                    LogUtils.logError("大小：" + baos.size() / 1024 + "==============" + quality);
                    quality -= 10;
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                }
                LogUtils.logError("图片大小：" + baos.toByteArray().length / 1024 + "K");
                // The finally block closes the file even if writing fails; the exception then
                // reaches the catch, which falls back to the source path.
                FileOutputStream fos = new FileOutputStream(destPath);
                try {
                    baos.writeTo(fos);
                } finally {
                    fos.close();
                }
                baos.close();
                publishUploadPath(destPath, destPath);
            } catch (Exception e) {
                e.printStackTrace();
                publishUploadPath(destPath, srcPath);
            }
        }
    }

    /**
     * Needs ossObjectKey and uploadImagePath to be set, which the submit handler ensures by
     * checking the path and generating the key first. The upload runs asynchronously, and
     * submit_pay is posted only from its success callback.
     */
    private void uploadImage() {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("img-bucket", ossObjectKey, uploadImagePath);
        // When a callback URL is configured, OSS calls it after storing the object, with ${object}
        // replaced by the object key.
        if (ApiUrls.ossNoBusinessUrl != null) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", ApiUrls.ossNoBusinessUrl);

                    put("callbackBody", "filename=${object}");
                }
            });
        }

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Integer percentage, e.g. 512 of 2048 bytes logs 25.
                LogUtils.logError("进度 ：" + (int) (currentSize * 100 / totalSize));
            }
        });

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.logError("上传成功");
                // The remark is read when the upload finishes, so edits made during the upload are
                // included; an empty or blank remark is left out of the parameters.
                String remark = et_content.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                if (!TextUtils.isEmpty(remark)) {
                    params.put("remark", remark);
                }
                params.put("order_id", orderId);
                params.put("image", ossObjectKey);
                ApiClient.getInstance().postAsyncWithParams("cash_manage/submit_pay", params, DrawPayActivity.this);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.logError("上传失败");
                // Only the loading indicator is cleared, on the UI thread. No message is shown,
                // and submitting again uploads under a new key.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });

                String info = "";
                // When both exceptions are present, the service exception's text replaces the
                // client one in the log line.
                if (clientException != null) {
                    // 本地异常如网络异常等

                    clientException.printStackTrace();
                    info = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.logErrorTagged("ErrorCode", serviceException.getErrorCode());
                    LogUtils.logErrorTagged("RequestId", serviceException.getRequestId());
                    LogUtils.logErrorTagged("HostId", serviceException.getHostId());
                    LogUtils.logErrorTagged("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                LogUtils.logError("上传图片失败 ：" + info);
            }
        });
    }

    /**
     * 10023 is the camera request from openCamera and 10022 the picker request from
     * openImagePicker. The camera branch needs no data intent because the photo was written to
     * sourceImagePath. A cancelled capture changes no view, but openCamera has already moved
     * sourceImagePath and compressedImagePath to the new names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10023 && resultCode == Activity.RESULT_OK) {
            try {
                //压缩文件
                startCompressTask();

                Glide.with(context.getApplicationContext()).load(sourceImagePath).into(iv_content);

                iv_del.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                LogUtils.logError(e.toString());
                e.printStackTrace();
            }
        } else if (requestCode == 10022 && resultCode == RESULT_OK && data != null) {
            try {
                ArrayList<BaseMedia> selectedMedia = Boxing.getResult(data);//boxing选中的返回值
                if (selectedMedia != null) {
                    String currentTimestamp = DateUtils.getCurrentTimestamp();
                    // The paths are set before the preview and compression so the worker reads the
                    // new pair; an empty selection list throws on get(0) and lands in the catch.
                    compressedImagePath = cacheDir + "/" + currentTimestamp + "Com.jpg";
                    sourceImagePath = selectedMedia.get(0).getPath();
                    // An empty path skips preview and compression and leaves the previous image
                    // state as it was.
                    if (!TextUtils.isEmpty(sourceImagePath)) {
                        //Glide 加载图片简单用法

                        Glide.with(context.getApplicationContext()).load(sourceImagePath).into(iv_content);

                        iv_del.setVisibility(View.VISIBLE);

                        //压缩文件
                        startCompressTask();
                    }
                }
            } catch (Exception e) {
                LogUtils.logError(e.toString());
                e.printStackTrace();
            }
        }

    }

    /**
     * Multi-image mode with a maximum count of one yields a single selection, GIFs included; the
     * result arrives in onActivityResult under 10022.
     */
    private void openImagePicker() {
        BoxingMediaLoader.getInstance().init(new BoxingImageLoader());
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        config.needGif().withMaxCount(1);
        Boxing boxing = Boxing.of(config);
        boxing.withIntent(context, BoxingActivity.class);
        boxing.start(this, 10022);
    }

    /**
     * 提示没有相机权限
     */
    void showNoCameraPermissionToast() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    /**
     * 引导用户打开权限设置页面
     */
    void showPermissionSettingsDialog() {
        // The confirm button opens this app's details page in system settings, where the camera
        // permission can be granted. Because the dialog is not cancelable, only its buttons close
        // it.
        DialogBuilder.create((Activity) context, 1).setTitle("警告").setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("去授权", new View.OnClickListener() {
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
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }

    /**
     * 显示申请相机权限的说明
     */
    void showCameraRationale(PermissionRequest request) {
        // proceed continues the pending camera permission request, and cancel abandons it.
        new AlertDialog.Builder(this).setTitle("提醒").setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("知道了", (dialog, which) -> request.proceed()).setNegativeButton("拒绝", (dialog, which) -> request.cancel()).show();
    }


    @Override
    @SuppressLint({"NeedOnRequestPermissionsResult"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the grant result to DrawPayCameraPermissions, which runs the camera permission
        // flow.
        DrawPayCameraPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The first decode reads only the dimensions; the second decodes pixels with the chosen sample
     * size. If both sides are at most 1280, inSampleSize is left unset and the image decodes at
     * full size.
     */
    public Bitmap decodeSampledBitmap(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        //根据具体情况来指定要的压缩倍数
        int bitMinPX = 1280;
        double h = options.outHeight;
        double w = options.outWidth;

        // hh is the height as a percentage of the width. For a 3000x4000 portrait, hh is 133, the
        // target width is 128000/133 = 962, and the sample size is min(round(4000/1280),
        // round(3000/962)) = 3. A 4000x3000 landscape gives hh 75, a 1280x960 target, and also 3.
        int hh = (int) (100.0 * h / w);
        int newWidth = bitMinPX * 100;
        if (h > bitMinPX || w > bitMinPX) {
            if (hh > 100) {
                newWidth = newWidth / hh;
                options.inSampleSize = calculateInSampleSize(options, newWidth, bitMinPX);
            } else {
                int newHeight = hh * bitMinPX / 100;
                options.inSampleSize = calculateInSampleSize(options, bitMinPX, newHeight);
            }
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;

    }

    /**
     * Returns the smaller of the rounded height and width ratios, capped at 3, or 1 when the image
     * already fits the target. Example: 1500x1300 against 960x1280 gives ratios 2 and 1, so the
     * result is 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            inSampleSize = inSampleSize > 3 ? 3 : inSampleSize;
        }
        return inSampleSize;
    }


    @OnClick({R.id.ll_bank_num_copy, R.id.iv_back, R.id.iv_content, R.id.iv_del, R.id.btn_update})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any dispatch.
        if (AppUtils.isRapidClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_content:
                    // An empty path means no image is attached, so the tap offers camera or album.
                    // Otherwise it previews the file uploadImagePath points to: the source while
                    // compression runs, the compressed copy afterwards.
                    if (TextUtils.isEmpty(uploadImagePath)) {
                        final List<String> data = new ArrayList<>();
                        data.add("拍照");
                        data.add("相册");
                        // Reset to match the dialog's preselected first item, so confirming
                        // without touching the list picks the camera.
                        selectedOption = 0;
                        DialogBuilder.create((Activity) context, 3).setTitle("请选择").
                                setSingleChoiceItems(data, 0, new DialogBuilder.OptionSelectListener() {
                                    @Override
                                    public void onOptionSelected(int position) {
                                        selectedOption = position;
                                    }
                                }).setNegativeButton("取消", null).
                                setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (selectedOption == 0) {
                                            // The camera is reached through
                                            // DrawPayCameraPermissions rather than by calling
                                            // openCamera directly.
                                            DrawPayCameraPermissions.requestCameraPermission(DrawPayActivity.this);
                                        } else if (selectedOption == 1) {
                                            openImagePicker();
                                        }
                                    }
                                }).show();

                    } else {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("imgPath", uploadImagePath);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_del:
                    // Both steps matter: clearing the path disables submit, and hiding iv_del
                    // makes publishUploadPath reject a compression that finishes afterwards.
                    uploadImagePath = "";
                    iv_content.setImageDrawable(null);
                    iv_del.setVisibility(View.GONE);
                    break;
                case R.id.btn_update:
                    // A missing image blocks submit. A new key is made on each tap, so a retry
                    // after a failed upload writes a new object.
                    if (TextUtils.isEmpty(uploadImagePath)) {
                        AppUtils.showToast(context, "图片不能为空");
                        return;
                    }
                    ossObjectKey = FileUtils.generateObjectKey();
                    uploadImage();
                    showLoading();
                    break;
                case R.id.ll_bank_num_copy:
                    // Copies the full account, not the four characters shown on the card.
                    if (!TextUtils.isEmpty(bankAccount)) {
                        if (clipboardManager == null) {
                            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        }
                        ClipData mClipData = ClipData.newPlainText("text", bankAccount);
                        // 将ClipData内容放到系统剪贴板里。
                        clipboardManager.setPrimaryClip(mClipData);
                        AppUtils.showToast(context, "复制成功");
                    } else {
                        AppUtils.showToast(context, "账号为空");
                    }
                    break;
            }
        }
    }


    /**
     * 0 means camera and 1 means album, matching the order of the dialog items.
     */
    private int selectedOption;

    /**
     * Both file names share one timestamp: the camera writes <ts>.jpg and compression writes
     * <ts>Com.jpg.
     */
    void openCamera() {
        String currentTimestamp = DateUtils.getCurrentTimestamp();
        compressedImagePath = cacheDir + "/" + currentTimestamp + "Com.jpg";
        sourceImagePath = cacheDir + "/" + currentTimestamp + ".jpg";
        File imageFile = new File(sourceImagePath);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        //判断版本
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(context, "com.i3020.merchant.provider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 10023);
    }
}
