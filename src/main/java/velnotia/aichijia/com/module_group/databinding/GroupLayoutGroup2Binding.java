/*
 * Holds typed references to the views of the group_layout_group2 layout plus a GroupViewModel2
 * variable, and gives static entry points that inflate or bind that layout. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call into ViewDataBinding and cast the result to this type. The view references are
 * fixed once in the constructor, so a subclass must supply every view when it is built. The view
 * model can be set later through the abstract setViewModel and read back with getViewModel.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.GroupViewModel2;

/**
 * Abstract so a concrete subclass decides how views are located and how the view model is applied;
 * callers work with this type and get instances through inflate or bind.
 */
public abstract class GroupLayoutGroup2Binding extends ViewDataBinding {

    @Bindable
    protected GroupViewModel2 mViewModel;

    @NonNull
    public final TextView getVipBtn;
    @NonNull
    public final TextView intentDetails;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivShareNot;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final ImageView ivUserHeadNot;
    @NonNull
    public final LinearLayout lyContent;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final RelativeLayout mvpLayout;
    @NonNull
    public final RelativeLayout notLoginLayout;
    @NonNull
    public final RelativeLayout notMvpLayout;
    @NonNull
    public final ImageView notMvpYearsText;
    @NonNull
    public final TextView onclickText;
    @NonNull
    public final RelativeLayout rlLay;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlVipBg;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tableText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Toolbar toolbarNot;
    @NonNull
    public final Toolbar toolbarNotLogin;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserNameNot;
    @NonNull
    public final TextView tvVipTips1;
    @NonNull
    public final TextView tvVipTitle;
    @NonNull
    public final TextView xufeiButton;
    @NonNull
    public final TextView yearsText;

    /**
     * Parameters follow the field declaration order; a subclass must keep its arguments in step
     * with this list, since swapping two arguments of the same type, such as two TextViews, still
     * compiles but wires the wrong view to a field.
     */
    protected GroupLayoutGroup2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView getVipBtn
            , TextView intentDetails
            , ImageView ivShare
            , ImageView ivShareNot
            , ImageView ivTop
            , ImageView ivUserHead
            , ImageView ivUserHeadNot
            , LinearLayout lyContent
            , TextView monthText
            , RelativeLayout mvpLayout
            , RelativeLayout notLoginLayout
            , RelativeLayout notMvpLayout
            , ImageView notMvpYearsText
            , TextView onclickText
            , RelativeLayout rlLay
            , RelativeLayout rlSearch
            , RelativeLayout rlVipBg
            , RecyclerView rv
            , RecyclerView rvList
            , TextView tableText
            , Toolbar toolbar
            , Toolbar toolbarNot
            , Toolbar toolbarNotLogin
            , TextView tvUserName
            , TextView tvUserNameNot
            , TextView tvVipTips1
            , TextView tvVipTitle
            , TextView xufeiButton
            , TextView yearsText
    ) {
        // The base class keeps the component, the root view and the tracked-field count; Java
        // requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.getVipBtn = getVipBtn;
        this.intentDetails = intentDetails;
        this.ivShare = ivShare;
        this.ivShareNot = ivShareNot;
        this.ivTop = ivTop;
        this.ivUserHead = ivUserHead;
        this.ivUserHeadNot = ivUserHeadNot;
        this.lyContent = lyContent;
        this.monthText = monthText;
        this.mvpLayout = mvpLayout;
        this.notLoginLayout = notLoginLayout;
        this.notMvpLayout = notMvpLayout;
        this.notMvpYearsText = notMvpYearsText;
        this.onclickText = onclickText;
        this.rlLay = rlLay;
        this.rlSearch = rlSearch;
        this.rlVipBg = rlVipBg;
        this.rv = rv;
        this.rvList = rvList;
        this.tableText = tableText;
        this.toolbar = toolbar;
        this.toolbarNot = toolbarNot;
        this.toolbarNotLogin = toolbarNotLogin;
        this.tvUserName = tvUserName;
        this.tvUserNameNot = tvUserNameNot;
        this.tvVipTips1 = tvVipTips1;
        this.tvVipTitle = tvVipTitle;
        this.xufeiButton = xufeiButton;
        this.yearsText = yearsText;
    }

    /**
     * Implemented by a subclass; the implementation in this package only stores the value, so
     * passing null clears the model.
     */
    public abstract void setViewModel(@Nullable GroupViewModel2 viewModel);

    @Nullable
    public GroupViewModel2 getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component so callers need not supply one; root and attachToRoot
     * behave as in LayoutInflater.inflate, where root supplies layout parameters and attachToRoot
     * decides whether the new view is added to it.
     */
    @NonNull
    public static GroupLayoutGroup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupLayoutGroup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GroupLayoutGroup2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.group_layout_group2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupLayoutGroup2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupLayoutGroup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GroupLayoutGroup2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.group_layout_group2, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from group_layout_group2 with this binding, using the
     * default component.
     */
    public static GroupLayoutGroup2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupLayoutGroup2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GroupLayoutGroup2Binding)bind(bindingComponent, view, R.layout.group_layout_group2);
    }
}
