/*
 * Exposes typed references to the views of the classify_layout_product_search layout that it
 * names, together with the ClassifyProductSearchViewModel bound to it. The static inflate and bind
 * overloads pass this layout's resource id to ViewDataBinding and return a subclass instance. That
 * subclass's constructor forwards the found views, among them an EditText, a SmartRefreshLayout,
 * two RecyclerViews and a RadioGroup, to the protected constructor here, which stores each once in
 * a final field. The view model is written by the subclass's setViewModel and read back through
 * getViewModel, which returns null until one is stored.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import velnotia.aichijia.com.module_classify.viewModel.ClassifyProductSearchViewModel;

/**
 * Abstract, so instances come from the static factories and setViewModel is implemented by a
 * subclass.
 */
public abstract class ClassifyLayoutProductSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionGotoSearch;

    /**
     * Declared as a TextView, so only TextView members are available on btnAdd.
     */
    @NonNull
    public final TextView btnAdd;

    /**
     * The empty view is a NestedScrollView, so content placed in it can scroll on its own.
     */
    @NonNull
    public final NestedScrollView emptyview;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbComprehensive;

    /**
     * A RelativeLayout rather than a RadioButton, so it does not offer RadioButton members such as
     * setChecked.
     */
    @NonNull
    public final RelativeLayout rbPrice;

    @NonNull
    public final RadioButton rbSalesVolume;

    @NonNull
    public final RadioButton rbScreen;

    /**
     * Typed LinearLayout although its name starts with rl, so cast it accordingly if it is ever
     * passed where a RelativeLayout is expected.
     */
    @NonNull
    public final LinearLayout rlNoOrder;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvModel;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected ClassifyProductSearchViewModel mViewModel;

    /**
     * The subclass must pass arguments in exactly this order; the three RadioButton, two
     * RecyclerView and two LinearLayout parameters can be swapped by mistake without a compile
     * error.
     */
    protected ClassifyLayoutProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionGotoSearch
        , TextView btnAdd
        , NestedScrollView emptyview
        , EditText etSearch
        , ImageView ivBack
        , ImageView ivPrice
        , RadioGroup radioGroup
        , RadioButton rbComprehensive
        , RelativeLayout rbPrice
        , RadioButton rbSalesVolume
        , RadioButton rbScreen
        , LinearLayout rlNoOrder
        , RelativeLayout rlSearch
        , RecyclerView rv
        , RecyclerView rvModel
        , SmartRefreshLayout smartRefreshLayout
        , Toolbar toolbar
        , TextView tvCancel
        , TextView tvPrice
    ) {
        // The ViewDataBinding state is initialised before the view fields; _localFieldCount sets
        // how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionGotoSearch = actionGotoSearch;
        this.btnAdd = btnAdd;
        this.emptyview = emptyview;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivPrice = ivPrice;
        this.radioGroup = radioGroup;
        this.rbComprehensive = rbComprehensive;
        this.rbPrice = rbPrice;
        this.rbSalesVolume = rbSalesVolume;
        this.rbScreen = rbScreen;
        this.rlNoOrder = rlNoOrder;
        this.rlSearch = rlSearch;
        this.rv = rv;
        this.rvModel = rvModel;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvPrice = tvPrice;
    }

    public abstract void setViewModel(@Nullable ClassifyProductSearchViewModel viewModel);

    @Nullable
    public ClassifyProductSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClassifyLayoutProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyLayoutProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new hierarchy to root; false only uses root for the top
        // view's layout parameters.
        return ViewDataBinding.<ClassifyLayoutProductSearchBinding>inflateInternal(inflater, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassifyLayoutProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyLayoutProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ClassifyLayoutProductSearchBinding>inflateInternal(inflater, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_search, null, false, bindingComponent);
    }
    public static ClassifyLayoutProductSearchBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClassifyLayoutProductSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A view that already carries a binding gets that existing binding back; the cast assumes
        // the view came from classify_layout_product_search.
        return (ClassifyLayoutProductSearchBinding)bind(bindingComponent, view, velnotia.aichijia.com.module_classify.R.layout.classify_layout_product_search);
    }
}
