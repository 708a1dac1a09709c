package com.i3020.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that also reports the soft keyboard's delete key, which many keyboards send as a text
 * edit rather than a key event.
 */
public class MonitorEditText extends AppCompatEditText {

    private OnKeyListener softKeyListener;

    public MonitorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoftKeyListener(OnKeyListener listener) {
        this.softKeyListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) return null;
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (softKeyListener != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && softKeyListener.onKey(MonitorEditText.this, KeyEvent.KEYCODE_DEL, event)) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A delete with nothing to delete still reaches the listener as a key press.
                if (beforeLength == 1 && afterLength == 0) {
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
