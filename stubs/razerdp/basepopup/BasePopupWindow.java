// Stand-in for BasePopup's razerdp.basepopup.BasePopupWindow (not served): called members only, on android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup whose content (from onCreateContentView, called in the constructor) sits at its
 * gravity on a dimmed full-window background; a tap on the background closes it unless
 * setOutSideDismiss(false). showPopupWindow(anchor) shows it in the space above the anchor.
 */
public abstract class BasePopupWindow {

    /** Told after the popup has closed. */
    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final View contentView;
    private final FrameLayout stage;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;
    private boolean gravitySet;
    private boolean outSideDismiss = true;
    private boolean alignBackground;
    private int alignBackgroundGravity = Gravity.TOP;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.contentView = onCreateContentView();
        stage = new FrameLayout(context);
        stage.setBackgroundColor(0x8F000000);
        stage.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        if (contentView != null) {
            contentView.setClickable(true);
            stage.addView(contentView);
        }
        popupWindow = new PopupWindow(stage, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /** The popup's content view; runs inside the constructor. */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Called before closing; false keeps the popup open. */
    public boolean onBeforeDismiss() {
        return true;
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /** Slides by fractions of the content's own height over duration ms (1 = one height down). */
    protected Animation getTranslateVerticalAnimation(float start, float end, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, start, Animation.RELATIVE_TO_SELF, end);
        animation.setDuration(duration);
        return animation;
    }

    /** Full screen: the background also covers the status bar. */
    public BasePopupWindow setPopupWindowFullScreen(boolean fullScreen) {
        popupWindow.setClippingEnabled(!fullScreen);
        return this;
    }

    /** Whether a tap on the background closes the popup. */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        this.outSideDismiss = dismiss;
        return this;
    }

    /** Whether touches outside the popup window reach the views under it. */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        popupWindow.setFocusable(!touchable);
        popupWindow.setOutsideTouchable(touchable);
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        this.gravitySet = true;
        return this;
    }

    /** With an anchor: the background stops at the anchor instead of covering it. */
    public BasePopupWindow setAlignBackground(boolean align) {
        this.alignBackground = align;
        return this;
    }

    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        this.alignBackgroundGravity = gravity;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the popup over the whole window. */
    public void showPopupWindow() {
        Activity activity = activity();
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        ViewGroup.LayoutParams own = contentView == null ? null : contentView.getLayoutParams();
        boolean ownGravity = !gravitySet && own instanceof FrameLayout.LayoutParams
                && ((FrameLayout.LayoutParams) own).gravity != -1;
        if (!ownGravity) {
            // The content's own layout_gravity wins unless a gravity was set.
            placeContent(popupGravity);
        }
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        animateIn();
    }

    /**
     * Shows the popup against anchor: with gravity TOP in the space above it (content at the
     * bottom of that space), otherwise in the space below it.
     */
    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            return;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int windowHeight = anchor.getRootView().getHeight();
        boolean above = (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
        int top = above ? 0 : at[1] + anchor.getHeight();
        int height = above ? at[1] : windowHeight - top;
        if (!alignBackground) {
            top = 0;
            height = windowHeight;
        }
        placeContent(above ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                : (alignBackground ? alignBackgroundGravity : Gravity.TOP) | Gravity.CENTER_HORIZONTAL);
        popupWindow.setHeight(Math.max(height, 1));
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, 0, top);
        animateIn();
    }

    public void dismiss() {
        if (isShowing() && onBeforeDismiss()) {
            // This stub never plays the animation from onCreateDismissAnimation, unlike BasePopup,
            // which runs that animation before the window closes.
            popupWindow.dismiss();
        }
    }

    private void placeContent(int gravity) {
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams old = contentView.getLayoutParams();
        FrameLayout.LayoutParams lp = old == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(old);
        lp.gravity = gravity;
        contentView.setLayoutParams(lp);
    }

    private void animateIn() {
        Animation animation = onCreateShowAnimation();
        if (animation != null && contentView != null) {
            contentView.startAnimation(animation);
        }
    }

    private Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
