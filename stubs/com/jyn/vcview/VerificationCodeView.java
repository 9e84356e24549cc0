// Stand-in for VerificationCodeView's com.jyn.vcview.VerificationCodeView (not served): a row of one-digit EditTexts.
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Six boxes, one digit each (child i is box i). A typed digit moves focus to the next box,
 * backspace in an empty box moves back, and when every box holds a digit the listener gets the
 * code.
 */
public class VerificationCodeView extends LinearLayout {
    /**
     * This stub always has six boxes and ignores attrs, while the library reads the box count and
     * styling from XML attributes.
     */
    private static final int DIGITS = 6;

    public interface OnCodeFinishListener {
        void onComplete(String content);
    }

    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < DIGITS; i++) {
            addView(newBox(context, i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    private EditText newBox(Context context, final int index) {
        final EditText box = new EditText(context);
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setCursorVisible(index == 0);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                if (index + 1 < DIGITS) {
                    focus(index + 1);
                } else {
                    complete();
                }
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.length() == 0 && index > 0) {
                EditText previous = (EditText) getChildAt(index - 1);
                previous.setText("");
                focus(index - 1);
                return true;
            }
            return false;
        });
        return box;
    }

    private void focus(int index) {
        for (int i = 0; i < DIGITS; i++) {
            ((EditText) getChildAt(i)).setCursorVisible(i == index);
        }
        getChildAt(index).requestFocus();
    }

    private void complete() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < DIGITS; i++) {
            Editable text = ((EditText) getChildAt(i)).getText();
            if (text.length() == 0) {
                focus(i);
                return;
            }
            code.append(text);
        }
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }
}
