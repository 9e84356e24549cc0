/*
 * Holds typed references to the views of the group-buy VIP screen, plus a slot for its view model,
 * so callers can reach each view without searching the tree. A subclass maps the inflated views
 * into array slots and hands them to the constructor, which stores each one in a final field. The
 * model is stored later through setViewModel and read back with getViewModel.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import velnotia.aichijia.com.module_classify.viewModel.GroupBuyVipViewModel;

/**
 * Binding for classify_group_buy_vip: toolbar with back, search and share, the refreshable list and the pinned
 * category bar with its filter.
 */
public abstract class ClassifyGroupBuyVipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionGotoSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llFilterLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rlClassify;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvClassify;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvClassifyName;

    /**
     * Null until setViewModel runs. The field is protected so the subclass setter can write it
     * directly, and getViewModel returns whatever was stored last, including null.
     */
    @Bindable
    protected GroupBuyVipViewModel mViewModel;

    /**
     * Arguments arrive in alphabetical order of the field names, not in layout order. Each one
     * must be the view carrying the matching id, because the fields are final and are assigned
     * only here.
     */
    protected ClassifyGroupBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionGotoSearch
        , ImageView ivBack
        , ImageView ivFilter
        , ImageView ivShare
        , LinearLayout llFilterLayout
        , SmartRefreshLayout refreshLayout
        , LinearLayout rlClassify
        , RecyclerView rv
        , RecyclerView rvClassify
        , Toolbar toolbar
        , TextView tvClassifyName
    ) {
        // The local field count passed on is the number of observable fields the binding tracks.
        // The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionGotoSearch = actionGotoSearch;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivShare = ivShare;
        this.llFilterLayout = llFilterLayout;
        this.refreshLayout = refreshLayout;
        this.rlClassify = rlClassify;
        this.rv = rv;
        this.rvClassify = rvClassify;
        this.toolbar = toolbar;
        this.tvClassifyName = tvClassifyName;
    }

    /**
     * The subclass implements this by storing the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable GroupBuyVipViewModel viewModel);

    @Nullable
    public GroupBuyVipViewModel getViewModel() {
        return mViewModel;
    }
}
