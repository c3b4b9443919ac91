/*
 * Shows a scrollable page built from several JSON POST requests: a price list, a block of HTML
 * text and images, and a paged list of scenic spots that can be filtered by category or region.
 * Every request carries the Rid from Constants.qiuGridAction. Startup runs initView, initData and
 * initViewOpen, then registers with EventBus. initData starts a chain in which getJiaZhiData's
 * success calls text(), and text()'s success calls getJQ_Data for the first unfiltered page; the
 * myDialog field is opened at the start of that chain and closed at its end. Scrolling down
 * appends further pages through down_data, guarded by the page counter j and the flag folg. The
 * buy buttons need a logged-in phone number, and an update_fragment event reruns initData.
 */
package hbw.net.com.work.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.GouMai_Activity;
import hbw.net.com.work.activity.Year_FindActivity;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.adapter.Index_FragmentSpinerAdapter;
import hbw.net.com.work.adapter.New_Year_Jiazhi_Adapter;
import hbw.net.com.work.adapter.YearCard_Adapter;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseFragment;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetCode;
import hbw.net.com.work.bean.Jtype;
import hbw.net.com.work.bean.JtypeBody;
import hbw.net.com.work.bean.Select_yearJiazhi;
import hbw.net.com.work.bean.Select_yearJiazhi_Body;
import hbw.net.com.work.bean.TuWen;
import hbw.net.com.work.bean.TuWen_body;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Bean;
import hbw.net.com.work.bean.YearCard_Bean_Body;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.spiner_popwindow.SpinerPopWindow;
import hbw.net.com.work.utils.CheckConnectNet;
import hbw.net.com.work.utils.HtmlUtils;
import hbw.net.com.work.utils.TestOnScrollChanged;
import hbw.net.com.work.utils.Utility;
import hbw.net.com.work.view.MyDialog;
import hbw.net.com.work.view.MyImageView3;
import hbw.net.com.work.view.MyScroll;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Activity.TbYearCardMoreActivity;

/**
 * 新的全域卡的fragment
 */

public class New_Year_Fragment extends BaseFragment implements BaseInterface, View.OnClickListener, AdapterView.OnItemClickListener, Index_FragmentSpinerAdapter.IOnItemSelectListener {

    /**
     * List of scenic spots bound to the jingqu adapter; its height is recomputed with
     * Utility.setListViewHeightBasedOnChildren after every load or append.
     */
    private ListView new_year_lv;
    /**
     * 自定义的窗口
     */
    private SpinerPopWindow mSpinerPopWindow;
    /**
     * Which filter popup is open: onClick sets 1 for category and 2 for region. onItemClick treats
     * 1 as category and any other value, including the initial 0, as region.
     */
    private int i = 0;//用来判断当前点在有个控件的判断
    /**
     * Popup row adapter; getData clears it and builds a new one from regions once the response
     * arrives.
     */
    private Index_FragmentSpinerAdapter mAdapter;
    /**
     * 导航数据
     */
    private List<String> regions;
    /**
     * 标志
     */
    private List<String> idList;
    /**
     * The two filter labels show the current selection; choosing one filter resets the other label
     * to its placeholder.
     */
    private TextView year_fragment_feilei_tv, year_fragment_quyu_tv, new_fragment_fanhui;
    /**
     * Value list with a header row added in initView; its click handler therefore subtracts one
     * from the position.
     */
    private ListView new_year_jiazhi_lv;
    /**
     * Custom scroll view that triggers paging through its down callback and is scrolled to the top
     * by new_fragment_fanhui.
     */
    private MyScroll new_year_scroll;
    /**
     * Clickable filter bars and find entry; the filter bars also anchor the popup and set its
     * width.
     */
    private LinearLayout year_frag_quyu_click, year_fragment_feilei_click, new_fragment_find_click;
    /**
     * Items shown in new_year_lv. getJQ_Data replaces this list with page 1, and down_data appends
     * later pages to the same list, so the adapter built over it sees both.
     */
    private List<YearCard_Bean_Body> body;
    /**
     * Null until the first successful getJQ_Data; the scroll callback uses that null to skip
     * paging until a first page exists.
     */
    private YearCard_Adapter jingqu;
    /**
     * Number of the last requested page, starting at 1. Example: after page 1 the first scroll
     * asks for page 2; if that request fails, j falls back to 1 and the next scroll asks for page
     * 2 again.
     */
    private int j = 1;
    /**
     * True while more pages may exist. It is cleared when a page comes back empty and set again by
     * initData or by a new filter selection.
     */
    private boolean folg;
    protected boolean isVisible;
    /**
     * 加数据的加载框
     */
    private MyDialog myDialog;
    /**
     * Filter type sent with later pages: "0" matches the unfiltered first load started in text(),
     * "1" a category and "2" a region, as set in onItemClick.
     */
    private String Type = "0";
    /**
     * Filter value paired with Type: empty for no filter, the category id from idList for Type
     * "1", or the region name for Type "2".
     */
    private String content = "";
    /**
     * 景区分类，景区区域选择
     * <p>
     * 通知，文字
     */

