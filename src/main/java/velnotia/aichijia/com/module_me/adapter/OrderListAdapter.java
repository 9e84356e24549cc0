/*
 * Renders each order in a list as a card with its order number, a check image, a status label and
 * up to three action buttons chosen by the order's status code. It then adds the product count,
 * the total amount and a nested list of the order's products. The buttons and the check row are
 * only registered as child clicks, so the hosting fragment decides what they do. Tapping any
 * product row in the nested list opens the order detail page through gotoDetails, which navigates
 * with the fragment given at construction.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.shop_model.OrderListBean;
import com.evteza.lib_common.shop_model.OrderProductListBean;

import java.math.BigDecimal;
import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean,BaseViewHolder>
        implements AppConstant,BundleKey{

    private int nOrderStatus;
    /**
     * Fragment used to open order details; gotoDetails prefers its parent fragment when one
     * exists.
     */
    private BaseFragment baseFragment;
    /**
     * When true, gotoDetails adds an isGroup flag to the detail page arguments; the four-argument
     * constructor leaves it false.
     */
    private boolean isGroup;

    public OrderListAdapter(int layoutResId, int nOrderStatus, List<OrderListBean.ListBean> data,final BaseFragment base) {
        super(layoutResId, data);
        this.nOrderStatus = nOrderStatus;
        this.baseFragment = base;
    }
    public OrderListAdapter(int layoutResId, int nOrderStatus, List<OrderListBean.ListBean> data,final BaseFragment base,boolean isGroup) {
        super(layoutResId, data);
        this.nOrderStatus = nOrderStatus;
        this.baseFragment = base;
        this.isGroup = isGroup;
    }
    /**
     * Runs for every visible row, including recycled views, so any view property that one status
     * changes must be set again for the others. The reset of btn_right's background and colour
     * before the switch undoes the white-on-theme style that status "10" applies.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBean item) {
        helper.setText(R.id.tv_order_num,item.getOrderNo());
        String  orderStatus  = item.getOrderStatus();
        // The check image follows the item's own isClick flag, so a selection survives scrolling
        // and rebinding.
        if (item.isClick()){
            helper.setImageResource(R.id.iv_check_item,R.mipmap.ic_me_selection_red);
        }else {
            helper.setImageResource(R.id.iv_check_item,R.mipmap.ic_me_no_selection);
        }
        if (nOrderStatus == 1){
            helper.setGone(R.id.iv_check_item,false);
        }else {
            helper.setGone(R.id.iv_check_item,false);
        }
        // These calls only register child click ids; the host's item child click listener receives
        // the clicked view and tells the buttons apart by id.
        helper.addOnClickListener(R.id.ll_check_item);//item的选择按钮
        helper.addOnClickListener(R.id.btn_left);
        helper.addOnClickListener(R.id.btn_center);
        helper.addOnClickListener(R.id.btn_right);

        helper.setBackgroundRes(R.id.btn_right,R.drawable.bg_me_setting_code_red);
        helper.setTextColor(R.id.btn_right,mContext.getResources().getColor(R.color.theme));

        // Switching on a String throws NullPointerException when getOrderStatus() returns null.
        // Codes "2", "3" and "4" share one branch, and any unlisted code hides the whole button
        // bar.
        switch (orderStatus){
            case "1"://待付款
                helper.setText(R.id.tv_status,"待付款");
                helper.setGone(R.id.rl_bottom,true);
                helper.setText(R.id.btn_center,"取消订单");
                helper.setText(R.id.btn_right,"立即付款");

                helper.setGone(R.id.btn_left,false);
                helper.setGone(R.id.btn_center,true);
                helper.setGone(R.id.btn_right,true);
                break;
            case "2"://待发货
            case "3":
            case "4":
                helper.setText(R.id.tv_status,"待发货");
                // When an ID card is needed, only the upload button is shown; otherwise the bar is
                // hidden because this status offers no action.
                if ("1".equals(item.getIfNeedIdcard())){//需要身份证
                    helper.setText(R.id.btn_right,"上传身份证");
                    helper.setGone(R.id.btn_right,true);
                    helper.setGone(R.id.btn_left,false);
                    helper.setGone(R.id.btn_center,false);
                    helper.setGone(R.id.rl_bottom,true);
                }else{
                    helper.setGone(R.id.rl_bottom,false);
                }
                break;
            case "5": //清关中
                helper.setText(R.id.tv_status,"清关中");
                helper.setGone(R.id.rl_bottom,false);

                break;
            case "6": //待收货
                helper.setText(R.id.tv_status,"待收货");
                helper.setGone(R.id.rl_bottom,true);
                helper.setText(R.id.btn_left,"延长收货");
                helper.setText(R.id.btn_center,"查看物流");
                helper.setText(R.id.btn_right,"确认收货");
                // The extend button appears only when the ifdelay flag is "1"; the other two
                // buttons are always shown for this status.
                helper.setGone(R.id.btn_left, "1".equals(item.getIfdelay()));
                helper.setGone(R.id.btn_center,true);
                helper.setGone(R.id.btn_right,true);
                break;
            case "7"://待评价
                helper.setText(R.id.tv_status,"待评价");
                helper.setGone(R.id.rl_bottom,true);
                helper.setText(R.id.btn_right,"评价");
                helper.setGone(R.id.btn_left, false);
                helper.setGone(R.id.btn_center, false);
                helper.setGone(R.id.btn_right, true);
                break;
            case "8": //交易关闭
                helper.setText(R.id.tv_status,"交易关闭");
                helper.setGone(R.id.rl_bottom,true);
                helper.setText(R.id.btn_right,"删除订单");
                helper.setGone(R.id.btn_right,true);
                helper.setGone(R.id.btn_left,false);
                helper.setGone(R.id.btn_center,false);
                break;
            case "9"://已完成
                helper.setText(R.id.tv_status,"已完成");
                helper.setGone(R.id.rl_bottom,true);
                helper.setText(R.id.btn_right,"删除订单");
                helper.setGone(R.id.btn_right,true);
                helper.setGone(R.id.btn_left,false);
                // The center button is shown only when the first product's id matches the value
                // compared below; a null or empty list leaves isQrcode false.
                List<OrderProductListBean> orderProductList = item.getOrderProductList();
                boolean isQrcode = false;
                if (orderProductList!=null&&!orderProductList.isEmpty()){
                    OrderProductListBean orderProductListBean = orderProductList.get(0);
                    if (orderProductListBean != null){
                        isQrcode= TextUtils.equals(orderProductListBean.getProductId(),"10247");
                    }
                }
                if (isQrcode){
                    helper.setText(R.id.btn_center,"查看二维码");
                    helper.setGone(R.id.btn_center,true);
                }else {
                    // Clearing the text as well as hiding the button keeps a recycled row from
                    // carrying over an earlier label.
                    helper.setText(R.id.btn_center,"");
                    helper.setGone(R.id.btn_center,false);
                }
                break;
            case "10"://正在拼团中
                // parseInt throws NumberFormatException for a null or non-numeric remaining count;
                // a count of "3" puts 3 into the label, while "0" or a negative value shows the
                // plain label.
                if (Integer.parseInt(item.getLessNum()) > 0 ){
                    helper.setText(R.id.tv_status, "拼团中，还差"+item.getLessNum()+"人");
                }else {
                    helper.setText(R.id.tv_status, "拼团中");
                }

                helper.setText(R.id.btn_right,"邀请好友");
                helper.setBackgroundRes(R.id.btn_right,R.drawable.bg_dialog_colortheme_thirty);
                helper.setTextColor(R.id.btn_right,Color.WHITE);
                helper.setGone(R.id.rl_bottom,true);
                helper.setGone(R.id.btn_right,true);
                helper.setGone(R.id.btn_left,false);
                helper.setGone(R.id.btn_center,false);
                break;
            default:
                helper.setGone(R.id.rl_bottom,false);
                break;
        }

        // The order must carry a non-null product list here, because its size feeds the item
        // count: three products give a label starting 共3件商品.
        List<OrderProductListBean> orderProductList = item.getOrderProductList();

        helper.setText(R.id.tv_all_num, "共"+orderProductList.size()+"件商品  合计:");
        // The shown total is payMoney plus buyVipPrice, so values of 99.5 and 20 give ¥119.5.
        BigDecimal bigDecimal = new BigDecimal(item.getPayMoney());
        BigDecimal bigDecimalAdd = bigDecimal.add(new BigDecimal(item.getBuyVipPrice()));
        helper.setText(R.id.tv_all_price, "¥" + bigDecimalAdd.toString());

        helper.setNestView(R.id.item_tab_shop);
        RecyclerView rvShopList = helper.getView(R.id.rv_shop_list);
        rvShopList.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        rvShopList.setHasFixedSize(true);
        // A new inner adapter is built on every bind from this order's products, so a recycled row
        // never shows another order's items.
        OrderListShopAdapter orderListShopAdapter = new OrderListShopAdapter(R.layout.me_shop_item, orderProductList);
        rvShopList.setAdapter(orderListShopAdapter);

        // Whichever product is tapped, the whole order's detail page opens; the position is not
        // used.
        orderListShopAdapter.setOnItemClickListener((adapter, view, position) -> gotoDetails(item));
    }

    /**
     * Opens the order detail route with the order id. It navigates through the parent fragment
     * when the held fragment has one, and otherwise through the held fragment itself. The isGroup
     * flag is only written when true, so the receiver finds it absent rather than false.
     */
    public void gotoDetails(OrderListBean.ListBean item){
        BaseFragment baseFragment = (BaseFragment) this.baseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_GoOrderDetailsFragment_order_id",item.getId());
        if (isGroup)bundle.putBoolean("isGroup",true);

        if (baseFragment == null){
            this.baseFragment.start("/me/OrderDetailsFragment",bundle);
        }else {
            baseFragment.start("/me/OrderDetailsFragment",bundle);
        }
    }
}
