/*
 * Gives code typed, non-null access to the thirteen views of the invite layout, among them a
 * toolbar with a back icon, a refresh container around a NestedScrollView, three RecyclerViews,
 * the invite button and the reward views, plus a bindable InviteViewModel slot. A subclass finds
 * the views and passes them to the constructor, which stores them in public final fields. The
 * inflate methods build the layout and the binding in one step, and bind wraps an existing view
 * tree of this layout. Overloads without a component hand DataBindingUtil's default component to
 * the deprecated overloads.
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

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.InviteViewModel;

/**
 * Binding base for me_fragment_invite: invite rule and button, reward, invite list, adverts,
 * products and fading toolbar.
 */
public abstract class MeFragmentInviteBinding extends ViewDataBinding {
    /**
     * Each view field is written only by the constructor, so the reference stays fixed for the
     * binding's lifetime; names such as llInvition and nscroollview match the layout ids they come
     * from.
     */
    @NonNull
    public final android.widget.Button btnInvite;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivInviteReward;
    @NonNull
    public final android.widget.ImageView ivInviteRule;
    @NonNull
    public final android.widget.LinearLayout llInviteReward;
    @NonNull
    public final android.widget.LinearLayout llInvition;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nscroollview;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAdvert;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvInvite;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvModel;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvRewardText;
    /**
     * Null until setViewModel stores a value; getViewModel returns the stored reference unchanged.
     */
    @Bindable
    protected InviteViewModel mViewModel;

    /**
     * Parameters run in alphabetical order of the field names; rvAdvert, rvInvite and rvModel are
     * all RecyclerViews, as are the pair of ImageViews ivInviteReward and ivInviteRule, so a
     * mixed-up order compiles but wires the wrong list or image.
     */
    protected MeFragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnInvite
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivInviteReward
        , android.widget.ImageView ivInviteRule
        , android.widget.LinearLayout llInviteReward
        , android.widget.LinearLayout llInvition
        , android.support.v4.widget.NestedScrollView nscroollview
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView rvAdvert
        , android.support.v7.widget.RecyclerView rvInvite
        , android.support.v7.widget.RecyclerView rvModel
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvRewardText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.ivBack = ivBack;
        this.ivInviteReward = ivInviteReward;
        this.ivInviteRule = ivInviteRule;
        this.llInviteReward = llInviteReward;
        this.llInvition = llInvition;
        this.nscroollview = nscroollview;
        this.refreshLayout = refreshLayout;
        this.rvAdvert = rvAdvert;
        this.rvInvite = rvInvite;
        this.rvModel = rvModel;
        this.toolbar = toolbar;
        this.tvRewardText = tvRewardText;
    }

    /**
     * Implemented by the subclass, which keeps the value in mViewModel for getViewModel to return.
     */
    public abstract void setViewModel(@Nullable InviteViewModel viewModel);

    @Nullable
    public InviteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this the same as the deprecated four-argument form
        // called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the caller adds the returned root to a container
        // itself.
        return (MeFragmentInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_invite, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells data binding which binding class to build for the view; a view from
        // another layout does not map to this class.
        return (MeFragmentInviteBinding) bind(bindingComponent, view, R.layout.me_fragment_invite);
    }
}
