/*
 * Holds typed references to the ten views of the R.layout.test layout, plus a bindable
 * TestFragment variable, and offers static factories that either inflate that layout or bind a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * binding component to their deprecated counterparts, which call ViewDataBinding to build the
 * concrete binding. A subclass supplies setViewModel and hands every view reference to the
 * constructor.
 */
package velnotia.aichijia.home.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.view.TestFragment;

public abstract class TestBinding extends ViewDataBinding {
  @Bindable
  protected TestFragment mViewModel;

  public final LinearLayout actionGotoSearch;

  public final ImageView ivMoveTop;

  public final ImageView ivOpenRed;

  public final LinearLayout rlClassify;

  public final RelativeLayout rlSearch;

  public final RecyclerView rv;

  public final RecyclerView rvClassify;

  public final SmartRefreshLayout smartRefreshLayout;

  public final Toolbar toolbar;

  public final TextView tvSearch;

  /**
   * Each view field is final and assigned once here; _localFieldCount is passed straight to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionGotoSearch, ImageView ivMoveTop, ImageView ivOpenRed,
      LinearLayout rlClassify, RelativeLayout rlSearch, RecyclerView rv, RecyclerView rvClassify,
      SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoSearch = actionGotoSearch;
    this.ivMoveTop = ivMoveTop;
    this.ivOpenRed = ivOpenRed;
    this.rlClassify = rlClassify;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.rvClassify = rvClassify;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(TestFragment viewModel);

  public TestFragment getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent.
   */
  public static TestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (TestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.test, parent, attachToParent, bindingComponent);
  }

  public static TestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root is inflated with no parent and is not attached anywhere.
    return (TestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.test, null, false, bindingComponent);
  }

  public static TestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestBinding bind(View view, Object bindingComponent) {
    // The inherited bind is given R.layout.test as the expected layout, and its result is cast to
    // this type.
    return (TestBinding)bind(bindingComponent, view, R.layout.test);
  }
}
