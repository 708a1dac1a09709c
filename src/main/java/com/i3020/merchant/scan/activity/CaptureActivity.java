/*
 * Screen that hosts the QR scanner and decides where a scan result goes. onCreate reads the "tag"
 * and "type" extras, shows the machine-type tabs or the select-machine row to match the tag, and
 * embeds a CaptureFragment built with that tag. Taps come in through onBindClick: the tabs set
 * machineType, the light row toggles the torch, and the select row opens a picker whose answer
 * comes back through onActivityResult. When a scan finishes, resultCallback either returns the
 * text and machineType to the caller or, for "open", opens the unlock screen; both paths then
 * finish the activity.
 */
package com.i3020.merchant.scan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.MachineDrawSelectMachineActivity;
import com.i3020.merchant.activity.MachineOpenLockActivity;
import com.i3020.merchant.activity.MachineSelecteActivity;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.camera.CameraManager;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.MerchantUtils;

/**
 * @ClassName CaptureActivity
 * @Description 扫描拍照
 */
public class CaptureActivity extends AppCompatActivity {

    /**
     * Tracks the torch state so each tap on the light row flips it; it starts off.
     */
    private boolean flashOn = false;

    @Bind(R.id.view_light)
    ImageView view_light;
    @Bind(R.id.tv_light)
    TextView tv_light;

    @Bind(R.id.view_gift_machine)
    View view_gift_machine;
    @Bind(R.id.tv_gift_machine)
    TextView tv_gift_machine;
    @Bind(R.id.view_ticket_machine)
    View view_ticket_machine;
    @Bind(R.id.tv_ticket_machine)
    TextView tv_ticket_machine;
    @Bind(R.id.ll_gift_machine)
    LinearLayout ll_gift_machine;
    @Bind(R.id.ll_ticket_machine)
    LinearLayout ll_ticket_machine;
    @Bind(R.id.ll_select_machine)
    LinearLayout ll_select_machine;

    /**
     * "addMachine" and "repairMachine" show the two type tabs, while "draw" and "open" show the
     * select row. Any other value shows none of them.
     */
    private String tag;
    /**
     * Only forwarded, as the "type" extra, to MachineOpenLockActivity.
     */
    private String type;

