/*
 * Lets the user set what a store machine sells: pick a machine, choose its gift or per-hole gifts,
 * photograph the result and submit it. initData loads the store's machine list into a spinner and
 * checks the user's distance to the store; only a get_distance reply with return code "0" sets
 * withinRange, which the update button requires. Picking a machine, by spinner or by scanning its
 * code, clears the earlier state and loads either the per-hole configuration (machine type "54")
 * or the gift configuration (any other type); every server reply comes back through
 * onRequestSuccess, keyed by URL path. A gift machine is submitted by compressing the photo off
 * the UI thread, uploading it to OSS under a fresh key and, only after that upload succeeds,
 * posting deploy_machine_gift. A type "54" machine is submitted as JSON of the holes that received
 * a type through the adapter callbacks or picker results.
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
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.i3020.merchant.bean.MachineGiftListBean;
import com.i3020.merchant.bean.MachineNoListBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.ReturnCodeBean;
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
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import permissions.dispatcher.PermissionRequest;

/**
 * 升级礼品机
 */

public class MachineGiftConfigActivity extends BaseActivity implements ClipperMachineConfigAdapter.OnGiftActionListener, LocationCallback
{
    /**
     * These fields are filled by MachineGiftConfigActivity$$ViewBinder through ButterKnife.bind in
     * bindViews, and its unbind sets them back to null; each id must match an id in that binder.
     */
    @Bind(R.id.tv_title)
    TextView       tv_title;
    @Bind(R.id.sn_machine_no)
    Spinner        sn_machine_no;
    @Bind(R.id.tv_can_grasp_count_title)
    TextView       tv_can_grasp_count_title;
    @Bind(R.id.et_can_grab_count)
    EditText       et_can_grab_count;
    @Bind(R.id.btn_update)
    Button         btn_update;
    @Bind(R.id.tv_residue_gift_notify)
    TextView       tv_residue_gift_notify;
    @Bind(R.id.et_new_can_grab_count)
    EditText       et_new_can_grab_count;
    @Bind(R.id.tv_how_put)
    TextView       tv_how_put;
    @Bind(R.id.et_claw_sleeve_count)
    EditText       et_claw_sleeve_count;
    @Bind(R.id.tv_select_gift)
    TextView       tv_select_gift;
    @Bind(R.id.tv_select_new_gift)
    TextView tv_select_new_gift;
    @Bind(R.id.ll_gift_machine)
    LinearLayout   ll_gift_machine;
    @Bind(R.id.ll_clipper_machine)
    LinearLayout   ll_clipper_machine;
    @Bind(R.id.rcv_machine)
    RecyclerView   rcv_machine;
    @Bind(R.id.ll_too_far_notice)
    LinearLayout   ll_too_far_notice;
    @Bind(R.id.tv_too_far_notice)
    TextView       tv_too_far_notice;
    @Bind(R.id.iv_content)
    WooxRadiusImageView iv_content;
    @Bind(R.id.iv_del)
    ImageView      iv_del;
    @Bind(R.id.ll_config_new_gift)
    LinearLayout   ll_config_new_gift;
    @Bind(R.id.tv_gift_location_info)
    TextView       tv_gift_location_info;
    @Bind(R.id.tv_new_gift_location_info)
    TextView       tv_new_gift_location_info;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_gift_back)
    TextView       tv_gift_back;

    /**
     * Entries of the store's machine list in server order. Entry i sits at spinner position i + 1,
     * because machineNoItems starts with one placeholder label.
     */
    private List<MachineNoListBean.DataBean> machineNoList;
    /**
     * Spinner labels made of the area name followed by the machine number. They are appended after
     * the placeholder in the same order as machineNoList.
     */
    private ArrayList<String>                machineNoItems;
    private ArrayAdapter<String>             machineNoAdapter;
    /**
     * Set by each gift configuration reply. When true, the picked gift goes to tv_select_new_gift
     * and crawledNum comes from newExchangeNum; when false, tv_select_gift and exchangeNum are
     * used.
     */
    private boolean                          hasMachineConf   = false; // 机台上是否已有在售礼品
    /**
     * Only the value "54" is treated specially: it switches both the loaded layout and the update
     * path to the per-hole flow.
     */
    private String                           machineType;

    /**
     * giftConfigs, machineInfos and holeFlags hold one entry per hole at the same index and are
     * rebuilt together from a get_shears_machine_config reply. giftConfigs is what the adapter
     * shows; machineInfos is what gets submitted.
     */
    private List<ClipperMachineConfigBean.GiftConfigBean> giftConfigs;
    /**
     * A second parse of the same configuration reply. onAddGiftClick and onChangeGiftClick read it
     * for a hole's gift as loaded rather than as edited. It stays null until the first successful
     * reply.
     */
    private List<ClipperMachineConfigBean.GiftConfigBean> originalGiftConfigs;
    private List<ClipperMachineInfoBean>                  machineInfos;
    private List<String>                                  holeFlags;
    private ClipperMachineConfigAdapter                   clipperAdapter;

    /**
     * Changed only by get_distance replies. While it is false, btn_update shows a toast and does
     * nothing, for either machine type.
     */
    private boolean withinRange        = false; // 商家位置是否在门店附近
    private String  machineId; // 机台mid
    /**
     * Taken from new_gift_info and reset on every gift configuration reply. "0" blocks both gift
     * selectors, "1" leaves the choice to the user, and any other value makes the reply's new gift
     * the selected one.
     */
    private String  isChoose;        // 是否可选择新礼品
    /**
     * Taken from enable_redeploy. "0" disables btn_update; "2" asks for confirmation before the
     * gift picker opens and uses the picker's exchange_num as is; "2", "3" and "4" are the
     * statuses that read new_gift_info.
     */
    private String  redeployStatus;  // 重新部署的状态
    /**
     * Chosen in onChangeGiftClick's dialog before the picker opens, and copied into the hole's
     * is_drop when the picker returns with request 10036.
     */
    private String  dropFlag;        // 是否悬挂礼品
    private String  giftId;
    private String  giftName;
    private String  originalGiftId; // 正在售卖中的礼品id
    private String  originalGiftName; // 正在售卖中的礼品name
    /**
     * Also the amount subtracted from a picked gift's max_gift_num. An empty value is replaced by
     * "0" during that calculation.
     */
    private String  originalCrawledNum; // 礼品可抓取数
    private boolean isStockByStore     = false; // 是否是门店统一备货的礼品
    /**
     * exchangeNum is the count for a machine with no gift on sale, and newExchangeNum the count
     * for one that has a gift on sale. btn_update copies one of them into crawledNum, which the
     * deploy request sends.
     */
    private String  exchangeNum        = "";
    private String  newExchangeNum     = "";
    private String  crawledNum; // 礼品可抓数

    // 位置
    private String longitude;      // 经度
    private String latitude;      // 纬度

    // 拍照
    private String cacheDir;
    // 调用系统相机获取到的照片路径
    private String rawPhotoPath;
    /**
     * The file that uploadGiftImage sends. It is set only from the compression thread through
     * publishImagePath, and cleared when the photo is deleted or another machine is picked, so an
     * empty value means there is no usable photo yet. rawPhotoPath is the camera output, and
     * compressedPhotoPath is where the smaller copy is written.
     */
    private String imagePath;
    // 压缩后的照片路径
    private String compressedPhotoPath;

    /**
     * ossClient is built in initData. uploadTask keeps the running upload so onDestroy can cancel
     * it. ossObjectKey gets a new name on each deploy confirmation and is used both as the object
     * key and as img_url.
     */
    private OSS            ossClient;
    private OSSAsyncTask   uploadTask;
    private String ossObjectKey;

    /**
     * Sets the status bar style as a side step before returning the layout id.
     */
    @Override
    public int getLayoutId() {
        setStatusBar(false, true);
        return R.layout.activity_machine_gift_config;
    }

    /**
     * Sets up the screen and starts the first requests. The spinner and the hole list are built
     * before get_store_machine is posted, because its reply writes into machineNoItems and the
     * adapters. This method runs again after a successful gift return; that run rebuilds the
     * spinner, the hole lists and the OSS client, and repeats the machine list and location
     * checks.
     */
    @Override
    public void initData() {
        // The analytics event is sent only when AppConfig enables it.
        if (AppConfig.analyticsEnabled) {
            MobclickAgent.onEvent(context, "config_gift_page");
        }
        // Kept until the machine list reply arrives, which looks for this mid and selects it.
        // Without the extra it is null and nothing is preselected.
        initialMachineId = getIntent().getStringExtra("config_mid"); // 指定要配置的机台

        setTitleText("");
        tv_too_far_notice.setText("" + AppConfig2.storeName + "进行礼品换货");

        // 机台下拉菜单适配器
        initMachineSpinner();
        // 礼品和娃娃机适配器
        initRecyclerView();

        // rl_function opens a machine by scanning. It is shown only for stores where PrefsUtils
        // reports a smart lock.
        if (PrefsUtils.isStoreSmartLock(context)) {
            rl_function.setVisibility(View.VISIBLE);
        } else {
            rl_function.setVisibility(View.GONE);
        }
        // 获取门店的机台列表
        ApiClient.getInstance().postAsync("store_app/get_store_machine", this);
        // The machine list request posted just above fills the spinner when it returns; if it
        // fails, only the loading view is dismissed and the spinner keeps its placeholder.
        // withinRange stays false until a get_distance reply with code "0" arrives.
        showLoading();
        //定位，验证是否在门店范围内
        MachineGiftConfigPermissions.requestLocationPermission(this);

        // setFlags replaces all of the paint's flags, so anti-aliasing is switched back on right
        // after the underline is set.
        tv_how_put.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_how_put.getPaint().setAntiAlias(true);

        // 初始化OSS客户端
        initOssClient(AppConfig.getOssEndpoint(), "img-bucket");
        // The directory is created before the .nomedia marker inside it, because createNewFile
        // fails when the parent directory does not exist.
        cacheDir = StorageDirs.getAdviceDir();
        File folder = new File(cacheDir);
        if (!folder.exists()) folder.mkdirs();
        File nomedia = new File(cacheDir, ".nomedia");
        if (!nomedia.exists()) { // 在图库中不显示图片
            try {
                // A failure to create the marker is only printed; photos are still written to the
                // directory.
                nomedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Hidden until a gift configuration reply or a picked gift fills in the notice.
        tv_residue_gift_notify.setVisibility(View.GONE); // 刚进页面默认隐藏

        // 初始化控件状态
        tv_gift_location_info.setVisibility(View.GONE);
        // The location link, the new-gift section and the gift-return link stay hidden until a
        // machine's gift configuration shows which of them apply.
        ll_config_new_gift.setVisibility(View.GONE);
        tv_gift_back.setVisibility(View.GONE);

        tv_gift_location_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_new_gift_location_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_gift_back.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * This registration pairs with the unregister in onDestroy. After it, onEventResult receives
     * MainEvent posts on the main thread.
     */
    @Override
    public void onAfterInit() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        // Wires the fields and click routes through MachineGiftConfigActivity$$ViewBinder.
        ButterKnife.bind(this);
    }


    /**
     * 绑定单击事件
     */
    @OnClick({2131231506, 2131231541, R.id.tv_how_put, R.id.btn_update,
            R.id.tv_select_gift, R.id.tv_select_new_gift, R.id.iv_content, R.id.iv_del,
            R.id.tv_gift_location_info, R.id.rl_function, R.id.tv_new_gift_location_info,
            R.id.tv_gift_back})
    public void onBindClick(View view) {
        // Every bound click lands here, and the view id decides the action. A click is handled
        // only when more than 500 ms have passed since the last handled click, and lastClickTime
        // moves only when one is handled. Example: clicks at 1000, 1300 and 1600 ms. The click at
        // 1000 is handled, 1300 is dropped (300 ms later), and 1600 is handled (600 ms after
        // 1000).
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case 2131231506: // 返回
                    finish();
                    break;
                case R.id.btn_update: // 升级
                    // The distance check gates both machine types before any other validation.
                    if (!withinRange) {
                        AppUtils.showToast(context, "请前往门店进行操作");
                        return;
                    }

                    // In the per-hole flow there is something to submit when at least one hole has
                    // a type. onAddGiftClick sets the type to "1", and the picker results 10037
                    // and 10036 set it to "2"; holes loaded from the server start without one.
                    if ("54".equals(machineType)) { // 抓取夹

                        boolean isConfigClipperData = false; // 是否配置抓取夹数据
                        if (machineInfos.size() > 0) {
                            for (ClipperMachineInfoBean bean : machineInfos) {
                                String type = bean.getType();
                                if (!TextUtils.isEmpty(type)) {
                                    isConfigClipperData = true;
                                }
                            }
                        }

                        if (isConfigClipperData) {
                            DialogBuilder.create((Activity) context, 1).setTitle("")
                                    .setMessage("")
                                    .setNegativeButton("", null)
                                    .setPositiveButton("", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // 筛选掉空值
                                            List<ClipperMachineInfoBean> holes = new ArrayList<>();
                                            // Only holes with a type go into submit_data. For
                                            // example, with three holes where only the second got
                                            // a type, the JSON holds one entry. The list is built
                                            // when the dialog is confirmed.
                                            for (ClipperMachineInfoBean bean : machineInfos) {
                                                String type = bean.getType();
                                                if (!TextUtils.isEmpty(type)) {
                                                    holes.add(bean);
                                                }
                                            }

                                            String holes2Json = JsonUtils.getInstance().listToJson(holes);
                                            LogUtils.logError("提交的数据：" + holes2Json);

                                            Map<String, String> params = new HashMap<>();
                                            params.put("machine_id", machineId);
                                            params.put("submit_data", holes2Json);
                                            params.put("img_url", ossObjectKey);
                                            ApiClient.getInstance().postAsyncWithParams("machine_operate/submit_shears_machine_config", params, MachineGiftConfigActivity.this);
                                            showLoading();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        } else {
                            AppUtils.showToast(context, "没有任何操作！");
                        }
                    } else { // 其他类型的机台

                        // A gift-machine update needs a selected machine and a gift that differs
                        // from the one on sale. When a reply preselects the on-sale gift, this
                        // check keeps the update blocked until another gift is picked.
                        if (TextUtils.isEmpty(machineId) || TextUtils.isEmpty(giftId) || giftId.equals(originalGiftId)) {
                            AppUtils.showToast(context, "请选择可配置的礼品");
                            return;
                        }

                        // imagePath is set only when compression finishes. A tap right after
                        // taking a photo can therefore stop here even though the preview is
                        // already shown.
                        if (TextUtils.isEmpty(imagePath)) {
                            AppUtils.showToast(context, "图片不能为空");
                            return;
                        }

                        // Chooses which count is sent: with a gift already on sale, the new gift's
                        // count is used.
                        if (hasMachineConf) { // 当前手上已经有礼物
                            crawledNum = newExchangeNum;
                        } else { // 技术员新领的机器
                            crawledNum = exchangeNum;
                        }

                        // The count must not be empty; its value is not checked further here.
                        if (!TextUtils.isEmpty(crawledNum)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("");
                            builder.setMessage("请确认新礼品可抓取数与爪套个数是否根据要求配置");

                            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Each confirmation gets a new object name, so a repeated
                                    // update uploads under a different key. The deploy request is
                                    // posted only from the upload's success callback.
                                    ossObjectKey = FileUtils.newFileName();
                                    uploadGiftImage();
                                    showLoading();
                                }
                            });
                            builder.setCancelable(false);
                            builder.setNegativeButton("", null);
                            builder.show();
                        } else {
                            AppUtils.showToast(context, "礼品可抓取数不能为空");
                        }
                    }

                    break;
                case R.id.tv_select_gift: // 选择礼品

                    // isChoose "0" forbids choosing. Otherwise the picker opens with type "2" and
                    // the machine mid, and its answer comes back as request 10034.
                    if ("0".equals(isChoose)) {
                        AppUtils.showToast(context, "不可选择新礼品");
                        return;
                    }

                    Intent intent2 = new Intent(context, FilterGiftActivity.class);
                    intent2.putExtra("type", "2");
                    intent2.putExtra("mid", machineId);
                    startActivityForResult(intent2, 10034);
                    break;
                case R.id.tv_select_new_gift: // 新礼品选择

                    if ("0".equals(isChoose)) {
                        AppUtils.showToast(context, "不可选择新礼品");
                        return;
                    }

                    // With a gift on sale, the status decides. "0" refuses and also disables
                    // btn_update. "1" and any unlisted value open the picker directly. "2" asks
                    // for confirmation first.
                    if ("0".equals(redeployStatus)) { // 新礼品status设置成0
                        AppUtils.showToast(context, "当前礼品出货完成\n方可换货");
                        btn_update.setEnabled(false);
                    } else if ("1".equals(redeployStatus)) { // 新礼品status设置成1

                        Intent intent = new Intent(context, FilterGiftActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("mid", machineId);
                        startActivityForResult(intent, 10034);

                    } else if ("2".equals(redeployStatus)) { // 新礼品status设置成2
                        DialogBuilder.create((Activity) context, 1).setTitle("")
                                .setMessage("当前礼品还未售完或仍有库存，不建议换货！")
                                .setPositiveButton("", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent2 = new Intent(context, FilterGiftActivity.class);
                                        intent2.putExtra("type", "2");
                                        intent2.putExtra("mid", machineId);
                                        startActivityForResult(intent2, 10034);
                                    }
                                })
                                .setNegativeButton("", null)
                                .setCancelable(false)
                                .show();
                    } else {
                        Intent intent = new Intent(context, FilterGiftActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("mid", machineId);
                        startActivityForResult(intent, 10034);
                    }

                    break;
                case R.id.tv_how_put: // 礼品摆放规则

                    // The placement rules need a chosen gift that is not the one on sale. The page
                    // is loaded from a relative path with the gift id as the gid query value.
                    if (TextUtils.isEmpty(giftId) && TextUtils.isEmpty(giftName)) {
                        AppUtils.showToast(context, "");
                        return;
                    }

                    if (giftId.equals(originalGiftId)) {
                        AppUtils.showToast(context, "");
                        return;
                    }

                    Intent intent3 = new Intent(context, HowPutActivity.class);
                    intent3.putExtra("url", "views/gift_place_rule?gid=" + giftId);
                    intent3.putExtra("title", giftName);
                    intent3.putExtra("gid", giftId);
                    startActivity(intent3);
                    break;
                case R.id.iv_content: // 照片

                    // With a photo path set, the tap opens the photo; without one, it starts the
                    // camera and storage permission request. imagePath is still empty while
                    // compression runs, so a tap during that time asks for a new photo.
                    if (!TextUtils.isEmpty(imagePath)) {
                        Intent intent4 = new Intent(context, ImgBrowseActivity.class);
                        intent4.putExtra("imgPath", imagePath);
                        startActivity(intent4);
                    } else {
                        MachineGiftConfigPermissions.requestCameraAndStorage(MachineGiftConfigActivity.this);
                    }
                    break;
                case R.id.iv_del:   // 删除照片
                    // Hiding iv_del also makes any compression still running discard its result in
                    // publishImagePath, so the deleted photo does not come back as imagePath.
                    imagePath = "";
                    iv_content.setImageDrawable(null);
                    iv_del.setVisibility(View.GONE);
                    break;
                case R.id.tv_gift_location_info:
                    Map<String, String> params2 = new HashMap<>();
                    // Looks up the on-sale gift when there is one, otherwise the selected gift.
                    // The reply opens the location dialog in onRequestSuccess.
                    if (!TextUtils.isEmpty(originalGiftId)) {
                        params2.put("gift_id", originalGiftId);
                    } else {
                        params2.put("gift_id", giftId);
                    }
                    ApiClient.getInstance().postAsyncWithParams("gift_location/gift_location_info", params2, MachineGiftConfigActivity.this);
                    showLoading();
                    break;
                case R.id.tv_new_gift_location_info:

                    // Only a selected gift that differs from the on-sale gift is looked up; the
                    // other two cases end in a toast.
                    if (!TextUtils.isEmpty(giftId)) { // 选择的礼品不能和在售礼品相同

                        if (giftId.equals(originalGiftId)) {
                            AppUtils.showToast(context, "");
                            return;
                        }

                        Map<String, String> params3 = new HashMap<>();
                        params3.put("gift_id", giftId);
                        ApiClient.getInstance().postAsyncWithParams("gift_location/gift_location_info", params3, MachineGiftConfigActivity.this);
                        showLoading();

                    } else {
                        AppUtils.showToast(context, "");
                    }
                    break;
                case R.id.rl_function: // 扫码开启礼品机
                    // Both scan entries go through the camera permission request, with a tag of 1
                    // or 0. These values match the two branches of startCaptureActivity.
                    MachineGiftConfigPermissions.requestCameraForItem(MachineGiftConfigActivity.this, 1);
                    break;
                case 2131231541: // 扫码选择机台
                    MachineGiftConfigPermissions.requestCameraForItem(MachineGiftConfigActivity.this, 0);
                    break;
                case R.id.tv_gift_back:    // 礼品回仓
                    // Posts machine/get_gift_back for the current machine. A successful reply
                    // reloads the whole screen through initData.
                    requestGiftBack();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Read from the config_mid extra in initData and matched against the machine list reply.
     * Nothing in this class clears it, so a reload after a gift return looks for the same machine
     * again.
     */
    private String initialMachineId; // 外部传入的机台mid

    /**
     * Each case parses the reply into its own bean. Return code "0" means success; otherwise the
     * server's msg is shown when it is not empty. qrCodeStr only holds that message in every case.
     */
    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url, response, result);
        String qrCodeStr;
        MachineGiftListBean giftsBean;
        boolean isExistSameMachine = false;

        switch (url) {
            case "store_app/get_store_machine": // 门店的机台列表

                LogUtils.logInfoTagged("", result);
                MachineNoListBean machineNoListBean = JsonUtils.getInstance().fromJson2(result, MachineNoListBean.class);
                if (machineNoListBean != null) {

                    // Labels are appended after the placeholder in list order, which keeps each
                    // machine at spinner position index + 1.
                    if ("0".equals(machineNoListBean.getReturn_code())) {

                        machineNoList = machineNoListBean.getData();

                        if (machineNoList != null && machineNoList.size() > 0) {

                            // 机台信息
                            String machine_area_name;     // 机台所在区域
                            String machine_no;            // 机台号

                            for (MachineNoListBean.DataBean dataBean : machineNoList) {
                                machine_area_name = dataBean.getArea_name(); // 机台所在区域
                                machine_no = dataBean.getMachine_no(); // 机台号
                                machineNoItems.add(machine_area_name + machine_no);
                            }

                            machineNoAdapter.notifyDataSetChanged();

                            // When setSelection(i + 1) changes the selection,
                            // MachineNoSelectListener runs. It clears machineId in
                            // resetGiftFields, sets it again from the same list entry, and then
                            // loads that machine's configuration.
                            if (!TextUtils.isEmpty(initialMachineId)) { // 指定了机台

                                for (int i = 0; i < machineNoList.size(); i++) {

                                    String mid = machineNoList.get(i).getMid();

                                    if (initialMachineId.equals(mid)) {
                                        isExistSameMachine = true;
                                        machineId = mid;
                                        sn_machine_no.setSelection(i + 1);
                                        break;
                                    }

                                }

                                if (!isExistSameMachine) {
                                    AppUtils.showToast(context, "门店内无该机台");
                                }
                            }

                        }

                    } else {
                        // On failure the msg is shown, and the spinner keeps only the placeholder.
                        qrCodeStr = machineNoListBean.getMsg();
                        if (!TextUtils.isEmpty(qrCodeStr)) {
                            AppUtils.showToast(context, qrCodeStr);
                        }
                    }
                }

                break;

            case "store_app/get_store_gifts_for_conf": // 礼品机对应的礼品
                LogUtils.logInfoTagged("", result);
                giftsBean = JsonUtils.getInstance().fromJson2(result, MachineGiftListBean.class);

                if (giftsBean != null) {
                    if ("0".equals(giftsBean.getReturn_code())) {

                        MachineGiftListBean.DataBean data = giftsBean.getData();

                        if (data != null) {

                            // Stock-by-store mode switches the count label and hint. The count
                            // field is emptied and isChoose reset before the reply's details fill
                            // them in again.
                            isStockByStore = data.stockByStore();
                            tv_can_grasp_count_title.setText(isStockByStore ? "" : "礼品可抓取数:");
                            et_can_grab_count.setHint(isStockByStore ? "" : "礼品在抓取区摆放的数量");
                            et_can_grab_count.setText("");
                            isChoose = "";

                            // 可根据该参数控制能不能选礼品和能不能点击升级
                            redeployStatus = data.getEnable_redeploy();

                            // "0" disables btn_update for this machine, and any other status
                            // enables it. The click handler still checks the gift and the photo.
                            if ("0".equals(redeployStatus)) {
                                AppUtils.showToast(context, "当前礼品出货完成\n方可换货");
                                btn_update.setEnabled(false);
                            } else {
                                btn_update.setEnabled(true);
                            }


                            MachineGiftListBean.DataBean.MachineConfBean machine_conf = data.getMachine_conf(); // 机台上在售的礼品

                            // This machine has a gift on sale. The first selector is locked, the
                            // new-gift section appears, and the on-sale gift's id, name and count
                            // are stored for later comparisons.
                            if (machine_conf != null) { // 该机台上原来是有礼品的

                                hasMachineConf = true;
                                tv_select_gift.setEnabled(false);

                                ll_config_new_gift.setVisibility(View.VISIBLE);

                                originalGiftId = machine_conf.getGift_id(); // 原有的礼品
                                originalGiftName = machine_conf.getGift_name();   // 原有礼品名称
                                originalCrawledNum = machine_conf.getCrawled_num(); // 原有可抓取数

                                // Without both an id and a name, the location and gift-return
                                // links stay hidden. With both, the on-sale gift becomes the
                                // selected gift and its count is shown.
                                if (TextUtils.isEmpty(originalGiftId) || TextUtils.isEmpty(originalGiftName)) {
                                    tv_gift_location_info.setVisibility(View.GONE);
                                    tv_gift_back.setVisibility(View.GONE);
                                } else {
                                    tv_gift_location_info.setVisibility(View.VISIBLE);
                                    tv_gift_back.setVisibility(View.VISIBLE);

                                    giftId = originalGiftId;
                                    giftName = originalGiftName;
                                    tv_select_gift.setText(giftName);
                                    tv_select_gift.setTextColor(getResources().getColor(2131034272));
                                    tv_gift_back.setVisibility(View.VISIBLE);

                                    if (!TextUtils.isEmpty(originalCrawledNum)) {
                                        et_can_grab_count.setText(originalCrawledNum);
                                    }
                                }

                                // Only statuses "2", "3" and "4" read new_gift_info; any other
                                // status leaves the new-gift fields as resetGiftFields left them.
                                if ("2".equals(redeployStatus) || "3".equals(redeployStatus) || "4".equals(redeployStatus)) { // 新礼品status设置成2，3，4

                                    MachineGiftListBean.DataBean.NewGiftInfosBean new_gift_info = data.getNew_gift_info(); // 新礼品

                                    if (new_gift_info != null) {

                                        isChoose = new_gift_info.getIs_choose(); // 是否可选择新礼品

                                        // In status "3" with a free choice, the user is told that
                                        // stock is short and another gift has to be picked.
                                        if ("3".equals(redeployStatus)) {
                                            if ("1".equals(isChoose)) {
                                                AppUtils.showToast(context, "礼品不足，请更换其他礼品");
                                            }
                                        }

                                        // When the user may not choose, the server's new gift
                                        // becomes the selected gift and its exchange_num becomes
                                        // newExchangeNum. A claw sleeve count that is empty or "0"
                                        // shows as an empty field.
                                        if (!"1".equals(isChoose)) { // 不能选择新礼品
                                            giftId = new_gift_info.getNew_gift_id();  // 新礼品的ID
                                            giftName = new_gift_info.getNew_gift_name(); // 新礼品的名称

                                            String newGiftName = new_gift_info.getNew_gift_name();
                                            tv_select_new_gift.setText(newGiftName);
                                            tv_select_new_gift.setTextColor(getResources().getColor(2131034272));

                                            String new_gift_max_gift_num = new_gift_info.getExchange_num(); // 新礼品的可抓数
                                            newExchangeNum = new_gift_max_gift_num;

                                            et_new_can_grab_count.setText(new_gift_max_gift_num);

                                            String claw_sleeve_count = new_gift_info.getClaw_sleeve_count();

                                            if (TextUtils.isEmpty(claw_sleeve_count) || "0".equals(claw_sleeve_count)) {
                                                et_claw_sleeve_count.setText("");
                                            } else {
                                                et_claw_sleeve_count.setText(claw_sleeve_count);
                                            }

                                            SpannableStringBuilder builder;
                                            // In statuses "2" and "3" the notice asks the user to
                                            // take the on-sale gift out. The span starts at 9, the
                                            // length of the fixed prefix, and covers exactly the
                                            // gift name; for example, a three-character name is
                                            // coloured from index 9 to 12.
                                            if ("2".equals(redeployStatus) || "3".equals(redeployStatus)) {
                                                String content = "请取出当前在售礼品" + originalGiftName + "";
                                                builder = new SpannableStringBuilder(content);
                                                builder.setSpan(new ForegroundColorSpan(0xff4278f6), 9, originalGiftName.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            } else {
                                                String content = "" + originalGiftName + "继续放置在机台内出货，无需拿出";
                                                builder = new SpannableStringBuilder(content);
                                                builder.setSpan(new ForegroundColorSpan(0xff4278f6), 2, originalGiftName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }

                                            tv_residue_gift_notify.setText(builder);
                                            tv_residue_gift_notify.setVisibility(View.VISIBLE);

                                        }
                                    }
                                }

                                // The machine_conf value replaces the data-level stock flag read
                                // above. In stock mode the count field shows stock_num instead of
                                // the crawled count.
                                isStockByStore = machine_conf.stockByStore();
                                tv_can_grasp_count_title.setText(isStockByStore ? "" : "礼品可抓取数:");
                                et_new_can_grab_count.setHint(isStockByStore ? "" : "新礼品在抓取区摆放的数量");

                                if (isStockByStore) {
                                    String originalStockNum = machine_conf.stock_num;
                                    et_can_grab_count.setText(originalStockNum);
                                }

                            } else { // 该机台是技术员新领出来的
                                // This machine has nothing on sale, so it uses the first selector
                                // and exchangeNum, and the new-gift section and both links start
                                // hidden.
                                hasMachineConf = false;
                                tv_select_gift.setEnabled(true);
                                ll_config_new_gift.setVisibility(View.GONE);
                                tv_gift_location_info.setVisibility(View.GONE);
                                tv_gift_back.setVisibility(View.GONE);

                                if ("2".equals(redeployStatus) || "3".equals(redeployStatus) || "4".equals(redeployStatus)) { // 新礼品status设置成2，3，4

                                    MachineGiftListBean.DataBean.NewGiftInfosBean new_gift_info = data.getNew_gift_info(); // 新礼品

                                    if (new_gift_info != null) {
                                        isChoose = new_gift_info.getIs_choose();
                                        if ("3".equals(redeployStatus)) {
                                            if ("1".equals(isChoose)) {
                                                AppUtils.showToast(context, "礼品不足，请更换其他礼品");
                                            }
                                        }

                                        // When the user may not choose, the server's gift fills
                                        // the first selector, its exchange_num becomes
                                        // exchangeNum, and the location link is shown for it.
                                        if (!"1".equals(isChoose)) { // 不能选择新礼品
                                            tv_gift_location_info.setVisibility(View.VISIBLE);

                                            giftId = new_gift_info.getNew_gift_id(); // 新礼品的ID
                                            giftName = new_gift_info.getNew_gift_name(); // 新礼品的name

                                            String newGiftName = new_gift_info.getNew_gift_name();
                                            tv_select_gift.setText(newGiftName);
                                            tv_select_gift.setTextColor(getResources().getColor(2131034272));

                                            String max_gift_num = new_gift_info.getExchange_num();
                                            exchangeNum = max_gift_num;
                                            et_can_grab_count.setText(max_gift_num);

                                            String claw_sleeve_count = new_gift_info.getClaw_sleeve_count();

                                            if (TextUtils.isEmpty(claw_sleeve_count) || "0".equals(claw_sleeve_count)) {
                                                et_claw_sleeve_count.setText("");
                                            } else {
                                                et_claw_sleeve_count.setText(claw_sleeve_count);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        qrCodeStr = giftsBean.getMsg();
                        if (!TextUtils.isEmpty(qrCodeStr)) {
                            AppUtils.showToast(context, qrCodeStr);
                        }
                    }
                }
                break;
            case "machine/deploy_machine_gift": // 部署机台

                LogUtils.logInfoTagged("", result);
                StandardSimpleBean simpleBean2 = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (simpleBean2 != null) {
                    if ("0".equals(simpleBean2.getReturn_code())) {

                        // Result code 10020 goes back to the caller, and the three MainEvent posts
                        // notify other EventBus subscribers before the success screen opens with
                        // tag 0.
                        setResult(10020);
                        EventBus.getDefault().post(new MainEvent(10032));
                        EventBus.getDefault().post(new MainEvent(10022));
                        EventBus.getDefault().post(new MainEvent(10036));

                        Intent intent = new Intent(context, MachineGiftAddSuccessActivity.class);
                        intent.putExtra("tag", 0); // 数据上传成功
                        startActivity(intent);

                        // finish does not end this method, so the photo cache is still deleted
                        // afterwards. The cache is deleted only after a successful deploy.
                        finish();
                        FileUtils.deleteDir(new File(cacheDir)); // 清理拍照缓存
                    } else {
                        qrCodeStr = simpleBean2.getMsg();
                        if (!TextUtils.isEmpty(qrCodeStr)) {
                            AppUtils.showToast(context, qrCodeStr);
                        }
                    }
                }
                break;

            case "gift_location/gift_location_info": // 礼品库位信息
                LogUtils.logInfoTagged("礼品的库位信息", result);
                GiftLocationInfoDetail locationInfoBean = JsonUtils.getInstance().fromJson2(result, GiftLocationInfoDetail.class);

                // The dialog shows the gift image from the reply's name field together with its
                // location text. The edit button opens GiftEditLocationActivity for the gift id
                // returned by the server, which is held in a final local so the listener can use
                // it.
                if ("0".equals(locationInfoBean.getReturn_code())) {

                    GiftLocationInfoDetail.DataBean dataBean = locationInfoBean.getData();

                    String location_info = dataBean.getLocation_info();
                    final String locationGiftId = dataBean.getGift_id();

                    if (TextUtils.isEmpty(location_info)) {
                        location_info = "";
                    }
                    String imgUrl = dataBean.getName(); // 礼品图片

                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_gift_location, null);
                    ImageView iv_content = (ImageView) view.findViewById(R.id.iv_content);
                    TextView tv_content = (TextView) view.findViewById(2131231945);

                    if (!TextUtils.isEmpty(imgUrl)) {
                        Glide.with(getApplicationContext()).load(imgUrl).into(iv_content);
                    }

                    tv_content.setText("" + location_info);

                    DialogBuilder.create((Activity) context, 5).setTitle("").setContentView(view)
                            .setPositiveButton("", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 去编辑礼品库位
                                    Intent intent1 = new Intent(context, GiftEditLocationActivity.class);
                                    intent1.putExtra("gift_id", locationGiftId);
                                    intent1.putExtra("tag", "2");
                                    startActivity(intent1);
                                }
                            })
                            .setNegativeButton("", null)
                            .setCancelable(false)
                            .show();

                } else {
                    qrCodeStr = locationInfoBean.getMsg();
                    if (!TextUtils.isEmpty(qrCodeStr)) {
                        AppUtils.showToast(context, qrCodeStr);
                    }
                }
                break;
            case "common/get_distance":
                LogUtils.logInfoTagged("", result);
                StandardSimpleBean distanceBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (null != distanceBean) {
                    // Any other return code marks the user as out of range and shows the notice
                    // text set in initData.
                    if ("0".equals(distanceBean.getReturn_code())) { // 距离符合要求
                        ll_too_far_notice.setVisibility(View.GONE);
                        withinRange = true;
                    } else {
                        ll_too_far_notice.setVisibility(View.VISIBLE);
                        withinRange = false;

                        qrCodeStr = distanceBean.getMsg();
                        if (!TextUtils.isEmpty(qrCodeStr)) {
                            AppUtils.showToast(context, qrCodeStr);
                        }
                    }
                }
                break;

            case "machine_operate/get_shears_machine_config": // 抓取夹配置

                LogUtils.logInfoTagged("", result);
                ClipperMachineConfigBean clipperConfBean = JsonUtils.getInstance().fromJson2(result, ClipperMachineConfigBean.class);
                if (null != clipperConfBean) {
                    if ("0".equals(clipperConfBean.getReturn_code())) {

                        // Clears and refills the list objects created in initRecyclerView. It then
                        // builds one holeFlags entry and one ClipperMachineInfoBean per hole,
                        // copying hole_id, hole_no, gift_id and award_count. No type is set, so
                        // nothing is submitted until a hole is edited.
                        giftConfigs.clear();
                        if (clipperConfBean.getData() != null) {
                            giftConfigs.addAll(clipperConfBean.getData());
                        }

                        holeFlags.clear();
                        machineInfos.clear();
                        // The loop runs over giftConfigs after the refill, so all three lists end
                        // up the same length, one entry per hole.
                        for (int i = 0; i < giftConfigs.size(); i++) {
                            holeFlags.add("");
                            ClipperMachineConfigBean.GiftConfigBean giftConfigBean = giftConfigs.get(i);

                            String hole_id = giftConfigBean.getHole_id();
                            String hole_no = giftConfigBean.getHole_no();
                            String gift_id = giftConfigBean.getGift_id();
                            String award_count = giftConfigBean.getAward_count();

                            ClipperMachineInfoBean machineInfoBean = new ClipperMachineInfoBean();
                            machineInfoBean.setHole_id(hole_id);
                            machineInfoBean.setHole_no(hole_no);
                            machineInfoBean.setGift_id(gift_id);
                            machineInfoBean.setAward_count(award_count);

                            machineInfos.add(machineInfoBean);
                        }
                        clipperAdapter.notifyDataSetChanged();
                    } else {
                        qrCodeStr = clipperConfBean.getMsg();
                        if (!TextUtils.isEmpty(qrCodeStr)) {
                            AppUtils.showToast(context, qrCodeStr);
                        }
                    }

                    // Parses the same result again, whatever the first branch did.
                    // originalGiftConfigs is updated only on return code "0"; otherwise it keeps
                    // its earlier value.
                    ClipperMachineConfigBean bean = JsonUtils.getInstance().fromJson2(result, ClipperMachineConfigBean.class);
                    if (bean != null && "0".equals(bean.getReturn_code())) {
                        originalGiftConfigs = bean.getData();

                    }
                }
                break;

            case "machine_operate/submit_shears_machine_config": // 部署抓取夹机台

                LogUtils.logInfoTagged("", result);
                StandardSimpleBean simpleBean3 = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (simpleBean3 != null) {
                    if ("0".equals(simpleBean3.getReturn_code())) {

                        // Same success steps as a gift-machine deploy, except that the photo cache
                        // is left in place.
                        setResult(10020);
                        EventBus.getDefault().post(new MainEvent(10032));
                        EventBus.getDefault().post(new MainEvent(10022));
                        EventBus.getDefault().post(new MainEvent(10036));

                        Intent intent = new Intent(context, MachineGiftAddSuccessActivity.class);
                        intent.putExtra("tag", 0); // 数据上传成功
                        startActivity(intent);
                        finish();
                    } else {
                        qrCodeStr = simpleBean3.getMsg();
                        AppUtils.showToast(context, qrCodeStr);
                    }
                }
                break;
            case "machine/get_gift_back":

                ReturnCodeBean codeBean2 = JsonUtils.getInstance().fromJson2(result, ReturnCodeBean.class);

                // The same bean serves both outcomes; a success with no msg falls back to a fixed
                // text.
                if ("0".equals(codeBean2.getReturn_code())) {

                    String msg = codeBean2.getMsg();

                    if (TextUtils.isEmpty(msg)) {
                        msg = "礼品回仓成功";
                    }
                    AppUtils.showToast(context, msg);

                    // Re-runs the whole setup, which reloads the machine list and, through
                    // initialMachineId, can select the same machine again.
                    initData(); // 刷新数据

                } else {

                    qrCodeStr = codeBean2.getMsg();

                    if (!TextUtils.isEmpty(qrCodeStr)) {
                        AppUtils.showToast(context, qrCodeStr);
                    }
                }


                break;
            default:
                break;
        }
    }

    /**
     * For the listed URLs a failed reply only dismisses the loading view; the gift configuration
     * case also empties the new-gift count. Unlisted URLs get nothing beyond the super call.
     */
    @Override
    public void onRequestFailed(String url, boolean hasResult) {
        super.onRequestFailed(url, hasResult);
        switch (url) {
            case "store_app/get_store_gifts_for_conf": // 获取机台对应的礼品信息列表
                dismissLoading();
                et_new_can_grab_count.setText("");
                break;
            case "store_app/get_store_machine":  // 获取门店的机台列表
            case "machine/deploy_machine_gift": // 部署礼品机
            case "machine_operate/get_shears_machine_config": // 抓取夹配置
            case "machine_operate/submit_shears_machine_config": // 部署抓取夹机台
            case "common/get_distance": // 距离判断
            case "gift_location/gift_location_info":    // 礼品库位信息
            case "machine/get_gift_back":    // 礼品回仓
                dismissLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Only a transport failure of the deploy request is logged here; other URLs get nothing beyond
     * the super call.
     */
    @Override
    public void onRequestFailure(String url, Request request, IOException e) {
        super.onRequestFailure(url, request, e);

        switch (url) {
            case "machine/deploy_machine_gift": // 礼品机配置
                LogUtils.logErrorTagged("", "" + e.toString());
                break;
            default:
                break;
        }
    }

    /**
     * 图片压缩
     *
     * @param photoPath 拍照的路径
     */
    private void compressImage(String photoPath, String targetPath) {
        // Runs on the compression thread. The sampled bitmap is encoded as JPEG at quality 100,
        // then re-encoded 10 points lower while the output is over 300 KB in whole kilobytes; for
        // example, 420 KB at quality 100 goes to 90 and stops once it is 300 KB or less. On any
        // exception the raw camera path is published instead. A null bitmap publishes nothing,
        // which leaves imagePath empty.
        Bitmap bitmap = decodeSampledBitmap(photoPath);
        try {
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // i 是调整质量
                int i = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);
                while (baos.size() / 1024 > 300) {
                    LogUtils.logError((baos.size() / 1024) + "==============" + i);
                    // reset discards the previous encoding, so the size check measures only the
                    // newest one.
                    baos.reset();
                    i -= 10;// 每次减少10%
                    bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);
                }


                LogUtils.logError((baos.toByteArray().length / 1024) + "");

                // The file stream is closed in finally, so a failed write still releases the file
                // before the exception reaches the outer catch.
                FileOutputStream fos = new FileOutputStream(targetPath);
                try {
                    baos.writeTo(fos);
                } finally {
                    fos.close();
                }

                baos.close();// 关闭输出流
                // The path is published through the UI thread because the click handlers there
                // read imagePath.
                publishImagePath(targetPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            publishImagePath(photoPath);
        }
    }

    // Set on the UI thread, and only while the photo is still attached (not deleted meanwhile).
    private void publishImagePath(String path) {
        // Posted from the worker thread. When two photos are being compressed at once, whichever
        // post runs last sets imagePath.
        runOnUiThread(() -> {
            if (iv_del.getVisibility() == View.VISIBLE) {
                imagePath = path;
            }
        });
    }

    /**
     * 图片压缩
     */
    private void compressImageAsync() {

        // Starts a new plain thread per photo. compressCurrentImage reads rawPhotoPath and
        // compressedPhotoPath when the thread runs, not when it is started.
        new Thread(() -> compressCurrentImage()).start();
    }

    private void compressCurrentImage() {
        compressImage(rawPhotoPath, compressedPhotoPath);
    }


    /**
     * Returns the smaller of the rounded height and width ratios, capped at 3, or 1 when the image
     * already fits. Example: a photo 4000 high and 3000 wide with a 962 by 1280 target. 4000/1280
     * rounds to 3 and 3000/962 rounds to 3, so the result is 3; a ratio of 6 would still give 3.
     * BitmapFactory rounds values that are not powers of two down, so 3 decodes like 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;


        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        //防止过采样
        inSampleSize = inSampleSize > 3 ? 3 : inSampleSize;

        return inSampleSize;
    }

    /**
     * Decodes twice. The first pass, with inJustDecodeBounds, only fills outWidth and outHeight;
     * the second decodes the pixels with the chosen inSampleSize. hw is the height-to-width ratio
     * times 100, truncated, and it decides which side gets the 1280 target. Example: 4000 by 3000
     * gives hw 133, a target width of 128000 / 133 = 962, and a height of 1280. Images with
     * neither side over 1280 are decoded at full size, and an unreadable file yields null.
     */
    public Bitmap decodeSampledBitmap(String photoPath) {
        // 第一次解析将inJustDecodeBounds设置为true，获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);

        // 长的边保持1280不变化, 短的边按照比例缩放
        int hw = (int) (100.0 * (double) options.outHeight / (double) options.outWidth);

        if (options.outHeight > 1280 || options.outWidth > 1280) {
            if (hw > 100) {
                options.inSampleSize = calculateInSampleSize(options, 128000 / hw, 1280);
            } else {
                options.inSampleSize = calculateInSampleSize(options, 1280, hw * 1280 / 100);
            }
        }

        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);

        return bitmap;
    }

    /**
     * Credentials come from an OssCredentialProvider pointed at ApiUrls.giftStsUrl. The 15 s
     * connect and socket timeouts, the limit of 4 parallel requests and the 2 retries after a
     * failure apply to every upload through this client.
     */
    public void initOssClient(String endpoint, String bucketName) {

        //OSS服务的获取
        OssCredentialProvider credentialProvider =
                new OssCredentialProvider(ApiUrls.giftStsUrl);


        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(4); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // The application context is passed, so the client does not keep this activity.
        ossClient = new OSSClient(getApplicationContext(), endpoint, credentialProvider,
                conf);
    }

    /**
     * Uploads the file at imagePath to the "img-bucket" bucket under ossObjectKey; both must be
     * set before the call. When ApiUrls.ossNoBusinessUrl is set, the request also asks OSS to call
     * that URL, and the service fills ${object} in the body with the object key.
     */
    private void uploadGiftImage() {

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("img-bucket", ossObjectKey, imagePath);

        if (ApiUrls.ossNoBusinessUrl != null) {

            // 设置上传文件回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", ApiUrls.ossNoBusinessUrl);
                    put("callbackBody", "filename=${object}");
                }
            });
        }

        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is logged as a whole percent computed in long arithmetic; for example,
                // 512 of 2048 bytes logs 25.
                LogUtils.logError((int) (100 * currentSize / totalSize) + "");
            }
        });

        uploadTask =
                ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                        // The deploy parameters are read when the upload completes, not when the
                        // dialog was confirmed. The reply is handled in the deploy_machine_gift
                        // case of onRequestSuccess.
                        LogUtils.logError("");

                        Map<String, String> params = new HashMap<>();
                        params.put("mid", machineId);
                        params.put("gift_id", giftId);
                        params.put("crawled_num", crawledNum);
                        params.put("img_url", ossObjectKey);

                        LogUtils.logError("mid:" + machineId);
                        LogUtils.logError("gift_id:" + giftId);
                        LogUtils.logError("crawled_num:" + crawledNum);
                        LogUtils.logError("img_url:" + ossObjectKey);

                        ApiClient.getInstance().postAsyncWithParams("machine/deploy_machine_gift", params, MachineGiftConfigActivity.this);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException
                            serviceException) {
                        LogUtils.logError("");

                        // The loading view and toast are switched to the UI thread; the logging
                        // below runs on the callback's own thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                AppUtils.showToast(context, "上传图片失败");
                            }
                        });

                        // When both exceptions are present, info ends up holding the service error
                        // because it is assigned last; it is only logged.
                        String info = "";

                        // 请求异常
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
     * Sends the current machineId. A successful reply reloads the screen in onRequestSuccess.
     */
    private void requestGiftBack() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", machineId);

        ApiClient.getInstance().postAsyncWithParams("machine/get_gift_back", params, this);
        showLoading();

    }

    @Override
    protected void onDestroy() {
        // Cancels an upload that is still running, stops location updates, and undoes the EventBus
        // registration from onAfterInit.
        super.onDestroy();

        if (uploadTask != null) {
            uploadTask.cancel();
        }

        LocationHelper.getInstance().stopLocation();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Event 10044 starts the same camera request with tag 1 as the
     * rl_function click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        if (event.what == 10044) {
            MachineGiftConfigPermissions.requestCameraForItem(this, 1);
        }
    }

    /**
     * Results are forwarded to MachineGiftConfigPermissions after the base class has seen them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MachineGiftConfigPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * These methods are package-private, so other classes in this package can call them.
     */
    void showLocationDeniedToast() {
        AppUtils.showToast(context, "没有定位权限，部分功能无法使用");
    }

    void showCameraDeniedToast() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    void showRelatedDeniedToast() {
        AppUtils.showToast(context, "没有相关权限，部分功能无法使用");
    }

    /**
     * Tag 0 scans a machine code and expects the answer as request 10001 in onActivityResult. Any
     * other tag starts a scan marked "open" with type "19" and waits for no result.
     */
    void startCaptureActivity(int tag) {

        if (tag == 0) { // 扫描获取mid
            Intent intent = new Intent(context, CaptureActivity.class);
            intent.putExtra("tag", "other");
            startActivityForResult(intent, 10001);
        } else { // 开启礼品机
            // 主动跳转进行扫码开机
            Intent intent = new Intent(context, CaptureActivity.class);
            intent.putExtra("tag", "open");
            intent.putExtra("type", "19"); // 19标识扫码后开启礼品机
            startActivity(intent);
        }
    }


    /**
     * 相机调用权限 需要提示用户
     *
     * @param request
     */
    void showCameraRationale(final PermissionRequest request) {
        // proceed continues the pending permission request and cancel abandons it, as
        // PermissionRequest defines. The second setMessage replaces the first.
        new android.app.AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("", (dialog, which) -> request.proceed())
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }

    void showStorageRationale(final PermissionRequest request) {
        new android.app.AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予存储权限")
                .setPositiveButton("", (dialog, which) -> request.proceed())
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }

    /***
     * 定位权限被拒绝时引导去设置
     *
     */
    void showRelatedHintAlert() {
        // Opens this app's details page in the system settings. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recent-apps list.
        new AlertDialog.Builder(context).setMessage("")
                .setMessage("需要定位权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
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
                .setCancelable(false)
                .show();
    }

    /**
     * The same settings shortcut as showRelatedHintAlert, shown through DialogBuilder with a
     * camera message; touching outside does not dismiss it.
     */
    void showCameraPermissionDialog() {
        DialogBuilder.create((Activity) context, 1).setTitle("")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

    /**
     * The same as showCameraPermissionDialog apart from the message.
     */
    void showRelatedPermissionDialog() {
        DialogBuilder.create((Activity) context, 1).setTitle("")
                .setMessage("需要相关权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

    /**
     * Acts only when built with R.id.sn_machine_no, as initMachineSpinner does; with any other id,
     * selections do nothing.
     */
    class MachineNoSelectListener implements Spinner.OnItemSelectedListener {
        int viewId;

        public MachineNoSelectListener(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Every selection, including the placeholder at position 0, first drops the photo and
            // clears the gift fields and hole lists. Position 0 stops there. Any other position
            // maps to machineNoList entry position - 1; for example, position 3 is entry 2.
            switch (viewId) {
                case R.id.sn_machine_no: // 机台选择

                    imagePath = "";
                    iv_content.setImageDrawable(null);
                    iv_del.setVisibility(View.GONE);

                    resetGiftFields();
                    clearLists();

                    if (position > 0) {
                        MachineNoListBean.DataBean machineNoListBean = machineNoList.get(position - 1);
                        machineId = machineNoListBean.getMid(); // 机台mid
                        machineType = machineNoListBean.getMachine_type(); // 机台类型
                        if (!TextUtils.isEmpty(machineId)) {

                            // Type "54" asks for the per-hole configuration with a machine_id
                            // parameter and enables btn_update at once. Other types ask for the
                            // gift configuration with mid and leave btn_update disabled until that
                            // reply arrives. An empty mid only shows a toast.
                            Map<String, String> params = new HashMap<>();

                            //区分机台类型 抓取夹机台和礼品机台
                            if ("54".equals(machineType)) { // 抓取夹
                                params.put("machine_id", machineId);

                                ll_gift_machine.setVisibility(View.GONE);
                                ll_clipper_machine.setVisibility(View.VISIBLE);
                                ApiClient.getInstance().postAsyncWithParams("machine_operate/get_shears_machine_config", params, MachineGiftConfigActivity.this);
                                btn_update.setEnabled(true); // 抓取夹点击事件不受影响

                            } else {
                                params.put("mid", machineId);
                                ll_gift_machine.setVisibility(View.VISIBLE);
                                ll_clipper_machine.setVisibility(View.GONE);
                                ApiClient.getInstance().postAsyncWithParams("store_app/get_store_gifts_for_conf", params, MachineGiftConfigActivity.this);
                            }
                            showLoading();
                        } else {
                            AppUtils.showToast(context, "");
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /***
     * 重置礼品相关字段
     */
    private void resetGiftFields() {
        // Returns the gift-machine part of the screen to its empty state and disables btn_update.
        // hasMachineConf, redeployStatus and isChoose are left alone, because the next gift
        // configuration reply sets all three.
        tv_residue_gift_notify.setVisibility(View.GONE);
        machineId = "";  // 机台mid
        giftId = "";  // 要配置的礼品id
        giftName = "";
        originalGiftId = ""; // 正在售卖中的礼品id
        originalGiftName = ""; // 正在售卖中的礼品name
        originalCrawledNum = ""; // 礼品可抓取数
        // 清空上次请求的数据
        et_can_grab_count.setText("");
        et_new_can_grab_count.setText("");
        et_claw_sleeve_count.setText("");

        btn_update.setEnabled(false); // 禁用升级

        tv_select_gift.setText("");
        // Switches the selector text back to the colour resource used while no gift is shown.
        tv_select_gift.setTextColor(getResources().getColor(2131034197));
        tv_gift_back.setVisibility(View.GONE);
        btn_update.setEnabled(false);
    }

    /***
     * 清除机台信息集合
     */
    private void clearLists() {
        // Empties the submit list and its flags; giftConfigs is refilled by the next per-hole
        // reply.
        holeFlags.clear(); // 置灰图标
        machineInfos.clear(); // 清空上次数据
    }

    /***
     * 初始化机台下拉菜单
     */
    private void initMachineSpinner() {
        // The leading placeholder entry shifts every machine to spinner position index + 1, which
        // both the listener and the scan result rely on.
        machineNoItems = new ArrayList<>();
        machineNoItems.add("");
        machineNoAdapter = new ArrayAdapter<>(context, R.layout.item_spinner_machine, machineNoItems);
        sn_machine_no.setAdapter(machineNoAdapter);
        sn_machine_no.setOnItemSelectedListener(new MachineNoSelectListener(R.id.sn_machine_no));
    }

    /***
     * 初始化机台和礼品列表
     *
     */
    private void initRecyclerView() {

        // These lists are created here and then changed in place with clear, addAll and set,
        // followed by notifyDataSetChanged. The adapter reports gift actions back to this activity
        // through setListener.
        holeFlags = new ArrayList<>();
        machineInfos = new ArrayList<>();
        giftConfigs = new ArrayList<>();
        clipperAdapter = new ClipperMachineConfigAdapter(context, giftConfigs, holeFlags);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_machine.setNestedScrollingEnabled(false);
        rcv_machine.setLayoutManager(llm);
        rcv_machine.setAdapter(clipperAdapter);
        clipperAdapter.setListener(this);
    }

    /**
     * Opens the hole's current gift image by URL when it has one; otherwise nothing happens.
     */
    @Override
    public void onImageClick(int position) { // 礼品图片
        ClipperMachineConfigBean.GiftConfigBean giftConfigBean = giftConfigs.get(position);

        String giftImg = giftConfigBean.getImg();

        if (!TextUtils.isEmpty(giftImg)) {
            Intent intent = new Intent(context, ImgBrowseActivity.class);
            intent.putExtra("urlStr", giftImg);
            startActivity(intent);
        }
    }

    /**
     * Reads the hole's gift as loaded from originalGiftConfigs. With no gift (empty or "0") it
     * opens the picker with type "3" and the index, answered as request 10037. Otherwise a
     * confirmation restocks the same gift by copying it into the hole's giftConfigs and
     * machineInfos entries with type "1".
     */
    @Override
    public void onAddGiftClick(int position) { // 补货
        ClipperMachineConfigBean.GiftConfigBean giftConfigBean = originalGiftConfigs.get(position);

        final String id = giftConfigBean.getGift_id();
        final String name = giftConfigBean.getGift_name();
        final String hole_no = giftConfigBean.getHole_no();
        final String img = giftConfigBean.getImg();
        final String awardCount = giftConfigBean.getAward_count();

        if (TextUtils.isEmpty(id) || "0".equals(id)) {
            Intent intent2 = new Intent(context, FilterGiftActivity.class);
            intent2.putExtra("type", "3");
            intent2.putExtra("mid", machineId);
            intent2.putExtra("index", position);
            startActivityForResult(intent2, 10037);
        } else {

            DialogBuilder.create((Activity) context, 1)
                    .setTitle("")
                    .setMessage("" + name + "" + hole_no + "号位进行补货")
                    .setNegativeButton("", null)
                    .setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirmed hole is edited in giftConfigs, not in
                            // originalGiftConfigs, so a later add or change on it still starts
                            // from the gift as loaded.
                            ClipperMachineConfigBean.GiftConfigBean bean = giftConfigs.get(position);
                            bean.setGift_id(id);
                            bean.setGift_name(name);
                            bean.setImg(img);
                            bean.setAward_count(awardCount);

                            // The hole's holeFlags entry is reset, and its submit entry takes the
                            // gift, the count and type "1", so the next submit includes it.
                            holeFlags.set(position, "");
                            ClipperMachineInfoBean infoBean = machineInfos.get(position);
                            infoBean.setAward_count(awardCount);
                            infoBean.setGift_id(id);
                            infoBean.setType("1");

                            clipperAdapter.notifyDataSetChanged();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Holes with no gift as loaded are skipped. The neutral button closes the dialog; the other
     * two set dropFlag to "1" or "0" and open the same picker, answered as request 10036.
     */
    @Override
    public void onChangeGiftClick(int position) { //换礼品
        ClipperMachineConfigBean.GiftConfigBean giftConfigBean = originalGiftConfigs.get(position);

        String gift_id = giftConfigBean.getGift_id();

        // 无对应礼品信息，跳过
        if (TextUtils.isEmpty(gift_id) || "0".equals(gift_id)) return;

        String hole_no = giftConfigBean.getHole_no();

        DialogBuilder.create((Activity) context, 1)
                .setTitle("")
                .setMessage("" + hole_no + "号位是否悬挂礼品")
                .setNeutralButton("", null)
                .setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dropFlag = "1";
                        Intent intent2 = new Intent(context, FilterGiftActivity.class);
                        intent2.putExtra("type", "3");
                        intent2.putExtra("mid", machineId);
                        intent2.putExtra("index", position);
                        startActivityForResult(intent2, 10036);
                    }
                })
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dropFlag = "0";
                        Intent intent2 = new Intent(context, FilterGiftActivity.class);
                        intent2.putExtra("type", "3");
                        intent2.putExtra("mid", machineId);
                        intent2.putExtra("index", position);
                        startActivityForResult(intent2, 10036);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Unlike the add and change actions, this reads giftConfigs, so a hole edited on this screen
     * is looked up with its new gift.
     */
    @Override
    public void onGiftLocationClick(final int position) {
        String gift_id = giftConfigs.get(position).getGift_id();

        Map<String, String> params2 = new HashMap<>();
        params2.put("gift_id", gift_id);
        ApiClient.getInstance().postAsyncWithParams("gift_location/gift_location_info", params2, MachineGiftConfigActivity.this);
        showLoading();
    }

    /**
     * Dispatches by request code: 10001 is a scanned machine, 10034 a gift for a gift machine,
     * 10037 and 10036 a gift for one hole, and 10023 a camera photo. The gift results count only
     * with result code 10028.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 10001 && resultCode == RESULT_OK) {

            if (intent != null) {
                // Only scans that report machine_type 1 are handled; any others are ignored
                // without a message.
                int machine_type = intent.getIntExtra("machine_type", 0);

                if (machine_type == 1) {

                    boolean isExistSameMachine = false;
                    // result_string is the scanned text, passed with AppConfig.getScanUrl() to
                    // MerchantUtils.parseQrCodeId.
                    String result = intent.getStringExtra("result_string"); // 扫码返回的内容

                    String url = AppConfig.getScanUrl();
                    String scannedId;
                    String machineId = null;

                    if (!TextUtils.isEmpty(result)) {

                        MachineNoListBean.DataBean machine;

                        scannedId = MerchantUtils.parseQrCodeId(url, result);
                        LogUtils.logError("-> paramsId " + scannedId);

                        if (!TextUtils.isEmpty(scannedId)) {

                            // For a pay URL, the id is looked up in machineNoList to find the mid;
                            // for any other code, the id itself is taken as the mid.
                            if (MerchantUtils.isPayUrl(result)) {
                                machineId = MerchantUtils.findMachineNoMid(scannedId, machineNoList);
                                LogUtils.logError("-> machineId shencai " + machineId);
                            } else {
                                LogUtils.logError("-> machineId common " + scannedId);
                                machineId = scannedId;
                            }
                        }

                        if (!TextUtils.isEmpty(machineId)) {
                            LogUtils.logErrorTagged("", machineId);

                            // Without a loaded machine list nothing can be matched, so the user is
                            // asked to try again.
                            if (machineNoList != null) {

                                // 先解析成integer类型，然后再转string类型
                                try {
                                    // Parsing to int and back drops leading zeros, so "00123"
                                    // becomes "123" and can match the list; a non-numeric id keeps
                                    // its text.
                                    int targetId = Integer.parseInt(machineId);
                                    machineId = String.valueOf(targetId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.logError(e.toString());
                                }

                                for (int i = 0; i < machineNoList.size(); i++) {
                                    machine = machineNoList.get(i);

                                    String mid = machine.getMid();

                                    // The local machineId hides the field, so the match is stored
                                    // through this.machineId. Selecting position i + 1 then loads
                                    // that machine through the spinner listener.
                                    if (machineId.equals(mid)) {
                                        isExistSameMachine = true;
                                        this.machineId = mid;
                                        sn_machine_no.setSelection(i + 1);
                                        break;
                                    }

                                }

                                if (!isExistSameMachine) {
                                    AppUtils.showToast(context, "门店内无该机台");
                                }

                            } else {
                                AppUtils.showToast(context, "网络状态不好，请稍后重试");
                            }
                        } else {
                            AppUtils.showToast(context, "门店内无该机台");
                        }
                    } else {
                        AppUtils.showToast(context, "");
                    }
                }
            }
        } else if (requestCode == 10034 && resultCode == 10028) { // 选择新礼品

            // With a gift on sale, picking that same gift is rejected before any field changes.
            if (hasMachineConf) {

                if (!TextUtils.isEmpty(originalGiftId)) {
                    String filterGiftId = intent.getStringExtra("selGiftId");
                    if (originalGiftId.equals(filterGiftId)) {
                        AppUtils.showToast(context, "不能选择和在售礼品相同的礼品");
                        return;
                    }
                }
            }

            btn_update.setEnabled(true);

            tv_residue_gift_notify.setVisibility(View.GONE);

            // The picker's result replaces the selection and enables btn_update; hasMachineConf
            // decides which selector shows it.
            giftId = intent.getStringExtra("selGiftId");
            giftName = intent.getStringExtra("selGiftName");
            if (!hasMachineConf) {

                if (!TextUtils.isEmpty(giftName)) {
                    tv_select_gift.setText(giftName);
                    tv_select_gift.setTextColor(getResources().getColor(2131034272));
                    tv_gift_location_info.setVisibility(View.VISIBLE);
                    tv_gift_back.setVisibility(View.VISIBLE);
                } else {
                    tv_gift_location_info.setVisibility(View.GONE);
                    tv_gift_back.setVisibility(View.GONE);
                }

                et_can_grab_count.setText("");
            } else {

                if (!TextUtils.isEmpty(giftName)) {
                    tv_select_new_gift.setText(giftName);
                    tv_select_new_gift.setTextColor(getResources().getColor(2131034272));
                }
                et_new_can_grab_count.setText("");
            }

            et_claw_sleeve_count.setText("");

            // Status "2" takes the picker's exchange_num as is. Otherwise the count is
            // max_gift_num minus the on-sale count, with blanks read as 0; for example, 20 and 8
            // give "12". A non-numeric value throws inside the try and leaves exchangeNum as it
            // was.
            if ("2".equals(redeployStatus)) {
                exchangeNum = intent.getStringExtra("exchange_num"); // 新礼品最大可抓取数
            } else {
                try {
                    String maxGiftNum = intent.getStringExtra("max_gift_num"); // 新礼品最大可抓数
                    if (TextUtils.isEmpty(maxGiftNum)) maxGiftNum = "0";
                    if (TextUtils.isEmpty(originalCrawledNum)) originalCrawledNum = "0";
                    exchangeNum = String.valueOf(Integer.parseInt(maxGiftNum) - Integer.parseInt(originalCrawledNum));
                } catch (Exception e) {
                }
            }

            String claw_sleeve_count_new = intent.getStringExtra("claw_sleeve_count_new"); // 新礼品爪套个数

            if (TextUtils.isEmpty(claw_sleeve_count_new) || "0".equals(claw_sleeve_count_new)) {
                et_claw_sleeve_count.setText("");
            } else {
                et_claw_sleeve_count.setText(claw_sleeve_count_new);
            }

            if (!TextUtils.isEmpty(exchangeNum)) {
                // With a gift on sale and a non-zero count, the old count stays in the first field
                // (except in stock mode) and the notice reappears. newExchangeNum is set only when
                // the picked gift differs from the on-sale one, and in stock mode the field shows
                // the picker's stock instead.
                if (hasMachineConf) {
                    if (!TextUtils.isEmpty(originalCrawledNum) && !"0".equals(originalCrawledNum)) {

                        if (!isStockByStore) {
                            et_can_grab_count.setText(originalCrawledNum);
                        }

                        tv_residue_gift_notify.setVisibility(View.VISIBLE);

                        SpannableStringBuilder builder2;
                        if ("2".equals(redeployStatus) || "3".equals(redeployStatus)) {
                            String content = "请取出当前在售礼品" + originalGiftName + "";
                            builder2 = new SpannableStringBuilder(content);
                            builder2.setSpan(new ForegroundColorSpan(0xff4278f6), 9, originalGiftName.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            String content = "" + originalGiftName + "继续放置在机台内出货，无需拿出";
                            builder2 = new SpannableStringBuilder(content);
                            builder2.setSpan(new ForegroundColorSpan(0xff4278f6), 2, originalGiftName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        tv_residue_gift_notify.setText(builder2);

                    } else {
                        tv_residue_gift_notify.setVisibility(View.GONE); // 摆放完成
                    }

                    if (!giftId.equals(originalGiftId)) {
                        newExchangeNum = exchangeNum;
                        et_new_can_grab_count.setText(newExchangeNum);

                        if (isStockByStore) {
                            String stock = intent.getStringExtra("stock");
                            et_new_can_grab_count.setText(stock);
                        }
                    } else {
                        tv_residue_gift_notify.setVisibility(View.GONE);
                    }

                } else { // 技术员新领的机器
                    // For a machine with nothing on sale, the count goes into the first field, or
                    // the stock does in stock mode.
                    tv_residue_gift_notify.setVisibility(View.GONE);
                    et_can_grab_count.setText(exchangeNum);

                    if (isStockByStore) {
                        String stock = intent.getStringExtra("stock");
                        et_can_grab_count.setText(stock);
                    }
                }
            }

        } else if (requestCode == 10037 && resultCode == 10028) { // 单个礼品补货
            // These locals hide the giftId and giftName fields. The picked gift is written only
            // into the hole at the returned index, which defaults to 0 when the extra is missing.
            String giftId = intent.getStringExtra("selGiftId");
            String giftName = intent.getStringExtra("selGiftName");
            String img = intent.getStringExtra("img");
            String awardCount = intent.getStringExtra("award_count");

            int clipperHoleIndex = intent.getIntExtra("index", 0); // 对应置灰图标的index

            ClipperMachineConfigBean.GiftConfigBean bean = giftConfigs.get(clipperHoleIndex);
            bean.setGift_id(giftId);
            bean.setGift_name(giftName);
            bean.setImg(img);
            bean.setAward_count(awardCount);
            // The hole is marked with isNoGift "1" and type "2", so the next submit includes it.
            bean.setIsNoGift("1");

            holeFlags.set(clipperHoleIndex, "");
            ClipperMachineInfoBean infoBean = machineInfos.get(clipperHoleIndex);
            infoBean.setAward_count(awardCount);
            infoBean.setGift_id(giftId);
            infoBean.setType("2");

            clipperAdapter.notifyDataSetChanged();

        } else if (requestCode == 10036 && resultCode == 10028) { // 单个礼品悬挂

            String giftId = intent.getStringExtra("selGiftId");
            String giftName = intent.getStringExtra("selGiftName");
            String img = intent.getStringExtra("img");
            String awardCount = intent.getStringExtra("award_count");

            int clipperHoleIndex = intent.getIntExtra("index", 0); // 对应置灰图标的index

            LogUtils.logError("改之前的礼品名称：" + originalGiftConfigs.get(clipperHoleIndex).getGift_name());

            ClipperMachineConfigBean.GiftConfigBean bean = giftConfigs.get(clipperHoleIndex);
            bean.setGift_id(giftId);
            bean.setGift_name(giftName);
            bean.setImg(img);
            bean.setAward_count(awardCount);

            LogUtils.logError("改之后的礼品名称：" + originalGiftConfigs.get(clipperHoleIndex).getGift_name());

            holeFlags.set(clipperHoleIndex, "");
            ClipperMachineInfoBean infoBean = machineInfos.get(clipperHoleIndex);
            infoBean.setAward_count(awardCount);
            infoBean.setGift_id(giftId);
            infoBean.setType("2");
            // Also records the drop choice made in onChangeGiftClick before the picker opened.
            infoBean.setIs_drop(dropFlag);

            clipperAdapter.notifyDataSetChanged();

        } else if (requestCode == 10023 && resultCode == RESULT_OK) {
            try {
                // Compression starts first, the preview loads the raw file, and then iv_del is
                // shown. onActivityResult finishes on the UI thread before publishImagePath's post
                // can run, so the visibility check there sees the photo as attached.
                compressImageAsync();
                Glide.with(context.getApplicationContext()).load(rawPhotoPath).into(iv_content);
                iv_del.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                LogUtils.logError(e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Both paths come from one timestamp. The camera writes the full image to rawPhotoPath, and
     * compression later writes to compressedPhotoPath. From Android N a FileProvider content URI
     * with a read grant is passed, because file URIs may not leave the app there; older versions
     * get a plain file URI.
     */
    void takePhoto() {
        // get date and time
        String photoName = DateUtils.getCurrentTimestamp();
        // set file
        compressedPhotoPath = cacheDir + "/" + photoName + "";

        rawPhotoPath = cacheDir + "/" + photoName + ".jpg";
        File file = new File(rawPhotoPath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, "com.i3020.merchant.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 10023);
    }

    @SuppressLint("MissingPermission")
    void locateCurrentPosition() {
        // Shows the loading view until onReceiveLocation runs, with this activity as the callback.
        showLoading();
        LocationHelper.getInstance().requestLocation(context, 0, this);
    }

    @Override
    public void onReceiveLocation(BDLocation location, int errorCode) {

        dismissLoading();

        // Coordinates that fail the MerchantUtils checks are sent as empty strings. The
        // get_distance reply then sets withinRange, and a new loading view covers that request.
        longitude = String.valueOf(location.getLongitude());
        latitude = String.valueOf(location.getLatitude());
        if (!MerchantUtils.hasValidText(latitude)) {
            latitude = "";
        }
        if (!MerchantUtils.hasValidContent(longitude)) {
            longitude = "";
        }

        LogUtils.logError("" + longitude + "" + latitude);

        Map<String, String> params2 = new HashMap<>();
        params2.put("lat", latitude);
        params2.put("lon", longitude);
        ApiClient.getInstance().postAsyncWithParams("common/get_distance", params2, MachineGiftConfigActivity.this);
        showLoading();
    }

}
