/*
 * Builds a confirmation dialog with optional title, message and two buttons from the
 * dialog_confirm layout. Callers fill a ConfirmDialog.Builder through chained setters, then call
 * create, which inflates the layout, applies only the values that were set and returns a new
 * dialog on every call. Showing the dialog is left to the caller.
 */
package com.i3020.merchant.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i3020.merchant.R;

public class ConfirmDialog extends Dialog {


    /**
     * The theme is a style resource id; create always passes R.style.MyDialog.
     */
    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the dialog settings until create runs. Each setter returns the builder so calls can be
     * chained, and calling the same setter again overwrites the earlier value.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        /**
         * OnClickListener here resolves to DialogInterface.OnClickListener, inherited through
         * Dialog, so listeners receive the dialog and a button constant rather than the clicked
         * view.
         */
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        /**
         * Set the positive button text and its listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }


        /**
         * In create, null text hides the cancel button, while text with a null listener shows the
         * button but attaches no click handler to it.
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_confirm, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // A null title or message leaves whatever text the dialog_confirm layout already holds
            // in those views.
            if (title != null) {
                ((TextView) layout.findViewById(R.id.dialog_title_tv))
                        .setText(title);
            }
            // set the confirm button
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.ensureBtn))
                        .setText(positiveText);
                // Nothing in create dismisses the dialog on click, so a listener that should close
                // it must call dismiss on the DialogInterface it receives.
                if (positiveListener != null) {
                    ((TextView) layout.findViewById(R.id.ensureBtn))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Passing DialogInterface.BUTTON_POSITIVE, and BUTTON_NEGATIVE
                                    // for the cancel button, lets one listener serve both buttons
                                    // by checking its second argument.
                                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.ensureBtn).setVisibility(View.GONE);

            }
            // set the cancel button
            if (negativeText != null) {
                ((TextView) layout.findViewById(R.id.cancelBtn))
                        .setText(negativeText);
                if (negativeListener != null) {
                    ((TextView) layout.findViewById(R.id.cancelBtn))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.cancelBtn).setVisibility(View.GONE);
            }

            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.confirm_message_tv))
                        .setText(message);
            }

            dialog.setContentView(layout);
            return dialog;
        }

    }
}
