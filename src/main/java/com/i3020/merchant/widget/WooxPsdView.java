/*
 * Collects a six-character code in six MonitorEditText fields and reports it through
 * OnInputListener. A text watcher on each field caches non-empty input, then gives focus to the
 * next field and makes the others unfocusable, so entry runs from the first field to the sixth.
 * When the sixth field gets text and all six cached texts are non-empty, they are joined and
 * passed to onComplete, while any field becoming empty reports "" instead. One shared
 * DeleteKeyListener handles the DEL key by clearing the focused field or stepping back, and the
 * selection action mode is cancelled so its copy and paste menu never opens.
 */
package com.i3020.merchant.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.i3020.merchant.R;
import com.i3020.merchant.util.LogUtils;

import java.util.Calendar;

public class WooxPsdView extends LinearLayout implements ActionMode.Callback {
    /**
     * Wall-clock milliseconds of the current and last accepted DEL press; their difference lets
     * DeleteKeyListener ignore a DEL that arrives within 200 ms of the last one it acted on.
     */
    protected long lastKeyTime = 0;
    protected long keyTime = 0;
    /**
     * Last joined code sent to onComplete; it keeps its previous value until all six cached texts
     * are non-empty again.
     */
    String code = "";
    private MonitorEditText digitEdit1;
    private MonitorEditText digitEdit2;
    private MonitorEditText digitEdit3;
    private MonitorEditText digitEdit4;
    private MonitorEditText digitEdit5;
    private MonitorEditText digitEdit6;
    /**
     * Last non-empty text seen in each field. The watchers only overwrite these and nothing in
     * this class resets them, so a value stays cached after its field is cleared and still counts
     * in notifyIfComplete.
     */
    private String text1, text2, text3, text4, text5, text6;
    private Context context;

    private OnInputListener listener;

    private DeleteKeyListener deleteKeyListener;

