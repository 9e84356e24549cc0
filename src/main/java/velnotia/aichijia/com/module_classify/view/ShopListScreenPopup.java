/*
 * Shows a full-screen filter panel that slides in from the right, where the user picks brands from
 * a three-column grid and types a price range. Brand selection is stored on the Brands objects
 * themselves through setClick, so the list passed in is changed in place and cleared each time a
 * panel is built. Confirm turns the inputs into a Screen, posts it on the default EventBus under
 * the key the product list view model listens for, and closes the panel. Reset clears the inputs
 * without closing or posting.
 */
package velnotia.aichijia.com.module_classify.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.Classify;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.ClassIfyScreenAdapter;
import velnotia.aichijia.com.module_classify.bean.Screen;

public class ShopListScreenPopup extends BasePopupWindow implements View.OnClickListener,EventConstant{


    private View popupView;
    private ClassIfyScreenAdapter mAdapter;
    private RecyclerView rvBrands;
    private EditText etLowPrice;
    private EditText etHighPrice;
    private Context context;
    private String baseBrandIds;
    private List<Classify.SonsBeanX.Brands> brands;

    public ShopListScreenPopup(Context context , List<Classify.SonsBeanX.Brands> brands,String baseBrandIds) {
        super(context);
        // popupView is set by onCreateContentView; the field has no initializer, so a value
        // assigned during super(context) survives, and if it is still null the panel is left
        // without listeners or data.
        if (popupView == null)return;
        this.context = context;
        this.brands = brands;
        this.baseBrandIds = baseBrandIds;
        setPopupWindowFullScreen(true);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        popupView.findViewById(R.id.tv_reset).setOnClickListener(this);
        rvBrands= popupView.findViewById(R.id.rv_brands);
        etLowPrice = popupView.findViewById(R.id.et_low_price);
        etHighPrice = popupView.findViewById(R.id.et_high_price);
        initData();
    }

    private void initData() {

        // Created empty; the brand list is supplied below once old selections are cleared.
        mAdapter = new ClassIfyScreenAdapter(R.layout.classify_rv_item_screen,null);
        rvBrands.setLayoutManager(new GridLayoutManager(BaseApplication.context,3));
        rvBrands.setHasFixedSize(true);
        rvBrands.setAdapter(mAdapter);

        int size = 0;
        if (brands != null){
            size = brands.size();
        }
        // Clears any selection left on these shared objects by an earlier panel, so every panel
        // opens with nothing ticked.
        for (int i = 0; i < size;i++){
            brands.get(i).setClick(false);
        }
        mAdapter.setNewData(brands);
        // Toggles the tapped brand and redraws only that cell; confirm reads the result back from
        // the adapter's data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Classify.SonsBeanX.Brands brands = mAdapter.getItem(position);
            if (brands != null){
                brands.setClick(!brands.isClick());
            }

            mAdapter.notifyItemChanged(position);
        });

    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_confirm){
            String strLowPrice = MyTools.getEdittextStr(etLowPrice);
            String strHighPrice = MyTools.getEdittextStr(etHighPrice);

            // An empty field is sent as "0", the same value the list view model uses before any
            // filter is applied.
            String priceMin = "0";
            String priceMax = "0";

            if (!ObjectHelper.isEmpty(strLowPrice)){
                priceMin = strLowPrice;
            }
            if (!ObjectHelper.isEmpty(strHighPrice)){
                priceMax = strHighPrice;
            }

            Screen screen = new Screen();
            List<Classify.SonsBeanX.Brands> data = mAdapter.getData();
            StringBuilder brandIds = new StringBuilder();
            // Joins the ids of ticked brands, each followed by a comma: ticking ids 5 and 9 gives
            // "5,9,".
            for (int i = 0; i < data.size();i++){
                if (data.get(i).isClick()){
                    brandIds.append(data.get(i).getId()).append(",");
                }
            }
            screen.setPriceMin(priceMin);
            screen.setPriceMax(priceMax);
            // With nothing ticked the builder is empty, so the brand ids the list was opened with
            // are sent instead of an empty filter.
            if ("".contentEquals(brandIds)){
                screen.setBrandIds(baseBrandIds);
            }else {
                screen.setBrandIds((brandIds.toString()));
            }
            EventBus.getDefault().post(new MasterEvent("ClassifyProductListViewModel_screen",screen));
            dismiss();
        }

        if (v.getId() == R.id.tv_reset){
            etLowPrice.setText("");
            etHighPrice.setText("");
            // Reset only clears state; nothing is posted, so the list keeps its current filter
            // until confirm.
            if (ObjectHelper.isNotEmpty(brands)){
                for (int i = 0; i < brands.size();i++){
                    brands.get(i).setClick(false);
                }
                mAdapter.setNewData(brands);
            }
        }
    }

    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.classify_popup_screen);
        return popupView;
    }
    
    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one parent width to the right and slides to its resting place over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirror of the show animation: slides from rest to one parent width to the right.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        translateAnimation.setDuration(500);
        return translateAnimation;
    }
}
