/*
 * Binds the group-buy index page as a list of GroupBuyBean rows, where each row's item type from 1
 * to 5 picks one of five layouts: a banner header, up to three new products, a horizontal VIP
 * strip, a horizontal category tab bar and a vertical product list. Types 3, 4 and 5 build a new
 * child adapter on every bind and place it in a nested RecyclerView. The category adapter, the
 * product adapter and the product RecyclerView from the latest bind are kept in fields, so the
 * host can reach them through the getters. A tab tap marks that tab as the only selected one and
 * passes it to the OnClassifyClickListener given at construction. Banner and product taps open
 * pages through AppUtil, using the fragment passed in.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.helper.BannerGlideImageLoader;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.GroupBuyBean;

/**
 * convert dispatches on the type each GroupBuyBean reports, and the constructor registers a layout
 * for codes 1 to 5 only.
 */
public class GroupBuyIndexAdapter extends BaseMultiItemQuickAdapter<GroupBuyBean, BaseViewHolder> {

    /**
     * Used as the source for page jumps through AppUtil and as the context for inflating the
     * product list's empty view.
     */
    private BaseFragment mBaseFragment;
    /**
     * Replaced on every bind of a type 4 row. The tab click handler calls notifyDataSetChanged
     * through this field, so the call always goes to the latest tab adapter.
     */
    private GroupClassIfyAdapter classifyadapter;
    private OnClassifyClickListener onClassifyClickListener;
    /**
     * Replaced on every bind of a type 5 row and null until one has been bound;
     * getLrProductAdapter returns the current value.
     */
    private GroupBuyProductAdapter lrProductAdapter;
    /**
     * The product RecyclerView of the last bound type 5 row, null before the first such bind.
     */
    private RecyclerView rvProduct;

