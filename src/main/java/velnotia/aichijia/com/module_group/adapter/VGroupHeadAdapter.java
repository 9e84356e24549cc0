/*
 * A vlayout section that reports a single row, laid out by a LinearLayoutHelper. The constructor
 * keeps the fragment, its context and the seckill, task and text beans, and
 * setOnTopBarClickListener stores a TimeListener in the listener field.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.shop_model.HomeTaskBean;
import com.evteza.lib_common.shop_model.SeckillBean;
import com.evteza.lib_common.shop_model.TextBean;
import com.evteza.lib_common.util.CountDownUtils;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.home.adapter.HomeHoriTypeAdapter;
import velnotia.aichijia.home.utils.TimeListener;

public class VGroupHeadAdapter extends DelegateAdapter.Adapter<BaseViewHolder>{


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnTopBarClickListener( TimeListener listener) {
        this.listener = listener;
    }
    private TimeListener listener;
    private View view;
    List<View> views = new ArrayList<>();
    private Context context;
    private HomeTaskBean taskBean;
    private SeckillBean seckillBean;
    private TextBean textBean;



    private HomeHoriTypeAdapter homeHoriTypeAdapter;
    private CountDownUtils countDownUtils;


    /**
     * The context is taken from the fragment at construction, so the fragment must already be
     * attached, because Fragment.getContext returns null otherwise.
     */
    public VGroupHeadAdapter(BaseFragment context, SeckillBean seckillBean, HomeTaskBean taskBean, TextBean textBean) {
        this.baseFragment = context;
        this.context = context.getContext();
        this.taskBean = taskBean;
        this.seckillBean = seckillBean;
        this.textBean = textBean;

    }

    private BaseFragment baseFragment;
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }
    @Override
    public int getItemCount() {
        return 1;
    }

}
