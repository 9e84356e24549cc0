/*
 * Fragment at route /home/ClassFragment that inflates class_layout_, builds a ClassViewModel from
 * the fragment and the binding, and sets it as the binding's view model. The view model's onCreate
 * runs only after the enter animation ends. Each time the fragment becomes visible, the status bar
 * is switched to light mode, with dark icons.
 */
package velnotia.aichijia.home.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.databinding.ClassLayoutBinding;
import velnotia.aichijia.home.viewmodel.ClassViewModel;

@Route(path = "/home/ClassFragment")
public class ClassFragment extends BaseFragment implements BundleKey {

    private ClassViewModel homeViewModel;


    private ClassLayoutBinding mBinding;


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.class_layout_, container, false);
        // The view model is created here, so initBinding must run before onEnterAnimationEnd,
        // which calls homeViewModel.
        homeViewModel = new ClassViewModel(this, mBinding);
        mBinding.setViewModel(homeViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        homeViewModel.onCreate();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        changeToLightStatusBar(getActivity());
    }

    /**
     * Returns without change below Android M, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is not
     * available, and when the activity, window or decor view is null.
     */
    public static void changeToLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (null == activity) {
            return;
        }
        Window window = activity.getWindow();
        if (null == window) {
            return;
        }
        View decorView = window.getDecorView();
        if (null == decorView) {
            return;
        }
        // OR keeps the system UI flags that are already set and adds only the light status bar
        // bit.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
