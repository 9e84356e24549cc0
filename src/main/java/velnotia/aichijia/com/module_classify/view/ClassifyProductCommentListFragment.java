/*
 * Shows one product's reviews under a row of filter tabs. initBinding reads the product id from
 * the arguments, then initView builds the tabs, sets up both lists, loads the first page and sends
 * a log call. initListener then wires tab clicks. The type field is shared state: clicking a tab
 * stores that tab's type code, and getData sends it with the request. Each response replaces the
 * whole review list.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.CommentList;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.ClassIfyCommentListAdapter;
import velnotia.aichijia.com.module_classify.adapter.ClassIfyCommentTypeAdapter;
import velnotia.aichijia.com.module_classify.bean.CommentType;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductCommentListBinding;

@Route(path = "/classify/ClassifyProductCommentListFragment")
public class ClassifyProductCommentListFragment extends ToolbarFragment implements BundleKey {
    private ClassifyLayoutProductCommentListBinding mBinding;

    @Override public Builder configToolbar() {
        // The toolbar title reads "Product reviews".
        return new Builder().build().title("商品评价");
    }

    private String productId;
    private String classifyId;

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        if (null != arguments) {
            // If no arguments were passed, productId stays null and is sent as null to the comment
            // request.
            productId = arguments.getString("Key_GoClassifyProductCommentListFragment_ProductId");
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_layout_product_comment_list,
                container, false);

        // initView must run before initListener, because initListener registers its click handler
        // on typeAdapter, which initView creates.
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private ClassIfyCommentTypeAdapter typeAdapter;
    private List<CommentType> typeList;

    private ClassIfyCommentListAdapter listAdapter;
    private List<CommentList.ListBean> commentList;
    /**
     * Current filter code sent by getData. It starts at 1, which matches the first tab ("全部"), the
     * one marked clicked at start.
     */
    private int type = 1;

    private void initView() {

        //初始化数据源
        typeList = new ArrayList<>();
        // The two arrays are paired by index, so each tab title gets the code at the same
        // position, for example "有图" (index 5) gets code 3. Tab order and code order are
        // deliberately different, so keep both arrays aligned when editing.
        String[] titleArr = {"全部", "最新", "好评", "中评", "差评", "有图"};
        int[] typeArr = {1, 2, 4, 5, 6, 3};

        for (int i = 0; i < titleArr.length; i++) {
            CommentType type = new CommentType();

            type.setTitle(titleArr[i]);
            type.setType(typeArr[i]);

            if (i == 0) {
                type.setClick(true);
            }

            typeList.add(i, type);
        }

        //comment type
        typeAdapter = new ClassIfyCommentTypeAdapter(R.layout.classify_rv_item_comment_type, null);
        // Four columns hold the six tabs in two rows: four in the first row and two in the second.
        mBinding.rvType.setLayoutManager(new GridLayoutManager(getContext(), 4));

        mBinding.rvType.setHasFixedSize(true);

        mBinding.rvType.setAdapter(typeAdapter);
        //设置数据源
        typeAdapter.setNewData(typeList);

        //comment list
        listAdapter =
                new ClassIfyCommentListAdapter(R.layout.classify_rv_item_comment_list, null, this);
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));

        mBinding.rvComment.setHasFixedSize(true);

        mBinding.rvComment.setAdapter(listAdapter);

        // Loads the list for the initial type 1 straight away, before any tab is clicked.
        getData();

        saveLog("170", "", "", "", "");
    }

    private void initListener() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //修改对应类型的边框颜色
                for (int i = 0; i < typeList.size(); i++) {
                    // Only the clicked position stays selected and every other tab is cleared,
                    // which keeps exactly one tab highlighted.
                    if (i == position) {
                        typeList.get(i).setClick(true);
                    } else {
                        typeList.get(i).setClick(false);
                    }
                }
                // Clicking position 4 ("差评") sets type to 6. getData then sends 6.
                type = typeList.get(position).getType();
                // A full refresh is needed because the previously selected tab's border must be
                // redrawn too, not just the clicked one.
                typeAdapter.notifyDataSetChanged();

                getData();
            }
        });
    }

    private void getData() {
        // The fixed arguments 1 and 100 are sent on every call. bindToLifecycle ties the request
        // to this fragment's lifecycle, so a late response is not delivered after the fragment is
        // torn down.
        RemoteDataSource.INSTANCE.getCommentList(productId, type, 1, 100)
                .compose(bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<CommentList>>() {
                    @Override protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                    @Override protected void onSuccess(Abs<CommentList> data) {
                        // When the response is not successful, the current list is left unchanged.
                        if (data.isSuccess()) {
                            commentList = data.getData().getList();
                            if (commentList.size() > 0) {
                                listAdapter.setNewData(commentList);
                            } else {
                                // An empty result clears any reviews left from the previous tab
                                // and shows a "no data" toast instead.
                                listAdapter.setNewData(null);
                                ToastUtil.INSTANCE.toast("暂无数据!");
                            }
                        }
                    }
                });
    }

    /**
     * Sends a log entry with the user's id, app openid and token. Both callbacks are empty, so the
     * result is ignored and the screen never waits on it.
     */
    protected void saveLog(String code, String note, String orderID, String classifyId,
            String productId) {

        String openIdApp = "";
        String userId = "";
        try {
            userId = AppUtil.getUserModel().getUser().getId();
            openIdApp = AppUtil.getUserModel().getUser().getOpenidApp();
        } catch (Exception exc) {
            // The catch sets userId to "" even if its read had succeeded. openIdApp is only
            // assigned after both reads succeed, so any exception leaves both as empty strings.
            userId = "";
        }

        String token = AppUtil.getUserToken();

        RemoteDataSource.INSTANCE.saveLog(token, code, note, orderID, userId, openIdApp, classifyId,
                productId)
                .compose(this.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override protected void onError(ExceptionHandle.ResponseThrowable t) {
                    }

                    @Override protected void onSuccess(Abs data) {
                    }
                });
    }
}
