/*
 * Shows a full-screen popup with a two-column grid of sub-category items the user toggles, then
 * passes the chosen ids to a caller callback as one comma-separated string. The constructor
 * inflates the layout, sets this window as the grid adapter's item-click listener, and attaches
 * Reset and Confirm handlers; set then configures size, focus, background and dismissal by
 * touching outside. onItemClick, Reset and Confirm each change the item flags in the shared list
 * and selectIdList, then refresh the adapter so the checkmarks follow the flags.
 */
package velnotia.aichijia.com.module_classify.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.GroupClassifyFilterAdapter;

public class SelectPopuWindow extends PopupWindow implements  BaseQuickAdapter.OnItemClickListener{

    private Button cancelBtn,photoBtn,cameraBtn;
    private View mMenuView;
    /**
     * Ids in the order they were ticked; Confirm joins them in this order, and unticking removes
     * the first equal id.
     */
    private List<String> selectIdList;
    /**
     * The list handed to the adapter as its data; flags are changed on these items and the adapter
     * is then told to redraw.
     */
    private final List<GroupBuyCatogorysBean.SonsBean> sonsList;
    private Context context;
    private GroupClassifyFilterAdapter adapter;

    /**
     * Returns null if the constructor's try block failed before the adapter was built.
     */
    public GroupClassifyFilterAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds everything at once; any exception inside is printed and swallowed, so a failed
     * inflate leaves an unconfigured window instead of throwing to the caller.
     */
    public SelectPopuWindow(final Context context, final List<GroupBuyCatogorysBean.SonsBean> sonsBeanList,final onConfirmClickListener onConfirmClick) {
        super();
        this.context = context;
        sonsList = sonsBeanList;
        selectIdList = new ArrayList<>();
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.dialog_classify_filter, null);
            RecyclerView rv_classify = (RecyclerView) mMenuView.findViewById(R.id.rv_classify);
            // Two columns, so items fill left then right, row by row.
            rv_classify.setLayoutManager(new GridLayoutManager(context,2));
            adapter = new GroupClassifyFilterAdapter(sonsList);
            // Taps on grid cells go to this class's onItemClick, which keeps flags and
            // selectIdList in step.
            adapter.setOnItemClickListener(this);
            rv_classify.setAdapter(adapter);
            View tv_reset = mMenuView.findViewById(R.id.tv_reset);
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the checkmarks and selectIdList, so Confirm right after Reset
                    // has no earlier selection to send.
                    for (int i = 0,size = sonsBeanList.size() ;i < size;i++){
                        sonsList.get(i).setSelect(false);
                    }
                    selectIdList.clear();
                    adapter.notifyDataSetChanged();
                }
            });
            View tv_confirm = mMenuView.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flags are cleared before checking the selection, so an empty-selection
                    // Confirm also wipes the checkmarks, but selectIdList is not cleared here.
                    for (int i = 0,size = sonsBeanList.size() ;i < size;i++){
                        sonsList.get(i).setSelect(false);
                    }
                    // With nothing selected the popup stays open and only a toast is shown.
                    if (selectIdList.size() > 0){
                        // The popup is dismissed before the callback runs.
                        dismiss();
                        // Joins with commas and no trailing comma, e.g. ids "3" then "7" give
                        // "3,7".
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0;i < selectIdList.size();i++){
                            stringBuffer.append(selectIdList.get(i));
                            if (i != selectIdList.size() - 1){
                                stringBuffer.append(",");
                            }
                        }
                        onConfirmClick.onConfirmClick(stringBuffer.toString());
                    }else {
                        ToastUtil.INSTANCE.toast("请选择分类");
                    }
                }
            });
            rv_classify.requestLayout();
            // 设置弹出窗体的View
            set(0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The constructor passes 0, which takes the else branch and sets animation style 0.
     */
    private void set(int animationStyle){
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置是否可以获取焦点
        this.setFocusable(true);
        if (animationStyle != 0){
            this.setAnimationStyle(animationStyle);
        }else {
            this.setAnimationStyle(0);
        }
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                try {
                    View ll_popup = mMenuView.findViewById(R.id.rv_classify);
                    // A release below the grid's bottom edge counts as a tap outside and closes
                    // the popup; y is relative to mMenuView, so touches above that edge do nothing
                    // here.
                    int height = ll_popup.getBottom();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y > height) {
                            dismiss();

                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                // Returns true for every event, so the root view consumes every touch it receives.
                return true;
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles one item with flag and id list changed together, e.g. tapping an unselected item
        // with id "5" marks it selected and appends "5".
        if (sonsList.get(position).isSelect()){
            sonsList.get(position).setSelect(false);
            selectIdList.remove(sonsList.get(position).getId());
        }else {
            sonsList.get(position).setSelect(true);
            selectIdList.add(sonsList.get(position).getId());
        }
        // A full refresh redraws every cell, not only the tapped one.
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the comma-joined ids once per Confirm that had a selection.
     */
    public interface  onConfirmClickListener{
        void onConfirmClick(String ids);
    }
}
