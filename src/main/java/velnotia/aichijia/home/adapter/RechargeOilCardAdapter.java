/*
 * Lists oil-card top-up options in two row styles chosen by stock: a row whose inventory parses
 * above zero gets the selectable layout, and any other row gets the restocking layout.
 * getItemViewType picks the style, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder sends stocked rows to convert, which fills in the prices and wires the tap that
 * sets the chosen index. Out-of-stock rows get no listener, so they can never become the chosen
 * row. The list is held by reference and replaced whole by setNewData.
 */
package velnotia.aichijia.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteza.lib_common.shop_model.AttributesListDTOBean;

import java.util.List;

import velnotia.aichijia.home.R;

public class RechargeOilCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chosen row index, read by callers; -1 means nothing is chosen.
     */
    public int position = -1;
    private List<AttributesListDTOBean> list;
    private static final int TYPE_HAVE = 1;//库存
    private static final int TYPE_NO = 0;//没有库存
    private Context context=null;


    public RechargeOilCardAdapter(List<AttributesListDTOBean> data) {
        this.list=data;
    }

    /**
     * Returns null past the end of the list instead of throwing, so a row bound after the list
     * shrank is simply left unfilled.
     */
    public @Nullable
    AttributesListDTOBean getItem(int position) {
        if (position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }


    /**
     * Casts to HaveInventoryHolder, so it must only be called for stocked rows, as
     * onBindViewHolder does; the data comes from the holder's current adapter position.
     */
    protected void convert(RecyclerView.ViewHolder helper) {
        final int adapterPosition = helper.getAdapterPosition();
        AttributesListDTOBean item = getItem(adapterPosition);
        if (item != null) {
            HaveInventoryHolder holder =(HaveInventoryHolder)helper;
            holder.priceText.setText("会员价" + getPrice(item.getVipPrice()) + "元");
            holder.sellingPriceText.setText("面值" + getPrice(item.getOriginalPrice()) + "元");
            View view = holder.linearLayoutCompat;
            if (position == adapterPosition) {
                view.setBackgroundResource(R.drawable.bg_f4f4f4_r10_fda202);
            } else {
                view.setBackgroundResource(R.drawable.bg_f4f4f4_r10);

            }
            // A tap stores the index captured at bind time and refreshes every row, which moves
            // the highlight off the previously chosen row.
            view.setOnClickListener(v -> {
                position = adapterPosition;
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Holder for out-of-stock rows; it has no root-view field because these rows are never
     * highlighted or made clickable.
     */
    private static class NoInventoryHolder extends RecyclerView.ViewHolder {
        TextView priceText;//价钱
        TextView sellingPriceText;//售价

        public NoInventoryHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.actv_price);
            sellingPriceText = itemView.findViewById(R.id.actv_selling_price);

        }
    }

    private static class HaveInventoryHolder extends RecyclerView.ViewHolder {
        TextView priceText;//价钱
        TextView sellingPriceText;//售价
        LinearLayoutCompat linearLayoutCompat;

        public HaveInventoryHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.actv_price);
            sellingPriceText = itemView.findViewById(R.id.actv_selling_price);
            linearLayoutCompat = itemView.findViewById(R.id.llc_root);
        }
    }

    /**
     * Cuts only an exact ".00" ending: "50.00" gives "50" and "49.50" stays; null or empty is
     * returned unchanged.
     */
    private String getPrice(String price) {
        try {
            if (!TextUtils.isEmpty(price)) {
                if (price.endsWith(".00")) {
                    price = price.substring(0, price.length() - 3);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * 获取布局类型：有库存或无库存
     */
    @Override
    public int getItemViewType(int position) {
        // Defaults to TYPE_NO, so a missing or non-numeric inventory, whose parse throws into the
        // catch, shows as out of stock; for example "3" gives TYPE_HAVE and "0" gives TYPE_NO.
        int type=TYPE_NO;
        try {
            int i=Integer.parseInt(list.get(position).getInventory());
            if(i>0){
                type=TYPE_HAVE;
            }else{
                type=TYPE_NO;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the context of the first parent; later calls leave it unchanged.
        if(context==null)context=parent.getContext();
        if(viewType==TYPE_HAVE){//正常的库存
              View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_oil_card,parent,false);
            return new HaveInventoryHolder(view);
        }else{//没有
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_oil_card_no,parent,false);
            return new NoInventoryHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof  HaveInventoryHolder){//有货
            convert(holder);
        }else{//无货
            AttributesListDTOBean item = getItem(holder.getAdapterPosition());
            if (item != null) {
                NoInventoryHolder holder1 = (NoInventoryHolder) holder;
                holder1.priceText.setText("会员价" + getPrice(item.getVipPrice()) + "元");
                // The face-value slot shows a restocking label instead of a price.
                holder1.sellingPriceText.setText("补货中");
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row; position is not reset, so the same index
     * stays chosen in the new data.
     */
    public void setNewData(List<AttributesListDTOBean> linkedList) {
        this.list = linkedList;
        notifyDataSetChanged();
    }

}
