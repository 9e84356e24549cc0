/*
 * Shows one floating back-to-top button in a vlayout list. Its layout helper places it with
 * offsets of 20 dp and 30 dp converted to pixels, and tapping it smooth-scrolls the RecyclerView
 * given at construction back to position 0.
 */
package velnotia.aichijia.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.ScrollFixLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.DensityUtils;

import velnotia.aichijia.home.R;

public class VStickAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {


    private BaseFragment baseFragment;
    private Context context;
    /**
     * The list the button scrolls. It must be the RecyclerView that displays this adapter for the
     * jump to land on the top item.
     */
    private RecyclerView recyclerView;


    public VStickAdapter(BaseFragment baseFragment, RecyclerView recyclerView) {
        this.baseFragment = baseFragment;
        this.context = baseFragment.getContext();
        this.recyclerView = recyclerView;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        // 吸附布局
        ScrollFixLayoutHelper gridLayoutHelper = new ScrollFixLayoutHelper(3, DensityUtils.dip2px(20.0F), DensityUtils.dip2px(30.0F));
        gridLayoutHelper.setShowType(2);
        return gridLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.vlayout_stick,
                parent, false);

        return new BaseViewHolder(view);
    }

    /**
     * holder 绑定 Data
     *
     * @param holder
     * @param position index
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        ImageView iv_move_top = holder.getView(R.id.iv_move_top);

        iv_move_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Smooth scrolling animates through the intervening items instead of jumping
                // straight to the first one.
                recyclerView.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * 获取item数量
     */
    @Override
    public int getItemCount() {
        // Exactly one button item.
        return 1;
    }
}
