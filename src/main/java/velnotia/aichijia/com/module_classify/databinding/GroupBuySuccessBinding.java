/*
 * Declares the typed view holder for the group_buy_success layout. It exposes twenty-one views as
 * public final fields: buttons, text views, a seek bar with a thumb image, a user RecyclerView,
 * and the linear and relative layouts that group them. It also carries a GroupBuySuccessFrgment
 * bound as viewModel. The static inflate and bind methods pass R.layout.group_buy_success to the
 * base ViewDataBinding helpers, which create the concrete subclass. That subclass then fills every
 * field through the protected constructor, once, at construction. Each overload without a
 * component delegates to a deprecated one that takes DataBindingUtil's default component.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.view.GroupBuySuccessFrgment;

public abstract class GroupBuySuccessBinding extends ViewDataBinding {
    public final SuperTextView btnOrder;
    public final SuperTextView btnStroll;
    /**
     * Held as a plain View, so anything inside it is reached with findViewById on this reference
     * rather than through a field here; the same holds for ilDateLayout2.
     */
    public final View ilDateLayout;
    public final View ilDateLayout2;
    public final ImageView ivJoinGroup;
    public final LinearLayout llDateLayout;
    public final LinearLayout llOpenSuccess;
    public final LinearLayout llProgress;
    public final LinearLayout llSpellSuccess;
    public final RelativeLayout rlBar;
    public final RelativeLayout rlGoodsLayout;
    public final RelativeLayout rlGroupBuyRule;
    public final RelativeLayout rlMyGroupBuy;
    public final RelativeLayout rlProgressLayout;
    public final RecyclerView rvUserList;
    public final SeekBar seekbar;
    public final ImageView thumb;
    public final TextView tvGoodsName;
    public final TextView tvGroupStartDate;
    public final TextView tvNeedNum;
    public final TextView tvProgressVal;
    @Bindable
    protected GroupBuySuccessFrgment mViewModel;

    /**
     * Parameters follow alphabetical field order, not layout order, and the subclass picks each
     * one from a bindings slot. Adding or reordering a field here therefore needs the same change
     * in that call, or views land in the wrong fields or fail their casts.
     */
    protected GroupBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView btnOrder, SuperTextView btnStroll, View ilDateLayout, View ilDateLayout2, ImageView ivJoinGroup, LinearLayout llDateLayout, LinearLayout llOpenSuccess, LinearLayout llProgress, LinearLayout llSpellSuccess, RelativeLayout rlBar, RelativeLayout rlGoodsLayout, RelativeLayout rlGroupBuyRule, RelativeLayout rlMyGroupBuy, RelativeLayout rlProgressLayout, RecyclerView rvUserList, SeekBar seekbar, ImageView thumb, TextView tvGoodsName, TextView tvGroupStartDate, TextView tvNeedNum, TextView tvProgressVal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrder = btnOrder;
        this.btnStroll = btnStroll;
        this.ilDateLayout = ilDateLayout;
        this.ilDateLayout2 = ilDateLayout2;
        this.ivJoinGroup = ivJoinGroup;
        this.llDateLayout = llDateLayout;
        this.llOpenSuccess = llOpenSuccess;
        this.llProgress = llProgress;
        this.llSpellSuccess = llSpellSuccess;
        this.rlBar = rlBar;
        this.rlGoodsLayout = rlGoodsLayout;
        this.rlGroupBuyRule = rlGroupBuyRule;
        this.rlMyGroupBuy = rlMyGroupBuy;
        this.rlProgressLayout = rlProgressLayout;
        this.rvUserList = rvUserList;
        this.seekbar = seekbar;
        this.thumb = thumb;
        this.tvGoodsName = tvGoodsName;
        this.tvGroupStartDate = tvGroupStartDate;
        this.tvNeedNum = tvNeedNum;
        this.tvProgressVal = tvProgressVal;
    }

    /**
     * Returns null until setViewModel or setVariable with BR.viewModel has stored a fragment.
     */
    public GroupBuySuccessFrgment getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(GroupBuySuccessFrgment viewModel);

    /**
     * When attachToRoot is true the inflated hierarchy is added to root; either way, root supplies
     * the layout parameters.
     */
    public static GroupBuySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupBuySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the base type, so the cast relies on this layout id producing a
        // GroupBuySuccessBinding.
        return (GroupBuySuccessBinding) inflateInternal(inflater, R.layout.group_buy_success, root, attachToRoot, bindingComponent);
    }

    public static GroupBuySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupBuySuccessBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the result is detached and has no container layout
        // parameters.
        return (GroupBuySuccessBinding) inflateInternal(inflater, R.layout.group_buy_success, null, false, bindingComponent);
    }

    public static GroupBuySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupBuySuccessBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an already-inflated group_buy_success hierarchy, because
        // the layout id selects which binding is built.
        return (GroupBuySuccessBinding) bind(bindingComponent, view, R.layout.group_buy_success);
    }
}
