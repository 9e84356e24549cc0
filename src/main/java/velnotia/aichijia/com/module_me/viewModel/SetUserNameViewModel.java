/*
 * Backs the nickname editing screen. initView fills the text field with the stored user's
 * nickname, and setNickName sends the edited name to the server. On success setNickName calls
 * flushUser, which fetches the full user record again and saves it with Hawk. flushUser then posts
 * a login event, returns the new nickname to the previous fragment and closes this one. Both
 * requests are bound to the fragment lifecycle.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.weavey.loading.lib.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import velnotia.aichijia.com.module_me.databinding.MeFragmentSetUserNameBinding;

public class SetUserNameViewModel {

    private BaseFragment mBaseFragment;
    private MeFragmentSetUserNameBinding mBinding;

    public SetUserNameViewModel(BaseFragment fragment, MeFragmentSetUserNameBinding sinding) {
        this.mBaseFragment = fragment;
        this.mBinding = sinding;

        initView();
        initListener();
    }

    private void initView() {
        // With no stored user, initView returns before reading from a null model and the field is
        // left as it is.
        if (AppUtil.getUserModel() == null) {
            return;
        }

        User.UserBean user = AppUtil.getUserModel().getUser();
        mBinding.etUserName.setText(user.getNickname());
    }

    public void setNickName() {
        final String nickName = MyTools.getEdittextStr(mBinding.etUserName);
        // Empty input stops here with a prompt, and no request is sent.
        if (ObjectHelper.isEmpty(nickName)) {
            ToastUtil.INSTANCE.toast("请输入昵称");
            return;
        }
        final String token = AppUtil.getUserModel().getToken();
        RemoteDataSource.INSTANCE.setNickName(token, nickName).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingDialog dialog) {
                        // Only a success reply moves on to flushUser; any other reply leaves the
                        // screen as it is.
                        if (abs.isSuccess()) {
                            flushUser(token, mBaseFragment, nickName);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {

                    }
                }, mBaseFragment.getActivity(), true, "修改中..."));
    }

    /**
     * Reloads the whole user from the server instead of patching the cached copy, so the stored
     * record matches what the server saved.
     */
    private void flushUser(String token, BaseFragment mBaseFragment, String nickName) {
        RemoteDataSource.INSTANCE.flushUser(token)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<User>>() {
                    @Override
                    protected void onSuccess(Abs<User> abs) {
                        if (abs.isSuccess()) {
                            // The user record, the login flag and the phone number are all written
                            // before the login event is posted, so listeners of that event read
                            // the updated values.
                            Hawk.put("Hawk_Key_UserBean", abs.getData());
                            Hawk.put("Hawk_Key_IsLogin", true);
                            Hawk.put("Hawk_Key_UserPhone", abs.getData().getUser().getPhone());
                            EventBus.getDefault().post(new MasterEvent<>("login", ""));
                            Bundle bundle = new Bundle();
                            bundle.putString("title", nickName);
                            // Result code -1 with the nickname under the title key lets the
                            // opening fragment show the new name, and pop then closes this screen.
                            mBaseFragment.setFragmentResult(-1, bundle);
                            mBaseFragment.pop();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {

                    }
                });
    }

    private void initListener() {

    }


}
