/*
 * Two-button confirmation popup built on BasePopupWindow, with the title, both button labels and
 * both click handlers supplied to the constructor. popupView is set only in onCreateContentView.
 * The views are bound only if the base constructor has already called it by the time super
 * returns; otherwise the popup shows its layout unlabelled.
 */
package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evteza.lib_common.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 对话框
 */
public class PopupAlert extends BasePopupWindow {

    private Context context;

    private View popupView;

    private TextView mTvTitle;

    private TextView mTvNegativeBtn;

    private TextView mTvPositiveBtn;


    /**
     * @param context
     * @param title          标题
     * @param negativeText   取消按钮文字
     * @param negativeClick  取消按钮点击
     * @param positiveText   确定按钮文字
     * @param positiveClick  确定按钮点击
     */
    public PopupAlert(Context context, String title,
                      String negativeText, View.OnClickListener negativeClick,
                      String positiveText, View.OnClickListener positiveClick){
        super(context);
        this.context = context;
        if (null != popupView){
            setPopupWindowFullScreen(true);
            mTvTitle = popupView.findViewById(R.id.tv_title);
            mTvTitle.setText(title);
            mTvNegativeBtn = popupView.findViewById(R.id.tv_negative);
            mTvNegativeBtn.setText(negativeText);
            // Clicks run only the given handlers and nothing here dismisses the popup, so a
            // handler must call dismiss itself to close it.
            mTvNegativeBtn.setOnClickListener(negativeClick);
            mTvPositiveBtn = popupView.findViewById(R.id.tv_positive);
            mTvPositiveBtn.setText(positiveText);
            mTvPositiveBtn.setOnClickListener(positiveClick);
        }
    }

    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.view_popup_alert);
        return popupView;
    }



}
