/*
 * Lists saving records from a SaveListBean with a plain RecyclerView adapter. Each row is inflated
 * from group_details_item, its views are looked up once in the ViewHolder, and onBindViewHolder
 * fills them from the list entry at that position. The row count comes from the same list, so the
 * bean and its list must be non-null before the RecyclerView asks for a count.
 */
package velnotia.aichijia.com.module_group.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evteza.lib_common.shop_model.SaveListBean;

import velnotia.aichijia.com.module_group.R;

public class GroupDetailsAdapter extends RecyclerView.Adapter<GroupDetailsAdapter.ViewHolder> {
    private Context context;
    private SaveListBean saveListBean;

    /**
     * Caches the five child views found at inflation, so binding does not search the view tree
     * again each time the row is reused.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView menu_icon;
        TextView money_details;
        TextView menu_name;
        TextView money_total;
        TextView date_text;

        public ViewHolder(View view) {
            super(view);
            menu_icon = view.findViewById(R.id.menu_icon);
            money_details = view.findViewById(R.id.money_details);
            menu_name = view.findViewById(R.id.menu_name);
            money_total = view.findViewById(R.id.money_total);
            date_text = view.findViewById(R.id.date_text);
        }
    }

    public GroupDetailsAdapter(Context context, SaveListBean saveListBean) {
        this.context = context;
        this.saveListBean = saveListBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.group_details_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Builds the "member price saved X yuan, postage saved Y yuan" line from two fields; for
        // example, 5 and 2 give 会员价省5元，邮费省2元. The list is read afresh on every bind, so changes to
        // it appear only after a notify call.
        holder.money_details.setText("会员价省"+saveListBean.getList().get(position).getSaveShop()+"元，邮费省"+saveListBean.getList().get(position).getSavePostAge()+"元");
        holder.menu_name.setText(saveListBean.getList().get(position).getTitle());
        holder.money_total.setText(saveListBean.getList().get(position).getSaveMoney());
        holder.date_text.setText(saveListBean.getList().get(position).getSaveTime());
        // The icon is loaded with the context passed to the constructor.
        Glide.with(context).load(saveListBean.getList().get(position).getPic()).into(holder.menu_icon);
    }

    @Override
    public int getItemCount() {
        return saveListBean.getList().size();
    }
}
