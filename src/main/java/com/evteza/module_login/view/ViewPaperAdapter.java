/*
 * Serves a ViewPager from a list of prebuilt views. instantiateItem adds the view at a position to
 * the container and returns it as the page key, and destroyItem removes it again.
 */
package com.evteza.module_login.view;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the guide ViewPager: one ready-made view per page, added and removed as the pager asks.
 */
public class ViewPaperAdapter extends PagerAdapter {

    /**
     * Held as given; the adapter reads positions from it and calls no method that changes it.
     */
    private final List<View> views;

    public ViewPaperAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key from instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view without discarding it, so the same instance is added back when its page
        // returns.
        container.removeView((View) object);
    }
}
