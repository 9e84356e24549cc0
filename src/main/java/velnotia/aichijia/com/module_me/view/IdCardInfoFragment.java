/*
 * Shows the details of a saved ID card. initBinding reads these values from the arguments and
 * passes all of them to the view model: the source route, the card id, both picture values, the
 * card number and the consignee. configToolbar adds an update menu only when the source route is
 * the card management page. Choosing that menu item starts the ID card add page with that source
 * and the card id.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentIdCardInfoBinding;
import velnotia.aichijia.com.module_me.viewModel.IdCardInfoViewModel;

/**
 * 身份证信息
 */
@Route(path = "/me/IdCardInfoFragment")
public class IdCardInfoFragment extends ToolbarFragment implements BundleKey, AppConstant {

    private MeFragmentIdCardInfoBinding mBinding;

    private IdCardInfoViewModel viewModel;

    /**
     * These fields stay null when there are no arguments or a key is missing, and the null values
     * are passed to the view model as they are.
     */
    private String fromWhere;
    private String idcardId;
    private String frontPic;
    private String backPic;
    private String idcard;
    private String consignee;

    @Override
    public Builder configToolbar() {
        // fromWhere is only set in initBinding, so this branch needs initBinding to have run
        // first. While fromWhere is null, equals returns false and the plain toolbar is built
        // instead.
        if ("/me/CardManagementFragment".equals(fromWhere)) {// 从名片管理跳转而来
            return new Builder()
                    .build()
                    .title("身份证")
                    .rightMenuRes(R.menu.me_toolbar_update)
                    .rightMenuClickListener(menuItem -> {
                        if (menuItem.getItemId() == R.id.action_msg) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Key_GoIdCardInfoFragment_From_Where", "/me/CardManagementFragment");
                            // The id is sent under Key_GoIdCardAddFragment_id, which is a
                            // different key from Key_GoIdCardInfoFragment_Id, the key this page
                            // reads its own id from.
                            bundle.putString("Key_GoIdCardAddFragment_id", idcardId);
                            start("/me/IdCardAddFragment", bundle);
                        }
                    });
        }
        return new Builder()
                .build()
                .title("身份证");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            fromWhere = args.getString("Key_GoIdCardInfoFragment_From_Where");
            idcardId = args.getString("Key_GoIdCardInfoFragment_Id");
            frontPic = args.getString("Key_GoIdCardInfoFragment_IdCardInfo_frontPic");
            backPic = args.getString("Key_GoIdCardInfoFragment_IdCardInfo_backPic");
            idcard = args.getString("Key_GoIdCardInfoFragment_IdCardInfo_idcard");
            consignee = args.getString("Key_GoIdCardInfoFragment_IdCardInfo_consignee");
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_id_card_info, container, false);
        viewModel = new IdCardInfoViewModel(this, mBinding, fromWhere, idcardId, frontPic, backPic, idcard, consignee);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }
}
