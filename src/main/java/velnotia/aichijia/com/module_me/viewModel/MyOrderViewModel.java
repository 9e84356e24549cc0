/*
 * Ties the order screen's view model to the fragment's lifetime: it listens on EventBus until
 * destroy, closes the screen when a close event arrives, and logs a page view for the selected
 * tab.
 */
package velnotia.aichijia.com.module_me.viewModel;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.event.MasterEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:我的订单Vm，连接View===我的订单===model
 */
public class MyOrderViewModel extends BaseViewModel {
    private BaseFragment mBaseFragment;

    public MyOrderViewModel(BaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
        // Registered here and unregistered at DESTROY, so close events reach it only while the
        // fragment exists.
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle()
                .subscribe(fragmentEvent -> {
                    if (fragmentEvent == FragmentEvent.DESTROY) {
                        EventBus.getDefault().unregister(this);
                        dispose();//解决Rxjava内存泄漏问题
                    }
                }));
    }
    /**
     * EventBus的订阅者
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event != null && event.result != null) {
            switch (event.result) {
                // Only this result pops the screen; every other result does nothing.
                case "Close_MyOrderFragment":
                    mBaseFragment.pop();//关闭当前页面
                default:
                    break;
            }
        }
    }
    public void freshRedStatus(int position) {
        // Positions 0 to 4 each map to their own code. Any other position leaves code null, and it
        // is passed to saveLog as null.
        String code = null;
        switch (position) {
            case 0:
                code = "153";
                break;
            case 1:
                code = "154";
                break;
            case 2:
                code = "155";
                break;
            case 3:
                code = "156";
                break;
            case 4:
                code = "157";
                break;
        }
        String index = "";
        String id = "";
        String groupName = "";
        String userCode = "";
        saveLog(mBaseFragment, code, index, id, groupName, userCode);
    }

}
