package com.evteza.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.view.widget.BottomBar;
import com.evteza.lib_common.view.widget.BottomBarTab;
import com.evteza.module_login.view.LoginFragment;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_cart.view.CartFragment;
import velnotia.aichijia.com.module_classify.view.ClassifyFragment;
import velnotia.aichijia.com.module_group.view.GroupFragment;
import velnotia.aichijia.com.module_me.view.MeFragment;
import velnotia.aichijia.home.view.HomeFragment;

/**
 * The main screen: a bottom bar over the modules' root pages (home, categories, VIP centre, cart, me).
 * Pages switch its tab with TabSelectedEvent; a "login" MasterEvent that ends a signed-in session (a 999
 * answer clears the user) opens the login page, which comes back here.
 */
@Route(path = "/main/MainFragment")
public class MainFragment extends BaseFragment implements EventConstant {

    /**
     * These positions are both the indexes into mFragments and the bar's child indexes. They must
     * follow the order of addItem in initView.
     */
    public static final int HOME = 0;
    public static final int CLASSIFY = 1;
    public static final int VIP_CENTER = 2;
    public static final int CART = 3;
    public static final int ME = 4;

    /**
     * There is one slot per tab constant. The slots are filled in onActivityCreated, before any
     * tab can be selected.
     */
    private final SupportFragment[] mFragments = new SupportFragment[5];
    private BottomBar mBottomBar;
    private boolean mIsLogin;
    /**
     * This is the tab shown before the current one. onSupportVisible sends a guest back to it from
     * the cart.
     */
    private int mPrePosition = HOME;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_main, container, false);
        mBottomBar = view.findViewById(R.id.main_bottom_bar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mIsLogin holds the state at creation, so onMasterEvent can tell a sign-out apart from a
        // guest's repeated 999 answers.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        EventBus.getDefault().register(this);
        // EventBus throws when the same subscriber registers twice. Unregistering at DESTROY_VIEW
        // lets a rebuilt view register again here.
        addDisposable(lifecycle().subscribe(lifecycleEvent -> {
            if (lifecycleEvent == FragmentEvent.DESTROY_VIEW) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
        initView();
        // After a restore the tab pages are already children: look them up instead of adding twice.
        SupportFragment home = findChildFragment(HomeFragment.class);
        if (home == null) {
            mFragments[HOME] = HomeFragment.newInstance();
            mFragments[CLASSIFY] = ClassifyFragment.newInstance();
            mFragments[VIP_CENTER] = GroupFragment.newInstance();
            mFragments[CART] = CartFragment.newInstance();
            mFragments[ME] = MeFragment.newInstance();
            // HOME is shown first, and the other four pages are added hidden.
            loadMultipleRootFragment(R.id.main_container, HOME, mFragments[HOME], mFragments[CLASSIFY],
                    mFragments[VIP_CENTER], mFragments[CART], mFragments[ME]);
        } else {
            mFragments[HOME] = home;
            mFragments[CLASSIFY] = findChildFragment(ClassifyFragment.class);
            mFragments[VIP_CENTER] = findChildFragment(GroupFragment.class);
            mFragments[CART] = findChildFragment(CartFragment.class);
            mFragments[ME] = findChildFragment(MeFragment.class);
        }
    }

    private void initView() {
        mBottomBar.addItem(new BottomBarTab(_mActivity, getString(R.string.main_tab_home)), false)
                .addItem(new BottomBarTab(_mActivity, getString(R.string.main_tab_classify)), false)
                .addItem(new BottomBarTab(_mActivity, getString(R.string.main_tab_vip_center)), false)
                .addItem(new BottomBarTab(_mActivity, getString(R.string.main_tab_cart)), false)
                .addItem(new BottomBarTab(_mActivity, getString(R.string.main_tab_me)), false);
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                mPrePosition = prePosition;
                // prePosition is saved before the switch, so onSupportVisible can return a guest
                // to it.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    /** The tab a page asks for; the bar has no dividers, so a tab's child index is its position. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectedEvent(TabSelectedEvent event) {
        // An event without a result is ignored, as is any result not listed below.
        if (event == null || event.result == null) {
            return;
        }
        switch (event.result) {
            case SELECT_HOME:
                mBottomBar.setCurrentItem(HOME);
                break;
            case SELECT_CLASSIFY:
                mBottomBar.setCurrentItem(CLASSIFY);
                break;
            case SELECT_VIP_CENTER:
                mBottomBar.setCurrentItem(VIP_CENTER);
                break;
            case SELECT_ME:
                mBottomBar.setCurrentItem(ME);
                break;
            default:
                break;
        }
    }

    /**
     * The cart opens the login page for a guest each time it shows: a guest who backs out of it goes
     * back to the tab they came from, before the cart shows again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This reads the bar's child view, so CART must stay the cart tab's child index. The
        // sign-in state is read fresh from Hawk, not from mIsLogin.
        if (mBottomBar.getChildAt(CART).isSelected() && !Hawk.get("Hawk_Key_IsLogin", false)) {
            mBottomBar.setCurrentItem(mPrePosition);
            // This flushes the tab switch at once, so it is done before the page finishes showing.
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /**
     * "login" follows every change of the signed-in user. When it ends a signed-in session (a 999
     * answer clears the user) the login page opens over this screen, once, and comes back here; a
     * guest's 999 answers open nothing: the pages send guests to login themselves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event == null || !LOGIN.equals(event.result)) {
            return;
        }
        // A guest who stays a guest, or a user who signs in, changes nothing here. Only the step
        // from signed in to signed out opens the login page.
        boolean wasLogin = mIsLogin;
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        // Checking for an existing LoginFragment stops a second "login" event from stacking
        // another login page.
        if (wasLogin && !mIsLogin && findFragment(LoginFragment.class) == null) {
            AppUtil.goLogin(this, "/main/MainFragment");
        }
    }
}
