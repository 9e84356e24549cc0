/*
 * Feeds a FragmentPagerAdapter from a SparseArray of fragments and an optional array of page
 * titles. getItem and getCount read the array directly, and setData swaps both arrays and calls
 * notifyDataSetChanged so the pager asks for the count again. getPageTitle falls back to "" when
 * titles are missing or too short.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.evteza.lib_common.base.BaseFragment;

public class TabAdapter<T extends BaseFragment> extends FragmentPagerAdapter {

    private SparseArray<T> fragmentArray;
    private String[] tags;

    public TabAdapter(FragmentManager fm, SparseArray<T> tData) {
        this(fm, tData, null);
    }

    public TabAdapter(FragmentManager fm, SparseArray<T> tData, String[] tags) {
        super(fm);
        fragmentArray = tData;
        this.tags = tags;
    }

    public void setData(SparseArray<T> tData) {
        setData(tData, null);
    }


    public void setData(SparseArray<T> tData, String[] tags) {
        fragmentArray = tData;
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public BaseFragment getItem(int position) {
        // SparseArray.get returns null for a missing key, so the array's keys must run from 0 to
        // count minus 1 for every page to have a fragment.
        return fragmentArray != null ? fragmentArray.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragmentArray != null ? fragmentArray.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When tags are present, both branches return tags[position]. A position past the end of
        // tags throws inside the try and yields ""; for example, two tags and position 2 give "".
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
