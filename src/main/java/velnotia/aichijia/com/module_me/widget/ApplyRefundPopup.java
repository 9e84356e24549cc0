/*
 * Full-screen sliding popup where the user picks one of three refund reasons. Pressing btn_close
 * posts the chosen reason text on the default EventBus under "Event_Apply_Refund_Result" for
 * whichever screen subscribes. The view comes from onCreateContentView, and the constructor then
 * wires the button and the radio buttons onto it.
 */
package velnotia.aichijia.com.module_me.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;

import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.model.EventConstant;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import velnotia.aichijia.com.module_me.R;

/**
 * 申请退款原因弹窗
 */
public class ApplyRefundPopup extends BasePopupWindow implements View.OnClickListener, EventConstant{

    private  View popupView;
    private Context context;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;




    /**
     * The wiring runs only when popupView is already set. That can happen only if
     * onCreateContentView was called from inside super(context); otherwise the radio fields stay
     * null.
     */
    public ApplyRefundPopup(Context context) {
        super(context);

        if (popupView != null) {
            this.context = context;
            setPopupWindowFullScreen(true);
            popupView.findViewById(R.id.btn_close).setOnClickListener(this);
             rb1 = popupView.findViewById(R.id.rb1);
             rb2 = popupView.findViewById(R.id.rb2);
             rb3 = popupView.findViewById(R.id.rb3);




        }

    }

    @Override
    public void onClick(View v) {

        // The checks are independent ifs, so if more than one button were checked the last one
        // wins. With none checked, an empty string is posted.
        if(v.getId() == R.id.btn_close){
            String content = "";
            if (rb1.isChecked()){
                content ="多拍/拍错/不想要";
            }
            if (rb2.isChecked()){
                content ="卖家缺货";
            }
            if (rb3.isChecked()){
                content ="其他原因";
            }

            EventBus.getDefault().post(new MasterEvent<String>("Event_Apply_Refund_Result",content ));

        }



    }

    @Override
    public View onCreateContentView() {

        popupView  = createPopupById(R.layout.me_apply_refund_pop);
        return popupView;

    }

    @Override
    protected Animation onCreateShowAnimation() {

        // Slides vertically from offset 1 to 0 over 500 ms on show; onCreateDismissAnimation runs
        // the same slide in reverse.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {

        return getTranslateVerticalAnimation(0, 1, 500);
    }
}
