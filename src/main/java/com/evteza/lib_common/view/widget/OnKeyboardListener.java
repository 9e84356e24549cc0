/*
 * Callback that reports a change in keyboard visibility together with the keyboard's height.
 */
package com.evteza.lib_common.view.widget;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isShow, int keyboardHeight);
}
