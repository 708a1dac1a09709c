/*
 * Reformats the field's text on every edit so digits appear in groups of four separated by single
 * spaces, then passes the formatted text to an optional listener. The watcher strips all spaces,
 * rebuilds the grouping and writes back only when the result differs; a flag stops that write-back
 * from being formatted again.
 */
package com.i3020.merchant.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input for card numbers that puts a space after every four digits as the user types, e.g.
 * "6222021234" shows as "6222 0212 34".
 */
public class SpaceEditText extends AppCompatEditText {

    public interface TextChangeListener {
        /**
         * @param text the text as shown, spaces included
         */
        void onTextChanged(String text);
    }

    private TextChangeListener textChangeListener;

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            // Set while the watcher writes its own text back, because Editable.replace calls
            // afterTextChanged again; without it the nested call would run and notify the listener
            // a second time.
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before indexes 4, 8, 12 and so on, e.g. "123456" becomes "1234
                    // 56"; only spaces are stripped, so any other character is grouped like a
                    // digit.
                    if (i > 0 && i % 4 == 0) formatted.append(' ');
                    formatted.append(digits.charAt(i));
                }
                String text = formatted.toString();
                if (!text.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), text);
                    formatting = false;
                }
                // The listener is told on every outer edit, even when the text needed no
                // reformatting.
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(text);
                }
            }
        });
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }
}
