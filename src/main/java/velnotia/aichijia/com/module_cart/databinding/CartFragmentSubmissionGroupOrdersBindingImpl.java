/*
 * Concrete binding for the group-order submission layout. mapBindings fills a 38-entry array from
 * the root using the id-to-slot table, and the constructor casts 37 of those slots into the base
 * class's views and keeps the RelativeLayout root from slot 0. It accepts two variables through
 * setVariable and routes change events for local field 0 to onChangeModel, which sets dirty bit
 * 0x1. invalidateAll sets bit 0x4, and executeBindings clears every bit without writing to any
 * view.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_cart.BR;
import velnotia.aichijia.com.module_cart.R;

public class CartFragmentSubmissionGroupOrdersBindingImpl extends CartFragmentSubmissionGroupOrdersBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's view order from 1 to 37; slot 0 holds the root, which
        // is not listed.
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
        sViewsWithIds.put(R.id.tv_vip_name, 25);
        sViewsWithIds.put(R.id.tv_vip_discount, 26);
        sViewsWithIds.put(R.id.ll_use_coin, 27);
        sViewsWithIds.put(R.id.tv_coin, 28);
        sViewsWithIds.put(R.id.tv_postage, 29);
        sViewsWithIds.put(R.id.tv_extra_postage, 30);
        sViewsWithIds.put(R.id.ll_vip_no_postage, 31);
        sViewsWithIds.put(R.id.tv_vip_no_postage, 32);
        sViewsWithIds.put(R.id.tv_user_buy_agreement, 33);
        sViewsWithIds.put(R.id.rl_bottom, 34);
        sViewsWithIds.put(R.id.btn_commit, 35);
        sViewsWithIds.put(R.id.tv_total_money, 36);
        sViewsWithIds.put(R.id.tv_bottom_vip_discount, 37);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public CartFragmentSubmissionGroupOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot, 37, plus one, so every listed view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private CartFragmentSubmissionGroupOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the model. The casts pick views by slot in the
        // base class's field order: btn_commit was put at 35, so bindings[35] becomes btnCommit,
        // the second view argument.
        super(bindingComponent, root, 1
                , (com.weavey.loading.lib.LoadingLayout) bindings[2]
                , (android.widget.Button) bindings[35]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[12]
                , (android.widget.CheckBox) bindings[16]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[32]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks everything as stale here, above the 0x1 model-change bit; assigning it
            // replaces any narrower bits already set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // model is checked before viewModel; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.evteza.lib_common.shop_model.SubmissionOrdersBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_cart.viewModel.SubmissionGroupOrdersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.evteza.lib_common.shop_model.SubmissionOrdersBean Model) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mModel = Model;
    }

    public void setViewModel(@Nullable velnotia.aichijia.com.module_cart.viewModel.SubmissionGroupOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the model; changes on any other local field return false and are
            // ignored.
            case 0 :
                return onChangeModel((com.evteza.lib_common.shop_model.SubmissionOrdersBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evteza.lib_common.shop_model.SubmissionOrdersBean Model, int fieldId) {
        // Only a whole-object change (BR._all) counts: it ORs in 0x1 and returns true, so
        // ViewDataBinding requests a rebind. A notification for a single property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits, including a pending 0x1, so hasPendingBindings turns false; no view
        // values are set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
