/*
 * Shows a list of MainListAction entries as rows from one layout, restyles a row by its entry's
 * type, and forwards taps to a single registered listener. getItemViewType returns each entry's
 * own type, so RecyclerView pools holders per type, and the type-specific layout changes made in
 * onBindViewHolder stay within holders of that type. The adapter works on the same list object the
 * caller passed in. Add, Del and clear change that list without any notify call, so a caller must
 * tell RecyclerView about changes itself.
 */
package table.net.hjf.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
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

import table.net.hjf.Action.MainListAction;
import table.net.hjf.Common.Comm;

public class RecyclerViewMainListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		View.OnClickListener {


	public interface OnRecyclerViewItemClickListener {

		void onItemClick(View view , MainListAction homeItemAction);

	}

	private OnRecyclerViewItemClickListener mOnItemClickListener = null;

	Context mContext;

	public  class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.recycler_view_home_item_icon)
		ImageView itemIcon;
		@BindView(R.id.recycler_view_home_item_text)
		TextView itemText;
		@BindView(R.id.recycler_view_home_item_pev)
		LinearLayout itemPev;
		/**
		 * This field hides RecyclerView.ViewHolder.itemView, so viewHolder.itemView in this
		 * adapter means the view with id recycler_view_home_item_view and not the whole row.
		 */
		@BindView(R.id.recycler_view_home_item_view)
		View itemView;
		@BindView(R.id.recycler_view_home_item_view_top)
		View itemViewTop;
		@BindView(R.id.fregment_click)
		LinearLayout fregment_click;
		public MyViewHolder(View view){
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Replaces any earlier listener; passing null turns click forwarding off.
	 */
	public void AddRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	List<MainListAction> homeItemActions;

	/**
	 * Keeps the caller's list by reference, not a copy, so changes made on either side are seen by
	 * both; a null list makes getItemCount throw.
	 */
	public RecyclerViewMainListAdapter(ArrayList<MainListAction> homeItemActions,Context mContext) {
		this.homeItemActions = homeItemActions;
		this.mContext = mContext;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is not read. Every type uses tb_main_list_view, and types differ only by the
		// changes made at bind time.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tb_main_list_view,parent,false);
		return new MyViewHolder(view);
	}

	public void Add(MainListAction mainListAction) {
		homeItemActions.add(mainListAction);
	}
	/**
	 * Removes the first entry equal to the argument; nothing changes if none matches.
	 */
	public void Del(MainListAction mainListAction) {
		homeItemActions.remove(mainListAction);
	}
	/**
	 * Removes by position; an index outside 0..size-1 throws IndexOutOfBoundsException.
	 */
	public void Del(int index) {
		homeItemActions.remove(index);
	}

	public void clear(){
		homeItemActions.clear();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final MyViewHolder viewHolder = (MyViewHolder) holder;

		// type 1: indented divider, no top spacer, smaller text
		if(getItemViewType(position) == 1) {
			// Changes the divider's existing LinearLayout params in place. setMargins takes
			// pixels, so each side margin is the value from Comm.dip2px(mContext, 15), and the top
			// and bottom margins are 0.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)viewHolder.itemView.getLayoutParams();
			//设置外边界
			params.setMargins(Comm.dip2px(mContext,15),0,Comm.dip2px(mContext,15),0);
			viewHolder.itemViewTop.setVisibility(View.GONE);
			// COMPLEX_UNIT_PX makes setTextSize read the Comm.sp2px result as raw pixels.
			viewHolder.itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX,Comm.sp2px(mContext,14));
		}

		// type 3: taller top spacer, no divider
		if(getItemViewType(position) == 3) {

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)viewHolder.itemViewTop.getLayoutParams();
			// The height is written into the existing params object, and it takes effect at the
			// view's next layout pass.
			params.height  = Comm.dip2px(mContext,10);
			viewHolder.itemView.setVisibility(View.GONE);

		}

		final MainListAction mainListAction =  homeItemActions.get(position);
		// A resource id of 0 or less leaves the icon showing whatever image it already has.
		if(mainListAction.getResource() > 0)
			viewHolder.itemIcon.setImageResource(mainListAction.getResource());
		viewHolder.itemText.setText(mainListAction.getTitle());
		// The adapter itself is the one listener shared by all rows; the tag set next is how
		// onClick learns which entry was tapped.
		viewHolder.fregment_click.setOnClickListener(this);
		viewHolder.fregment_click.setTag(mainListAction);
	}

	@Override
	public void onClick(View v) {
		// With no listener registered, taps do nothing. v is the fregment_click view, and its tag
		// holds the entry that was bound last.
		if(mOnItemClickListener != null)
			mOnItemClickListener.onItemClick(v,(MainListAction) v.getTag());
	}

	@Override
	public int getItemViewType(int position) {
		// Each entry's getType value is returned as it is, so 1 and 3 get the special styling and
		// any other value keeps the plain layout.
		return homeItemActions.get(position).getType();
	}

	@Override
	public int getItemCount() {
		return homeItemActions.size();
	}
}
