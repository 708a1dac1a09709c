/*
 * Runs the login screen: it resets the stored session, checks for an app update, and signs the
 * user in through a three-step RSA exchange. initData clears the saved user, store and session
 * values and posts check_version, whose reply may open an optional or a forced update dialog; a
 * download reports progress back through EventBus events. A login tap or the keyboard's Go action
 * reads the trimmed fields, and requestPublicKey creates a fresh client key pair and asks for the
 * server key. The get_publickey reply calls loginWithPassword, and the pwd_login reply's token is
 * decrypted with the client private key before MainActivity opens. The username, password and key
 * fields carry state between these asynchronous steps, so a new tap overwrites them mid-flow.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.CheckVersionBean;
import com.i3020.merchant.bean.LoginInfoBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PublicKeyBean;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.config.CryptoConfig;
import com.i3020.merchant.service.UpdateService;
import com.i3020.merchant.socket.push.PushManager;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.util.PrivateKeyLoader;
import com.i3020.merchant.util.RsaUtils;
import com.i3020.merchant.util.ViewUtil;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * The activity is passed to ApiClient as the callback, so replies for every endpoint arrive in
 * onRequestSucceeded and onRequestFailed and are dispatched by path string.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Set by LoginActivity$$ViewBinder during ButterKnife.bind and nulled by its unbind; they are
     * package-private so the binder can assign them.
     */
    @Bind(R.id.et_user_input)
    EditText et_user_input;//输入用户名
    @Bind(R.id.et_psw_input)
    EditText et_psw_input;//输入密码
    @Bind(R.id.iv_show_psw)
    ImageView iv_show_psw;//显示密码
    @Bind(R.id.btn_login)
    Button btn_login;

    /**
     * Captured on each login tap and read again later by loginWithPassword and the pwd_login reply
     * handler.
     */
    private String username;
    private String password;
    /**
     * Written in loginWithPassword just before it goes into the request map.
     */
    private String encryptedPassword = "";
    /**
     * Base64 NO_WRAP encodings of the client key pair from generateKeyPair; publicKey is sent with
     * pwd_login and privateKey decrypts the token in its reply.
     */
    private String publicKey;
    private String privateKey;
    /**
     * Flipped by iv_show_psw clicks and read by updatePasswordInputType.
     */
    private boolean passwordVisible = false;
    /**
     * Values from the last successful check_version reply; a force value of "0" selects the
     * optional reminder.
     */
    private String forceUpdateFlag;
    private String updateUrl;
    private String updateMessage;
    /**
     * Null until showUpdateProgressDialog inflates the download view, so onEventResult ignores
     * progress events that arrive earlier.
     */
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        // Runs LoginActivity$$ViewBinder.bind with this activity as both target and source.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        // A non-empty notify extra is shown first in a dialog that a touch outside cannot close.
        String notify = getIntent().getStringExtra("notify");
        if (!TextUtils.isEmpty(notify)) {
            DialogBuilder.create((Activity) context, 1)
                    .setTitle("提示").setMessage(notify)
                    .setPositiveButton("确定", null)
                    .setCanceledOnTouchOutside(false).show();
        }

        // Each time the screen is created, the saved user id, store id and in-memory session
        // values are blanked, so nothing from an earlier login carries over.
        clearLoginState();
        PrefsUtils.setUserId(context, "");
        PrefsUtils.setStoreId(context, "");
        AppConfig2.uid = "";
        AppConfig2.storeId = "";
        AppConfig2.sessionData = "";
        // 检查版本更新
        ApiClient.getInstance().postAsyncWithFlag("yunlogin/check_version", this, false);
        //关闭推送服务
        PushManager.getInstance().stop();
    }

    /**
     * Uses the bound EditTexts and button, so ButterKnife.bind must already have run.
     */
    @Override
    public void initListeners() {
        // 注册事件分发
        EventBus.getDefault().register(this);
        // The keyboard's Go action in the password field repeats the login button's path,
        // including the same clickTime/lastClickTime guard.
        et_psw_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_GO:// 2
                        clickTime = Calendar.getInstance().getTimeInMillis();
                        // Example: taps at 1000 ms and 1400 ms give a gap of 400, so the second is
                        // ignored; a tap at 1600 ms gives 600 and goes ahead.
                        if (clickTime - lastClickTime > 500) {
                            lastClickTime = clickTime;
                            username = et_user_input.getText().toString().trim();
                            password = et_psw_input.getText().toString().trim();
                            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                                // 开始登陆
                                requestPublicKey();
                            } else {
                                AppUtils.showToast(context, "请输入账号或密码！");
                            }
                        }
                        break;
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });

        // Both watchers keep btn_login enabled only while both trimmed fields are non-empty; each
        // reads its own text from s and the other field from its EditText.
        et_user_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String username = s.toString().trim();
                String password = et_psw_input.getText().toString().trim();
                // Example: a password of only spaces trims to "" and disables the button.
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        et_psw_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String username = et_user_input.getText().toString().trim();
                String password = s.toString().trim();
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Every failed request restores btn_login, but only a pwd_login failure shows a message;
     * check_version and get_publickey failures stay silent.
     */
    @Override
    public void onRequestFailed(String path, Request request, IOException e) {
        super.onRequestFailed(path, request, e);
        ViewUtil.restoreButton(btn_login);
        switch (path) {
            case "yunlogin/pwd_login":
                AppUtils.showToast(context, "登陆失败，请检查网络或者联系相关人员！");
                break;
        }
    }

    @Override
    public void onRequestSucceeded(String path, Response response, String result) {
        // restoreButton runs for every path, including check_version, not just the login steps.
        super.onRequestSucceeded(path, response, result);
        ViewUtil.restoreButton(btn_login);
        switch (path) {
            case "yunlogin/check_version"://检查更新
                LogUtils.logInfoTagged("检查更新---->", result);
                // A reply that fromJson2 cannot turn into a bean gives null and is ignored.
                CheckVersionBean checkVersionBean = JsonUtils.getInstance().fromJson2(result, CheckVersionBean.class);
                if (checkVersionBean != null) {
                    String return_code = checkVersionBean.getReturn_code();
                    if ("0".equals(return_code)) {
                        forceUpdateFlag = checkVersionBean.getForce();
                        updateUrl = checkVersionBean.getUrl();
                        updateMessage = checkVersionBean.getMsg();
                        // A dialog appears only when both url and message are present; force "0"
                        // gives the reminder, and any other force value, including null, gives the
                        // forced dialog.
                        if (!TextUtils.isEmpty(updateUrl) && !TextUtils.isEmpty(updateMessage)) {
                            if ("0".equals(forceUpdateFlag)) {//非强制更新
                                showUpdateReminder(updateUrl, updateMessage);
                            } else {
                                showForcedUpdateDialog(updateUrl, updateMessage);
                            }
                        }
                    }
                }
                break;
            case "yunlogin/get_publickey"://获取公钥
                LogUtils.logInfoTagged("获取公钥---->", result);
                PublicKeyBean publicKeyBean = JsonUtils.getInstance().fromJson2(result, PublicKeyBean.class);
                if (publicKeyBean != null) {
                    String return_code = publicKeyBean.getReturn_code();
                    LogUtils.logInfo("return_code:" + return_code);
                    // On success a non-empty server key moves on to loginWithPassword; a missing
                    // data object or empty key ends the login silently.
                    if ("0".equals(return_code)) {
                        PublicKeyBean.DataBean data = publicKeyBean.getData();
                        if (data != null) {
                            String publicKey = data.getPublic_key();
                            if (!TextUtils.isEmpty(publicKey)) {
                                loginWithPassword(publicKey);
                            }
                        }
                    } else {
                        String msg = publicKeyBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "yunlogin/pwd_login"://密码登录
                LogUtils.logInfoTagged("用户登录---->", result);
                LoginInfoBean loginInfoBean = JsonUtils.getInstance().fromJson2(result, LoginInfoBean.class);
                if (loginInfoBean != null) {
                    String return_code = loginInfoBean.getReturn_code();
                    // Only return_code "0" with data goes on to decryption; "-402" shows a fixed
                    // message, and other codes show the server's msg if it has one.
                    if ("0".equals(return_code)) {
                        LoginInfoBean.DataBean data = loginInfoBean.getData();
                        if (data != null) {
                            String tokenData = data.getToken();
                            String uid = data.getUid();
                            String store_id = data.getStore_id();
                            LogUtils.logError("保存账号：" + username);
                            // The name typed for this login is saved from the reply, and onResume
                            // later pre-fills it.
                            PrefsUtils.setUserName(context, username);//保存账号
                            // uid and store id are saved before the token is decrypted. If
                            // decryption fails they are cleared again, push is stopped and
                            // MainActivity is not opened.
                            if (!TextUtils.isEmpty(uid)) {
                                PrefsUtils.setUserId(context, uid);
                                AppConfig2.uid = uid;
                                //开启推送服务
                                LogUtils.logInfo("注册推送");
                                PushManager.getInstance().start();
                                // Posted with code 10003 to EventBus subscribers; onEventResult
                                // here handles only 10035, so this activity ignores it.
                                EventBus.getDefault().post(new MainEvent(10003));
                            }
                            if (!TextUtils.isEmpty(store_id)) {
                                PrefsUtils.setStoreId(context, store_id);
                                AppConfig2.storeId = store_id;
                            }
                            // The token was encrypted with the public key sent in the pwd_login
                            // request, so this.privateKey must still be from the same
                            // generateKeyPair call. A second login tap before the reply replaces
                            // the pair, decryption throws, the catch shows a toast and the screen
                            // stays.
                            try {
                                byte[] encryptedBytes = Base64.decode(tokenData, Base64.NO_WRAP);
                                PrivateKey privateKey = PrivateKeyLoader.loadPrivateKey(this.privateKey);
                                // CryptoConfig.transformation has to match the padding the server
                                // used when it encrypted the token.
                                Cipher cipher = Cipher.getInstance(CryptoConfig.transformation);
                                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                                // new String without a charset decodes with the platform default
                                // charset.
                                String decryptedString = new String(decryptedBytes);
                                AppConfig2.isLogin = true;
                                AppConfig2.token = decryptedString;
                                PrefsUtils.setUserToken(context, decryptedString);
                                Intent main = new Intent(context, MainActivity.class);
                                main.putExtra("tag", 1);
                                startActivity(main);
                                // finish closes this screen after MainActivity starts, so back
                                // from there does not return to login.
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                                PrefsUtils.setUserId(context, "");
                                PrefsUtils.setStoreId(context, "");
                                AppConfig2.uid = "";
                                AppConfig2.storeId = "";
                                PushManager.getInstance().stop();
                                AppUtils.showToast(context, "登陆失败，请重试！");
                            }
                        }
                    } else if ("-402".equals(return_code)) {
                        AppUtils.showToast(context, "账号不存在！");
                    } else {
                        String msg = loginInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 展示更新提示
     *
     * @param url
     * @param message
     */
    private void showUpdateReminder(String url, String message) {
        // Today's day of month, used as the default stored check date and as the key for the
        // enabled flag.
        int d = DateUtils.getDayOfMonth();
        try {
            // The stored check date defaults to d, so the first check gives 0, and 0 % 3 == 0
            // shows the dialog. With last 10 and now 16 the gap is 6 and it shows; at 14 the gap
            // is 4 and it does not. Across a month change the previous month's length is added:
            // 3 - 28 after a 31-day month gives -25 + 31 = 6.
            int disparity = DateUtils.daysSinceDayOfMonth(PrefsUtils.getCheckDate(context, d));
            // Seven or more days since the stored date always qualifies; below that, only gaps of
            // 0, 3 or 6 do.
            if (disparity >= 7) {
                // Both branches need the enabled flag for d and then set it false, so a reminder
                // that has been shown does not repeat while that flag stays false.
                if (PrefsUtils.isEnabled(context, d)) {
                    showOptionalUpdateDialog(d, url, message);
                    PrefsUtils.setEnabled(context, d, false);
                }
            } else {
                if (disparity % 3 == 0) {
                    if (PrefsUtils.isEnabled(context, d)) {
                        PrefsUtils.setEnabled(context, d, false);
                        showOptionalUpdateDialog(d, url, message);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, for example while reading or comparing the stored date, falls back to
            // showing the dialog without checking the flag.
            LogUtils.logError(e.toString());
            e.printStackTrace();
            showOptionalUpdateDialog(d, url, message);
        }
    }

    /**
     * 可选更新提示
     *
     * @param url
     * @param message
     */
    private void showOptionalUpdateDialog(int d, String url, String message) {
        // Stores today as the check date, so the next gap is measured from this showing, including
        // on the exception path.
        PrefsUtils.setCheckDate(context, d);
        if (TextUtils.isEmpty(message)) {
            message = "有新版本了，现在去更新吧！";
        }
        // Not cancelable, so "暂不更新" is the only way to close it without updating; the positive
        // button is attached after show().
        final DialogBuilder dialog = DialogBuilder.create(context, 5)
                .setTitle("发现新版本").setMessage(message).setCancelable(false)
                .setNegativeButton("暂不更新", null)
                .show();
        dialog.setPositiveButton("前往更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage permission is requested through LoginStoragePermissions before any
                // download, and the same dialog is passed on so it can become the progress view.
                LoginStoragePermissions.requestStoragePermission(LoginActivity.this, url, dialog);
            }
        });
    }

    /**
     * 强制更新弹框
     *
     * @param message
     */
    private void showForcedUpdateDialog(final String url, String message) {

        // Unlike the optional dialog, there is no negative button and it cannot be cancelled, so
        // updating is the only action offered.
        if (TextUtils.isEmpty(message)) {
            message = "当前版本已经不被支持，请前往更新吧！";
        }

        final DialogBuilder dialog = DialogBuilder.create(context, 5)
                .setTitle("发现新版本").setMessage(message).setCancelable(false).show();
        dialog.setPositiveButton("前往更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginStoragePermissions.requestStoragePermission(LoginActivity.this, url, dialog);
            }
        });
    }

    /**
     * Handles only what == 3: obj carries the EditText that gets the soft keyboard, shown with
     * SHOW_FORCED.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    EditText delay = (EditText) msg.obj;
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.showSoftInput(delay, InputMethodManager.SHOW_FORCED);
                    break;
            }
        }
    };

    /**
     * 获取公钥
     */
    public void requestPublicKey() {
        //生成密钥对
        generateKeyPair();
        LogUtils.logInfo("请求公钥");
        // The key pair is created before this request, so this.publicKey and this.privateKey are
        // already set when the reply reaches loginWithPassword and later the token decryption.
        ApiClient.getInstance().postAsyncWithKey("yunlogin/get_publickey", this, false, username);
    }

    /**
     * 密码登录
     *
     * @param publicKey
     */
    private void loginWithPassword(String publicKey) {
        LogUtils.logInfo("处理登录2");
        // Encrypted with the server key from get_publickey; pwd_len is the length of the trimmed
        // plaintext, e.g. "abc123" gives "6".
        encryptedPassword = RsaUtils.encryptPassword(password, publicKey);
        String pwd_len = String.valueOf(password.length());
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("password", encryptedPassword);
        parameterMap.put("pwd_len", pwd_len);
        // The client public key goes with the request so the server can encrypt the token that the
        // pwd_login handler decrypts with this.privateKey.
        parameterMap.put("public_key", this.publicKey);

        LogUtils.logInfo("处理登录3");
        String userToken = "";
        // device_token uses AppConfig2.deviceToken if set, otherwise the stored UMeng token; the
        // parameter is left out when both are empty.
        if (TextUtils.isEmpty(AppConfig2.deviceToken)) {
            userToken = PrefsUtils.getUMengToken(context);
        } else {
            userToken = AppConfig2.deviceToken;
        }
        if (!TextUtils.isEmpty(userToken)) {
            parameterMap.put("device_token", userToken);
        }

        LogUtils.logInfo("请求登录");
        ApiClient.getInstance().postAsyncFull("yunlogin/pwd_login", this, false, parameterMap, username);
    }

    /**
     * 生成公钥和私钥
     */
    private void generateKeyPair() {
        // Each call replaces both stored keys; getEncoded gives X.509 bytes for the public key and
        // PKCS#8 for the private key.
        KeyPair keyPair = RsaUtils.generateKeyPair();
        PrivateKey privateKey = keyPair.getPrivate();
        PublicKey publicKey = keyPair.getPublic();
        byte[] publicKeyBytes = publicKey.getEncoded();
        byte[] privateKeyBytes = privateKey.getEncoded();
        this.publicKey = Base64.encodeToString(publicKeyBytes, Base64.NO_WRAP);
        this.privateKey = Base64.encodeToString(privateKeyBytes, Base64.NO_WRAP);
        LogUtils.logError("公钥：" + this.publicKey);
    }

    /**
     * After each switch the cursor goes back to the end of the text, so typing continues after
     * what is already entered.
     */
    private void updatePasswordInputType() {
        if (passwordVisible) {
            et_psw_input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);   //密码可见
            et_psw_input.setSelection(et_psw_input.length());
        } else {
            et_psw_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);       //密码隐藏
            et_psw_input.setSelection(et_psw_input.length());
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.btn_login, R.id.iv_show_psw, R.id.tv_register, R.id.tv_forget_psw})
    public void onBindClick(View view) {
        // Shares the 500 ms guard with the keyboard's Go action, so a click and a Go press within
        // 500 ms start only one login.
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500) {
            lastClickTime = clickTime;
            switch (view.getId()) {
                case R.id.btn_login://登录
                    username = et_user_input.getText().toString().trim();
                    password = et_psw_input.getText().toString().trim();
                    if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                        // 开始登陆
                        requestPublicKey();
                    } else {
                        AppUtils.showToast(context, "请输入账号或密码！");
                    }
                    break;
                case R.id.iv_show_psw://显示和隐藏密码
                    // The icon changes with the flag before updatePasswordInputType applies the
                    // matching input type.
                    if (passwordVisible) {
                        passwordVisible = false;
                        iv_show_psw.setImageResource(R.mipmap.my420_new);
                    } else {
                        passwordVisible = true;
                        iv_show_psw.setImageResource(R.mipmap.my440);
                    }
                    updatePasswordInputType();
                    break;
                case R.id.tv_register:
                    // RegisterActivity opens with tag 0 for tv_register and tag 1 for
                    // tv_forget_psw.
                    Intent register = new Intent(context, RegisterActivity.class);
                    register.putExtra("tag", 0);
                    startActivity(register);
                    break;
                case R.id.tv_forget_psw:
                    Intent retrieve = new Intent(context, RegisterActivity.class);
                    retrieve.putExtra("tag", 1);
                    startActivity(retrieve);
                    break;
            }
        }
    }

    // 取消注册事件分发
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListeners, so the destroyed activity gets no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            case 10035://更新进度
                // The event's obj is cast to an int progress value; a non-Integer obj would throw
                // here.
                int progress = (int) event.getObj();
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                break;
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // LoginStoragePermissions uses requestCode and grantResults to decide whether the download
        // can start.
        LoginStoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 启动下载服务
     *
     * @param updateUrl
     */
    @SuppressLint("MissingPermission")
    void showUpdateProgressDialog(String updateUrl, DialogBuilder dialog) {
        // 启动下载服务
        Intent intent = new Intent(context, UpdateService.class);
        // UpdateService receives the url to download; this dialog then becomes a progress view
        // whose bar onEventResult moves on 10035 events.
        intent.putExtra("url", updateUrl);
        startService(intent);

        View customView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_loading, null);
        TextView textView = (TextView) customView.findViewById(R.id.dialog_loading_content);
        textView.setText("正在下载，请稍后...");
        progressBar = (ProgressBar) customView.findViewById(R.id.dialog_loading_progressbar);
        dialog.setContentView(customView);
        // The positive button is given an empty label and a null listener, so its earlier download
        // action is not kept.
        dialog.setPositiveButton("", null);
    }

    /**
     * "知道了" proceeds with the pending permission request and "拒绝" cancels it.
     */
    void showStoragePermissionRationale(final PermissionRequest request) {
        new AlertDialog.Builder(context)
                .setTitle("提醒")
                .setMessage("为了保证功能正常使用，请授予存储权限")
                .setPositiveButton("知道了", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel()).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fields are cleared each time the screen resumes, so a password never survives a
        // return here.
        et_user_input.setText("");
        et_psw_input.setText("");
        String username = PrefsUtils.getUserName(context);
        LogUtils.logInfo("获取登陆账号：" + username);
        Message message = new Message();
        message.what = 3;
        // With a saved name, the name is filled in and the password field gets focus and the
        // keyboard; without one, the keyboard goes to the username field.
        if (!TextUtils.isEmpty(username)) {
            et_user_input.setText(username);
            et_psw_input.setFocusable(true);
            et_psw_input.setFocusableInTouchMode(true);
            et_psw_input.requestFocus();
            message.obj = et_psw_input;
        } else {
            message.obj = et_user_input;
        }
        // The keyboard request goes through handler what 3 with a 200 ms delay instead of being
        // called directly.
        handler.sendMessageDelayed(message, 200);
    }
}
