/*
 * Drives the product review screen: it reads the order id and its product rows from the fragment
 * arguments, lists them, and gathers pictures for one row at a time. A row's add-picture click
 * records which row, picture adapter and picture list are active. getPicPathList then compresses
 * the chosen files off the main thread, rebuilds that row's picture grid and swaps the row's
 * picture list for the upload results. commit turns every row into a bean with comma-joined
 * pictures, submits them with the order id, and on success pops the screen, posts refresh events
 * and opens the success page.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.FileUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.UploadHelper;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import velnotia.aichijia.com.module_me.adapter.EvaluateAdapter;
import velnotia.aichijia.com.module_me.adapter.EvaluateListAdapter;
import velnotia.aichijia.com.module_me.bean.ApplyRefundBean;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEvaluateBinding;

import top.zibin.luban.Luban;

/**
 * 描述:商品评价
 */
public class MeEvaluateViewModel extends BaseViewModel implements EventConstant,AppConstant, BundleKey {

    public BaseFragment mBaseFragment;
    private MeFragmentEvaluateBinding mBinding;
    private EvaluateListAdapter adapter;
    private EvaluateAdapter evaluateAdapter;
    /**
     * Row index in the outer list, set by the last add-picture click and read by getPicPathList to
     * know which product receives the uploaded paths.
     */
    private int selectPosition;
    private String fromWhere;//来源页面
    private String orderId;//订单id
    private List<OrderProductListBean> orderProductList;
    /**
     * Same list object the row adapter handed over on its add click, so appending here also
     * changes the list that adapter holds.
     */
    private ArrayList<String> picList;
    private int level=5;//星星评价
    /**
     * Kept as a field because the submit callbacks, which run later, must dismiss the same dialog
     * that commit showed.
     */
    private LoadingDialog loadingDialog;

