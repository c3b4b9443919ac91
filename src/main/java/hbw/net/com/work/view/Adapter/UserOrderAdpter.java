/*
 * Shows a user's orders in a RecyclerView, one row per UserOrder with its title, end time,
 * quantity, image and status label, and opens OrderInfoActivity for the tapped order. Rows are
 * added by AddAll and removed by clear, and neither refreshes the view, so the caller must call
 * notifyDataSetChanged afterwards.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import hbw.net.com.work.Filds.UserOrder;
import hbw.net.com.work.R;
import hbw.net.com.work.view.Main.OrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class UserOrderAdpter extends RecyclerView.Adapter<UserOrderAdpter.ViewHolder> {

    private Context mContext;
    private List<UserOrder> gaoActions;

    /**
     * A null context returns before anything is assigned, so both the context and the order list
     * stay unset.
     */
    public UserOrderAdpter(Context mContext) {
        if (mContext == null) return;
        this.mContext = mContext;
        gaoActions = new ArrayList<>();
    }

    public void addOnItemClickLitener(OnItemClickLitener onClickLitener) {
        mOnItemClickLitener = onClickLitener;
    }


    /**
     * Callback with no arguments, so it cannot tell which order was tapped.
     */
    public interface OnItemClickLitener {
        void onItemClick();
    }

    @Override
    public int getItemCount() {
        return gaoActions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reclcer_order_user_list, parent, false);//添加布局
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, int i) {
        // Every field is set on each bind because a holder is reused for different orders.
        final UserOrder order = gaoActions.get(i);
        viewHolder.orderTitle.setText(order.getPtitle());
        viewHolder.orderTime.setText(order.getEndtime());
        viewHolder.orderCount.setText("数量：" + order.getOnum());
        Glide.with(mContext).load(order.getPpath()).centerCrop().into(viewHolder.orderImg);

        // Status codes map as 0 unpaid, 1 paid, 2 shipped, 3 success, 4 failed and 6 refunded. Any
        // other code, 5 for example, sets an empty label so a reused row does not keep the
        // previous text.
        if (order.getOstate().equals("0")) {
            viewHolder.orderStatus.setText("待支付");
        } else if (order.getOstate().equals("1")) {
            viewHolder.orderStatus.setText("已支付");
        } else if (order.getOstate().equals("2")) {
            viewHolder.orderStatus.setText("已发货");
        } else if (order.getOstate().equals("3")) {
            viewHolder.orderStatus.setText("成功");
        } else if (order.getOstate().equals("4")) {
            viewHolder.orderStatus.setText("失败");
        } else if (order.getOstate().equals("6")) {
            viewHolder.orderStatus.setText("已退款");
        } else {
            viewHolder.orderStatus.setText("");
        }

        // Passes the order id as the "id" extra to the detail screen.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderInfoActivity.class);
                intent.putExtra("id", order.getId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, using the ids on
     * each field.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.order_img)
        ImageView orderImg;
        @BindView(R.id.order_title)
        TextView orderTitle;
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.order_sub)
        TextView orderSub;

        public ViewHolder(View arg0) {
            super(arg0);
            ButterKnife.bind(this, arg0);
        }
    }

    /**
     * Removes all orders without notifying the adapter.
     */
    public void clear() {
        gaoActions.clear();
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Appends after the existing orders, keeping their order, and does not notify the adapter.
     */
    public void AddAll(List<UserOrder> _list) {
        gaoActions.addAll(_list);
    }

}
