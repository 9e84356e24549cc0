/*
 * Builds the settings binding by collecting the root and sixteen id-tagged children into a
 * seventeen-slot array. It passes the children to the base class in that class's alphabetical
 * parameter order and keeps the root LinearLayout here. mDirtyFlags, read and written under the
 * instance lock, marks a pending rebind. Construction and invalidateAll set it and executeBindings
 * clears it without touching any view.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;

/**
 * Binds me_fragment_setting: setting rows (password, personalise, cache, version, agreements,
 * feedback, customer service, cancelling) and log out.
 */
public class MeFragmentSettingBindingImpl extends MeFragmentSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered 1 to 16 in layout order, from ll_password_setting to btn_quit_login, with
     * slot 0 kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_password_setting, 1);
        sViewsWithIds.put(R.id.ll_go_personalise, 2);
        sViewsWithIds.put(R.id.tv_personalise, 3);
        sViewsWithIds.put(R.id.action_clean_cache, 4);
        sViewsWithIds.put(R.id.tv_cache_size, 5);
        sViewsWithIds.put(R.id.ll_version, 6);
        sViewsWithIds.put(R.id.tv_app_version, 7);
        sViewsWithIds.put(R.id.ll_about_us, 8);
        sViewsWithIds.put(R.id.ll_go_user_protocol, 9);
        sViewsWithIds.put(R.id.ll_go_member_ship, 10);
        sViewsWithIds.put(R.id.ll_go_purchase_agreement, 11);
        sViewsWithIds.put(R.id.ll_go_privacy_policy, 12);
        sViewsWithIds.put(R.id.ll_go_feedback_fragment, 13);
        sViewsWithIds.put(R.id.ll_contact_customer, 14);
        sViewsWithIds.put(R.id.ll_go_cancel_account_fragment, 15);
        sViewsWithIds.put(R.id.btn_quit_login, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MeFragmentSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MeFragmentSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices here must match the slot numbers above. For example, actionCleanCache is the
        // first base parameter and action_clean_cache was put at 4, so bindings[4] comes first,
        // while btnQuitLogin is bindings[16]. Renumbering an id without updating its index here
        // gives a field the wrong row, with no compile error among the LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Rejects every other id by returning false; a non-SettingViewModel value fails the
            // cast.
            setViewModel((velnotia.aichijia.com.module_me.viewModel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable velnotia.aichijia.com.module_me.viewModel.SettingViewModel ViewModel) {
        // Keeps only the reference, with no rebind or notification.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, since no view reads the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
