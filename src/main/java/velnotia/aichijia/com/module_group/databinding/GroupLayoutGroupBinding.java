/*
 * Holds typed references to eight views of the group_layout_group layout and a GroupViewModel
 * variable, and offers static inflate and bind entry points for that layout. Overloads without a
 * component forward DataBindingUtil's default component to deprecated overloads that call
 * ViewDataBinding and cast the result. View fields are fixed in the constructor, while the model
 * is stored by a subclass's setViewModel and read through getViewModel.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.GroupViewModel;

/**
 * Abstract so a concrete subclass supplies the views and applies the model; instances come from
 * inflate or bind.
 */
public abstract class GroupLayoutGroupBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected GroupViewModel mViewModel;

    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final RelativeLayout rlVipBg;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvOpenVip;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipTips1;
    @NonNull
    public final TextView tvVipTips2;

    /**
     * Arguments must follow this order; the four TextView parameters share a type, so swapping two
     * of them compiles but binds the wrong view.
     */
    protected GroupLayoutGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivShare
            , ImageView ivUserHead
            , RelativeLayout rlVipBg
            , RecyclerView rv
            , TextView tvOpenVip
            , TextView tvUserName
            , TextView tvVipTips1
            , TextView tvVipTips2
    ) {
        // Java requires the base constructor before the field assignments; it keeps the component,
        // root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.ivUserHead = ivUserHead;
        this.rlVipBg = rlVipBg;
        this.rv = rv;
        this.tvOpenVip = tvOpenVip;
        this.tvUserName = tvUserName;
        this.tvVipTips1 = tvVipTips1;
        this.tvVipTips2 = tvVipTips2;
    }

    /**
     * The implementation in this package only stores the model, so passing null clears it.
     */
    public abstract void setViewModel(@Nullable GroupViewModel viewModel);

    @Nullable
    public GroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GroupLayoutGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupLayoutGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GroupLayoutGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_layout_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupLayoutGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GroupLayoutGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_layout_group, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated group_layout_group view with this binding, using the default
     * component.
     */
    public static GroupLayoutGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupLayoutGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GroupLayoutGroupBinding)bind(bindingComponent, view, R.layout.group_layout_group);
    }
}
