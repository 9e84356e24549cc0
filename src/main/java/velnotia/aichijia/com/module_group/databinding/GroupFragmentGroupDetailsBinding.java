/*
 * Declares typed view handles and a view model slot for the layout
 * R.layout.group_fragment_group_details, plus static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which create the concrete subclass for the layout. That subclass hands
 * the views to the protected constructor and implements setViewModel. Callers get one object whose
 * public fields point at the views, so no findViewById calls are needed.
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
import android.widget.TextView;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.GroupDetailsViewModel;

public abstract class GroupFragmentGroupDetailsBinding extends ViewDataBinding {
    /**
     * Each public view field is assigned once in the constructor and never changes. A field holds
     * whichever view the subclass passed in its position, so the order of constructor arguments
     * must match this field list.
     */
    public final TextView allMoneyText;
    public final RecyclerView detailsRecycler;
    public final ImageView gouwuImage;
    public final TextView gouwuMoneyText;
    public final TextView gouwuText;
    public final TextView gwMoneyText;
    public final ImageView headImage;
    public final ImageView ivBack;
    public final TextView jieshengText;
    public final LinearLayout layoutJiesheng;
    public final TextView notData;
    public final RelativeLayout rlSearch;
    public final ImageView tequanImage;
    public final TextView tequanMoneyText;
    public final TextView tequanText;
    public final LinearLayout titleLayout;
    public final Toolbar toolbar;
    public final TextView totalMoneyText;
    public final TextView tqMoneyText;
    @Bindable
    protected GroupDetailsViewModel mViewModel;

    protected GroupFragmentGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView allMoneyText, RecyclerView detailsRecycler, ImageView gouwuImage, TextView gouwuMoneyText, TextView gouwuText, TextView gwMoneyText, ImageView headImage, ImageView ivBack, TextView jieshengText, LinearLayout layoutJiesheng, TextView notData, RelativeLayout rlSearch, ImageView tequanImage, TextView tequanMoneyText, TextView tequanText, LinearLayout titleLayout, Toolbar toolbar, TextView totalMoneyText, TextView tqMoneyText) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.allMoneyText = allMoneyText;
        this.detailsRecycler = detailsRecycler;
        this.gouwuImage = gouwuImage;
        this.gouwuMoneyText = gouwuMoneyText;
        this.gouwuText = gouwuText;
        this.gwMoneyText = gwMoneyText;
        this.headImage = headImage;
        this.ivBack = ivBack;
        this.jieshengText = jieshengText;
        this.layoutJiesheng = layoutJiesheng;
        this.notData = notData;
        this.rlSearch = rlSearch;
        this.tequanImage = tequanImage;
        this.tequanMoneyText = tequanMoneyText;
        this.tequanText = tequanText;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.totalMoneyText = totalMoneyText;
        this.tqMoneyText = tqMoneyText;
    }

    public abstract void setViewModel(GroupDetailsViewModel viewModel);

    public GroupDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent, which is null unless one was set through
     * DataBindingUtil.
     */
    public static GroupFragmentGroupDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupFragmentGroupDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding made for it. With
        // attachToRoot false the view is not added to root, but root still supplies its layout
        // params.
        return ViewDataBinding.<GroupFragmentGroupDetailsBinding>inflateInternal(inflater, R.layout.group_fragment_group_details, root, attachToRoot, component);
    }

    public static GroupFragmentGroupDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupFragmentGroupDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the root view gets no layout params from a parent until the caller
        // adds it somewhere.
        return ViewDataBinding.<GroupFragmentGroupDetailsBinding>inflateInternal(inflater, R.layout.group_fragment_group_details, null, false, component);
    }

    public static GroupFragmentGroupDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupFragmentGroupDetailsBinding bind(View view, Object component) {
        // Returns the binding for a view already inflated from this layout; the cast relies on the
        // layout id matching the view's layout.
        return (GroupFragmentGroupDetailsBinding)bind(component, view, R.layout.group_fragment_group_details);
    }
}
