/*
 * Full-screen focusable popup that inflates one layout, dims whatever lies behind it, and closes
 * when a finger is lifted below the layout's content view. The constructor inflates the view and
 * then applies all window settings through set(0). Any exception in either step is printed, and
 * the popup is left without the settings from the failed step onward.
 */
package velnotia.aichijia.com.module_cart.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import velnotia.aichijia.com.module_cart.R;

public class CartPopuWindow extends PopupWindow {

    private Context context;
    private View mMenuView;
    private Button cameraBtn;
    private Button photoBtn;
    private Button cancelBtn;

    public CartPopuWindow(Context context) {
        this.context = context;
        try {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.popup_discounts_detail, null);
            set(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An animationStyle of 0 leaves the popup with no window animation; any other value is passed
     * on as a style resource.
     */
    private void set(int animationStyle) {
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        if (animationStyle != 0) {
            this.setAnimationStyle(animationStyle);
        } else {
            this.setAnimationStyle(0);
        }

        // ARGB 0x80000000 is black at half alpha, drawn behind the content as a dim layer.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // The touch is compared in the root view's coordinates: a release whose y is
                    // greater than the content's bottom edge (for example, y 900 against a bottom
                    // of 600) dismisses the popup, while a release inside the content does not.
                    int height = mMenuView.findViewById(R.id.content).getBottom();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y > height) {
                            CartPopuWindow.this.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each touch that reaches the root view is reported as handled.
                return true;
            }
        });
    }

    public interface onConfirmClickListener {
        void onConfirmClick(String time);
    }

}
