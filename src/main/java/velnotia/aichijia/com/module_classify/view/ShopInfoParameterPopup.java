/*
 * Shows a list of Parameter items in a full-screen popup that slides in vertically and closes from
 * its confirm button. The base popup constructor builds the content view through
 * onCreateContentView, so popupView already exists when this constructor wires the button and the
 * RecyclerView, and showData then binds the list passed in.
 */
package velnotia.aichijia.com.module_classify.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;

import com.evteza.lib_common.base.BaseApplication;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.ParameterAdapter;
import velnotia.aichijia.com.module_classify.bean.Parameter;

/**
 * Description ：弹出参数
 */
public class ShopInfoParameterPopup extends BasePopupWindow implements View.OnClickListener{

    private Context context;
    private View popupView;
    private RecyclerView rv;
    private List<Parameter> dataList;
    private ParameterAdapter mAdapter;

    public ShopInfoParameterPopup(Context context, List<Parameter> dataList) {
        super(context);
        // popupView is set by onCreateContentView during the super constructor
        if (popupView == null) return;
        // If no content view was created, the constructor stops before this point and context,
        // dataList and rv stay null.
        this.context = context;
        this.dataList = dataList;

        setPopupWindowFullScreen(true);

        popupView.findViewById(R.id.btn_confirm).setOnClickListener(this);

        rv = popupView.findViewById(R.id.rv_parameter);
        showData();
    }

    private void showData(){
        // The adapter starts with no data; the list is handed over by setNewData only after the
        // adapter is attached.
        mAdapter = new ParameterAdapter(R.layout.classify_rv_item_product_info_parameter, null);
        rv.setLayoutManager(new LinearLayoutManager(BaseApplication.context));
        // Tells the RecyclerView that changes to its items do not change its own size.
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
        mAdapter.setNewData(dataList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            dismiss();
        }
    }

    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.classify_popup_shop_info_parameter);
        return popupView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from one full height offset (1f) to the resting position (0) over 500 ms; the
        // dismiss animation runs the reverse.
        return getTranslateVerticalAnimation(1f, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1f, 500);
    }
}
