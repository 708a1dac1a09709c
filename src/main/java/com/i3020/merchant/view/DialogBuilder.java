/*
 * Inflates a single layout that holds a title, message, input field, options area, content frame
 * and three buttons, then shows or hides those parts as the chained setters are called. The
 * builder keeps the Dialog it made, so build returns that same object, and show and dismiss act on
 * it only when its showing state calls for it. Multiple-choice state lives in checkedOptions: the
 * check box listeners update it, and the confirm button copies and sorts it when tapped.
 */
package com.i3020.merchant.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.i3020.merchant.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog set up by chained calls. The type given to create decides its body: 1 a message, 2 a
 * text input, 3 a single choice, 4 a multiple choice, 5 a view of the caller's. Calls made after
 * show change the showing dialog. A button given empty text is hidden. The negative button always
 * closes the dialog; the positive one closes it too, except for types 2 and 5, whose listener
 * decides.
 */
public class DialogBuilder {

    public interface OptionSelectListener {
        void onOptionSelected(int position);
    }

    public interface OnConfirmListener {
        /**
         * @param array the checked positions, in ascending order
         */
        void onConfirm(View v, List<Integer> array);
    }

    private final Dialog dialog;
    /**
     * Body type from create; only type 2 shows the input field, and types 2 and 5 keep the dialog
     * open when the positive button is tapped.
     */
    private final int type;
    private final TextView titleView;
    private final TextView messageView;
    private final EditText inputView;
    private final LinearLayout optionsLayout;
    private final FrameLayout contentLayout;
    private final Button negativeButton;
    private final Button neutralButton;
    private final Button positiveButton;
    /**
     * Positions of the ticked boxes in the order they were ticked, so not always sorted;
     * setMultiChoiceItems rebuilds it and the confirm button copies it.
     */
    private final List<Integer> checkedOptions = new ArrayList<>();

    public static DialogBuilder create(Context context, int type) {
        return new DialogBuilder(context, type);
    }

    private DialogBuilder(Context context, int type) {
        this.type = type;
        dialog = new Dialog(context);
        // Has to come before setContentView, and the layout supplies its own title view instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_builder, null);
        titleView = root.findViewById(R.id.dialog_title);
        messageView = root.findViewById(R.id.dialog_message);
        inputView = root.findViewById(R.id.dialog_input);
        optionsLayout = root.findViewById(R.id.dialog_options);
        contentLayout = root.findViewById(R.id.dialog_content);
        negativeButton = root.findViewById(R.id.dialog_negative);
        neutralButton = root.findViewById(R.id.dialog_neutral);
        positiveButton = root.findViewById(R.id.dialog_positive);
        // Only the text-input type shows the field; the other parts keep whatever visibility the
        // layout gives them until a setter changes it.
        inputView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public DialogBuilder setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the view, so no blank row is left.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Puts view in place of the message, input and options.
     */
    public DialogBuilder setContentView(View view) {
        // The title and buttons stay; a later setMessage or option setter makes its part visible
        // again beside the content.
        messageView.setVisibility(View.GONE);
        inputView.setVisibility(View.GONE);
        optionsLayout.setVisibility(View.GONE);
        // Clears earlier content, so a repeated call replaces it rather than stacking.
        contentLayout.removeAllViews();
        if (view != null) {
            // A view can have only one parent, and addView throws if the view is still attached
            // elsewhere, so it is detached first.
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            contentLayout.addView(view);
        }
        return this;
    }

    public DialogBuilder setHint(String hint) {
        inputView.setHint(hint);
        return this;
    }

    /**
     * @param inputType an InputType value, e.g. 1 for plain text
     */
    public DialogBuilder setInputType(int inputType) {
        inputView.setInputType(inputType);
        return this;
    }

    public String getInputText() {
        // Trimmed, so input made only of spaces comes back empty.
        return inputView.getText().toString().trim();
    }

    /**
     * Lists items as radio buttons with checkedPosition checked; each check is reported.
     */
    public DialogBuilder setSingleChoiceItems(List<String> items, int checkedPosition,
                                              final OptionSelectListener listener) {
        optionsLayout.removeAllViews();
        RadioGroup group = new RadioGroup(dialog.getContext());
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(dialog.getContext());
            // RadioGroup tracks checked buttons by id, so each button needs a unique id for
            // exclusive checking and for the findViewById lookup in the listener.
            button.setId(View.generateViewId());
            button.setText(items.get(i));
            group.addView(button);
            // A checkedPosition outside 0 to size-1, such as -1, leaves nothing checked.
            if (i == checkedPosition) {
                button.setChecked(true);
            }
        }
        // Attached after the loop, so the initial check is not reported.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the id back to an index; when nothing is checked, findViewById returns
                // null, indexOfChild returns -1 and the report is skipped.
                int position = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
                if (position >= 0 && listener != null) {
                    listener.onOptionSelected(position);
                }
            }
        });
        optionsLayout.addView(group);
        optionsLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Lists items as check boxes with the positions in checked ticked. setConfirmButton hands over
     * the ticked positions; listener, if any, hears each tap.
     */
    public DialogBuilder setMultiChoiceItems(List<String> items, List<Integer> checked,
                                             final OptionSelectListener listener) {
        optionsLayout.removeAllViews();
        // Reset so that positions from earlier items cannot reach the next confirm.
        checkedOptions.clear();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            CheckBox box = new CheckBox(dialog.getContext());
            box.setText(items.get(i));
            // Ticked before the listener is attached, so each starting position is added here once
            // and is not reported.
            if (checked != null && checked.contains(i)) {
                box.setChecked(true);
                checkedOptions.add(i);
            }
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkedOptions.add(position);
                    } else {
                        // Integer.valueOf makes remove drop the value rather than the element at
                        // that index; with [2, 0], unticking 2 leaves [0], whereas removing index
                        // 2 would throw.
                        checkedOptions.remove(Integer.valueOf(position));
                    }
                    if (listener != null) {
                        listener.onOptionSelected(position);
                    }
                }
            });
            optionsLayout.addView(box);
        }
        optionsLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Always closes the dialog, even for types 2 and 5, and replaces any listener that
     * setPositiveButton put on the same button.
     */
    public DialogBuilder setConfirmButton(String text, final OnConfirmListener listener) {
        setButton(positiveButton, text, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A sorted copy, so changes made by the receiver don't touch checkedOptions;
                    // ticks at 3 and then 1 arrive as [1, 3].
                    List<Integer> array = new ArrayList<>(checkedOptions);
                    Collections.sort(array);
                    listener.onConfirm(v, array);
                }
            }
        });
        return this;
    }

    public DialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        // Types 2 and 5 stay open, so their listener has to call dismiss itself when it is done.
        setButton(positiveButton, text, type != 2 && type != 5, listener);
        return this;
    }

    public DialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        setButton(negativeButton, text, true, listener);
        return this;
    }

    public DialogBuilder setNeutralButton(String text, View.OnClickListener listener) {
        setButton(neutralButton, text, true, listener);
        return this;
    }

    private void setButton(Button button, String text, final boolean dismiss,
                           final View.OnClickListener listener) {
        button.setText(text);
        // A null or empty text hides the button, but the listener is still attached.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the listener runs, so the listener acts on a dialog
                // that is already closing.
                if (dismiss) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The dialog, not yet shown, e.g. to set its window type first.
     */
    public Dialog build() {
        return dialog;
    }

    public DialogBuilder show() {
        // Guarded so a repeat call doesn't show the dialog again; dismiss likewise acts only on a
        // showing dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
