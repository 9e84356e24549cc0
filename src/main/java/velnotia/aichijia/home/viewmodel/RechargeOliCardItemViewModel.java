/*
 * Backs one tab page of the oil-card recharge screen. It reads the group's beans and the
 * isZhongShiYou flag from the arguments, shows the beans in a three-column grid, and shows or
 * hides the card-number field. The parent view model reads the chosen bean and the card text
 * through getSelectBean and getCardId, and resets the choice through clearSelectBean when the user
 * leaves the page.
 */
package velnotia.aichijia.home.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputFilter;
import android.view.View;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.AttributesListDTOBean;

import java.util.List;

import velnotia.aichijia.home.adapter.RechargeOilCardAdapter;
import velnotia.aichijia.home.databinding.FragmentRechargeOilcardItemBinding;

public class RechargeOliCardItemViewModel extends BaseViewModel implements EventConstant, AppConstant {
    private BaseFragment mBaseFragment;
    private FragmentRechargeOilcardItemBinding mBinding;
    private Context context;
    public static final String PRODUCT_XN_LIST_BEAN_KEY = "product_xn_list_bean_key";
    public static final String PRODUCT_SORT = "product_sort";
    private List<AttributesListDTOBean> beans;
    private RechargeOilCardAdapter adapter;

    private boolean isZhongShiYou;

    public RechargeOliCardItemViewModel(BaseFragment baseFragment, FragmentRechargeOilcardItemBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
    }

    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
        getData();
    }

    private void initView() {
        // The adapter is created before beans is read from the arguments. getData passes it the
        // list later through setNewData.
        adapter = new RechargeOilCardAdapter(beans);
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.rv.setAdapter(adapter);


        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            beans = arguments.getParcelableArrayList(PRODUCT_XN_LIST_BEAN_KEY);
            isZhongShiYou = arguments.getBoolean(PRODUCT_SORT);
            if (isZhongShiYou) {
                // Limits input to 16 characters, the length the parent's pattern for this product
                // requires.
                int maxLength = 16;
                InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};  //设置只能输入输入的个数16
                mBinding.acetPhone.setFilters(filters);
            }
        }
    }

    private void getData() {
        if (beans != null) {
            // The first bean's remark and attributesCode alone drive the hint and the card field
            // for the whole page.
            String remark = beans.get(0).getRemark();
            String attributesCode = beans.get(0).getAttributesCode();
            if (remark.equals("")) {
                mBinding.actvHint.setVisibility(View.GONE);
            } else {
                mBinding.actvHint.setText(beans.get(0).getRemark());
            }
            // Codes above 10 need a card number. For example, "12" shows the field, while "5"
            // hides it and stores "0", which the parent's submit treats as a recharge with no
            // card.
            if (Integer.parseInt(attributesCode) > 10) {
                mBinding.acetPhone.setVisibility(View.VISIBLE);
            } else {
                mBinding.acetPhone.setVisibility(View.GONE);
                mBinding.acetPhone.setText("0");
            }
            setData(beans);
        }
    }

    private void setData(List<AttributesListDTOBean> beans) {
        adapter.setNewData(beans);
    }

    public AttributesListDTOBean getSelectBean() {
        return adapter.getItem(adapter.position);
    }

    public void clearSelectBean() {
        // -1 marks no selection, and notifyDataSetChanged redraws the grid so no tile stays
        // highlighted.
        adapter.position = -1;
        adapter.notifyDataSetChanged();
    }

    public String getCardId() {
        return mBinding.acetPhone.getText().toString();
    }
}
