/*
 * Full-screen popup offering a call to customer service: cancel dismisses it, and call dials the
 * number shown in the layout's phone text view. Views are bound in the constructor only when
 * onCreateContentView has set popupView during the base constructor.
 */
package com.evteza.lib_common.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evteza.lib_common.R;
import com.evteza.lib_common.util.DeviceUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 呼叫客服
 */
public class PopupContactService extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private View popupView;

    private TextView mTvPhoneNum; //客服手机号码

    private TextView mTvCancel; //取消
    private TextView mTvCall; //呼叫

    public PopupContactService(Context context) {
        super(context);
        this.context = context;
        if (null != popupView) {
            setPopupWindowFullScreen(true);
            mTvPhoneNum = popupView.findViewById(R.id.tv_phone_num);
            mTvCancel = popupView.findViewById(R.id.tv_cancel);
            mTvCall = popupView.findViewById(R.id.tv_call);

            mTvCancel.setOnClickListener(this);
            mTvCall.setOnClickListener(this);
        }
    }

    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.view_popupwindow_contact_service);
        return popupView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
        if (v.getId() == R.id.tv_call) {
            // The number is read from the view's current text with surrounding whitespace trimmed.
            // The context given to the constructor must be an Activity or this cast throws
            // ClassCastException. The popup is not dismissed after dialing.
            DeviceUtil.callPhone((Activity) context,mTvPhoneNum.getText().toString().trim());
        }
    }
}
