/*
 * Feeds a ViewPager with fragments held in a SparseArray, plus optional page titles. setData
 * replaces both and notifies, and since getItemPosition answers POSITION_NONE every page is
 * rebuilt on each change. getItemId ties a page's identity to the fragment object itself, so a new
 * fragment at an old index gets a new id.
 */
package velnotia.aichijia.home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.evteza.lib_common.base.BaseFragment;

public class TabAdapter<T extends BaseFragment> extends FragmentPagerAdapter {
    private SparseArray<T> fragmentArray;
    private String[] tags;

    public TabAdapter(FragmentManager fm, @Nullable SparseArray<T> fragments) {
        this(fm, fragments, null);
    }

    public TabAdapter(FragmentManager fm, @Nullable SparseArray<T> data, @Nullable String[] tags) {
        super(fm);
        this.fragmentArray = data;
        this.tags = tags;
    }

    public void setData(SparseArray<T> data) {
        setData(data, null);
    }

    public void setData(SparseArray<T> data, String[] tags) {
        this.fragmentArray = data;
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public BaseFragment getItem(int position) {
        // Keys are looked up as positions while getCount uses size(), so the keys must run from 0
        // to size-1; a missing key gives null.
        return fragmentArray != null ? fragmentArray.get(position) : null;

    }

    @Override
    public int getCount() {
        return fragmentArray != null ? fragmentArray.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragmentArray != null ? fragmentArray.get(position) : null);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from tags by index; null tags give "", and an index past the end of the
        // array is caught and also gives "".
        try {
            if (fragmentArray != null && tags != null && tags.length == fragmentArray.size()) {
                return tags[position];
            } else if (tags != null) {
                return tags[position];
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

}
