/*
 * Shows one venue's detail screen: it reads the venue id, name and region id from the launching
 * intent, then requests the venue record and the first page of reviews. Once the record arrives,
 * initData fills the banner, texts, distance, and the optional booking and notice dialogs. Reviews
 * are paged, and reaching the bottom of the ObservableScrollView loads the next page until a short
 * page marks the end. Clicks lead to booking in a web view, a two-step purchase check, review
 * submission, sharing, the map or a phone dialer. Booking, buying and reviewing all open
 * LoginActivity when C.userAction is null.
 */
package hbw.net.com.work.view.Main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import hbw.net.com.work.Filds.BttomAction;
import hbw.net.com.work.bean.JingQu_PingLun_Bean_Body;
import table.net.hjf.Action.NewsBannerAction;
import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.Filds.ScenicSpotItem;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.AndroidBug5497Workaround;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.LocationUtils;
import hbw.net.com.work.library.utils.XPermissionUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.library.view.ListBttomDialog;
import hbw.net.com.work.library.view.ObservableScrollView;
import hbw.net.com.work.library.view.RatingBarView;
import hbw.net.com.work.library.view.SharpPop;
import hbw.net.com.work.library.view.WeixinDialog;
import hbw.net.com.work.view.Adapter.BannerImg2Adapter;
import hbw.net.com.work.view.Adapter.MsgEvaluateAdpter;
import hbw.net.com.work.view.Base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import table.net.hjf.View.Activity.TbWebView;

