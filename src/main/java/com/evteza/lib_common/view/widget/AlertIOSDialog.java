/*
 * Builds and shows a centered, iOS-styled alert from an inflated layout with a title, a message
 * and up to two text buttons. Call builder() first, because it inflates the views and creates the
 * Dialog that every setter and show() use. The setters fill in texts and listeners and only raise
 * flags. show() reads those flags in setLayout() to decide what becomes visible, so content set
 * after show() is not laid out until show() runs again.
 */
package com.evteza.lib_common.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteza.lib_common.R;
import com.evteza.lib_common.util.Func;

public class AlertIOSDialog {

    private Context mContext;
    private Dialog mDialog;
    private Display mDisplay;
    private LinearLayout mllAlterIOSDialog;
    private LinearLayout mllButton;
    private TextView mtvTitle;
    private TextView mtvMsg;
    private TextView mtvNegative;
    private TextView mtvPositive;
    private View mvLine;
    private View mvLine2;
    private boolean mShowTitle = false;
    private boolean mShowMsg = false;
    private boolean mShowPosBtn = false;
    private boolean mShowNegBtn = false;
    /**
     * Value compared by setTitleGravity and setMsgGravity; only an exact match is applied as
     * given.
     */
    private int mGravity = 23;

    public AlertIOSDialog(Context context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout with no parent and hides every optional part, so setLayout() can reveal
     * only what was requested, then wraps the view in a Dialog with the library's alert style.
     * Calling it again replaces all views and the Dialog, dropping earlier settings.
     */
    public AlertIOSDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_alter_ios, null);

        // 获取自定义Dialog布局中的控件
        mllAlterIOSDialog = (LinearLayout) view.findViewById(R.id.ll_alter_ios_dialog);
        mllButton = (LinearLayout) view.findViewById(R.id.ll_button);
        mllButton.setVisibility(View.GONE);
        mvLine= view.findViewById(R.id.v_line);
        mvLine.setVisibility(View.GONE);
        mvLine2=view.findViewById(R.id.v_line2);
        mvLine2.setVisibility(View.GONE);
        mtvTitle = (TextView) view.findViewById(R.id.tv_title);
        mtvTitle.setVisibility(View.GONE);
        mtvMsg = (TextView) view.findViewById(R.id.tv_msg);
        mtvMsg.setVisibility(View.GONE);
        mtvNegative = (TextView) view.findViewById(R.id.tv_negative);
        mtvNegative.setVisibility(View.GONE);
        mtvPositive = (TextView) view.findViewById(R.id.tv_positive);
        mtvPositive.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        mDialog.setContentView(view);

        // 调整dialog背景大小
        mllAlterIOSDialog.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public AlertIOSDialog setTitle(String title) {
        mShowTitle = true;
        // Only an empty string falls back to the fixed default text; null skips the default and
        // goes straight to setText.
        if ("".equals(title)) {
            mtvTitle.setText("标题");
        } else {
            mtvTitle.setText(title);
        }
        return this;
    }
    public AlertIOSDialog setTitleGravity(int gravity) {
        // Any gravity other than mGravity (23) becomes LEFT, e.g. passing Gravity.RIGHT still
        // left-aligns the title.
        if (gravity!=mGravity){
            mtvTitle.setGravity(Gravity.LEFT);
        }else {
            mtvTitle.setGravity(mGravity);
        }
        return this;
    }
    public AlertIOSDialog setMsg(String msg) {
        mShowMsg = true;
        if ("".equals(msg)) {
            mtvMsg.setText("内容");
        } else {
            mtvMsg.setText(msg);
        }
        return this;
    }

    public AlertIOSDialog setMtvNegativeColor(int color) {
        // Takes a color resource id resolved through ContextCompat, unlike setUpdateBtn, which
        // takes a ready color int.
        mtvNegative.setTextColor(ContextCompat.getColor(mContext,color));
        return this;
    }

    public AlertIOSDialog setMsgGravity(int gravity) {
        if (gravity!=mGravity){
            mtvMsg.setGravity(Gravity.LEFT);
        }else {
            mtvMsg.setGravity(mGravity);
        }
        return this;
    }

