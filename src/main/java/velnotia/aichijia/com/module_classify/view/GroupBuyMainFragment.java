/*
 * Hosts a four-tab group-buy screen: a bottom bar with four tabs over one container that holds
 * four child fragments, switched by showing one child and hiding the previous one. In
 * onActivityCreated it registers with EventBus, builds the tabs, applies the starting tab from the
 * "index" argument, then either creates and loads the children or picks them up again after
 * recreation. Tapping the last tab pops this fragment and posts a TabSelectedEvent, and any other
 * tab swaps the visible child. A GroupTabSelectedEvent delivered on the main thread switches the
 * child from outside the screen.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.view.widget.BottomBar;
import com.evteza.lib_common.view.widget.BottomBarTab;
import com.trello.rxlifecycle2.android.FragmentEvent;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.GroupTabSelectedEvent;
import velnotia.aichijia.com.module_classify.databinding.GroupBuyMainBinding;

@Route(path = "/classify/GroupMainFragment")
public class GroupBuyMainFragment extends BaseFragment implements EventConstant {

  private GroupBuyMainBinding mBinding;

  private static final int REQ_MSG = 10;

  public static final int FIRST = 0;
  public static final int SECOND = 1;
  public static final int THIRD = 2;
  public static final int FOUR = 3;
  /**
   * Child fragments in tab order, indexed by FIRST to FOUR; the slots are filled only near the end
   * of onActivityCreated.
   */
  private SupportFragment[] mFragments = new SupportFragment[4];
  /**
   * Previous tab index, overwritten by the tab listener and by onMasterEvent right before each
   * use.
   */
  private int prePosition;
  /**
   * Starting tab read from the "index" argument; it stays 0 when the key is absent, as with the
   * empty Bundle from newInstance.
   */
  private int index;

  public static GroupBuyMainFragment newInstance() {
    Bundle args = new Bundle();
    GroupBuyMainFragment fragment = new GroupBuyMainFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    Bundle bundle = getArguments();
    if (bundle != null){
      index = bundle.getInt("index");
    }
    mBinding =
        DataBindingUtil.inflate(inflater, R.layout.group_buy_main, container, false);
    return mBinding.getRoot();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Pairs with the unregister on DESTROY_VIEW below, so events arrive only while the view
    // exists.
    EventBus.getDefault().register(this);
    addDisposable(lifecycle().subscribe(lifecycleEvent -> {
      if (lifecycleEvent == FragmentEvent.DESTROY_VIEW) {
        EventBus.getDefault().unregister(this);
        dispose();
      }

    }));
    // The tabs must be added before setCurrentItem can select one.
    initView();
    if (index ==1){
      mBinding.bottomBar.setCurrentItem(1);
    }else if (index ==2){
      mBinding.bottomBar.setCurrentItem(2);
    }
    // Children survive recreation in the child fragment manager, so finding the home fragment
    // means all four are reused rather than loaded a second time.
    SupportFragment fragment0 = findChildFragment(GroupBuyHomeFragment.class);
    if (fragment0 == null) {
      mFragments[FIRST] = GroupBuyHomeFragment.newInstance();
      mFragments[SECOND] = GroupBuyVipFragment.newInstance();
      mFragments[THIRD] = GroupBuyNewsFragment.newInstance();
      mFragments[FOUR] = EmptyFragment.newInstance();

      // Adds all four children to fl_container, showing the FIRST one and leaving the rest hidden.
      loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST], mFragments[SECOND],
          mFragments[THIRD],mFragments[FOUR]);
    } else {
      mFragments[FIRST] = fragment0;
      mFragments[SECOND] = findChildFragment(GroupBuyVipFragment.class);
      mFragments[THIRD] = findChildFragment(GroupBuyNewsFragment.class);
      mFragments[FOUR] = findChildFragment(EmptyFragment.class);
    }
  }

  private void initView() {
    mBinding.bottomBar.addItem(new BottomBarTab(_mActivity, "拼团首页"),true)
          .addItem(new BottomBarTab(_mActivity,"会员团"),true)
          .addItem(new BottomBarTab(_mActivity,"新人团"),true)
        .addItem(new BottomBarTab(_mActivity,"个人中心"),true);
    mBinding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
      @Override public void onTabSelected(int position, int prePosition) {

        GroupBuyMainFragment.this.prePosition = prePosition;
        if (position == 3) {
          // The last tab leaves group buying and switches to the "me" page
          GroupBuyMainFragment.this.pop();
          EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
        } else {
          // Tapping tab 1 while tab 0 is active shows mFragments[1] (vip) and hides mFragments[0]
          // (home).
          showHideFragment(mFragments[position], mFragments[prePosition]);
        }
      }

      @Override public void onTabUnselected(int position) {

      }

      @Override public void onTabReselected(int position) {

      }
    });
  }

  /**
   * EventBus calls this on the main thread, and a null event or null result is ignored. A result
   * string that matches no case only resets prePosition.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMasterEvent(GroupTabSelectedEvent event) {
    if (event == null || event.result==null) {
      return;
    }
    // Because of this reset, every case below passes mFragments[FIRST] as the child to hide.
    prePosition = 0;
    switch (event.result) {
      case "SELECT_GROUP_HOME":
        showHideFragment(mFragments[FIRST],mFragments[prePosition]);
        mBinding.bottomBar.setCurrentItem(0);
        break;
      case "SELECT_GROUP_VIP":
        showHideFragment(mFragments[SECOND],mFragments[prePosition]);
        mBinding.bottomBar.setCurrentItem(2);
        break;
      case "SELECT_GROUP_NEW":
        showHideFragment(mFragments[THIRD],mFragments[prePosition]);
        mBinding.bottomBar.setCurrentItem(4);
        break;
      case "SELECT_GROUP_ME":
        showHideFragment(mFragments[FOUR],mFragments[prePosition]);
        mBinding.bottomBar.setCurrentItem(6);
        break;
    }
  }

  @Override public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
  }

  /**
   * Fragmentation's start opens the target beside this fragment, over the whole group-buy screen,
   * rather than inside one tab's container.
   */
  public void startBrotherFragment(SupportFragment targetFragmrnt) {
    start(targetFragmrnt);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

}
