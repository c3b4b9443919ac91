/*
 * Lists orders in a ListView. getView fills each recycled row from the DingDan_Bean_Body at its
 * position. A row whose end time is empty and whose state is not "0" shows a receive button
 * instead of the state label and time. Tapping that button runs AlertConfig, which asks for
 * confirmation and then posts the user's phone and the order id to the order end-time API. On a
 * "200" reply it writes today's date into that order and redraws the list, so the caller's list is
 * edited in place.
 */
package hbw.net.com.work.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.DingDan_Bean_Body;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;

public class DingDan_Adapter extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	private List<DingDan_Bean_Body> body;

	public DingDan_Adapter(Context context, List<DingDan_Bean_Body> body) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
		this.body = body;
	}

	@Override
	public int getCount() {
		return body.size();
	}

	@Override
	public Object getItem(int i) {
		return body.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		// Rows are recycled. A null view is inflated once and its child views are cached in a
		// ViewHolder stored as the tag, while a recycled view gets its holder back from the tag.
		// Every field below is therefore set on each call, or a row would keep a previous order's
		// values.
		ViewHolder mViewHolder = null;
		if (view == null) {
			mViewHolder = new ViewHolder();
			view = mLayoutInflater.inflate(R.layout.my_dingdan_layout_item,
					null);
			mViewHolder.mImageView = (ImageView) view
					.findViewById(R.id.dingdan_img);
			mViewHolder.mTitle = (TextView) view.findViewById(R.id.dingdan_title);
			mViewHolder.msize = (TextView) view.findViewById(R.id.dingdan_size);
			mViewHolder.mtype = (TextView) view.findViewById(R.id.dingdan_type);
			mViewHolder.shoutime = (TextView)view.findViewById(R.id.shoutime);
			mViewHolder.shou_btn = (TextView) view.findViewById(R.id.shou_btn);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		// An empty path skips the load and clears the image view; a null path would
		// throw at equals.
		if (!body.get(position).getPpath().equals("")) {
			Picasso.with(mContext).load(body.get(position).getPpath())
					.into(mViewHolder.mImageView);
		} else {
			Picasso.with(mContext).cancelRequest(mViewHolder.mImageView);
			mViewHolder.mImageView.setImageDrawable(null);
		}
		Log.i("TAG", "测试！！@@@: " + body.get(position).getOstate());
		// Ostate codes map to labels here; any other code, such as "5", clears the label
		// text.
		if (body.get(position).getOstate().equals("0")) {
			mViewHolder.mtype.setText("待支付");
		} else if (body.get(position).getOstate().equals("1")) {
			mViewHolder.mtype.setText("已支付");
		} else if (body.get(position).getOstate().equals("2")) {
			mViewHolder.mtype.setText("已发货");
		} else if (body.get(position).getOstate().equals("3")) {
			mViewHolder.mtype.setText("成功");
		} else if (body.get(position).getOstate().equals("4")) {
			mViewHolder.mtype.setText("失败");
		} else if (body.get(position).getOstate().equals("6")) {
			mViewHolder.mtype.setText("已退款");
		} else {
			mViewHolder.mtype.setText("");
		}
		mViewHolder.mTitle.setText(body.get(position).getPtitle());
        String onum = body.get(position).getOnum();
        // Example: onum "3" shows "(3张)"; a null onum shows "(null张)", since string concatenation
        // does not throw.
        mViewHolder.msize.setText("("+onum+ "张)");
        // Example: endtime "" with state "1" shows only the button. State "0", or any non-empty
        // endtime, shows the state label and the end time instead. Both branches set all three
        // visibilities because a recycled row may carry the other layout.
        if(body.get(position).getEndtime().equals("") && !body.get(position).getOstate().equals("0")){
           mViewHolder.shou_btn.setVisibility(View.VISIBLE);
           mViewHolder.mtype.setVisibility(View.GONE);
           mViewHolder.shoutime.setVisibility(View.GONE);
        }else{
        	mViewHolder.shou_btn.setVisibility(View.GONE);
        	mViewHolder.mtype.setVisibility(View.VISIBLE);
        	mViewHolder.shoutime.setVisibility(View.VISIBLE);
        	mViewHolder.shoutime.setText(body.get(position).getEndtime());
        }
        // A fresh listener is set on every bind, so the captured position matches the order this
        // recycled row now shows.
        mViewHolder.shou_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 弹窗的提示是否确定收获
				AlertConfig(position);
				
			}
		});
		
		return view;
	}

	class ViewHolder {
		ImageView mImageView;
		TextView mTitle, msize, mtype;
		TextView shoutime;
		TextView shou_btn;
	}
	/**
	 * The progress dialog is built before the confirmation dialog so the HTTP callback, which runs
	 * later, can still reach it and dismiss it.
	 */
	private void AlertConfig(final int position){
		final MyDialog myDialog = new MyDialog(mContext);
		
		
		new AlertDialog.Builder(mContext).setTitle("系统提示").setMessage("你确定要收货吗？")
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			 myDialog.showDialog();
			 Http mHttp = new Http();
			 // The phone comes from the shared Constants.userAction, so a user object must be set
			 // there before a confirmation can be sent.
			 mHttp.AddPost("Phone", Constants.userAction.getPhone());
			 mHttp.AddPost("Oid", body.get(position).getId());
			 mHttp.MeType = 1;
			 mHttp.jsonType = true;
			 mHttp.AddPost("sign", mHttp.Sign());
			 mHttp.Url(ApiUrl.GetUOrderEndtime());
			 mHttp.AddHttpRequest(new Http.HttpRequest() {
				
				@Override
				public void run(String json, Map<String, Object> body_maps) {
					// The progress dialog is dismissed first so it closes on every outcome. A null
					// map is reported as a busy network, any code other than "200" is shown with
					// its number, and only success changes the order.
					myDialog.dialogDismiss();
					if(body_maps == null){
						Comm.Tip(mContext, "网络繁忙");
						return;
					}
					if(!body_maps.get("code").toString().equals("200")){
						Comm.Tip(mContext, "操作失败，原因编号:" + body_maps.get("code").toString());
						return;
					}
					Comm.Tip(mContext,"操作成功");
					// Filling the end time makes it non-empty, so after notifyDataSetChanged this
					// row hides the button and shows the date instead.
					body.get(position).setEndtime(Comm.getDay());
					notifyDataSetChanged();
				}
			}).fetch();
			}
		}).setNegativeButton("取消", null).show();
	}

}
