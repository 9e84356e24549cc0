/*
 * Shows a product detail page with a collapsing app bar and a four-column picture grid. initView
 * creates the picture adapter and the scroll listener. The adapter is then passed into
 * ClassifyProductInfoViewModel, which the layout binds to. As the app bar collapses, the toolbar
 * colour and title fade in, and two title rows cross-fade. The visibility callbacks start and stop
 * the view model's openAdapter timer and reload data each time the page is shown.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.gyf.barlibrary.ImmersionBar;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.ClassifyProductInfoPicAdapter;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductInfoBinding;
import velnotia.aichijia.com.module_classify.viewModel.ClassifyProductInfoViewModel;

@Route(path = "/classify/ClassifyProductInfoFragment")
public class ClassifyProductInfoFragment extends BaseFragment {
    private ClassifyProductInfoPicAdapter mAdapter;
    private ClassifyLayoutProductInfoBinding mBinding;
    private ClassifyProductInfoViewModel model;

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_layout_product_info, container,
                false);

        // initView has to run first, because it creates mAdapter, and the view model receives that
        // adapter in its constructor.
        initView();
        model = new ClassifyProductInfoViewModel(this, mAdapter, mBinding);

        mBinding.setViewModel(model);
        return mBinding.getRoot();
    }

    private void initView() {
        // Applies ImmersionBar's status-bar handling to the toolbar so the toolbar sits correctly
        // under the status bar.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).init();

        mAdapter =
                new ClassifyProductInfoPicAdapter(R.layout.classify_rv_item_product_info_pic, null);
        mBinding.rvComment.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Turning off nested scrolling on the grid leaves scrolling to the enclosing layout that
        // drives the app bar offset.
        mBinding.rvComment.setNestedScrollingEnabled(false);

        mBinding.rvComment.setHasFixedSize(true);

        mBinding.rvComment.setAdapter(mAdapter);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                float offsetRange = verticalOffset * 1.0f;
                // verticalOffset runs from 0 (expanded) down to minus the total scroll range
                // (collapsed), so fraction goes from 0 to 1. With a range of 400, an offset of
                // -100 gives 0.25.
                float fraction = Math.abs(offsetRange) / (float) appBarLayout.getTotalScrollRange();

                mBinding.toolbar.setBackgroundColor(
                        changeAlpha(getResources().getColor(R.color.red_ef3f40), fraction));

                mBinding.tvTitle.setTextColor(changeAlpha(getResources().getColor(R.color.white), fraction));

                // Cross-fade: with fraction 0.25, title row 1 gets alpha 0.5 and row 2 stays at 0.
                // With 0.75, row 1 is 0 and row 2 gets (0.75-0.5)*2 = 0.5. At exactly 0.5 both
                // rows are 0.
                if ((Math.abs(offsetRange) / (float) appBarLayout.getTotalScrollRange()) < 0.5) {
                    mBinding.rlScrollOneTitle1.setAlpha(1 - fraction * 2.0f);
                    mBinding.rlScrollOneTitle2.setAlpha(0);
                } else {
                    mBinding.rlScrollOneTitle1.setAlpha(0);

                    mBinding.rlScrollOneTitle2.setAlpha((fraction - 0.5f) * 2.0f);
                }
            }
        });
    }

    /**
     * @param color color值
     * @param fraction 透明度
     * @return 透明度对应的color值
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and scales only the alpha. An opaque colour (alpha 255) with
        // fraction 0.5 gives (int)127.5 = 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override public void onSupportVisible() {
        super.onSupportVisible();
        // openAdapter can still be null at this point, so the timer is restarted only once it
        // exists. getData then reloads on every visit.
        if (model.openAdapter != null) {
            model.openAdapter.startTime();
        }
        model.getData();
    }

    @Override public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stops the timer while the page is hidden. It is paired with the restart in
        // onSupportVisible.
        if (model.openAdapter != null) {
            model.openAdapter.stopTime();
        }
    }
}
