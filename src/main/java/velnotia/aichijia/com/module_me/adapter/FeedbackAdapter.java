/*
 * Adapter for feedback picture items built on the common BaseAdapter. Every view type inflates the
 * same picture item layout that is used for refund pictures.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evteza.lib_common.base.BaseAdapter;
import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.bean.FeedbackPicBean;

public class FeedbackAdapter extends BaseAdapter<FeedbackPicBean> {

    private static final int REQUEST_CODE_CHOOSE = 0;
    /**
     * The fragment passed in at construction, kept for as long as the adapter lives.
     */
    private BaseFragment mBaseFragment;

    public FeedbackAdapter(Context context, BaseFragment baseFragment) {
        super(context);
        this.mBaseFragment = baseFragment;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false leaves attaching the row to the RecyclerView
        // while still applying the parent's layout params.
        return new BaseViewHolder(inflater.inflate(R.layout.me_rv_item_apply_refund_pic, parent, false));
    }


    @Override
    public void fillData(ViewDataBinding baseViewBinding, FeedbackPicBean baseObservable, int position) {


    }


}
