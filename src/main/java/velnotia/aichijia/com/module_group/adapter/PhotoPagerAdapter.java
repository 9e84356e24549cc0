/*
 * Pages through a list of image URLs in a ViewPager, creating a fresh PhotoView for each page,
 * loading it with Glide and adding it full-size to the container. The PhotoView itself is the page
 * key returned by instantiateItem, so isViewFromObject compares by identity and destroyItem can
 * cast the key back to a View and remove it. A click on any page is forwarded with its position to
 * the optional listener.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Description :PhotoView的Adapter
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private OnItemClickListener clickListener;
    private List<String> mList;

    /**
     * Can be set or replaced at any time, because each click reads the field when it happens; null
     * turns click forwarding off.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public PhotoPagerAdapter(List<String> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero pages, so instantiateItem is never asked
        // for one.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        Glide.with(container.getContext()).load(mList.get(position)).into(photoView);
        // 设置长宽为MATCH_PARENT
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each page's lambda captures its own position, so the callback reports the page that was
        // clicked.
        photoView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, position);
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnItemClickListener {

        /**
         * ItemClick
         *
         * @param v        item的View
         * @param position 位置
         */
        void onItemClick(View v, int position);
    }
}