    public MeEvaluateViewModel(BaseFragment baseFragment, MeFragmentEvaluateBinding binding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = binding;
        // On DESTROY every disposable added through addDisposable is disposed, including this
        // lifecycle subscription itself.
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent -> {
            if (fragmentEvent == FragmentEvent.DESTROY) {
                dispose();//解决Rxjava内存泄漏问题
            }
        }));

        initView();
        initListener();
    }

    private void initView() {
        Bundle mBundle = mBaseFragment.getArguments();//获取传递过来的参数
        if (mBundle != null) {
            fromWhere = mBundle.getString("Key_GoMeEvaluateFragment_From_Where");
            orderId=mBundle.getString("Key_GoMeEvaluateFragment_Order_Id");
            // If the arguments are missing, orderProductList stays null and is passed to the
            // adapter as it is.
            orderProductList=(List<OrderProductListBean>) mBundle.getSerializable("Key_GoMeEvaluateFragment_OrderProductList");
        }

        adapter=new EvaluateListAdapter(this, orderProductList,new EvaluateListAdapter.onItemChildClickListener() {
            @Override
            public void onItemDeleteClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemAddClick(BaseQuickAdapter adapter, View view, int position, ArrayList<String> picList) {
                // All three values come from the same click and are used together by
                // getPicPathList. That method needs an add click first, because evaluateAdapter
                // and picList start as null.
                selectPosition=position;
                evaluateAdapter= (EvaluateAdapter) adapter;
                MeEvaluateViewModel.this.picList=picList;
            }
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mBinding.rv.setAdapter(adapter);
    }

    /**
     * Receives the newly picked local file paths for the row recorded by the last add click.
     */
    public void getPicPathList(List<String> pathList) {

        List<ApplyRefundBean> mDatas = evaluateAdapter.getData();
        // The grid is emptied first and rebuilt from picList once compression finishes, so earlier
        // pictures are not listed twice.
        mDatas.clear();
        UploadHelper uploadHelper = new UploadHelper();
        // Files are loaded and compressed on an io thread. toList gathers them into one emission,
        // so the grid updates once after all of them are done, and a failure on any file goes to
        // the error branch.
        addDisposable(Observable.fromIterable(pathList)
                .subscribeOn(Schedulers.io())
                .map(path -> FileUtil.getFileByPath(path))
                .map(file -> Luban.with(mBaseFragment.getContext()).load(file).get())
                .toList()
                .toObservable()
                .compose(mBaseFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileList -> {
                    // New compressed paths are appended after the ones already in picList. For
                    // example, 2 earlier pictures plus 3 picked ones give 5 picture items, then
                    // one add item.
                    for (int i=0;i<fileList.size();i++){
                        picList.add(fileList.get(i).getPath());
                    }
                    for (int i = 0; i < picList.size(); i++) {
                        mDatas.add(new ApplyRefundBean(1, picList.get(i)));
                    }
                    // Every picture, including ones uploaded before, is passed through
                    // uploadPortrait again, on an io thread. The product keeps only the returned
                    // paths: selectPosition is the product row recorded by the last add click, and
                    // its picture list is replaced with them.
                    int position = selectPosition;
                    // A copy, so that later changes to picList cannot alter the set being
                    // uploaded.
                    ArrayList<String> localPaths = new ArrayList<>(picList);
                    Schedulers.io().scheduleDirect(() -> {
                        ArrayList<String> picStringList = new ArrayList<>();
                        for (String localPath : localPaths) {
                            picStringList.add(uploadHelper.uploadPortrait(localPath));
                        }
                        // The row update is posted back to the main thread. Paths keep the same
                        // order as localPaths.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> adapter.getData().get(position).setPicList(picStringList));
                    });
                    //再添加一个+item条目
                    mDatas.add(new ApplyRefundBean(2));
                    evaluateAdapter.notifyDataSetChanged();


                }, throwable -> {
                    // On failure none of the new files are added. The grid is restored from the
                    // pictures that picList already held, followed by the add item.
                    for (int i = 0; i < picList.size(); i++) {
                        mDatas.add(new ApplyRefundBean(1, picList.get(i)));
                    }
                    mDatas.add(new ApplyRefundBean(2));
                    evaluateAdapter.notifyDataSetChanged();
                }));

    }

    /**
     * 提交
     */
    public void commit() {
        // A new dialog is created on each commit. The success and error callbacks both dismiss it.
        loadingDialog = new LoadingDialog(mBaseFragment.getContext());
        loadingDialog.setMessage("提交中!");
        loadingDialog.show();
        String token = AppUtil.getUserToken();
        List<OrderProductListBean> mDatas = adapter.getData();
        List<OrderProductListBean> finalMDatas=new ArrayList<>();
        for (int i=0;i<mDatas.size();i++){
            ArrayList<String> picList = mDatas.get(i).getPicList();
            StringBuilder sb=new StringBuilder();
            if (picList!=null&&picList.size()>0){
                for (int j=0;j<picList.size();j++){
                    sb.append(picList.get(j));
                    // Each path gets a trailing comma, and the last one is cut off at the
                    // substring below. For example, paths a and b give "a,b," and then "a,b".
                    sb.append(",");
                }
            }
            OrderProductListBean bean=new OrderProductListBean();
            bean.setProductId(mDatas.get(i).getProductId());
            bean.setComment(mDatas.get(i).getComment());
            bean.setLevel(mDatas.get(i).getLevel());
            // Rows without pictures leave pictures unset. Every row is still sent, with its
            // comment and level.
            if (!TextUtils.isEmpty(sb.toString())){
                bean.setPictures(sb.toString().substring(0,sb.toString().length() - 1));
            }

            finalMDatas.add(bean);
        }

        RemoteDataSource.INSTANCE.commentSubmit(token,orderId,finalMDatas)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>(){

                    @Override
                    protected void onSuccess(Abs abs) {
                        loadingDialog.dismiss();
                        if (abs.isSuccess()){
                            // The review screen is popped and the refresh events are posted before
                            // the success page is started.
                            finish();
                            /**
                             * 跳转到评价成功页面。
                             */
                            BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                            // When the fragment is not nested, it starts the success page itself;
                            // otherwise its parent does.
                            if (parentFragment == null) {
                                mBaseFragment.start("/me/MeEvaluateSuccessFragment");
                            } else {
                                parentFragment.start("/me/MeEvaluateSuccessFragment");
                            }

                        }else{
                            // The dialog is already dismissed, so on a rejected submit the screen
                            // stays open with the server message shown.
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        loadingDialog.dismiss();
                    }
                });

    }

    private void finish() {
        mBaseFragment.pop();
        //刷新订单详情
        EventBus.getDefault().post(new MasterEvent("Event_OrderDetailsViewModel_Refresh", ""));
        //刷新待支付订单列表
        EventBus.getDefault().post(new MasterEvent("Event_PaymentBeMadeViewModel_Refresh", ""));
        EventBus.getDefault().post(new MasterEvent("login", ""));
    }

    /**
     * 统计页面热区
     */
    public void freshRedStatus() {
        // Sends a page log through saveLog with a fixed code and all other fields empty.
        String code = "173";
        String index = "";
        String id = "";
        String groupName = "";
        String userCode = "";
        saveLog(mBaseFragment, code, index, id, groupName, userCode);
    }

    private void initListener() {

    }
}
