/*
 * Abstract binding for the me_fragment_my_group_order layout. It exposes the tab layout and the
 * view pager and holds a MyGroupOrderFragment as its bindable viewModel. Each static inflate and
 * bind overload resolves the layout id through ViewDataBinding and casts the result, and the
 * concrete subclass supplies setViewModel.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.view.widget.ViewPagerSlide;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.view.MyGroupOrderFragment;

public abstract class MeFragmentMyGroupOrderBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPagerSlide viewpager;

    @Bindable
    protected MyGroupOrderFragment mViewModel;

    protected MeFragmentMyGroupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TabLayout tabLayout, ViewPagerSlide viewpager) {
        // _localFieldCount is the number of observable slots the subclass may register; the views
        // are assigned once here and are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(MyGroupOrderFragment viewModel);

    public MyGroupOrderFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; the cast in the four-argument form fails if the inflated
     * layout does not bind to this type.
     */
    public static MeFragmentMyGroupOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentMyGroupOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MeFragmentMyGroupOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_my_group_order, root, attachToRoot, bindingComponent);
    }
    public static MeFragmentMyGroupOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentMyGroupOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // params.
        return (MeFragmentMyGroupOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_my_group_order, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated; the view must come from me_fragment_my_group_order,
     * or the cast fails.
     */
    public static MeFragmentMyGroupOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentMyGroupOrderBinding bind(View view, Object bindingComponent) {
        return (MeFragmentMyGroupOrderBinding)bind(bindingComponent, view, R.layout.me_fragment_my_group_order);
    }
}
