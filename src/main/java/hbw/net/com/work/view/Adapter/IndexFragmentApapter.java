/*
 * Renders the index screen list, which mixes three kinds of items told apart by instanceof: one
 * IndexFragTop block, RegionV5.RbodyBean rows and ScenicSpot rows, each with its own layout and
 * view holder. Add and clear keep per-kind counts in group. getHeaderId, onBindHeaderViewHolder
 * and onBindViewHolder read the RbodyBean count to split the list into two sticky header sections
 * and to style the last RbodyBean row. The top block reads the shared static C.qiuRegion and
 * C.userAction, and its buttons start activities or, for binding, run a network check first.
 * Tapping the last RbodyBean row while isOpen is false sets isOpen and calls the registered
 * IndexFrgListner.
 */
package hbw.net.com.work.view.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import hbw.net.com.work.Filds.IndexFragTop;
import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.Filds.ScenicSpot;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.OnNoDoubleClickListener;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.City.CityActivity;
import hbw.net.com.work.view.Main.BindViewActivity;
import hbw.net.com.work.view.Main.CatalogActivity;
import hbw.net.com.work.view.Main.LoginActivity;
import hbw.net.com.work.view.Main.ScenicSpotItemActivity;
import hbw.net.com.work.view.Main.TicketCheckingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexFragmentApapter extends RecyclerView.Adapter<IndexFragmentApapter.BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>
{
    /**
     * Mixed items: only IndexFragTop, RbodyBean and ScenicSpot objects get bound, and any other
     * object produces an empty scenic spot row.
     */
    private List<Object> _list = new ArrayList<>();
    private Context mContext;
    /**
     * Item counts keyed by the names "RbodyBean" and "ScenicSpot". Only Add and clear change them,
     * and only the RbodyBean count is read when binding or computing header ids.
     */
    private HashMap<String, Integer> group = new HashMap<>();
    private IndexFrgListner linster;
    /**
     * Set to true when the last RbodyBean row is tapped. While it is true, that row binds without
     * the hot_more marker and without its row click handler.
     */
    public Boolean isOpen = false;

    public void setIndexFrgListner(IndexFrgListner l)
    {
        linster = l;
    }
    public IndexFragmentApapter(Context m)
    {
        // Both counters start at 0 because getHeaderId, onBindViewHolder and Add unbox
        // group.get(...), which would throw on a missing key.
        this.mContext = m;
        group.put("RbodyBean", 0);
        group.put("ScenicSpot", 0);
    }

    /**
     * Header ids by position, for the list IndexFragment builds: the top block at 0, the RbodyBean
     * rows from 1, then the ScenicSpot rows. With 3 RbodyBean rows counted, position 0 gets -1 (no
     * header), positions 1 to 3 get header 1, and position 4 on get header 2. Past the end of the
     * list it is always -1.
     */
    @Override
    public long getHeaderId(int position)
    {
        if (position >= _list.size())
        {
            return -1;
        } else if (position >= 1 && position < group.get("RbodyBean") + 1)
        {
            return 1;
        } else if (position > group.get("RbodyBean"))
        {
            return 2;
        } else
        {
            return -1;
        }
    }

    /**
     * RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The single header
     * layout holds both top_1 and top_2, and onBindHeaderViewHolder chooses which one is shown.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_index_hot_tag, parent, false);
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view)
        {

        };
        return viewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Same test as header id 2 (position is past the RbodyBean rows). Those headers show top_2
        // with the region title, and every other header shows top_1.
        if (position > group.get("RbodyBean"))
        {
            holder.itemView.findViewById(R.id.top_1).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.top_2).setVisibility(View.VISIBLE);
            TextView t = holder.itemView.findViewById(R.id.title);
            t.setText(C.qiuRegion.getPtitle());
        } else
        {
            holder.itemView.findViewById(R.id.top_2).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.top_1).setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount()
    {
        return this._list.size();
    }


    /**
     * The counts are reset together with the list, so header ids for the next sequence of Add
     * calls are computed from zero again.
     */
    public void clear()
    {
        this._list.clear();
        this.group.put("RbodyBean", 0);
        this.group.put("ScenicSpot", 0);
    }


    /**
     * Only RbodyBean and ScenicSpot items are counted, so the IndexFragTop block is expected at
     * position 0 ahead of the counted rows, as getHeaderId assumes. Adding the top block, then two
     * RbodyBean, then one ScenicSpot gives counts 2 and 1. Every call rebinds the whole list.
     */
    public void Add(Object item)
    {
        this._list.add(item);
        if (item instanceof RegionV5.RbodyBean)
        {
            this.group.put("RbodyBean", this.group.get("RbodyBean") + 1);
        }
        if (item instanceof ScenicSpot)
        {
            this.group.put("ScenicSpot", this.group.get("ScenicSpot") + 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Common holder type. Its subclasses add no fields and differ only in which layout
     * onCreateViewHolder inflates for them.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder
    {
        BaseViewHolder(View itemView)
        {
            super(itemView);
        }

    }

    private static final class HeaderViewHolder extends BaseViewHolder
    {

        HeaderViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    private static final class NpiaoViewHolder extends BaseViewHolder
    {

        NpiaoViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    private static final class ItemViewHolder extends BaseViewHolder
    {
        ItemViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * View type 0 gets the top layout and 1 the RbodyBean layout. Any other value, such as the 3
     * that getItemViewType returns for everything else, gets the scenic spot layout.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (viewType == 0)
        {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_frg_index_top, parent, false));
        }
        if (viewType == 1)
        {
            return  new NpiaoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_index_frg_npiao, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_scenic_spot, parent, false));
    }

    /**
     * Replaces the list reference itself, so later Add calls append to the caller's list. The
     * group counts are not recomputed here, so header ids and last-row styling still follow the
     * counts left by Add and clear.
     */
    public void setData(List<Object> list)
    {
        this._list = list;
        notifyDataSetChanged();
    }

    /**
     * Three separate instanceof checks bind by item class. Views are looked up and click listeners
     * replaced on every bind, so a recycled holder shows only the current item.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position)
    {
        if (_list.get(position) instanceof IndexFragTop)
        {
            // The region banner gets a center crop followed by 20 px rounded corners.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), roundedCorners));
            ImageView bg_img = viewHolder.itemView.findViewById(R.id.bg_img);
            Glide.with(mContext)
                    .load(C.qiuRegion.getNpath())
                    .centerCrop()
                    .apply(options)
                    .into(bg_img);

            //加载login图片
            ImageView login_bg = viewHolder.itemView.findViewById(R.id.login_bg);
            // The user's avatar is loaded only when a user is set and its path is non-null and
            // non-empty, cropped with the dp_50 dimension as corner radius. In every other case
            // the default login_avatar image is shown.
            if (C.userAction != null && C.userAction.getCpath() != null && !C.userAction.getCpath().equals(""))
            {
                Glide.with(mContext)
                        .load(C.userAction.getCpath())
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) this.mContext.getResources().getDimension(R.dimen.dp_50)))))
                        .into(login_bg);
            } else
            {
                login_bg.setImageResource(R.mipmap.login_avatar);
            }


            ((TextView) viewHolder.itemView.findViewById(R.id.rtitle)).setText(C.qiuRegion.getPtitle());
            ((TextView) viewHolder.itemView.findViewById(R.id.ntext)).setText(C.qiuRegion.getRtext7());


            // Opens CatalogActivity with no extras, unlike RbodyBean rows, which pass a title and
            // rid.
            viewHolder.itemView.findViewById(R.id.catalog).setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(mContext, CatalogActivity.class);
                    mContext.startActivity(intent);
                }
            });

            viewHolder.itemView.findViewById(R.id.index_qh).setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(mContext, CityActivity.class);
                    mContext.startActivity(intent);
                }
            });


            // The region type check ("1") runs before the login check, so even a signed-out user
            // gets the tip instead of the login screen. A signed-in user goes through
            // initYearCard_Data.
            viewHolder.itemView.findViewById(R.id.bind).setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    if (C.qiuRegion.getType().equals("1"))
                    {
                        Comm.Tip(mContext, "此票已过期，不可绑定");
                        return;
                    }
                    if (C.userAction == null)
                    {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else
                    {
                        initYearCard_Data();
                    }
                }
            });


            // Signed-out users are sent to LoginActivity, signed-in users to
            // TicketCheckingActivity.
            viewHolder.itemView.findViewById(R.id.npiao).setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    if (C.userAction == null)
                    {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else
                    {
                        Intent intent = new Intent(mContext, TicketCheckingActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        if (_list.get(position) instanceof RegionV5.RbodyBean)
        {
            RegionV5.RbodyBean oData = (RegionV5.RbodyBean) _list.get(position);
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), roundedCorners));
            // The position equals the RbodyBean count only on the last RbodyBean row, because
            // those rows start at position 1. With 3 rows at positions 1 to 3, only position 3
            // matches. While isOpen is false, that row shows hot_more and the whole row acts as a
            // button that sets isOpen and notifies the listener.
            if (position == group.get("RbodyBean") && !isOpen)
            {
                viewHolder.itemView.findViewById(R.id.hot_more).setVisibility(View.VISIBLE);
                viewHolder.itemView.findViewById(R.id.content).setBackgroundResource(R.drawable.recycler_index_frg_npiao_bg);

                viewHolder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        isOpen = true;
                        if(linster != null)
                        {
                            linster.Click();
                        }
                    }
                });
            } else
            {
                // Every other row, and the last row once isOpen is true, is reset: marker hidden,
                // row click removed and white background. This is needed because a recycled holder
                // may have been the last row before.
                viewHolder.itemView.findViewById(R.id.hot_more).setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.itemView.findViewById(R.id.content).setBackgroundColor(Color.parseColor("#ffffff"));
            }

            // Runs after the branch above, so the last row always ends with index_hot_tag_bg2 on
            // content, replacing whichever background that branch set.
            if (position == group.get("RbodyBean"))
            {
                viewHolder.itemView.findViewById(R.id.content).setBackgroundResource(R.drawable.index_hot_tag_bg2);
            }

            ImageView hot_img = viewHolder.itemView.findViewById(R.id.hot_img);
            Glide.with(this.mContext)
                    .load(oData.getPpath())
                    .centerCrop()
                    .apply(options)
                    .into(hot_img);
            ((TextView) viewHolder.itemView.findViewById(R.id.title)).setText(oData.getPtitle());
            ((TextView) viewHolder.itemView.findViewById(R.id.pirce)).setText(oData.getRtext5());
            ((TextView) viewHolder.itemView.findViewById(R.id.tag)).setText(oData.getRtext4());

            // The sub_text badge takes its fill from rcolor7 with 10 px corners and its text color
            // from rcolor6. Color.parseColor throws IllegalArgumentException if either string
            // cannot be parsed as a color.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);        // 线性渐变
            drawable.setCornerRadius(10);
            drawable.setColor(Color.parseColor(oData.getRcolor7()));

            final TextView subText = viewHolder.itemView.findViewById(R.id.sub_text);
            subText.setTextColor(Color.parseColor(oData.getRcolor6()));
            subText.setBackground(drawable);

            // position + 1 > count holds from the last RbodyBean row onward. With 3 rows, position
            // 3 gives 4 > 3 and gets index_hot_tag_bg2, while positions 1 and 2 stay white.
            if (position + 1 > group.get("RbodyBean"))
            {
                viewHolder.itemView.findViewById(R.id.frg_bg).setBackgroundResource(R.drawable.index_hot_tag_bg2);
            } else
            {
                viewHolder.itemView.findViewById(R.id.frg_bg).setBackgroundColor(Color.parseColor("#ffffff"));
            }

            // The bean is stored as the view's tag. The click handler reads it back and passes its
            // title and rid to CatalogActivity.
            viewHolder.itemView.findViewById(R.id.frg_bg).setTag(oData);
            viewHolder.itemView.findViewById(R.id.frg_bg).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    RegionV5.RbodyBean data = (RegionV5.RbodyBean) view.getTag();
                    Intent intent = new Intent(mContext, CatalogActivity.class);
                    intent.putExtra("title", data.getPtitle());
                    intent.putExtra("rid", data.getRid());
                    mContext.startActivity(intent);
                }
            });

        }

        if (_list.get(position) instanceof ScenicSpot)
        {
            // The tag text is sdiscount followed by the 元 suffix. tag_content shows sexplain when
            // it is non-null and non-empty, and scontent otherwise.
            ScenicSpot oData = (ScenicSpot) _list.get(position);

            ((TextView) viewHolder.itemView.findViewById(R.id.title)).setText(oData.getTitle());
            ((TextView) viewHolder.itemView.findViewById(R.id.tag)).setText(oData.getSdiscount() + "元");
            ((TextView) viewHolder.itemView.findViewById(R.id.tag_content)).setText((oData.getSexplain() != null && !oData.getSexplain().equals(""))?oData.getSexplain():oData.getScontent());

            // This image gets a center crop only, without the rounded-corner options used by the
            // other rows.
            Glide.with(this.mContext)
                    .load(oData.getSpath())
                    .centerCrop()
                    .into((ImageView) viewHolder.itemView.findViewById(R.id.img));

            // Labels are rebuilt from scratch on every bind; without removeAllViews, a recycled
            // row would keep the previous spot's labels.
            LinearLayout layout = viewHolder.itemView.findViewById(R.id.submits);
            layout.removeAllViews();
            int i = 0;
            Integer[] drawableR = {
                    R.drawable.scenic_spot_btn_v1,
                    R.drawable.scenic_spot_btn_v2,
                    R.drawable.scenic_spot_btn_v3
            };
            // i counts every lbody entry, but only the first three become labels, each taking
            // drawableR[i]. Entry 0 gets scenic_spot_btn_v1, and a fourth or fifth entry is
            // skipped. Each label has a 5 dp right margin, 5 dp by 2 dp padding and white text.
            for (ScenicSpot.LbodyBean lbodyBean : oData.getLbody())
            {
                if (i < 3)
                {
                    TextView textView = new TextView(this.mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, (int) this.mContext.getResources().getDimension(R.dimen.dp_5), 0);
                    textView.setPadding(
                            (int) this.mContext.getResources().getDimension(R.dimen.dp_5),
                            (int) this.mContext.getResources().getDimension(R.dimen.dp_2),
                            (int) this.mContext.getResources().getDimension(R.dimen.dp_5),
                            (int) this.mContext.getResources().getDimension(R.dimen.dp_2));
                    textView.setBackgroundResource(drawableR[i]);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    // The Comm.sp2px result is applied as a raw pixel size, hence COMPLEX_UNIT_PX.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(this.mContext, 11.0F));
                    textView.setText(lbodyBean.getLname());
                    textView.setLayoutParams(layoutParams);
                    layout.addView(textView);
                }
                i++;
            }
            // The spot is kept in the tag, and the handler opens ScenicSpotItemActivity with that
            // spot's id.
            viewHolder.itemView.findViewById(R.id.scenic_click).setTag(oData);
            viewHolder.itemView.findViewById(R.id.scenic_click).setOnClickListener(new OnNoDoubleClickListener()
            {
                @Override
                public void onNoDoubleClick(View view)
                {
                    ScenicSpot data = (ScenicSpot) view.getTag();
                    Intent intent = new Intent(mContext, ScenicSpotItemActivity.class);
                    intent.putExtra("id", data.getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows a non-cancelable loading dialog, posts the user's phone and the region rid to
     * ApiUrl.BindV4ByPhone(), and decides in the callback whether binding may continue. It reads
     * C.userAction.getPhone(), so it must run only with a user set, which the bind click ensures.
     */
    private void initYearCard_Data()
    {

        final LoadingDialog myDialog = new LoadingDialog(mContext);
        myDialog.setTitle("加载中..");
        myDialog.setCancelable(false);
        myDialog.show();

        Http http = new Http();
        http.AddPost("Phone", C.userAction.getPhone());
        // The Rid comes from C.qiuRegion and falls back to C.qiuGridAction when that is null.
        http.AddPost("Rid", C.qiuRegion.getRid() != null ? C.qiuRegion.getRid() : C.qiuGridAction.getRid());
        // The sign is added only after Phone and Rid are in place.
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindV4ByPhone());
        http.AddHttpRequest(new Http.HttpRequest()
        {
            @Override
            public void run(String value, Map<String, Object> obj)
            {
                // The dialog is dismissed before anything else, so it closes whatever the
                // response.
                myDialog.dismiss();
                // A null obj shows a busy-network tip. A code other than "200" does nothing beyond
                // closing the dialog.
                if (obj == null)
                {
                    Comm.Tip(mContext, "网络繁忙,请稍等在尝试");
                } else
                {
                    if (obj.get("code").toString().equals("200"))
                    {

                        // A Ccount of at most 3 opens BindViewActivity: 3 continues, while 4 shows
                        // the limit dialog, whose only button just closes it.
                        if (Integer.parseInt(obj.get("Ccount").toString()) <= 3)
                        {
                            Intent intent = new Intent(mContext, BindViewActivity.class);
                            mContext.startActivity(intent);
                        } else
                        {
                            AlertDialog.Builder dia = new AlertDialog.Builder(mContext);
                            dia.setMessage("每个账号最多绑定四张电子年票，已达上限，请重新注册或更换账号继续绑定。");
                            dia.setNegativeButton("返回", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                }
                            });
                            dia.show();
                        }

                    }
                }

            }
        });
        http.fetch();
    }

    /**
     * Returns 0 for the top block, 1 for RbodyBean and 3 for everything else, matching the three
     * branches of onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position)
    {

        if (_list.get(position) instanceof IndexFragTop)
        {
            return 0;
        } else if (_list.get(position) instanceof RegionV5.RbodyBean)
        {
            return 1;
        }
        return 3;
    }

    /**
     * Fired when the last RbodyBean row is tapped while collapsed, after isOpen has already been
     * set to true.
     */
    public interface IndexFrgListner
    {
        void Click();
    }


}
