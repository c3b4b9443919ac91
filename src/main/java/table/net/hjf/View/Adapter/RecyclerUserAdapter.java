/*
 * Shows Tuser records as rows with a phone number and an avatar, marks one row as selected, and
 * offers an edit mode in which each row shows a delete button in place of its avatar and check
 * mark. Row taps go to IuserOnclick.Clieck through the adapter's onClick, and delete taps go to
 * IuserOnclick.Del; both are skipped while no callback is set. The list is held by reference from
 * the constructor, and remove changes it without notifying, so the caller must notify afterwards.
 * setEdit is the only method here that redraws the rows itself.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import hbw.net.com.work.R;

import java.util.List;

import table.net.hjf.Org.GlideCircleTransform;
import hbw.net.com.work.Sqlite.Field.Tuser;

public class RecyclerUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<Tuser> tusers;
    private Context mContext;

    private IuserOnclick iuserOnclick;
    /**
     * Position whose check mark shows; the default 0 marks the first row, and an index outside the
     * list marks none.
     */
    private int SelectIndex = 0;

    /**
     * Does not notify, so the new selection appears only when rows are rebound.
     */
    public void setIndex(int index) {
        SelectIndex = index;
    }

    public void setIuserOnclick(IuserOnclick iuserOnclick) {
        this.iuserOnclick = iuserOnclick;
    }

    /**
     * Edit mode flag; while true, rows show the delete button instead of avatar and check mark.
     */
    private boolean isDel = false;

    public RecyclerUserAdapter(List<Tuser> tusers, Context context) {
        this.tusers = tusers;
        this.mContext = context;
    }

    /**
     * Redraws all rows so that every visible row switches mode at once.
     */
    public void setEdit(boolean is) {
        isDel = is;
        notifyDataSetChanged();
    }

    /**
     * Removes the first equal record without notifying the RecyclerView.
     */
    public void remove(Tuser tuser) {
        tusers.remove(tuser);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tb_recycler_user, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.phone.setText(tusers.get(position).getPhone());
        // A null or empty avatar falls back to user_avatar; otherwise Glide loads it
        // center-cropped, cross-faded and circle-transformed.
        if (tusers.get(position).getAvatar() != null && !tusers.get(position).getAvatar().equals("")) {
            Glide.with(mContext).load(tusers.get(position).getAvatar()).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).transform(new GlideCircleTransform(mContext, 40)).into(myViewHolder.tbAvatar);
        } else {
            myViewHolder.tbAvatar.setImageResource(R.mipmap.user_avatar);
        }

        // Example: with SelectIndex 2, only the row at position 2 shows the check mark and the
        // others hide it.
        if (SelectIndex == position) {
            myViewHolder.tbCheck.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tbCheck.setVisibility(View.GONE);
        }


        // This runs after the selection step so that edit mode hides the check even on the
        // selected row. In normal mode the check visibility set above is kept.
        if (isDel) {
            myViewHolder.tbCheck.setVisibility(View.GONE);
            myViewHolder.tbAvatar.setVisibility(View.GONE);
            myViewHolder.tbDel.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tbAvatar.setVisibility(View.VISIBLE);
            myViewHolder.tbDel.setVisibility(View.GONE);
        }


        // The adapter is the shared row listener, and the tag tells it which record was tapped.
        myViewHolder.itemView.setOnClickListener(this);
        myViewHolder.itemView.setTag(tusers.get(position));

        // The captured position is read from tusers at tap time, so the record deleted is
        // whichever one sits at that index then.
        myViewHolder.tbDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iuserOnclick != null) {
                    iuserOnclick.Del(tusers.get(position));
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return tusers.size();
    }

    @Override
    public void onClick(View view) {
        if (iuserOnclick != null) {
            Tuser tuser = (Tuser) view.getTag();
            iuserOnclick.Clieck(tuser);
        }
    }

    /**
     * Clieck receives a tapped row's record, and Del receives the record whose delete button was
     * pressed.
     */
    public interface IuserOnclick {
        public void Clieck(Tuser tuser);

        public void Del(Tuser tuser);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tb_avatar)
        ImageView tbAvatar;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.tb_check)
        ImageView tbCheck;
        @BindView(R.id.tb_del)
        ImageView tbDel;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
