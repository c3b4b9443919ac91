/*
 * Lists the user's orders, lets a tapped order open its details, and offers a shortcut to a
 * customer-service chat. The activity registers itself through MyApplication.setContexts. Both
 * back views and the hardware back key finish every activity in MyApplication.getContexts
 * together. initData runs from onCreate and again from onResume, so the list is fetched again each
 * time the screen comes back to the front, and on first launch the request is sent twice. Each
 * "200" response replaces xBody, which onItemClick reads by position.
 */
package hbw.net.com.work.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.DingDan_Adapter;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.DingDan_Bean_Body;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;

public class My_Dingdan_Activity extends BaseActivity implements
		BaseInterface, View.OnClickListener ,AdapterView.OnItemClickListener{

	private LinearLayout my_dingdan_back;
	private ListView mydingdan_list;
	private ImageView my_dingdan_kefu;
	private ImageView my_dingdan_back_img;
	/**
	 * Order rows from the latest "200" response, in adapter order. onItemClick takes each row's Id
	 * from here.
	 */
	private List<DingDan_Bean_Body> xBody;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_dingdan_layout);
		setActivity(this);
		MyApplication.setContexts(this);
		initView();
		initData();
		initViewOpen();
	}

	@Override
	public void initView() {
		mydingdan_list = (ListView) findViewById(R.id.mydingdan_list);
		my_dingdan_back = (LinearLayout) findViewById(R.id.my_dingdan_back);
		my_dingdan_kefu = imgById(R.id.my_dingdan_kefu);
		my_dingdan_back_img = imgById(R.id.my_dingdan_back_img);
	}

	@Override
	protected void onResume() {
		super.onResume();
		initData();
	}

	@Override
	public void initData() {
		// The loading dialog is shown before the request and closed first thing in the callback,
		// so it also hides when data is null.
		final MyDialog dialog = new MyDialog(getActivity());
		dialog.showDialog();
		Http http = new Http();
		http.AddPost("Phone", Constants.userAction.getPhone());
		http.AddPost("Rid", Constants.qiuGridAction.getRid());
		http.MeType = 1;
		http.jsonType = true;
		// sign is added after Phone and Rid, once MeType and jsonType are set, so those values are
		// already in place when Sign is called.
		http.AddPost("sign", http.Sign());
		http.Url(ApiUrl.GetV3UorderALL());
		http.AddHttpRequest(new Http.HttpRequest() {

			@Override
			public void run(String codeString, Map<String, Object> data) {
				dialog.dialogDismiss();
				if (data == null) {
					return;
				}

				// Codes other than "200" leave the previous adapter and xBody as they were.
				if (data.get("code").toString().equals("200")) {
					List<DingDan_Bean_Body> body = JSON.parseArray(data.get(
							"body").toString(), DingDan_Bean_Body.class);
						xBody = body;
					mydingdan_list.setAdapter(new DingDan_Adapter(getActivity(),
							body));
				}
			}
		});
		http.fetch();
	}

	public String getPhone() {
		if (Constants.userAction == null) {
			return null;
		}
		return Constants.userAction.getPhone();
	}

	@Override
	public void initViewOpen() {
		mydingdan_list.setOnItemClickListener(this);
		my_dingdan_back.setOnClickListener(this);
		my_dingdan_kefu.setOnClickListener(this);
		my_dingdan_back_img.setOnClickListener(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes every registered activity, then still reaches super.onKeyDown, which by
		// default finishes this one as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			List<Activity> activities = MyApplication.getContexts();
			if (activities != null) {
				for (int i = 0; i < activities.size(); i++) {
					activities.get(i).finish();
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_dingdan_back:
			List<Activity> activities1 = MyApplication.getContexts();
			if (activities1 != null) {
				for (int i = 0; i < activities1.size(); i++) {
					activities1.get(i).finish();
				}
			}
			break;
		case R.id.my_dingdan_back_img:
			List<Activity> activities2 = MyApplication.getContexts();
			if (activities2 != null) {
				for (int i = 0; i < activities2.size(); i++) {
					activities2.get(i).finish();
				}
			}
			break;
		case R.id.my_dingdan_kefu:
			// The chat link is opened only when the package is installed; otherwise a toast asks
			// the user to install it. The target number is read from storage under the key QQ.
			if(checkApkExist(getActivity(), "com.tencent.mobileqq")){
				String qurl = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(getActivity(), "QQ") + "&version=1";
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(qurl)));   
			}else{
				showToast("您尚未安装QQ请下载安装");
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Returns false for a null or empty name. getApplicationInfo throws NameNotFoundException when
	 * no such package exists, and that is turned into false.
	 */
	public boolean checkApkExist(Context context, String packageName) {
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			context.getPackageManager().getApplicationInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The order Id goes to Dingdan_Xiangqing under the key PID.
		String pid=xBody.get(position).getId();
		Intent intent =new Intent();
		intent.setClass(getActivity(), Dingdan_Xiangqing.class);
		Bundle bundle=new Bundle();
		bundle.putString("PID",pid);
		intent.putExtras(bundle);
		startActivity(intent);
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		setActivity(null);
	}

}
