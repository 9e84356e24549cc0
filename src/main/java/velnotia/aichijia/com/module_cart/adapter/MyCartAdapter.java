/*
 * Binds each cart entry to one row: the selection icon, off-shelf and out-of-stock banners, the
 * product image and text, a price block with member and non-member layouts, and an editable
 * quantity. The host sets isVip and isDelete through the setters, and convert reads both on every
 * bind, so a change shows only after rows are rebound. When the quantity field loses focus, the
 * typed value is clamped to 1–999. Outside edit mode the new value is then sent through
 * updateProductNumberById, which needs a logged-in user model and the fragment held by the
 * supplied CartViewListModel.
 */
package velnotia.aichijia.com.module_cart.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.CartBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.SpannableStringUtils;
import com.evteza.lib_common.util.ToastUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.CartViewListModel;

public class MyCartAdapter extends BaseQuickAdapter<CartBean.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * When true, rows use the member layout: the member price sits above a struck-through grey
     * mall price.
     */
    private boolean isVip;
    /**
     * Edit (delete) mode flag: the check icon then follows only ifmark, and quantity edits are not
     * sent to the server.
     */
    private boolean isDelete;

    /**
     * Supplies the fragment whose lifecycle bounds the quantity-update request, so its
     * mBaseFragment must be set before any quantity is edited.
     */
    private CartViewListModel viewListModel;

    public MyCartAdapter(int layoutResId, List<CartBean.ListBean> data, CartViewListModel viewListModel) {
        super(layoutResId, data);
        this.viewListModel = viewListModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.ListBean item) {

        // 根据 ifmark字段 判断当前 商品 是否选中
        // 1为选中, 0为未选中
        if ("1".equals(item.getIfmark())) {
            helper.setBackgroundRes(R.id.tv_check, R.mipmap.ic_me_selection_red);
        } else {
            helper.setBackgroundRes(R.id.tv_check, R.mipmap.ic_me_no_selection);
        }

        // 根据 商品的状态  控制购物车页的 选中按钮 显示/隐藏
        // productStatus 为 2 表示上架, 其余为下架
        if (!"2".equals(item.getProductStatus())) {
            // Any status other than "2" shows the off-shelf banner and swaps in the unselectable
            // icon, overriding the ifmark icon chosen above.
            helper.setGone(R.id.ll_under_shelf, true);
            helper.setBackgroundRes(R.id.tv_check, R.mipmap.iv_cart_no_select);
        } else {
            helper.setGone(R.id.ll_under_shelf, false);
        }

        // 根据 库存字段 修改 布局显示
        if (item.getInventory() == 0) {
            // Zero stock likewise shows the out-of-stock banner and the unselectable icon; a row
            // can trip both checks at once.
            helper.setGone(R.id.ll_under_num, true);
            helper.setBackgroundRes(R.id.tv_check, R.mipmap.iv_cart_no_select);
        } else {
            helper.setGone(R.id.ll_under_num, false);
        }

        // 编辑(删除)模式下 只根据 ifmark 显示商品的选中状态
        if (isDelete) {
            // 先将所有 商品 改为未选中
            helper.setBackgroundRes(R.id.tv_check, R.mipmap.ic_me_no_selection);
            // 之前是选中的商品 选中
            if ("1".equals(item.getIfmark())) {
                // In edit mode the icon is reset from ifmark alone, replacing the off-shelf and
                // out-of-stock icons so every row shows its real selection.
                helper.setBackgroundRes(R.id.tv_check, R.mipmap.ic_me_selection_red);
            } else {
                helper.setBackgroundRes(R.id.tv_check, R.mipmap.ic_me_no_selection);
            }
        }

        // 设置图片、商品名称、规格、商城国家标签、商城价、商品数量
        LoadImageHelper.setLoadImage(mContext, item.getProductPic(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_product));

        TextView tvTopPrice = helper.getView(R.id.tv_top_price);
        TextView tvReducePrice = helper.getView(R.id.tv_reduce_price);
        LinearLayout llVipPrice = helper.getView(R.id.ll_vip_price);
        LinearLayout llChoiceNum = helper.getView(R.id.ll_choice_num);
        // The four price-area views are children of a RelativeLayout, and their params are edited
        // in place so the member branch can restack them.
        RelativeLayout.LayoutParams paramsTopPrice = (RelativeLayout.LayoutParams) tvTopPrice.getLayoutParams();
        RelativeLayout.LayoutParams paramsReducePrice = (RelativeLayout.LayoutParams) tvReducePrice.getLayoutParams();
        RelativeLayout.LayoutParams paramsVipPrice = (RelativeLayout.LayoutParams) llVipPrice.getLayoutParams();
        RelativeLayout.LayoutParams paramsChoiceNum = (RelativeLayout.LayoutParams) llChoiceNum.getLayoutParams();

        // 包含  vip 和  非vip 两种价格展示
        // tv_top_price : 商城价
        // tv_vip_price : 会员价
        if (isVip) {
            // Member stacking order is attribute name, member price, mall price, price drop, with
            // the quantity picker aligned to the mall price's bottom edge; the other branch adds
            // no rules.
            paramsVipPrice.addRule(RelativeLayout.BELOW, R.id.tv_product_attribute_name);
            paramsTopPrice.addRule(RelativeLayout.BELOW, R.id.ll_vip_price);
            paramsReducePrice.addRule(RelativeLayout.BELOW, R.id.tv_top_price);
            paramsChoiceNum.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_top_price);
            SpannableStringBuilder builder = SpannableStringUtils.getBuilder("商城价")
                    .append("¥" + item.getOriginalPrice()).setStrikethrough()
                    .create();  //  setStrikethrough 添加删除线
            helper.setText(R.id.tv_top_price, builder);
            helper.setTextColor(R.id.tv_top_price, Color.parseColor("#A1A1A1"));
        } else {
            // Without membership the mall price is the main price, so it has no strikethrough, is
            // scaled 1.1x and is drawn darker.
            SpannableStringBuilder builder = SpannableStringUtils.getBuilder("商城价")
                    .append("¥" + item.getOriginalPrice()).setProportion(1.1f)
                    .create();
            helper.setText(R.id.tv_top_price, builder);
            helper.setTextColor(R.id.tv_top_price, Color.parseColor("#323232"));
        }
        // 设置会员价格布局
        String vipPrice = item.getVipPrice().contains(".") ? item.getVipPrice() : item.getVipPrice() + ".00";
        // The member price is normalised to two decimals and the fraction drawn at 0.7 scale: "12"
        // becomes "12.00" and shows ¥12.00, while "12.5" splits into "12" and "5", and the
        // one-digit fraction is padded to "50", giving ¥12.50.
        SpannableStringBuilder builderVipPrice = SpannableStringUtils.getBuilder("¥" + vipPrice.split("\\.")[0])
                .append(".")
                .append(vipPrice.split("\\.")[1].length() == 2 ? vipPrice.split("\\.")[1] : vipPrice.split("\\.")[1] + "0")
                .setProportion(0.7f)
                .create();
        helper.setText(R.id.tv_vip_price, builderVipPrice);

        // 比加入购物车降多少钱
        if (new BigDecimal(item.getReducePrice()).compareTo(new BigDecimal(BigInteger.ZERO)) > 0) {    //判断数字是否为POSITIVE
            // reducePrice is parsed as a BigDecimal, so "3.5" shows a 3.5 yuan drop; "0" or a
            // negative amount clears the field so a recycled row keeps no stale text.
            helper.setText(R.id.tv_reduce_price, "比加入购物车降" + item.getReducePrice() + "元");
        } else {
            helper.setText(R.id.tv_reduce_price, "");
        }

        // 每个条目的商品个数
        final int[] productNum = {Integer.parseInt(item.getProductNumber())};

        // productNum is a one-element array so the focus listener below, which can only capture
        // effectively final locals, can still update the count it compares against after each
        // submit.
        helper.setText(R.id.tv_product_number, productNum[0] + "");
        LoadImageHelper.setLoadImage(helper.itemView.getContext(), item.getTradeIcon(), R.mipmap.ic_loading, (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_product_attribute_name, item.getAttributesName()).
                setText(R.id.tv_product_name, item.getProductName());

        // 设置条目中各个点击事件
        helper.addOnClickListener(R.id.tv_check);
        // Clicks on these ids are delivered to whatever child-click listener is set on the
        // adapter; only the ids are registered here.
        helper.addOnClickListener(R.id.action_add);
        helper.addOnClickListener(R.id.action_minus);
        helper.addOnClickListener(R.id.btnDelete);
        helper.addOnClickListener(R.id.tv_product_attribute_name);
        helper.addOnClickListener(R.id.iv_product);
        helper.addOnClickListener(R.id.tv_product_name);

        // 获取商品个数选择 EditText
        EditText tvProductNumber = helper.getView(R.id.tv_product_number);
        // 控制光标位置
        tvProductNumber.setSelection(("" + productNum[0]).length());

        // 设置 editText 商品数量事件
        tvProductNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Validation runs on focus loss rather than on each keystroke, so the field is checked
            // once, when the user leaves it.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // editText 失去焦点时 校验并提交商品数量
                if (!hasFocus) {
                    String s = tvProductNumber.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        // Both bounds test the typed number: 0 or a negative becomes 1, and 1000
                        // or more becomes 999, with the cursor moved after the new text.
                        int number = Integer.parseInt(s);
                        if (number < 1) {
                            // 如果填的数字小于 1
                            tvProductNumber.setText("1");
                            tvProductNumber.setSelection(1);
                        }

                        if (number > 999) {
                            // 如果填的数字大于 999
                            tvProductNumber.setText("999");
                            tvProductNumber.setSelection(3);
                        }

                    } else {
                        // 如果填的为空, 赋值为1
                        tvProductNumber.setText("1");
                        tvProductNumber.setSelection(1);
                    }
                    // 调用接口请求更新最新的商品个数信息  同步更新
                    // 判断商品个数是否有修改
                    String newStr = tvProductNumber.getText().toString();
                    // Example: the row held 2 and the user typed 0, so the field now reads 1;
                    // because 1 differs from 2 and edit mode is off, "1" is sent and productNum
                    // becomes 1, and typing 1 again sends nothing.
                    if (productNum[0] != Integer.parseInt(newStr) && !isDelete) {
                        // 控制编辑状态下不调接口
                        updateProductNumberById(tvProductNumber, item.getId(), newStr);
                        productNum[0] = Integer.parseInt(newStr);
                    }
                }
            }
        });
    }

    /**
     * Sends one quantity change for the cart entry id and returns without a request when no user
     * model is logged in. On success the field loses focus; on failure the server message is
     * toasted and the field keeps the typed value.
     */
    public void updateProductNumberById(EditText editText, String id, String number) {
        if (AppUtil.getUserModel() == null) {
            return;
        }
        String token = AppUtil.getUserModel().getToken();

        // Binding to the fragment's lifecycle ends the subscription when that fragment goes away,
        // so the callbacks do not touch a detached view.
        RemoteDataSource.INSTANCE.updateProductNumberById(token, id, number)
                .compose(viewListModel.mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        editText.clearFocus();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * Only read inside convert, so visible rows switch price layout once they are rebound.
     */
    public void setIsVip(boolean vip) {
        isVip = vip;
    }

    /**
     * Also gates quantity uploads: focus changes made while this is true send nothing to the
     * server.
     */
    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
