/*
 * Holds the after-sale application form: observable fields bound to the layout, and two commands
 * that open full-screen popups. One popup picks the after-sale reason and one picks the type,
 * return or exchange. Each popup is inflated once, kept in a field and reused. Its listeners are
 * attached again on every show, replacing the earlier ones. Click listeners keep the checkboxes
 * mutually exclusive, and the confirm button copies the chosen label into reason or type. It
 * refuses to close while nothing is ticked.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.ToastUtil;
import com.kelin.mvvmlight.command.ReplyCommand;

import velnotia.aichijia.com.module_me.R;

public class ApplyAfterSaleViewModel {
    /**
     * 商品名
     */
    public ObservableField<String> shopName = new ObservableField<>("新鲜l2号阿根廷红虾2Kg船冻捕虾活冻大虾鲜活冷冻包邮");
    /**
     * 规格
     */
    public ObservableField<String> specifications = new ObservableField<>("500g");

    /**
     * Has no initial value and is not set anywhere in this class.
     */
    public ObservableField<String> reimbursementNote = new ObservableField<>();
    /**
     * 售后类型 退货/换货
     */
    public ObservableField<String> type = new ObservableField<>("请选择  >");

    /**
     * Starts as the "please select" prompt and is replaced by the label confirmed in the reason
     * popup.
     */
    public ObservableField<String> reason = new ObservableField<>("请选择  >");

    private BaseFragment mBaseFragment;

    /**
     * Each popup and its content view are created on first show and kept for reuse, so ticks from
     * an earlier visit remain.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindow2;
    private View mContentView;
    private View mContentView2;

    public ApplyAfterSaleViewModel(BaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }
    //售后原因
    public final ReplyCommand showPop = new ReplyCommand(() -> {

        // The popup is anchored to this fragment's root view.
        show(mBaseFragment.getView());
    });

    /**
     * Shows the reason popup, lazily creating it with full-screen size and focus.
     */
    private void show(View view) {
        if (mPopupWindow == null) {
            mContentView = LayoutInflater.from(mBaseFragment.getActivity()).inflate(R.layout.me_after_reason_pop, null);
            mPopupWindow = new PopupWindow(mContentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        Button btnCancel = (Button) mContentView.findViewById(R.id.btn_cancel);
        Button btnSure = (Button) mContentView.findViewById(R.id.btn_sure);
        CheckBox check1 = (CheckBox) mContentView.findViewById(R.id.check1);
        CheckBox check2 = (CheckBox) mContentView.findViewById(R.id.check2);
        CheckBox check3 = (CheckBox) mContentView.findViewById(R.id.check3);
        CheckBox check4 = (CheckBox) mContentView.findViewById(R.id.check4);
        CheckBox check5 = (CheckBox) mContentView.findViewById(R.id.check5);
        CheckBox check6 = (CheckBox) mContentView.findViewById(R.id.check6);
        CheckBox check7 = (CheckBox) mContentView.findViewById(R.id.check7);
        // Cancel closes the popup without changing reason.
        btnCancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        // Confirm shows a toast and stays open when nothing is ticked. Otherwise it sets reason
        // from the ticked box; if several were ticked, the later check wins.
        btnSure.setOnClickListener(v -> {
            if (!check1.isChecked() && !check2.isChecked() && !check3.isChecked() && !check4.isChecked()
                    && !check5.isChecked() && !check6.isChecked() && !check7.isChecked()) {
                ToastUtil.INSTANCE.toast("请选择售后原因");
                return;
            }
            if (check1.isChecked()) {
                reason.set("缺货");
            }
            if (check2.isChecked()) {
                reason.set("少件/漏发");
            }
            if (check3.isChecked()) {
                reason.set("包装/商品破损/污渍");
            }
            if (check4.isChecked()) {
                reason.set("发错货");
            }
            if (check5.isChecked()) {
                reason.set("质量问题");

            }
            if (check6.isChecked()) {
                reason.set("商品信息描述不符");
            }
            if (check7.isChecked()) {
                reason.set("其他");
            }
            mPopupWindow.dismiss();
        });
        // Ticking a box clears the other six. Unticking it clears nothing, so no box may be ticked
        // at all.
        check1.setOnClickListener(v -> {
            if (check1.isChecked()) {
                check2.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(false);
                check5.setChecked(false);
                check6.setChecked(false);
                check7.setChecked(false);
            }
        });
        check2.setOnClickListener(v -> {
            if (check2.isChecked()) {
                check1.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(false);
                check5.setChecked(false);
                check6.setChecked(false);
                check7.setChecked(false);
            }
        });
        check3.setOnClickListener(v -> {
            if (check3.isChecked()) {
                check1.setChecked(false);
                check2.setChecked(false);
                check4.setChecked(false);
                check5.setChecked(false);
                check6.setChecked(false);
                check7.setChecked(false);
            }
        });
        check4.setOnClickListener(v -> {
            if (check4.isChecked()) {
                check1.setChecked(false);
                check2.setChecked(false);
                check3.setChecked(false);
                check5.setChecked(false);
                check6.setChecked(false);
                check7.setChecked(false);
            }
        });
        check5.setOnClickListener(v -> {
            if (check5.isChecked()) {
                check1.setChecked(false);
                check2.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(false);
                check6.setChecked(false);
                check7.setChecked(false);
            }
        });
        check6.setOnClickListener(v -> {
            if (check6.isChecked()) {
                check1.setChecked(false);
                check2.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(false);
                check5.setChecked(false);
                check7.setChecked(false);
            }
        });
        check7.setOnClickListener(v -> {
            if (check7.isChecked()) {
                check1.setChecked(false);
                check2.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(false);
                check5.setChecked(false);
                check6.setChecked(false);
            }
        });
        // Returning false from the interceptor lets touches reach the popup's normal handling.
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor((v1, event) -> false);
        //根据实际需求找的背景图片，或者渲染出来都可以
        mPopupWindow.setBackgroundDrawable(mBaseFragment.getActivity().getResources().getDrawable(com.evteza.lib_common.R.color.transparent));
        // Shown at the bottom center of the anchor view. The popup's size is MATCH_PARENT, so it
        // covers the screen.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow.showAsDropDown(mContentView);
    }

    /**
     * Opens the after-sale type popup.
     */
    public final ReplyCommand showPop2 = new ReplyCommand(() -> {

        show2(mBaseFragment.getView());
    });

    /**
     * Works like show, but with two boxes for return and exchange.
     */
    private void show2(View view) {
        if (mPopupWindow2 == null) {
            mContentView2 = LayoutInflater.from(mBaseFragment.getActivity()).inflate(R.layout.me_after_type_pop, null);
            mPopupWindow2 = new PopupWindow(mContentView2,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        Button btnCancel = (Button) mContentView2.findViewById(R.id.btn_cancel);
        Button btnSure = (Button) mContentView2.findViewById(R.id.btn_sure);
        CheckBox check1 = (CheckBox) mContentView2.findViewById(R.id.check1);
        CheckBox check2 = (CheckBox) mContentView2.findViewById(R.id.check2);
        // Clicking either box clears the other whether it was ticked or unticked, so at most one
        // stays ticked.
        check1.setOnClickListener(v -> {
            check2.setChecked(false);
        });
        check2.setOnClickListener(v -> {
            check1.setChecked(false);
        });
        // The type is set before the empty check, which is harmless: with neither box ticked, type
        // is unchanged and the popup stays open with a toast.
        btnSure.setOnClickListener(v -> {
            if (check1.isChecked()) {
                type.set("退货");
            }
            if (check2.isChecked()) {
                type.set("换货");
            }
            if (!check1.isChecked() && !check2.isChecked()) {
                ToastUtil.INSTANCE.toast("请选择售后类型");
                return;
            }
            mPopupWindow2.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            mPopupWindow2.dismiss();
        });
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setTouchInterceptor((v1, event) -> false);
        //根据实际需求找的背景图片，或者渲染出来都可以
        mPopupWindow2.setBackgroundDrawable(mBaseFragment.getActivity().getResources().getDrawable(com.evteza.lib_common.R.color.transparent));
        mPopupWindow2.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow2.showAsDropDown(mContentView2);
    }

}
