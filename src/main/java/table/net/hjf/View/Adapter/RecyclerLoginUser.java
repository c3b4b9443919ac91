/*
 * Shows a list of Tuser records as rows with a phone number and an avatar, and passes the record
 * whose click area was tapped to an IuserOnclick callback. The list comes from the constructor and
 * is held by reference, so changes the caller makes later appear only after the caller notifies
 * the adapter. The row listener calls the callback without a null check, so setIuserOnclick must
 * be called before any row can be tapped.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import hbw.net.com.work.R;

import java.util.List;

import table.net.hjf.Org.GlideCircleTransform;
import hbw.net.com.work.Sqlite.Field.Tuser;

public class RecyclerLoginUser extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<Tuser> tusers;


    private Context mContext;

    /**
     * Receives row taps; read at tap time, so a callback set after binding still takes effect.
     */
    IuserOnclick iuserOnclick;

    public void setIuserOnclick(IuserOnclick iuserOnclick) {
        this.iuserOnclick = iuserOnclick;
    }

    public RecyclerLoginUser(List<Tuser> tusers, Context context) {
        this.tusers = tusers;
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tb_login_recycler_user, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.phone.setText(tusers.get(position).getPhone());
        // A null or empty avatar string falls back to the bundled user_avatar image; otherwise
        // Glide loads it center-cropped, cross-faded in and drawn through GlideCircleTransform.
        if (tusers.get(position).getAvatar() != null && !tusers.get(position).getAvatar().equals("")) {
            Glide.with(mContext).load(tusers.get(position).getAvatar()).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).transform(new GlideCircleTransform(mContext, 40)).into(myViewHolder.tbAvatar);
        } else {
            myViewHolder.tbAvatar.setImageResource(R.mipmap.user_avatar);
        }


        // The listener captures the bind-time position and reads tusers at that index only when
        // tapped, so it reports whatever record sits there at that moment.
        myViewHolder.tbClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iuserOnclick.Clieck(tusers.get(position));
            }
        });

        // The row's tag is set to the bound record.
        myViewHolder.itemView.setTag(tusers.get(position));

    }

    @Override
    public int getItemCount() {
        return tusers.size();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Callback receiving the Tuser whose click area was tapped.
     */
    public interface IuserOnclick {
        public void Clieck(Tuser tuser);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tb_avatar)
        ImageView tbAvatar;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.tb_click)
        LinearLayout tbClick;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