    /**
     * The child fields, listeners and initial focus are all set up here, before any setter can be
     * called.
     */
    public WooxPsdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Each of the six watchers follows one pattern: onTextChanged reports "" when its field ends
     * up empty, and afterTextChanged caches the text and advances focus only when the field is
     * non-empty.
     */
    private void setupTextWatchers() {
        digitEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // An empty field after a change means its text was removed, so the listener gets
                // "" to mark the code incomplete; clearAll empties all six fields and can
                // therefore trigger several such reports.
                if (digitEdit1.getText().toString().equals("")) {
                    if (listener != null) {
                        listener.onComplete("");

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus moves only when text was added, so clearing a field, as DeleteKeyListener
                // and clearAll do, never advances the cursor.
                if (!digitEdit1.getText().toString().equals("")) {
                    text1 = digitEdit1.getText().toString();
                    // After this call the first field is unfocusable, so the user cannot tap back
                    // into it until focus is moved back explicitly.
                    focusSecondField();
                }
            }
        });
        digitEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (digitEdit2.getText().toString().equals("")) {
                    if (listener != null) {
                        listener.onComplete("");

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!digitEdit2.getText().toString().equals("")) {
                    text2 = digitEdit2.getText().toString();
                    focusThirdField();
                }
            }
        });
        digitEdit3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (digitEdit3.getText().toString().equals("")) {
                    if (listener != null)
                        listener.onComplete("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!digitEdit3.getText().toString().equals("")) {
                    text3 = digitEdit3.getText().toString();
                    focusFourthField();
                }
            }

        });
        digitEdit4.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (digitEdit4.getText().toString().equals("")) {
                    if (listener != null)
                        listener.onComplete("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!digitEdit4.getText().toString().equals("")) {
                    text4 = digitEdit4.getText().toString();
                    focusFifthField();
                }
            }
        });
        digitEdit5.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (digitEdit5.getText().toString().equals("")) {
                    if (listener != null)
                        listener.onComplete("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!digitEdit5.getText().toString().equals("")) {
                    text5 = digitEdit5.getText().toString();
                    // focusSixthFieldAndClear only moves focus to the sixth field; no field text
                    // is cleared there.
                    focusSixthFieldAndClear();
                }
            }

        });

        digitEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (digitEdit6.getText().toString().equals("")) {
                    if (listener != null) {
                        listener.onComplete("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!digitEdit6.getText().toString().equals("")) {
                    // The sixth field is made unfocusable and then made focusable and focused
                    // again by requestSixthFocus, which leaves the other fields untouched; text6
                    // is stored before notifyIfComplete reads it.
                    digitEdit6.setFocusable(false);
                    text6 = digitEdit6.getText().toString();
                    requestSixthFocus();
                    notifyIfComplete();
                }
            }
        });
    }

    /**
     * The target field is made focusable, including in touch mode, and takes focus before the
     * other five lose focusability, which leaves it the only field that can take input. It is
     * called after the first field gets text and when DEL steps back from the third.
     */
    private void focusSecondField() {
        digitEdit2.setFocusable(true);
        digitEdit2.setFocusableInTouchMode(true);
        digitEdit2.requestFocus();
        digitEdit2.findFocus();
        digitEdit1.setFocusable(false);
        digitEdit3.setFocusable(false);
        digitEdit4.setFocusable(false);
        digitEdit5.setFocusable(false);
        digitEdit6.setFocusable(false);
    }

    /**
     * Same pattern as focusSecondField; it is called after the second field gets text and when DEL
     * steps back from the fourth.
     */
    private void focusThirdField() {
        digitEdit3.setFocusable(true);
        digitEdit3.setFocusableInTouchMode(true);
        digitEdit3.requestFocus();
        digitEdit3.findFocus();
        digitEdit1.setFocusable(false);
        digitEdit2.setFocusable(false);
        digitEdit4.setFocusable(false);
        digitEdit5.setFocusable(false);
        digitEdit6.setFocusable(false);
    }

    /**
     * Same pattern; it is called after the third field gets text and when DEL steps back from the
     * fifth.
     */
    private void focusFourthField() {
        digitEdit4.setFocusable(true);
        digitEdit4.setFocusableInTouchMode(true);
        digitEdit4.requestFocus();
        digitEdit4.findFocus();
        digitEdit1.setFocusable(false);
        digitEdit2.setFocusable(false);
        digitEdit3.setFocusable(false);
        digitEdit5.setFocusable(false);
        digitEdit6.setFocusable(false);
    }

    /**
     * Same pattern; it is called after the fourth field gets text and when DEL steps back from the
     * sixth.
     */
    private void focusFifthField() {
        digitEdit5.setFocusable(true);
        digitEdit5.setFocusableInTouchMode(true);
        digitEdit5.requestFocus();
        digitEdit5.findFocus();
        digitEdit2.setFocusable(false);
        digitEdit1.setFocusable(false);
        digitEdit3.setFocusable(false);
        digitEdit4.setFocusable(false);
        digitEdit6.setFocusable(false);
    }

    private void initView() {
        // Because this view is passed as root, inflate attaches the layout to this view and
        // returns this view itself, so the params and the fixed psd_view_height apply to the whole
        // widget.
        View psdLayout = LayoutInflater.from(context).inflate(
                R.layout.include_woox_psd, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.height = (int) context.getResources().getDimension(
                R.dimen.psd_view_height);
        psdLayout.setLayoutParams(params);
        digitEdit1 = (MonitorEditText) psdLayout.findViewById(R.id.first_edit);
        digitEdit2 = (MonitorEditText) psdLayout.findViewById(R.id.second_edit);
        digitEdit3 = (MonitorEditText) psdLayout.findViewById(R.id.third_edit);
        digitEdit4 = (MonitorEditText) psdLayout.findViewById(R.id.fourth_edit);
        digitEdit5 = (MonitorEditText) psdLayout.findViewById(R.id.fifth_edit);
        digitEdit6 = (MonitorEditText) psdLayout.findViewById(R.id.sixth_edit);

        // One listener instance serves every field; it chooses what to clear from the fields'
        // focus state, not from the view passed to onKey.
        deleteKeyListener = new DeleteKeyListener();
        digitEdit1.setOnKeyListener(deleteKeyListener);
        digitEdit2.setOnKeyListener(deleteKeyListener);
        digitEdit3.setOnKeyListener(deleteKeyListener);
        digitEdit4.setOnKeyListener(deleteKeyListener);
        digitEdit5.setOnKeyListener(deleteKeyListener);
        digitEdit6.setSoftKeyListener(deleteKeyListener);

        digitEdit1.setCursorVisible(true);
        digitEdit2.setCursorVisible(true);
        digitEdit3.setCursorVisible(true);
        digitEdit4.setCursorVisible(true);
        digitEdit5.setCursorVisible(true);
        digitEdit6.setCursorVisible(true);
        focusFirstField();
        setupTextWatchers();

        // onCreateActionMode returns false, which cancels the selection action mode, so
        // long-pressing a field never opens a cut, copy or paste menu.
        digitEdit1.setCustomSelectionActionModeCallback(this);
        digitEdit2.setCustomSelectionActionModeCallback(this);
        digitEdit3.setCustomSelectionActionModeCallback(this);
        digitEdit4.setCustomSelectionActionModeCallback(this);
        digitEdit5.setCustomSelectionActionModeCallback(this);
        digitEdit6.setCustomSelectionActionModeCallback(this);

    }

    /**
     * Joins the six cached texts only when none is empty, so cached "1" through "6" give "123456".
     * Only the sixth field's watcher calls this, so filling an earlier field last does not report
     * the code.
     */
    private void notifyIfComplete() {
        if (!TextUtils.isEmpty(text1) &&
                !TextUtils.isEmpty(text2) &&
                !TextUtils.isEmpty(text3) &&
                !TextUtils.isEmpty(text4) &&
                !TextUtils.isEmpty(text5) &&
                !TextUtils.isEmpty(text6)) {
            code = text1 + text2 + text3 + text4 + text5
                    + text6;
            if (listener != null) {
                listener.onComplete(code);
            }
        }
    }


    /**
     * Gives the sixth field focus and makes fields one to five unfocusable; no text is cleared
     * here.
     */
    public void focusSixthFieldAndClear() {
        digitEdit6.setFocusable(true);
        digitEdit6.setFocusableInTouchMode(true);
        digitEdit6.requestFocus();
        digitEdit6.findFocus();
        digitEdit2.setFocusable(false);
        digitEdit3.setFocusable(false);
        digitEdit4.setFocusable(false);
        digitEdit5.setFocusable(false);
        digitEdit1.setFocusable(false);
    }

    /**
     * Unlike the other focus helpers, this leaves the focusability of the other five fields
     * unchanged.
     */
    public void requestSixthFocus() {
        digitEdit6.setFocusable(true);
        digitEdit6.setFocusableInTouchMode(true);
        digitEdit6.requestFocus();
        digitEdit6.findFocus();
    }

    public OnInputListener getListener() {
        return listener;
    }

    /**
     * Empties the fields from the sixth down to the first, so each watcher sees its own field
     * become empty and reports "". Focus then returns to the first field alone, but the soft
     * keyboard is not requested and the cached texts are kept.
     */
    public void clearAll() {
        digitEdit6.setText("");
        digitEdit5.setText("");
        digitEdit4.setText("");
        digitEdit3.setText("");
        digitEdit2.setText("");
        digitEdit1.setText("");
        digitEdit1.setFocusable(true);
        digitEdit1.setFocusableInTouchMode(true);
        digitEdit1.requestFocus();
        digitEdit6.findFocus();
        digitEdit2.setFocusable(false);
        digitEdit3.setFocusable(false);
        digitEdit4.setFocusable(false);
        digitEdit5.setFocusable(false);
        digitEdit6.setFocusable(false);
    }

    /**
     * Replaces any earlier listener; null is accepted, because every call site checks for it
     * before calling.
     */
    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    /**
     * 默认第一个获取焦点 当输入完第一个后自动切换到第二个
     */
    public void focusFirstField() {
        digitEdit1.setFocusable(true);
        digitEdit1.setFocusableInTouchMode(true);
        digitEdit1.requestFocus();
        digitEdit1.findFocus();

        // Besides focusing the first field, this asks the input method to show the soft keyboard
        // for it, with no extra flags.
        InputMethodManager imm = (InputMethodManager) digitEdit1.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(digitEdit1, 0);
        digitEdit2.setFocusable(false);
        digitEdit3.setFocusable(false);
        digitEdit4.setFocusable(false);
        digitEdit5.setFocusable(false);
        digitEdit6.setFocusable(false);
    }

    /**
     * Returning false aborts the action mode before any menu is built, which is why the other
     * three callbacks do nothing.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    /**
     * Receives "" whenever a field becomes empty, and the joined code when the sixth field gets
     * text while all cached texts are non-empty.
     */
    public interface OnInputListener {
        void onComplete(String code);
    }

    /**
     * Does all DEL handling for the six fields itself, clearing text with setText so that the
     * watchers report the change as usual.
     */
    class DeleteKeyListener implements OnKeyListener {

        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                keyTime = Calendar.getInstance().getTimeInMillis();
                // Only key-down events more than 200 ms after the last accepted one act. With
                // presses at 1000, 1150 and 1250 ms, the second gives 150 and is ignored without
                // updating lastKeyTime, and the third gives 250 and is handled.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && (keyTime - lastKeyTime) > 200) {// 加时间差判定解决双重触发问题
                    lastKeyTime = keyTime;
                    LogUtils.logError("删除键");
                    LogUtils.logError("111111111111111");
                    // Branches run from the sixth field down to the second. If the matched field
                    // has text, only that text is cleared; if it is already empty, focus moves
                    // back one field and that field is cleared too. For example, with "12345"
                    // entered and the empty sixth field focused, one DEL focuses the fifth field
                    // and removes its "5".
                    if (digitEdit6.isFocused()) {
                        if (!TextUtils.isEmpty(digitEdit6.getText())) {
                            digitEdit6.setText("");
                        } else {
                            digitEdit6.clearFocus();
                            focusFifthField();
                            digitEdit5.setText("");
                        }
                    } else if (digitEdit5.isFocused()) {
                        if (!TextUtils.isEmpty(digitEdit5.getText())) {
                            digitEdit5.setText("");
                        } else {
                            digitEdit5.clearFocus();
                            focusFourthField();
                            digitEdit4.setText("");
                        }
                    } else if (digitEdit4.isFocusable()) {
                        if (!TextUtils.isEmpty(digitEdit4.getText())) {
                            digitEdit4.setText("");
                        } else {
                            digitEdit4.clearFocus();
                            focusThirdField();
                            digitEdit3.setText("");
                        }

                    } else if (digitEdit3.isFocusable()) {
                        if (!TextUtils.isEmpty(digitEdit3.getText())) {
                            digitEdit3.setText("");
                        } else {
                            digitEdit3.clearFocus();
                            focusSecondField();
                            digitEdit2.setText("");
                        }
                    } else if (digitEdit2.isFocused()) {
                        if (!TextUtils.isEmpty(digitEdit2.getText())) {
                            digitEdit2.setText("");
                        } else {
                            digitEdit2.clearFocus();
                            focusFirstField();
                            digitEdit1.setText("");
                        }
                    }
                }
                // Every DEL event that reaches this listener is consumed, including key-up and
                // ignored repeats, so the field's own key handling never processes it.
                return true;
            }

            return false;
        }

    }
}
