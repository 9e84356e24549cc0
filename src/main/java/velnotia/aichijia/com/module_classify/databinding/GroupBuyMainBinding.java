/*
 * Declares the typed view holder for the group_buy_main layout. It exposes a bottom bar and a
 * frame container as public final fields, plus a GroupBuyMainFragment bound as viewModel. The
 * static inflate and bind methods pass the layout id to the base ViewDataBinding helpers, which
 * build the concrete subclass, and that subclass hands the two views to the protected constructor.
 * The short inflate and bind forms go through their deprecated overloads, using DataBindingUtil's
 * default component.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteza.lib_common.view.widget.BottomBar;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.view.GroupBuyMainFragment;

public abstract class GroupBuyMainBinding extends ViewDataBinding {
    public final BottomBar bottomBar;
    public final FrameLayout flContainer;
    @Bindable
    protected GroupBuyMainFragment mViewModel;

    protected GroupBuyMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomBar bottomBar, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.flContainer = flContainer;
    }

    public GroupBuyMainFragment getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(GroupBuyMainFragment viewModel);

    /**
     * With attachToRoot true the new hierarchy is added to root; root also supplies the layout
     * parameters for the inflated top view.
     */
    public static GroupBuyMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupBuyMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (GroupBuyMainBinding) inflateInternal(inflater, R.layout.group_buy_main, root, attachToRoot, bindingComponent);
    }

    public static GroupBuyMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupBuyMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the returned root is not attached and gets no layout parameters
        // from a container.
        return (GroupBuyMainBinding) inflateInternal(inflater, R.layout.group_buy_main, null, false, bindingComponent);
    }

    /**
     * The view must already hold the group_buy_main hierarchy, since the lookup is keyed on that
     * layout id.
     */
    public static GroupBuyMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupBuyMainBinding bind(View view, Object bindingComponent) {
        return (GroupBuyMainBinding) bind(bindingComponent, view, R.layout.group_buy_main);
    }
}
