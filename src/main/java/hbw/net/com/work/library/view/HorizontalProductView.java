/*
 * Shows a horizontally scrolling row of product cards, one per list item, and opens a detail
 * screen when a card is tapped. Every constructor ends in the three-argument one, which creates
 * the single horizontal LinearLayout that holds all cards. setDatList only stores the list, so
 * build must be called afterwards for changes to appear. build clears the row and inflates one
 * card per item, filling in title, sales count and price, loading a rounded image through Glide
 * and adding a click handler.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import hbw.net.com.work.Filds.QueryTypeByProduct;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.vendor.RoundedCornersTransform;
import hbw.net.com.work.view.Main.TehuiItemActivity;

import java.util.ArrayList;
import java.util.List;

public class HorizontalProductView extends HorizontalScrollView {
    /**
     * Starts empty so that calling build before setDatList shows no cards instead of failing.
     * After setDatList it is the caller's list itself, and a null argument would make the loop in
     * build throw a NullPointerException.
     */
    private List<QueryTypeByProduct> lists = new ArrayList<>();
    private Context mContext;

    private LinearLayout linearLayout;

    /**
     * Chains to the three-argument constructor so initView runs once, whichever constructor the
     * layout inflater picks.
     */
    public HorizontalProductView(Context context) {
        this(context, null);
    }

    public HorizontalProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        linearLayout = new LinearLayout(mContext);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView takes only one direct child, so every card goes into this row
        // rather than into the scroll view.
        addView(linearLayout);
    }

    public void setDatList(List<QueryTypeByProduct> lists) {
        this.lists = lists;
    }


    public void build() {
        // Clearing first keeps repeated build calls from stacking duplicate cards.
        linearLayout.removeAllViews();
        for (QueryTypeByProduct data : lists) {
            dwView(data);
        }
    }


    private void dwView(final QueryTypeByProduct data) {
        // Passing the row as parent with attachToRoot false applies the layout's own size params,
        // and the card is attached explicitly at the end of this method.
        View view = LayoutInflater.from(mContext).inflate(R.layout.horizontal_product_view, linearLayout, false);
        TextView hori_pro_text = view.findViewById(R.id.hori_pro_text);
        TextView hori_pro_yshou = view.findViewById(R.id.hori_pro_yshou);
        TextView hori_pro_price = view.findViewById(R.id.hori_pro_price);
        ImageView hori_pro_img = view.findViewById(R.id.hori_pro_img);
        hori_pro_text.setText(data.getPtitle());
        hori_pro_yshou.setText("已售" + data.getVolumes());
        hori_pro_price.setText("￥" + data.getPprice());
        RoundedCornersTransform transform = new RoundedCornersTransform(
                mContext, Comm.dip2px(mContext, 10));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions options = RequestOptions.bitmapTransform(transform);
        Glide.with(mContext).load(data.getPpath()).centerCrop().apply(options).into(hori_pro_img);
        // data is final so the anonymous listener can capture it, and each card opens the detail
        // screen for its own item's id.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TehuiItemActivity.class);
                intent.putExtra("Type", "2");
                intent.putExtra("Id", data.getPid());
                mContext.startActivity(intent);
            }
        });
        linearLayout.addView(view);

    }

}
