/*
 * Builds one review row per ordered product, with a product image, a comment box, a star rating
 * and a nested picture grid. User input is written straight onto the row's bean: the comment
 * URL-encoded and the rating as an integer level. Picture entries and path lists live in identity
 * maps keyed by bean, so a rebound row gets its own lists back, while the nested EvaluateAdapter
 * is rebuilt on every bind. A grid tap either calls takePhoto on the view model or opens the photo
 * view, and then reaches the host's callback.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.MyRatingBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.bean.ApplyRefundBean;
import velnotia.aichijia.com.module_me.viewModel.MeEvaluateViewModel;

public class EvaluateListAdapter extends BaseQuickAdapter<OrderProductListBean, BaseViewHolder> {
    /**
     * Supplies takePhoto and the fragment that is used both for picking photos and for opening the
     * photo view.
     */
    MeEvaluateViewModel viewModel;
    /**
     * Host callback that is told about every tap in a row's picture grid.
     */
    onItemChildClickListener onItemChildClickListener;
    private LinkedHashMap<String, String> dataList = new LinkedHashMap<>();
    /**
     * Picture paths per product, keyed by bean identity rather than equals, so each bean instance
     * has its own list that survives view recycling.
     */
    private final Map<OrderProductListBean, ArrayList<String>> picLists = new IdentityHashMap<>();
    /**
     * Picture entries for each row's inner grid, keyed the same way; a bean's presence here marks
     * that it has been bound before.
     */
    private final Map<OrderProductListBean, ArrayList<ApplyRefundBean>> pictureItems = new IdentityHashMap<>();

    public EvaluateListAdapter(MeEvaluateViewModel viewModel, List<OrderProductListBean> data, onItemChildClickListener onClickListener) {
        super(R.layout.me_item_rv_evaluate, data);
        this.viewModel = viewModel;
        this.onItemChildClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductListBean item) {
        LoadImageHelper.setLoadImage(mContext, item.getProductPic(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));
        EditText editText = helper.getView(R.id.et_content);
        // The watcher from the previous bind is removed before the one for this item is added.
        Object oldWatcher = editText.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Empty text is skipped, so clearing the field keeps the last stored comment.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // The comment is stored URL-encoded in UTF-8, e.g. a space becomes +.
                        String encode = URLEncoder.encode(content, "utf-8");
                        item.setComment(encode);
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this catch is
                        // not reached.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_content, watcher);
        // An item's first bind sets its level to the default five stars and creates the picture
        // entries that later binds reuse.
        boolean isNewRow = !pictureItems.containsKey(item);
        if (isNewRow) {
            item.setLevel(5);
        }
        MyRatingBar ratingBar = helper.getView(R.id.rb_star);
        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The float rating is truncated to an int, e.g. 3.5 becomes level 3.
                item.setLevel((int) RatingCount);
            }
        });

        //rv_pic
        RecyclerView recyclerView = helper.getView(R.id.rv_pic);
        // A fresh inner adapter is built on every bind; it reuses the picture entries kept for
        // the item.
        EvaluateAdapter versionAdapter = new EvaluateAdapter(BaseApplication.context, null);
        recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.context, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(versionAdapter);
        ArrayList<String> picList = isNewRow ? new ArrayList<String>() : picLists.get(item);
        // For a known row this puts back the same list; for a new row it registers the fresh one.
        picLists.put(item, picList);
        ArrayList<ApplyRefundBean> list = isNewRow ? new ArrayList<ApplyRefundBean>() : pictureItems.get(item);
        pictureItems.put(item, list);
        //添加按钮
        if (isNewRow) {
            // The add entry is created only on the first bind, so a recycled row that rebinds does
            // not get a second one.
            list.add(new ApplyRefundBean(2));
        }
        versionAdapter.setNewData(list);
        //图片点击(添加或查看)
        versionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list.size() > 0) {
                    if (list.get(position).getItemType() == 2) {
                        // The add tile counts as one entry, so more than four entries means four
                        // pictures are already present. Otherwise takePhoto gets 5 minus the entry
                        // count, e.g. two pictures plus the add tile gives 5 - 3 = 2.
                        if (list.size() > 4) {
                            ToastUtil.INSTANCE.toast("最多上传四张照片!");
                        } else {
                            //最后一个参数为剩余可选数量
                            viewModel.takePhoto(viewModel.mBaseFragment, true, 10010, 5 - versionAdapter.getData().size());
                        }
                    }
                    if (list.get(position).getItemType() == 1) {
                        // A picture tap passes picList and the tapped position to
                        // AppUtil.goPhotoViewFragment.
                        AppUtil.goPhotoViewFragment(viewModel.mBaseFragment, picList, position);
                    }
                }
                // The host is told about every tap, whether on the add tile or on a picture, with
                // the outer row's position and that row's path list.
                onItemChildClickListener.onItemAddClick(adapter, view, helper.getLayoutPosition(), picList);
            }
        });
        //删除图片
        versionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same position is dropped from picList so the paths stay in step with the
                // shown entries.
                versionAdapter.remove(position);
                picList.remove(position);
            }
        });
    }

    /**
     * Callbacks the host supplies; onItemAddClick receives the path list of the tapped row.
     */
    public interface onItemChildClickListener {
        void onItemAddClick(BaseQuickAdapter adapter, View view, int position, ArrayList<String> picList);

        void onItemDeleteClick(BaseQuickAdapter adapter, View view, int position);

    }
}
