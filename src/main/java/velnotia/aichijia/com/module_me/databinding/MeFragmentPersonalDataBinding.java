/*
 * Holds typed references to seventeen views of the me_fragment_personal_data layout (image views,
 * clickable LinearLayout rows and text labels) plus a nullable PersonalDataViewModel. The static
 * factories pass the fixed layout id to ViewDataBinding, which creates the concrete binding. That
 * binding fills these final fields through the protected constructor in a fixed order and decides
 * what setViewModel does.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.PersonalDataViewModel;

public abstract class MeFragmentPersonalDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoSetBirthday;

    @NonNull
    public final ImageView ivGoWeChatAuthentication;

    /**
     * Typed as a plain ImageView, so loading an image into it is left to callers.
     */
    @NonNull
    public final ImageView ivHead;

    /**
     * The ll fields are LinearLayout rows, and listeners are attached to them by callers, not by
     * this class.
     */
    @NonNull
    public final LinearLayout llGoCardManagement;

    @NonNull
    public final LinearLayout llGoReceivingAddressFragment;

    @NonNull
    public final LinearLayout llGoSetUserName;

    @NonNull
    public final LinearLayout llSetBirthday;

    @NonNull
    public final LinearLayout llSetGender;

    @NonNull
    public final LinearLayout llSetHead;

    @NonNull
    public final LinearLayout llUserIdentity;

    /**
     * The field name keeps the mixed case of its layout id, ll_weChatLogin.
     */
    @NonNull
    public final LinearLayout llWeChatLogin;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvUserAccounts;

    @NonNull
    public final TextView tvUserBirthday;

    @NonNull
    public final TextView tvUserName;

    /**
     * Typed as a TextView label; its text is set by callers.
     */
    @NonNull
    public final TextView tvWeChatAuthentic;

    /**
     * Null until setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected PersonalDataViewModel mViewModel;

    /**
     * The subclass passes its mapped slots in exactly this parameter order. It begins with slots
     * 9, 14 and 2, not in id order, so reordering parameters here would hand each field the wrong
     * view.
     */
    protected MeFragmentPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGoSetBirthday, ImageView ivGoWeChatAuthentication, ImageView ivHead,
        LinearLayout llGoCardManagement, LinearLayout llGoReceivingAddressFragment,
        LinearLayout llGoSetUserName, LinearLayout llSetBirthday, LinearLayout llSetGender,
        LinearLayout llSetHead, LinearLayout llUserIdentity, LinearLayout llWeChatLogin,
        TextView tvGender, TextView tvIdentity, TextView tvUserAccounts, TextView tvUserBirthday,
        TextView tvUserName, TextView tvWeChatAuthentic) {
        // The superclass receives the root view and the observable-field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoSetBirthday = ivGoSetBirthday;
        this.ivGoWeChatAuthentication = ivGoWeChatAuthentication;
        this.ivHead = ivHead;
        this.llGoCardManagement = llGoCardManagement;
        this.llGoReceivingAddressFragment = llGoReceivingAddressFragment;
        this.llGoSetUserName = llGoSetUserName;
        this.llSetBirthday = llSetBirthday;
        this.llSetGender = llSetGender;
        this.llSetHead = llSetHead;
        this.llUserIdentity = llUserIdentity;
        this.llWeChatLogin = llWeChatLogin;
        this.tvGender = tvGender;
        this.tvIdentity = tvIdentity;
        this.tvUserAccounts = tvUserAccounts;
        this.tvUserBirthday = tvUserBirthday;
        this.tvUserName = tvUserName;
        this.tvWeChatAuthentic = tvWeChatAuthentic;
    }

    /**
     * The subclass decides whether storing the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PersonalDataViewModel viewModel);

    @Nullable
    public PersonalDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static MeFragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MeFragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties the returned binding to me_fragment_personal_data.
        return ViewDataBinding.<MeFragmentPersonalDataBinding>inflateInternal(inflater, R.layout.me_fragment_personal_data, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MeFragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<MeFragmentPersonalDataBinding>inflateInternal(inflater, R.layout.me_fragment_personal_data, null, false, component);
    }

    /**
     * For a view that is already inflated, using the default component.
     */
    public static MeFragmentPersonalDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MeFragmentPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from me_fragment_personal_data.
        return (MeFragmentPersonalDataBinding)bind(component, view, R.layout.me_fragment_personal_data);
    }
}
