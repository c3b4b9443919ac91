/*
 * Shows the older annual pass screen: a price table, a block of server-supplied text and images,
 * and a paged list of entries that can be filtered by category or region. Loading is chained:
 * initData starts the price request, its success starts text(), and text()'s success starts
 * getJQ_Data for page one, which replaces the list and closes the progress dialog opened at the
 * start. Scrolling to the bottom calls down_data with the next page number held in j, appending
 * rows while folg stays true. A valid pick from the filter popup sets Type and content, resets j
 * and folg, and reloads page one. All requests are JSON POSTs carrying the Rid from
 * Constants.qiuGridAction.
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
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Year_FindActivity;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.adapter.Index_FragmentSpinerAdapter;
import hbw.net.com.work.adapter.New_Year_Jiazhi_Adapter;
import hbw.net.com.work.adapter.YearCard_Adapter;
import hbw.net.com.work.base.BaseFragment;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetCode;
import hbw.net.com.work.bean.Jtype;
import hbw.net.com.work.bean.JtypeBody;
import hbw.net.com.work.bean.Select_yearJiazhi;
import hbw.net.com.work.bean.Select_yearJiazhi_Body;
import hbw.net.com.work.bean.TuWen;
import hbw.net.com.work.bean.TuWen_body;
import hbw.net.com.work.bean.YearCard_Bean;
import hbw.net.com.work.bean.YearCard_Bean_Body;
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

import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbYearCardMoreActivity;

/**
 * Acts as the click handler for every button, the item listener for the entry list and the item
 * listener of the filter popup, so each of those callbacks dispatches on the view id or on the
 * field i.
 */
