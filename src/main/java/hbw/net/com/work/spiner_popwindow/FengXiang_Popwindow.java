/*
 * A bottom share popup with four image buttons, all sent to the single click listener given by the
 * caller, who tells them apart by view id. The popup spans the full width and is focusable, and it
 * closes itself when a touch is released above the button row.
 */
package hbw.net.com.work.spiner_popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import hbw.net.com.work.R;

public class FengXiang_Popwindow extends PopupWindow {
	private View mMenuView;
	private ImageView qq,qqkongjian,weixin,pengyouquan;
	/**
	 * The listener is not stored; it is attached to the four buttons once, during construction.
	 */
	public FengXiang_Popwindow(Context context, View.OnClickListener itemsOnClick) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.fengxiang_pop, null);

		qq = (ImageView) mMenuView.findViewById(R.id.qqfengxing);
		qqkongjian = (ImageView) mMenuView.findViewById(R.id.qqkjfengxing);
		weixin = (ImageView) mMenuView.findViewById(R.id.weixinfengxing);
		pengyouquan = (ImageView) mMenuView.findViewById(R.id.pengyfengxing);

		// 设置按钮监听
		qq.setOnClickListener(itemsOnClick);
		qqkongjian.setOnClickListener(itemsOnClick);
		weixin.setOnClickListener(itemsOnClick);
		pengyouquan.setOnClickListener(itemsOnClick);


		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.anim.donghua_2);
		// 实例化一个略透明的白色ColorDrawable
		ColorDrawable dw = new ColorDrawable(0xefffffff);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		this.setFocusable(true);
		// The touch listener on the content view handles every touch. A release (ACTION_UP) whose
		// y is above the top of lin_fengxing dismisses the popup; for example, a row top of 120 px
		// and a release at y 80 closes it. Returning true consumes all touches on the content
		// area.
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int height = mMenuView.findViewById(R.id.lin_fengxing).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

	}


}
