/*
 * Shows a full-screen popup with two option rows and a bottom row, whose texts come from the
 * supplied bean. Tapping an option posts a MasterEvent on the default EventBus carrying that
 * option's type and an empty string, then dismisses the popup; the bottom row only dismisses. The
 * layout is built in onCreateContentView and bound in the constructor.
 */
package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.evteza.lib_common.R;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.model.IosCommonPopupBean;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class PopupPersonCenter extends BasePopupWindow implements View.OnClickListener{

    private View popupView;
    private Context context;
    private IosCommonPopupBean bean;
    private TextView mTitle1,mTitle2,mBottomTile;

    public PopupPersonCenter(Context context,IosCommonPopupBean bean) {
        super(context);
        this.context=context;
        this.bean=bean;
        // popupView has no initializer, so a value set by onCreateContentView during
        // super(context) is kept; if it is still null here, no views are bound and no listeners or
        // texts are set.
        if (popupView==null) return;
        setPopupWindowFullScreen(true);
        mTitle1=popupView.findViewById(R.id.tv_title1);
        mTitle2=popupView.findViewById(R.id.tv_title2);
        mBottomTile=popupView.findViewById(R.id.tv_bottom_title);
        mTitle1.setOnClickListener(this);
        mTitle2.setOnClickListener(this);
        mBottomTile.setOnClickListener(this);
        mTitle1.setText(bean.getTitle1());
        mTitle2.setText(bean.getTitle2());
        mBottomTile.setText(bean.getBottomTile());
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs, but each id matches at most one branch, so one tap gives at
        // most one post and one dismiss.
        if (view.getId()==R.id.tv_title1){
            EventBus.getDefault().post(new MasterEvent(bean.getType1(),""));
            dismiss();
        }
        if (view.getId()==R.id.tv_title2){
            EventBus.getDefault().post(new MasterEvent(bean.getType2(),""));
            dismiss();
        }
        if (view.getId()==R.id.tv_bottom_title){
            dismiss();
        }
    }

    @Override
    public View onCreateContentView() {
        popupView= createPopupById(R.layout.view_popupwindow_imitate_ios);
        return popupView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides vertically from offset 1 to 0 over 500 ms; the dismiss animation runs the
        // reverse, so the popup leaves the way it came.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

}
