// Stand-in for SuperTextView's com.coorchice.library.SuperTextView (not served): callers only use it as a TextView.
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * This stub draws as a plain TextView and ignores the library's corner and stroke attributes.
 */
public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
