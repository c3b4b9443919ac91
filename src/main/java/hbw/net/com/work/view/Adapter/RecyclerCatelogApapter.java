/*
 * Feeds a sticky-header RecyclerView from one mixed list, _list, that holds ticket price rows
 * (SsPriceAction), HTML strings and scenic spots (ScenicSpot). getItemViewType maps these to types
 * 0, 1 and 2, and onBindViewHolder fills each layout by checking the item's class. The group map
 * counts the price rows and spots put into _list. getHeaderId and the expand logic both assume the
 * price rows sit at the front of _list, so setSsPirceS has to come before AddWebView and AddSpot.
 * Price rows start collapsed to sSpriceCount, and the last visible one offers a button that
 * inserts the rest in place.
 */
package hbw.net.com.work.view.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import hbw.net.com.work.Filds.ScenicSpot;
import hbw.net.com.work.Filds.SsPriceAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.vendor.CutsomChromeClient;
import hbw.net.com.work.library.view.ProgressWebView;
import hbw.net.com.work.view.Main.ScenicSpotItemActivity;
import hbw.net.com.work.view.jsCode.WebJsCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//榜单下的内容列表
public class RecyclerCatelogApapter extends RecyclerView.Adapter<RecyclerCatelogApapter.BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Full price list as last passed to setSsPirceS; while collapsed only its first sSpriceCount
     * entries are in _list.
     */
    private List<SsPriceAction> ssPriceActions = new ArrayList<>();
    /**
     * Spots appended by AddSpot; the same objects are also appended to _list, which is what gets
     * displayed.
     */
    private List<ScenicSpot> spots = new ArrayList<>();
    /**
     * Rows actually shown, in display order; getItemCount, the view types, binding and the header
     * ids all read from this list.
     */
    private List<Object> _list = new ArrayList<>();
    private Context mContext;
    /**
     * Keys "ssPrice" (price rows currently in _list) and "ScenicSpot" (spots added); both are put
     * up front so the get-plus-one updates never unbox a missing value.
     */
    private HashMap<String, Integer> group = new HashMap<>();
    private boolean isOpenSprice = false;//当前门票价格列表是否展开
    private int sSpriceCount = 10;//默认显示门票的条目数量
    private String Rid;//榜单ID
    /**
     * Board title put into detail intents and shown in the spot header; empty until setRnameTitle
     * is called.
     */
    private String RnameTitle = "";

    public RecyclerCatelogApapter(Context context) {
        mContext = context;
        group.put("ssPrice", 0);
        group.put("ScenicSpot", 0);
    }

    /**
     * Empties all three lists and zeroes both counters but does not notify the view. isOpenSprice
     * is left as it is, so a later setSsPirceS still follows whichever branch it was on.
     */
    public void clear() {
        ssPriceActions.clear();
        spots.clear();
        _list.clear();
        group.put("ssPrice", 0);
        group.put("ScenicSpot", 0);
    }

    /**
     * Sets the title and id put into detail intents; price rows send both, spot rows send only the
     * title.
     */
    public void setRnameTitle(String title, String id) {
        this.RnameTitle = title;
        Rid = id;
    }

    /**
     * Resets the price counter to 0 so initSprice counts from the start, then adds rows according
     * to the current expand state and refreshes.
     */
    public void setSsPirceS(List<SsPriceAction> data) {
        group.put("ssPrice", 0);
        this.ssPriceActions = data;
        initSprice();
        notifyDataSetChanged();
    }

    /**
     * Appends one HTML fragment as a type 1 row and does not count it in group. Added right after
     * the price rows, it sits at the index equal to the price count, which gets no header.
     */
    public void AddWebView(String html) {
        _list.add(html);
        notifyDataSetChanged();
    }

    /**
     * Appends the spot to both lists and bumps its counter; each call refreshes the whole list.
     */
    public void AddSpot(ScenicSpot scenicSpot) {
        this.spots.add(scenicSpot);
        _list.add(scenicSpot);
        group.put("ScenicSpot", group.get("ScenicSpot") + 1);
        notifyDataSetChanged();
    }

    /**
     * Collapsed, it appends at most sSpriceCount entries and counts each one. Expanded, it inserts
     * the remaining entries at their own index, relying on rows 0 to count-1 of _list being the
     * shown prices. Example: 25 prices collapsed gives a count of 10; expanding then inserts
     * entries 10 to 24 at positions 10 to 24, the count becomes 25, and later rows shift down.
     */
    private void initSprice() {
       int i = 0;
        if (!isOpenSprice) {
            for (SsPriceAction str : this.ssPriceActions) {
                if (i < sSpriceCount) {//只保留前sSpriceCount条价格信息
                    group.put("ssPrice", group.get("ssPrice") + 1);
                    _list.add(str);
                }
                i++;
            }
        } else {
            if (this.ssPriceActions.size() > group.get("ssPrice")) {
                for (int index = group.get("ssPrice"); index < this.ssPriceActions.size(); index++) {
                    group.put("ssPrice", group.get("ssPrice") + 1);
                    _list.add(index, this.ssPriceActions.get(index));
                }
            }
        }
    }

    /**
     * View type 0 gets the price row layout, 1 the web layout, and any other type the spot layout.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_catelog_item, parent, false));
        }
        if (viewType == 1) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_catelog_web, parent, false));
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_scenic_spot, parent, false));
    }

    /**
     * Plain holder; onBindViewHolder looks up the child views by id on every bind.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Three independent class checks, each handling one kind of item in _list.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (_list.get(position) instanceof SsPriceAction) {
            final SsPriceAction oData = (SsPriceAction) _list.get(position);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(oData.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.price)).setText(oData.getSvalue());
            ((TextView) holder.itemView.findViewById(R.id.slen)).setText(oData.getSdiscount());

            // Alternates backgrounds by position: 0 is white, 1 grey, 2 white again.
            if (position % 2 == 0) {
                holder.itemView.findViewById(R.id.item_line).setBackgroundColor(Color.WHITE);
            } else {
                holder.itemView.findViewById(R.id.item_line).setBackgroundColor(Color.parseColor("#F2F2F2"));
            }

            // The hot badge shows only on positions 0 to 5, the first six rows.
            if (position > 5) {
                holder.itemView.findViewById(R.id.catelog_hot).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.catelog_hot).setVisibility(View.VISIBLE);
            }

            // Only the last shown price row gets the footer line, for example position 9 when 10
            // prices are shown.
            if (position >= group.get("ssPrice") - 1) {
                //显示展开更多按钮
                holder.itemView.findViewById(R.id.more_line).setVisibility(View.VISIBLE);
                // The expand button appears only when there are more than sSpriceCount prices and
                // the list is still collapsed; after expanding, the footer line stays but the
                // button hides.
                if (ssPriceActions.size() > sSpriceCount && !isOpenSprice) {
                    LinearLayout more = (LinearLayout) holder.itemView.findViewById(R.id.more);
                    more.setVisibility(View.VISIBLE);
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag must be set before initSprice so that it takes the insert
                            // branch instead of appending the first rows again.
                            isOpenSprice = true;
                            initSprice();
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.itemView.findViewById(R.id.more).setVisibility(View.GONE);
                }
            } else {
                holder.itemView.findViewById(R.id.more_line).setVisibility(View.GONE);
            }

            // The bound item is stored as the tag, and the listener reads it back from the clicked
            // view.
            holder.itemView.findViewById(R.id.item_line).setTag(oData);
            holder.itemView.findViewById(R.id.item_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SsPriceAction action = (SsPriceAction) v.getTag();
                    Intent intent = new Intent(mContext, ScenicSpotItemActivity.class);
                    intent.putExtra("id", action.getSSid());
                    intent.putExtra("rname", RnameTitle);
                    intent.putExtra("rid", Rid);
                    mContext.startActivity(intent);
                }
            });
        }
        //WebView
        if (_list.get(position) instanceof String) {
            String oData = (String) _list.get(position);
            ProgressWebView webView = holder.itemView.findViewById(R.id.web_view);

            webView.setBackgroundColor(0);// 设置背景色透明
            webView.getSettings().setJavaScriptEnabled(true);//设置使用够执行JS脚本
            webView.getSettings().setSupportZoom(true);//设置可以支持缩放
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//设置滚动条的样式
            webView.getSettings().setSupportMultipleWindows(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条在WebView内侧显示
            // User agent built from the device's Android release and model, followed by a fixed
            // app suffix.
            webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + " " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android");
            webView.requestFocus();//设置获取用户的焦点

            webView.setWebViewClient(new CutsomChromeClient(webView, mContext));//自定义

            //注册和H5交互的接口
            webView.addJavascriptInterface(new WebJsCall(mContext), "client");


            // The HTML is wrapped in a padded div, passed through Comm.getHtmlHead and loaded with
            // a null base URL. The settings, client, interface and content are all applied again
            // on every bind of this row.
            webView.loadDataWithBaseURL(null, Comm.getHtmlHead("<div style='padding:10px'>" + oData + "</div>"), "text/html", "utf-8", null);
        }
        //榜单列表
        if (_list.get(position) instanceof ScenicSpot) {
            final ScenicSpot oData = (ScenicSpot) _list.get(position);
            LinearLayout viewById = (LinearLayout) holder.itemView.findViewById(R.id.scenic_click);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) viewById.getLayoutParams();
            // Left, right and bottom margins of 10dp are written into the existing layout params
            // on each bind.
            params1.setMargins((int) mContext.getResources().getDimension(R.dimen.dp_10), 0, (int) mContext.getResources().getDimension(R.dimen.dp_10), (int) mContext.getResources().getDimension(R.dimen.dp_10));
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(oData.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.tag)).setText(oData.getSdiscount() + "元");
            ((TextView) holder.itemView.findViewById(R.id.tag_content)).setText(oData.getSexplain() == null || oData.getSexplain().equals("") ? oData.getScontent() : oData.getSexplain()); //景点推荐语
            // Opens the spot detail with its id and the board title; unlike price rows, no rid
            // extra is sent.
            holder.itemView.findViewById(R.id.scenic_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ScenicSpotItemActivity.class);
                    intent.putExtra("id", oData.getId());
                    intent.putExtra("rname", RnameTitle);
                    mContext.startActivity(intent);
                }
            });
            Glide.with(mContext).load(oData.getSpath()).centerCrop().into((ImageView) holder.itemView.findViewById(R.id.img));
            //标签列表
            LinearLayout submits = (LinearLayout) holder.itemView.findViewById(R.id.submits);
            // Recycled holders still carry the previous spot's tags, so they are removed before
            // new ones are added.
            submits.removeAllViews();
            // One background per tag slot, which is why at most three tags are drawn.
            Integer[] drawableR = new Integer[]{R.drawable.scenic_spot_btn_v1, R.drawable.scenic_spot_btn_v2, R.drawable.scenic_spot_btn_v3};
            int i = 0;
            for (ScenicSpot.LbodyBean lbodyBean : oData.getLbody()) {
                // Only the first three labels become views; the loop keeps counting but skips the
                // rest.
                if (i < 3) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.dp_5), 0);
                    textView.setPadding((int) mContext.getResources().getDimension(R.dimen.dp_5), (int) mContext.getResources().getDimension(R.dimen.dp_2), (int) mContext.getResources().getDimension(R.dimen.dp_5), (int) mContext.getResources().getDimension(R.dimen.dp_2));
                    textView.setBackgroundResource(drawableR[i]);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    // 12sp is converted to pixels with Comm.sp2px and applied as a raw pixel size.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(mContext, 12.0F));
                    textView.setText(lbodyBean.getLname());
                    textView.setLayoutParams(params);
                    submits.addView(textView);
                }
                i++;
            }
        }
    }

    /**
     * Must agree with the class checks in onBindViewHolder: anything that is neither a price row
     * nor a String becomes type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (_list.get(position) instanceof SsPriceAction) return 0;
        else if (_list.get(position) instanceof String) return 1;
        else return 2;
    }

    /**
     * Header 1 covers the price rows, header 2 every row after the index equal to the price count.
     * That index and any out-of-range one return -1, which the sticky-header library treats as no
     * header. Example: with 10 prices, rows 0 to 9 get 1, row 10 gets -1 and rows from 11 on get
     * 2.
     */
    @Override
    public long getHeaderId(int i) {
        if (i >= _list.size()) return -1;
        if (i < group.get("ssPrice")) {//价格
            return 1L;
        } else if (i > group.get("ssPrice")) {
            return 2L;
        }
        return -1L;
    }

    /**
     * Every header uses one layout; onBindHeaderViewHolder chooses which half of it to show.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_catelog_top, viewGroup, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Same boundary as getHeaderId: positions past the price count show the spot header with
        // the board title, and all others show the price header.
        if (i > group.get("ssPrice")) {
            viewHolder.itemView.findViewById(R.id.top_1).setVisibility(View.GONE);
            viewHolder.itemView.findViewById(R.id.top_2).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.itemView.findViewById(R.id.title)).setText(RnameTitle);
        } else {
            viewHolder.itemView.findViewById(R.id.top_2).setVisibility(View.GONE);
            viewHolder.itemView.findViewById(R.id.top_1).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }
}
