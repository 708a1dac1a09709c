/*
 * Records gift restocking for one machine of the current store. Startup loads the store's machine
 * list into a spinner and requests location; common/get_distance then sets isInRange, which gates
 * submitting and count calibration. Choosing a machine, by spinner, QR scan or event 10033, resets
 * the screen and loads either the shears config (machine type "54") or a single gift config. For
 * shears machines, per-hole edits are kept in three index-aligned lists and submitted as JSON. For
 * other machines a photo is captured, compressed on a worker thread, uploaded to object storage,
 * and only the upload's success posts the replenishment request. Every server reply comes back
 * through onRequestSuccess or onRequestFailed keyed by endpoint string.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.ClipperMachineConfigAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.ClipperMachineConfigBean;
import com.i3020.merchant.bean.ClipperMachineInfoBean;
import com.i3020.merchant.bean.GiftLocationInfoDetail;
import com.i3020.merchant.bean.MachineGiftConfigBean;
import com.i3020.merchant.bean.MachineNoListBean;
import com.i3020.merchant.bean.MainEvent;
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
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

public class MachineGiftAddActivity extends BaseActivity implements ClipperMachineConfigAdapter.OnGiftActionListener, LocationCallback{
    /**
     * These fields are filled by ButterKnife.bind in bindViews and cleared by the binder's unbind,
     * so they may only be used between the two.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.sn_machine_no)
    Spinner sn_machine_no;
    @Bind(R.id.tv_gift)
    TextView tv_gift;
    @Bind(R.id.tv_can_grab_count)
    TextView tv_can_grab_count;
    @Bind(R.id.container_can_grasp_count)
    View container_can_grasp_count;
    @Bind(R.id.tv_suggest_add_count)
    TextView tv_suggest_add_count;
    @Bind(R.id.et_add_count)
    EditText et_add_count;
    @Bind(R.id.ll_add)
    LinearLayout ll_add;
    @Bind(R.id.btn_update)
    Button btn_update;
    @Bind(R.id.tv_count_error)
    TextView tv_count_error;
    @Bind(R.id.tv_how_put)
    TextView tv_how_put;
    @Bind(R.id.ll_gift_machine)
    LinearLayout ll_gift_machine;
    @Bind(R.id.ll_clipper_machine)
    LinearLayout ll_clipper_machine;
    @Bind(R.id.rcv_machine)
    RecyclerView rcv_machine;
    @Bind(R.id.ll_too_far_notice)
    LinearLayout ll_too_far_notice;
    @Bind(R.id.tv_too_far_notice)
    TextView tv_too_far_notice;
    @Bind(R.id.iv_content)
    WooxRadiusImageView iv_content;
    @Bind(R.id.iv_del)
    ImageView iv_del;
    @Bind(R.id.tv_gift_location_info)
    TextView tv_gift_location_info;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;

    /**
     * Count calibration dialog, built on the first tv_count_error tap and shown again on later
     * taps.
     */
    private DialogBuilder dialog;
    /**
     * Lives inside dialogView; it is read by the dialog's positive button and emptied again by the
     * just_machine_gift_num response.
     */
    private EditText crawledCountInput;
    private TextView crawledCountText;
    /**
     * Inflated once in onAfterInit, so the calibration dialog always shows the same view and its
     * typed value.
     */
    private View dialogView;
    /**
     * 控制是否能够进入操作的标记
     */
    private boolean isInRange = false;
    /**
     * Index 0 of machineNoItems is an empty placeholder, so spinner position i + 1 matches
     * machineNoList index i.
     */
    private ArrayAdapter machineNoAdapter;
    private ArrayList machineNoItems;
    /**
     * The same list object is handed to the adapter, so it is changed in place (clear, addAll,
     * setters) and never reassigned.
     */
    private List<ClipperMachineConfigBean.GiftConfigBean> giftConfigList;
    /**
     * One entry per hole, kept the same length as giftConfigList; it is also passed to the
     * adapter, and each edit resets the hole's entry.
     */
    private List<String> historyList;
    /**
     * Id of the selected machine; emptied by resetGiftViews and set from the chosen machineNoList
     * entry.
     */
    private String mid;
    /**
     * "54" switches the screen to the shears layout and the per-hole submit path; any other value
     * uses the photo upload path.
     */
    private String machineType;
    private String giftId;
    private String giftName;
    /**
     * Machine to preselect, from the launch intent or from event 10033.
     */
    private String configMid;
    /**
     * Last calibration value sent; shown in tv_can_grab_count once the server accepts it.
     */
    private String justedGiftNum;
    private ClipperMachineConfigAdapter clipperAdapter;
    /**
     * Taken from a second parse of the shears config response, and read by the add and change
     * handlers to get a hole's current gift before editing.
     */
    private List<ClipperMachineConfigBean.GiftConfigBean> clipperGiftList;
    /**
     * Per-hole change records aligned with giftConfigList; only records whose type has been set
     * (to "1" or "2") are sent by the update button.
     */
    private List<ClipperMachineInfoBean> machineInfoList;
    /**
     * "1" or "0" depending on which button was pressed in the change-gift dialog; copied onto the
     * hole's record when the chosen gift returns with request code 10036.
     */
    private String isDrop;
    /**
     * 获取经度，提交服务器，服务器进行验证，判断此人是不是在指定范围内
     */
    private String longitude;
    private String latitude;
    /**
     * 抓取区摆放数量
     */
    private String crawledNum;
    /**
     * 补货图片的缓存目录
     */
    private String cacheDir;
    /**
     * capturePath is where the camera writes the JPEG; tempImagePath is the compressed copy's
     * destination.
     */
    private String capturePath;
    private String tempImagePath;
    /**
     * Path that is uploaded; it stays empty until compression publishes a result, and the update
     * button refuses to submit while it is empty.
     */
    private String imagePath;
    /**
     * Object key for the upload; a new one is generated on each submit and sent to the server as
     * img_url after the upload succeeds.
     */
    private String remoteImageKey;
    /**
     * Kept so onDestroy can cancel a running upload.
     */
    private OSSAsyncTask ossTask;
    private OSS ossClient;

    /**
     * Read from et_add_count at submit time and used later by the upload callback, so editing the
     * field during the upload does not change what is sent.
     */
    private String addNum;
    /**
     * Null until the store machine list arrives; the scan result, event 10033 and spinner
     * selection all look up machines in it.
     */
    private List<MachineNoListBean.DataBean> machineNoList;

    /**
     * Clears the history and change records of the last machine; giftConfigList is refilled by the
     * next shears config response.
     */
    private void clearLists() {
        historyList.clear();
        machineInfoList.clear();
    }

    /**
     * 清空礼品信息
     */
    private void resetGiftViews() {
        tv_count_error.setVisibility(View.GONE);
        mid = "";
        giftId = "";
        giftName = "";
        tv_gift.setText("");
        tv_gift.setTextColor(getResources().getColor(R.color.comment_item_tv_color));
        tv_can_grab_count.setText("礼品在抓取区摆放的数量");
        tv_can_grab_count.setTextColor(getResources().getColor(R.color.comment_item_tv_color));
        tv_suggest_add_count.setText("");
        tv_suggest_add_count.setTextColor(getResources().getColor(R.color.comment_item_tv_color));
        et_add_count.setText("");
        btn_update.setEnabled(false);
    }

    /**
     * Runs on the worker thread from compressImageAsync. The image is first decoded downsampled,
     * then re-encoded as JPEG at lower quality until it fits under 300 KB, written to distPath and
     * published. If decoding returns null, nothing is published and imagePath stays empty.
     */
    private void compressImage(String srcPath,String distPath){
        Bitmap bitmap = decodeSampledBitmap(srcPath);
        if (bitmap!=null){
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality starts at 100; each loop pass lowers it by 10 and encodes again from the
                // same bitmap.
                int options = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
                // Integer division in KB: a 307,199-byte result gives 299 and ends the loop, while
                // 900 KB at quality 100 keeps stepping to 90, 80 and so on until the size drops
                // below the limit.
                while (baos.size() / 1024 > 300) {    //循环判断如果压缩后图片是否大于300kb,大于继续压缩
                    LogUtils.logError(baos.size() / 1024+"==============" + options);
                    options -= 10;//每次都减少10
                    //重置baos即清空baos
                    baos.reset();
                    //这里压缩options%，把压缩后的数据存放到baos中
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                }

                LogUtils.logError(baos.toByteArray().length / 1024 +"");

                // The stream is closed in finally, so a failed write does not leave the file
                // handle open before the outer catch runs.
                FileOutputStream fos  = new FileOutputStream(distPath);
                try {
                    baos.writeTo(fos);
                } finally {
                    fos.close();
                }
                baos.close();
                // The compressed file becomes the upload path only after it has been fully
                // written.
                publishImagePath(distPath);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a quality value pushed below zero on an image that
                // never gets small enough, makes the original capture the upload path instead.
                publishImagePath(srcPath);

            }
        }
    }

    // Set on the UI thread, and only while the photo is still attached (not deleted meanwhile).
    private void publishImagePath(String path) {
        runOnUiThread(() -> {
            // onActivityResult starts the worker before making iv_del visible, but this runnable
            // waits in the main thread queue until onActivityResult returns, so the check sees
            // VISIBLE unless the user has deleted the photo since.
            if (iv_del.getVisibility() == View.VISIBLE) {
                imagePath = path;
            }
        });
    }

    private void compressImageAsync(){
        // The worker reads capturePath and tempImagePath when it runs, so a second capture started
        // before it finishes would change which files it uses.
        new Thread(() -> compressCurrentImage()).start();
    }


    /**
     * The adapter gets the same giftConfigList and historyList objects the activity edits, so
     * notifyDataSetChanged alone shows changes; the activity handles its add, change, image and
     * location callbacks.
     */
    private void initGiftList() {
        historyList = new ArrayList<>();
        machineInfoList = new ArrayList<>();
        giftConfigList = new ArrayList();
        clipperAdapter = new ClipperMachineConfigAdapter(mContext,giftConfigList,historyList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv_machine.setNestedScrollingEnabled(false);
        rcv_machine.setLayoutManager(manager);
        rcv_machine.setAdapter(clipperAdapter);
        clipperAdapter.setListener(this);
    }

    /**
     * A single empty first item stands for "no machine"; machine labels are appended after it when
     * the store list arrives.
     */
    private void initMachineSpinner() {
        machineNoItems = new ArrayList();
        machineNoItems.add("");
        machineNoAdapter = new ArrayAdapter<String>(mContext, R.layout.machine_gift_setting_machine_sn_item_layout, machineNoItems);
        sn_machine_no.setAdapter(machineNoAdapter);
        // setSelection calls made in code also reach this listener, which is how a scanned or
        // preselected machine loads its config.
        sn_machine_no.setOnItemSelectedListener(new ItemSelectedListener(R.id.sn_machine_no));
    }

    private void compressCurrentImage() {
        compressImage(capturePath,tempImagePath);
    }

    /**
     * 上传图片到对象存储
     *
     */
    private void uploadImageToOss() {
        // 构造上传请求，bucketName为上传文件到OSS的bucket，objectKey为文件上传到指定bucket后的文件名，uploadFilePath为待上传文件的本地路径
        PutObjectRequest put = new PutObjectRequest("img-bucket",
                remoteImageKey,
                imagePath);
        // 传入对应的上传回调参数
        if (ApiUrls.ossNoBusinessUrl != null) {
            // The storage service replaces ${object} with the uploaded object's key when it calls
            // the callback URL; without a URL, no server callback is asked for.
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
                // 上传进度
                LogUtils.logError("" + (int) (currentSize * 100 / totalSize));
            }
        });
        // 异步上传
        ossTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                // 上传成功处理
                LogUtils.logError("");

                // Built when the upload finishes, so it uses the machine and gift selected at that
                // moment.
                Map<String, String> map = new HashMap<>();
                map.put("mid", mid);
                map.put("gift_id", giftId);
                map.put("add_num", addNum);
                map.put("img_url", remoteImageKey);

                ApiClient.getInstance().postAsyncWithParams("machine/machine_replenishment", map, MachineGiftAddActivity.this);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 上传失败处理
                LogUtils.logError("");

                runOnUiThread(new Runnable() {
                    public void run() {
                        // UI更新需在主线程执行
                        dismissLoading();
                    }
                });

                // When both exceptions are present, the service exception's text replaces the
                // client one in the final log line.
                String info = "";

                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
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
     * 计算压缩比例
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            // Caps shrinking at a third per side however large the photo is.
            if (inSampleSize > 3) {
                inSampleSize = 3;
            }
        }
        return inSampleSize;
    }

    @Override
    public int getLayoutId() {
        // Status bar setup is done here before the layout id is returned.
        initStatusBar(false, true);
        return R.layout.activity_machine_gift_add_layout;
    }

    /**
     * Reads only the image bounds first, then decodes with a divisor when either side is over
     * 1280. Images of 1280 or less on both sides keep the default sample size and are decoded at
     * full size.
     */
    public Bitmap decodeSampledBitmap(String pathName) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // 调用上面定义的方法计算inSampleSize值
        double height = options.outHeight;
        double width =  options.outWidth;
        // Height as a percentage of width, truncated: 4000 high by 3000 wide gives 133; 2000 by
        // 3000 gives 66.
        int valueBase  = (int) (height*100/width);


            if (height > 1280 || width > 1280) {
                if (valueBase  > 100) {
                    // Portrait: the target box keeps the photo's proportions with height 1280; for
                    // 133 it is 128000/133 = 962 wide, and 4000x3000 comes out at sample size 3.
                    options.inSampleSize = calculateInSampleSize(options, 128000/valueBase , 1280);
                } else {
                    // Landscape or square: width 1280 and height scaled by the ratio; for 66 the
                    // box is 1280x844, and 3000x2000 gives round(2.34) and round(2.37), so 2.
                    options.inSampleSize = calculateInSampleSize(options, 1280, 1280*valueBase/100);
                }
            }

            // 使用获取到的inSampleSize值再次解析图片
            options.inJustDecodeBounds = false;
            // decodeFile returns null when the file cannot be decoded; compressImage then
            // publishes nothing.
            Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);

        return bitmap;
    }

    @Override
    public void initData() {
        if (AppConfig.isDebug){
            MobclickAgent.onEvent(mContext,"add_gift_page");
        }
        configMid = getIntent().getStringExtra("config_mid");
        setTitleText("");
        tv_gift.setVisibility(View.VISIBLE);
        ll_add.setVisibility(View.VISIBLE);
        tv_too_far_notice.setText("" + AppConfig2.storeName + "进行礼品补货");
        initMachineSpinner();
        initGiftList();

        // The bind-scan button is shown only for stores with the smart lock setting.
        if(PrefsUtils.isStoreSmartLock(mContext)){
            rl_function.setVisibility(View.VISIBLE);
        }else {
            rl_function.setVisibility(View.GONE);
        }
        // Its answer fills the spinner and, if configMid is set, preselects that machine.
        ApiClient.getInstance().postAsync("store_app/get_store_machine", this);
        showLoading();
        //定位，验证是否在门店范围内
        MachineGiftAddPermissions.requestLocationPermission(this);

        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        tv_title.requestFocus();
        tv_how_put.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_how_put.getPaint().setAntiAlias(true);//抗锯齿

        initOss(AppConfig.getOssEndpoint(), "img-bucket");
        cacheDir = StorageDirs.getAdviceDir();

        //创建.nomedia文件
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File noMediaFile = new File(cacheDir, ".nomedia");
            if (!noMediaFile.exists()){
               try{
                   noMediaFile.createNewFile();
               }catch (IOException e){
                   e.printStackTrace();
               }
            }

        tv_gift_location_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @Override
    public void onAfterInit() {
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.crawled_count_layout, null);
        crawledCountText = dialogView.findViewById(R.id.crawled_count_text);
        crawledCountInput = dialogView.findViewById(R.id.crawled_count_input);
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        // Fills the @Bind fields and connects the @OnClick handler through the binder.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFailed(String requestApi, boolean hasResult) {
        super.onRequestFailed(requestApi, hasResult);
        switch (requestApi) {
            case "store_app/get_store_machine":
            case "machine/get_machine_gift_conf":
            case "Machine/just_machine_gift_num":
            case "machine_operate/submit_shears_machine_config":
            case "machine_operate/get_shears_machine_config":
            case "gift_location/gift_location_info":
            case "common/get_distance":
            case "machine/machine_replenishment":
                dismissLoading();
                break;
        }
    }

    /**
     * Without location, onReceiveLocation never sends common/get_distance, so isInRange keeps its
     * false default and gated actions stay blocked.
     */
    void showLocationDenied() {
        AppUtils.showToast(mContext, "没有定位权限，部分功能无法使用");
    }

    void showLocationRationale() {
        // Sends the user to this app's system settings page; NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep that page out of the back stack and the recents list.
        new AlertDialog.Builder(mContext).setMessage("")
        .setMessage("需要定位权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("", null)
                .setCancelable(false)
                .show();
    }

    void showCameraDenied() {
        AppUtils.showToast(mContext, "没有相机权限，无法开启相机");
    }

    void showCameraRationaleDialog() {
        // Same path to app settings as the location dialog, shown in the app's own dialog style;
        // it cannot be cancelled, only answered by a button.
        DialogBuilder.create((Activity) mContext, 1)
                .setTitle("")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("", null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onAddGiftClick(int position) {
        ClipperMachineConfigBean.GiftConfigBean bean = clipperGiftList.get(position);
        final String selectedGiftId = bean.getGift_id();
        final String selectedGiftName = bean.getGift_name();
        final String selectedHoleNo = bean.getHole_no();
        final String selectedImg = bean.getImg();
        final String selectedAwardCount = bean.getAward_count();

        // "0" counts as no gift, the same as an empty id.
        if(TextUtils.isEmpty(selectedGiftId) || "0".equals(selectedGiftId)){
            Intent intent = new Intent(mContext, FilterGiftActivity.class);
            intent.putExtra("type","3");
            intent.putExtra("mid",mid);
            intent.putExtra("index",position);
            startActivityForResult(intent,10037);
        }else {
            DialogBuilder.create((Activity) mContext, 1)
                    .setTitle("")
                    .setMessage(""+selectedGiftName+""+selectedHoleNo +"号位进行补货")
                    .setNegativeButton("", null)
                    .setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The values captured from clipperGiftList are copied onto the
                            // adapter's entry, and the hole's history entry is reset.
                            ClipperMachineConfigBean.GiftConfigBean bean = giftConfigList.get(position);
                            bean.setGift_id(selectedGiftId);
                            bean.setGift_name(selectedGiftName);
                            bean.setImg(selectedImg);
                            bean.setAward_count(selectedAwardCount);
                            historyList.set(position,"");

                            ClipperMachineInfoBean clipperMachineInfoBean = machineInfoList.get(position);
                            clipperMachineInfoBean.setAward_count(selectedAwardCount);
                            clipperMachineInfoBean.setGift_id(selectedGiftId);
                            // Type "1" is a restock of the existing gift; a type of "2" comes from
                            // picking a new gift in onActivityResult.
                            clipperMachineInfoBean.setType("1");
                            clipperAdapter.notifyDataSetChanged();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .show();
        }

    }

    @Override
    public void onRequestSuccess(String requestApi, Response response, String result) {
        super.onRequestSuccess(requestApi, response, result);
        switch (requestApi) {
            //获取门店机台列表
            case "store_app/get_store_machine":
                LogUtils.logInfoTagged("" ,result);
                MachineNoListBean machineNoListBean = JsonUtils.getInstance().fromJson2(result, MachineNoListBean.class);
                if (machineNoListBean != null) {
                    if ("0".equals(machineNoListBean.getReturn_code())) {
                        machineNoList = machineNoListBean.getData();
                        if (machineNoList != null && machineNoList.size() > 0) {
                            String sn;
                            String machineSn;
                            for (MachineNoListBean.DataBean dataBean : machineNoList) {
                                sn = dataBean.getArea_name();
                                machineSn = dataBean.getMachine_no();
                                // Label is area name followed by machine number, appended after
                                // the empty placeholder so the i + 1 offset holds.
                                machineNoItems.add(sn+machineSn);
                            }
                            machineNoAdapter.notifyDataSetChanged();
                            //如果已经有一个已配置的机台，将其设置为当前状态。
                            if(!TextUtils.isEmpty(configMid)){
                                for (int i = 0; i < machineNoList.size(); i++) {
                                    String mid = machineNoList.get(i).getMid();
                                    if (configMid.equals(mid)) {
                                        this.mid = mid;
                                        // The +1 skips the placeholder; the selection listener
                                        // then resets the screen and loads this machine's config.
                                        sn_machine_no.setSelection(i + 1);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        String msg = machineNoListBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
            case "machine/get_machine_gift_conf":
                LogUtils.logInfoTagged("" ,result);
                MachineGiftConfigBean machineGiftConfigBean = JsonUtils.getInstance().fromJson2(result, MachineGiftConfigBean.class);
                if (machineGiftConfigBean != null) {
                    String code = machineGiftConfigBean.getReturn_code();

                    // The calibration link is shown for any parsed reply, before the code is
                    // checked.
                    tv_count_error.setVisibility(View.VISIBLE);

                    // "0" enables submitting; "-400" still shows the returned gift data but keeps
                    // the button disabled and shows the server message.
                    if ("0".equals(code) || "-400".equals(code)) {
                        if("0".equals(code)){
                            btn_update.setEnabled(true);
                        }else {
                            btn_update.setEnabled(false);
                            String msg = machineGiftConfigBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(mContext, msg);
                            }
                        }
                        MachineGiftConfigBean.DataBean dataBean = machineGiftConfigBean.getData();
                        if (dataBean != null) {
                            //礼品名称
                            String giftName = dataBean.getGift_name();
                            if (!TextUtils.isEmpty(giftName)) {
                                tv_gift.setText(giftName);
                                tv_gift.setTextColor(getResources().getColor(R.color.gray_casual));
                            } else {
                                tv_gift.setText("");
                            }

                            //抓取区摆放数量
                            crawledNum = dataBean.getCrawled_num();
                            if (!TextUtils.isEmpty(crawledNum)) {
                                tv_can_grab_count.setText(crawledNum);
                                tv_can_grab_count.setTextColor(getResources().getColor(R.color.gray_casual));
                            } else {
                                tv_can_grab_count.setText("");
                            }
                            //建议补货数量
                            String recommendNum = dataBean.getRecommend_num();
                            if (!TextUtils.isEmpty(recommendNum)) {
                                tv_suggest_add_count.setText(recommendNum);
                                tv_suggest_add_count.setTextColor(getResources().getColor(R.color.gray_casual));
                                // The add-count field starts at the recommended number so the user
                                // can submit it unchanged.
                                et_add_count.setText(recommendNum);
                            } else {
                                tv_suggest_add_count.setText("");
                                et_add_count.setText("");
                            }
                            giftId = dataBean.getGift_id();
                            this.giftName = dataBean.getGift_name();
                            // When stock is handled by the store, the grab-area count and the
                            // add-count row are hidden together.
                            container_can_grasp_count.setVisibility(dataBean.stockByStore() ? View.GONE : View.VISIBLE);
                            tv_can_grab_count.setVisibility(dataBean.stockByStore() ? View.GONE : View.VISIBLE);
                            ll_add.setVisibility(dataBean.stockByStore() ? View.GONE : View.VISIBLE);
                        }
                    } else {
                        String msg = machineGiftConfigBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
            case "Machine/just_machine_gift_num":
                LogUtils.logInfoTagged("校准可抓取数--->" ,result);
                StandardSimpleBean standardSimpleBean4 = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean4 != null) {
                    // On success the input is cleared, the dialog closes, the sent number is
                    // shown, and the gift config is fetched again so the other fields match the
                    // server.
                    if ("0".equals(standardSimpleBean4.getReturn_code())) {
                        AppUtils.showToast(mContext, "");
                        crawledCountInput.setText("");
                        dialog.dismiss();
                        tv_can_grab_count.setText(justedGiftNum);

                        Map<String, String> giftConfigMap = new HashMap<>();
                        giftConfigMap.put("mid", mid);
                        ApiClient.getInstance().postAsyncWithParams("machine/get_machine_gift_conf", giftConfigMap, MachineGiftAddActivity.this);
                    } else {
                        String msg = standardSimpleBean4.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                        // On failure the typed value is cleared but the dialog stays open for
                        // another try.
                        crawledCountInput.setText("");
                    }
                }
                break;
            case "machine/machine_replenishment":
                LogUtils.logInfoTagged("" ,result);
                StandardSimpleBean standardSimpleBean2 = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean2 != null) {
                    if ("0".equals(standardSimpleBean2.getReturn_code())) {
                        // The three events tell other screens to refresh before this one is
                        // replaced by the success screen, which receives the machine list for the
                        // next choice.
                        EventBus.getDefault().post(new MainEvent(10032));
                        EventBus.getDefault().post(new MainEvent(10022));
                        EventBus.getDefault().post(new MainEvent(10036));
                        Intent successIntent = new Intent(mContext, MachineGiftAddSuccessActivity.class);
                        successIntent.putExtra("tag",1);
                        successIntent.putExtra("mid",mid);
                        successIntent.putExtra("machineList", (Serializable) machineNoList);
                        startActivity(successIntent);
                        finish();
                        //清空缓存文件夹
                        FileUtils.deleteRecursively(new File(cacheDir));

                    } else {
                        String msg = standardSimpleBean2.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
            case "machine_operate/submit_shears_machine_config":
                LogUtils.logInfoTagged("" ,result);
                StandardSimpleBean standardSimpleBean3 = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean3 != null) {
                    // Unlike the photo path this screen stays open behind the success screen and
                    // reloads the shears config, so returning shows the saved state.
                    if ("0".equals(standardSimpleBean3.getReturn_code())) {
                        EventBus.getDefault().post(new MainEvent(10032));
                        EventBus.getDefault().post(new MainEvent(10022));
                        EventBus.getDefault().post(new MainEvent(10036));
                        Intent successIntent = new Intent(mContext, MachineGiftAddSuccessActivity.class);
                        successIntent.putExtra("tag",1);
                        successIntent.putExtra("mid",mid);
                        successIntent.putExtra("machineList", (Serializable) machineNoList);
                        startActivity(successIntent);

                        //提交后重新获取配置信息
                        Map<String, String> map = new HashMap<>();
                        map.put("machine_id",mid);
                        ApiClient.getInstance().postAsyncWithParams("machine_operate/get_shears_machine_config",map,MachineGiftAddActivity.this);
                    } else {
                        String msg = standardSimpleBean3.getMsg();
                        AppUtils.showToast(mContext, msg);
                    }
                }
                break;
            case "machine_operate/get_shears_machine_config":
                LogUtils.logInfoTagged("" ,result);
                ClipperMachineConfigBean clipperMachineInfoBean = JsonUtils.getInstance().fromJson2(result, ClipperMachineConfigBean.class);
                if (clipperMachineInfoBean != null) {
                    if ("0".equals(clipperMachineInfoBean.getReturn_code())) {
                        // The list is cleared and refilled in place so the adapter keeps its
                        // reference.
                        giftConfigList.clear();
                        if(clipperMachineInfoBean.getData() != null ){
                            giftConfigList.addAll(clipperMachineInfoBean.getData());
                        }
                        historyList.clear();
                        machineInfoList.clear();
                        // Rebuilds the parallel lists one entry per hole: three holes give three
                        // empty history entries and three records with no type, so nothing is sent
                        // until a hole is edited.
                        for (int i= 0 ;i<giftConfigList.size();i++){
                            historyList.add("");
                            ClipperMachineConfigBean.GiftConfigBean bean = giftConfigList.get(i);
                            String holeId = bean.getHole_id();
                            String holeNo = bean.getHole_no();
                            String giftId = bean.getGift_id();
                            String awardCount = bean.getAward_count();

                            ClipperMachineInfoBean clipperMachineInfoBean1 = new ClipperMachineInfoBean();
                            clipperMachineInfoBean1.setHole_id(holeId);
                            clipperMachineInfoBean1.setHole_no(holeNo);
                            clipperMachineInfoBean1.setGift_id(giftId);
                            clipperMachineInfoBean1.setAward_count(awardCount);
                            machineInfoList.add(clipperMachineInfoBean1);
                        }
                        clipperAdapter.notifyDataSetChanged();
                    } else {
                        String msg = clipperMachineInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }

                    // clipperGiftList comes from a new parse of the same JSON, not from
                    // giftConfigList, and is kept only when the code is "0".
                    ClipperMachineConfigBean bean = JsonUtils.getInstance().fromJson2(result, ClipperMachineConfigBean.class);
                    if(bean != null  && "0".equals(bean.getReturn_code())){
                        clipperGiftList = bean.getData();
                    }
                }
                break;
            case "gift_location/gift_location_info":
                LogUtils.logInfoTagged("礼品的库位信息",result);
                GiftLocationInfoDetail giftLocationInfoDetail = JsonUtils.getInstance().fromJson2(result, GiftLocationInfoDetail.class);
                if("0".equals(giftLocationInfoDetail.getReturn_code())){
                    GiftLocationInfoDetail.DataBean dataBean = giftLocationInfoDetail.getData();
                    String locationText = dataBean.getLocation_info();
                    final String giftId = dataBean.getGift_id();
                    if(TextUtils.isEmpty(locationText)){
                        locationText = "";
                    }
                    String img = dataBean.getName();
                    // The dialog shows the gift image when a URL is present and the location text;
                    // its positive button opens location editing for that gift with tag "2".
                    View layout = LayoutInflater.from(mContext).inflate(R.layout.set_gift_location_dialog_ayout,null);
                    ImageView giftImg = layout.findViewById(R.id.iv_content);
                    TextView giftLocation = layout.findViewById(R.id.tv_location);
                    if(!TextUtils.isEmpty(img)){
                        // 使用Glide框架加载图片
                        Glide.with(getApplicationContext())
                                .load(img)
                                .into(giftImg);
                    }
                    giftLocation.setText(""+locationText );
                    DialogBuilder.create((Activity) mContext, 5)
                            .setTitle("")
                            .setContentView(layout)
                            .setPositiveButton("", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, GiftEditLocationActivity.class);
                                    intent.putExtra("gift_id",giftId);
                                    intent.putExtra("tag","2");
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("", null)
                            .setCanceledOnTouchOutside(false)
                            .show();
                }else {
                    String msg = giftLocationInfoDetail.getMsg();
                    if(!TextUtils.isEmpty(msg)){
                        AppUtils.showToast(mContext,msg);
                    }
                }
                break;
            case "common/get_distance":
                LogUtils.logInfoTagged("",result);
                StandardSimpleBean standardSimpleBean5 = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);

                if(standardSimpleBean5 != null){
                    // Return code "0" means the reported position is within the store's range; any
                    // other code shows the notice and blocks gated actions.
                    if("0".equals(standardSimpleBean5.getReturn_code())){
                        ll_too_far_notice.setVisibility(View.GONE);
                        isInRange = true;
                    }else {
                        ll_too_far_notice.setVisibility(View.VISIBLE);
                        isInRange = false;
                        String msg = standardSimpleBean5.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            AppUtils.showToast(mContext,msg);
                        }
                    }
                }
                break;
        }
    }

    void showRelatedPermissionDenied() {
        // Toast when a permission this screen needs, such as camera or storage, is refused.
        AppUtils.showToast(mContext, "没有相关权限，部分功能无法使用");
    }

    void showRelatedPermissionDialog() {
        // Same settings shortcut as the camera dialog, with the three flags combined in one call.
        DialogBuilder.create((Activity) mContext, 1)
                .setTitle("")
                .setMessage("需要相关权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_NO_HISTORY
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("", null)
                .setCancelable(false)
                .show();
    }

    /**
     * Asks before the camera prompt; the buttons continue or cancel the pending permission
     * request.
     */
    void showCameraRationale(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("", (dialog, which) -> request.proceed())
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * Same pattern for storage: the positive button continues the pending request, the negative
     * one cancels it.
     */
    void showStorageRationale(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予存储权限")
                .setPositiveButton("", (dialog, which) -> request.proceed())
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }

    @Override
    public void onReceiveLocation(BDLocation location, int errCode) {
        dismissLoading();
        //经度
        longitude = String.valueOf(location.getLongitude());
        //纬度
        latitude = String.valueOf(location.getLatitude());;
        if(!MerchantUtils.hasValidText(latitude)){
            latitude = "";
        }
        if(!MerchantUtils.hasValidContent(longitude)){
            longitude = "";
        }
        LogUtils.logError(""+longitude+""+latitude);

        Map<String, String> map = new HashMap<>();
        map.put("lat", latitude);
        map.put("lon", longitude);
        ApiClient.getInstance().postAsyncWithParams("common/get_distance", map, this);
        showLoading();
    }

    void openCaptureActivity(int type) {
        // Type 0 scans a machine QR code and returns with request 10001; any other type opens the
        // scanner in "open" mode with type "18" and request 10040.
        if(type == 0){
            Intent intent = new Intent(mContext, CaptureActivity.class);
            intent.putExtra("tag", "other");
            startActivityForResult(intent, 10001);
        }else {
            Intent intent = new Intent(mContext, CaptureActivity.class);
            intent.putExtra("tag", "open");
            intent.putExtra("type", "18");
            startActivityForResult(intent, 10040);
        }
    }

    @SuppressLint("MissingPermission")
    void requestLocation() {
        showLoading();
        LocationHelper.getInstance().requestLocation(mContext, 0, this);
    }

    void openCamera() {
        // Both paths share one timestamp name, so the capture and its compressed copy sit side by
        // side in the cache folder.
        String imageName = DateUtils.getCurrentTimestamp();
        tempImagePath = cacheDir + "/" + imageName + "";
        capturePath = cacheDir + "/" + imageName + ".jpg";

        File file = new File(capturePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, "com.i3020.merchant.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        //设置图片的保存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //startActivityForResult方法是启动另外一个activity去完成响应工作,该方法将启动一个相机程序，等相机程序执行结束后，会回到该app中，并执行onActivityResult方法。
        startActivityForResult(intent,10023);
    }

    @Override
    public void onImageClick(int position) {
        String url = giftConfigList.get(position).getImg();
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(mContext, ImgBrowseActivity.class);
            intent.putExtra("urlStr", url);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {//扫码成功的回调
            if (data != null) {
                // Missing machine_type counts as 1; any other type is a ticket machine, which
                // cannot be restocked.
                int type = data.getIntExtra("machine_type",1);
                if(type == 1) {
                    String content = data.getStringExtra("result_string");


                    String targetStr = AppConfig.getScanUrl();

                    if(!TextUtils.isEmpty(content)){
                        String machineId = null;
                        String paramsId = MerchantUtils.parseQrCodeId(targetStr,content);
                        LogUtils.logError("-> paramsId "+ paramsId);

                        if(!TextUtils.isEmpty(paramsId)){
                            // For a pay URL the parsed id is looked up in the machine list to get
                            // the mid; otherwise the id is used directly as the mid.
                            if(MerchantUtils.isPayUrl(content)){
                                machineId = MerchantUtils.findMachineNoMid(paramsId,machineNoList);
                                LogUtils.logError("-> machineId shencai "+ machineId);
                            } else {
                                LogUtils.logError("-> machineId common "+ paramsId);
                                machineId = paramsId;
                            }
                        }



                        if (!TextUtils.isEmpty(machineId)) {
                            LogUtils.logErrorTagged("", machineId);
                            // A null machine list means the store machines have not loaded, so the
                            // user is asked to retry.
                            if(machineNoList != null){
                                try {
                                    // Normalizes leading zeros so "0012" matches mid "12"; a
                                    // non-numeric id stays as it was and is compared as is.
                                    machineId = String.valueOf(Integer.parseInt(machineId));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.logError(e.toString());
                                }
                                boolean isFind = false;
                                for (int i = 0; i < machineNoList.size(); i++) {
                                    String mid =  machineNoList.get(i).getMid();
                                    if (machineId.equals(mid)) {
                                        this.mid = mid;
                                        // Selecting the matching spinner row triggers the
                                        // selection listener, which loads that machine.
                                        sn_machine_no.setSelection(i + 1);
                                        isFind = true;
                                        break;
                                    }
                                }

                                if(!isFind){
                                    AppUtils.showToast(mContext, "门店内无该机台");
                                }
                            } else {
                                AppUtils.showToast(mContext, "网络状态不好，请稍后重试");
                            }
                        } else {
                            AppUtils.showToast(mContext, "门店内无该机台");
                        }
                    }
                }else {//售票机
                    AppUtils.showToast(mContext, "售票机无法补货");
                }
            }
        }else if (requestCode == 10037 && resultCode == 10028){
            // New gift chosen for an empty hole from onAddGiftClick: the adapter entry gets the
            // gift and isNoGift "1", and the record is marked type "2" so it is submitted.
            String selectedGiftId = data.getStringExtra("selGiftId");
            String selectedGiftName = data.getStringExtra("selGiftName");
            String selectedImg = data.getStringExtra("img");
            String selectedAwardCount = data.getStringExtra("award_count");
            int index = data.getIntExtra("index",0);

            ClipperMachineConfigBean.GiftConfigBean giftConfig = giftConfigList.get(index);
            giftConfig.setGift_id(selectedGiftId);
            giftConfig.setGift_name(selectedGiftName);
            giftConfig.setImg(selectedImg);
            giftConfig.setAward_count(selectedAwardCount);
            giftConfig.setIsNoGift("1");
            historyList.set(index,"");

            ClipperMachineInfoBean clipperMachineInfoBean = machineInfoList.get(index);
            clipperMachineInfoBean.setAward_count(selectedAwardCount);
            clipperMachineInfoBean.setGift_id(selectedGiftId);
            clipperMachineInfoBean.setType("2");
            clipperAdapter.notifyDataSetChanged();
        }else if(requestCode == 10036 && resultCode == 10028){
            // Replacement gift for a hole that already had one, from onChangeGiftClick; besides
            // type "2" the record gets the hang choice kept in isDrop.
            String selectedGiftId = data.getStringExtra("selGiftId");
            String selectedGiftName = data.getStringExtra("selGiftName");
            String selectedImg = data.getStringExtra("img");
            String selectedAwardCount = data.getStringExtra("award_count");
            int index = data.getIntExtra("index",0);

            LogUtils.logError("改之前的礼品名称："+clipperGiftList.get(index).getGift_name());
            ClipperMachineConfigBean.GiftConfigBean giftConfig = giftConfigList.get(index);
            giftConfig.setGift_id(selectedGiftId);
            giftConfig.setGift_name(selectedGiftName);
            giftConfig.setImg(selectedImg);
            giftConfig.setAward_count(selectedAwardCount);
            LogUtils.logError("改之后的礼品名称："+clipperGiftList.get(index).getGift_name());
            historyList.set(index,"");

            ClipperMachineInfoBean clipperMachineInfoBean = machineInfoList.get(index);
            clipperMachineInfoBean.setAward_count(selectedAwardCount);
            clipperMachineInfoBean.setGift_id(selectedGiftId);
            clipperMachineInfoBean.setType("2");
            clipperMachineInfoBean.setIs_drop(isDrop);
            clipperAdapter.notifyDataSetChanged();
        }else if(requestCode == 10023 && resultCode == RESULT_OK){
            // Compression starts in the background while the preview loads straight from
            // capturePath; the delete icon shown next is what lets publishImagePath accept the
            // result.
            try {
                compressImageAsync();
                Glide.with(mContext.getApplicationContext())
                        .load(capturePath)
                        .into(iv_content);

                iv_del.setVisibility(View.VISIBLE);
            }catch (Exception e){
                LogUtils.logError(e.toString());
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_scan, R.id.tv_how_put, R.id.btn_update, R.id.tv_count_error, R.id.iv_content, R.id.iv_del,R.id.tv_gift_location_info,R.id.rl_function})
    public void onBindClick(View view) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_scan:
                    MachineGiftAddPermissions.requestCameraForItem(MachineGiftAddActivity.this, 0);
                    break;
                case R.id.btn_update:
                    // Both submit paths need a passed range check first.
                    if(!isInRange){
                        AppUtils.showToast(mContext,"请前往门店进行操作");
                        return;
                    }
                    if("54".equals(machineType)){
                        boolean isSure = false;
                        // Submitting is allowed only when at least one hole record has a type,
                        // i.e. was edited on this screen.
                        if(machineInfoList.size()>0){
                            for (ClipperMachineInfoBean bean:machineInfoList){
                                if(!TextUtils.isEmpty(bean.getType())){
                                    isSure = true;
                                }
                            }
                        }
                        if(isSure){
                            DialogBuilder.create((Activity) mContext, 1)
                                    .setTitle("")
                                    .setMessage("")
                                    .setNegativeButton("", null)
                                    .setPositiveButton("", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sends only edited records, as a JSON array under
                                            // submit_data for this machine_id.
                                            List list = new ArrayList();
                                            for (ClipperMachineInfoBean bean:machineInfoList){
                                                if(!TextUtils.isEmpty(bean.getType())){
                                                    list.add(bean);
                                                }
                                            }
                                            String bean = JsonUtils.getInstance().listToJson(list);
                                            LogUtils.logError("提交的数据："+bean);

                                            Map<String,String> clipperParamsMap = new HashMap<>();
                                            clipperParamsMap.put("machine_id",mid);
                                            clipperParamsMap.put("submit_data",bean);
                                            ApiClient.getInstance().postAsyncWithParams("machine_operate/submit_shears_machine_config",clipperParamsMap,MachineGiftAddActivity.this);
                                            showLoading();
                                        }
                                    })
                                    .setCanceledOnTouchOutside(false)
                                    .show();
                        }else {
                            AppUtils.showToast(mContext,"没有任何操作！");
                        }
                    }else {
                        // The photo path requires a published compressed image, a selected machine
                        // and gift, and a non-empty add count, in that order; only then is a new
                        // object key made and the upload started.
                        if(TextUtils.isEmpty(imagePath)){
                            AppUtils.showToast(mContext,"图片不能为空");
                            return;
                        }
                        if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(giftId)) {
                            addNum = et_add_count.getText().toString().toString();
                            if (!TextUtils.isEmpty(addNum)) {
                                //获取随机的stringId
                                remoteImageKey = FileUtils.generateObjectKey();
                                uploadImageToOss();
                                showLoading();
                            } else {
                                AppUtils.showToast(mContext, "");
                            }
                        } else {
                            AppUtils.showToast(mContext, "请选择可配置的机台");
                        }
                    }

                    break;
                case R.id.tv_count_error:
                    if(!isInRange){
                        AppUtils.showToast(mContext,"请前往门店进行操作");
                        return;
                    }
                    crawledCountText.setText(crawledNum);
                    LogUtils.logError("可抓取数据："+crawledNum);
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        // Created once and shown again on later taps; the positive button sends a
                        // calibration only when the trimmed input is not empty.
                        dialog = DialogBuilder.create((Activity) mContext, 5)
                                .setTitle("")
                                .setContentView(dialogView)
                                .setNegativeButton("", null)
                                .setPositiveButton("", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        justedGiftNum = crawledCountInput.getText().toString().trim();
                                        if (!TextUtils.isEmpty(justedGiftNum)) {
                                            showLoading();
                                            Map<String, String> map3 = new HashMap<>();
                                            map3.put("justed_gift_num", justedGiftNum);
                                            map3.put("machine_id", mid);
                                            ApiClient.getInstance().postAsyncWithParams("Machine/just_machine_gift_num", map3, MachineGiftAddActivity.this);
                                        }
                                    }
                                })
                                .setCanceledOnTouchOutside(false)
                                .show();
                    }
                    LogUtils.logError("gift_add_crawled_num："+crawledNum);
                    break;
                case R.id.tv_how_put:

                    // Refuses only when both gift id and name are empty; the rule page is loaded
                    // by gift id.
                    if(TextUtils.isEmpty(giftId) && TextUtils.isEmpty(giftName)){
                        AppUtils.showToast(mContext,"配置礼品不能为空");
                        return;
                    }
                    Intent htmlIntent = new Intent(mContext, HowPutActivity.class);
                    htmlIntent.putExtra("url", "views/gift_place_rule?gid=" + giftId);
                    htmlIntent.putExtra("gid", giftId);
                    htmlIntent.putExtra("title", giftName);
                    startActivity(htmlIntent);
                    break;
                case R.id.iv_content:
                    // With no photo published yet, a tap starts the camera and storage permission
                    // flow; otherwise it opens the published image.
                    if(TextUtils.isEmpty(imagePath)){
                        MachineGiftAddPermissions.requestCameraAndStorage(MachineGiftAddActivity.this);
                    }else {
                        Intent intent = new Intent(mContext, ImgBrowseActivity.class);
                        intent.putExtra("imgPath",imagePath);
                        startActivity(intent);
                    }
                    break;
                //图片删除
                case R.id.iv_del:
                    // Hiding the delete icon also makes any compression still running drop its
                    // result in publishImagePath.
                    imagePath = "";
                    iv_content.setImageDrawable(null);
                    iv_del.setVisibility(View.GONE);
                    break;
                case R.id.tv_gift_location_info:
                    // Asks for the location of the current giftId; the reply opens the location
                    // dialog in onRequestSuccess.
                    Map<String , String> map = new HashMap<>();
                    map.put("gift_id", giftId);
                    ApiClient.getInstance().postAsyncWithParams("gift_location/gift_location_info", map, this);
                    showLoading();
                    break;
                //进行库位绑定扫码操作
                case R.id.rl_function:
                    // Scan in mode 1, whose result comes back with request 10040.
                    MachineGiftAddPermissions.requestCameraForItem(MachineGiftAddActivity.this,1);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ossTask != null) {
            ossTask.cancel();
        }
        EventBus.getDefault().unregister(this);
        LocationHelper.getInstance().stopLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent mainEvent) {
        if (mainEvent.what == 10033) {
            configMid = mainEvent.getTag();
            if (!TextUtils.isEmpty(configMid)) {
                for (int i = 0; i < machineNoList.size(); i++) {
                    String mid = machineNoList.get(i).getMid();
                    if (configMid.equals(mid)) {
                        this.mid = mid;
                        sn_machine_no.setSelection(i + 1);
                        break;
                    }
                }
            }
            // Cleared here too because selecting the row that is already selected does not reach
            // the selection listener.
            imagePath = "";
            iv_content.setImageDrawable(null);
            iv_del.setVisibility(View.GONE);
        }else if (mainEvent.what == 10045){
            MachineGiftAddPermissions.requestCameraForItem(MachineGiftAddActivity.this,1);
        }
    }

    /**
     * Spinner listener keyed by the view id it serves, so one class could handle several spinners.
     */
    class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        int resId;

        public ItemSelectedListener(int resId) {
            this.resId = resId;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            switch (resId) {
                case R.id.sn_machine_no:
                    imagePath = "";
                    iv_content.setImageDrawable(null);
                    iv_del.setVisibility(View.GONE);
                    resetGiftViews();
                    clearLists();
                    if (position > 0) {
                        MachineNoListBean.DataBean value = machineNoList.get(position - 1);
                        mid = value.getMid();
                        machineType = value.getMachine_type();

                        if (!TextUtils.isEmpty(mid)) {
                            Map<String, String> map2 = new HashMap<>();
                            // Shears machines enable submit at once, since the update button
                            // itself checks that at least one hole was edited; other machines wait
                            // for a gift config reply with code "0".
                            if("54".equals(machineType)){
                                map2.put("machine_id",mid);
                                ll_gift_machine.setVisibility(View.GONE);
                                ll_clipper_machine.setVisibility(View.VISIBLE);

                                ApiClient.getInstance().postAsyncWithParams("machine_operate/get_shears_machine_config",map2,MachineGiftAddActivity.this);
                                btn_update.setEnabled(true);
                            }else {
                                map2.put("mid", mid);
                                ll_gift_machine.setVisibility(View.VISIBLE);
                                ll_clipper_machine.setVisibility(View.GONE);

                                ApiClient.getInstance().postAsyncWithParams("machine/get_machine_gift_conf", map2, MachineGiftAddActivity.this);
                            }
                            showLoading();
                        } else {
                            AppUtils.showToast(mContext, "");
                        }
                    }
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the permission helper, which decides which of the granted,
        // rationale or denied methods above to call.
        MachineGiftAddPermissions.onRequestPermissionsResult(MachineGiftAddActivity.this, requestCode, grantResults);
    }

    @Override
    public void onChangeGiftClick(int position) {
        ClipperMachineConfigBean.GiftConfigBean bean = clipperGiftList.get(position);
        String giftId = bean.getGift_id();
        if(!TextUtils.isEmpty(giftId) && !"0".equals(giftId)){
            String selectedHoleNo = bean.getHole_no();

            DialogBuilder.create((Activity) mContext, 1)
                    .setTitle("")
                    .setMessage(""+selectedHoleNo +"号位是否悬挂礼品")
                    .setNeutralButton("", null)
                    .setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isDrop = "1";
                            Intent intent = new Intent(mContext, FilterGiftActivity.class);
                            intent.putExtra("type","3");
                            intent.putExtra("mid",mid);
                            intent.putExtra("index",position);
                            startActivityForResult(intent,10036);
                        }
                    })
                    .setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isDrop = "0";
                            Intent intent = new Intent(mContext, FilterGiftActivity.class);
                            intent.putExtra("type","3");
                            intent.putExtra("mid",mid);
                            intent.putExtra("index",position);
                            startActivityForResult(intent,10036);
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    public void initOss(String endPoint, String bucketName) {
        // Credentials are fetched as temporary tokens from giftStsUrl; the client allows 15 s
        // connect and socket timeouts, 4 concurrent requests and 2 retries.
        OssCredentialProvider credentialProvider = new OssCredentialProvider(ApiUrls.giftStsUrl);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(4); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        ossClient = new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf);

    }

    @Override
    public void onGiftLocationClick(int position) {
        String gift_id = giftConfigList.get(position).getGift_id();
        Map<String , String> map = new HashMap<>();
        map.put("gift_id", gift_id);
        ApiClient.getInstance().postAsyncWithParams("gift_location/gift_location_info", map, this);
        showLoading();
    }
}
