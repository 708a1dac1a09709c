/*
 * Runs a store-machine repair report screen: it loads the store's machines, lets the user pick or
 * scan one, collects fault types, a description and photos, and posts the report. initData
 * requests the machine list, and its response fills three per-category lists, the two-level picker
 * data and, when the launching intent named a machine, a preselection. Location permission leads
 * to a location fix and a server distance check, whose result in distanceOk gates the commit
 * button. machineType selects the fault UI: a fixed nine-tile panel backed by selectedErrorIds for
 * type 0, or a RecyclerView whose ErrorTypeBean objects carry their own selected flag for types 1
 * and 2. The report request is assembled in onUploadSucceeded from fields that onViewClicked and
 * the selection paths prepared earlier.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.ErrorTypeAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.bean.StoreMachineListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.callback.LocationCallback;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ImagePickerUploader;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LocationHelper;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.MerchantUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.widget.SimpleGrid;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import permissions.dispatcher.PermissionRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives several callbacks: upload results and intent launches from ImagePickerUploader,
 * location fixes from LocationHelper, and item taps from ErrorTypeAdapter through IndexCallback.
 * API replies arrive through the onApiSuccess and onApiError overrides, keyed by action string.
 */
public class MachineRepair2Activity extends BaseActivity implements ImagePickerUploader.UploadResultListener, ImagePickerUploader.IntentLauncher, LocationCallback, IndexCallback {


    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.et_content)
    EditText et_content;

    @Bind(R.id.sg_add_photo)
    SimpleGrid sg_add_photo;

    /**
     * Created in initData. onActivityResult, onDestroy and the commit path dereference it without
     * a null check.
     */
    private ImagePickerUploader photoPicker;

    /**
     * Tapping this row opens the two-level machine picker; tv_machine_no shows the chosen
     * machine's label.
     */
    @Bind(R.id.ll_select_machine)
    LinearLayout ll_select_machine;

    @Bind(R.id.tv_machine_no)
    TextView tv_machine_no;

    /**
     * Shown when the distance check fails and hidden when it succeeds; see the common/get_distance
     * branch of onApiSuccess.
     */
    @Bind(R.id.ll_too_far_notice)
    LinearLayout ll_too_far_notice;

    @Bind(R.id.tv_too_far_notice)
    TextView tv_too_far_notice;

    /**
     * Each fault tile is a triple (view_error_N, tv_error_N, ll_error_N). updateErrorViews
     * repaints all three of every tile from selectedErrorIds.
     */
    @Bind(R.id.view_error_1)
    View view_error_1;

    @Bind(R.id.tv_error_1)
    TextView tv_error_1;

    @Bind(R.id.ll_error_1)
    LinearLayout ll_error_1;

    @Bind(R.id.view_error_2)
    View view_error_2;

    @Bind(R.id.tv_error_2)
    TextView tv_error_2;

    @Bind(R.id.ll_error_2)
    LinearLayout ll_error_2;

    @Bind(R.id.view_error_3)
    View view_error_3;

    @Bind(R.id.tv_error_3)
    TextView tv_error_3;

    @Bind(R.id.ll_error_3)
    LinearLayout ll_error_3;

    @Bind(R.id.view_error_4)
    View view_error_4;

    @Bind(R.id.tv_error_4)
    TextView tv_error_4;

    @Bind(R.id.ll_error_4)
    LinearLayout ll_error_4;


    @Bind(R.id.view_error_5)
    View view_error_5;

    @Bind(R.id.tv_error_5)
    TextView tv_error_5;

    @Bind(R.id.ll_error_5)
    LinearLayout ll_error_5;


    @Bind(R.id.view_error_6)
    View view_error_6;

    @Bind(R.id.tv_error_6)
    TextView tv_error_6;

    @Bind(R.id.ll_error_6)
    LinearLayout ll_error_6;

    @Bind(R.id.view_error_7)
    View view_error_7;

    @Bind(R.id.tv_error_7)
    TextView tv_error_7;

    @Bind(R.id.ll_error_7)
    LinearLayout ll_error_7;


    @Bind(R.id.view_error_8)
    View view_error_8;

    @Bind(R.id.tv_error_8)
    TextView tv_error_8;

    @Bind(R.id.ll_error_8)
    LinearLayout ll_error_8;

    @Bind(R.id.view_error_9)
    View view_error_9;

    @Bind(R.id.tv_error_9)
    TextView tv_error_9;

    @Bind(R.id.ll_error_9)
    LinearLayout ll_error_9;

    /**
     * Shows the description length as "n/50"; it is updated by the TextWatcher in initListeners.
     */
    @Bind(R.id.tv_info_count)
    TextView tv_info_count;

    /**
     * ll_draw_error holds the nine fixed tiles used for machineType 0, and ll_no_draw_error holds
     * the list used for types 1 and 2. refreshErrorSection shows exactly one of them.
     */
    @Bind(R.id.ll_draw_error)
    LinearLayout ll_draw_error;

    @Bind(R.id.ll_no_draw_error)
    LinearLayout ll_no_draw_error;

    /**
     * Three-column grid of error types for machineType 1 and 2, configured in initRecycler.
     */
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    /**
     * The same list instance is handed to ErrorTypeAdapter in initRecycler. It is only cleared and
     * refilled, never reassigned, so notifyDataSetChanged refers to this exact list.
     */
    private List<StoreMachineListBean.ErrorTypeBean> errorTypeList = new ArrayList<>();

    private ErrorTypeAdapter errorAdapter;

    /**
     * Fault ids picked on the nine-tile panel, in tap order. The tile-to-id mapping is 1→1, 2→6,
     * 3→4, 4→5, 5→2, 6→3, 7→7, 8→8, 9→9. Tapping tile 3 and then tile 1 gives [4, 1].
     */
    private List<Integer> selectedErrorIds = new ArrayList<>();

    /**
     * Last parsed machine-list response; it stays null until that request succeeds.
     */
    private StoreMachineListBean machineListBean;


    //0是grab_machine，1是scissor_machine，2是tkt_machine
    private int machineType;

    /**
     * Parallel lists for the OptionsPickerView: groupLabels.get(g) is the header of group g, and
     * machineGroupItems.get(g) holds that group's item labels in the same order as the matching
     * machine list(s).
     */
    private List<String> groupLabels;
    private List<List<String>> machineGroupItems;

    /**
     * Machines per category from the store list response, used to resolve picker positions,
     * preselection and scan results back to a machine record. A null grabMachines means the list
     * has not been loaded.
     */
    private List<StoreMachineListBean.ListBean> grabMachines;
    private List<StoreMachineListBean.ListBean> scissorMachines;
    private List<StoreMachineListBean.ListBean> tktMachines;

    /**
     * Error-type lists for the two list-based categories, copied into errorTypeList by
     * refreshErrorSection. Their beans carry their own selected flag.
     */
    private List<StoreMachineListBean.ErrorTypeBean> scissorErrorTypes;
    private List<StoreMachineListBean.ErrorTypeBean> tktErrorTypes;

    /**
     * Picker position of the current machine; -1 means nothing is selected yet, and the picker
     * then opens at position 0.
     */
    private int groupIndex = -1;
    private int itemIndex = -1;

    /**
     * Identity of the currently selected machine. All three are set together by the picker, the
     * scan result or the intent preselection, and are sent with the report.
     */
    private String machineNo;
    private String mid;

    /**
     * Intent extras "config_mid" and "machine_type". They are read in initData and applied once
     * the machine list arrives.
     */
    private String initialMid;
    private String initialMachineType;

    /**
     * areaId comes from the selected machine. description is captured from et_content only when
     * commit passes its checks.
     */
    private String areaId;
    private String description;

    /**
     * Coordinates from the last location fix, stored as strings for the distance request. A value
     * that fails its validity check is replaced by an empty string.
     */
    private String longitude;

    private String latitude;

    /**
     * Starts true, so commit is allowed until a distance check returns a non-zero return code.
     */
    private boolean distanceOk = true;

    /**
     * mid of the last report accepted by the server. Commit refuses to report the same mid again.
     */
    private String lastRepairMid;

    /**
     * Switches the fault UI to match machineType. Type 0 clears the tile selection and repaints
     * it. Types 1 and 2 refill errorTypeList from the matching category and refresh the adapter.
     * Any other value changes nothing. It needs errorAdapter, so initRecycler must run first.
     */
    private void refreshErrorSection() {
        switch (machineType) {
            case 0:
                // Clearing here means picking or scanning any machine of type 0 always starts with
                // no tiles selected.
                selectedErrorIds.clear();
                ll_draw_error.setVisibility(View.VISIBLE);
                ll_no_draw_error.setVisibility(View.GONE);
                updateErrorViews();
                break;
            case 1:
                ll_draw_error.setVisibility(View.GONE);
                ll_no_draw_error.setVisibility(View.VISIBLE);
                // addAll copies bean references, so selected flags toggled earlier stay on those
                // beans. Switching to another scissor machine and back shows the previous
                // selections again.
                errorTypeList.clear();
                if (scissorErrorTypes != null) {
                    errorTypeList.addAll(scissorErrorTypes);
                }
                errorAdapter.notifyDataSetChanged();
                break;
            case 2:
                ll_draw_error.setVisibility(View.GONE);
                ll_no_draw_error.setVisibility(View.VISIBLE);
                errorTypeList.clear();
                if (tktErrorTypes != null) {
                    errorTypeList.addAll(tktErrorTypes);
                }
                errorAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Binds errorTypeList to a three-column grid and registers this activity for item-tap
     * callbacks (onIndexChanged).
     */
    private void initRecycler() {
        errorAdapter = new ErrorTypeAdapter(context, errorTypeList);
        errorAdapter.setListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rcv_content.setLayoutManager(gridLayoutManager);
        rcv_content.setAdapter(errorAdapter);

    }


    /**
     * Repaints all nine tiles from selectedErrorIds. A tile whose fault id is in the list gets one
     * set of background and text-color resources, and every other tile gets the other set. It is
     * called after each toggle, so the tiles never drift from the list.
     */
    private void updateErrorViews() {
        if (selectedErrorIds.contains(1)) {
            ll_error_1.setBackgroundResource(2131165422);
            view_error_1.setBackgroundResource(2131558412);
            tv_error_1.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_1.setBackgroundResource(2131165421);
            view_error_1.setBackgroundResource(2131558418);
            tv_error_1.setTextColor(context.getResources().getColor(2131034272));
        }

        // Tile 2 maps to fault id 6, not 2. The tile number and the fault id differ for tiles 2
        // through 6.
        if (selectedErrorIds.contains(6)) {
            ll_error_2.setBackgroundResource(2131165422);
            view_error_2.setBackgroundResource(2131558412);
            tv_error_2.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_2.setBackgroundResource(2131165421);
            view_error_2.setBackgroundResource(2131558418);
            tv_error_2.setTextColor(context.getResources().getColor(2131034272));
        }

        if (selectedErrorIds.contains(4)) {
            ll_error_3.setBackgroundResource(2131165422);
            view_error_3.setBackgroundResource(2131558412);
            tv_error_3.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_3.setBackgroundResource(2131165421);
            view_error_3.setBackgroundResource(2131558418);
            tv_error_3.setTextColor(context.getResources().getColor(2131034272));
        }

        if (selectedErrorIds.contains(5)) {
            ll_error_4.setBackgroundResource(2131165422);
            view_error_4.setBackgroundResource(2131558412);
            tv_error_4.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_4.setBackgroundResource(2131165421);
            view_error_4.setBackgroundResource(2131558418);
            tv_error_4.setTextColor(context.getResources().getColor(2131034272));
        }

        if (selectedErrorIds.contains(2)) {
            ll_error_5.setBackgroundResource(2131165422);
            view_error_5.setBackgroundResource(2131558412);
            tv_error_5.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_5.setBackgroundResource(2131165421);
            view_error_5.setBackgroundResource(2131558418);
            tv_error_5.setTextColor(context.getResources().getColor(2131034272));
        }

        if (selectedErrorIds.contains(3)) {
            ll_error_6.setBackgroundResource(2131165422);
            view_error_6.setBackgroundResource(2131558412);
            tv_error_6.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_6.setBackgroundResource(2131165421);
            view_error_6.setBackgroundResource(2131558418);
            tv_error_6.setTextColor(context.getResources().getColor(2131034272));
        }

        if (selectedErrorIds.contains(7)) {
            ll_error_7.setBackgroundResource(2131165422);
            view_error_7.setBackgroundResource(2131558412);
            tv_error_7.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_7.setBackgroundResource(2131165421);
            view_error_7.setBackgroundResource(2131558418);
            tv_error_7.setTextColor(context.getResources().getColor(2131034272));
        }

        if (selectedErrorIds.contains(8)) {
            ll_error_8.setBackgroundResource(2131165422);
            view_error_8.setBackgroundResource(2131558412);
            tv_error_8.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_8.setBackgroundResource(2131165421);
            view_error_8.setBackgroundResource(2131558418);
            tv_error_8.setTextColor(context.getResources().getColor(2131034272));
        }

        if (selectedErrorIds.contains(9)) {
            ll_error_9.setBackgroundResource(2131165422);
            view_error_9.setBackgroundResource(2131558412);
            tv_error_9.setTextColor(context.getResources().getColor(2131034369));
        } else {
            ll_error_9.setBackgroundResource(2131165421);
            view_error_9.setBackgroundResource(2131558418);
            tv_error_9.setTextColor(context.getResources().getColor(2131034272));
        }
    }

    /**
     * Also configures the status bar as a side effect before returning the layout resource.
     */
    @Override
    public int getLayoutId() {
        setStatusBar(false, true);
        return 2131427433;
    }

    /**
     * Needs bound views, since it writes tv_too_far_notice immediately. It starts the machine-list
     * request and the location-permission flow, which later drive onApiSuccess and
     * onReceiveLocation.
     */
    @Override
    public void initData() {
        if (AppConfig.analyticsEnabled) {
            MobclickAgent.onEvent(context, "machine_repair2_page");
        }
        setTitleText("");
        // The notice text prefixes the store name held in AppConfig2 at the time this runs.
        tv_too_far_notice.setText("" + AppConfig2.storeName + "进行机台报修");

        Intent intent = getIntent();
        initialMid = intent.getStringExtra("config_mid");
        initialMachineType = intent.getStringExtra("machine_type");

        // Must come before the machine-list request, because the response can call
        // refreshErrorSection, which uses errorAdapter.
        initRecycler();

        ApiClient.getInstance().postAsync("machine_operate/get_store_all_machine", this);

        // The picker gets the photo grid and this activity as its intent launcher; its grid is 3
        // columns with 3.0 spacing.
        photoPicker = new ImagePickerUploader((Activity) context, sg_add_photo, this);
        photoPicker.setGridLayout(3, 3.0F, 3.0F);
        // The result goes through the generated permission helper, which calls back into the
        // package-private methods near the end of this class.
        MachineRepair2Permissions.requestLocationPermission(MachineRepair2Activity.this);


    }

    @Override
    public void initListeners() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "abc" shows "3/50". The number after the slash is display text only; this
                // listener does not cap the input.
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

    /**
     * Only the distance request needs extra handling on failure: it dismisses the loading
     * indicator that onReceiveLocation showed.
     */
    @Override
    public void onApiError(String action, boolean hasResult) {
        super.onApiError(action, hasResult);
        switch (action) {
            case "common/get_distance":
                dismissLoading();
                break;
        }
    }

    /**
     * Dispatches on the action string of each completed request. A response that cannot be parsed
     * (null bean) is ignored without feedback.
     */
    @Override
    public void onApiSuccess(String action, Response response, String result) {
        super.onApiSuccess(action, response, result);
        switch (action) {
            case "machine_operate/get_store_all_machine":
                LogUtils.logInfoTagged("", result);
                // Return code "0" marks success. On any other code the server's msg, if present,
                // is shown as a toast.
                machineListBean = JsonUtils.getInstance().fromJson2(result, StoreMachineListBean.class);
                if (machineListBean != null) {
                    if ("0".equals(machineListBean.getReturn_code())) {
                        StoreMachineListBean.DataBean dataBean = machineListBean.getData();

                        StoreMachineListBean.DataBean.GrabMachineBean grabMachineBean = dataBean.getGrab_machine();
                        StoreMachineListBean.DataBean.ScissorMachineBean scissorMachineBean = dataBean.getScissor_machine();
                        StoreMachineListBean.DataBean.TktMachineBean tktMachineBean = dataBean.getTkt_machine();

                        // The three category lists are stored unchanged; later lookups by picker
                        // position index straight into them.
                        grabMachines = grabMachineBean.getList();
                        scissorMachines = scissorMachineBean.getList();
                        tktMachines = tktMachineBean.getList();

                        scissorErrorTypes = scissorMachineBean.getError_type();
                        tktErrorTypes = tktMachineBean.getError_type();


                        groupLabels = new ArrayList<>();
                        machineGroupItems = new ArrayList<>();

                        // Group 0 holds grab labels followed by scissor labels, so the item
                        // position tells the two apart. With 3 grab and 2 scissor machines,
                        // positions 0–2 are grab and 3–4 are scissor.
                        List<String> firstGroupLabels = new ArrayList<>();

                        if (grabMachines != null && grabMachines.size() > 0) {
                            for (StoreMachineListBean.ListBean listBean : grabMachines) {
                                String label = listBean.getArea_name() + listBean.getMachine_no();
                                firstGroupLabels.add(label);
                            }
                        }

                        if (scissorMachines != null && scissorMachines.size() > 0) {
                            for (StoreMachineListBean.ListBean listBean : scissorMachines) {
                                String label = listBean.getArea_name() + listBean.getMachine_no();
                                firstGroupLabels.add(label);
                            }
                        }

                        // A group is added only when it has items, so groupLabels ends up with
                        // zero, one or two entries.
                        if (firstGroupLabels.size() > 0) {
                            groupLabels.add("");
                            machineGroupItems.add(firstGroupLabels);
                        }

                        // Ticket machines form their own group after the combined one, when any
                        // exist.
                        List<String> labels = new ArrayList<>();
                        if (tktMachines != null && tktMachines.size() > 0) {
                            for (StoreMachineListBean.ListBean listBean : tktMachines) {
                                String label = listBean.getArea_name() + listBean.getMachine_no();
                                labels.add(label);
                            }
                            groupLabels.add("");
                            machineGroupItems.add(labels);
                        }


                        // Preselection runs only when the intent supplied a machine id. "1"
                        // searches the grab and scissor lists; any other value searches the ticket
                        // list.
                        if (!TextUtils.isEmpty(initialMid)) {
                            LogUtils.logError("选中的机台ID：" + initialMid);
                            if ("1".equals(initialMachineType)) {
                                if (grabMachines != null) {
                                    for (int index = 0; index < grabMachines.size(); index++) {
                                        StoreMachineListBean.ListBean listBean = grabMachines.get(index);
                                        String machineId = listBean.getMid();
                                        if (initialMid.equals(machineId)) {
                                            mid = machineId;
                                            areaId = listBean.getArea_id();
                                            machineNo = listBean.getMachine_no();
                                            String areaName = listBean.getArea_name();
                                            if (groupLabels != null && groupLabels.size() > 0) {
                                                if (groupLabels.get(0).equals("")) {
                                                    groupIndex = 0;
                                                    // For a grab machine the picker item position equals
                                                    // its list index.
                                                    itemIndex = index;
                                                    machineType = 0;
                                                    tv_machine_no.setText("" + areaName + machineNo);
                                                    tv_machine_no.setTextColor(getResources().getColor(2131034185));
                                                    refreshErrorSection();
                                                }

                                            }
                                            break;
                                        }
                                    }
                                }


                                if (scissorMachines != null) {
                                    for (int index = 0; index < scissorMachines.size(); index++) {
                                        StoreMachineListBean.ListBean listBean = scissorMachines.get(index);
                                        String machineId = listBean.getMid();
                                        if (initialMid.equals(machineId)) {
                                            mid = machineId;
                                            areaId = listBean.getArea_id();
                                            machineNo = listBean.getMachine_no();
                                            String areaName = listBean.getArea_name();
                                            if (groupLabels != null && groupLabels.size() > 0) {
                                                if (groupLabels.get(0).equals("")) {
                                                    groupIndex = 0;
                                                    // Scissor items sit after all grab items in group 0.
                                                    // With 3 grab machines, scissor index 1 becomes
                                                    // picker item 4.
                                                    itemIndex = index + grabMachines.size();
                                                    machineType = 1;
                                                    tv_machine_no.setText("" + areaName + machineNo);
                                                    tv_machine_no.setTextColor(getResources().getColor(2131034185));
                                                    refreshErrorSection();
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            } else {
                                if (tktMachines != null) {
                                    for (int index = 0; index < tktMachines.size(); index++) {
                                        StoreMachineListBean.ListBean listBean = tktMachines.get(index);
                                        String machineId = listBean.getMid();
                                        if (initialMid.equals(machineId)) {
                                            mid = machineId;
                                            areaId = listBean.getArea_id();
                                            machineNo = listBean.getMachine_no();
                                            String areaName = listBean.getArea_name();

                                            if (groupLabels != null && groupLabels.size() > 0) {
                                                // Every group whose label equals "" updates
                                                // groupIndex, so it ends on the last such position.
                                                for (int groupPosition = 0; groupPosition < groupLabels.size(); groupPosition++) {
                                                    if (groupLabels.get(groupPosition).equals("")) {
                                                        groupIndex = groupPosition;
                                                    }
                                                }
                                                machineType = 2;
                                                itemIndex = index;
                                                tv_machine_no.setText("" + areaName + machineNo);
                                                tv_machine_no.setTextColor(getResources().getColor(2131034185));
                                                refreshErrorSection();
                                            }
                                            break;
                                        }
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


            // On success it records the reported mid, posts two MainEvent codes on the default
            // EventBus and closes the screen.
            case "machine/repaire_machine":
                LogUtils.logInfoTagged("", result);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        if (AppConfig.analyticsEnabled) {
                            MobclickAgent.onEvent(context, "machine_repair2_submit");
                        }
                        lastRepairMid = mid;
                        EventBus.getDefault().post(new MainEvent(10032));
                        EventBus.getDefault().post(new MainEvent(10002));
                        finish();
                    }
                    // Runs for both success and failure, so any msg the server returns is shown
                    // either way.
                    String msg = standardSimpleBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                }
                break;

            // A return code of "0" hides the too-far notice and allows commit. Any other code
            // shows the notice, blocks commit and shows msg.
            case "common/get_distance":
                LogUtils.logInfoTagged("", result);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (simpleBean != null) {
                    if ("0".equals(simpleBean.getReturn_code())) {
                        ll_too_far_notice.setVisibility(View.GONE);
                        distanceOk = true;
                    } else {
                        ll_too_far_notice.setVisibility(View.VISIBLE);
                        distanceOk = false;
                        String msg = simpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds and sends the repair request once photo upload reports its URLs.
     */
    @Override
    public void onUploadSucceeded(List<String> imgUrls) {
        // URLs are joined with commas and no trailing comma: ["a", "b", "c"] becomes "a,b,c". An
        // empty list leaves "", so the img parameter is omitted.
        String imgUrlJsonArray = "";
        for (int index = 0; index < imgUrls.size(); index++) {
            if (index != imgUrls.size() - 1) {
                imgUrlJsonArray = imgUrlJsonArray + imgUrls.get(index) + ",";
            } else {
                imgUrlJsonArray = imgUrlJsonArray + imgUrls.get(index);
            }
        }


        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("desc", description);
        parameterMap.put("area_id", areaId);
        parameterMap.put("mid", mid);
        parameterMap.put("machine_no", machineNo);
        // Grab (0) and scissor (1) both send type "1", and ticket (2) sends "2".
        parameterMap.put("type", String.valueOf(machineType == 0 ? 1 : machineType));
        if (!TextUtils.isEmpty(imgUrlJsonArray)) {
            parameterMap.put("img", imgUrlJsonArray);
        }


        // error_info is a comma-joined id list. For type 0 it is selectedErrorIds in tap order,
        // e.g. [4, 1] gives "4,1". Otherwise it is the error_id of every bean whose selected flag
        // is "1", in list order.
        StringBuilder errorStringBuilder = new StringBuilder();
        if (machineType == 0) {
            for (Integer errorTypeId : selectedErrorIds) {
                if (errorStringBuilder.length() == 0) {
                    errorStringBuilder.append(String.valueOf(errorTypeId));
                } else {
                    errorStringBuilder.append(",");
                    errorStringBuilder.append(String.valueOf(errorTypeId));
                }
            }
        } else {
            for (StoreMachineListBean.ErrorTypeBean errorTypeBean : errorTypeList) {
                String errorTypeId = errorTypeBean.getError_id();
                if ("1".equals(errorTypeBean.getSelected())) {
                    if (errorStringBuilder.length() == 0) {
                        errorStringBuilder.append(errorTypeId);
                    } else {
                        errorStringBuilder.append(",");
                        errorStringBuilder.append(errorTypeId);
                    }
                }
            }
        }


        parameterMap.put("error_info", errorStringBuilder.toString());

        // The reply is handled in the machine/repaire_machine branch of onApiSuccess.
        ApiClient.getInstance().postAsyncWithParams("machine/repaire_machine", parameterMap, this);
    }

    @Override
    public void onUploadFailed() {

    }

    /**
     * Called by ImagePickerUploader when it wants to start an intent. The intent goes through the
     * camera-permission helper instead of being started directly.
     */
    @Override
    public void startActivityForResult2(Intent intent, int requestCode) {
        MachineRepair2Permissions.requestCameraForResult(MachineRepair2Activity.this, intent, requestCode);
    }

    /**
     * 处理授权的回调结果
     *
     * @param requestCode  requestCode
     * @param permissions  permissions 被赋权的权限名称
     * @param grantResults 授权结果集
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Lets the generated helper turn the grant results into calls to the permission methods
        // below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MachineRepair2Permissions.onRequestPermissionsResult(MachineRepair2Activity.this, requestCode, grantResults);
    }


    /**
     * Handles both photo-picker results and scanner results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the photo picker first, so its own request codes are handled
        // regardless of the scanner branch below.
        photoPicker.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used by openCaptureScanner. A cancelled scan or missing data
        // falls through silently.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK && data != null) {
            int requestMachineType = data.getIntExtra("machine_type", 0);
            String result = data.getStringExtra("result_string");
            String important = AppConfig.getScanUrl();
            if (!TextUtils.isEmpty(result)) {
                String machineId = "";
                //machine_type为1时从扫码结果中解析机台ID，否则扫码结果即为机台ID
                if (requestMachineType == 1) {
                    // For machine_type 1 the id is parsed out of the scanned text using the
                    // configured scan URL. If it is a pay URL, that id is mapped to a grab
                    // machine's mid.
                    String paramsId = MerchantUtils.parseQrCodeId(important, result);
                    LogUtils.logError("-> paramsId " + paramsId);
                    if (!TextUtils.isEmpty(paramsId)) {
                        if (MerchantUtils.isPayUrl(result)) {
                            machineId = MerchantUtils.findStoreMachineMid(paramsId, grabMachines);
                            LogUtils.logError("-> machineId shencai " + machineId);
                        } else {
                            machineId = paramsId;
                            LogUtils.logError("-> machineId common " + machineId);
                        }
                    }
                } else {
                    machineId = result;
                }


                // A null grabMachines means the machine list has not loaded, so nothing can be
                // matched and a network-retry toast is shown instead.
                if (grabMachines != null) {
                    boolean foundGrab = false;
                    // For machine_type 1 the grab list is searched first, then the scissor list.
                    // Scissor matches use the same grab-count offset for itemIndex as in the
                    // picker.
                    if (requestMachineType == 1) {
                        for (int index = 0; index < grabMachines.size(); index++) {
                            StoreMachineListBean.ListBean listBean = grabMachines.get(index);
                            String lid = listBean.getMid();
                            if (TextUtils.equals(machineId, lid)) {
                                mid = lid;
                                areaId = listBean.getArea_id();
                                machineNo = listBean.getMachine_no();
                                String areaName = listBean.getArea_name();
                                if (groupLabels != null && groupLabels.size() > 0) {
                                    if (groupLabels.get(0).equals("")) {
                                        groupIndex = 0;
                                        itemIndex = index;
                                        machineType = 0;
                                        tv_machine_no.setText("" + areaName + machineNo);
                                        tv_machine_no.setTextColor(getResources().getColor(2131034185));
                                        foundGrab = true;
                                        refreshErrorSection();
                                    }
                                }
                                break;
                            }
                        }


                        if (scissorMachines != null) {
                            for (int index = 0; index < scissorMachines.size(); index++) {
                                StoreMachineListBean.ListBean listBean = scissorMachines.get(index);
                                String lid = listBean.getMid();
                                if (TextUtils.equals(machineId, lid)) {
                                    mid = lid;
                                    areaId = listBean.getArea_id();
                                    machineNo = listBean.getMachine_no();
                                    String areaName = listBean.getArea_name();
                                    if (groupLabels != null && groupLabels.size() > 0) {
                                        if (groupLabels.get(0).equals("")) {
                                            groupIndex = 0;
                                            itemIndex = index + grabMachines.size();
                                            machineType = 1;
                                            tv_machine_no.setText("" + areaName + machineNo);
                                            tv_machine_no.setTextColor(getResources().getColor(2131034185));
                                            refreshErrorSection();
                                            foundGrab = true;
                                        }
                                    }
                                    break;
                                }
                            }
                        }


                    }


                    boolean foundTkt = false;

                    // The ticket list is searched only when the scan was not machine_type 1 and no
                    // grab or scissor match was made.
                    if (!foundGrab) {
                        if (requestMachineType != 1) {
                            if (tktMachines != null) {
                                for (int index = 0; index < tktMachines.size(); index++) {
                                    StoreMachineListBean.ListBean listBean = tktMachines.get(index);
                                    String mac = listBean.getMid();

                                    if (TextUtils.equals(machineId, mac)) {
                                        mid = mac;
                                        areaId = listBean.getArea_id();
                                        machineNo = listBean.getMachine_no();
                                        String areaName = listBean.getArea_name();

                                        if (groupLabels != null && groupLabels.size() > 0) {
                                            for (int groupPosition = 0; groupPosition < groupLabels.size(); groupPosition++) {
                                                if (groupLabels.get(groupPosition).equals("")) {
                                                    groupIndex = groupPosition;
                                                }
                                            }
                                            machineType = 2;
                                            itemIndex = index;
                                            tv_machine_no.setText("" + areaName + machineNo);
                                            tv_machine_no.setTextColor(getResources().getColor(2131034185));
                                            refreshErrorSection();
                                            foundTkt = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }


                    // Neither flag set means the scanned id matched no machine in this store.
                    if (!foundGrab && !foundTkt) {
                        AppUtils.showToast(context, "门店内无该机台");
                    }
                } else {
                    AppUtils.showToast(context, "网络状态不好，请稍后重试");
                }


            }


        }
    }

    /**
     * Single click handler for every bound view, dispatched by view id.
     */
    @OnClick({R.id.tv_back, R.id.tv_comment, R.id.tv_commit, R.id.ll_select_machine, R.id.ll_error_1,
            R.id.ll_error_2, R.id.ll_error_3, R.id.ll_error_4, R.id.ll_error_5, R.id.ll_error_6, R.id.ll_error_7,
            R.id.ll_error_8, R.id.ll_error_9})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_comment) {
            // 500 ms guard before the camera-permission request. lastClickTime is shared with the
            // commit button, and it advances only when a tap passes the guard.
            long now = Calendar.getInstance().getTimeInMillis();
            currentClickTime = now;
            if (currentClickTime - lastClickTime > 500) {
                lastClickTime = now;
                MachineRepair2Permissions.requestCameraOnly(MachineRepair2Activity.this);
            }

        } else if (id == R.id.tv_commit) {
            // The distance check comes before the click-time guard, so a blocked tap does not
            // advance lastClickTime.
            if (!distanceOk) {
                AppUtils.showToast(context, "请前往门店进行操作");
                return;
            }
            long now = Calendar.getInstance().getTimeInMillis();
            currentClickTime = now;
            // 1000 ms guard: a tap at 0 ms passes, and a second tap at 600 ms gets the "too
            // frequent" toast because 600 is not greater than 1000.
            if (currentClickTime - lastClickTime > 1000) {
                lastClickTime = now;
                // Checks run in order: machine chosen, at least one fault, non-empty trimmed
                // description, then no repeat of the last reported mid.
                if (TextUtils.isEmpty(mid)) {
                    AppUtils.showToast(context, "请选择要报修的机台");
                    return;
                }

                // Type 0 counts tile selections. Types 1 and 2 count beans whose selected flag is
                // "1".
                if (machineType == 0) {
                    if (selectedErrorIds.size() == 0) {
                        AppUtils.showToast(context, "");
                        return;
                    }
                } else {
                    int count = 0;
                    for (StoreMachineListBean.ErrorTypeBean errorTypeBean : errorTypeList) {
                        if ("1".equals(errorTypeBean.getSelected())) {
                            count++;
                        }
                    }

                    if (count == 0) {
                        AppUtils.showToast(context, "");
                        return;
                    }
                }


                // Stored in the field because onUploadSucceeded reads it later as the desc
                // parameter.
                description = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    AppUtils.showToast(context, "");
                    return;
                }

                if (photoPicker.selectedPaths.size() == 0) {
                    AppUtils.showToast(context, "");
                }


                if (mid.equals(lastRepairMid)) {
                    AppUtils.showToast(context, "你刚刚已经报修过该机台");
                    return;
                }
                // Hands this activity to photoPicker as its upload listener; the report itself is
                // sent from onUploadSucceeded.
                photoPicker.setUploadListener(this);
            } else {
                AppUtils.showToast(context, "不能频繁点击");
            }

        } else if (id == R.id.ll_select_machine) {
            // The picker opens only after the machine list has produced at least one group.
            if (groupLabels != null && groupLabels.size() > 0) {
                OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The shown text is the group header plus the item label, which is itself
                        // area name plus machine number.
                        String machine = groupLabels.get(options1) + machineGroupItems.get(options1).get(options2);
                        tv_machine_no.setText(machine);
                        tv_machine_no.setTextColor(getResources().getColor(2131034185));
                        groupIndex = options1;
                        itemIndex = options2;

                        StoreMachineListBean.ListBean listBean = null;
                        // In a "" group, positions below grabMachines.size() are grab machines,
                        // and higher ones are scissor machines offset by the grab count. With 3
                        // grab machines, item 4 is scissorMachines.get(1).
                        if ("".equals(groupLabels.get(groupIndex))) {
                            if (itemIndex < grabMachines.size()) {
                                machineType = 0;
                                listBean = grabMachines.get(itemIndex);
                                refreshErrorSection();
                            } else {
                                machineType = 1;
                                listBean = scissorMachines.get(itemIndex - grabMachines.size());
                                refreshErrorSection();
                            }
                        } else {
                            machineType = 2;
                            listBean = tktMachines.get(itemIndex);
                            refreshErrorSection();
                        }
                        mid = listBean.getMid();
                        areaId = listBean.getArea_id();
                        machineNo = listBean.getMachine_no();
                    }
                });
                pickerBuilder.setTitleText("");
                pickerBuilder.setTitleSize(20);
                // The picker reopens at the current selection, or at 0/0 when nothing is selected
                // (-1).
                pickerBuilder.setSelectOptions(groupIndex == -1 ? 0 : groupIndex, itemIndex == -1 ? 0 : itemIndex, 1);
                pickerBuilder.isDialog(true);
                OptionsPickerView<String> pvOptions = pickerBuilder.build();
                pvOptions.setPicker(groupLabels, machineGroupItems);
                pvOptions.show();
                if (AppConfig.analyticsEnabled) {
                    MobclickAgent.onEvent(context, "machine_repair2_select_no");
                }
            }

        } else if (id == R.id.ll_error_1) {
            // Toggles fault id 1. indexOf plus remove(int) removes by position; calling remove(1)
            // directly would remove the element at index 1 instead of the value 1.
            if (selectedErrorIds.contains(1)) {
                int index = selectedErrorIds.indexOf(1);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(1);
            }
            updateErrorViews();


        } else if (id == R.id.ll_error_2) {
            if (selectedErrorIds.contains(6)) {
                int index = selectedErrorIds.indexOf(6);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(6);
            }
            updateErrorViews();
        } else if (id == R.id.ll_error_3) {
            if (selectedErrorIds.contains(4)) {
                int index = selectedErrorIds.indexOf(4);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(4);
            }
            updateErrorViews();
        } else if (id == R.id.ll_error_4) {
            if (selectedErrorIds.contains(5)) {
                int index = selectedErrorIds.indexOf(5);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(5);
            }
            updateErrorViews();
        } else if (id == R.id.ll_error_5) {
            if (selectedErrorIds.contains(2)) {
                int index = selectedErrorIds.indexOf(2);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(2);
            }
            updateErrorViews();
        } else if (id == R.id.ll_error_6) {
            if (selectedErrorIds.contains(3)) {
                int index = selectedErrorIds.indexOf(3);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(3);
            }
            updateErrorViews();
        } else if (id == R.id.ll_error_7) {
            if (selectedErrorIds.contains(7)) {
                int index = selectedErrorIds.indexOf(7);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(7);
            }
            updateErrorViews();
        } else if (id == R.id.ll_error_8) {
            if (selectedErrorIds.contains(8)) {
                int index = selectedErrorIds.indexOf(8);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(8);
            }
            updateErrorViews();
        } else if (id == R.id.ll_error_9) {
            if (selectedErrorIds.contains(9)) {
                int index = selectedErrorIds.indexOf(9);
                selectedErrorIds.remove(index);
            } else {
                selectedErrorIds.add(9);
            }
            updateErrorViews();
        }
    }


    /**
     * Adapter callback with the tapped position in errorTypeList. It flips the bean's flag between
     * "1" and "0", treating any value other than "1" as unselected, then redraws the whole list.
     */
    @Override
    public void onIndexChanged(int curIndex) {
        StoreMachineListBean.ErrorTypeBean errorTypeBean = errorTypeList.get(curIndex);
        if ("1".equals(errorTypeBean.getSelected())) {
            errorTypeBean.setSelected("0");
        } else {
            errorTypeBean.setSelected("1");
        }
        errorAdapter.notifyDataSetChanged();
    }


    /**
     * Releases the picker and stops location updates so neither calls back into the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        photoPicker.release();
        LocationHelper.getInstance().stopLocation();

    }

    /**
     * Location callback. It dismisses the loading indicator from requestLocation, then sends the
     * coordinates for the distance check and shows loading again until that reply arrives.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation, int resultCode) {
        dismissLoading();
        longitude = String.valueOf(bdLocation.getLongitude());
        latitude = String.valueOf(bdLocation.getLatitude());


        // Values failing MerchantUtils' checks are sent as empty strings rather than skipped, so
        // the lat and lon keys are always present.
        if (!MerchantUtils.hasValidText(latitude)) {
            latitude = "";
        }

        if (!MerchantUtils.hasValidContent(longitude)) {
            longitude = "";
        }

        LogUtils.logError("" + longitude + "" + latitude);

        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("lat", latitude);
        parameterMap.put("lon", longitude);

        ApiClient.getInstance().postAsyncWithParams("common/get_distance", parameterMap, this);


        showLoading();
    }


    /**
     * Toast shown when location permission is refused; the distance check then never runs and
     * distanceOk stays true.
     */
    void onLocationPermissionDenied() {
        AppUtils.showToast(context, "没有定位权限，部分功能无法使用");
    }

    /**
     * Non-cancelable dialog whose positive button opens this app's system details page, where the
     * permission can be granted.
     */
    void showLocationPermissionDialog() {
        new AlertDialog.Builder(context).setMessage("")
                .setMessage("需要定位权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package: URI targets this app's own settings page. NO_HISTORY and
                        // EXCLUDE_FROM_RECENTS keep that page out of the back stack and the
                        // recents list.
                        Intent intent2 = new Intent();
                        intent2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent2.addCategory(Intent.CATEGORY_DEFAULT);
                        intent2.setData(Uri.parse("package:" + getPackageName()));
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent2);
                    }
                }).setNegativeButton("", null).setCancelable(false).show();
    }


    void onCameraPermissionDenied() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    /**
     * Same settings shortcut as the location dialog, built with the app's DialogBuilder in its
     * style 1.
     */
    void showCameraPermissionDialog() {
        DialogBuilder.create((Activity) context, 1).setTitle("")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！").setPositiveButton("", new View.OnClickListener() {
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
        }).setNegativeButton("", null).setCancelable(false).show();
    }

    /**
     * PermissionsDispatcher rationale: the positive button calls request.proceed() to ask again,
     * and the negative button calls request.cancel().
     */
    void showRationaleDialog(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("", (dialog, which) -> request.proceed())
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * Plain startActivityForResult, for use once camera permission is granted.
     */
    void startActivityForResultDirect(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * SuppressLint silences lint's missing-permission check for the LocationHelper call. The
     * location mode passed is 0, and this activity receives the fix in onReceiveLocation.
     */
    @SuppressLint("MissingPermission")
    void requestLocation() {
        showLoading();
        LocationHelper.getInstance().requestLocation(context, 0, this);
    }

    /**
     * Starts the scanner tagged "repairMachine" under request code 10001, which onActivityResult
     * matches to resolve the scanned machine.
     */
    void openCaptureScanner() {
        if (AppConfig.analyticsEnabled) {
            MobclickAgent.onEvent(context, "machine_repair2_select_no");
        }
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("tag", "repairMachine");
        startActivityForResult(intent, 10001);
    }
}
