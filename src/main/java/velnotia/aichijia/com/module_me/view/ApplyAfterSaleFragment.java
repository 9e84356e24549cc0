/*
 * Builds the after-sale request screen with a horizontal picture list and adds compressed photos
 * picked through Matisse. initView seeds the adapter with a single null entry that is not a photo,
 * so the adapter size is always one more than the photo count. On a successful result for
 * REQUEST_CODE_CHOOSE, onActivityResult converts each returned Uri to a File and compresses it
 * with Luban on an io thread. Then, on the main thread, it appends one FeedbackPicBean per file
 * and updates the count label. The toolbar's right menu item only shows a toast.
 */
package velnotia.aichijia.com.module_me.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.util.FileUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.FeedbackAdapter;
import velnotia.aichijia.com.module_me.bean.FeedbackPicBean;
import velnotia.aichijia.com.module_me.databinding.MeFragmentApplySfterSaleBinding;
import velnotia.aichijia.com.module_me.viewModel.ApplyAfterSaleViewModel;

import top.zibin.luban.Luban;

public class ApplyAfterSaleFragment extends ToolbarFragment {


    private MeFragmentApplySfterSaleBinding mBinding;
    private FeedbackAdapter mAdapter;
    /**
     * Public constant that onActivityResult matches against the incoming request code.
     */
    public static final int REQUEST_CODE_CHOOSE = 0;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("申请售后")
                .rightMenuRes(R.menu.me_toolbar_order)
                .rightMenuClickListener((item)  -> {
                    if (item.getItemId() == R.id.action_msg) {
                        ToastUtil.INSTANCE.toast("客服");
                    }
                });

    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_apply_sfter_sale, container, false);
        // The view model is not kept in a field; only the binding holds a reference to it.
        mBinding.setViewModel(new ApplyAfterSaleViewModel(this));
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mAdapter = new FeedbackAdapter(_mActivity,this);
        mBinding.ryPt.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The seeded null entry makes getItems().size() equal to the photo count plus one. Both
        // the limit check and the count label below depend on that offset.
        mAdapter.getItems().add(null);
        mBinding.ryPt.setAdapter(mAdapter);
    }

    @Override
    public  void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through without any change.
        if (requestCode == REQUEST_CODE_CHOOSE&&resultCode==RESULT_OK) {
            // A size of 4 means three photos plus the null entry, so the new selection is refused
            // with a toast.
            if(mAdapter.getItems().size()==4){
                ToastUtil.INSTANCE.toast("最多添加3张");
            }else{
                List<Uri> result = new ArrayList<>(Matisse.obtainResult(data));
                // Both the Uri-to-File lookup and the Luban compression do blocking file work on
                // the io scheduler. toList gathers the results so a single list reaches the main
                // thread, and bindToLifecycle ends the subscription with the fragment's lifecycle.
                Observable.fromIterable(result)
                        .subscribeOn(Schedulers.io())
                        .map(uri -> FileUtil.getFileByUri(_mActivity, uri))
                        .map(photoList -> Luban.with(_mActivity)
                                .load(photoList)
                                .get())
                        .toList()
                        .toObservable()
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((list) -> {
                            for (File file : list) {
                                String path = file.getPath();
                                FeedbackPicBean bean = new FeedbackPicBean();
                                bean.setPath(path);
                                mAdapter.getItems().add(bean);
                                // The label counts photos only, because int subtraction happens
                                // before string concatenation. For example, the null entry plus
                                // two photos gives a size of 3, so the label reads 2/3.
                                mBinding.tvPicCount.setText(mAdapter.getItems().size()-1 + "/3");
                                mAdapter.notifyDataSetChanged();
                            }

                        }, Throwable::printStackTrace);

            }
        }
    }
}
