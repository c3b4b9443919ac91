/*
 * Shows a paged list of notices (Nclass "2") for the current Rid in an XRecyclerView. initView
 * sets up the layout, the adapter and the pull-refresh and load-more listeners, all of which call
 * getHttp. getHttp posts the page and size to the query endpoint and fills the adapter from the
 * response's "body" list. Tapping a row opens TbGongGaoAcitivity with the notice id and type "2",
 * and stores the newest Ndate seen for this Rid, posting a MainEvent whenever it moves forward.
 */
package table.net.hjf.View.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Action.GongGaoAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbGongGaoAcitivity;
import table.net.hjf.View.Adapter.RecyclerGongAdapter;

public class TbGongFrament extends TbBaseFramgent {
	@BindView(R.id.xrecyclerview)
	 XRecyclerView xrecyclerview;
	 RecyclerGongAdapter tracksAdapter;
	private  int pageSize=10;
	/**
	 * One-based page number shared by all loads: reset to 1 on first load and refresh, incremented
	 * on load-more, and rolled back if that load-more gets a null response.
	 */
	private  int indexPage;
	public TbGongFrament() {
	}

	public static TbGongFrament newInstance() {
		return new TbGongFrament();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			 ViewGroup container, Bundle savedInstanceState) {
	    rootView = inflater.inflate(R.layout.tb_gonggao_fragment, container,
				false);
		 ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs only after onCreateView, because xrecyclerview stays unset until ButterKnife.bind
		// has run there.
		initView();
	}

	private void initView() {
		LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		xrecyclerview.setLayoutManager(layoutManager);
		tracksAdapter=new RecyclerGongAdapter(mActivity);
		xrecyclerview.setAdapter(tracksAdapter);
		xrecyclerview.setLoadingMoreProgressStyle(17);
		getHttp(0);
		xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				getHttp(2);
			}
			@Override
			public void onLoadMore() {
				getHttp(1);
			}
		});
		tracksAdapter.addOnItemClickLitener(new RecyclerGongAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, GongGaoAction action) {
				String NoticeID = action.getId();
				Intent intent = new Intent();
				intent.setClass(getActivity(), TbGongGaoAcitivity.class);
				intent.putExtra("ID", NoticeID);
				intent.putExtra("TYPE", "2");
				String notice_Key="notice_time_"+Constants.qiuGridAction.getRid();
				String notice_time=Constants.storage.GetString(notice_Key);
				// Both values go through Long.parseLong, so the stored time and Ndate must be
				// numeric strings. Only a newer date is saved: with 100 stored, tapping a notice
				// dated 120 saves 120 and posts the event, while one dated 90 changes nothing.
				if (notice_time!=null&&(Long.parseLong(notice_time)<Long.parseLong(action.getNdate()))){
					Constants.storage.Set(notice_Key, action.getNdate()).commit();
					EventBus.getDefault().post(new MainEvent("main_gongghao"));
				}
				// The first tap for this Rid finds nothing stored, so it always saves the date and
				// posts the event.
				if (notice_time==null){
					Constants.storage.Set(notice_Key, action.getNdate()).commit();
					EventBus.getDefault().post(new MainEvent("main_gongghao"));
				}
				startActivity(intent);
			}
		});
	
	}
	// Type: 0 = first load, 1 = load more, 2 = refresh
	public void getHttp(final int Type) {
		if (Type==0){
			indexPage=1;
		}
		if (Type==1){
			indexPage++;
		}
		if (Type==2){
			indexPage=1;
		}
		Http http=new Http();
		http.AddPost("Nclass","2");
		http.AddPost("Rid",Constants.qiuGridAction.getRid());
		// Page and size are sent as strings; the server is asked for pageSize rows from indexPage.
		http.AddPost("Page",String.valueOf(indexPage));
		http.AddPost("Size",String.valueOf(pageSize));
		http.MeType=1;
		http.jsonType=true;
		http.Url(ApiUrl.GetQueryNlist());
		http.AddHttpRequest(new Http.HttpRequest() {
			@Override
			public void run(String json, Map<String, Object> map) {
				// Clearing runs before the null check, so a first load empties the list even when
				// the response is null; a refresh clears it only when it succeeds.
				if (Type == 0) {
					tracksAdapter.clear();
				}
				if (Type == 2) {
					xrecyclerview.reset();
				}
				if (map == null) {
					if (Type == 1) {
						// Stepping back makes the next load-more request the same page again.
						indexPage--;
						xrecyclerview.loadMoreComplete();
					}
					Comm.Tip(mActivity,
							"网络连接问题，请检查网络环境是否良好");
					return;
				} else {
					if (map == null) {
						Comm.Tip(mActivity,
								"网络连接问题，请检查网络环境是否良好");
						return;
					} else {
						// The response must contain a code, since toString is called on it; only
						// "200" counts as success.
						if (map.get("code").toString().equals("200")) {
							List list=(List)map.get("body");
							if (Type == 2) {
								// A refresh drops the old rows only here, after a successful
								// response, so a failed refresh keeps the list on screen.
								tracksAdapter.clear();
								Comm.Tip(mActivity, "刷新成功");
							}
							for (Object data : (List<Object>) list) {
								Map data_item= (Map) data;
								GongGaoAction sArticleAction=new GongGaoAction();
								sArticleAction.setId((String)data_item.get("Id"));
								sArticleAction.setNcontent2((String)data_item.get("Ncontent2"));
								sArticleAction.setNdate((String)data_item.get("Ndate"));
								sArticleAction.setNpath((String)data_item.get("Npath"));
								sArticleAction.setNsort((String)data_item.get("Nsort"));
								sArticleAction.setNtitle((String)data_item.get("Ntitle"));
								tracksAdapter.Add(sArticleAction);
							}
							if (Type == 1) {
								xrecyclerview.loadMoreComplete();
								// A page with fewer than 9 rows ends paging. With pageSize 10, a
								// page of 10 or 9 rows keeps load-more enabled, while a page of 8
								// stops it.
								if (list.size() < 9) {
									xrecyclerview.noMoreLoading();
								}
							}
						} else if (Type == 1) {
							xrecyclerview.loadMoreComplete();
						}

					}
				}

				// Reached on both success and non-200 responses; a null response returns earlier
				// and does not reach this call.
				tracksAdapter.notifyDataSetChanged();
			}
		});
		// The request is sent only after the callback is attached, so the response always has a
		// handler.
		http.fetch();
	}
	
}