public class Old_Year_Fragment extends BaseFragment implements BaseInterface, View.OnClickListener, AdapterView.OnItemClickListener, Index_FragmentSpinerAdapter.IOnItemSelectListener {
    private ListView old_year_lv;
    /**
     * Rows of the entry list; replaced by getJQ_Data on each page-one load and handed to the
     * adapter jingqu, while down_data appends to this same list and then notifies jingqu.
     */
    private List<YearCard_Bean_Body> body;
    /**
     * Stays null until the first list page arrives; the scroll handler relies on that null to skip
     * paging before then.
     */
    private YearCard_Adapter jingqu;
    private SpinerPopWindow mSpinerPopWindow;
    private android.widget.ListView old_year_jiazhi_lv;
    private TextView old_fragment_feilei_tv;
    private TextView old_fragment_quyu_tv;
    private TextView old_year_wenzi1;
    private TextView old_year_wenzi2;
    private TextView old_year_wenzi3;
    private TextView old_year_wenzi4;
    private TextView old_year_wenzi5;
    private TextView old_year_wenzi6;
    private TextView old_year_wenzi7;
    private TextView old_year_wenzi8;
    private TextView old_year_wenzi9;
    private TextView old_year_wenzi10;
    private TextView old_fragment_goumai2;
    private MyImageView3 old_year_img1;
    private MyImageView3 old_year_img2;
    private MyImageView3 old_year_img3;
    private MyImageView3 old_year_img4;
    private MyImageView3 old_year_img5;
    private MyImageView3 old_year_img6;
    private MyImageView3 old_year_img7;
    private MyImageView3 old_year_img8;
    private MyImageView3 old_year_img9;
    private MyImageView3 old_year_img10;
    private TextView old_fragment_gengduo;
    /**
     * Popup labels from getData; idList is filled in parallel, so the same index gives a label and
     * its id.
     */
    private List<String> regions;
    private List<String> idList;
    private Index_FragmentSpinerAdapter mAdapter;
    /**
     * Which filter opened the popup: 1 for category, 2 for region; any value other than 1 makes
     * onItemClick(int) treat the pick as a region.
     */
    private int i = 0;
    /**
     * Filter mode sent with each list request: "0" until a filter is picked, then "1" for category
     * or "2" for region.
     */
    private String Type = "0";
    /**
     * Filter value sent with Type: the picked category's id, or the picked region's name itself.
     */
    private String content = "";
    private TextView old_frag_fanhui;
    private MyScroll old_frag_scroll;
    private TextView old_frag_goumai;
    private TextView old_fragment_find;
    /**
     * Progress dialog created and shown in getJiaZhiData; the first list load or a failure
     * callback closes it, and later requests only call dismiss on it.
     */
    private MyDialog myDialog;
    /**
     * Page number last requested by scrolling; starts at 1 because the first page comes from
     * getJQ_Data.
     */
    private int j=1;
    /**
     * Whether another page may exist; cleared when a page comes back empty and set again by
     * initData and by each filter pick.
     */
    private boolean folg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against
        // container.
        return inflater.inflate(R.layout.old_fragment_item, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Setup must run in this order: views are looked up first, then the first request is
        // started, then listeners are bound to the looked-up views; any exception from these steps
        // is caught and ignored.
        try {
            initView();
            initData();
            initViewOpen();
        } catch (Exception e) {

        }
        // Handler passed to MyScroll; its down() drives paging, while up() adds nothing to the
        // base behaviour.
        old_frag_scroll.onS(new TestOnScrollChanged(){
            @Override
            public void down() {
                super.down();
                // No list adapter yet means the first page hasn't loaded, so there is nothing to
                // append to.
                if (jingqu == null) {
                    return;
                }
                // Either network check passing is enough; the single bar evaluates both checks.
                if (CheckConnectNet.isWifiConnect(getActivity()) | CheckConnectNet.isNetworkConnected(getActivity())) {
                    if(folg){
						// j is raised before the request so it asks for the next page: after the
						// first load j is 1, so the first scroll asks for page 2 with size 2;
						// down_data's failure callback lowers it again so that page is retried on
						// the next scroll.
						j++;
						down_data(""+j,"2",Type,content,"2");
					}else {
						// Once an empty page has cleared folg, further scrolls only show this
						// toast and send nothing.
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
        // Marks MyScroll.istouch when the finger lifts and returns false so the scroll view still
        // receives and handles the event.
        old_frag_scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    MyScroll.istouch = true;
                }
                return false;
            }
        });

    }

    /**
     * Fetches one more page for the given filters and appends it to body; used only for paging,
     * whereas getJQ_Data replaces the list.
     */
    public void down_data(String page, String size, String type, String content, String ptype) {
        if (CheckConnectNet.isWifiConnect(getActivity()) | CheckConnectNet.isNetworkConnected(getActivity())) {
            RequestParams params = new RequestParams();
            // The body is built by string concatenation, so each argument is placed inside quotes
            // as given and Page and Size travel as strings.
            String beanJson = "{" +
                    "\"Page\":\"" + page + "\"," +
                    "\"Size\":\"" + size + "\"," +
                    "\"Type\":\"" + type + "\"," +
                    "\"Content\":\"" + content + "\"," +
                    "\"Ptype\":\"" + ptype + "\"," +
                    "\"Rid\":\"" +  Constants.qiuGridAction.getRid() + "\"" +
                    "}";
            params.setContentType("application/json");
            // If building the entity fails, the error is printed and the request below is still
            // sent without that body.
            try {
                params.setBodyEntity(new StringEntity(beanJson, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new HttpUtils per request; send returns at once and the result comes back later
            // through the callback.
            HttpUtils utils = new HttpUtils();
            utils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.1:8050/api/ScenicSpot/QuerySSQlist", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // The reply is parsed twice: first as GetCode to read only the code, then, for
                    // code "200", as YearCard_Bean for the rows.
                    GetCode code2 = JSON.parseObject(responseInfo.result, GetCode.class);
                    Log.i("TAG", "onSuccess: "+responseInfo.result);
                    String code = code2.getCode();
                    // The dialog is dismissed for any parsed reply, whatever its code.
                    myDialog.dialogDismiss();
                    if (code.equals("200")) {
                        YearCard_Bean bean = JSON.parseObject(responseInfo.result, YearCard_Bean.class);
                        List<YearCard_Bean_Body> entries = bean.getBody();
                        // An empty page ends paging by clearing folg; a non-empty one is appended
                        // and the adapter is told to redraw.
                        if (entries.size() != 0) {
                            body.addAll(entries);
                            jingqu.notifyDataSetChanged();
                            //设置listview高度
                            Utility.setListViewHeightBasedOnChildren(old_year_lv);
                        } else {
                            folg = false;
                            showToast("下面没有了");
                        }

                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // Undo the increment made in down() so the failed page is asked for again; the
                    // floor of 1 keeps j from going below the first page.
                    if (j > 1) {
                        j--;
                    }
                    showToast("服务器异常，请重试...");
                    myDialog.dialogDismiss();
                }
            });

        }
    }

    /**
     * Sizes the popup to the tapped label's width and drops it down directly under the label with
     * no offset.
     */
    private void showSpinWindow(TextView view) {
        mSpinerPopWindow.setWidth(view.getWidth());
        mSpinerPopWindow.showAsDropDown(view, 0, 0);
    }

    @Override
    public void initView() {
        // Looks up every view the fragment uses; getView() is read here, so this must run after
        // onCreateView has returned the layout.
        old_year_lv = (ListView) getView().findViewById(R.id.old_year_lv);
        mSpinerPopWindow = new SpinerPopWindow(getActivity());
        old_year_jiazhi_lv = (android.widget.ListView) getView(R.id.old_year_jiazhi_lv);
        old_fragment_feilei_tv = (TextView) getView(R.id.old_fragment_feibie);
        old_fragment_quyu_tv = (TextView) getView(R.id.old_fragment_quyu);
        old_year_wenzi1 = (TextView) getView(R.id.old_year_wenzi1);
        old_year_wenzi2 = (TextView) getView(R.id.old_year_wenzi2);
        old_year_wenzi3 = (TextView) getView(R.id.old_year_wenzi3);
        old_year_wenzi4 = (TextView) getView(R.id.old_year_wenzi4);
        old_year_wenzi5 = (TextView) getView(R.id.old_year_wenzi5);
        old_year_wenzi6 = (TextView) getView(R.id.old_year_wenzi6);
        old_year_wenzi7 = (TextView) getView(R.id.old_year_wenzi7);
        old_year_wenzi8 = (TextView) getView(R.id.old_year_wenzi8);
        old_year_wenzi9 = (TextView) getView(R.id.old_year_wenzi9);
        old_year_wenzi10 = (TextView) getView(R.id.old_year_wenzi10);
        old_fragment_goumai2 = (TextView) getView(R.id.old_fragment_goumai2);
        old_year_img1 = (MyImageView3) getView(R.id.old_year_img1);
        old_year_img2 = (MyImageView3)getView(R.id.old_year_img2);
        old_year_img3 = (MyImageView3)getView(R.id.old_year_img3);
        old_year_img4 = (MyImageView3)getView(R.id.old_year_img4);
        old_year_img5 = (MyImageView3)getView(R.id.old_year_img5);
        old_year_img6 = (MyImageView3)getView(R.id.old_year_img6);
        old_year_img7 = (MyImageView3)getView(R.id.old_year_img7);
        old_year_img8 = (MyImageView3)getView(R.id.old_year_img8);
        old_year_img9 = (MyImageView3)getView(R.id.old_year_img9);
        old_year_img10 = (MyImageView3)getView(R.id.old_year_img10);
        old_fragment_gengduo = (TextView) getView(R.id.old_fragment_gengduo);
        // Builds a header row from jiege_item with column titles in light text on the gload_bg
        // colour; it is added before getJiaZhiData sets the adapter, so position 0 of the price
        // list is this header.
        View view = getActivity().getLayoutInflater().inflate(R.layout.jiege_item, null);
        ((TextView) view.findViewById(R.id.xuhao)).setText("序号");
        ((TextView) view.findViewById(R.id.xuhao)).setTextColor(Color.parseColor("#f5f5f5"));
        ((TextView) view.findViewById(R.id.quyu)).setText("分类");
        ((TextView) view.findViewById(R.id.quyu)).setTextColor(Color.parseColor("#f5f5f5"));
        ((TextView) view.findViewById(R.id.mingcheng)).setText("名称");
        ((TextView) view.findViewById(R.id.mingcheng)).setTextColor(Color.parseColor("#f5f5f5"));
        ((TextView) view.findViewById(R.id.jianmian)).setText("减免");
        ((TextView) view.findViewById(R.id.jianmian)).setTextColor(Color.parseColor("#f5f5f5"));
        ((TextView) view.findViewById(R.id.neirong)).setText("次数");
        ((TextView) view.findViewById(R.id.neirong)).setTextColor(Color.parseColor("#f5f5f5"));
        view.setBackgroundColor(getResources().getColor(R.color.gload_bg));
        old_year_jiazhi_lv.addHeaderView(view);//添加listview表头
        old_frag_fanhui = (TextView) getView(R.id.old_frag_fanhui);
        old_frag_scroll = (MyScroll) getView(R.id.old_frag_scroll);

        old_frag_goumai = (TextView) getView(R.id.old_frag_goumai);
        old_fragment_find = (TextView) getView(R.id.old_fragment_find);
    }

    /**
     * Starts the request chain and resets paging to page 1 with more pages assumed.
     */
    @Override
    public void initData() {
        getJiaZhiData();
        folg = true;
        j = 1;
    }

    /**
     * Loads the price table with a fixed body (Type "2", Size "default", Page "1") and opens the
     * progress dialog, which stays up until the first list page loads or a request in the chain
     * fails.
     */
    public void getJiaZhiData() {
        RequestParams params = new RequestParams();
        String beanJson = "{" +
                "\"Type\":\"2\"," +
                "\"Size\":\"default\"," +
                "\"Page\":\"1\"," +
                "\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"" +
                "}";
        Log.i("TAG", "getJiaZhiData: "+beanJson);
        params.setContentType("application/json");
        try {
            params.setBodyEntity(new StringEntity(beanJson, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils utils = new HttpUtils();
        // A new dialog is created on every call, replacing the reference held in myDialog.
        myDialog = new MyDialog(getActivity());
        myDialog.showDialog();
        utils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.1:8050/api/ScenicSpot/QuerySSPrice", params, new RequestCallBack<String>() {
            public void onSuccess(ResponseInfo<String> responseInfo) {
                final Select_yearJiazhi jiazhi = JSON.parseObject(responseInfo.result, Select_yearJiazhi.class);
                String code = jiazhi.getCode();
                // text() is called before the code is checked, so the text and image block and the
                // first list page load whether or not the price table succeeded; a non-"200" reply
                // only adds a retry toast.
                text();
                if (code.equals("200")) {
                    final List<Select_yearJiazhi_Body> body = jiazhi.getBody();
                    Log.i("TAG", "onSuccess: "+responseInfo.result);
                    old_year_jiazhi_lv.setAdapter(new New_Year_Jiazhi_Adapter(getActivity(), body));
                    old_year_jiazhi_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position 0 is the header row from initView, so it opens nothing and
                            // real rows are shifted by one: tapping position 3 opens body entry 2.
                            if (i==0){
                                return;
                            }else {
                                // The tapped row's SSid is passed to Year_Nei under the key
                                // Year_Id.
                                String Year_Id = body.get(i - 1).getSSid();
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), Year_Nei.class);
                                Bundle b = new Bundle();
                                b.putString("Year_Id", Year_Id);
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                        }
                    });
                    //设置listview高度
                    if (old_year_jiazhi_lv != null) {
                        Utility.setListViewHeightBasedOnChildren(old_year_jiazhi_lv);
                    }

                } else {
                    showToast("请重试");
                }
            }

            // On a transport failure only the dialog is closed; text() and the list load are not
            // started.
            public void onFailure(HttpException e, String s) {
                myDialog.dialogDismiss();
            }
        });
    }

    /**
     * Loads page one for the given filters and replaces body and the adapter, discarding any rows
     * appended by paging; it ends the start-up chain and also runs after each filter pick.
     */
    public void getJQ_Data(String page, String size, String type, String content, String ptype) {
        if (CheckConnectNet.isWifiConnect(getActivity()) | CheckConnectNet.isNetworkConnected(getActivity())) {
            RequestParams params = new RequestParams();

            String beanJson = "{" +
                    "\"Page\":\"" + page + "\"," +
                    "\"Size\":\"" + size + "\"," +
                    "\"Type\":\"" + type + "\"," +
                    "\"Content\":\"" + content + "\"," +
                    "\"Ptype\":\"" + ptype + "\"," +
                    "\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"" +
                    "}";
            params.setContentType("application/json");
            try {
                params.setBodyEntity(new StringEntity(beanJson, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils utils = new HttpUtils();
            utils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.1:8050/api/ScenicSpot/QuerySSQlist", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // Dismissing first means the dialog closes even if the reply below cannot be
                    // parsed.
                    myDialog.dialogDismiss();
                    GetCode code2 = JSON.parseObject(responseInfo.result, GetCode.class);
                    String code = code2.getCode();
                    // On any code other than "200" the current list, adapter and jingqu are left
                    // unchanged.
                    if (code.equals("200")) {
                        YearCard_Bean bean = JSON.parseObject(responseInfo.result, YearCard_Bean.class);
                        // body now points to the newly parsed list and a new adapter is built
                        // around it, so later down_data appends go to this list.
                        body = bean.getBody();

                        jingqu = new YearCard_Adapter(getActivity(), body);
                        old_year_lv.setAdapter(jingqu);
                        //设置listview高度
                        Utility.setListViewHeightBasedOnChildren(old_year_lv);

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

    /**
     * Routes all taps and item clicks to this fragment; the popup's item listener is the
     * onItemClick(int) overload.
     */
    @Override
    public void initViewOpen() {
        old_year_lv.setOnItemClickListener(this);
        old_fragment_feilei_tv.setOnClickListener(this);
        mSpinerPopWindow.setItemListener(this);
        old_fragment_quyu_tv.setOnClickListener(this);
        old_frag_fanhui.setOnClickListener(this);
        old_frag_scroll.setOnClickListener(this);
        old_frag_goumai.setOnClickListener(this);
        old_fragment_find.setOnClickListener(this);
        old_fragment_gengduo.setOnClickListener(this);
        old_fragment_goumai2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Requests the category options and marks the popup as a category picker; the popup
            // opens at once and gets its adapter when the reply arrives.
            case R.id.old_fragment_feibie:
                getData("http://203.0.113.1:8050/api/ScenicSpot/GetQuerySSClass");
                i = 1;
                showSpinWindow(old_fragment_feilei_tv);
                break;
            // Opens TbYearCardMoreActivity with KEY "2".
            case R.id.old_fragment_gengduo:
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), TbYearCardMoreActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("KEY", "2");
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.old_fragment_quyu:
                getData("http://203.0.113.1:8050/api/ScenicSpot/GetQuerySSregion");
                i = 2;
                showSpinWindow(old_fragment_quyu_tv);
                break;
            // Jumps the scroll view back to the top.
            case R.id.old_frag_fanhui:
                old_frag_scroll.scrollTo(0, 0);
                break;
            // Opens Year_FindActivity with ID "2" and TYPE "1".
            case R.id.old_fragment_find:
                Intent intent3 = new Intent();
                Bundle b3 = new Bundle();
                b3.putString("ID", "2");
                b3.putString("TYPE", "1");
                intent3.setClass(getActivity(), Year_FindActivity.class);
                intent3.putExtras(b3);
                startActivity(intent3);
                break;
            // Both buy buttons only show a toast saying the old pass is sold out and the new pass
            // should be bought.
            case R.id.old_frag_goumai://我要购买
                showToast("旧版年票已售罄，请购买新版年票");
                break;
            case R.id.old_fragment_goumai2://我要购买
                showToast("旧版年票已售罄，请购买新版年票");
                break;
        }
    }

    /**
     * The entry list has no header, so position indexes body directly; the row's id goes to
     * Year_Nei under Year_Id, the same key the price table uses for SSid.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String jqId = body.get(position).getId();
        Intent intent = new Intent();
        intent.setClass(getActivity(), Year_Nei.class);
        Bundle b = new Bundle();
        b.putString("Year_Id", jqId);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Fetches the options for one filter popup from the given URL; regions and idList are replaced
     * with empty lists and mAdapter cleared before sending, so options from an earlier popup never
     * mix with new ones.
     */
    public void getData(String url) {
        regions = new ArrayList<>();
        mAdapter = null;
        idList = new ArrayList<>();
        if (CheckConnectNet.isWifiConnect(getActivity()) | CheckConnectNet.isNetworkConnected(getActivity())) {
            RequestParams params = new RequestParams();
            // Btype "2" and the Rid are the only fields sent; the URL alone decides between
            // category and region options.
            String beanJson = "{" +
                    "\"Btype\":\"2\"," +
                    "\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"" +
                    "}";
            params.setContentType("application/json");
            try {
                params.setBodyEntity(new StringEntity(beanJson, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils utils = new HttpUtils();
            utils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {

                    Jtype body = JSON.parseObject(responseInfo.result, Jtype.class);
                    List<JtypeBody> body1 = body.getBody();
                    // Each returned item adds its Sname to regions and its Id to idList at the
                    // same index.
                    for (int i = 0; i < body1.size(); i++) {
                        regions.add(body1.get(i).getSname());
                        idList.add(body1.get(i).getId());
                    }
                    // A fresh adapter over regions is handed to the popup, which onClick has
                    // already opened.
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
     * Applies the picked popup option as the list filter; the bounds check skips picks beyond the
     * current regions, loading nothing. Example: with regions [A, B, C] from the region request,
     * pos 1 sets content to B and Type to "2", resets j to 1 and folg to true, relabels both
     * labels and reloads page one.
     */
    @Override
    public void onItemClick(int pos) {
        if (i == 1) {
            if (pos >= 0 && pos < regions.size()) {
                String value = regions.get(pos);
                // For a category the id at the same index is sent, not its label.
                content = idList.get(pos);
                old_fragment_feilei_tv.setText(value.toString());
                old_fragment_quyu_tv.setText("区域筛选");
                Type = "1";
                j=1;
                folg=true;
                getJQ_Data("1","2", Type, content,"2");
            }
        } else if (pos >= 0 && pos < regions.size()) {
            String value = regions.get(pos);
            content = value;
            Type = "2";
            j=1;
            folg=true;
            old_fragment_quyu_tv.setText(value.toString());
            old_fragment_feilei_tv.setText("分类筛选");
            getJQ_Data("1","2", Type, content,"2");
        }
        // Both lists are emptied after every pick, valid or not, so a second pick before the next
        // getData finds nothing in range.
        regions = new ArrayList<>();
        idList = new ArrayList<>();
    }

    /**
     * Loads the fixed text and image block (Ctype "6", Nid "0") and, on any parsed reply, starts
     * the first list load with page 1, size 2, Type "0" and empty content.
     */
    private void text() {
        RequestParams params = new RequestParams();
        String beanJson = "{" +
                "\"Ctype\":\"6\"," +
                "\"Nid\":\"0\"," +
                "\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"" +
                "}";
        params.setContentType("application/json");

        try {
            params.setBodyEntity(new StringEntity(beanJson, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils utils = new HttpUtils();
        utils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.1:8050/api/Summary/QueryContent", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                TuWen_body body = JSON.parseObject(responseInfo.result, TuWen_body.class);
                // The list load starts before the code is checked, so it runs even when this reply
                // is not "200".
                getJQ_Data(""+1,"2","0","","2");
                String code = body.getCode();
                if (code.equals("200")) {
                    Log.i("TAG", "onSuccess: "+responseInfo.result);
                    List<TuWen> list = body.getBody();
                    // Each item's Cclass picks one slot: odd values 1 to 19 go as HTML via
                    // HtmlUtils to wenzi1 to wenzi10, even values 2 to 20 are loaded by Picasso as
                    // image URLs into img1 to img10; e.g. Cclass "8" loads into old_year_img4, and
                    // other values are ignored.
                    for (int i = 0; i < list.size(); i++) {
                        Log.i("TAG", "onSuccess: "+list.get(i).getCcontent());
                        if (list.get(i).getCclass().equals("1")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                // Text slots are shown only for non-empty content; an empty one
                                // keeps its current visibility and text.
                                old_year_wenzi1.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi1.setText(u.getHtml());
                                Log.i("TAG", "onSuccess: "+u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("2")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                // Image slots with empty content are set to GONE in the else
                                // branch so they take no space.
                                old_year_img1.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img1);
                            } else {
                                Log.i("亲子年票", "onSuccess: "+list.get(i).getCcontent());
                                old_year_img1.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("3")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                old_year_wenzi2.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi2.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("4")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img2.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img2);
                            } else {
                                old_year_img2.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("5")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                old_year_wenzi3.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi3.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("6")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img3.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img3);
                            } else {
                                old_year_img3.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("7")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                old_year_wenzi4.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi4.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("8")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img4.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img4);
                            } else {
                                old_year_img4.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("9")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                old_year_wenzi5.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi5.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("10")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img5.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img5);
                            } else {
                                old_year_img5.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("11")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                old_year_wenzi6.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi6.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("12")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img6.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img6);
                            } else {
                                old_year_img6.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("13")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                old_year_wenzi7.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi7.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("14")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img7.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img7);
                            } else {
                                old_year_img7.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("15")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                old_year_wenzi8.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi8.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("16")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img8.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img8);
                            } else {
                                old_year_img8.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("17")) {
                            if (!list.get(i).getCcontent().equals("")) {
                                old_year_wenzi9.setVisibility(View.VISIBLE);
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi9.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("18")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img9.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img9);
                            } else {
                                old_year_img9.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getCclass().equals("19")) {
                            // This slot is made visible before the empty check, so it shows even
                            // when its content is empty.
                            old_year_wenzi10.setVisibility(View.VISIBLE);
                            if (!list.get(i).getCcontent().equals("")) {
                                HtmlUtils u = new HtmlUtils(list.get(i).getCcontent());
                                old_year_wenzi10.setText(u.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("20")) {
                            if (list.get(i).getCcontent().length() != 0) {
                                old_year_img10.setVisibility(View.VISIBLE);
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(old_year_img10);
                            } else {
                                old_year_img10.setVisibility(View.GONE);
                            }
                        }
                    }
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
