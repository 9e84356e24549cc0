/*
 * Abstract binding for the me_fragment_my_invite layout. It exposes 17 views as public final
 * fields and holds a MyInviteViewModel as its bindable viewModel. The subclass's constructor fills
 * every field in one call, and the static inflate and bind overloads resolve the layout id through
 * ViewDataBinding and cast to this type.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;

public abstract class MeFragmentMyInviteBinding extends ViewDataBinding {
    public final android.widget.EditText etMobile;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivInviteFrend;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llWithdraw;
    public final android.widget.RelativeLayout rlSelectEnd;
    public final android.widget.RelativeLayout rlSelectStart;
    public final android.widget.RelativeLayout rlTop;
    public final android.support.v7.widget.RecyclerView rv;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvDateEnd;
    public final android.widget.TextView tvDateStart;
    public final android.widget.TextView tvDbNum;
    public final android.widget.TextView tvInviteNum;
    public final android.widget.TextView tvQuery;
    public final android.widget.TextView tvReward;
    public final android.widget.TextView tvTitle;
    @Bindable
    protected velnotia.aichijia.com.module_me.viewModel.MyInviteViewModel mViewModel;

    protected MeFragmentMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etMobile, android.widget.ImageView ivBack, android.widget.ImageView ivInviteFrend,
        android.widget.LinearLayout llBottom, android.widget.LinearLayout llWithdraw,
        android.widget.RelativeLayout rlSelectEnd, android.widget.RelativeLayout rlSelectStart,
        android.widget.RelativeLayout rlTop, android.support.v7.widget.RecyclerView rv,
        android.support.v7.widget.Toolbar toolbar, android.widget.TextView tvDateEnd, android.widget.TextView tvDateStart,
        android.widget.TextView tvDbNum, android.widget.TextView tvInviteNum, android.widget.TextView tvQuery,
        android.widget.TextView tvReward, android.widget.TextView tvTitle) {
        // The views are set once here. The subclass must pass them in this parameter order: two
        // views of the same type passed in swapped order would still compile but wire the wrong
        // widget, for example tvDateEnd and tvDateStart.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.ivBack = ivBack;
        this.ivInviteFrend = ivInviteFrend;
        this.llBottom = llBottom;
        this.llWithdraw = llWithdraw;
        this.rlSelectEnd = rlSelectEnd;
        this.rlSelectStart = rlSelectStart;
        this.rlTop = rlTop;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvDbNum = tvDbNum;
        this.tvInviteNum = tvInviteNum;
        this.tvQuery = tvQuery;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the subclass, which decides whether storing the model also causes a rebind.
     */
    public abstract void setViewModel(velnotia.aichijia.com.module_me.viewModel.MyInviteViewModel viewModel);
    public velnotia.aichijia.com.module_me.viewModel.MyInviteViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component. If root is given with attachToRoot false, root supplies
     * layout params but does not receive the view.
     */
    public static MeFragmentMyInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentMyInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails if me_fragment_my_invite does not bind to this type.
        return (MeFragmentMyInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_my_invite, root, attachToRoot, bindingComponent);
    }
    public static MeFragmentMyInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentMyInviteBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // params.
        return (MeFragmentMyInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_my_invite, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static MeFragmentMyInviteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentMyInviteBinding bind(View view, Object bindingComponent) {
        // The view must come from me_fragment_my_invite, or the cast fails.
        return (MeFragmentMyInviteBinding)bind(bindingComponent, view, R.layout.me_fragment_my_invite);
    }
}
