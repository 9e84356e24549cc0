/*
 * Hosts either the add-address screen or the edit-address screen, chosen by the string argument
 * stored under Key_goAddAddressFragmentType. initBinding reads that argument into type and
 * inflates the matching layout with its own view model. configToolbar later reads the same type
 * field to route the left toolbar button to that model's tips() and the save menu item to its
 * save(). Because type is assigned only in initBinding, configToolbar yields a toolbar only if
 * initBinding has already run.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarActivity;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.model.EventConstant;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentAddAddressBinding;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEditAddressBinding;
import velnotia.aichijia.com.module_me.viewModel.AddAddressViewModel;
import velnotia.aichijia.com.module_me.viewModel.EditAddressViewModel;

/**
 * 新增/编辑地址
 */
@Route(path = "/me/AddOrEditAddressFragment")
public class AddOrEditAddressFragment extends ToolbarFragment implements BundleKey, EventConstant {

    /**
     * At most one of these two is created, the one matching type. The other stays null, and both
     * stay null when there are no arguments.
     */
    private AddAddressViewModel addAddressViewModel;
    private EditAddressViewModel editAddressViewModel;

    /**
     * Read in both modes but passed only to the add-address model.
     */
    private String fromAction;
    /**
     * Compared against the same two literal keys in both configToolbar and initBinding, so the
     * literals in the two methods must stay identical.
     */
    private String type;

    @Override
    public Builder configToolbar() {
        // In add mode, the left toolbar button is routed to the add model's tips() and the save
        // menu's action_msg item to its save().
        if ("Key_GoAddOrEditAddressFragment_add".equals(type)) {
            return new Builder()
                    .build()
                    .title("新增地址")
                    .leftButtonClickListener(new ToolbarActivity.Builder.LeftButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            addAddressViewModel.tips();
                        }
                    })
                    .rightMenuRes(R.menu.me_toolbar_save)
                    .rightMenuClickListener(item->{
                        // The menu listener receives every item click, so this id check limits
                        // saving to the action_msg item.
                        if (item.getItemId() == R.id.action_msg) {
                            addAddressViewModel.save();
                        }
                    });
        } else if ("Key_GoAddOrEditAddressFragment_edit".equals(type)) {
            return new Builder()
                    .build()
                    .title("编辑地址")
                    .leftButtonClickListener(new ToolbarActivity.Builder.LeftButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            editAddressViewModel.tips();
                        }
                    })
                    .rightMenuRes(R.menu.me_toolbar_save)
                    .rightMenuClickListener(item->{
                        if (item.getItemId() == R.id.action_msg) {
                            editAddressViewModel.save();
                        }
                    });
        }
        // Any other type value, including null, produces no toolbar configuration.
        return null;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing arguments bundle skips both branches and makes the method return null as the
        // view.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("Key_goAddAddressFragmentType");
            fromAction = bundle.getString("Key_ReceivingAddressFragment_From_Where");
            if ("Key_GoAddOrEditAddressFragment_add".equals(type)) {//添加
                MeFragmentAddAddressBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_add_address, container, false);
                addAddressViewModel = new AddAddressViewModel(this, mBinding, fromAction);
                mBinding.setViewModel(addAddressViewModel);
                return mBinding.getRoot();
            } else if ("Key_GoAddOrEditAddressFragment_edit".equals(type)) {//编辑
                // Edit mode also needs the record id stored under
                // Key_GoAddOrEditAddressFragment_info_id. The model receives that id and only the
                // llChooseCity view, not the whole binding.
                String info_id = bundle.getString("Key_GoAddOrEditAddressFragment_info_id");
                MeFragmentEditAddressBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_edit_address, container, false);
                editAddressViewModel = new EditAddressViewModel(this, info_id, mBinding.llChooseCity);
                mBinding.setViewModel(editAddressViewModel);
                return mBinding.getRoot();
            }
        }
        // Reached when there are no arguments or when type matches neither key.
        return null;
    }




    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only the add model refreshes its red status on becoming visible. The null check skips
        // this in edit mode and when there were no arguments.
        if(addAddressViewModel!=null){
            addAddressViewModel.freshRedStatus();
        }

    }
}
