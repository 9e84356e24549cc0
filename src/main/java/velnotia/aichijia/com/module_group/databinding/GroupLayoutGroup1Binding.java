/*
 * Declares public handles for the 27 views with ids in R.layout.group_layout_group1, a
 * GroupViewModel1 slot, and static factories that inflate that layout or bind to a view already
 * inflated from it. The layout has two sets of toolbar, search and share views, one with a Not
 * suffix and one without, and each view has its own field. The concrete subclass picked by the
 * data binding runtime supplies the views and implements setViewModel; this class only stores
 * them.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.GroupViewModel1;

public abstract class GroupLayoutGroup1Binding extends ViewDataBinding {
    /**
     * Fields follow alphabetical order, which is also the order of the constructor parameters. The
     * subclass must pass views in exactly this order, because many share a type and a swapped pair
     * would still compile.
     */
    public final RelativeLayout calculatorLayout;
    public final TextView dateText;
    public final RecyclerView horiRecyclerView;
    public final TextView intentDetails;
    public final ImageView ivShare;
    public final ImageView ivShareNot;
    public final ImageView ivUserHead;
    public final LinearLayout lyContent;
    public final TextView monthText;
    public final RelativeLayout mvpLayout;
    public final LinearLayout notMvpLayout;
    public final TextView notMvpText;
    public final TextView onclickText;
    public final RelativeLayout rlLay;
    public final RelativeLayout rlSearch;
    public final RelativeLayout rlSearchNot;
    public final RelativeLayout rlVipBg;
    public final RecyclerView rv;
    public final RecyclerView rvList;
    public final SeekBar sbarIndicator;
    public final TextView tableText;
    public final Toolbar toolbar;
    public final Toolbar toolbarNot;
    public final TextView tvUserName;
    public final TextView tvVipTips1;
    public final TextView xufeiButton;
    public final TextView yearsText;
    /**
     * Null until setViewModel, or setVariable with BR.viewModel, runs; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected GroupViewModel1 mViewModel;

    protected GroupLayoutGroup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout calculatorLayout, TextView dateText, RecyclerView horiRecyclerView, TextView intentDetails, ImageView ivShare, ImageView ivShareNot, ImageView ivUserHead, LinearLayout lyContent, TextView monthText, RelativeLayout mvpLayout, LinearLayout notMvpLayout, TextView notMvpText, TextView onclickText, RelativeLayout rlLay, RelativeLayout rlSearch, RelativeLayout rlSearchNot, RelativeLayout rlVipBg, RecyclerView rv, RecyclerView rvList, SeekBar sbarIndicator, TextView tableText, Toolbar toolbar, Toolbar toolbarNot, TextView tvUserName, TextView tvVipTips1, TextView xufeiButton, TextView yearsText) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.calculatorLayout = calculatorLayout;
        this.dateText = dateText;
        this.horiRecyclerView = horiRecyclerView;
        this.intentDetails = intentDetails;
        this.ivShare = ivShare;
        this.ivShareNot = ivShareNot;
        this.ivUserHead = ivUserHead;
        this.lyContent = lyContent;
        this.monthText = monthText;
        this.mvpLayout = mvpLayout;
        this.notMvpLayout = notMvpLayout;
        this.notMvpText = notMvpText;
        this.onclickText = onclickText;
        this.rlLay = rlLay;
        this.rlSearch = rlSearch;
        this.rlSearchNot = rlSearchNot;
        this.rlVipBg = rlVipBg;
        this.rv = rv;
        this.rvList = rvList;
        this.sbarIndicator = sbarIndicator;
        this.tableText = tableText;
        this.toolbar = toolbar;
        this.toolbarNot = toolbarNot;
        this.tvUserName = tvUserName;
        this.tvVipTips1 = tvVipTips1;
        this.xufeiButton = xufeiButton;
        this.yearsText = yearsText;
    }

    /**
     * Both direct calls and setVariable(BR.viewModel, ...) end up in the subclass's
     * implementation.
     */
    public abstract void setViewModel(GroupViewModel1 viewModel);

    public GroupViewModel1 getViewModel() {
        return mViewModel;
    }

    public static GroupLayoutGroup1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes the default component, which is null unless the app registered one with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupLayoutGroup1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the tree is not added to root, but root still gives the root
        // view its layout params.
        return ViewDataBinding.<GroupLayoutGroup1Binding>inflateInternal(inflater, R.layout.group_layout_group1, root, attachToRoot, component);
    }

    public static GroupLayoutGroup1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupLayoutGroup1Binding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root's layout params are dropped until the caller attaches it.
        return ViewDataBinding.<GroupLayoutGroup1Binding>inflateInternal(inflater, R.layout.group_layout_group1, null, false, component);
    }

    public static GroupLayoutGroup1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupLayoutGroup1Binding bind(View view, Object component) {
        // Works only for a view already inflated from group_layout_group1; the layout id tells the
        // runtime which binding class to create.
        return (GroupLayoutGroup1Binding)bind(component, view, R.layout.group_layout_group1);
    }
}
