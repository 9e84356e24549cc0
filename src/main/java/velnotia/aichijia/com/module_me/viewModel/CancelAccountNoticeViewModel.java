/*
 * Backs the account-cancellation notice screen by styling the status bar over the toolbar and
 * filling the notice paragraphs from HTML, so that chosen sentences render bold in a darker color.
 * The constructor registers with EventBus and ties both unregistering and disposal to the
 * fragment's DESTROY event, so the instance lives exactly as long as its fragment. onCreate must
 * be called once the fragment has a context, because it builds the view. Login events arrive on
 * the main thread and either ask the tab host to select the me tab or re-read the stored login
 * flag.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.content.Context;
import android.text.Html;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.model.EventConstant;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountNoticeBinding;

public class CancelAccountNoticeViewModel extends BaseViewModel implements EventConstant, AppConstant {

    private MeFragmentCancelAccountNoticeBinding mBinding;
    private Context context;
    private BaseFragment mBaseFragment;

    private boolean mIsLogin;

    public CancelAccountNoticeViewModel(BaseFragment baseFragment, MeFragmentCancelAccountNoticeBinding binding) {
        this.mBaseFragment = baseFragment;
        mBinding = binding;
        EventBus.getDefault().register(this);
        // Unregistering here pairs with the register call above; without it EventBus would keep
        // holding and calling this view model after its fragment is gone.
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    public void onCreate() {
        this.context = mBaseFragment.getContext();
        initView();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true)
                .init();

        // Reads the persisted login flag, which falls back to false when the key has never been
        // stored.
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);

        mBinding.ivBack.setOnClickListener(v -> mBaseFragment.pop());
        // Html.fromHtml turns the b and font tags into spans, so only the marked passages show
        // bold in the given color while the rest keeps the view's own style.
        mBinding.actvTitle.setText(Html.fromHtml("我们很遗憾您做出注销禾丰账号的决定，为了保障您的权益，请在注销前详细阅读本须知的所有内容，特别是<b><font color=\"#333333\">加粗</font></b>部分。" +
                "<b><font color=\"#333333\">一旦您通过网络页面点击确认或以其他方式接受本须知，即表示您已接受了以下所述的条款和条件。</font></b>"));

        mBinding.actvOne.setText(Html.fromHtml("1、您所申请注销的禾丰账号应当是您依照禾丰《用户服务协议》的约定注册并由您本人使用的账号。" +
                "<b><font color=\"#333333\">您应确保您有权决定该账号的注销事宜，不侵犯第三方的合法权益，如因此引发任何投诉争议，由您自行承担。</font></b>"));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent<Object> event) {
        if (event == null || event.result == null) return;
        // String.valueOf turns a null reason into the text "null", so the equals call below cannot
        // throw on a missing reason.
        String reason = String.valueOf(event.reason);
        if ("login".equals(event.result)) {
            if (reason.equals("/me/MeFragment")) {
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
            } else {
                mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
            }
        }
    }
}
