/*
 * Full-screen tips popup with a title and two buttons whose taps become EventBus events instead of
 * direct callbacks. The constructor stores the texts and event keys. It then binds the views, but
 * only if onCreateContentView has already set popupView during the base constructor. Each tap
 * posts a MasterEvent carrying the matching key and an empty string. onClick does not dismiss the
 * popup.
 */
package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evteza.lib_common.R;
import com.evteza.lib_common.event.MasterEvent;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 通用提示框
 */
public class PopupCommonTips extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private View popupView;

    private TextView mTitle; //标题

    private TextView mLeft; //左侧按钮文字

    private TextView mRight; //右侧按钮文字

    /**
     * Copies of the constructor arguments; only the two event keys are read again after
     * construction.
     */
    private String title;
    private String left;
    private String right;
    private String eventLeft;
    private String eventRight;

    /**
     * @param title  标题
     * @param left  左侧文字
     * @param right 右侧文字
     * @param eventLeft  左侧事件标识
     * @param eventRight 右侧事件标识
     */
    public PopupCommonTips(Context context,
                           String title, String left, String right, String eventLeft, String eventRight) {
        super(context);
        this.context = context;
        this.title = title;
        this.left = left;
        this.right = right;
        this.eventLeft = eventLeft;
        this.eventRight = eventRight;
        // Skipped when popupView is still null, leaving the texts unset and the buttons without
        // listeners.
        if (null != popupView) {
            setPopupWindowFullScreen(true);
            mTitle = popupView.findViewById(R.id.tv_title);
            mLeft = popupView.findViewById(R.id.tv_left);
            mRight = popupView.findViewById(R.id.tv_right);
            mLeft.setOnClickListener(this);
            mRight.setOnClickListener(this);

            mTitle.setText(title);
            mLeft.setText(left);
            mRight.setText(right);
        }
    }

    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.view_popupwindow_common_tips);
        return popupView;
    }

    @Override
    public void onClick(View v) {
        // Subscribers tell the two buttons apart only by the key they receive, so eventLeft and
        // eventRight need to differ for taps to be distinguishable.
        if (v.getId() == R.id.tv_left) {
            EventBus.getDefault().post(new MasterEvent<>(eventLeft,""));
        }
        if (v.getId() == R.id.tv_right) {
            EventBus.getDefault().post(new MasterEvent<>(eventRight,""));
        }
    }
}