    /**
     * Sent back as "machine_type" with a successful non-"open" scan; only the tab clicks change it
     * from 1.
     */
    public int machineType = 1;//1 礼品机 2 彩票机

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_scan_zxingview);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        type = intent.getStringExtra("type");
        // All three rows are hidden first, so a tag that matches no branch leaves them all hidden.
        ll_gift_machine.setVisibility(View.GONE);
        ll_ticket_machine.setVisibility(View.GONE);
        ll_select_machine.setVisibility(View.GONE);
        if ("addMachine".equals(tag)
                || "repairMachine".equals(tag)) {
            ll_gift_machine.setVisibility(View.VISIBLE);
            ll_ticket_machine.setVisibility(View.VISIBLE);
        } else if ("draw".equals(tag)) {
            ll_select_machine.setVisibility(View.VISIBLE);
        } else if ("open".equals(tag)) {
            ll_select_machine.setVisibility(View.VISIBLE);
        }
        // The fragment receives the same tag, which it uses to pick its prompt text.
        CaptureFragment captureFragment = new CaptureFragment(tag);
        // The listener must be set before the fragment decodes; otherwise its results have nowhere
        // to go.
        captureFragment.setResultListener(resultCallback);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_my_container, captureFragment);
        fragmentTransaction.commit();
        // Tapping anywhere on the title bar closes the screen without setting a result.
        RelativeLayout relativeLayout_title_bar = (RelativeLayout) this.findViewById(R.id.title);
        relativeLayout_title_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The draw picker's machine_id is passed back to this screen's caller with result code
        // 10030, not RESULT_OK, and the screen closes.
        if(requestCode == 10038 && resultCode == RESULT_OK) {
            String machine_id = data.getStringExtra("machine_id");
            Intent intent = new Intent();
            intent.putExtra("machine_id", machine_id);
            setResult(10030, intent);
            finish();
        } else if(requestCode == 10042 && resultCode == RESULT_OK) {
            if("open".equals(tag)) {
                String machine_id = data.getStringExtra("machine_id");
                Intent intent = new Intent(this, MachineOpenLockActivity.class);
                intent.putExtra("open_mid", machine_id);
                intent.putExtra("type", type);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_light, R.id.ll_gift_machine, R.id.ll_ticket_machine, R.id.ll_select_machine})
    public void onBindClick(View v) {
        // These cases match the IDs in @OnClick; any other ID falls through and does nothing.
        switch (v.getId()) {
            case R.id.ll_gift_machine:
                // Choosing a tab only stores the type and restyles the tabs; the scan itself is
                // not restarted.
                machineType = 1;
                updateMachineTabs();
                break;
            case R.id.ll_ticket_machine:
                machineType = 2;
                updateMachineTabs();
                break;
            case R.id.ll_light:
                Camera camera1 = CameraManager.getCamera();
                // When the camera isn't open, the tap is ignored and neither the icon nor flashOn
                // changes.
                if(null != camera1){
                    Camera.Parameters parameter = camera1.getParameters();
                    if (flashOn) {
                        // A failure to set the flash mode is swallowed. The icon, text colour and
                        // flashOn still flip, so the UI can show the torch on while it stays off.
                        try {
                            // 关闪光灯
                            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            camera1.setParameters(parameter);
                        } catch (Exception e) {
                        }
                        view_light.setImageResource(2131558642);
                        tv_light.setTextColor(0x80FFFFFF);
                        flashOn = false;
                    } else {
                        // 开闪光灯
                        try {
                            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            camera1.setParameters(parameter);
                        } catch (Exception e) {
                        }
                        view_light.setImageResource(2131558643);
                        tv_light.setTextColor(0xFFFFFFFF);
                        flashOn = true;
                    }
                }
                break;
            case R.id.ll_select_machine:
                // Repeated fast taps are dropped so the picker is not opened twice.
                if (AppUtils.isRapidClick()) break;
                // Each tag opens its own picker with its own request code, and onActivityResult
                // uses that code to tell the answers apart. Other tags do nothing here.
                if("draw".equals(tag)) {
                    Intent intent = new Intent(this, MachineDrawSelectMachineActivity.class);
                    startActivityForResult(intent, 10038);
                } else if("open".equals(tag)) {
                    Intent intent = new Intent(this, MachineSelecteActivity.class);
                    startActivityForResult(intent, 10042);
                }
                break;
        }
    }

    /**
     * Restyles both tabs from machineType: 1 highlights the gift tab, and any other value
     * highlights the ticket tab.
     */
    private void updateMachineTabs() {
        if(machineType == 1) {
            view_gift_machine.setBackgroundResource(2131558644);
            tv_gift_machine.setTextColor(0xffffffff);
            view_ticket_machine.setBackgroundResource(2131558647);
            tv_ticket_machine.setTextColor(0x80FFFFFF);
        } else {
            view_gift_machine.setBackgroundResource(2131558645);
            tv_gift_machine.setTextColor(0x80FFFFFF);
            view_ticket_machine.setBackgroundResource(2131558646);
            tv_ticket_machine.setTextColor(0xffffffff);
        }
    }

    /**
     * Receives the fragment's outcome. Both methods finish the activity, so each scan ends this
     * screen.
     */
    ScanResultListener resultCallback = new ScanResultListener() {

        // 识别成功回调
        @Override
        public void onScanSuccess(Bitmap bitmap, String result) {
            // For every tag except "open", the result goes back to the caller as result_type 1
            // with the raw text and machineType. Example: after tapping the ticket tab,
            // machine_type is 2.
            if(!"open".equals(tag )) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("result_type", 1);
                bundle.putString("result_string", result);
                bundle.putInt("machine_type", machineType);//1 礼品机 2 彩票机
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
            } else {
                // For "open", the machine ID is pulled from the text using the configured scan
                // URL. An empty text or ID finishes without opening anything or setting a result.
                String scanUrl = AppConfig.getScanUrl();
                if (!TextUtils.isEmpty(result)) {
                    String id = MerchantUtils.parseQrCodeId(scanUrl, result);
                    if (!TextUtils.isEmpty(id)) {
                        LogUtils.logTagError("机台编号", id);
                        try {
                            // Parsing and re-printing removes leading zeros, so "0042" becomes
                            // "42". A non-numeric ID is logged and passed on unchanged.
                            int number = Integer.parseInt(id);
                            id = String.valueOf(number);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.logError(e.toString());
                        }
                        Intent intent1 = new Intent(CaptureActivity.this, MachineOpenLockActivity.class);
                        intent1.putExtra("open_mid", id);
                        intent1.putExtra("type", type);
                        startActivity(intent1);
                    }
                }
            }
            // Runs on every path, including an "open" scan from which no ID could be read.
            finish();
        }

        // 识别取消操作
        @Override
        public void onScanCancelled() {
            // A cancel is still reported with RESULT_OK; callers tell it apart by result_type 2
            // and an empty result_string.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            CaptureActivity.this.finish();
        }
    };
}
