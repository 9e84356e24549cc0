/*
 * Drives a sign-in page built from three row types. Type 1 is a header with the balance, the
 * streak count, a reminder toggle, a seven-column day grid, the sign button and a module list
 * loaded from the server; type 2 is a horizontal category tab row; type 3 is a two-column grid of
 * suggested products. Binding the header stores its views in fields, and the public update methods
 * later change those views in place, so they work only after a header row has been bound. Header
 * buttons are exposed as child clicks for the host, category taps go to OnClassifyClickListener,
 * and product taps navigate directly through the held fragment.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.evteza.lib_common.adapter.ClassIfyAdapter;
import com.evteza.lib_common.adapter.LikeProductListAdapter;
import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.SignBean;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.SpecialList;
import com.evteza.lib_common.util.AppUtil;

import java.math.BigDecimal;
import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class SignAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {

    /**
     * Views from the most recent header bind; the update methods write to them without rebinding
     * the row.
     */
    private TextView mTvSignWithdraw, mTvSignNum, mTvSignRemind;
    private ModelAdapter modelAdapter;
    private SignDayAdapter mSignDayAdapter;
    private ImageView mIvSignBtn;
    private OnClassifyClickListener onClassifyClickListener;
    private OnSignGoodsItemClickListener onSignGoodsItemClickListener;

    private LikeProductListAdapter productListAdapter;
    private ClassIfyAdapter classifyadapter;
    private ProductListAdapter mProductListAdapter;
    private GridLayoutManager layoutManager;
    private BaseFragment baseFragment;

    /**
     * Passing null starts the adapter with no rows, and the host supplies them later. The row type
     * comes from SignBean.getType(), and layouts are registered only for 1, 2 and 3.
     */
    public SignAdapter(final BaseFragment base) {
        super(null);
        baseFragment = base;
        setMultiTypeDelegate(new MultiTypeDelegate<SignBean>() {

            @Override
            protected int getItemType(SignBean item) {
                return item.getType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.me_fragment_everyday_sign_head)
                .registerItemType(2, R.layout.rv_item_classify)
                .registerItemType(3, R.layout.rv_item_like);
    }

    public void setOnClassifyClickListener(OnClassifyClickListener onClassifyClickListener) {
        this.onClassifyClickListener = onClassifyClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean item) {
        // Each case builds fresh inner adapters, so the fields holding them always point at those
        // of the latest bound row of that type.
        switch (helper.getItemViewType()) {
            case 1:
                mTvSignWithdraw = helper.getView(R.id.tv_sign_withdraw);
                helper.setText(R.id.tv_sign_withdraw, setCoin(item.getSuperCoin()));
                mTvSignNum = helper.getView(R.id.tv_sign_num);
                // This call must follow the assignment above because updateSignNum writes to
                // mTvSignNum directly; the same holds for setPushStatus and updateSignStatus
                // below.
                updateSignNum(item.getCount());
                mTvSignRemind = helper.getView(R.id.tv_sign_remind);
                setPushStatus(item.getIfpush());
                RecyclerView recyclerView = helper.getView(R.id.rv_sign_day);
                // Seven columns per row, so 14 configured days fill two rows.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
                recyclerView.setHasFixedSize(true);
                mSignDayAdapter = new SignDayAdapter(item.getConfigList());
                mSignDayAdapter.bindToRecyclerView(recyclerView);
                mIvSignBtn = helper.getView(R.id.iv_sign_btn);
                updateSignStatus(item.getSignStatus());



                helper.addOnClickListener(R.id.tv_sign_withdraw);
                helper.addOnClickListener(R.id.tv_sign_rule);
                helper.addOnClickListener(R.id.tv_sign_invite);
                helper.addOnClickListener(R.id.tv_sign_remind);
                helper.addOnClickListener(R.id.iv_sign_btn);

                RecyclerView rvModel = helper.getView(R.id.rv_model);
                initLayout(rvModel);
                View rlBg = helper.getView(R.id.rl_bg);
                // Fetches the module list asynchronously, and rlBg gets its colour only when the
                // response arrives.
                getModelData(rlBg);
                break;
            case 2:
                classifyadapter = new ClassIfyAdapter(item.getClassifyList());
                RecyclerView rvClassify = helper.getView(R.id.rv_classify);
                rvClassify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvClassify.setNestedScrollingEnabled(false);
                rvClassify.setAdapter(classifyadapter);
                // Marks only the tapped category as selected, refreshes the tabs and then reports
                // the choice. The listener must be set beforehand, or the tap throws
                // NullPointerException.
                classifyadapter.setOnItemClickListener((adapter, view, position) -> {
                    List<LikeCatogorysBean.StorageListBean> data = item.getClassifyList();
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(position).setClick(true);
                        } else {
                            data.get(i).setClick(false);
                        }
                    }
                    classifyadapter.notifyDataSetChanged();

                    onClassifyClickListener.onClassifyTabSelect(view, data.get(position));
                });
                break;
            case 3:
                List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> likeList = item.getLikeList();
                productListAdapter = new LikeProductListAdapter(likeList);
                // The inner adapter shows this view when the suggested list has no items; it is
                // inflated without a parent because the adapter attaches it.
                View view = LayoutInflater.from(mContext).inflate(R.layout.like_empty, null, false);
                productListAdapter.setEmptyView(view);
                RecyclerView rvLikeList = helper.getView(R.id.rv_like_list);
                rvLikeList.setLayoutManager(new GridLayoutManager(mContext, 2));
                rvLikeList.setHasFixedSize(true);
                rvLikeList.setNestedScrollingEnabled(false);
                rvLikeList.setAdapter(productListAdapter);
                productListAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> data = adapter.getData();
                    LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean goodItem = data.get(position);
                    if (goodItem != null) {
                        // Items of type 1 open the product detail page by id, through the parent
                        // fragment when there is one. Other items go through
                        // AppUtil.goSystemFragment with the jump type, the jump parameter's type
                        // and id, and the url, so those items need a non-null jump parameter.
                        if (goodItem.getItemType() == 1) {
                            BaseFragment baseFragment = (BaseFragment) this.baseFragment.getParentFragment();

                            Bundle bundle = new Bundle();
                            bundle.putString("Key_Product_Id", goodItem.getProductId());

                            if (baseFragment == null) {
                                this.baseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                            } else {
                                baseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                            }
                        } else {
                            LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean.JumpParamBean jumpParam = goodItem.getJumpParam();
                            AppUtil.goSystemFragment(baseFragment, goodItem.getJumpType(), goodItem.getJumpParam().getType(), jumpParam.getId(), goodItem.getUrl());
                        }
                    }

                });
                break;
        }
    }

    /**
     * Creates the module adapter with no data; convert calls this before getModelData so that the
     * response lands in this new adapter.
     */
    private void initLayout(RecyclerView rvModel) {
        rvModel.setNestedScrollingEnabled(false);
        rvModel.setHasFixedSize(true);
        rvModel.setLayoutManager(new LinearLayoutManager(baseFragment.getContext()));
        modelAdapter = new ModelAdapter(baseFragment,null);
        rvModel.setAdapter(modelAdapter);

    }

    /**
     * Requests module info with argument 4, tied to the fragment's lifecycle. On success the first
     * two modules get the same fixed background value, and rlBg is painted from the first module,
     * so it takes that value too. The response must hold at least two modules. Errors are ignored,
     * which leaves the module list empty.
     */
    public void getModelData(View rlBg) {
        RemoteDataSource.INSTANCE.moduleInfo(4)
                .compose(baseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ModelBean>>() {
                    @Override
                    protected void onSuccess(Abs<ModelBean> t) {
                        if (t.isSuccess()) {
                            ModelBean data = t.getData();
                            if (data != null) {
                                List<ModelBean.Model> pageOne = data.getPageOne();
                                pageOne.get(0).setBgValue("#F9DCA6");
                                pageOne.get(1).setBgValue("#F9DCA6");
                                AppUtil.setModelType(pageOne);
                                modelAdapter.setNewData(pageOne);
                                modelAdapter.notifyDataSetChanged();
                                if (pageOne != null && pageOne.size() > 0) {
                                    String bgValue = pageOne.get(0).getBgValue();
                                    if (!TextUtils.isEmpty(bgValue)) {
                                        rlBg.setBackgroundColor(Color.parseColor(bgValue));
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }

    /**
     * Does nothing until a header has been bound; any value other than "1", including null, shows
     * the off state.
     */
    public void setPushStatus(String ifpush) {
        // 1：是
        if (mTvSignRemind != null) {
            if (TextUtils.equals("1", ifpush)) {
                mTvSignRemind.setText("提醒已开");
                mTvSignRemind.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_sign_selected, 0);
            } else {
                mTvSignRemind.setText("开启提醒");
                mTvSignRemind.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_sign_unselected, 0);
            }
        }
    }

    /**
     * Returns the day adapter from the last header bind, or null before the first one.
     */
    public SignDayAdapter getSignDayAdapter() {
        return mSignDayAdapter;
    }

    /**
     * Requires a bound header; a value of 5 puts 5 into the streak text.
     */
    public void updateSignNum(int num) {
        mTvSignNum.setText("已连续签到" + num + "天");
    }

    /**
     * "1" shows the signed image, and anything else, including null, shows the unsigned one; a
     * header must already be bound.
     */
    public void updateSignStatus(String signStatus) {
        if (TextUtils.equals("1", signStatus)) {
            mIvSignBtn.setImageResource(R.mipmap.ic_sign_btn_signed_new);
        } else {
            mIvSignBtn.setImageResource(R.mipmap.ic_sign_btn_new);
        }
    }

    /**
     * Rewrites the balance in setCoin's format and plays a short shake on the text; a header must
     * already be bound.
     */
    public void updateBalance(double balance) {
        mTvSignWithdraw.setText(setCoin(balance));
        mTvSignWithdraw.startAnimation(shakeAnimation());
    }

    /**
     * Amounts of 10000 and above are divided by 10000, rounded half-up to one decimal and given
     * the 万 suffix: 12345 gives 1.2万 and 10000 gives 1.0万. Smaller amounts are truncated toward
     * zero, so 9999.9 gives 9999.
     */
    public String setCoin(double cash) {
        if (cash >= 10000) {
            BigDecimal bd = new BigDecimal(cash / 10000);
            double format = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            return format + "万";
        } else {
            return String.valueOf((int) cash);
        }
    }

    public interface OnClassifyClickListener {
        void onClassifyTabSelect(View view, LikeCatogorysBean.StorageListBean bean);
    }

    public interface OnSignGoodsItemClickListener {
        void onSignGoodsItemClick(BaseQuickAdapter adapter, View view, int position, List<SpecialList.ListBean> data);
    }

    public void setOnSignGoodsItemClickListener(OnSignGoodsItemClickListener onSignGoodsItemClickListener) {
        this.onSignGoodsItemClickListener = onSignGoodsItemClickListener;
    }

    private Animation shakeAnimation() {
        // Rotates up to 20 degrees about the view's centre; CycleInterpolator(3) swings it back
        // and forth three times within the 500 ms and ends at the start angle.
        Animation animation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(500);
        return animation;
    }

    /**
     * Category adapter from the latest type 2 bind, or null before one.
     */
    public ClassIfyAdapter getClassifyadapter() {
        return classifyadapter;
    }

    /**
     * Suggested-product adapter from the latest type 3 bind, or null before one.
     */
    public LikeProductListAdapter getProductListAdapter() {
        return productListAdapter;
    }
}
