/*
 * Cart screen: initBinding inflates the layout and binds a CartViewListModel that also holds the
 * binding, and the visibility callbacks drive that model. On every visible moment it refreshes the
 * red status and then either loads cart data or, when the stored login flag is false, sends the
 * user to log in. On leaving the screen it may switch the model into delete mode.
 */
package velnotia.aichijia.com.module_cart.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.util.AppUtil;
import com.orhanobut.hawk.Hawk;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentCartBinding;
import velnotia.aichijia.com.module_cart.viewModel.CartViewListModel;

@Route(path = "/cart/CartFragment")
public class CartFragment extends BaseFragment implements EventConstant {

    private CartFragmentCartBinding mBinding;
    private CartViewListModel cartViewListModel;

    public static CartFragment newInstance() {

        // An empty Bundle is attached so getArguments() returns non-null for fragments made here.
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        mBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_cart, container, false);
        cartViewListModel = new CartViewListModel(this, mBinding);
        mBinding.setViewModel(cartViewListModel);
        return mBinding.getRoot();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        cartViewListModel.freshRedStatus();
        // Hawk yields the default false when the key was never written, so a fresh install goes to
        // login.
        Boolean isLogin = Hawk.get("Hawk_Key_IsLogin", false);
        if (isLogin) {
            cartViewListModel.getData();
        } else {
            AppUtil.goLogin(CartFragment.this, "/main/MainFragment");
        }


    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Integer temp = cartViewListModel.noData.get();
        // 8 is View.GONE; only that value sets isDelete and calls setDeleteModel, and a null value
        // skips both.
        if (temp != null && temp == 8){
            cartViewListModel.isDelete = true;
            cartViewListModel.setDeleteModel();
        }


    }
}