    private TextView new_fragment_gengduo, new_year_wenzi1, new_year_wenzi2,
            new_year_wenzi3, new_year_wenzi4, new_year_wenzi5, new_year_wenzi6,
            new_year_wenzi7, new_year_wenzi8, new_year_wenzi9, new_year_wenzi10,
            new_fragment_goumai, new_fragment_find, new_fragment_goumai2;
    /**
     * 富文本图片展示
     */
    private MyImageView3 new_year_img1, new_year_img2, new_year_img3,
            new_year_img4, new_year_img5, new_year_img6, new_year_img7,
            new_year_img8, new_year_img9, new_year_img10;


    /**
     * Inflates the page without a parent, so layout params on the XML root are not generated
     * against the container.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_fragment_item, null);
    }

    /**
     * Setup happens here rather than in onCreateView because the view lookups need the root view,
     * which exists only after onCreateView has returned it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any exception from the setup steps is swallowed. A failure part way through leaves the
        // later steps, including EventBus registration, unrun.
        try {
            initView();
            initData();
            initViewOpen();
            // Paired with unregister in onDestroy; from here on onEvent receives MainEvent posts.
            EventBus.getDefault().register(this);
        } catch (Exception e) {

        }
        /*
            监听滚轴滚动
         */
        new_year_scroll.onS(new TestOnScrollChanged() {
            // Paging trigger: each down callback from the scroll view asks for the next page with
            // the current Type and content filter.
            @Override
            public void down() {
                super.down();
                // jingqu is null until getJQ_Data has built the first page and its adapter, so no
                // paging request can run before that.
                if (jingqu == null) {
                    return;
                }
                // The non-short-circuit | evaluates both checks; either Wi-Fi or any network
                // connection lets the request go.
                if (CheckConnectNet.isWifiConnect(getActivity()) | CheckConnectNet.isNetworkConnected(getActivity())) {
                    // Once a page has come back empty folg is false, so further scrolls only show
                    // a toast instead of sending requests.
                    if (folg) {//判断是否下面没有了
                        // Advanced before the request so it carries the new page number, for
                        // example 1 becomes 2; down_data's onFailure steps it back.
                        j++;
                        down_data(j + "", "2", Type, content, "1");
                    } else {
                        showToast("下面没有了");
                    }

                } else {
                    showToast("请设置网络");
                }
            }

            @Override
            public void up() {
                super.up();

            }
        });
        /*
            监听手指滑动
         */
        new_year_scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // When the finger lifts, the static MyScroll.istouch flag is set. Returning false
                // lets the scroll view still handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    MyScroll.istouch = true;
                }
                return false;
            }
        });
    }

    /**
     * 获取数据
     *
     * @param page
     * @param size
     * @param type
     * @param content
     * @param ptype
     */
    public void down_data(String page, String size, String type, String content, String ptype) {
        // Appends one further page: builds the JSON body, posts it, and on a 200 code adds the
        // items to body and refreshes jingqu. Without a network nothing is sent.
        if (CheckConnectNet.isWifiConnect(getActivity()) | CheckConnectNet.isNetworkConnected(getActivity())) {
            // This local dialog shadows the myDialog field, so this request's spinner is opened
            // and dismissed independently of the startup chain's dialog.
            final MyDialog myDialog = new MyDialog(getActivity());
            myDialog.showDialog();
            RequestParams requestParams = new RequestParams();
            // The body is built by string concatenation, with each value placed as-is between
            // quotes. Example: page "3", size "2", type "1", content "12" gives
            // {"Page":"3","Size":"2","Type":"1","Content":"12","Ptype":"1","Rid":...}.
            String json = "{\"Page\":" + "\"" + page + "\"" + "," +
                    "\"Size\":" + "\"" + size + "\"" + "," +
                    "\"Type\":" + "\"" + type + "\"" + "," +
                    "\"Content\":" + "\"" + content + "\"" + "," +
                    "\"Ptype\":" + "\"" + ptype + "\"" + "," +
                    "\"Rid\":" + "\"" + Constants.qiuGridAction.getRid() + "\"" + "}";
            Log.i("测试POST请求", "down_data: " + json);
            requestParams.setContentType("application/json");
            try {
                // StringEntity with an explicit utf-8 charset keeps non-ASCII filter values, such
                // as region names, intact in the request body.
                requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils httpUtils = new HttpUtils();
            // Same endpoint as getJQ_Data; the difference is that results are appended here
            // instead of replacing the list.
            httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/ScenicSpot/QuerySSQlist", requestParams, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.i("TAG", "onSuccess: " + responseInfo.result);
                    // The code is read from a generic GetCode parse first; only a 200 leads to a
                    // second parse into YearCard_Bean for the items.
                    GetCode getCode = JSON.parseObject(responseInfo.result, GetCode.class);
                    String code = getCode.getCode();
                    // Dismissed before the code check, so the spinner closes whatever code came
                    // back.
                    myDialog.dialogDismiss();
                    if (code.equals("200")) {
                        YearCard_Bean yearCard_bean = JSON.parseObject(responseInfo.result, YearCard_Bean.class);
                        List<YearCard_Bean_Body> body1 = yearCard_bean.getBody();
                        // An empty page marks the end of the data: folg is cleared so later
                        // scrolls stop requesting. j keeps the number of the empty page.
                        if (body1.size() != 0) {
                            // Adding to the same list the adapter holds and then calling
                            // notifyDataSetChanged shows the new rows without rebuilding the
                            // adapter; the height is recomputed because the list grew.
                            body.addAll(body1);
                            jingqu.notifyDataSetChanged();//通过适配器刷新数据
                            Utility.setListViewHeightBasedOnChildren(new_year_lv);
                        } else {
                            folg = false;
                            showToast("下面没有了");
                        }
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // Rolls the page counter back so the next scroll retries the same page.
                    j--;
                    showToast("服务器异常，请重试...");
                    myDialog.dialogDismiss();
                }
            });
        }
    }

    /**
     * 显示窗口
     */
    private void showSpinWindow(LinearLayout bt) {

        // The popup takes the width of the clicked filter bar and drops directly beneath it with
        // no offset.
        mSpinerPopWindow.setWidth(bt.getWidth());
        mSpinerPopWindow.showAsDropDown(bt, 0, 0);
    }

    /**
     * Popup selection callback: applies the chosen row as a category or region filter according to
     * i. It resets paging to page 1 with more pages allowed, updates both labels and reloads the
     * first page through getJQ_Data, which replaces the list.
     */
    @Override
    public void onItemClick(int pos) {
        if (i == 1) {
            // pos is checked against regions, and idList is read at the same pos because getData
            // fills both lists at matching indexes.
            if (pos >= 0 && pos < regions.size()) {
                String code = regions.get(pos);
                // For a category the id, not the name, becomes the filter value; picking row 2
                // sends idList.get(2) as Content with Type "1".
                String GradeID = idList.get(pos);
                Type = "1";
                content = GradeID;
                j = 1;
                folg = true;
                year_fragment_feilei_tv.setText(code.toString());
                // Only one filter applies at a time, so the region label returns to its
                // placeholder.
                year_fragment_quyu_tv.setText("区域筛选");
                getJQ_Data("1", "2", Type, content, "1");
            }
        } else {
            if (pos >= 0 && pos < regions.size()) {
                String code = regions.get(pos);
                // For a region the displayed name itself becomes the filter value, sent with Type
                // "2".
                content = code;
                Type = "2";
                j = 1;
                folg = true;
                year_fragment_quyu_tv.setText(code.toString());
                year_fragment_feilei_tv.setText("分类筛选");
                // After the reload starts, the method replaces regions and idList with empty
                // lists; the next filter click refills them through getData.
                getJQ_Data("1", "2", Type, content, "1");
            }
        }
        //导航数据
        regions = new ArrayList<>();

        //标志
        idList = new ArrayList<String>();
    }

    @Override
    public void initView() {
        // Looks up every view, then builds a header row from jiege_item with fixed column titles
        // and light text, and adds it to the value list. Exceptions are swallowed, leaving any
        // later fields null.
        try {
            new_year_lv = (ListView) getView().findViewById(R.id.new_year_lv);
            mSpinerPopWindow = new SpinerPopWindow(getActivity());
            new_year_wenzi1 = (TextView) getView(R.id.new_year_wenzi1);
            new_fragment_gengduo = (TextView) getView(R.id.new_fragment_gengduo);
            year_fragment_feilei_tv = (TextView) getView(R.id.year_fragment_feilei_tv);
            year_fragment_quyu_tv = (TextView) getView(R.id.year_fragment_quyu_tv);
            new_year_jiazhi_lv = (ListView) getView(R.id.new_year_jiazhi_lv);
            year_frag_quyu_click = (LinearLayout) getView(R.id.year_frag_quyu_click);
            year_fragment_feilei_click = (LinearLayout) getView(R.id.year_fragment_feilei_click);
            new_fragment_find_click = (LinearLayout) getView(R.id.new_fragment_find_click);
            new_year_wenzi2 = (TextView) getView(R.id.new_year_wenzi2);
            new_year_wenzi3 = (TextView) getView(R.id.new_year_wenzi3);
            new_year_wenzi4 = (TextView) getView(R.id.new_year_wenzi4);
            new_year_wenzi5 = (TextView) getView(R.id.new_year_wenzi5);
            new_year_wenzi6 = (TextView) getView(R.id.new_year_wenzi6);
            new_year_wenzi7 = (TextView) getView(R.id.new_year_wenzi7);
            new_year_wenzi8 = (TextView) getView(R.id.new_year_wenzi8);
            new_year_wenzi9 = (TextView) getView(R.id.new_year_wenzi9);
            new_year_wenzi10 = (TextView) getView(R.id.new_year_wenzi10);
            new_year_img1 = (MyImageView3) getView(R.id.new_year_img1);
            new_year_img2 = (MyImageView3) getView(R.id.new_year_img2);
            new_year_img3 = (MyImageView3) getView(R.id.new_year_img3);
            new_year_img4 = (MyImageView3) getView(R.id.new_year_img4);
            new_year_img5 = (MyImageView3) getView(R.id.new_year_img5);
            new_year_img6 = (MyImageView3) getView(R.id.new_year_img6);
            new_year_img7 = (MyImageView3) getView(R.id.new_year_img7);
            new_year_img8 = (MyImageView3) getView(R.id.new_year_img8);
            new_year_img9 = (MyImageView3) getView(R.id.new_year_img9);
            new_year_img10 = (MyImageView3) getView(R.id.new_year_img10);
            // Inflated without a parent; this row becomes the header of new_year_jiazhi_lv, and
            // its column titles are set here in code.
            View view = getActivity().getLayoutInflater().inflate(R.layout.jiege_item, null);
            TextView xuhao = (TextView) view.findViewById(R.id.xuhao);
            xuhao.setText("序号");
            xuhao.setTextColor(Color.parseColor("#f5f5f5"));
            TextView quyu = (TextView) view.findViewById(R.id.quyu);
            quyu.setText("分类");
            quyu.setTextColor(Color.parseColor("#f5f5f5"));
            TextView mingcheng = (TextView) view.findViewById(R.id.mingcheng);
            mingcheng.setText("名称");
            mingcheng.setTextColor(Color.parseColor("#f5f5f5"));
            TextView jianmian = (TextView) view.findViewById(R.id.jianmian);
            jianmian.setText("减免");
            jianmian.setTextColor(Color.parseColor("#f5f5f5"));
            TextView neirong = (TextView) view.findViewById(R.id.neirong);
            neirong.setText("次数");
            neirong.setTextColor(Color.parseColor("#f5f5f5"));

            view.setBackgroundColor(getResources().getColor(R.color.gload_bg));
            // Added before setAdapter is called in getJiaZhiData. The header occupies position 0,
            // so data rows start at position 1.
            new_year_jiazhi_lv.addHeaderView(view);
            new_fragment_fanhui = (TextView) getView(R.id.new_fragment_fanhui);
            new_year_scroll = (MyScroll) getView(R.id.new_year_scroll);
            new_fragment_goumai = (TextView) getView(R.id.new_fragment_goumai);
            new_fragment_find = (TextView) getView(R.id.new_fragment_find);
            new_fragment_goumai2 = (TextView) getView(R.id.new_fragment_goumai2);
        } catch (Exception e) {

        }
    }


    @Override
    public void initData() {
        // Starts the startup request chain and resets paging to page 1 with more pages allowed.
        // Type, content and the filter labels are left as they are; this also runs again on an
        // update_fragment event.
        getJiaZhiData();
        folg = true;
        j = 1;
    }

    /**
     * 第一次进入获取加值数据;
     */
    public void getJiaZhiData() {
        // Posts Type 1, Size "default", Page 1 and Rid to the price endpoint. On a 200 code it
        // binds the value list, installs its click handler and calls text(), which continues the
        // startup chain.
        RequestParams requestParams = new RequestParams();
        String json = "{\"Type\":\"" + "1" + "\",\"Size\":\"default\",\"Page\":\"" + "1" + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        Log.i("TAG", "getJiaZhiData: " + json);
        requestParams.setContentType("application/json");
        try {
            requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        // The dialog is stored in the myDialog field because it stays open across this request,
        // text() and getJQ_Data, whose success handler dismisses it; the error paths here and in
        // text() dismiss it too.
        myDialog = new MyDialog(getActivity());
        myDialog.showDialog();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/ScenicSpot/QuerySSPrice", requestParams, new RequestCallBack<String>() {
            // Held by the callback so the click listener below indexes the same list the adapter
            // shows.
            private List<Select_yearJiazhi_Body> body1;

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Select_yearJiazhi bean = JSON.parseObject(responseInfo.result, Select_yearJiazhi.class);
                String code = bean.getCode();
                // Stops when the fragment is no longer attached, since the adapter and the intents
                // below need a Context.
                if (getActivity() == null) {
                    return;
                }
                Log.i("TAG", "测试: " + responseInfo);
                if (code.equals("200")) {
                    body1 = bean.getBody();
                    New_Year_Jiazhi_Adapter jiazhi_adapter = new New_Year_Jiazhi_Adapter(getActivity(), body1);
                    new_year_jiazhi_lv.setAdapter(jiazhi_adapter);
                    // Continues the chain: text() loads the HTML blocks, and its success handler
                    // requests the first scenic page.
                    text();//第一次进来的时候获取景区数据

                    new_year_jiazhi_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            // Position 0 is the header row added in initView, so it is ignored and
                            // data rows map to body1 at position minus one. Tapping position 3
                            // opens the item at index 2.
                            if (position == 0) {
                                return;
                            }
                            // Rows of this list are identified by getSSid, which is passed as
                            // Year_Id to Year_Nei.
                            String ssid = body1.get(position - 1).getSSid();
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), Year_Nei.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("Year_Id", ssid);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    });
                    Utility.setListViewHeightBasedOnChildren(new_year_jiazhi_lv);
                } else {
                    // On a non-200 code the chain stops here, so the dialog is closed in this
                    // branch.
                    myDialog.dialogDismiss();
                    showToast("请重试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                myDialog.dialogDismiss();
            }
        });
    }

    /**
     * 通过网络访问获取数据
     *
     * @param page
     * @param size
     * @param type
     * @param content
     * @param ptype
     */
    public void getJQ_Data(String page, String size, String type, String content, String ptype) {
        // Loads the first page for the given filter and replaces the whole list: body becomes the
        // response list and a fresh YearCard_Adapter is bound. This also makes jingqu non-null,
        // which enables scroll paging. Without a network nothing is sent.
        if (CheckConnectNet.isWifiConnect(getActivity()) | CheckConnectNet.isNetworkConnected(getActivity())) {
            RequestParams requestParams = new RequestParams();
            String json = "{\"Page\":" + "\"" + page + "\"" + "," +
                    "\"Size\":" + "\"" + size + "\"" + "," +
                    "\"Type\":" + "\"" + type + "\"" + "," +
                    "\"Content\":" + "\"" + content + "\"" + "," +
                    "\"Ptype\":" + "\"" + ptype + "\"" + "," +
                    "\"Rid\":" + "\"" + Constants.qiuGridAction.getRid() + "\"" + "}";
            requestParams.setContentType("application/json");
            try {
                requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/ScenicSpot/QuerySSQlist", requestParams, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    GetCode getCode = JSON.parseObject(responseInfo.result, GetCode.class);
                    String code = getCode.getCode();
                    // Dismisses the shared myDialog field; on startup this is where the spinner
                    // opened by getJiaZhiData closes.
                    myDialog.dialogDismiss();
                    if (code.equals("200")) {
                        Log.i("TAG", "测试: " + responseInfo.result);
                        YearCard_Bean yearCard_bean = JSON.parseObject(responseInfo.result, YearCard_Bean.class);
                        // Replaces rather than appends, so choosing a new filter discards the
                        // pages loaded before.
                        body = yearCard_bean.getBody();

                        try {
                            jingqu = new YearCard_Adapter(getActivity(), body);
                        } catch (Exception e) {

                        }
                        new_year_lv.setAdapter(jingqu);
                        // The height is recomputed for the newly bound adapter.
                        Utility.setListViewHeightBasedOnChildren(new_year_lv);
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    showToast("服务器异常，请重试...");
                    myDialog.dialogDismiss();
                }
            });
        }

    }

    @Override
    public void initViewOpen() {
        // Routes clicks on the filter bars, buttons and the scroll-to-top label to onClick, list
        // taps to onItemClick(AdapterView...), and popup choices to onItemClick(int).
        try {
            new_year_lv.setOnItemClickListener(this);
            year_fragment_feilei_click.setOnClickListener(this);
            mSpinerPopWindow.setItemListener(this);
            year_frag_quyu_click.setOnClickListener(this);
            new_fragment_gengduo.setOnClickListener(this);
            new_fragment_fanhui.setOnClickListener(this);
            new_fragment_goumai.setOnClickListener(this);
            new_fragment_find_click.setOnClickListener(this);
            new_fragment_goumai2.setOnClickListener(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //年卡发现的点击
            case R.id.new_fragment_find_click:
                // Opens Year_FindActivity with fixed ID and TYPE extras of "1".
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("ID", "1");
                bundle.putString("TYPE", "1");
                intent.setClass(getActivity(), Year_FindActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //分类的点击事件
            case R.id.year_fragment_feilei_click:
                // The popup opens at once while getData fetches its rows asynchronously; the
                // adapter is attached to the popup when the response arrives.
                getData("http://203.0.113.10:8050/api/ScenicSpot/GetQuerySSClass");
                // Marks the open popup as the category list, so onItemClick reads the id list.
                i = 1;
                showSpinWindow(year_fragment_feilei_click);
                break;
            //区域的点击事件
            case R.id.year_frag_quyu_click:
                getData("http://203.0.113.10:8050/api/ScenicSpot/GetQuerySSregion");
                // Marks the open popup as the region list, so onItemClick uses the row name
                // itself.
                i = 2;
                showSpinWindow(year_frag_quyu_click);
                break;
            //更多的点击事件
            case R.id.new_fragment_gengduo:
                // Opens TbYearCardMoreActivity with KEY "1".
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), TbYearCardMoreActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("KEY", "1");
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            //景区的购买
            case R.id.new_fragment_goumai:
                // A logged-in user is recognised by a non-empty phone from Constants.userAction.
                // Otherwise the login screen opens and getPid is not called.
                if (getPhone() == null || getPhone().equals("")) {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(getActivity(), TbLoginActivity.class));
                    return;
                }
                getPid();
                break;
            // The second buy button follows the same path as the first.
            case R.id.new_fragment_goumai2:
                if (getPhone() == null || getPhone().equals("")) {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(getActivity(), TbLoginActivity.class));
                    return;
                }
                getPid();
                break;
            case R.id.new_fragment_fanhui:
                // Scrolls the page back to the top.
                new_year_scroll.scrollTo(0, 0);
                break;
        }
    }

    /**
     * Returns null when no user object is set; the buy handlers treat that the same as an empty
     * phone.
     */
    public String getPhone() {
        if (Constants.userAction == null) {
            return null;
        }
        return Constants.userAction.getPhone();
    }

    /*
        通过网络请求进行数据获取
     */
    public void getPid() {
        // Posts only Rid to the product endpoint. On a 200 code it stores the returned id in
        // MyApplication.dingdanBean and also passes it as the ID extra to GouMai_Activity.
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.setText("请稍后");
        dialog.showDialog();
        RequestParams requestParams = new RequestParams();
        String json = "{\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        requestParams.setContentType("application/json");
        try {
            requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Product/GetQueryQZID", requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                YearCade_Goumai year_goumai = JSON.parseObject(responseInfo.result, YearCade_Goumai.class);
                String code = year_goumai.getCode();
                dialog.dialogDismiss();
                if (code.equals("200")) {
                    YearCard_Goumai_Body body = year_goumai.getBody();
                    String id = body.getId();
                    // The id is stored before the attach check, so it is recorded even when the
                    // fragment has been detached and the screen is not opened.
                    MyApplication.dingdanBean.setId(id);
                    if (getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), GouMai_Activity.class);
                    intent.putExtra("ID", body.getId());
                    startActivity(intent);
                } else {
                    showToast("数据加载失败，请重试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The dialog is dismissed before the toast on failure, as it is on success.
                dialog.dialogDismiss();
                showToast("网络连接失败");
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This list has no header, so position indexes body directly. Its items are identified by
        // getId, whereas the value list uses getSSid.
        String id1 = body.get(position).getId();
        Intent intent = new Intent();
        intent.setClass(getActivity(), Year_Nei.class);
        Bundle bundle = new Bundle();
        bundle.putString("Year_Id", id1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /*
    这是走网络获取数据的方法
     */
    public void getData(String url) {
        //导航数据
        regions = new ArrayList<>();
        // Each popup open starts with fresh lists. The response fills regions with display names
        // and idList with ids at matching indexes, which onItemClick depends on.
        mAdapter = null;
        //标志
        idList = new ArrayList<String>();
        if (CheckConnectNet.isWifiConnect(getActivity()) | CheckConnectNet.isNetworkConnected(getActivity())) {
            RequestParams requestParams = new RequestParams();
            // Btype is always "1", for both the category endpoint and the region endpoint; only
            // the URL differs.
            String json = "{\"Btype\":" + "\"" + "1" + "\"" + "," +
                    "\"Rid\":" + "\"" + Constants.qiuGridAction.getRid() + "\"" + "}";
            requestParams.setContentType("application/json");
            try {
                requestParams.setBodyEntity(new StringEntity(json, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, requestParams, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Jtype jtype = JSON.parseObject(responseInfo.result, Jtype.class);
                    List<JtypeBody> body = jtype.getBody();
                    // Example: a body of two items with Sname A/Id 10 and Sname B/Id 11 gives
                    // regions [A, B] and idList [10, 11].
                    for (int i = 0; i < body.size(); i++) {
                        regions.add(body.get(i).getSname());
                        idList.add(body.get(i).getId());
                    }
                    // A new adapter is built over the filled list and handed to the popup on every
                    // response.
                    mAdapter = new Index_FragmentSpinerAdapter(getActivity(), regions);
                    mSpinerPopWindow.setAdatper(mAdapter);

                }

                @Override
                public void onFailure(HttpException e, String s) {
                    showToast("服务器异常，请重试...");
                }
            });
        }
    }

    /**
     * Fetches the HTML text and image blocks with Ctype 5 and Nid 0 and fills the ten text views
     * and ten image views. Its success handler also starts the first unfiltered page load.
     */
    private void text() {
        String json = "{\"Ctype\":" + "\"" + "5" + "\"" + "," +
                "\"Nid\":" + "\"" + "0" + "\"" + "," +
                "\"Rid\":" + "\"" + Constants.qiuGridAction.getRid() + "\"" + "}";
        RequestParams params = new RequestParams();
        params.setContentType("application/json");
        try {
            params.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/QueryContent", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                {
                    TuWen_body tuWen_body = JSON.parseObject(responseInfo.result, TuWen_body.class);
                    // The first scenic page is requested here, before and regardless of the code
                    // check. Its type "0" and empty content match the initial Type and content
                    // fields used for later pages.
                    getJQ_Data("1", "2", "0", "", "1");
                    String code = tuWen_body.getCode();
                    if (code.equals("200")) {
                        Log.i("TAG", "onSuccess: " + responseInfo.result);
                        List<TuWen> body = tuWen_body.getBody();
                        // Each item's Cclass picks its slot. Odd classes 1 to 19 go to text view
                        // (class+1)/2 as rendered HTML, and even classes 2 to 20 go to image view
                        // class/2 through Picasso. Cclass 7 fills new_year_wenzi4 and 14 fills
                        // new_year_img7; other classes are ignored.
                        for (int i = 0; i < body.size(); i++) {
                            Log.i("TAG", "onSuccess: " + body.get(i).getCcontent());
                            if (body.get(i).getCclass().equals("1")) {
                                // Empty text leaves the text view's visibility unchanged, whereas
                                // an empty image URL below hides the image view.
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi1.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi1.setText(htmlUtils.getHtml());
                                    Log.i("TAG", "onSuccess: " + htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("2")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img1.setVisibility(View.VISIBLE);
                                    // Picasso loads the URL from Ccontent asynchronously into the
                                    // image view after making it visible.
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img1);
                                } else {
                                    new_year_img1.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("3")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi2.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi2.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("4")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img2.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img2);
                                } else {
                                    new_year_img2.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("5")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi3.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi3.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("6")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img3.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img3);
                                } else {
                                    new_year_img3.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("7")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi4.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi4.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("8")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img4.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img4);
                                } else {
                                    new_year_img4.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("9")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi5.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi5.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("10")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img5.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img5);
                                } else {
                                    new_year_img5.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("11")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi6.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi6.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("12")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img6.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img6);
                                } else {
                                    new_year_img6.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("13")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi7.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi7.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("14")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img7.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img7);
                                } else {
                                    new_year_img7.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("15")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi8.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi8.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("16")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img8.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img8);
                                } else {
                                    new_year_img8.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("17")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi9.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi9.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("18")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img9.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img9);
                                } else {
                                    new_year_img9.setVisibility(View.GONE);
                                }
                            } else if (body.get(i).getCclass().equals("19")) {
                                if (!body.get(i).getCcontent().equals("")) {
                                    new_year_wenzi10.setVisibility(View.VISIBLE);
                                    HtmlUtils htmlUtils = new HtmlUtils(body.get(i).getCcontent());
                                    new_year_wenzi10.setText(htmlUtils.getHtml());
                                }
                            } else if (body.get(i).getCclass().equals("20")) {
                                if (body.get(i).getCcontent().length() != 0) {
                                    new_year_img10.setVisibility(View.VISIBLE);
                                    Picasso.with(getActivity()).load(body.get(i).getCcontent()).into(new_year_img10);
                                } else {
                                    new_year_img10.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("服务器异常，请重试...");
                // Closes the shared startup dialog, because on this path getJQ_Data is never
                // called to close it.
                myDialog.dialogDismiss();
            }
        });
    }

    /*
            事件总线订阅,判断下面的操作
         */
    @Subscribe
    public void onEvent(MainEvent event) {
        // With no thread mode given, EventBus calls this on the posting thread.
        String mCode = event.getmCode();
        // Only the update_fragment code triggers a reload, which reruns the whole startup request
        // chain through initData.
        if (mCode.equals("update_fragment")) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the registration in onActivityCreated, so no MainEvent
        // reaches the fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
