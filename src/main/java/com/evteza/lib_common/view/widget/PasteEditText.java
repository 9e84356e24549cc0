/*
 * Edit text that tells an optional callback whenever paste is chosen from its text context menu,
 * then lets the default paste run.
 */
package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class PasteEditText extends AppCompatEditText {

    private OnPasteCallback mOnPasteCallback;

    public PasteEditText(Context context) {
        super(context);
    }
    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The callback fires before the superclass pastes, so the field's text does not yet hold
        // the pasted content when onPaste runs.
        if (id == android.R.id.paste) {
            if (mOnPasteCallback != null) {
                mOnPasteCallback.onPaste();
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public interface OnPasteCallback {
        void onPaste();
    }

    public void setOnPasteCallback(OnPasteCallback pasteCallback) {
        mOnPasteCallback = pasteCallback;
    }

}