public class ScenicSpotItemActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner_check)
    TextView bannerCheck;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.address_area)
    TextView addressArea;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ratingbar)
    RatingBarView ratingbar;
    @BindView(R.id.rating_txt)
    TextView ratingTxt;
    @BindView(R.id.np_yuyue_text)
    TextView npyuyueText;
    @BindView(R.id.yy_xian)
    View yyXian;
    @BindView(R.id.yy_btns)
    LinearLayout yyBtns;
    @BindView(R.id.text_gz)
    TextView textGz;
    @BindView(R.id.text_cg)
    TextView textCg;
    @BindView(R.id.text_jt)
    TextView textJt;
    @BindView(R.id.xrecycler)
    RecyclerView xRecyclerView;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.top_back_line)
    RelativeLayout topBackLine;
    @BindView(R.id.top_back_line_2)
    RelativeLayout topBackLine2;
    /**
     * Venue id from the intent, posted as Id for the detail request and as SSid for reviews and
     * review submission.
     */
    private String id;
    LoadingDialog loadingDialog;
    private MsgEvaluateAdpter msgEvaluateAdpter;
    private BannerImg2Adapter bannerImgAdapter;
    private String Rname;
    /**
     * Region id, posted with the review, share, booking and purchase requests; filled from the
     * intent or from the global region objects in initView.
     */
    private String Rid;
    /**
     * Link handed to both share popups; getShare replaces it with the server's SSurl whenever that
     * request returns a response.
     */
    private String SSurl = "http://www.share-site.example";
    /**
     * Kept separate from loadingDialog because it stays open across getPid and getFoPro, and
     * whichever step ends the flow dismisses it.
     */
    LoadingDialog dialog;
    private ScenicSpotItem spotItem;
    /**
     * True while the solid header is showing, so the scroll listener switches headers once instead
     * of on every scroll event past TopHeight.
     */
    private boolean showTop = false;
    /**
     * Banner height in pixels, taken from its layout params in initData; the scroll offset where
     * the header changes.
     */
    private int TopHeight = 0;
    /**
     * One-based number of the banner page now shown, used in the "n/total" counter.
     */
    private int imgPotion = 1;
    /**
     * Set when a page loaded by scrolling returns fewer rows than the page size; once set,
     * reaching the bottom no longer requests reviews.
     */
    private boolean isBotton = false;
    /**
     * Star level posted as Clevel with a new review; it starts at 5, the same value passed to
     * setMind, and the rating listener updates it.
     */
    private int levelId = 5;

    int indexPage = 1;
    /**
     * Guards getHttp so a second call is ignored while a review request is still in flight.
     */
    boolean isLoad = false;
    /**
     * Loads one page of reviews: Type 0 restarts at page 1, Type 1 moves to the next page, and any
     * other value reloads the current page. Rows from a successful response are appended to the
     * adapter.
     */
    public void getHttp(int Type) {
        if (isLoad) {
            return;
        }
        isLoad = true;
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        int PageSize = 10;
        // For example, after pages 1 and 2 have loaded, indexPage is 2, so Type 1 asks for page 3
        // and Type 0 asks for page 1 again.
        if (Type == 0) {
            indexPage = 1;
        }
        if (Type == 1) {
            indexPage++;
        }
        Http http = new Http();
        http.AddPost("Uid", "");
        http.AddPost("Type", "1");
        http.AddPost("SSid", id);
        http.AddPost("Size", PageSize);
        http.AddPost("Page", String.valueOf(indexPage));
        http.AddPost("Rid", Rid);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryCT());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                // The dialog is closed and the guard cleared before the result is checked, so a
                // failed request still allows the next attempt.
                loadingDialog.dismiss();
                isLoad = false;
                if (obj == null) {
                    // A failed load-more undoes the increment, so the same page is requested again
                    // on the next scroll to the bottom.
                    if (Type == 1) {
                        indexPage--;
                    }
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // The status code is compared as a string, so a numeric 200 and a string "200" in
                // the response both match.
                if (obj.get("code").toString().equals("200")) {
                    List<JingQu_PingLun_Bean_Body> o = JSON.parseArray(obj.get("body").toString(), JingQu_PingLun_Bean_Body.class);
                    msgEvaluateAdpter.AddAll(o);
                    if (Type == 1) {
                        // For example, a load-more that returns 7 rows with PageSize 10 sets
                        // isBotton; a short first page loaded with Type 0 does not set it.
                        if (o.size() < PageSize) {
                            isBotton = true;
                        }
                    }
                } else if (Type == 1) {
                    // A non-200 answer to a load-more also rolls the page back; the adapter is
                    // refreshed in either case.
                    indexPage--;
                }
                msgEvaluateAdpter.notifyDataSetChanged();
            }
        });
        http.fetch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_spot_item);
        setStatusBar(true);
        setStatusBarTextColor(false);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        // The id, rname and rid extras come from the launching intent; only rid has a fallback.
        this.id = getIntent().getStringExtra("id");
        Rname = getIntent().getStringExtra("rname");
        Rid = getIntent().getStringExtra("rid");
        if (Rid == null) {
            // Without an rid extra, the region id comes from C.qiuRegion, or from C.qiuGridAction
            // when no region is set.
            Rid = C.qiuRegion == null ? C.qiuGridAction.getRid() : C.qiuRegion.getRid();
        }
        loadingDialog = new LoadingDialog(this);
        Http http = new Http();
        http.AddPost("Id", id);
        http.MeType = 1;
        http.jsonType = true;
        // Venue detail request; initData runs only when the response has code 200, so the views
        // that depend on spotItem stay empty otherwise.
        http.Url(ApiUrl.SSQueryIdV4());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                loadingDialog.dismiss();
                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    spotItem = JSON.parseObject(obj.get("body").toString(), ScenicSpotItem.class);
                    initData();
                }
            }
        });
        http.fetch();

        // The list is set up right after the detail request is sent, so the adapter exists before
        // getHttp(0) hands it rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        msgEvaluateAdpter = new MsgEvaluateAdpter(mContext);
        xRecyclerView.setAdapter(msgEvaluateAdpter);
        xRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the outer scroll view does all the scrolling, and its bottom
        // callback drives paging.
        xRecyclerView.setNestedScrollingEnabled(false);
        getHttp(0);


        // Five stars, starting at five; the listener below keeps ratingTxt and levelId in step
        // with the stars the user picks.
        ratingbar.setMaxXing(5);
        ratingbar.setMind(5);
        ratingbar.Run();
        ratingbar.setItemViewChangeListner(new RatingBarView.ItemViewChangeListner() {
            @Override
            public void RatingBar(int i) {
                // Maps the star count to a label: 1 or fewer is the lowest label, 5 the highest,
                // and values above 5 leave the text unchanged but are still stored.
                if (i <= 1) {
                    ratingTxt.setText("非常差");
                }
                if (i == 2) {
                    ratingTxt.setText("差");
                }
                if (i == 3) {
                    ratingTxt.setText("一般");
                }
                if (i == 4) {
                    ratingTxt.setText("满意");
                }
                if (i == 5) {
                    ratingTxt.setText("非常满意");
                }
                levelId = i;
            }
        });
    }

    //初始化所有数据
    private void initData() {
        // Each image path of the venue becomes a NewsBannerAction so BannerImg2Adapter can show
        // it.
        List<NewsBannerAction> bannerAr = new ArrayList<>();
        for (ScenicSpotItem.SSimgBean b : spotItem.getSSimg()) {
            NewsBannerAction n = new NewsBannerAction();
            n.setBpath(b.getPath());
            bannerAr.add(n);
        }
        bannerImgAdapter = new BannerImg2Adapter(bannerAr);
        bannerImgAdapter.setmContext(this);
        // The support-library activity is no androidx LifecycleOwner; the banner starts and stops
        // its loop itself as it is attached to and detached from the window.
        banner.setAdapter(bannerImgAdapter)
                .setIndicator(new CircleIndicator(this));
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The banner reports a zero-based position, so position 0 with three images shows
                // "1/3".
                imgPotion = position + 1;
                bannerCheck.setText(String.valueOf(imgPotion) + "/" + String.valueOf(bannerAr.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sets the counter before any page change so it reads "1/total" from the start.
        bannerCheck.setText(String.valueOf(imgPotion) + "/" + String.valueOf(bannerAr.size()));

        title.setText(spotItem.getTitle());
        // Falls back from the rname extra to the current region's Ptitle, then to an empty name
        // inside the brackets.
        tag.setText("《" + (Rname != null ? Rname : (C.qiuRegion != null ? C.qiuRegion.getPtitle() : "")) + "》 可用场馆");
        address.setText("地址:" + spotItem.getSaddress());
        // A known position exists only when both global coordinates are positive; otherwise a
        // location lookup starts below.
        if (C.lat > 0 && C.lnt > 0) {
            if (spotItem.getXYs().size() > 0) {
                // Only the first coordinate pair is used; if either part of it is blank, no
                // distance is shown.
                if (spotItem.getXYs().get(0).getX().equals("") || spotItem.getXYs().get(0).getY().equals("")) {
                    addressArea.setText("暂无距离");
                } else {
                    DPoint dp1 = new DPoint(C.lat, C.lnt);
                    // Y goes in as the first (latitude) argument and X as the second (longitude),
                    // matching the order of C.lat and C.lnt.
                    DPoint dp2 = new DPoint(Double.parseDouble(spotItem.getXYs().get(0).getY()), Double.parseDouble(spotItem.getXYs().get(0).getX()));
                    // calculateLineDistance returns metres, so 2345 m becomes 2.345 km before
                    // Comm.FloatToStr formats it with ".00".
                    float distance = CoordinateConverter.calculateLineDistance(dp1, dp2) / 1000;
                    addressArea.setText("距您 " + Comm.FloatToStr(distance, ".00") + " km");
                }

            } else {
                addressArea.setText("暂无距离");
            }
        } else {
            // Checks the location permission, then starts a lookup; ok() repeats the same distance
            // calculation with C.lat and C.lnt as they stand when it is called.
            checkLocationPermission();
            LocationUtils locationUtils = new LocationUtils(mContext);
            locationUtils.setLocationListner(new LocationUtils.OnLocationListner() {
                @Override
                public void ok() {
                    if (spotItem.getXYs().size() > 0) {
                        if (spotItem.getXYs().get(0).getX().equals("") || spotItem.getXYs().get(0).getY().equals("")) {
                            addressArea.setText("暂无距离");
                        } else {
                            DPoint dp1 = new DPoint(C.lat, C.lnt);
                            DPoint dp2 = new DPoint(Double.parseDouble(spotItem.getXYs().get(0).getY()), Double.parseDouble(spotItem.getXYs().get(0).getX()));
                            float distance = CoordinateConverter.calculateLineDistance(dp1, dp2) / 1000;
                            addressArea.setText("距您 " + Comm.FloatToStr(distance, ".00") + " km");
                        }

                    } else {
                        addressArea.setText("暂无距离");
                    }
                }
                @Override
                public void err() {

                }
            });
            locationUtils.getDizhi();
            // Shows the placeholder until ok() replaces it with a distance.
            addressArea.setText("暂无距离");
        }

        // A non-empty booking address shows the booking row and pops the booking prompt as soon as
        // the page loads.
        if (spotItem.getYYaddress() != null) {
            if (!spotItem.getYYaddress().equals("")) {
                yyXian.setVisibility(View.VISIBLE);
                yyBtns.setVisibility(View.VISIBLE);
                AlertTipYuy();
            }
        }


        // A non-empty notice text is shown in a WeixinDialog that cannot be dismissed with back,
        // keyed by the venue id.
        if (!spotItem.getSexplain().equals("")){
            WeixinDialog weixinDialog = new WeixinDialog(mContext);
            weixinDialog.setTitle(spotItem.getSexplain());
            weixinDialog.setCancelable(false);
            weixinDialog.setKeyss(id);
            weixinDialog.show();
            weixinDialog.Run();
        }
        // Share URL lookup uses the venue title; its result only replaces SSurl and shows nothing.
        getShare(spotItem.getTitle());
        textGz.setText(spotItem.getSregulations());
        textCg.setText(spotItem.getScontent());
        textJt.setText(spotItem.getSline());
        npyuyueText.setText(spotItem.getBname());

        // The header turns solid once the banner has scrolled away.
        TopHeight = banner.getLayoutParams().height;
        // Switches between the transparent header (topBackLine2) and the solid one (topBackLine),
        // fading the solid one in as the page scrolls.
        scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldx, int oldy) {
                // On first crossing the banner height, the solid header appears fully transparent
                // and the status bar text changes colour.
                if (y > TopHeight) {
                    if (!showTop) {
                        topBackLine.setVisibility(View.VISIBLE);
                        topBackLine.setAlpha(0f);

                        topBackLine2.setVisibility(View.GONE);
                        setStatusBarTextColor(true);
                        showTop = true;
                    }
                }

                if (y > TopHeight && showTop) {
                    // For example, with TopHeight 600 and y 700 the alpha is (700 - 100) / 1200 =
                    // 0.5, reaching 1 at y 1300.
                    float w = (float) (y - 100) / (float) (TopHeight * 2);
                    topBackLine.setAlpha(w);
                }

                // Below the banner height, the transparent header comes back; at exactly TopHeight
                // neither branch runs and the current header stays.
                if (y < TopHeight) {
                    showTop = false;
                    topBackLine.setVisibility(View.GONE);

                    topBackLine2.setVisibility(View.VISIBLE);
                    setStatusBarTextColor(false);
                }
            }

            @Override
            public void onScrolledToBottom() {
                // Load-more runs only until a short page sets isBotton; getHttp itself ignores
                // calls while a request is running.
                if (!isBotton) {
                    getHttp(1);
                }
            }

            @Override
            public void onScrolledToTop() {
            }
        });
    }

    /**
     * Prompt with the venue's booking text; the positive button, labelled with the booking name,
     * runs yyAction, and "关闭" only closes the dialog.
     */
    private void AlertTipYuy() {
        AlertDialog.Builder dia = new AlertDialog.Builder(ScenicSpotItemActivity.this);
        dia.setMessage(spotItem.getBcontent());
        dia.setPositiveButton(spotItem.getBname(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                yyAction();
            }
        });
        dia.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dia.show();
    }

    /**
     * Opens the booking page in TbWebView, or the login screen when no user is signed in.
     */
    private void yyAction() {
        if (C.userAction == null) {
            Toast.makeText(mContext, "请登录", Toast.LENGTH_LONG).show();
            Intent i = new Intent(mContext, LoginActivity.class);
            startActivity(i);
            return;
        }
        Intent webIntent = new Intent(mContext, TbWebView.class);
        webIntent.putExtra("title", "自助预约");
        // JSON with the user id and region id, built by string concatenation and Base64-encoded
        // into the json query parameter of the booking address.
        String base = "{\"Uid\":\"" + C.userAction.getId() + "\",\"Rid\":\"" + Rid + "\"}";
        Log.i("adasdasd", base);
        webIntent.putExtra("url", spotItem.getYYaddress() + "?json=" + Base64.encodeToString(base.getBytes(), Base64.DEFAULT));
        startActivity(webIntent);
    }

    /**
     * Asks the server for the venue's share link by region and title; a null response leaves the
     * default SSurl in place.
     */
    private void getShare(String title) {
        Http http = new Http();
        http.AddPost("Rid", Rid);
        http.AddPost("Stitle", title);
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryWEBURL());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {

                if (obj != null) {

                    SSurl = obj.get("SSurl").toString();
                }
            }
        });
        http.fetch();
    }

    /**
     * One handler for all bound clicks; top_back and back both close the screen.
     */
    @OnClick({R.id.back, R.id.sharp, R.id.sharp_1, R.id.address_linear, R.id.tel_linear, R.id.msg_sub, R.id.buy_btn, R.id.yy_btns, R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
            case R.id.back:
                finish();
                break;
            case R.id.yy_btns:
                yyAction();
                break;
            case R.id.buy_btn:
                getPid();
                break;
            case R.id.msg_sub:
                if (C.userAction == null) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                String contentInput = editText.getText().toString();
                // An empty text and a text of 14 or fewer characters show the same tip; length
                // counts Java chars.
                if (!contentInput.equals("")) {
                    if (contentInput.length() < 15) {
                        Comm.Tip(mContext, "输入评价内容，最少15字");
                        return;
                    }
                    // This dialog cannot be cancelled, so it stays up until the submit request
                    // answers.
                    hbw.net.com.work.library.vendor.LoadingDialog myDialog = new LoadingDialog(this);
                    myDialog.setTitle("正在发布");
                    myDialog.setCancelable(false);
                    myDialog.show();

                    Http http = new Http();
                    http.AddPost("SSid", id);
                    http.AddPost("Uname", C.userAction.getPhone());
                    http.AddPost("Ccontent", contentInput);
                    http.AddPost("Clevel", String.valueOf(levelId));
                    http.AddPost("Rid", Rid);
                    http.MeType = 1;
                    http.jsonType = true;
                    http.Url(ApiUrl.GetV2UserAddComment());
                    http.AddPost("sign", http.Sign(false));
                    http.AddHttpRequest(new Http.HttpRequest() {
                        @Override
                        public void run(String v, Map<String, Object> obj) {
                            myDialog.dismiss();
                            if (obj == null) {
                                Comm.Tip(mContext, "评价失败");
                                return;
                            }
                            // On success the screen closes; the review is not added to the list
                            // shown here.
                            if (obj.get("code").toString().equals("200")) {
                                Comm.Tip(mContext, "恭喜你评价成功，等待后台人员审核！");
                                finish();
                            } else {
                                Comm.Tip(mContext, "评价失败");
                            }
                        }
                    });
                    http.fetch();

                } else {
                    Comm.Tip(mContext, "输入评价内容，最少15字");
                }
                break;
            case R.id.sharp:
                // Both share buttons open the same popup with the current SSurl and the venue
                // title.
                SharpPop sharpPop = new SharpPop(mContext, this);
                sharpPop.setUrl(SSurl);
                sharpPop.setText(spotItem.getTitle());
                sharpPop.show();
                break;
            case R.id.sharp_1:
                SharpPop sharpPop2 = new SharpPop(mContext, this);
                sharpPop2.setUrl(SSurl);
                sharpPop2.setText(spotItem.getTitle());
                sharpPop2.show();
                break;
            case R.id.address_linear:
                // Copies every coordinate pair into ProductAction.XYsBean objects, the type
                // MapActivity receives as the serializable "XYS" extra.
                if (spotItem != null && spotItem.getXYs().size() > 0) {
                    List<ProductAction.XYsBean> xYsBeanList = new ArrayList<>();
                    for (ScenicSpotItem.XYsBean b : spotItem.getXYs()) {
                        ProductAction.XYsBean nx = new ProductAction.XYsBean();
                        nx.setX(b.getX());
                        nx.setY(b.getY());
                        nx.setName(b.getName());
                        xYsBeanList.add(nx);
                    }
                    Intent zhoubianintent2 = new Intent(mContext, MapActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("XYS", (Serializable) xYsBeanList);
                    zhoubianintent2.putExtras(bundle2);
                    startActivity(zhoubianintent2);
                } else {
                    Comm.Tip(mContext, "当前产品无导航信息");
                }
                break;
            case R.id.tel_linear:
                if (spotItem == null) {
                    break;
                }
                // Numbers and names are comma-separated lists paired by position, and each entry
                // is labelled name plus number.
                String[] phoneAr = spotItem.getSphone().split(",");
                String[] SphoneName = spotItem.getSphoneName().split(",");
                int index = 0;
                ListBttomDialog dialog = new ListBttomDialog(mContext);
                for (String p : phoneAr) {
                    if (SphoneName != null) {
                        // A number without a matching name, or whose name is exactly "年票办公室电话", is
                        // left out; for "111,222" with names "A" only "A111" is listed.
                        if (SphoneName.length >index) {
                            if (!SphoneName[index].equals("年票办公室电话")) {
                                dialog.Add(new BttomAction(SphoneName[index] + p, p));
                            }
                        }
                    }
                    index++;
                }
                dialog.setOnItemButtomListenr(new ListBttomDialog.onItemButtomListenr() {
                    @Override
                    public void Click(BttomAction b) {
                        try {
                            // ACTION_CALL dials at once and needs the call permission; without it
                            // the SecurityException leads to the settings prompt.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + b.getValue()));
                            startActivity(intent);
                        } catch (SecurityException e) {
                            Comm.OpenSeting("你拨打电话权限未开启，请点击确定，设置电话权利！", mContext);
                        }
                    }
                });
                dialog.showOpen();
                break;
        }
    }

    /**
     * First purchase step: asks for the product id of the region. A 200 answer passes that id to
     * getFoPro, and any other answer just closes the dialog.
     */
    public void getPid() {
        if (C.userAction == null) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            return;
        }
        dialog = new LoadingDialog(mContext);
        dialog.setTitle("加载中..");
        dialog.setCancelable(false);
        dialog.show();
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Rid);
        http.Url(ApiUrl.GetQueryQZID());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) {
                    dialog.dismiss();
                    Comm.Tip(mContext, "网络异常");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    // The body is read as a map holding the product Id, which the second step
                    // needs.
                    Map<String, Object> objects = (Map<String, Object>) obj.get("body");
                    String proId = objects.get("Id").toString();
                    getFoPro(proId);
                } else {
                    dialog.dismiss();
                }
            }
        });
        http.fetch();
    }

    /**
     * Second purchase step: checks the product's Pstate. It closes the shared dialog first, then
     * either reports the product as sold out or opens BuyNpiaoActivity with the id.
     */
    private void getFoPro(String ID) {
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;

        http.AddPost("Id", ID);
        http.AddPost("Rid", Rid);
        http.Url(ApiUrl.QueryPstateById());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                if (obj == null) { return; }
                if (obj.get("code").toString().equals("200")) {
                    Map<String, Object> objects = (Map<String, Object>) obj.get("body");
                    // A Pstate of "2" shows the sold-out toast; any other state goes on to the
                    // purchase screen.
                    if (objects.get("Pstate").toString().equals("2")) {
                        Toast.makeText(mContext, "已售罄，感谢您的支持", Toast.LENGTH_LONG).show();
                    } else {
                        Intent resultIntent = new Intent(mContext, BuyNpiaoActivity.class);
                        resultIntent.putExtra("ID", ID);
                        startActivity(resultIntent);
                    }
                }
            }
        });
        http.fetch();
    }

    /**
     * Queries the fine-location app op through XPermissionUtils with the arguments 2 and 1. If
     * either call returns 1, it shows the settings prompt and returns false; otherwise it returns
     * true.
     */
    private boolean checkLocationPermission() {
        int checkResult = XPermissionUtils.checkOp(this, 2, "android:fine_location");
        int checkResult2 = XPermissionUtils.checkOp(this, 1, "android:fine_location");
        // a result of 1 means the location op is being ignored (denied)
        if (1 == checkResult || 1 == checkResult2) {
            Comm.OpenSeting("你位置权限未开启，请点击确定，设置位置权利！", mContext);
            return false;
        }

        return true;
    }
}
