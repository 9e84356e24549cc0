/*
 * Binds ProductBean rows with vlayout_item_vip3. It picks the discount line from a jump type fixed
 * at construction for the whole list, and loads the product picture through LoadImageHelper.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.shop_model.ProductBean;

import java.util.List;

import velnotia.aichijia.com.module_group.R;

public class ProductCategoryAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * Shared by every row; there is no setter, so using a different jump type needs a new adapter.
     */
    private String jumpType;

    public ProductCategoryAdapter(List<ProductBean> data,String jumpType) {
        super(R.layout.vlayout_item_vip3, data);
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.tv_product_name,item.getProductName());

        // "201" and "202" show the item's title, and every other value shows the discount as
        // 会员{discount}折起; for example, 8 gives 会员8折起. jumpType must be non-null, because a switch
        // on a null String throws.
        switch (jumpType ){
            case "201":
            case "202":
               helper.setText(R.id.tv_discount,item.getTitle());
                break;
            default:
                helper.setText(R.id.tv_discount,"会员"+item.getDiscount()+"折起");
                break;
        }


        LoadImageHelper.setCircleImage(mContext,item.getProductPic(),R.mipmap.ic_loading_small,(ImageView) helper.getView(R.id.iv_product_pic));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
