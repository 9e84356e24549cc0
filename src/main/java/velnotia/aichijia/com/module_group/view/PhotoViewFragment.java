/*
 * Shows a swipeable, full-screen list of photos starting at a given index, with an "n/total"
 * counter. The arguments supply the URL list and start position. PhotoPagerAdapter renders the
 * pages, and tapping a photo or the back label closes the screen.
 */
package velnotia.aichijia.com.module_group.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.model.EventConstant;

import java.util.List;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.adapter.PhotoPagerAdapter;
import velnotia.aichijia.com.module_group.databinding.GroupPhotoViewBinding;

// 到PhotoViewFragment时需要传PhotoList,PhotoPostion
@Route(path = "/group/PhotoViewFragment")
public class PhotoViewFragment extends BaseFragment implements BundleKey, ViewPager.OnPageChangeListener, EventConstant {

    private GroupPhotoViewBinding mBinding;
    /**
     * Must be non-null, because its size is read right away for the counter.
     */
    private List<String> picList;
    /**
     * Zero-based index of the current page; defaults to 0 when the argument is missing.
     */
    private int pos;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            picList = (List<String>) bundle.getSerializable("Key_GoPhotoViewFragment_Photo_List");
            pos = bundle.getInt("Key_GoPhotoViewFragment_Photo_Postion");
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_photo_view, container, false);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(picList);
        mBinding.pager.setAdapter(adapter);
        mBinding.pager.setCurrentItem(pos);
        // The counter is one-based: pos 2 in a list of 5 shows "3/5".
        mBinding.tvIndex.setText((pos + 1) + "/" + picList.size());
        mBinding.pager.addOnPageChangeListener(this);
        mBinding.tvBack.setOnClickListener(v -> pop());
        adapter.setOnItemClickListener(new PhotoPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pop();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps pos and the counter in step with swipes, for example moving to index 4 of 5 shows
     * "5/5".
     */
    @Override
    public void onPageSelected(int position) {
        pos = position;
        mBinding.tvIndex.setText((position + 1) + "/" + picList.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
