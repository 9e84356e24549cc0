/*
 * Supplies data-binding fields and click commands for a logistics information page: copying the
 * waybill number to the clipboard, closing the page, a customer-service toast, and a confirm
 * dialog before calling the official number. Both fields start with fixed values, and the commands
 * read them at the moment they run.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;

import com.evteza.lib_common.R;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.Func;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.kelin.mvvmlight.command.ReplyCommand;

import io.reactivex.functions.Action;

import java.util.Objects;

public class LogisticsInformationViewModel {
    private BaseFragment mBaseFragment;
    public ObservableField<String> orderNumber = new ObservableField<>("2132465798798");//运单编号
    public ObservableField<String> officialNumber = new ObservableField<>("95338");//官方


    public LogisticsInformationViewModel(BaseFragment fragment) {
        this.mBaseFragment = fragment;
    }

    //点击事件
    public final ReplyCommand copyOrderNumber = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            // The success toast is shown only when the clipboard service was obtained and the clip
            // was set.
            ClipboardManager cm = (ClipboardManager) mBaseFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", orderNumber.get());
            if (cm != null) {
                cm.setPrimaryClip(mClipData);
                ToastUtil.INSTANCE.toast("复制成功");
            }
        }
    });
    //关闭页面
    public final ReplyCommand closeFragment = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            mBaseFragment.pop();
        }
    });

    public final ReplyCommand customerService = new ReplyCommand<>(() -> ToastUtil.INSTANCE.toast("客服"));
    /**
     * The dialog shows the current officialNumber; only the positive button dials it, and
     * requireNonNull throws there if the fragment has no context.
     */
    public final ReplyCommand callOfficialNumber = new ReplyCommand<>(() -> new AlertIOSDialog(mBaseFragment.getContext())
            .builder()
            .setMsg("确定拨打" + officialNumber.get() + "?")
            .setMtvNegativeColor(R.color.black)
            .setNegative("取消")
            .setPositive("呼叫", view -> Func.callPhoneNumber(Objects.requireNonNull(mBaseFragment.getContext()), officialNumber.get()))
            .show());
}
