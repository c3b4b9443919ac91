/*
 * Drives a fixed five-row home index list. Each row is a section holding its own nested
 * RecyclerView: hot items, rush offers, regular tickets, hotel booking and "you may like". Callers
 * hand over a data list per section through the setters. On each bind, a row either builds a fresh
 * child adapter and layout manager from its list or collapses to zero height when the list is
 * empty. Every section except the last has a header click that opens TbItemListActivity, with a
 * "type" extra naming the section.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.HotAction;
import table.net.hjf.Action.PreferentialAction;
import table.net.hjf.View.Activity.TbItemListActivity;

public class RecyclerIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These five view-type codes double as row positions, because getItemViewType returns the
     * position unchanged. Position 2, for example, yields ZG_HOST and a ZtbHolder.
     */
    int TYPE_HOST = 0;
    int QG_HOST = 1;
    int ZG_HOST = 2;
    int BAR_HOST = 3;
    int LOVE_HOST = 4;
    private Context mContext;
    /**
     * Each list starts empty, so a row bound before its setter is called collapses instead of
     * failing. A setter that passes null would make size() throw during binding.
     */
    private List<HotAction> hotList = new ArrayList<>();
    private List<PreferentialAction> pList = new ArrayList<>();
    private List<HotAction> routineList = new ArrayList<>();
    private List<HotAction> barList = new ArrayList<>();
    private List<HotAction> loveList = new ArrayList<>();

    public RecyclerIndexAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_HOST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_type_index_hot, parent, false);
            return new HotHolder(view);
        } else if (viewType == QG_HOST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_type_index_rush, parent, false);
            return new RemenHolder(view);
        } else if (viewType == ZG_HOST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_type_index_link, parent, false);
            return new ZtbHolder(view);
        } else if (viewType == BAR_HOST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_type_index_link, parent, false);
            return new YdHolder(view);
        } else if (viewType == LOVE_HOST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_type_index_link, parent, false);
            return new LoveHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_type_index_rush, parent, false);
        return new RemenHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HotHolder) {
            final HotHolder hotHolder = (HotHolder) holder;
            hotHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (hotList.size() > 0) {
                hotHolder.hotLinear.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                hotHolder.recyclerRemai.setLayoutManager(linearLayoutManager);
                RecyclerIndexHotAdapter adapter = new RecyclerIndexHotAdapter(mContext);
                hotHolder.recyclerRemai.setAdapter(adapter);
                adapter.setData(hotList);
                hotHolder.tuiClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TbItemListActivity.class);
                        intent.putExtra("type", "hot");
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // Setting the layout height to 0 and hiding the wrapper makes an empty section
                // take no space in the outer list.
                hotHolder.itemView.getLayoutParams().height = 0;
                hotHolder.hotLinear.setVisibility(View.GONE);
            }
        }
        if (holder instanceof RemenHolder) {
            final RemenHolder remenHolder = (RemenHolder) holder;
            remenHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Every bind of the rush row logs the whole preferential list serialized as JSON.
            Log.i("recyclerIndex", JSON.toJSONString(pList));
            if (pList.size() > 0) {
                remenHolder.linear.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                remenHolder.recycler.setLayoutManager(linearLayoutManager);
                RecyclerIndexRushAdapter adapter = new RecyclerIndexRushAdapter(mContext);
                remenHolder.recycler.setAdapter(adapter);
                // Null entries are skipped one at a time. If every entry is null, the row stays
                // visible with an empty horizontal list, because the size check above counts
                // nulls.
                for (PreferentialAction action : pList) {
                    if (action != null) {
                        adapter.Add(action);
                    }
                }
                remenHolder.tuiClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TbItemListActivity.class);
                        intent.putExtra("type", "rush");
                        mContext.startActivity(intent);
                    }
                });
            } else {
                remenHolder.itemView.getLayoutParams().height = 0;
                remenHolder.linear.setVisibility(View.GONE);
            }
        }
        if (holder instanceof ZtbHolder) {
            final ZtbHolder ztbHolder = (ZtbHolder) holder;
            ztbHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (routineList.size() > 0) {
                ztbHolder.hotLinear.setVisibility(View.VISIBLE);
                // The regular-ticket, hotel and love rows all lay out their items in a two-column
                // grid.
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                ztbHolder.recycler.setLayoutManager(gridLayoutManager);
                RecyclerIndexLinkAdapter adapter = new RecyclerIndexLinkAdapter(mContext);
                ztbHolder.recycler.setAdapter(adapter);
                ztbHolder.ptile.setText("常规门票");
                adapter.setData(routineList);
                ztbHolder.tuiClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TbItemListActivity.class);
                        intent.putExtra("type", "piao");
                        mContext.startActivity(intent);
                    }
                });
            } else {
                ztbHolder.itemView.getLayoutParams().height = 0;
                ztbHolder.hotLinear.setVisibility(View.GONE);
            }
        }
        if (holder instanceof YdHolder) {
            final YdHolder ydHolder = (YdHolder) holder;
            ydHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (barList.size() > 0) {
                ydHolder.hotLinear.setVisibility(View.VISIBLE);
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                ydHolder.recycler.setLayoutManager(gridLayoutManager);
                RecyclerIndexLinkAdapter adapter = new RecyclerIndexLinkAdapter(mContext);
                ydHolder.recycler.setAdapter(adapter);
                ydHolder.ptile.setText("酒店预订");
                adapter.setData(barList);
                ydHolder.tuiClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TbItemListActivity.class);
                        intent.putExtra("type", "bar");
                        mContext.startActivity(intent);
                    }
                });
            } else {
                ydHolder.itemView.getLayoutParams().height = 0;
                ydHolder.hotLinear.setVisibility(View.GONE);
            }
        }
        if (holder instanceof LoveHolder) {
            LoveHolder loveHolder = (LoveHolder) holder;
            // Unlike the other rows, this one sets WRAP_CONTENT only inside the non-empty branch.
            // It hides the more container and attaches no header click listener.
            if (loveList.size() > 0) {
                loveHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                loveHolder.hotLinear.setVisibility(View.VISIBLE);
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                loveHolder.recycler.setLayoutManager(gridLayoutManager);
                RecyclerIndexLinkAdapter adapter = new RecyclerIndexLinkAdapter(mContext);
                loveHolder.recycler.setAdapter(adapter);
                loveHolder.ptile.setText("猜你喜欢");
                loveHolder.more.setVisibility(View.GONE);
                adapter.setData(loveList);
            } else {
                loveHolder.itemView.getLayoutParams().height = 0;
                loveHolder.hotLinear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The setters store the caller's list by reference and do not notify the adapter. The caller
     * must trigger a rebind, for example with notifyDataSetChanged, for the change to show. Later
     * edits to that list by the caller are seen on the next bind.
     */
    public void setHot(List<HotAction> data) {
        hotList = data;
    }

    public void setPreferential(List<PreferentialAction> data) {
        pList = data;
    }

    public void setRoutine(List<HotAction> routine) {
        routineList = routine;
    }

    public void setbarList(List<HotAction> routine) {
        barList = routine;
    }

    public void setloveList(List<HotAction> routine) {
        loveList = routine;
    }

    /**
     * clear empties the four stored lists in place, which also empties the caller's lists passed
     * to the setters. hotList is left unchanged, and no rebind is triggered.
     */
    public void clear() {
        pList.clear();
        routineList.clear();
        barList.clear();
        loveList.clear();
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at five regardless of data. Empty sections stay in the list as
        // zero-height rows instead of being removed.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each of the five rows its own type, so a
        // holder is only ever rebound for the same section.
        return position;
    }

    /**
     * Each holder binds its annotated fields through ButterKnife in its constructor, so the fields
     * are set before onBindViewHolder uses them.
     */
    public class HotHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_remai)
        RecyclerView recyclerRemai;
        @BindView(R.id.hotLinear)
        LinearLayout hotLinear;
        @BindView(R.id.tui_click)
        RelativeLayout tuiClick;
        public HotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Its recycler field is bound to the recycler_xshi id, not to the plain recycler id used by
     * the link-layout holders.
     */
    public class RemenHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_xshi)
        RecyclerView recycler;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.tui_click)
        RelativeLayout tuiClick;

        public RemenHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * ZtbHolder and YdHolder declare the same fields over the same layout. Only the branch in
     * onBindViewHolder that matches each class tells them apart.
     */
    public class ZtbHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.tui_click)
        RelativeLayout tuiClick;
        @BindView(R.id.hotLinear)
        LinearLayout hotLinear;
        @BindView(R.id.ptile)
        TextView ptile;

        public ZtbHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class YdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.tui_click)
        RelativeLayout tuiClick;
        @BindView(R.id.hotLinear)
        LinearLayout hotLinear;
        @BindView(R.id.ptile)
        TextView ptile;

        public YdHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Compared with ZtbHolder and YdHolder, this holder also binds the more container, which
     * onBindViewHolder hides.
     */
    public class LoveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.tui_click)
        RelativeLayout tuiClick;
        @BindView(R.id.hotLinear)
        LinearLayout hotLinear;
        @BindView(R.id.ptile)
        TextView ptile;
        @BindView(R.id.more)
        LinearLayout more;

        public LoveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
