/*
 * Lists NearbyAction entries as rows that show a title, some text, a distance line and an image
 * loaded by Glide, and forwards row taps to one optional listener. The adapter starts with its own
 * empty list, which Add, Del and clear grow or shrink. None of these make a notify call, so
 * callers must tell RecyclerView about changes themselves.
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
import hbw.net.com.work.view.EllipsizeText;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.NearbyAction;

public class RecyclerViewNerarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		View.OnClickListener {


	public interface OnRecyclerViewItemClickListener {

		void onItemClick(View view , NearbyAction nearbyAction);

	}

	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	/**
	 * The list starts empty, so getItemCount returns 0 until Add runs.
	 */
	List<NearbyAction> nearbyActions = new ArrayList<>();
	Context mContext;


	public  class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.zj_activity_img)
		ImageView zjImg;
		@BindView(R.id.zj_activity_title)
		TextView zjText;
		@BindView(R.id.zj_activity_xianxi)
		EllipsizeText zjXianxi;
		@BindView(R.id.zj_activity_posion)
		TextView posionText;
		public MyViewHolder(View view){
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public void AddRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
		mOnItemClickListener = listener;
	}



	public RecyclerViewNerarAdapter(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every row uses the same layout, and viewType is not read.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myzhuji_activity_list_item_layout,parent,false);
		return new MyViewHolder(view);
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MyViewHolder viewHolder = (MyViewHolder) holder;
		NearbyAction nearbyAction = nearbyActions.get(position);
		viewHolder.zjText.setText(nearbyAction.getTitle());
		viewHolder.zjXianxi.setText(nearbyAction.getScontent());
		// The distance is joined as-is between fixed prefix and unit text by string concatenation,
		// so a null shows as the word null.
		viewHolder.posionText.setText("离你还有"+nearbyAction.getSdistance()+"公里");
		// Glide ties the request to mContext, crops the image to fill zjImg and cross-fades it in.
		// A new load into a recycled ImageView replaces that view's earlier request.
		Glide.with(mContext).load(nearbyAction.getSpath2()).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.zjImg);
		// Here itemView is the inherited row root, so a tap anywhere on the row reaches onClick
		// with this entry in the tag.
		viewHolder.itemView.setOnClickListener(this);
		viewHolder.itemView.setTag(nearbyAction);
	}

	@Override
	public void onClick(View v) {
		NearbyAction nearbyAction = (NearbyAction) v.getTag();
		if(mOnItemClickListener != null)
			mOnItemClickListener.onItemClick(v,nearbyAction);
	}
	public void Add(NearbyAction nearbyAction) {
		nearbyActions.add(nearbyAction);
	}
	public void Del(NearbyAction nearbyAction) {
		nearbyActions.remove(nearbyAction);
	}
	public void Del(int index) {
		// Removes by position; an index outside 0..size-1 throws.
		nearbyActions.remove(index);
	}

	public void clear(){
		nearbyActions.clear();
	}

	@Override
	public int getItemCount() {
		return nearbyActions.size();
	}
}
