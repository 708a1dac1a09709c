/*
 * Robolectric tests drive the merchant app's wallet screens against a StubServer, checking what
 * each screen shows, which screen a tap starts and how the server's JSON state changes afterwards.
 * A test signs in, opens a screen with open, acts on it through tap, type and typePin, and uses
 * the StandIns wait helpers so background loads finish before it asserts. Screens the app starts
 * are not run automatically: next reads the recorded Intent and checks its target, the test builds
 * that activity from it, and where screens hand back results the test relays them with
 * receiveResult. Some tests edit the server state first to set up a case, such as an account with
 * no security password or a wallet with no bank account.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.i3020.merchant.activity.AccountAddAuditingActivity;
import com.i3020.merchant.activity.AccountAddResultActivity;
import com.i3020.merchant.activity.AccountAddTestAccountActivity;
import com.i3020.merchant.activity.AccountPayDetailActivity;
import com.i3020.merchant.activity.DepositDetailActivity;
import com.i3020.merchant.activity.RefundReturnActivity;
import com.i3020.merchant.activity.TradeIncomeActivity;
import com.i3020.merchant.activity.WalletAccountAddActivity1;
import com.i3020.merchant.activity.WalletAccountAddActivity2;
import com.i3020.merchant.activity.WalletAccountManageActivity;
import com.i3020.merchant.activity.WalletCashIncomeActivity;
import com.i3020.merchant.activity.WalletCashIncomeChartActivity;
import com.i3020.merchant.activity.WalletFrozenMoneyActivity;
import com.i3020.merchant.activity.WalletIncomeBusinessActivity;
import com.i3020.merchant.activity.WalletIncomeChartActivity;
import com.i3020.merchant.activity.WalletIncomeInDetailActivity;
import com.i3020.merchant.activity.WalletIncomeListActivity;
import com.i3020.merchant.activity.WalletIncomeOutDetailActivity;
import com.i3020.merchant.activity.WalletIncomeRewardActivity;
import com.i3020.merchant.activity.WalletProvePswActivity;
import com.i3020.merchant.activity.MainActivity;
import com.i3020.merchant.activity.WalletSelectAccountActivity;
import com.i3020.merchant.activity.WalletSetPasswordActivity1;
import com.i3020.merchant.activity.WalletSetPasswordActivity2;
import com.i3020.merchant.activity.WalletSetPasswordActivity3;
import com.i3020.merchant.activity.WalletSupportBankListActivity;
import com.i3020.merchant.activity.WalletWithdrawActivity;
import com.i3020.merchant.activity.WalletWithdrawSuccessActivity;
import com.i3020.merchant.activity.AccountPayInfoDetailActivity;
import com.i3020.merchant.activity.AccountIncomeAndWithdrawActivity;
import com.i3020.merchant.activity.AccountWithdrawDetailActivity;
import com.i3020.merchant.activity.WalletManageActivity2;
import com.i3020.merchant.activity.WebActivity;
import com.i3020.merchant.adapter.HomeFragmentPagerAdapter;
import com.i3020.merchant.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.server.StubServer;

/**
 * Every test starts by calling signIn or StandIns.server(), so each test sets its own server
 * before it touches any state.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Set by signIn, or directly in the clerk test. wallet() and server.account read whichever
     * server was set last, so both need a sign-in first.
     */
    private StubServer server;

    /**
     * The owner of stores 1 and 2 signed in; the wallet of store 1 as seeded. PrefsUtils keeps its
     * preferences in a static, so the two the wallet screens read are set as a fresh install has them.
     */
    private void signIn() {
        // Replaced on every sign-in, so later reads of the state go to this server.
        server = StandIns.server();
        PrefsUtils.setStoreAutomatic(RuntimeEnvironment.getApplication(), false);
        PrefsUtils.setAddAccountJson(RuntimeEnvironment.getApplication(), "");
        PrefsUtils.setSafePswError(RuntimeEnvironment.getApplication(), "");
        // Signs in as the owner's phone number. aClerkIsRefusedTheWallet uses a different login to
        // get the refused case.
        StandIns.signIn("13800000001", "abc123");
    }

    /**
     * Gson hands back the stored member itself, so add and remove calls on this object change what
     * the server holds. Reads through it also see what the server has changed since.
     */
    private JsonObject wallet() {
        return server.getState().getAsJsonObject("wallet").getAsJsonObject("1");
    }

    /**
     * A null extras bundle gives a bare Intent. setup() takes the activity through create, start
     * and resume, so any load it starts there is already under way when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * EditText extends TextView, so this also reads input fields, as the withdraw test does. An id
     * that is not a TextView throws ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Callers wait on one field this way, then read the other fields filled by the same load
     * straight away. In walletShowsBalancesAndOpensWithdrawAndHelp, for example, the wait is on
     * the withdrawable amount and the three other amounts are read right after.
     */
    private static void waitForText(Activity screen, int id, String expected) {
        StandIns.waitFor(() -> expected.equals(text(screen, id)));
    }

    /** Taps as a user does, once the screen has settled (ButterKnife takes a tap only after its last one is handled). */
    private static void tap(View view) {
        // Running queued main-looper work first means the click acts on the screen's current
        // state, not one that is still being updated.
        shadowOf(Looper.getMainLooper()).idle();
        StandIns.tap(view::performClick);
    }

    /**
     * The recorded toast is cleared first, so a toast left from an earlier step cannot end the
     * wait. The result is whatever toast is latest once one has appeared.
     */
    private static String toastAfter(View view) {
        ShadowToast.reset();
        tap(view);
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the app starts, checked to be the expected one. */
    private static Intent next(Class<? extends Activity> screen) {
        Intent intent = StandIns.nextScreen();
        // The Intent must name an explicit component. An Intent without one would make
        // getComponent() return null and throw here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Row i of a list once laid out, as a user sees it. */
    private static View row(RecyclerView list, int i) {
        // RecyclerView creates view holders only while it lays out, so the list is measured and
        // laid out at a fixed 1080×1920 first. A position outside the rows that fit in that size
        // has no holder, and the call on the next line would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Types the six digits into the screen's password boxes. */
    private static void typePin(Activity screen, String pin) {
        // Box i gets character i of pin, so pin needs at least six characters; a shorter one makes
        // substring throw.
        int[] boxes = {R.id.first_edit, R.id.second_edit, R.id.third_edit, R.id.fourth_edit, R.id.fifth_edit, R.id.sixth_edit};
        View view = screen.findViewById(R.id.password_view);
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) view.findViewById(boxes[i])).setText(pin.substring(i, i + 1));
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns -1 while no adapter is set, so a wait for a positive count keeps polling instead of
     * failing on null.
     */
    private static int count(Activity screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void walletShowsBalancesAndOpensWithdrawAndHelp() {
        signIn();
        WalletManageActivity2 wallet = open(WalletManageActivity2.class, null);
        // 1866.70 at the next line is 1280.50 plus the 586.20 deposit, so the total shown is the
        // withdrawable amount plus the frozen amount.
        waitForText(wallet, R.id.tv_can_withdraw_count, "1280.50");
        assertEquals("1866.70", text(wallet, R.id.tv_account_totoal_count));
        assertEquals("586.20", text(wallet, R.id.tv_foregift));
        assertEquals("45.00", text(wallet, R.id.tv_trade_income));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tv_to_pay).getVisibility());
        tap(wallet.findViewById(R.id.container_withdraw));
        // The withdraw entry forwards has_withdraw_auth as true for the signed-in owner.
        assertTrue(next(AccountWithdrawDetailActivity.class).getBooleanExtra("has_withdraw_auth", false));
        tap(wallet.findViewById(R.id.rl_function));
        assertTrue(next(WebActivity.class).getStringExtra("url").endsWith("/views/wallet_note"));
    }

    @Test
    public void payingFeesCreatesAnUnpaidOrder() {
        signIn();
        AccountPayDetailActivity pay = open(AccountPayDetailActivity.class, null);
        waitForText(pay, R.id.tv_need_pay_money, "86.20");
        // This click is made directly, not through tap, and the fee dialog it opens is read at
        // once through ShadowDialog.
        pay.findViewById(R.id.tv_to_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("￥86.20", ((TextView) dialog.findViewById(R.id.tv_pay_money)).getText().toString());
        // The payment option is picked before btn_pay, and each click goes through StandIns.tap.
        StandIns.tap(() -> dialog.findViewById(R.id.ll_alipay_parent).performClick());
        StandIns.tap(() -> dialog.findViewById(R.id.btn_pay).performClick());
        StandIns.waitFor(() -> wallet().getAsJsonArray("pay_orders").size() == 1);
        // Three seconds of app time pass before the checks, so a late success toast or status
        // change would be caught. The order must still be status "0" and no success toast may have
        // shown.
        StandIns.later(3000);
        JsonObject order = wallet().getAsJsonArray("pay_orders").get(0).getAsJsonObject();
        assertEquals("5", order.get("pay_type").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second attempt with the other option adds an order at index 1 and leaves the first in
        // place, so each press of btn_pay appends one order. The dialog is closed after this
        // attempt.
        StandIns.tap(() -> dialog.findViewById(R.id.ll_wx_parent).performClick());
        StandIns.tap(() -> dialog.findViewById(R.id.btn_pay).performClick());
        StandIns.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        order = wallet().getAsJsonArray("pay_orders").get(1).getAsJsonObject();
        assertEquals("4", order.get("pay_type").getAsString());
        assertEquals("0", order.get("status").getAsString());
    }

    @Test
    public void settingTheSecurityPasswordNeedsTheSmsCodeAndTwoEqualEntries() {
        signIn();
        // Server state is changed while holding the state object's monitor, as the other setup
        // edits in these tests do. pay_pwd is emptied here, and the mismatch check below expects
        // it still empty.
        synchronized (server.getState()) {
            server.account("10001").addProperty("pay_pwd", "");
        }
        Bundle extras = new Bundle();
        extras.putInt("tag", 0);
        extras.putInt("type", 0);
        WalletSetPasswordActivity1 step1 = open(WalletSetPasswordActivity1.class, extras);
        type(step1, R.id.et_phone_input, "13800000001");
        // The code must be requested before btn_next can check it; lastSmsCode then reads the code
        // the server sent to that number.
        assertEquals("验证码已发送，注意查收", toastAfter(step1.findViewById(R.id.tv_get_code)));
        String code = server.lastSmsCode("13800000001");
        // Picks a code that surely differs from the real one. If the server sent "000000" the test
        // types "111111", otherwise "000000", and either way the wrong-code toast must follow.
        type(step1, R.id.et_code_input, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(step1.findViewById(R.id.btn_next)));
        type(step1, R.id.et_code_input, code);
        tap(step1.findViewById(R.id.btn_next));
        Intent toStep2 = next(WalletSetPasswordActivity2.class);
        // The started screen is only recorded, so step 2 is built from the recorded Intent, which
        // keeps the extras step 1 put in it.
        WalletSetPasswordActivity2 step2 = Robolectric.buildActivity(WalletSetPasswordActivity2.class, toStep2).setup().get();

        typePin(step2, "135790");
        tap(step2.findViewById(R.id.btn_next));
        Intent toStep3 = next(WalletSetPasswordActivity3.class);
        WalletSetPasswordActivity3 mismatch = Robolectric.buildActivity(WalletSetPasswordActivity3.class, toStep3).setup().get();
        typePin(mismatch, "135791");
        assertEquals("两次安全密码不一致", toastAfter(mismatch.findViewById(R.id.btn_next)));
        // A mismatched second entry makes step 3 set result code 10025. Handing that code to step
        // 2 must leave its next button disabled and the server's pay_pwd unchanged.
        assertEquals(10025, shadowOf(mismatch).getResultCode());
        shadowOf(step2).receiveResult(toStep3, 10025, null);
        assertFalse(step2.findViewById(R.id.btn_next).isEnabled());
        assertEquals("", server.account("10001").get("pay_pwd").getAsString());

        // The pin is typed again into the same step 2 instance, now that its result handling has
        // run.
        typePin(step2, "135790");
        tap(step2.findViewById(R.id.btn_next));
        Intent confirm = next(WalletSetPasswordActivity3.class);
        WalletSetPasswordActivity3 step3 = Robolectric.buildActivity(WalletSetPasswordActivity3.class, confirm).setup().get();
        typePin(step3, "135790");
        assertEquals("设置成功", toastAfter(step3.findViewById(R.id.btn_next)));
        // The server stores the new password as its MD5, computed with the same StubServer.md5 the
        // test compares against.
        assertEquals(StubServer.md5("135790"), server.account("10001").get("pay_pwd_md5").getAsString());
        // Results are passed back in back-stack order, step 3 to step 2 and then step 2 to step 1,
        // each with the code the inner screen set. After that, step 1 must start the wallet screen
        // and be finishing.
        shadowOf(step2).receiveResult(confirm, shadowOf(step3).getResultCode(), null);
        shadowOf(step1).receiveResult(toStep2, shadowOf(step2).getResultCode(), null);
        next(WalletManageActivity2.class);
        assertTrue(step1.isFinishing());
    }

    @Test
    public void bankAccountShowsAndUnbinds() {
        signIn();
        WalletAccountManageActivity manage = open(WalletAccountManageActivity.class, null);
        ListView accounts = manage.findViewById(R.id.lv_content);
        // The account list is a plain ListView, so the test waits for its adapter to report two
        // rows.
        StandIns.waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() == 2);
        // Row 1 is built by the adapter with no view to reuse. It is not attached to the screen,
        // but the adapter wires its clicks, and the test uses them below.
        ViewGroup row = (ViewGroup) accounts.getAdapter().getView(1, null, accounts);
        assertEquals("招商银行储蓄卡", ((TextView) row.findViewById(R.id.tv_bank_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_card_no)).getText().toString().contains("6868"));
        Bundle chosen = new Bundle();
        chosen.putString("account_id", "51");
        // The selection screen is given the seeded account's id, "51", and must list exactly one
        // account.
        WalletSelectAccountActivity select = open(WalletSelectAccountActivity.class, chosen);
        StandIns.waitFor(() -> count(select, R.id.rcv_content) == 1);
        tap(row(select.findViewById(R.id.rcv_content), 0));
        // Choosing the row finishes the selection with result code 10023 and the full card number.
        // The list above shows only the 6868 tail of that number.
        assertEquals(10023, shadowOf(select).getResultCode());
        assertEquals("6225880137706868", shadowOf(select).getResultIntent().getStringExtra("account"));

        // The row's second child starts deleting the account, which shows a confirmation dialog
        // first.
        row.getChildAt(1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除该账户", ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("删除成功", toastAfter(confirm.findViewById(R.id.dialog_positive)));
        waitForText(manage, R.id.tv_status, "新增账户");
        // After the delete, the server keeps bank_account as JSON null, not as a missing key, and
        // the manage screen offers to add a new account.
        assertTrue(wallet().get("bank_account").isJsonNull());
    }

    @Test
    public void addingABankAccountEndsWithTheTestDeposit() throws Exception {
        signIn();
        synchronized (server.getState()) {
            // Gson's add with a null value stores JsonNull, which leaves the wallet with no bound
            // account, the same state the delete test ends in.
            wallet().add("bank_account", null);
        }
        WalletAccountManageActivity manage = open(WalletAccountManageActivity.class, null);
        waitForText(manage, R.id.tv_status, "新增账户");
        tap(manage.findViewById(R.id.tv_status));
        WalletAccountAddActivity1 add1 = StandIns.open(next(WalletAccountAddActivity1.class));
        // The two card numbers differ only in their last digit, and only the second enables
        // btn_next, so the screen checks the digits themselves and not just the length.
        type(add1, R.id.et_bank_account, "6222 0210 0111 6245 703");
        assertFalse(add1.findViewById(R.id.btn_next).isEnabled());
        type(add1, R.id.et_bank_account, "6222 0210 0111 6245 702");
        assertTrue(add1.findViewById(R.id.btn_next).isEnabled());
        // A valid number with no account name still fails, with a toast rather than a disabled
        // button.
        assertEquals("请输入账户名称", toastAfter(add1.findViewById(R.id.btn_next)));
        type(add1, R.id.et_store_user, "王店长");
        tap(add1.findViewById(R.id.tv_support_bank));
        // The list of supported banks opens from add1 and must show three rows. add1 stays alive,
        // so the test goes on tapping it.
        Activity banks = StandIns.open(next(WalletSupportBankListActivity.class));
        StandIns.waitFor(() -> count(banks, R.id.rcv_content) == 3);
        tap(add1.findViewById(R.id.btn_next));
        Intent toAdd2 = next(WalletAccountAddActivity2.class);
        // The spaces typed into the card number are gone from the number passed to the next step.
        assertEquals("6222021001116245702", toAdd2.getStringExtra("bank_card_no"));

        WalletAccountAddActivity2 add2 = StandIns.open(toAdd2);
        Spinner bankList = add2.findViewById(R.id.sn_bank_select);
        StandIns.waitFor(() -> bankList.getAdapter().getCount() == 3);
        // App time passes before and after setSelection. The bank name label is checked only after
        // the second pause, by which point it must show the chosen entry.
        StandIns.later(600);
        bankList.setSelection(1);
        StandIns.later(100);
        assertEquals("招商银行", text(add2, R.id.tv_bank_name));
        assertEquals("请输入开户支行", toastAfter(add2.findViewById(R.id.btn_next)));
        type(add2, R.id.et_subbranch_bank, "科技园支行");
        tap(add2.findViewById(R.id.btn_next));
        AccountAddTestAccountActivity deposit = StandIns.open(next(AccountAddTestAccountActivity.class));
        // The test keeps this reference and reads it again after submitting, when it expects the
        // status and the number to be updated on it.
        JsonObject account = wallet().getAsJsonObject("bank_account");
        assertEquals("0", account.get("status").getAsString());
        assertEquals("请输入随机打款金额", toastAfter(deposit.findViewById(R.id.tv_submit_test)));
        // Same trick as the SMS code: "0.98" if the real amount is "0.99", otherwise "0.99", so
        // the amount is always wrong.
        type(deposit, R.id.et_money_count, account.get("verify_amount").getAsString().equals("0.99") ? "0.98" : "0.99");
        assertEquals("打款金额不正确", toastAfter(deposit.findViewById(R.id.tv_submit_test)));
        type(deposit, R.id.et_money_count, account.get("verify_amount").getAsString());
        tap(deposit.findViewById(R.id.tv_submit_test));
        next(WalletAccountManageActivity.class);
        // Status goes from "0" before the test deposit to "2" after it, and the stored account is
        // the number without spaces.
        assertEquals("2", account.get("status").getAsString());
        assertEquals("6222021001116245702", account.get("account").getAsString());
    }

    @Test
    public void refusedAccountShowsTheReasonAndCorporateAccountsGoToTheBank() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        extras.putString("bank_card_no", "6222021001116245702");
        extras.putString("account_type", "2");
        extras.putString("account_name", "海岸城店");
        // The store already has its seeded account, so submitting here opens the result screen
        // with a failure message instead of saving a second account.
        WalletAccountAddActivity2 refused = open(WalletAccountAddActivity2.class, extras);
        Spinner bankList = refused.findViewById(R.id.sn_bank_select);
        StandIns.waitFor(() -> bankList.getAdapter().getCount() == 3);
        StandIns.later(600);
        bankList.setSelection(2);
        StandIns.later(100);
        type(refused, R.id.et_subbranch_bank, "科技园支行");
        tap(refused.findViewById(R.id.btn_next));
        AccountAddResultActivity result = StandIns.open(next(AccountAddResultActivity.class));
        assertEquals("已绑定提现账户，请先删除", text(result, R.id.tv_faile_notify));

        synchronized (server.getState()) {
            wallet().add("bank_account", null);
        }
        // Clearing the account and setting the store-automatic preference to true opens the form
        // in a different mode. The bank name is filled in already, and an area and a bank number
        // are required.
        PrefsUtils.setStoreAutomatic(refused, true);
        WalletAccountAddActivity2 corporate = open(WalletAccountAddActivity2.class, extras);
        assertEquals("建设银行", text(corporate, R.id.tv_bank_name));
        assertEquals("请选择开户银行所在地区", toastAfter(corporate.findViewById(R.id.btn_next)));
        tap(corporate.findViewById(R.id.ll_area));
        // The area picker is a dialog. Its confirm button is found by its visible text in the
        // window's views, and accepting the default choice fills tv_area.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> confirm = new ArrayList<>();
        picker.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        assertEquals("北京市 北京市", text(corporate, R.id.tv_area));
        assertEquals("请输入开户行号", toastAfter(corporate.findViewById(R.id.btn_next)));
        type(corporate, R.id.et_deal_bank_no, "105584000018");
        tap(corporate.findViewById(R.id.btn_next));
        AccountAddAuditingActivity auditing = StandIns.open(next(AccountAddAuditingActivity.class));
        // This submission leaves the account at status "1", with the entered bank number stored,
        // and opens the auditing screen. Its confirm button then returns to the manage screen.
        assertEquals("1", wallet().getAsJsonObject("bank_account").get("status").getAsString());
        assertEquals("105584000018", wallet().getAsJsonObject("bank_account").get("bank_number").getAsString());
        auditing.findViewById(R.id.tv_sure).performClick();
        next(WalletAccountManageActivity.class);
    }

    @Test
    public void withdrawingNeedsTheSecurityPasswordAndLowersTheBalance() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        extras.putBoolean("has_withdraw_auth", true);
        AccountWithdrawDetailActivity detail = open(AccountWithdrawDetailActivity.class, extras);
        // The detail screen is opened with has_withdraw_auth true, which is the value the wallet
        // screen sends for the owner.
        waitForText(detail, R.id.tv_withdraw_count, "1280.50");
        tap(detail.findViewById(R.id.tv_next));
        WalletWithdrawActivity withdraw = StandIns.open(next(WalletWithdrawActivity.class));
        waitForText(withdraw, R.id.tv_bank_no, "（尾号6868）");
        // An amount above the balance is replaced by the balance: 2000 becomes 1280.50.
        type(withdraw, R.id.et_withdraw_input, "2000");
        assertEquals("1280.50", text(withdraw, R.id.et_withdraw_input));
        type(withdraw, R.id.et_withdraw_input, "50");
        // 50 is stopped with an alert whose message contains 100.0, and 200 is accepted and moves
        // on to the password screen.
        tap(withdraw.findViewById(R.id.btn_next));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("100.0"));
        type(withdraw, R.id.et_withdraw_input, "200");
        tap(withdraw.findViewById(R.id.btn_next));
        WalletProvePswActivity prove = StandIns.open(next(WalletProvePswActivity.class));

        // The first two wrong pins each give a toast. The third opens a dialog instead, so the
        // wait checks for a showing dialog with a negative button, so that an earlier dialog
        // cannot satisfy it.
        typePin(prove, "111111");
        assertEquals("安全密码错误", toastAfter(prove.findViewById(R.id.btn_next)));
        typePin(prove, "111111");
        assertEquals("安全密码错误", toastAfter(prove.findViewById(R.id.btn_next)));
        typePin(prove, "111111");
        tap(prove.findViewById(R.id.btn_next));
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative) != null);
        Dialog tooMany = ShadowDialog.getLatestDialog();
        assertEquals("操作过于频繁，请十分钟后尝试或重置安全密码", ((TextView) tooMany.findViewById(R.id.dialog_message)).getText().toString());
        tooMany.findViewById(R.id.dialog_negative).performClick();
        // Nothing is withdrawn while the password keeps failing; the balance is still 1280.5.
        assertEquals(1280.5, wallet().get("rest_money").getAsDouble(), 0.001);
        // After the negative button closes the lockout dialog, the correct pin still goes through
        // on the same screen. The balance drops by the 200 entered: 1280.5 − 200 = 1080.5.
        typePin(prove, "246810");
        tap(prove.findViewById(R.id.btn_next));
        next(WalletWithdrawSuccessActivity.class);
        assertEquals(1080.5, wallet().get("rest_money").getAsDouble(), 0.001);
        // A new wallet screen loads the lowered balance from the server.
        WalletManageActivity2 wallet = open(WalletManageActivity2.class, null);
        waitForText(wallet, R.id.tv_can_withdraw_count, "1080.50");
    }

    @Test
    public void withdrawalWithoutAVerifiedAccountSaysWhyAndKeepsTheInputToNumbers() {
        signIn();
        // The key is removed outright here, which the withdraw screen treats as no account too.
        // Opening the screen then gives the add-an-account toast.
        wallet().remove("bank_account");
        ShadowToast.reset();
        WalletWithdrawActivity withdraw = open(WalletWithdrawActivity.class, null);
        StandIns.waitFor(() -> "请先添加提现账户".equals(ShadowToast.getTextOfLatestToast()));
        type(withdraw, R.id.et_withdraw_input, "50");
        // An amount of 50 shows a fee of 0.00.
        assertEquals("0.00", text(withdraw, R.id.tv_poundage));
        // The field is cleared first so "5.." is typed into an empty field. The input filter
        // rejects it, leaving the field empty.
        type(withdraw, R.id.et_withdraw_input, "");
        type(withdraw, R.id.et_withdraw_input, "5..");
        assertEquals("", text(withdraw, R.id.et_withdraw_input));
    }

    @Test
    public void paidFeesListOpensThePaymentDetail() throws Exception {
        signIn();
        AccountPayDetailActivity pay = open(AccountPayDetailActivity.class, null);
        waitForText(pay, R.id.tv_payed_money, "320.00");
        // The paid-fees row opens the shared income and withdraw list with tag 2. The seeded data
        // gives two rows totalling 320.00.
        StandIns.tap(() -> pay.findViewById(R.id.ll_payed_money).performClick());
        Intent toList = next(AccountIncomeAndWithdrawActivity.class);
        assertEquals(2, toList.getIntExtra("tag", -1));
        AccountIncomeAndWithdrawActivity list = StandIns.open(toList);
        StandIns.waitFor(() -> count(list, R.id.rcv_content) == 2);
        assertEquals("320.00", text(list, R.id.tv_total_price));
        // The first row is a 120.00 payment. Its detail screen shows the channel, the status and
        // the paying user as name and phone.
        tap(row(list.findViewById(R.id.rcv_content), 0));
        AccountPayInfoDetailActivity payment = StandIns.open(next(AccountPayInfoDetailActivity.class));
        waitForText(payment, R.id.tv_money_count, "120.00");
        assertEquals("支付宝", text(payment, R.id.tv_pay_type));
        assertEquals("成功", text(payment, R.id.tv_order_status));
        assertEquals("王店长(13800000001)", text(payment, R.id.tv_pay_user));
    }

    @Test
    public void incomeAndExpenseRowsOpenTheirDetails() throws Exception {
        signIn();
        Bundle income = new Bundle();
        income.putInt("tag", 0);
        // With tag 0 the list shows income. Row 0 opens the business-income detail and row 1 the
        // reward detail, so the row type decides which screen opens.
        AccountIncomeAndWithdrawActivity incomes = open(AccountIncomeAndWithdrawActivity.class, income);
        StandIns.waitFor(() -> count(incomes, R.id.rcv_content) == 2);
        tap(row(incomes.findViewById(R.id.rcv_content), 0));
        WalletIncomeBusinessActivity business = StandIns.open(next(WalletIncomeBusinessActivity.class));
        waitForText(business, R.id.tv_money_count, "210.00");
        assertEquals("70.00%", text(business, R.id.tv_divide_percent));
        assertEquals("免手续费", text(business, R.id.tv_wechat_percent));
        // The income list is still alive after the business screen opened, so its second row is
        // tapped on the same instance.
        tap(row(incomes.findViewById(R.id.rcv_content), 1));
        WalletIncomeRewardActivity reward = StandIns.open(next(WalletIncomeRewardActivity.class));
        waitForText(reward, R.id.tv_total_reward, "35.00");
        assertEquals("营收奖励", text(reward, R.id.tv_reward_type));

        Bundle withdrawals = new Bundle();
        // With tag 1 and selCanal "1", the list shows the one withdrawal, whose detail shows a fee
        // of 1.80 on 300.00.
        withdrawals.putInt("tag", 1);
        withdrawals.putString("selCanal", "1");
        AccountIncomeAndWithdrawActivity outcomes = open(AccountIncomeAndWithdrawActivity.class, withdrawals);
        StandIns.waitFor(() -> count(outcomes, R.id.rcv_content) == 1);
        tap(row(outcomes.findViewById(R.id.rcv_content), 0));
        WalletIncomeOutDetailActivity out = StandIns.open(next(WalletIncomeOutDetailActivity.class));
        waitForText(out, R.id.tv_money_count, "300.00");
        assertEquals("已提现", text(out, R.id.tv_order_status));
        assertEquals("1.80", text(out, R.id.tv_poundage));
    }

    @Test
    public void chartsFollowThePeriodAndOpenTheirLists() throws Exception {
        signIn();
        Bundle month = new Bundle();
        month.putString("selPeriod", "month");
        WalletIncomeChartActivity chart = open(WalletIncomeChartActivity.class, month);
        // For the month period the chart shows 326.20 and 245.00. Switching to week drops the
        // refund total to 26.20.
        waitForText(chart, R.id.tv_refund_total, "326.20");
        assertEquals("245.00", text(chart, R.id.tv_income_total));
        assertEquals(2, count(chart, R.id.rcv_content));
        tap(chart.findViewById(R.id.tv_week));
        waitForText(chart, R.id.tv_refund_total, "26.20");
        // Tapping the refund total switches the list to refund rows, one for the week.
        tap(chart.findViewById(R.id.ll_refund_total));
        assertEquals(1, count(chart, R.id.rcv_content));
        tap(chart.findViewById(R.id.rl_account));
        Intent toLedger = next(WalletIncomeListActivity.class);
        // The ledger screen is given the period the chart currently shows, so the week choice
        // carries over.
        assertEquals("week", toLedger.getStringExtra("selPeriod"));
        WalletIncomeListActivity ledger = StandIns.open(toLedger);
        ViewPager tabs = ledger.findViewById(R.id.viewpager);
        // Page 1 of the ledger's pager holds the expense list. Its fragment view already exists
        // after setup, and it must show one row totalling 26.20, matching the chart.
        View expenses = ((HomeFragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
        StandIns.waitFor(() -> ((RecyclerView) expenses.findViewById(R.id.rcv_content)).getAdapter().getItemCount() == 1);
        assertEquals("26.20", ((TextView) expenses.findViewById(R.id.tv_total_price)).getText().toString());

        // The cash-income chart takes the same month extras. Its account row opens the cash-income
        // list, which has two rows.
        WalletCashIncomeChartActivity cash = open(WalletCashIncomeChartActivity.class, month);
        waitForText(cash, R.id.tv_total_money, "240.00");
        assertEquals(2, count(cash, R.id.rcv_cash_list));
        tap(cash.findViewById(R.id.rl_account));
        WalletCashIncomeActivity cashList = StandIns.open(next(WalletCashIncomeActivity.class));
        StandIns.waitFor(() -> count(cashList, R.id.rcv_content) == 2);
    }

    @Test
    public void frozenDepositRefundAndSplitIncome() throws Exception {
        signIn();
        WalletManageActivity2 wallet = open(WalletManageActivity2.class, null);
        waitForText(wallet, R.id.tv_trade_income, "45.00");
        tap(wallet.findViewById(R.id.container_deposit));
        WalletFrozenMoneyActivity frozen = StandIns.open(next(WalletFrozenMoneyActivity.class));
        // The frozen screen splits 586.20 into the 500.00 deposit and the 86.20 still to pay, the
        // same 86.20 the fee screen asks for.
        assertEquals("586.20", text(frozen, R.id.tv_frozen));
        assertEquals("500.00", text(frozen, R.id.tv_deposit));
        assertEquals("86.20", text(frozen, R.id.tv_wait_pay));
        // The wallet screen stays alive, so its trade-income entry is tapped after the frozen
        // screen was opened from it.
        tap(wallet.findViewById(R.id.container_trade_income));
        TradeIncomeActivity trades = StandIns.open(next(TradeIncomeActivity.class));
        waitForText(trades, R.id.tv_total_trade_money, "45.00");
        assertEquals(1, count(trades, R.id.rcv_content));

        // The detail screen is opened here without extras, just to reach the deposit and refund
        // entries.
        AccountWithdrawDetailActivity detail = open(AccountWithdrawDetailActivity.class, null);
        waitForText(detail, R.id.tv_refund_return, "12.00");
        tap(detail.findViewById(R.id.ll_deposit_count));
        DepositDetailActivity deposit = StandIns.open(next(DepositDetailActivity.class));
        assertEquals("设备押金：500.00", text(deposit, R.id.tv_deposit_count));
        tap(detail.findViewById(R.id.ll_refund_return_click));
        RefundReturnActivity refunds = StandIns.open(next(RefundReturnActivity.class));
        waitForText(refunds, R.id.tv_total_trade_money, "12.00");
        assertEquals(1, count(refunds, R.id.rcv_content));
    }

    @Test
    public void incomeDetailByIntentShowsTheDay() {
        signIn();
        Bundle extras = new Bundle();
        extras.putString("income_id", "11");
        extras.putString("type", "1");
        // Opened straight from an Intent with income_id and type. This screen shows the split as
        // "70%", while the business-income screen formats the same 210.00 income's split as
        // "70.00%".
        WalletIncomeInDetailActivity detail = open(WalletIncomeInDetailActivity.class, extras);
        waitForText(detail, R.id.tv_money_count, "210.00");
        assertEquals("70%", text(detail, R.id.tv_divide_percent));
        assertEquals("成功", text(detail, R.id.tv_order_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_business_income).getVisibility());
    }

    @Test
    public void mineAsksForASecurityPasswordBeforeTheWallet() throws Exception {
        signIn();
        synchronized (server.getState()) {
            // With pay_pwd emptied, the wallet entry on the third fragment of the main screen asks
            // for a security password before anything else.
            server.account("10001").addProperty("pay_pwd", "");
        }
        MainActivity main = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View mine = main.getSupportFragmentManager().getFragments().get(2).getView();
        StandIns.waitFor(() -> mine.findViewById(R.id.ll_wallet_manage).getVisibility() == View.VISIBLE);
        tap(mine.findViewById(R.id.ll_wallet_manage));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("为了保障您的资金安全，请先设置安全密码", ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        // Accepting the prompt starts the first set-password step with tag 0, the same tag the
        // password test uses.
        prompt.findViewById(R.id.dialog_positive).performClick();
        Intent setPassword = next(WalletSetPasswordActivity1.class);
        assertEquals(0, setPassword.getIntExtra("tag", -1));
    }

    @Test
    public void aClerkIsRefusedTheWallet() {
        // signIn() is not used here, so the PrefsUtils values it resets are left as they are. Only
        // the server is replaced before the clerk's login.
        server = StandIns.server();
        StandIns.signIn("13800000002", "clerk88");
        ShadowToast.reset();
        open(WalletManageActivity2.class, null);
        // For the clerk, opening the wallet screen ends with a toast refusing access rather than
        // with balances.
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("无钱包权限", ShadowToast.getTextOfLatestToast());
    }
}
