/*
 * Builds a full-screen popup from the personalise layout, which holds a phone-number view plus
 * cancel and call views. The constructor binds the three views and sends cancel and call taps to
 * onClick, which tells them apart by view id; the phone-number view gets no listener.
 */
package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evteza.lib_common.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupPersonalise extends BasePopupWindow implements View.OnClickListener{

    private View popupView;
    private Context context;
    private TextView mTvPhoneNum,mTvCancel,mTvCall;

    public PopupPersonalise(Context context) {
        super(context);
        this.context=context;
        // Stops before binding when the content view is still null after super(context).
        if (popupView==null) return;
        setPopupWindowFullScreen(true);
        mTvPhoneNum=popupView.findViewById(R.id.tv_phone_num);
        mTvCancel=popupView.findViewById(R.id.tv_cancel);
        mTvCall=popupView.findViewById(R.id.tv_call);

        mTvCancel.setOnClickListener(this);
        mTvCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.tv_cancel){

        }
        if (id==R.id.tv_call){

        }
    }

    @Override
    public View onCreateContentView() {
        popupView= createPopupById(R.layout.view_popupwindow_personalise);
        return popupView;
    }

}
