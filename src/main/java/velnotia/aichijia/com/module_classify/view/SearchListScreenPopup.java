/*
 * Builds a full-screen popup for entering a price range. Confirm packs the low and high prices
 * into a Screen and posts it on the default EventBus as "ClassifyProductSearchViewModel_Screen",
 * then dismisses the popup. Reset only clears the inputs. The constructor depends on
 * onCreateContentView having already set popupView during super(context), and the popup slides in
 * from and out to the right.
 */
package velnotia.aichijia.com.module_classify.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.Screen;

public class SearchListScreenPopup extends BasePopupWindow implements View.OnClickListener, EventConstant {

    private Context context;
    private TextView title;
    private View popupView;
    private EditText etLowPrice,etHighPrice;

    /**
     * popupView has no field initializer, so a value assigned during super(context) survives. When
     * popupView is still null, the constructor returns early, leaving the title, both inputs and
     * the click listeners unset.
     */
    public SearchListScreenPopup(Context context) {
        super(context);
        if (popupView == null) {
            return;
        }
        this.context = context;
        setPopupWindowFullScreen(true);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        popupView.findViewById(R.id.tv_reset).setOnClickListener(this);
        title = (TextView) popupView.findViewById(R.id.tv_title);
        etLowPrice = (EditText) popupView.findViewById(R.id.et_low_price);
        etHighPrice = (EditText) popupView.findViewById(R.id.et_high_price);
        title.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            String lowPrice = MyTools.getEdittextStr(etLowPrice);
            String highPrice = MyTools.getEdittextStr(etHighPrice);
            // Empty inputs are sent as "0". Example: low left blank and high "50" gives min "0"
            // and max "50", and two blanks give "0" and "0".
            if(ObjectHelper.isEmpty(lowPrice) ){
                lowPrice = "0";
            }
            if (ObjectHelper.isEmpty(highPrice)){
                highPrice = "0";
            }
            Screen screen = new Screen();
            screen.setPriceMin(lowPrice);
            screen.setPriceMax(highPrice);
            // The event is posted before dismiss, so subscribers receive the range even though the
            // popup then closes.
            EventBus.getDefault().post(new MasterEvent<>("ClassifyProductSearchViewModel_Screen",screen));
            dismiss();
        }
        // Reset posts no event and keeps the popup open. It only blanks both fields.
        if (v.getId() == R.id.tv_reset) {
            etLowPrice.setText("");
            etHighPrice.setText("");
        }
    }

    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.classify_popup_screen);
        return popupView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the content in from one full width to the right of its place over 500 ms. The
        // dismiss animation below reverses this.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(500);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1
                , Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(500);
        return animation;
    }

}
