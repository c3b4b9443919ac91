/*
 * Lists UserAddressAction entries as rows showing name, phone and address, and marks at most one
 * row, the one at selectIndex, as selected. A tap stores that row's position as selectIndex and
 * rebinds all rows so only it shows the selected image. It then passes the tapped address to an
 * optional listener. Add, AddAll, Del and clear change the actions list, but none of them notifies
 * the RecyclerView or changes selectIndex.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.UserAddressAction;

public class RecyclerCheckAddressAdapter extends RecyclerView.Adapter<RecyclerCheckAddressAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    List<UserAddressAction> actions;

    /**
     * A null context makes the constructor return before actions is created, so the list stays
     * null.
     */
    public RecyclerCheckAddressAdapter(Context context) {
        if (context == null) {
            return;
        }
        this.mContext = context;
        actions = new ArrayList<>();
    }

    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    private int selectIndex = 0;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, UserAddressAction item);
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reclcer_pay_check_address, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        UserAddressAction action = actions.get(i);
        viewHolder.itemShouhuodizhiName.setText(action.getDname());
        viewHolder.itemShouhuodizhiPhone.setText(action.getDphone());
        viewHolder.itemShouhuodizhiDizhi.setText(action.getDaddressSSQ() + " " + action.getDaddress());
        if (selectIndex == i) {
            viewHolder.itemShouhuodizhiImage.setImageResource(R.mipmap.xuanzhong);
        } else {
            viewHolder.itemShouhuodizhiImage.setImageResource(R.mipmap.weixuanzhong);
        }
        viewHolder.item.setOnClickListener(this);
        // The tag holds the position as an Integer for onClick. It is refreshed on each bind
        // because recycled holders move between positions.
        viewHolder.item.setTag(i);
    }

    @Override
    public void onClick(View v) {
        // Example: a tap on the row bound at position 2 sets selectIndex to 2.
        // notifyDataSetChanged then rebinds every row, so the previously selected row switches to
        // weixuanzhong. The item passed to the listener is read after this change, at the new
        // selectIndex.
        selectIndex = Integer.parseInt(v.getTag().toString());
        notifyDataSetChanged();
        if (mOnItemClickLitener != null) {
            mOnItemClickLitener.onItemClick(v, actions.get(selectIndex));
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shouhuodizhi_image)
        ImageView itemShouhuodizhiImage;
        @BindView(R.id.item_shouhuodizhi_name)
        TextView itemShouhuodizhiName;
        @BindView(R.id.item_shouhuodizhi_phone)
        TextView itemShouhuodizhiPhone;
        @BindView(R.id.item_shouhuodizhi_dizhi)
        TextView itemShouhuodizhiDizhi;
        @BindView(R.id.item)
        LinearLayout item;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void Add(UserAddressAction action) {
        actions.add(action);
    }

    public void AddAll(List<UserAddressAction> list) {
        this.actions.addAll(list);
    }

    public void Del(UserAddressAction item) {
        actions.remove(item);
    }

    public void Del(int index) {
        actions.remove(index);

    }

    public void clear() {
        actions.clear();
    }


}
