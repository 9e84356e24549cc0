/*
 * Runs the feedback screen: four category radio buttons, a text box with a character counter, and
 * a three-column grid of compressed photos followed by an add-photo tile. Picked photos are
 * compressed in getPicPathList, which keeps picList and mList in step. On save, adviceSubmit
 * uploads each photo on an io thread, joins the returned values with commas and posts them with
 * the chosen category and text. All Rx subscriptions are collected through addDisposable and
 * released when the fragment reaches DESTROY.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.FileUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.UploadHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.ApplyRefundAdapter;
import velnotia.aichijia.com.module_me.bean.ApplyRefundBean;
import velnotia.aichijia.com.module_me.databinding.MeFragmentFeedbackBinding;

import top.zibin.luban.Luban;

public class FeedbackViewModel extends BaseViewModel {

    private BaseFragment mBaseFragment;
    private MeFragmentFeedbackBinding mBinding;
    /**
     * The adapter is handed mList as its data, so edits to mList show up after
     * notifyDataSetChanged.
     */
    private ApplyRefundAdapter mAdapter;
    /**
     * Grid rows: picture items of type 1 first, then one type 2 add tile last. This order makes a
     * picture's grid position equal its index in picList.
     */
    private List<ApplyRefundBean> mList;
    /**
     * Local paths of the compressed photos, in the same order as the picture items in mList.
     */
    private List<String> picList;

    public FeedbackViewModel(BaseFragment fragment, MeFragmentFeedbackBinding binding) {
        mBaseFragment = fragment;
        mBinding = binding;
        // Disposing on DESTROY also releases every subscription later added in initListener,
        // adviceSubmit and getPicPathList.
        addDisposable(mBaseFragment.lifecycle().subscribe(lifecycleEvent -> {
            if (lifecycleEvent == FragmentEvent.DESTROY) {
                dispose();
            }
        }));
        initView();

        initListener();
    }

    private void initView() {
        // Each label has a dark title and, except the last, a grey description drawn at 0.85 times
        // the text size.
        SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("功能异常  ").setForegroundColor(mBaseFragment.getResources().getColor(R.color.black_323232)).append("现有功能无法正常使用").setForegroundColor(mBaseFragment.getResources().getColor(R.color.gray_a1a1a1)).setProportion(0.85f).create();
        mBinding.rb1.setText(spannableStringBuilder);
        SpannableStringBuilder spannableStringBuilder2 = SpannableStringUtils.getBuilder("性能体验  ").setForegroundColor(mBaseFragment.getResources().getColor(R.color.black_323232)).append("白屏、卡顿、闪退、图片加载不出等").setForegroundColor(mBaseFragment.getResources().getColor(R.color.gray_a1a1a1)).setProportion(0.85f).create();
        mBinding.rb2.setText(spannableStringBuilder2);
        SpannableStringBuilder spannableStringBuilder3 = SpannableStringUtils.getBuilder("产品建议  ").setForegroundColor(mBaseFragment.getResources().getColor(R.color.black_323232)).append("操作流程有问题").setForegroundColor(mBaseFragment.getResources().getColor(R.color.gray_a1a1a1)).setProportion(0.85f).create();
        mBinding.rb3.setText(spannableStringBuilder3);
        SpannableStringBuilder spannableStringBuilder4 = SpannableStringUtils.getBuilder("其他反馈  ").setForegroundColor(mBaseFragment.getResources().getColor(R.color.black_323232)).create();
        mBinding.rb4.setText(spannableStringBuilder4);

        mAdapter = new ApplyRefundAdapter(mBaseFragment.getContext(), null);
        mBinding.rvPt.setLayoutManager(new GridLayoutManager(BaseApplication.context, 3));
        mBinding.rvPt.setHasFixedSize(true);
        mBinding.rvPt.setAdapter(mAdapter);

        picList = new ArrayList<>();
        mList = new ArrayList<>();
        // 类型 2 为“添加图片”按钮项
        mList.add(new ApplyRefundBean(2));
        mAdapter.setNewData(mList);
    }

    private void initListener() {

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (mList.size() > 0) {
                        if (mList.get(position).getItemType() == 2) {
                            // Four pictures plus the tile make five rows, so a fifth picture is
                            // refused.
                            if (mList.size() > 4) {
                                ToastUtil.INSTANCE.toast("最多上传四张照片!");
                            } else {
                                // The number of photos allowed is 5 minus the adapter's row count.
                                // For example, one picture plus the tile gives 5 - 2 = 3, and only
                                // the tile gives 4.
                                takePhoto(mBaseFragment, true, 10015,
                                        5 - mAdapter.getData().size());
                            }
                        }
                        if (mList.get(position).getItemType() == 1) {
                            //查看大图
                            AppUtil.goPhotoViewFragment(mBaseFragment, picList, position);
                        }
                    }
                }
        );
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removing the same position from both lists keeps the picture rows and picList
            // aligned.
            mAdapter.remove(position);
            picList.remove(position);
        });


        //输入时更新字数统计
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = mBinding.etContent.getText().toString();
                // Only shows the length against 240. Nothing here stops typing past 240.
                mBinding.tvEditorDetailFontCount.setText((str.length()) + "/240");
            }
        });
        // throttleFirst ignores further taps for one second after a tap, so a double tap does not
        // submit twice.
        addDisposable(RxView.clicks(mBinding.btnSave).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            String str = MyTools.getEdittextStr(mBinding.etContent);
            if (ObjectHelper.isEmpty(str)) {
                ToastUtil.INSTANCE.toast("请输入不少于10个字的描述");
            } else if (str.length() < 10) {
                ToastUtil.INSTANCE.toast("请输入不少于10个字的描述");
            } else {
                //提交
                adviceSubmit(str);
            }
        }));
    }


    /**
     * 提交建议
     */
    private void adviceSubmit(String desc) {
        LoadingDialog pd = new LoadingDialog(mBaseFragment.getContext());
        pd.setMessage("提交中!");
        pd.show();
        String token = AppUtil.getUserToken();
        List<ApplyRefundBean> list = mAdapter.getData();
        // If no button is checked, the category stays null. If several are checked, the last match
        // in this order wins.
        String type = null;
        if (mBinding.rb1.isChecked()) {
            type = "功能异常";
        }
        if (mBinding.rb2.isChecked()) {
            type = "性能体验";
        }
        if (mBinding.rb3.isChecked()) {
            type = "产品建议";
        }
        if (mBinding.rb4.isChecked()) {
            type = "其他反馈";
        }
        UploadHelper uploadHelper = new UploadHelper();
        final String finalType = type;
        addDisposable(Observable.fromCallable(() -> {
        StringBuilder pictureArr = new StringBuilder();
        // A size of 1 means only the add tile, so no upload happens and the picture string stays
        // empty.
        if (list.size() > 1) {
            List<String> local_fen = new ArrayList<>();
            List<String> netList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Only picture rows are uploaded. The add tile has no path.
                if (list.get(i).getItemType() == 1) {
                    local_fen.add(list.get(i).getPath());
                }
            }
            for (int i = 0; i < local_fen.size(); i++) {
                // Each upload is called synchronously on the calling thread, here an io
                // thread, before the request is sent.
                netList.add(uploadHelper.uploadFeedback(local_fen.get(i)));
            }
            for (int i = 0; i < netList.size(); i++) {
                // Each value gets a trailing comma, so two uploads "a" and "b" give "a,b,".
                pictureArr.append(netList.get(i)).append(",");
            }
        }
        // Any exception from an upload ends this callable, and the form is not sent; the throwable
        // handler below runs instead.
        return pictureArr.toString();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pictures ->
        RemoteDataSource.INSTANCE.adviceSubmit(token, finalType, desc, pictures)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {

                    @Override
                    protected void onSuccess(Abs tBaseResponse) {
                        pd.dismiss();
                        // The dialog is closed on every outcome. The screen is popped only when
                        // the server reports success; otherwise it stays open with the server's
                        // message.
                        if (tBaseResponse.isSuccess()) {
                            ToastUtil.INSTANCE.toast(tBaseResponse.getMsg());
                            mBaseFragment.pop();
                        } else {
                            ToastUtil.INSTANCE.toast(tBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        pd.dismiss();
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                }), throwable -> {
            // This handles failures before the request is made, such as a failed upload, and not
            // HTTP errors, which onError handles.
            pd.dismiss();
            ToastUtil.INSTANCE.toast("提交失败");
        }));
    }

    /**
     * 压缩图片并刷新图片列表
     *
     * @param photos 图片路径集合
     */
    public void getPicPathList(List<String> photos) {
        // mList is cleared at once and rebuilt in the subscriber below, after compression
        // finishes.
        mList.clear();
        // Each path becomes a File that Luban compresses on the io thread. toList waits for every
        // photo, so the grid is refreshed only once.
        addDisposable(Observable.fromIterable(photos).subscribeOn(Schedulers.io()).map(FileUtil::getFileByPath).map(file -> Luban.with(mBaseFragment.getContext()).load(file).get()).toList().toObservable()
                .compose(mBaseFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                list -> {
                    for (int i = 0; i < list.size(); i++) {
                        // New paths are appended, so photos picked earlier stay in picList.
                        picList.add(list.get(i).getPath());
                    }
                    for (int i = 0; i < picList.size(); i++) {
                        // The picture rows are rebuilt from the whole picList, which keeps grid
                        // positions equal to picList indexes.
                        mList.add(new ApplyRefundBean(1, picList.get(i)));
                    }
                    mList.add(new ApplyRefundBean(2));
                    mAdapter.notifyDataSetChanged();
                    // The tile is not a photo, so the count is the row count minus one. For
                    // example, three pictures plus the tile shows 3/4.
                    mBinding.tvPicCount.setText((mAdapter.getData().size() - 1) + "/4");
                }, throwable -> ToastUtil.INSTANCE.toast("图片处理失败")));
    }


}
