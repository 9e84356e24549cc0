// Stand-in for Fragmentation's SupportFragment (not served): called members only, on the support FragmentManager.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A page of a Fragmentation stack. start() adds a page over this one in the same container
 * (hiding this one, one back-stack entry per page) and pop() takes the top page off again.
 * onSupportVisible/onSupportInvisible follow what the user sees: resumed, not hidden, the
 * current page of its ViewPager, and its parent page visible; onLazyInitView comes before the
 * first onSupportVisible.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    /** The hosting activity, from onAttach. */
    protected FragmentActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;
    private boolean enterAnimationEndPosted;
    private Bundle savedState;
    private int resultCode = RESULT_CANCELED;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    /** The page is shown without an enter animation, so the end is reported once it is created. */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!enterAnimationEndPosted) {
            enterAnimationEndPosted = true;
            final Bundle state = savedInstanceState;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isAdded() && getView() != null) {
                    onEnterAnimationEnd(state);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    /** A page of a ViewPager is visible only while it is the current page. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !isHidden() && isParentVisible());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && getUserVisibleHint() && isParentVisible());
        }
    }

    /** A page taken off the stack hands its result to the page that started it for a result. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Fragment target = getTargetFragment();
        if (isRemoving() && target instanceof ISupportFragment && target.isAdded()) {
            int requestCode = getTargetRequestCode();
            setTargetFragment(null, 0);
            ((ISupportFragment) target).onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        return parent instanceof SupportFragment ? ((SupportFragment) parent).supportVisible : parent.isVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()
                        && child.getUserVisibleHint()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
        if (!visible) {
            onSupportInvisible();
        }
    }

    // ---- callbacks for subclasses ----

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** Back press offered to this page; true when it was handled here. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** The result the page that started this one for a result gets once this one is popped. */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    // ---- moving between pages ----

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    /**
     * SINGLETOP does nothing when a page of that class is on top; SINGLETASK goes back to an
     * existing page of that class; otherwise toFragment is added over this page.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        Class<?> cls = toFragment.getClass();
        if (launchMode == SINGLETOP) {
            SupportFragment top = SupportHelper.getTopFragment(fm);
            // A page of that class on top only ends the call here; no onNewBundle is called,
            // unlike Fragmentation, which hands that page toFragment's arguments.
            if (top != null && top.getClass() == cls) {
                return;
            }
        } else if (launchMode == SINGLETASK && findFragment(fm, cls) != null) {
            // The existing page gets no onNewBundle in this stub, unlike Fragmentation, which
            // passes it toFragment's arguments once the pages above are popped.
            popTo(fm, cls, false);
            return;
        }
        push(fm, getId(), (Fragment) toFragment, this);
    }

    /** Starts toFragment; when it is popped, its result comes to onFragmentResult(requestCode, ..). */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        Fragment to = (Fragment) toFragment;
        to.setTargetFragment(this, requestCode);
        push(fm, getId(), to, this);
    }

    /** Replaces this page with toFragment. */
    public void startWithPop(ISupportFragment toFragment) {
        final FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        final int containerId = getId();
        final Fragment to = (Fragment) toFragment;
        if (fm.getBackStackEntryCount() == 0) {
            // This is the root page: the new page becomes the root.
            fm.beginTransaction().remove(this).add(containerId, to, to.getClass().getName())
                    .commitAllowingStateLoss();
            return;
        }
        fm.popBackStack();
        // Runs after the pop above has been carried out.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fm.isDestroyed()) {
                push(fm, containerId, to, SupportHelper.getTopFragment(fm));
            }
        });
    }

    /** Takes the top page of this page's stack off. */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /** Goes back to the last page of targetFragmentClass, popping it too when includeTargetFragment. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            popTo(fm, targetFragmentClass, includeTargetFragment);
        }
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    // ---- child pages ----

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /** Adds all pages into containerId as children, showing the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows the child page showFragment and hides hideFragment. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Hides the soft keyboard opened from this page. */
    protected void hideSoftInput() {
        View view = _mActivity == null ? null : _mActivity.getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- transactions ----

    private static void push(FragmentManager fm, int containerId, Fragment to, Fragment from) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag);
        if (from != null && from != to) {
            ft.hide(from);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager fm, Class<?> cls) {
        for (int i = fm.getFragments().size() - 1; i >= 0; i--) {
            Fragment f = fm.getFragments().get(i);
            if (f != null && f.getClass() == cls && !f.isRemoving()) {
                return f;
            }
        }
        return null;
    }

    private static void popTo(FragmentManager fm, Class<?> cls, boolean inclusive) {
        Fragment target = findFragment(fm, cls);
        if (target == null) {
            return;
        }
        String name = cls.getName();
        boolean inStack = false;
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            inStack |= name.equals(fm.getBackStackEntryAt(i).getName());
        }
        if (inStack) {
            fm.popBackStack(name, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else if (!inclusive && fm.getBackStackEntryCount() > 0) {
            // The target is the root page: everything above it goes.
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        fm.beginTransaction().add(containerId, to, to.getClass().getName()).commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition,
                                 ISupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null && hide != show) {
            ft.hide((Fragment) hide);
        }
        ft.commitAllowingStateLoss();
    }
}
