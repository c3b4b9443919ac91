/*
 * Shows the signed-in user's footprint list with a text blurb fetched from the server, and opens a
 * detail screen when a row is tapped. onCreate inflates the layout, then initView looks up the
 * views, initData fires two independent POST requests, and initViewOpen attaches the listeners.
 * The first response fills the list and keeps its rows in bodiId, which onItemClick later reads by
 * position. The second response, when its code is "200", becomes the HTML-rendered text above the
 * list. Both back views just finish the screen.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.MyFootmark_List_Adapter;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.bean.My_Footmark_Bean;
import hbw.net.com.work.bean.My_Footmark_Bean_Body;
import hbw.net.com.work.utils.HtmlUtils;

import java.util.List;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;

/**
 * 我的足迹
 */
public class MyFootmark extends BaseActivity implements BaseInterface,View.OnClickListener, AdapterView.OnItemClickListener{

	private LinearLayout myfootmark_back;
	private ListView myfootmark_list;
	private String id;
	private TextView my_zhuji_wenzi;
	private ImageView my_zhuji_back;
	/**
	 * Rows from the last successful footprint response. onItemClick maps a tapped position into
	 * this list, so it must stay in the same order the adapter was given.
	 */
	private List<My_Footmark_Bean_Body> bodiId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before initView, because findViewById only searches the
		// inflated content.
		setContentView(R.layout.myzhuji_activity_layout);
		setActivity(this);
		initView();
		initData();
		initViewOpen();
	}

	@Override
	public void initView() {
		myfootmark_back = (LinearLayout) findViewById(R.id.myfootmark_back);
		myfootmark_list = (ListView) findViewById(R.id.myfootmark_yesping_list);
		my_zhuji_wenzi = (TextView) findViewById(R.id.my_zhuji_wenzi);
		my_zhuji_back = (ImageView) findViewById(R.id.my_zhuji_back);
	}

	@Override
	public void initData() {
		RequestParams params1=new RequestParams();
		// Requests page 1 with up to 100 entries keyed by phone. If getPhone returns null, string
		// concatenation writes the four letters null into the JSON.
		String s1 = "{\"Phone\":\""+getPhone()+"\",\"Page\":\"1\",\"Size\":\"100\"}";
		params1.setContentType("application/json");
		try {
			StringEntity entit = new StringEntity(s1, "utf-8");
			params1.setBodyEntity(entit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpUtils util1=new HttpUtils();
		util1.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/User/UserFootprint", params1, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				My_Footmark_Bean bean=JSON.parseObject(arg0.result, My_Footmark_Bean.class);
				// A missing body leaves the list empty and bodiId unchanged, so nothing is shown
				// and no toast appears.
				List<My_Footmark_Bean_Body> body=bean.getBody();
				if(body!=null){
					bodiId = body;
					myfootmark_list.setAdapter(new MyFootmark_List_Adapter(MyFootmark.this,body));
				}
			}
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				showToast("网络访问失败，请重试");
			}
		});
		RequestParams params=new RequestParams();
		// This request sends a fixed Stype of 15 with the current Rid. Its reply is handled
		// independently of the list request, so either can finish first.
		String s = "{\"Stype\":\"15\",\"Rid\":\""+Constants.qiuGridAction.getRid()+"\"}";
		params.setContentType("application/json");
		try {
			StringEntity entit = new StringEntity(s, "utf-8");
			params.setBodyEntity(entit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpUtils util=new HttpUtils();
		util.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/Summarydb", params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				GetWenZhi_Bean wenZhi = JSON.parseObject(arg0.result, GetWenZhi_Bean.class);
				// Only a "200" code updates the text, and HtmlUtils converts the returned content
				// before it is set on the TextView.
				if(wenZhi.getCode().equals("200")){
				String result = wenZhi.getContent();
				HtmlUtils htmls = new HtmlUtils(result);
					my_zhuji_wenzi.setText(htmls.getHtml());
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				showToast("网络访问失败，请重试");
			}
		});
		
	}
	public String getPhone() {
		if (Constants.userAction == null) {
			return null;
		}
		return Constants.userAction.getPhone();
	}

	@Override
	public void initViewOpen() {
		myfootmark_back.setOnClickListener(this);
		my_zhuji_back.setOnClickListener(this);
		myfootmark_list.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.myfootmark_back:
			getActivity().finish();
			break;
		case R.id.my_zhuji_back:
			getActivity().finish();
			break;
		default:
			break;
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		setActivity(null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			// The position indexes straight into bodiId, and the row's Id travels to Year_Nei
			// under the key Year_Id.
			String id11=bodiId.get(position).getId();
			Intent intent =new Intent();
			intent.setClass(getActivity(), Year_Nei.class);
			Bundle bundle=new Bundle();
			bundle.putString("Year_Id", id11);
			intent.putExtras(bundle);
			startActivity(intent);
		
	}

}
