/*
 * A one-row vlayout header section. Its layout helper stacks the row linearly with a top margin,
 * onCreateViewHolder inflates vlayout_vip_head into a BaseViewHolder, and every position reports
 * view type 1. The fragment, its context and a list of ProductXnListBean are kept from the
 * constructor.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.shop_model.ProductXnListBean;
import com.evteza.lib_common.util.DensityUtils;

import java.util.List;

import velnotia.aichijia.com.module_group.R;

public class VVipHeadAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context context;
    private BaseFragment baseFragment;

    private List<ProductXnListBean> xnListBeans;

    public VVipHeadAdapter(BaseFragment context, List<ProductXnListBean> xnListBeans) {
        this.baseFragment = context;
        // The context is taken from the fragment when the adapter is built. An unattached fragment
        // gives null here, and the inflation in onCreateViewHolder relies on this value.
        this.context = context.getContext();
        this.xnListBeans = xnListBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // DensityUtils.dip2px converts 10 dp to pixels at the moment the helper is created.
        helper.setMarginTop(DensityUtils.dip2px(10));
        return helper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView attach the row itself while the row still takes
        // the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.vlayout_vip_head, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type lets every row of this section reuse the same kind of holder.
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

}
