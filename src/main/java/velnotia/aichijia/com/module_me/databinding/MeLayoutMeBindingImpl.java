/*
 * Builds the MeLayoutMeBinding for me_layout_me. The static table gives 44 views fixed slots 1 to
 * 44, mapBindings fills a 45-entry array with them plus the root at slot 0, and the private
 * constructor casts each entry to the type MeLayoutMeBinding's constructor expects. Dirty state
 * lives in one long, mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and asks
 * for a rebind, hasPendingBindings tests it, and executeBindings clears it without writing to any
 * view. The MeViewModel can be set through setVariable or setViewModel, but nothing here reads it
 * back.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.MeViewModel;

public class MeLayoutMeBindingImpl extends MeLayoutMeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids from R.id and values are slots in the bindings array. Each slot must
        // match the index cast in the private constructor: for example, iv_background at 3 is read
        // back as bindings[3] into ivBackground.
        sViewsWithIds.put(R.id.my_scroll, 1);
        sViewsWithIds.put(R.id.rl_personal_info, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.action_avatar, 4);
        sViewsWithIds.put(R.id.ll_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.iv_me_vip, 7);
        sViewsWithIds.put(R.id.tv_vip_time, 8);
        sViewsWithIds.put(R.id.tv_vip, 9);
        sViewsWithIds.put(R.id.tv_buy_vip, 10);
        sViewsWithIds.put(R.id.ll_sign, 11);
        sViewsWithIds.put(R.id.gifView, 12);
        sViewsWithIds.put(R.id.iv_un_login_tip, 13);
        sViewsWithIds.put(R.id.cl_garena, 14);
        sViewsWithIds.put(R.id.ll_cashWith, 15);
        sViewsWithIds.put(R.id.tv_di_xian_coin, 16);
        sViewsWithIds.put(R.id.iv_di_coin_add, 17);
        sViewsWithIds.put(R.id.ll_arriveAtCash, 18);
        sViewsWithIds.put(R.id.tv_ti_xian_coin, 19);
        sViewsWithIds.put(R.id.iv_ti_coin_add, 20);
        sViewsWithIds.put(R.id.ll_numberOfCoupons, 21);
        sViewsWithIds.put(R.id.tv_number_of_coupons, 22);
        sViewsWithIds.put(R.id.cl_order, 23);
        sViewsWithIds.put(R.id.tv_my_order, 24);
        sViewsWithIds.put(R.id.tv_all_order, 25);
        sViewsWithIds.put(R.id.iv_await_pay, 26);
        sViewsWithIds.put(R.id.tv_marker_wait_pay, 27);
        sViewsWithIds.put(R.id.iv_await_deliver_goods, 28);
        sViewsWithIds.put(R.id.tv_marker_deliver_goods, 29);
        sViewsWithIds.put(R.id.iv_await_receipt_goods, 30);
        sViewsWithIds.put(R.id.tv_marker_wait_receipt, 31);
        sViewsWithIds.put(R.id.iv_await_evaluate, 32);
        sViewsWithIds.put(R.id.tv_marker_wait_evaluate, 33);
        sViewsWithIds.put(R.id.iv_after_service, 34);
        sViewsWithIds.put(R.id.tv_marker_after_service, 35);
        sViewsWithIds.put(R.id.model_rv, 36);
        sViewsWithIds.put(R.id.rv, 37);
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.iv_bar_head, 39);
        sViewsWithIds.put(R.id.tv_bar_title, 40);
        sViewsWithIds.put(R.id.iv_setting, 41);
        sViewsWithIds.put(R.id.iv_msg, 42);
        sViewsWithIds.put(R.id.rl_red_packets, 43);
        sViewsWithIds.put(R.id.red_packets_view, 44);
    }

    public MeLayoutMeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array length: slot 0 for the SmartRefreshLayout root plus the 44 slots in
        // sViewsWithIds. A smaller value would put bindings[44] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private MeLayoutMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MeLayoutMeBinding's constructor order, not slot order, so each cast
        // picks its slot by index. For example, the first argument, actionAvatar, is bindings[4],
        // and smartRefreshLayout is bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (pl.droidsonroids.gif.GifImageView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[36]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (com.evteza.lib_common.view.widget.RedPacketView) bindings[44]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root is reached through the smartRefreshLayout field because that field holds
        // bindings[0]. Its tag is cleared before setRootTag attaches this binding to the root.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces it
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. 0x2 is the only value written here
                // besides 0 and the initial all-ones.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, since no other method sets
        // the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and the cast throws ClassCastException for a non-null value
     * that isn't a MeViewModel. Any other id returns false without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 observable fields, so no field change
        // can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false, and no view is
        // written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
