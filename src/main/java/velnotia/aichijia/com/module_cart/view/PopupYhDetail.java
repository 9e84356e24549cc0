/*
 * Discount-detail popup built on BasePopupWindow: the content view comes from onCreateContentView,
 * the constructor writes four amounts into it, and it slides in and out vertically.
 */
package velnotia.aichijia.com.module_cart.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;

import razerdp.basepopup.BasePopupWindow;

import velnotia.aichijia.com.module_cart.R;

/**
 * 优惠详情弹出框
 */

public class PopupYhDetail extends BasePopupWindow implements View.OnClickListener, BundleKey {
    private View popupView;
    private BaseFragment mBaseFragment;

    public PopupYhDetail(BaseFragment baseFragment, String totalPrice, String totalPayment, String totalDiscount) {
        super(baseFragment.getContext());
        mBaseFragment = baseFragment;
        // Texts are filled only when onCreateContentView has already stored popupView; otherwise
        // no amounts are written.
        if (popupView == null) {

        } else {
            setPopupWindowFullScreen(false);
            TextView tv_total_price = popupView.findViewById(R.id.tv_total_price);
            TextView tv_discount = popupView.findViewById(R.id.tv_discount);
            TextView tv_total_discount = popupView.findViewById(R.id.tv_total_discount);
            TextView tv_total_money = popupView.findViewById(R.id.tv_total_money);
            // Amounts are shown as given, prefixed with a yuan sign; discounts also get a leading
            // minus. For example, a totalDiscount of "5.00" appears as "-¥5.00" in both discount
            // fields.
            tv_total_price.setText("¥" + totalPrice);
            tv_discount.setText("-¥" + totalDiscount);
            tv_total_discount.setText("-¥" + totalDiscount);
            tv_total_money.setText("¥" + totalPayment);


        }
    }

    @Override
    public View onCreateContentView() {

        popupView = createPopupById(R.layout.popup_discounts_detail);
        return popupView;
    }


    @Override
    protected Animation onCreateShowAnimation() {

        // The values run from 1 to 0 over 500 ms, and the dismiss animation below mirrors them (0
        // to 1), so the popup leaves the way it came.
        return getTranslateVerticalAnimation(1, 0, 500);
    }


    @Override
    protected Animation onCreateDismissAnimation() {

        return getTranslateVerticalAnimation(0, 1, 500);
    }


    @Override
    public void onClick(View view) {


    }


}
