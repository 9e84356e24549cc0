/*
 * Concrete binding for cart_fragment_submission_orders. At construction, mapBindings walks the
 * inflated tree once and fills a 37-slot array: slot 0 holds the root RelativeLayout, and slots 1
 * to 36 hold the views listed in sViewsWithIds. Those views are then passed to the base
 * constructor. The long mask mDirtyFlags records pending work. invalidateAll, and a whole-object
 * change of the model, set bits in it; hasPendingBindings reports whether any bit is set;
 * executeBindings clears the mask. The layout binds no expressions, so a binding pass writes
 * nothing to the views.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.evteza.lib_common.shop_model.SubmissionOrdersBean;

import velnotia.aichijia.com.module_cart.BR;
import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.SubmissionOrdersViewModel;

public class CartFragmentSubmissionOrdersBindingImpl extends CartFragmentSubmissionOrdersBinding  {

    /**
     * A null value means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each view id to its slot in the bindings array. For example, R.id.btn_commit
        // maps to 34, so bindings[34] is later cast to Button and stored as btnCommit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.LoadingLayout, 2);
        sViewsWithIds.put(R.id.rl_no_address, 3);
        sViewsWithIds.put(R.id.tv_no_address, 4);
        sViewsWithIds.put(R.id.rl_edit_address, 5);
        sViewsWithIds.put(R.id.tv_consignee, 6);
        sViewsWithIds.put(R.id.iv_go_address, 7);
        sViewsWithIds.put(R.id.tv_phone_num, 8);
        sViewsWithIds.put(R.id.iv_address, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.iv_prove_card, 11);
        sViewsWithIds.put(R.id.ry_shops, 12);
        sViewsWithIds.put(R.id.et_msg, 13);
        sViewsWithIds.put(R.id.et_super_coin_use, 14);
        sViewsWithIds.put(R.id.tv_use_coin_tips, 15);
        sViewsWithIds.put(R.id.switch_btn, 16);
        sViewsWithIds.put(R.id.rl_buy_vip_tips, 17);
        sViewsWithIds.put(R.id.iv_vip_icon, 18);
        sViewsWithIds.put(R.id.tv_save_price, 19);
        sViewsWithIds.put(R.id.tv_vip_agreement, 20);
        sViewsWithIds.put(R.id.check_vip, 21);
        sViewsWithIds.put(R.id.tv_goods_total, 22);
        sViewsWithIds.put(R.id.ll_vip_price, 23);
        sViewsWithIds.put(R.id.ll_vip_discount, 24);
        sViewsWithIds.put(R.id.tv_vip_discount, 25);
        sViewsWithIds.put(R.id.ll_use_coin, 26);
        sViewsWithIds.put(R.id.tv_coin, 27);
        sViewsWithIds.put(R.id.tv_postage, 28);
        sViewsWithIds.put(R.id.tv_extra_postage, 29);
        sViewsWithIds.put(R.id.ll_vip_no_postage, 30);
        sViewsWithIds.put(R.id.tv_vip_no_postage, 31);
        sViewsWithIds.put(R.id.tv_user_buy_agreement, 32);
        sViewsWithIds.put(R.id.rl_bottom, 33);
        sViewsWithIds.put(R.id.btn_commit, 34);
        sViewsWithIds.put(R.id.tv_total_money, 35);
        sViewsWithIds.put(R.id.tv_bottom_vip_discount, 36);
    }
    /**
     * The root view of the layout, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public CartFragmentSubmissionOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover the 36 ids above plus slot 0 for the root. A mapped id whose slot is out
        // of this range would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CartFragmentSubmissionOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is the slot onFieldChange routes to onChangeModel.
        super(bindingComponent, root, 1
            , (com.weavey.loading.lib.LoadingLayout) bindings[2]
            , (android.widget.Button) bindings[34]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.CheckBox) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the root's view tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // This stores this binding on the root view, so the library can find the binding again
        // from that view.
        setRootTag(root);
        // The first binding pass is scheduled here, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with 0x4, which is
                // separate from the 0x1 bit that onChangeModel sets.
                mDirtyFlags = 0x4L;
        }
        // This schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, 0x4 left by invalidateAll makes this return true
            // until the next binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast means a value of another type throws ClassCastException instead of
            // returning false.
            setModel((com.evteza.lib_common.shop_model.SubmissionOrdersBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_cart.viewModel.SubmissionOrdersViewModel) variable);
        }
        else {
            // Ids other than BR.model and BR.viewModel are reported as not handled, and nothing
            // changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SubmissionOrdersBean Model) {
        // This only stores the reference. It sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }

    public void setViewModel(@Nullable SubmissionOrdersViewModel ViewModel) {
        // Like setModel, this stores the reference only.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, so every other id falls through to false.
                return onChangeModel((com.evteza.lib_common.shop_model.SubmissionOrdersBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evteza.lib_common.shop_model.SubmissionOrdersBean Model, int fieldId) {
        // Only BR._all, meaning the whole object changed, marks the binding dirty. A change to a
        // single property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps bits already pending. For example, 0x4 | 0x1 gives 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the mask is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
