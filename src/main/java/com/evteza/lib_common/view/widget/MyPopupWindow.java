/*
 * Builds a full-screen popup from an inflated layout, keeps its child views in a holder, and lets
 * callers set the text and click handlers of two option rows before showing it. The constructor
 * does all the inflation, so the setters and showPopupWindow depend on it having run first. The
 * cancel row dismisses the popup only after showPopupWindow has wired its listener.
 */
package com.evteza.lib_common.view.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evteza.lib_common.R;

public class MyPopupWindow {

    private View mContentView;
    private PopupViewHolder mHolder;
    private PopupWindow mPopupWindow;
    private Activity activity;

    /**
     * Looks up the popup's child views once, so setters can reach them without searching again.
     */
    static class PopupViewHolder {

        TextView tvTitle;
        TextView tvPhotograph;
        TextView tvFromAlbum;
        TextView tvCancel;
        View vPhotograph;
        LinearLayout llAvatar;

        PopupViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvPhotograph = view.findViewById(R.id.tv_title1);
            tvFromAlbum = view.findViewById(R.id.tv_title2);
            tvCancel = view.findViewById(R.id.tv_bottom_title);
            llAvatar = view.findViewById(R.id.ll_avatar);
        }

    }

    public MyPopupWindow(Activity activity) {

        this.activity = activity;

        if (null == mPopupWindow) {
            mContentView = LayoutInflater.from(activity).inflate(R.layout.view_popupwindow_imitate_ios, null);
            mHolder = new PopupViewHolder(mContentView);
            // The final true makes the popup focusable, so while it is shown it takes input focus
            // and back-key handling.
            mPopupWindow = new PopupWindow(mContentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

    }

    /**
     * 显示弹窗
     */
    public void showPopupWindow(View view) {
        mPopupWindow.setTouchable(true);
        // Returning false leaves every touch unconsumed here, so it passes on to the popup's
        // normal handling.
        mPopupWindow.setTouchInterceptor((view1, event) -> false);
        //设置背景色
        mPopupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.color.transparent));
        //显示位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow.showAsDropDown(mContentView);

        // The cancel listener is attached only when the popup is shown, so tapping cancel before
        // the first show does nothing.
        mHolder.tvCancel.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    public void setTvPhotograph(String photographTv) {
        this.mHolder.tvPhotograph.setText(photographTv);
    }
    /**
     * Also replaces the row's click handler; the handler does not close the popup, so it must call
     * disMissPop itself if needed.
     */
    public void setTvPhotograph(String photographTv, View.OnClickListener listener) {
        this.mHolder.tvPhotograph.setText(photographTv);
        this.mHolder.tvPhotograph.setOnClickListener(listener);
    }

    public void setTvFromAlbum(String fromAlbumTv) {
        this.mHolder.tvFromAlbum.setText(fromAlbumTv);
    }
    public void setTvFromAlbum(String fromAlbumTv, View.OnClickListener listener) {
        this.mHolder.tvFromAlbum.setText(fromAlbumTv);
        this.mHolder.tvFromAlbum.setOnClickListener(listener);
    }

    public void disMissPop(){
        mPopupWindow.dismiss();
    }


}
