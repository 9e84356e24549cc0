/*
 * Gives typed access to the eleven views of the group_fragment_recharge_video_details layout and
 * to its RechargeVideoDetailsViewModel. The views include a phone edit text, a submit text, a tab
 * strip and an AutoHeightViewPager inside a nested scroll view. Every static inflate and bind
 * method ends in ViewDataBinding, which builds the binding class registered for that layout id.
 * That class locates the views and passes them into the protected constructor, after which the
 * view fields are fixed. The view model lives in mViewModel: the subclass's setViewModel writes it
 * and getViewModel reads it.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.view.widget.AutoHeightViewPager;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.RechargeVideoDetailsViewModel;

public abstract class FragmentRechargeVideoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText acetPhone;
    @NonNull
    public final AppCompatImageView acivBg;
    @NonNull
    public final AppCompatTextView actvInstruction;
    @NonNull
    public final AppCompatTextView actvSubmit;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayoutCompat llcContent;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AutoHeightViewPager viewPager;
    /**
     * Null until setViewModel is called on the concrete binding, so callers of getViewModel must
     * handle null.
     */
    @Bindable
    protected RechargeVideoDetailsViewModel mViewModel;

    /**
     * The view parameters follow the field order, not the order of the ids in the layout. The
     * concrete class casts each one from its own slot of the bindings array.
     */
    protected FragmentRechargeVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText acetPhone, AppCompatImageView acivBg, AppCompatTextView actvInstruction, AppCompatTextView actvSubmit, AppCompatImageView ivBack, LinearLayoutCompat llcContent, NestedScrollView nsv, TabLayout tab, AppCompatTextView title, Toolbar toolbar, AutoHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acetPhone = acetPhone;
        this.acivBg = acivBg;
        this.actvInstruction = actvInstruction;
        this.actvSubmit = actvSubmit;
        this.ivBack = ivBack;
        this.llcContent = llcContent;
        this.nsv = nsv;
        this.tab = tab;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the concrete binding. Passing null is allowed and clears the stored view
     * model.
     */
    public abstract void setViewModel(@Nullable RechargeVideoDetailsViewModel viewModel);

    @Nullable
    public RechargeVideoDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRechargeVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_fragment_recharge_video_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRechargeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRechargeVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_fragment_recharge_video_details, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an already inflated group_fragment_recharge_video_details
     * layout. The cast assumes the binding returned is for that layout id.
     */
    public static FragmentRechargeVideoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRechargeVideoDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRechargeVideoDetailsBinding) bind(bindingComponent, view, R.layout.group_fragment_recharge_video_details);
    }
}
