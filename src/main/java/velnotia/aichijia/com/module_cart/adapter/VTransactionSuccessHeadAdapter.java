/*
 * Supplies the single header row of a vlayout page shown after a transaction succeeds, laid out
 * linearly. The row offers two exits, to review the order's products or back to the main screen,
 * and each pops the host fragment before navigating. Every bind also requests advertisement
 * config, and if any entry comes back it shows the first one's image with rounded corners and
 * makes it clickable. The host fragment provides the context, the lifecycle the request is bound
 * to, and the navigation origin.
 */
package velnotia.aichijia.com.module_cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.GlideRoundTransform;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.util.AppUtil;

import java.util.List;

import velnotia.aichijia.com.module_cart.R;

public class VTransactionSuccessHeadAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context context;
    String orderId;
    List<OrderProductListBean> orderProductListBean;
    private BaseFragment baseFragment;
    /**
     * First advertisement from the latest response; it stays null until a response with entries
     * arrives, and the image's click listener reads it.
     */
    private SubjectConfigBean.DataBean advertisement;

    public VTransactionSuccessHeadAdapter(BaseFragment baseFragment, String orderId,
                                          List<OrderProductListBean> orderProductListBean) {
        this.baseFragment = baseFragment;
        // The context is taken once from the fragment here and reused for inflation and image
        // loading, so the fragment must already be attached when this adapter is built.
        this.context = baseFragment.getContext();
        this.orderId = orderId;
        this.orderProductListBean = orderProductListBean;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_transaction_success_head, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View viewBackMain = holder.getView(R.id.tv_back_main);
        View viewGoComment = holder.getView(R.id.tv_go_comment);
        ImageView ivAdvert = holder.getView(R.id.iv_advertisement);

        viewGoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is popped first, then the evaluation screen opens with this order's
                // id and product list.
                baseFragment.pop();
                AppUtil.goMeEvaluateFragment(baseFragment, orderId, orderProductListBean);
            }
        });

        viewBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.pop();
                // After popping, navigation returns to the main fragment by its route path.
                AppUtil.backToTarget(baseFragment, "/main/MainFragment");
            }
        });

        // The request runs on each bind, so a rebind fetches and redraws the advertisement again.
        getAdvert(ivAdvert);
    }

    private void getAdvert(ImageView ivAdvert) {
        RemoteDataSource.INSTANCE.subjectConfig(3)
                .compose(baseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubjectConfigBean>>() {
                    @Override
                    protected void onSuccess(Abs<SubjectConfigBean> abs) {
                        // Only a successful response is used, and a null body returns without
                        // touching the image.
                        if (abs.isSuccessOrToast()) {
                            SubjectConfigBean data = abs.getData();
                            if (data == null) return;
                            List<SubjectConfigBean.DataBean> advertisementList = data.getAdvertisementList();
                            if (advertisementList != null && advertisementList.size() > 0) {
                                advertisement = advertisementList.get(0);
                                // 展示第一条广告的图片
                                Glide.with(context)
                                        .load(advertisement.getImageUrl())
                                        .transform(new GlideRoundTransform(context, 5))
                                        .into(ivAdvert);
                            } else {
                                // With no entries the image is hidden, but the click listener
                                // below is still attached.
                                ivAdvert.setVisibility(View.GONE);
                            }

                            ivAdvert.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A click pops the fragment even when advertisement is still
                                    // null; only a non-null advertisement then navigates, using
                                    // its jump type and the type, id and url from its jump
                                    // parameters.
                                    baseFragment.pop();
                                    // 按广告的跳转类型和参数跳转
                                    if (advertisement != null) {
                                        AppUtil.goSystemFragment(baseFragment, advertisement.getJumpType(),
                                                advertisement.getJumpParam().getType(),
                                                advertisement.getJumpParam().getId(),
                                                advertisement.getJumpParam().getUrl());
                                    }
                                }
                            });

                        }
                    }

                    // Request failures are ignored here, so the image keeps whatever it showed
                    // before.
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The header delegate always contributes exactly one item, bound at position 0.
        return 1;
    }
}
