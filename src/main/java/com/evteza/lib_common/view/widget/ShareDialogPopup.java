package com.evteza.lib_common.view.widget;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.evteza.lib_common.R;
import com.evteza.lib_common.util.AppUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Share sheet sliding up from the bottom: WeChat friends, WeChat moments or QQ share the link
 * with its title, text and image (AppUtil.shareInvite, through WxShareUtils for WeChat); each
 * choice, or cancel, closes the sheet.
 */
public class ShareDialogPopup extends BasePopupWindow implements View.OnClickListener {

    private Activity activity;
    /**
     * popupView must have no initializer: one would run after super(activity) and wipe the view
     * set in onCreateContentView.
     */
    private View popupView;
    private String shareLink, shareTitle, shareContent, shareImgUrl;

    public ShareDialogPopup(Activity activity, String shareLink, String shareTitle, String shareContent, String shareImgUrl) {
        super(activity);
        this.activity = activity;
        this.shareLink = shareLink;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImgUrl = shareImgUrl;
        // popupView is set by onCreateContentView while super(activity) runs.
        if (popupView != null) {
            setPopupWindowFullScreen(true);
            popupView.findViewById(R.id.tv_wx).setOnClickListener(this);
            popupView.findViewById(R.id.tv_pyq).setOnClickListener(this);
            popupView.findViewById(R.id.tv_qq).setOnClickListener(this);
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        }
    }

    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.view_popupwindow_share);
        return popupView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from one full height below into place over 300ms; dismissal runs it the other
        // way.
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    /** Channels of AppUtil.shareInvite: 1 WeChat friends, 2 WeChat moments, 3 QQ. */
    @Override
    public void onClick(View v) {
        // The share fields are read at tap time, not when the view is built.
        int id = v.getId();
        if (id == R.id.tv_wx) {
            AppUtil.shareInvite(activity, 1, shareLink, shareTitle, shareContent, shareImgUrl);
        } else if (id == R.id.tv_pyq) {
            AppUtil.shareInvite(activity, 2, shareLink, shareTitle, shareContent, shareImgUrl);
        } else if (id == R.id.tv_qq) {
            AppUtil.shareInvite(activity, 3, shareLink, shareTitle, shareContent, shareImgUrl);
        }
        // Every tap closes the sheet, whether a channel or cancel.
        dismiss();
    }
}
