/*
 * Shows the user's own reviews and, once they load, makes each row open the reviewed item's detail
 * screen. initData posts one query by user id and Rid. The callback both sets the adapter and
 * installs the row click listener, so rows do nothing until a non-empty list arrives. The back
 * views finish only this activity, and the service icon opens the same chat shortcut used on the
 * order screen.
 */
package hbw.net.com.work.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.My_PingLun_Adapter;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.JingQu_PingLun_Bean_Body;
import hbw.net.com.work.utils.Cunchu;

import java.util.List;
import java.util.Map;

import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;

public class My_PingLun_Activity extends BaseActivity implements BaseInterface,View.OnClickListener {

	private ImageView my_pinglun_back_img;
	private ImageView my_pinglun_kefu;
	private ListView my_pinglun_lv;
	private LinearLayout my_pinglun_back;
	private String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setActivity(this);
			setContentView(R.layout.my_pinglun_activity);
			initView();
			initData();
			initViewOpen();
	}

	@Override
	public void initView() {
		my_pinglun_lv = (ListView) findViewById(R.id.my_pinglun_lv);
		my_pinglun_back = (LinearLayout) findViewById(R.id.my_pinglun_back);
		my_pinglun_kefu = imgById(R.id.mypinglunkefu);
		my_pinglun_back_img = imgById(R.id.my_pinglun_back_img);
	}

	public String getPhone() {
		if (Constants.userAction == null) {
			return null;
		}
		return Constants.userAction.getPhone();
	}

	@SuppressWarnings("unused")
	@Override
	public void initData() {
		phone = getPhone();
		final Http http =  new Http();
		// The query is fixed to Type 2, an empty SSid, page 1 and a Size of MAX, so no paging is
		// done here.
		http.AddPost("Uid", Constants.userAction.getId());
		http.AddPost("Type", "2");
		http.AddPost("SSid", "");
		http.AddPost("Size", "MAX");
		http.AddPost("Page", "1");
		http.AddPost("Rid", Constants.qiuGridAction.getRid());
		http.MeType=1;
		http.jsonType=true;
		http.Url(ApiUrl.GetQueryCT());
		http.AddHttpRequest(new Http.HttpRequest(){
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public void run(String resultString, Map<String, Object> data) {
				// A null map means no usable reply: the user gets a retry toast and the list stays
				// as it was.
				if(data==null){
					showToast("服务器异常，请重试...");
					return;
				}
				if(data.get("code").toString().equals("200")){
					final List<JingQu_PingLun_Bean_Body> list=JSON.parseArray(data.get("body").toString(), JingQu_PingLun_Bean_Body.class);
				   // An empty list ends here with a toast, before any adapter or click listener is
				   // set.
				   if(list.size()<=0){
					   showToast("暂时无评价信息");
					   return ;
				   }
					my_pinglun_lv.setAdapter(new My_PingLun_Adapter(list,getActivity()));
					// The listener captures the final list, so positions map onto exactly the rows
					// this adapter shows.
					my_pinglun_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							String ssid = list.get(position).getSSid();
							Intent intent = new Intent();
							intent.setClass(getActivity(), Year_Nei.class);
							Bundle bundle = new Bundle();
							// The review's SSid is passed to Year_Nei under Year_Id, the same key
							// the footprint screen uses for its rows' Id.
							bundle.putString("Year_Id", ssid);
							intent.putExtras(bundle);
							startActivity(intent);
						}
					});
					
				}
			}
		});
		http.fetch();
	 }
	@Override
	public void initViewOpen() {
		my_pinglun_back.setOnClickListener(this);
		my_pinglun_kefu.setOnClickListener(this);
		my_pinglun_back_img.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_pinglun_back:
			// Both back views only finish this screen, unlike the order list, which finishes every
			// registered activity.
			getActivity().finish();
			break;
		case R.id.mypinglunkefu:
			if(checkApkExist(getActivity(), "com.tencent.mobileqq")){
				String qurl = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(getActivity(), "QQ") + "&version=1";
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(qurl)));   
			}else{
				showToast("您尚未安装QQ请下载安装");
			}
			break;
		case R.id.my_pinglun_back_img:
			getActivity().finish();
			break;
		default:
			break;
		}
		
	}
	/**
	 * Same rule as on the order screen: a null or empty name gives false, and a missing package
	 * surfaces as NameNotFoundException, which is mapped to false.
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
	protected void onDestroy() {
		super.onDestroy();
		setActivity(null);
	}

}
