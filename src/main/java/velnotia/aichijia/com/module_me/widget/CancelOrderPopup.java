/*
 * Full-screen popup that asks why an order is being cancelled and sends the cancel request with
 * the user token, the order id and the chosen reason. On success it dismisses itself and posts
 * refresh events picked by the caller's event string. The constructor stores the caller's
 * fragment, event key and order id, then wires two buttons and four radio buttons onto the view
 * built in onCreateContentView. The request is bound to the fragment's lifecycle, so it is dropped
 * if the fragment ends first.
 */
package velnotia.aichijia.com.module_me.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import velnotia.aichijia.com.module_me.R;

/**
 * 取消订单原因弹窗
 */
public class CancelOrderPopup extends BasePopupWindow implements View.OnClickListener, EventConstant{

    private  View popupView;
    private Context context;
    /**
     * Key passed by the opening screen. onSuccess compares it with two known values to decide
     * which refresh events to post, and any other value posts none.
     */
    private String event;
    private String orderId;

    /**
     * Its bindToLifecycle transformer ties the cancel request to this fragment's lifecycle.
     */
    private  BaseFragment mBaseFragment;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;



    public CancelOrderPopup(BaseFragment mBaseFragment ,Context context, String event, String orderId) {
        super(context);

        if (popupView != null) {
            this.context = context;
            this.event = event;
            this.orderId = orderId;
            this.mBaseFragment = mBaseFragment;
            setPopupWindowFullScreen(true);
            popupView.findViewById(R.id.btn_left).setOnClickListener(this);
            popupView.findViewById(R.id.btn_right).setOnClickListener(this);
             rb1 = popupView.findViewById(R.id.rb1);
             rb2 = popupView.findViewById(R.id.rb2);
             rb3 = popupView.findViewById(R.id.rb3);

            rb4 = popupView.findViewById(R.id.rb4);

            // The first reason is preselected, so confirming without touching the list still sends
            // a non-empty reason.
            rb1.setChecked(true);

        }

    }

    @Override
    public void onClick(View v) {

        // btn_left confirms. The independent ifs leave the last checked reason in content, or an
        // empty string if none is checked.
        if(v.getId() == R.id.btn_left){
            String content = "";
            if (rb1.isChecked()){
                content ="我不想买了";
            }
            if (rb2.isChecked()){
                content ="信息填写错误，重新下单";
            }
            if (rb3.isChecked()){
                content ="卖家缺货";
            }
            if (rb4.isChecked()){
                content ="其他原因";
            }




            String token = AppUtil.getUserToken();
            // The popup stays open while the request runs and is dismissed only after a successful
            // response.
            RemoteDataSource.INSTANCE.cancelOrder(token,orderId,content).compose(mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs>() {
                @Override
                protected void onSuccess(Abs listResultModel) {
                    // isSuccessOrToast gates everything here; on a failed result nothing is
                    // dismissed or posted.
                    if (listResultModel.isSuccessOrToast()) {
                        CancelOrderPopup.this.dismiss();
                        if ("Event_PaymentBeMadeViewModel_Cancel_Order".equals(event)){
                            EventBus.getDefault().post(new MasterEvent<String>("Event_PaymentBeMadeViewModel_Refresh",""));
                            EventBus.getDefault().post(new MasterEvent<String>("login",""));
                        }

                        // When opened from order details, the details screen and the payment list
                        // are both told to refresh, and the "login" event is posted as well.
                        if ("Event_OrderDetailsViewModel_Cancel_Order".equals(event)){
                            EventBus.getDefault().post(new MasterEvent<String>("Event_OrderDetailsViewModel_Refresh",""));

                            EventBus.getDefault().post(new MasterEvent<String>("Event_PaymentBeMadeViewModel_Refresh",""));

                            EventBus.getDefault().post(new MasterEvent<String>("login",""));

                        }

                    }


                }

                @Override
                protected void onError(ExceptionHandle.ResponseThrowable e) {
                    // A network or server error only shows its message, and the popup remains open
                    // so the user can try again.
                    ToastUtil.INSTANCE.toast(e.message);
                }
            });
        }

        // btn_right closes the popup without sending anything.
        if(v.getId() == R.id.btn_right){
            dismiss();

        }






    }

    @Override
    public View onCreateContentView() {

        popupView  = createPopupById(R.layout.me_cancle_order_pop);
        return popupView;

    }

    @Override
    protected Animation onCreateShowAnimation() {

        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {

        return getTranslateVerticalAnimation(0, 1, 500);
    }
}
