/*
 * Five-page onboarding screen. Each page is a fresh copy of one layout, and its two images are
 * loaded from Domain constants. A negative page margin makes pages overlap, and a transformer
 * scales and fades each page's images by their distance from the centre. Tapping a picture scrolls
 * to its page, and the go button fades in only on the last page and opens the main activity.
 */
package com.evteza.module_login.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evteza.lib_common.constants.Domain;
import com.evteza.module_login.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

@Route(path = "/login/GuideActivity")
public class GuideActivity extends AppCompatActivity {

    private ViewPager mViewPager;
    private Button mBtnGo;
    private ViewPaperAdapter vpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        //初始化控件
        initViews();
        // Stored as true on every creation, after the views are built; GuideFragment writes the
        // same key.
        Hawk.put("IS_INTO_GUIDE_PAGE", true);
    }

    /*
	 * 初始化控件
	 */
    private void initViews() {
        mViewPager = findViewById(R.id.vp_guide);
        mBtnGo = findViewById(R.id.btn_go);

        //加载ViewPager的显示
        View inflate = View.inflate(this, R.layout.guide_view, null);
        // Each page needs its own inflation because a view can have only one parent; all five
        // share the tv_pic and tv_pic_info ids.
        View inflate2 = View.inflate(this, R.layout.guide_view, null);
        View inflate3 = View.inflate(this, R.layout.guide_view, null);
        View inflate4 = View.inflate(this, R.layout.guide_view, null);
        View inflate5 = View.inflate(this, R.layout.guide_view, null);

        // The application context ties these loads to the app's lifecycle rather than this
        // activity's. Page n gets the plain constant in tv_pic and its _INFO partner in
        // tv_pic_info.
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_YK).into((ImageView) inflate.findViewById(R.id.tv_pic));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_YK_INFO).into((ImageView) inflate.findViewById(R.id.tv_pic_info));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_HF).into((ImageView) inflate2.findViewById(R.id.tv_pic));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_HF_INFO).into((ImageView) inflate2.findViewById(R.id.tv_pic_info));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_DF).into((ImageView) inflate3.findViewById(R.id.tv_pic));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_DF_INFO).into((ImageView) inflate3.findViewById(R.id.tv_pic_info));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_SP).into((ImageView) inflate4.findViewById(R.id.tv_pic));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_SP_INFO).into((ImageView) inflate4.findViewById(R.id.tv_pic_info));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_GO).into((ImageView) inflate5.findViewById(R.id.tv_pic));
        Glide.with(getApplicationContext()).load(Domain.BOOT_IMAGE_GO_INFO).into((ImageView) inflate5.findViewById(R.id.tv_pic_info));

        //点击立即体验  进入主程序
        mBtnGo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/MainActivity").navigation();
                // Finishing after navigation takes the guide off the back stack, so back from the
                // main screen does not return here.
                finish();
            }
        });
        //点击图片跳转到各自图片位置
        inflate.findViewById(R.id.tv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indices 0 to 4 must match the order pages are added to list below; with the
                // overlapping margin, tapping a neighbour's edge scrolls it to the centre.
                mViewPager.setCurrentItem(0);
            }
        });
        inflate2.findViewById(R.id.tv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(1);
            }
        });
        inflate3.findViewById(R.id.tv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(2);
            }
        });
        inflate4.findViewById(R.id.tv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(3);
            }
        });
        inflate5.findViewById(R.id.tv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(4);
            }
        });

        mViewPager = findViewById(R.id.vp_guide);
        ArrayList<View> list = new ArrayList<>();
        list.add(inflate);
        list.add(inflate2);
        list.add(inflate3);
        list.add(inflate4);
        list.add(inflate5);

        vpAdapter = new ViewPaperAdapter(list);
        // A limit equal to the page count, 5, keeps every page attached, so pages are never torn
        // down and their images stay loaded.
        mViewPager.setOffscreenPageLimit(list.size());
        // The negative margin pulls neighbours under the current page; at density 2.0, 60 dp
        // becomes 120 px, so adjacent pages overlap by 120 px.
        mViewPager.setPageMargin(-dip2px(60));
        mViewPager.setAdapter(vpAdapter);
        //设置ViewPager滑动监听
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //判断当前是否在最后一页,若是则显示按钮
                if (position + 1 == mViewPager.getAdapter().getCount()) {
                    // With 5 pages the button shows only at position 4, since 4 + 1 equals
                    // getCount(). The visibility checks keep the fade from replaying when the
                    // state is unchanged.
                    if (mBtnGo.getVisibility() != View.VISIBLE) {
                        mBtnGo.setVisibility(View.VISIBLE);
                        mBtnGo.startAnimation(AnimationUtils.loadAnimation(GuideActivity.this, android.R.anim.fade_in));
                    }
                } else {//否则隐藏按钮
                    if (mBtnGo.getVisibility() != View.GONE) {
                        mBtnGo.setVisibility(View.GONE);
                        mBtnGo.startAnimation(AnimationUtils.loadAnimation(GuideActivity.this, android.R.anim.fade_out));
                    }
                }
            }
        });

        // position is the page's offset from the centred page: 0 centred, -1 one page left, 1 one
        // page right. false keeps the normal drawing order.
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.5f;
            private static final float MIN_TXT_SCALE = 0.0f;
            private static final float MIN_TXT_ALPHA = 0.0f;

            @Override
            public void transformPage(View page, float position) {
                View cartoon1 = page.findViewById(R.id.tv_pic);
                View cartoon2 = page.findViewById(R.id.tv_pic_info);


                // Pages more than one width away are fully transparent, so only the centred page
                // and its two neighbours can be seen.
                if (position < -1) {
                    cartoon1.setAlpha(MIN_TXT_ALPHA);
                    cartoon2.setAlpha(MIN_TXT_ALPHA);
                } else if (position <= 1) {
                    // Scale shrinks with distance but stops at 0.5, while alpha falls to 0. At
                    // position 0.3 both are 0.7; at 0.8 the scale is 0.5 and alpha is 0.2.
                    float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    float scaleFactorTXT = Math.max(MIN_TXT_ALPHA, 1 - Math.abs(position));

                    cartoon1.setScaleX(scaleFactor);
                    cartoon1.setScaleY(scaleFactor);
                    cartoon2.setScaleX(scaleFactor);
                    cartoon2.setScaleY(scaleFactor);

                    // With MIN_TXT_ALPHA at 0 the limit is 1 and the formula reduces to
                    // scaleFactorTXT, e.g. 0 + (0.7 - 0) / 1 * 1 = 0.7.
                    float limit = 1 - MIN_TXT_ALPHA;
                    cartoon1.setAlpha(MIN_TXT_ALPHA + (scaleFactorTXT - MIN_TXT_ALPHA)
                            / limit * (1 - MIN_TXT_ALPHA));
                    cartoon2.setAlpha(MIN_TXT_ALPHA + (scaleFactorTXT - MIN_TXT_ALPHA)
                            / limit * (1 - MIN_TXT_ALPHA));

                } else { // (1,+Infinity]
                    cartoon1.setAlpha(MIN_TXT_ALPHA);
                    cartoon2.setAlpha(MIN_TXT_ALPHA);
                }
            }
        });
    }
    /**
     * Converts dp to pixels with the screen density, adding 0.5 before the int cast so positive
     * values round to nearest: 1 dp at density 1.5 gives 2 px rather than 1.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