    public AlertIOSDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public AlertIOSDialog setNegative(String text) {
        mShowNegBtn = true;
        if ("".equals(text)) {
            mtvNegative.setText("取消");
        } else {
            mtvNegative.setText(text);
        }
        // Without a listener, the button only dismisses the dialog.
        mtvNegative.setOnClickListener(v -> mDialog.dismiss());
        return this;
    }

    public AlertIOSDialog setNegative(String text, final View.OnClickListener listener) {
        mShowNegBtn = true;
        if ("".equals(text)) {
            mtvNegative.setText("取消");
        } else {
            mtvNegative.setText(text);
        }
        mtvNegative.setOnClickListener(v -> {
                // The caller's listener runs before dismiss, so it still sees the dialog showing.
                listener.onClick(v);
                mDialog.dismiss();
        });
        return this;
    }
    /**
     * Reuses the negative button slot with custom text, listener and color. The color int is
     * applied only when the text is non-empty, so an empty text keeps the default text and the
     * current color.
     */
    public AlertIOSDialog setUpdateBtn(String text, final View.OnClickListener listener,int color) {
        mShowNegBtn = true;
        if ("".equals(text)) {
            mtvNegative.setText("取消");
        } else {
            mtvNegative.setText(text);
            mtvNegative.setTextColor(color);
        }
        mtvNegative.setOnClickListener(v -> {
            listener.onClick(v);
            mDialog.dismiss();
        });
        return this;
    }

    public AlertIOSDialog setPositive(String text) {
        mShowPosBtn = true;
        if ("".equals(text)) {
            mtvPositive.setText("取消");
        } else {
            mtvPositive.setText(text);
        }
        mtvPositive.setOnClickListener(v -> mDialog.dismiss());
        return this;
    }

    public AlertIOSDialog setPositive(String text, final View.OnClickListener listener) {
        mShowPosBtn = true;
        if ("".equals(text)) {
            mtvPositive.setText("确定");
        } else {
            mtvPositive.setText(text);
        }
        mtvPositive.setOnClickListener(
                v -> {
                    listener.onClick(v);
                    mDialog.dismiss();
                });
        return this;
    }

    // 设置布局
    private void setLayout() {


        // With neither a title nor a message, the title view shows fixed fallback text so the
        // dialog is not blank. mShowTitle stays false, so the divider stays hidden.
        if (!mShowTitle && !mShowMsg) {
            mtvTitle.setText("提示");
            mtvTitle.setVisibility(View.VISIBLE);
        }

        if (mShowTitle) {
            mtvTitle.setVisibility(View.VISIBLE);
            mvLine.setVisibility(View.VISIBLE);
            // A title above shrinks the message's vertical padding to 20dp; without one the
            // message gets 30dp.
            mtvMsg.setPadding(Func.dip2px(mContext,16), Func.dip2px(mContext,20), Func.dip2px(mContext,16), Func.dip2px(mContext,20));
        } else {
            mtvMsg.setPadding(Func.dip2px(mContext,16), Func.dip2px(mContext,30), Func.dip2px(mContext,16), Func.dip2px(mContext,30));
        }

        if (mShowMsg) {
            mtvMsg.setVisibility(View.VISIBLE);
        }

        // With no buttons the button bar stays hidden, so tapping the message dismisses the
        // dialog.
        if (!mShowPosBtn && !mShowNegBtn) {
            mtvMsg.setOnClickListener(v -> mDialog.dismiss());
        }

        // mvLine2 is shown only in this two-button case.
        if (mShowPosBtn && mShowNegBtn) {
            mllButton.setVisibility(View.VISIBLE);
            mtvPositive.setVisibility(View.VISIBLE);
            mtvNegative.setVisibility(View.VISIBLE);
            mvLine2.setVisibility(View.VISIBLE);
        }

        if (mShowPosBtn && !mShowNegBtn) {
            mllButton.setVisibility(View.VISIBLE);
            mtvPositive.setVisibility(View.VISIBLE);
        }

        if (!mShowPosBtn && mShowNegBtn) {

            mllButton.setVisibility(View.VISIBLE);
            mtvNegative.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        setLayout();
        // Keeps a repeated show() from showing a dialog that is already visible, while setLayout()
        // still re-applies visibility.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }
}