    public GroupBuyIndexAdapter(Context context, List data, BaseFragment mBaseFragment,
                                OnClassifyClickListener onClassifyClickListener) {
        // data is the raw row list; each element must be a GroupBuyBean whose item type is one of
        // the codes registered below.
        super(data);
        this.mBaseFragment = mBaseFragment;
        this.onClassifyClickListener = onClassifyClickListener;
        addItemType(1, R.layout.group_index_rv_item_top);
        addItemType(2, R.layout.group_index_rv_item_new);
        addItemType(3, R.layout.group_index_rv_item_vip);
        addItemType(4, R.layout.group_index_rv_item_classify);
        addItemType(5, R.layout.group_index_rv_item_lr);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyBean item) {
        GroupBuyVipListAdapter vipListAdapter;
        switch (helper.getItemViewType()) {
            case 1: {
                // The rule button is registered before the null checks, so its child click reaches
                // the host even when there is no banner config.
                helper.addOnClickListener(R.id.tv_rule);
                SubjectConfigBean f = item.getSubjectConfigBean();
                // With no subject config or no banner list, the banner is left as the layout has
                // it and no listener is attached.
                if (null == f) return;
                final List<SubjectConfigBean.DataBean> bannerList = f.getBannerList();
                if (bannerList == null) return;
                int size = bannerList.size();
                final List<String> imageList = new ArrayList<>();
                // The URLs are collected in bannerList order, so a position reported by the Banner
                // indexes the same entry in bannerList.
                for (int i = 0; i < size; i++) {
                    imageList.add(bannerList.get(i).getImageUrl());
                }
                Banner banner = helper.getView(R.id.banner);
                banner.setImages(imageList)
                        .setImageLoader(new BannerGlideImageLoader(false))
                        //设置banner样式
                        .setBannerStyle(1)
                        .setBannerAnimation(DefaultTransformer.class)
                        //设置轮播时间
                        .setDelayTime(5000)
                        //banner设置方法全部调用完毕时最后调用
                        .start();
                banner.setOnBannerListener(position -> {
                    SubjectConfigBean.DataBean.JumpParam jumpParam = bannerList.get(position).getJumpParam();
                    // The tapped entry's jump type, the jump param's type and id, and its url are
                    // all passed to goSystemFragment; each entry needs a jump param.
                    AppUtil.goSystemFragment(mBaseFragment,
                            bannerList.get(position).getJumpType(),
                            bannerList.get(position).getJumpParam().getType(),
                            jumpParam.getId(),
                            bannerList.get(position).getUrl());
                });
            }
            break;
            case 2: {
                helper.addOnClickListener(R.id.rl_new_more);
                helper.addOnClickListener(R.id.ll_goods1);
                helper.addOnClickListener(R.id.ll_goods2);
                helper.addOnClickListener(R.id.ll_goods3);
                List<GroupBuyProductListBean> productList = item.getProductList();
                // There are three fixed product slots, filled in list order. For example, a list
                // of two fills slots 1 and 2 and leaves slot 3 untouched, and any products after
                // the third are not shown.
                if (productList.size() > 0) {
                    TextView tvName = helper.getView(R.id.tv_name);
                    TextView tvGroupNum = helper.getView(R.id.tv_group_num);
                    TextView tvVipPrice = helper.getView(R.id.tv_vip_price);
                    TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
                    ImageView ivProduct = helper.getView(R.id.iv_product);
                    setNewData(helper, productList.get(0), tvName, tvGroupNum, tvVipPrice, tvOriginalPrice, ivProduct);
                }
                if (productList.size() > 1) {
                    TextView tvName = helper.getView(R.id.tv_name2);
                    TextView tvGroupNum = helper.getView(R.id.tv_group_num2);
                    TextView tvVipPrice = helper.getView(R.id.tv_vip_price2);
                    TextView tvOriginalPrice = helper.getView(R.id.tv_original_price2);
                    ImageView ivProduct = helper.getView(R.id.iv_product2);
                    setNewData(helper, productList.get(1), tvName, tvGroupNum, tvVipPrice, tvOriginalPrice, ivProduct);
                }
                if (productList.size() > 2) {
                    TextView tvName = helper.getView(R.id.tv_name3);
                    TextView tvGroupNum = helper.getView(R.id.tv_group_num3);
                    TextView tvVipPrice = helper.getView(R.id.tv_vip_price3);
                    TextView tvOriginalPrice = helper.getView(R.id.tv_original_price3);
                    ImageView ivProduct = helper.getView(R.id.iv_product3);
                    setNewData(helper, productList.get(2), tvName, tvGroupNum, tvVipPrice, tvOriginalPrice, ivProduct);
                }
            }
            break;
            case 3:
                helper.addOnClickListener(R.id.iv_vip_more);
                // A new VIP adapter is built on each bind over this row's product list.
                vipListAdapter = new GroupBuyVipListAdapter(item.getProductList());
                RecyclerView rvVip = helper.getView(R.id.rv_vip);
                rvVip.setLayoutManager(new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false));
                rvVip.setNestedScrollingEnabled(false);
                rvVip.setAdapter(vipListAdapter);
                // The tap position indexes item.getProductList() directly, because that same list
                // backs the VIP adapter.
                vipListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    AppUtil.goGroupProductInfo(mBaseFragment,
                            item.getProductList().get(position).getProductId()
                    );
                });
                break;
            case 4:
                classifyadapter = new GroupClassIfyAdapter(item.getCatogorysList());
                RecyclerView rvClassify = helper.getView(R.id.rv_classify);
                rvClassify.setLayoutManager(new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false));
                rvClassify.setNestedScrollingEnabled(false);
                rvClassify.setAdapter(classifyadapter);
                // Single selection: only the tapped index gets setClick(true). For example, with
                // three tabs a tap on index 1 leaves the flags false, true, false.
                classifyadapter.setOnItemClickListener((adapter, view, position) -> {
                    List<GroupBuyCatogorysBean> catogorysList = item.getCatogorysList();
                    for (int i = 0; i < catogorysList.size(); i++) {
                        if (i == position) {
                            catogorysList.get(position).setClick(true);
                        } else {
                            catogorysList.get(i).setClick(false);
                        }
                    }
                    // The tabs are redrawn with the new flags before the host is told which
                    // category was picked.
                    classifyadapter.notifyDataSetChanged();
                    onClassifyClickListener.onClassifyTabSelect(view, catogorysList.get(position));
                });
                break;
            case 5:
                lrProductAdapter = new GroupBuyProductAdapter(item.getProductList(), true);
                // The empty view is shown by the product adapter while its data list is empty.
                View emptyView = LayoutInflater.from(mBaseFragment.getContext())
                        .inflate(R.layout.group_buy_product_empty, null, false);
                lrProductAdapter.setEmptyView(emptyView);
                rvProduct = helper.getView(R.id.rv_product);
                // setHasFixedSize lets the list skip re-measuring itself when its items change.
                rvProduct.setHasFixedSize(true);
                rvProduct.setNestedScrollingEnabled(false);
                rvProduct.setLayoutManager(new LinearLayoutManager(mContext));
                rvProduct.setAdapter(lrProductAdapter);
                // The bean is read from the product adapter's current data rather than from the
                // captured row, so data set on that adapter after the bind is used.
                lrProductAdapter.setOnItemClickListener((adapter1, view11, position) -> {
                    List list = adapter1.getData();
                    AppUtil.goGroupProductInfo(mBaseFragment,
                            ((GroupBuyProductListBean) list.get(position)).getProductId());
                });
                break;
        }
    }

    /**
     * Fills one new-product slot with the image, the name, the group size and the two prices.
     */
    private void setNewData(BaseViewHolder helper, GroupBuyProductListBean newListBean,
                            TextView tvName, TextView tvGroupNum,
                            TextView tvVipPrice, TextView tvOriginalPrice,
                            ImageView ivProduct) {
        LoadImageHelper.setLoadImage(helper.itemView.getContext(),
                newListBean.getMainPhoto(), R.mipmap.ic_loading,
                ivProduct);
        tvName.setText(newListBean.getProductName());
        tvGroupNum.setText(newListBean.getPersonNum() + "人团");
        String myPrice = newListBean.getActivityPrice();
        // The activity price is split on a literal dot. For example, "12.50" gives "12" and "50",
        // shown as a bold "¥12" at 1.2× size followed by ".50"; "15" gives only "¥15".
        String[] split = myPrice.split("\\.");
        if (split != null && split.length > 0) {
            tvVipPrice.setText(SpannableStringUtils.getBuilder("¥" + split[0])
                    .setProportion(1.2f)
                    .setBold()
                    .append(split.length > 1 ? "." + split[1] : "")
                    .create());
            // The mall price is shown with a ¥ prefix and a strikethrough.
            tvOriginalPrice.setText(SpannableStringUtils.getBuilder("¥" + newListBean.getMallPrice())
                    .setStrikethrough().create());
        }
    }

    /**
     * Returns the product adapter from the latest type 5 bind, or null if none has been bound.
     */
    public GroupBuyProductAdapter getLrProductAdapter() {
        return lrProductAdapter;
    }

    /**
     * Returns the tab adapter from the latest type 4 bind, or null if none has been bound.
     */
    public GroupClassIfyAdapter getClassifyadapter() {
        return classifyadapter;
    }

    public RecyclerView getRvProduct() {
        return rvProduct;
    }

    /**
     * Implemented by the host to react to the category that is now the only selected tab.
     */
    public interface OnClassifyClickListener {
        void onClassifyTabSelect(View view, GroupBuyCatogorysBean bean);
    }
}
