/*
 * Shows the signed-in user's electronic annual tickets for the current region one at a time, with
 * the holder's details, an avatar and a QR code, plus a summary text for the region. initView
 * drives loading: it runs after the activity is created, on every later resume, and on
 * "update_fragment" or "login" events, and it fetches the ticket list and the summary. When the
 * user has no tickets, a popup lists the regions where the user has bindings. Picking one rewrites
 * the global region, saves it and posts an event that makes this fragment reload. Click handlers
 * page through tickets and open the bind, purchase, edit, city, chat and dial screens.
 */
package table.net.hjf.View.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Binding_Year;
import hbw.net.com.work.activity.GouMai_Activity;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.utils.Cunchu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Action.Ubinds;
import table.net.hjf.Action.YanPiaoAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import hbw.net.com.work.library.utils.CryptTools;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.utils.QRCodeUtil;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbCitySelectActivity;
import table.net.hjf.View.Activity.TbEditBindActivity;
import table.net.hjf.View.Activity.TbLoginActivity;
import table.net.hjf.View.Adapter.UbinsSelectAdpter;

/**
 * Fragment whose state is shared between Http callbacks and click handlers through the fields
 * below. Ticket fields hold the last loaded list, so paging and editing work on whatever the most
 * recent getYanpiao returned.
 */
public class TbYanPiaoFragment extends TbBaseFramgent {


    /**
     * Holds the ButterKnife bindings made in onCreateView; they are released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.year_frag_new)
    TextView yearFragNew;
    @BindView(R.id.recode_text)
    TextView recodeText;

    @BindView(R.id.recode_img)
    ImageView recodeImg;
    @BindView(R.id.npiao_wbding)
    LinearLayout npiaoWbding;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.yanpiao_name)
    TextView yanpiaoName;
    @BindView(R.id.yanpiao_sex)
    TextView yanpiaoSex;
    @BindView(R.id.yanpiao_phone)
    TextView yanpiaoPhone;
    @BindView(R.id.yanpiao_code)
    TextView yanpiaoCode;


    PopupWindow popupWindow;


    /**
     * Position in yanPiaoActions of the ticket on screen. It is reset to 0 by initView and moved
     * only by the next and previous buttons.
     */
    private int ShowIndex = 0;

    /**
     * Tickets returned by the last getYanpiao. initView replaces it with an empty list first, so
     * size checks in the click handlers are never made on null.
     */
    List<YanPiaoAction>  yanPiaoActions;
    /**
     * Ticket currently shown, set only by ShowData. onViewEdit and getCardCheck read it, so they
     * need ShowData to have run at least once.
     */
    YanPiaoAction yanPiaoAction;

    /**
     * Loading dialog shared by getPid and onViewEdit. Each call replaces it, and each callback
     * dismisses whichever dialog the field holds at that moment.
     */
    Dialog dialog;
    @BindView(R.id.tb_city_view)
    TextView tbCityView;
    @BindView(R.id.yanpiao_text)
    TextView yanpiaoText;


    //第一次加载
    private boolean FirstLoad = true;
    /**
     * Side length in pixels of the square QR code. It is computed in initView and used again by
     * ShowData for the generated bitmap.
     */
    private int Maxw = 0;

    public static TbYanPiaoFragment newInstance() {
        return new TbYanPiaoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is inherited from TbBaseFramgent.
        rootView = inflater.inflate(R.layout.tb_fragment_yanpiao, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Registration is paired with the unregister in onDestroyView; without that, events would
        // still reach a fragment whose views were unbound.
        EventBus.getDefault().register(this);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView(){
        tbCityView.setText("切换");
        yearFragNew.setText("验票");
        // Paging restarts at the first ticket on every reload, so a later ShowData(0) stays in
        // line with the index.
        ShowIndex = 0;
        yanPiaoActions = new ArrayList<>();

        // A logged-out user never gets a ticket request. The login prompt is shown only when the
        // main navigation's Index field is 2, so on other pages the reload stays silent.
        if(Constants.userAction == null){
            if(Constants.tbMainActivity.mainNavbutton.Index == 2){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setMessage("您还未登录，请先登录。");
                alertDialog.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent regIntent = new Intent(getActivity(), TbLoginActivity.class);
                        startActivity(regIntent);
                    }
                });
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
            }
        }else{
            // Needs both Constants.userAction and Constants.qiuGridAction, because the phone and
            // region id are read from them.
            getYanpiao();
        }
        // The summary depends only on the region, so it loads whether or not a user is logged in.
        getSummary();

        // Screen width minus 25 dp and 60 dp margins on both sides, plus another 25 dp on both
        // sides. If dip2px gives 75 for 25 dp and 180 for 60 dp, a 1080 px screen yields 1080 -
        // 150 - 360 - 150 = 420 px.
        int itwm = Comm.getWmWidth(mActivity) - Comm.dip2px(mActivity,25)*2- Comm.dip2px(mActivity,60)*2 - Comm.dip2px(mActivity,25)*2;
        ViewGroup.LayoutParams LP = recodeImg.getLayoutParams();
        Maxw = itwm;
        //宽等于高
        LP.width = itwm;
        // The params object is changed in place without setLayoutParams, so the new size shows up
        // on the next layout pass.
        LP.height = itwm;

    }

    /**
     * Fetches the region's summary with Stype "14" and renders the returned "content" as HTML into
     * yanpiaoText. Only a code of "200" updates the text; other codes are ignored without a
     * message.
     */
    public void getSummary(){
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Stype", "14");
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> json) {
                if(json == null){
                    Comm.Tip(mActivity,"网络连接问题，请检查网络环境是否良好");
                    return;
                }
                if(json.get("code").toString().equals("200")){
                    String inof = json.get("content").toString();
                    // The callback may arrive after the host activity started finishing, so in
                    // that case the view is left untouched.
                    if(!mActivity.isFinishing()){
                        yanpiaoText.setText(Html.fromHtml(inof));
                    }
                }
            }
        });
        http.fetch();
    }

    /**
     * Loads the tickets bound to the logged-in phone in the current region. The callback either
     * shows the first ticket or clears the screen and looks for other regions the user is bound
     * in.
     */
    public void getYanpiao(){


        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Phone", Constants.userAction.getPhone());

        // Sign is called after Rid and Phone have been added, the same order every signed request
        // in this class uses.
        http.AddPost("sign", http.Sign());
        http.Url(ApiUrl.BindBySinPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> json) {
                if (json == null) {
                    Comm.Tip(mActivity, "网络繁忙，头像获取失败");
                    return;
                }
                yanPiaoActions = JSON.parseArray(json.get("body").toString(),YanPiaoAction.class);

                // An empty body blanks every field, sets the count text to zero tickets and then
                // asks for bound regions. A non-empty body shows index 0, which matches ShowIndex
                // after initView.
                if(yanPiaoActions.size() == 0){
                    ClearData();
                    getUserBind();
                }else{
                    ShowData(0);
                }
            }
        });
        http.fetch();
    }

    /**
     * Requests the regions the user has bindings in and opens the selection popup when there are
     * any. It never starts while the popup is open, while an earlier lookup is pending, or while
     * isShowFrament is false.
     */
    public void getUserBind(){
        if(popupWindow != null && popupWindow.isShowing()){
            return;
        }
        // Set before the request and cleared when it ends, so while it is true no further bind
        // lookup starts.
        if(isShowUserBind){
            return;
        }
        // isShowFrament starts false and is changed only in onHiddenChanged. Until the fragment
        // has been hidden and then shown again, this lookup returns here.
        if(!isShowFrament){
            return;
        }
        isShowUserBind = true;
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("uid", Constants.userAction.getId());
        http.AddPost("sign", http.Sign());
        http.Url(ApiUrl.getUserBinds());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> json) {
                if (json == null) {
                    // The flag must be cleared on every path that opens no popup; otherwise later
                    // lookups would stay blocked.
                    isShowUserBind = false;
                    return;
                }
                List<Ubinds> ubinds = JSON.parseArray(json.get("body").toString(),Ubinds.class);
                if(ubinds.size() > 0){
                    openDiao(ubinds);
                }else{
                    isShowUserBind = false;
                }
            }
        });
        http.fetch();
    }

    /**
     * Tracks visibility reported by onHiddenChanged; getUserBind reads it to stay quiet while the
     * fragment is hidden.
     */
    boolean isShowFrament = false;
    /**
     * True from the start of a bind lookup until its result is handled. openDiao clears it after
     * the popup is shown.
     */
    boolean isShowUserBind = false;

    /**
     * Resets every ticket view to its placeholder image or empty text, and shows a count of zero.
     */
    private void ClearData(){
        userAvatar.setImageResource(R.mipmap.user_avatar);
        recodeImg.setImageResource(R.mipmap.w_bg);
        yanpiaoCode.setText("");
        yanpiaoName.setText("");
        yanpiaoPhone.setText("");
        yanpiaoSex.setText("");
        yanpiaoText.setText("");
        recodeText.setText("(" + "共0张电子年票" + ")");
    }
    /**
     * Fills the screen from the ticket at index, which must be within yanPiaoActions. Uclass "1"
     * shows npiaoWbding; any other value hides it. Csex "1" is shown as male and anything else as
     * female.
     */
    private void ShowData(int index){
        yanPiaoAction = yanPiaoActions.get(index);

        yanpiaoCode.setText(yanPiaoAction.getCcode());
        yanpiaoName.setText(yanPiaoAction.getCname());
        yanpiaoPhone.setText(yanPiaoAction.getCphone());
        if(yanPiaoAction.getUclass().equals("1")){
            npiaoWbding.setVisibility(View.VISIBLE);
        }else{
            npiaoWbding.setVisibility(View.GONE);
        }

        if(yanPiaoAction.getCsex().equals("1")){
            yanpiaoSex.setText("男");
        }else{
            yanpiaoSex.setText("女");
        }

        // The header title is replaced by the ticket's title, and initView sets it back on the
        // next reload.
        yearFragNew.setText(yanPiaoAction.getPtitle());
        recodeText.setText("(" + "共" + String.valueOf(yanPiaoActions.size())+ "张电子年票" + ")");

        // The QR bitmap is square at Maxw pixels and takes the default avatar image as its extra
        // argument.
        Bitmap mBitmap = QRCodeUtil.createQRImage(yanPiaoAction.getQRcode(), Maxw, Maxw,
                BitmapFactory.decodeResource(getResources(), R.mipmap.user_avatar));
        recodeImg.setImageBitmap(mBitmap);

        Glide.with(mActivity)
                .load(yanPiaoAction.getCpath())
                .placeholder(R.mipmap.user_avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from either callback lets Glide go on to set the image
                        // on the target itself; the listener only adjusts the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The request can finish after onDestroyView has unbound the views, which
                        // leaves the field null.
                        if (userAvatar == null)
                            return false;
                        if (userAvatar.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            userAvatar.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        ViewGroup.LayoutParams params = userAvatar.getLayoutParams();

                        // A loaded avatar is stretched with FIT_XY into a fixed 120 dp square.
                        params.width = Comm.dip2px(mActivity,120);
                        params.height = Comm.dip2px(mActivity,120);
                        userAvatar.setLayoutParams(params);
                        return false;
                    }
                })
                .into(userAvatar);

    }

    /**
     * Asks for the purchase id for the current region. On code "200" it stores the id in
     * MyApplication.dingdanBean and also passes it as the "ID" extra to the purchase screen.
     */
    public void getPid(){
        dialog = new LoadingDialog(mActivity);
        dialog.show();
        //获取qid
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.Url(ApiUrl.GetQueryQZID());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> json) {
                // Dismissed first so the loading dialog closes on failure as well as success.
                dialog.dismiss();
                if(json == null){
                    Comm.Tip(mActivity,"网络异常");
                    return;
                }
                YearCade_Goumai yearCade_goumai = JSON.parseObject(json.toString(), YearCade_Goumai.class);
                if(yearCade_goumai.getCode().equals("200")){
                    YearCard_Goumai_Body yearCard_goumai_body = yearCade_goumai.getBody();
                    String id = yearCard_goumai_body.getId();
                    MyApplication.dingdanBean.setId(id);
                    Intent kucunGouMai = new Intent(getActivity(), GouMai_Activity.class);
                    kucunGouMai.putExtra("ID",yearCard_goumai_body.getId());
                    startActivity(kucunGouMai);
                }else{
                    Comm.Tip(mActivity,"数据加载失败，请重试");
                }
            }
        });
        http.fetch();
    }

    /**
     * 跳转到绑定年票界面
     */
    private void BindYear() {

        if (Constants.userAction == null) {
            Intent regIntent = new Intent(getActivity(), TbLoginActivity.class);
            startActivity(regIntent);
        } else {
            // The bind screen opens while the user holds 0 to 3 tickets; with 4 or more, a dialog
            // is shown instead.
            if (yanPiaoActions.size() <= 3) {
                Intent intent = new Intent(getActivity(), Binding_Year.class);
                startActivity(intent);
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setMessage("每个账号最多绑定四张电子年票，已达上限，请重新注册或更换账号继续绑定。");
                alertDialog.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
            }
        }
    }


    @Subscribe
    public void onEvent(MainEvent mainEvent) {
        // Both event codes reload in the same way, including the event that onSelectCity posts
        // after a region change.
        if(mainEvent.getmCode().equals("update_fragment")){
            initView();
        }
        if(mainEvent.getmCode().equals("login")){
            initView();
        }
    }

    //回到当前界面执行的方法
    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after onActivityCreated has already run initView, so only
        // later resumes reload.
        if (!FirstLoad) {
            initView();
        }
        FirstLoad = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onCreateView. It runs before unbinding, so no event handler
        // reaches views that have already been released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(hidden){
            isShowFrament = false;
        }else{
            isShowFrament = true;
        }
    }

    @OnClick({R.id.yanpiao_next, R.id.yanpiao_pev, R.id.year_qq, R.id.niao_more2, R.id.niao_buy2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yanpiao_next:
                // With 3 tickets, ShowIndex moves up only to 2; pressing next at 2 shows the tip
                // instead.
                if(ShowIndex < yanPiaoActions.size() - 1){
                    ShowIndex++;
                    ShowData(ShowIndex);
                }else{
                    Comm.Tip(mActivity,"没有下一页了");
                }
                break;
            case R.id.yanpiao_pev:
                if(ShowIndex > 0){
                    ShowIndex--;
                    ShowData(ShowIndex);
                }else{
                    Comm.Tip(mActivity,"没有上一页了");
                }
                break;
            case R.id.year_qq:
                // Opens a chat through its URL scheme only when the app with that package is
                // installed. The contact number is read from local storage under "QQ".
                if (Comm.checkApkExist(mActivity, "com.tencent.mobileqq")) {
                    String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin="+ Cunchu.qu(getActivity(),"QQ")+"&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                    startActivity(intent);
                }else {
                    Comm.Tip(mActivity,"您尚未安装QQ请下载安装");
                }
                break;
            case R.id.niao_more2:
                BindYear();
                break;
            case R.id.niao_buy2:
                getPid();
                break;
        }
    }


    @OnClick(2131296603)
    public void onViewFpopwindowClicked() {
        Intent intent = new Intent(getActivity(), TbCitySelectActivity.class);

        startActivity(intent);
    }

    @OnClick(2131296821)
    public void onViewClicked() {
        // Dials Constants.Tel400 directly with ACTION_CALL; when it is empty, only a tip is shown.
        if(!Constants.Tel400.equals("")){
            String tel = Constants.Tel400;
            Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
            startActivity(dialIntent);
        }else{
            Comm.Tip(mActivity,"无400电话");
        }

    }

    /**
     * Shows the bound-region list in a focusable popup anchored to the bottom of the window. Its
     * height is the screen height minus 74 dp, and closing or choosing an item sets popupWindow
     * back to null so getUserBind can run again.
     */
    private void openDiao(List<Ubinds> ubinds){
        int H = Comm.getWmHeight(mActivity) - Comm.dip2px(mActivity,74);
        View popupWindow_view = LayoutInflater.from(mActivity).inflate(R.layout.tb_piao_bind_pop, null, false);

        RecyclerView lv_member = (RecyclerView)popupWindow_view.findViewById(R.id.recycler_view);

        popupWindow_view.findViewById(R.id.bind_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });


        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,H, true);
        popupWindow.setTouchable(true);
        // tbCityView is used only to reach the window token, because Gravity.BOTTOM with zero
        // offsets places the popup at the bottom of the window.
        popupWindow.showAtLocation(tbCityView,  Gravity.BOTTOM, 0, 0);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_member.setLayoutManager(linearLayoutManager);
        final UbinsSelectAdpter loveIAdapter = new UbinsSelectAdpter(popupWindow_view.getContext());
        loveIAdapter.setOnItemClickLitener(new UbinsSelectAdpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Ubinds cityAction) {
                // The popup is dismissed before the region changes, because onSelectCity's event
                // starts a reload that may call getUserBind again.
                popupWindow.dismiss();
                popupWindow = null;
                onSelectCity(cityAction);
            }
        });
        lv_member.setAdapter(loveIAdapter);
        loveIAdapter.AddAll(ubinds);

        // The lookup is finished once the popup is up; from now on, the showing popup blocks new
        // lookups.
        isShowUserBind = false;
    }



    /**
     * Makes the chosen binding the current region. The id and name go to Cunchu storage and
     * SharedStorage under "Location", and Constants.qiuGridAction is replaced. The update event
     * then reloads subscribers, and a region log request is sent afterwards.
     */
    private void onSelectCity(Ubinds cityaction){
        Cunchu.cun(mActivity,"mDiqu",cityaction.getRid());
        Cunchu.cun(mActivity,"rName",cityaction.getRname());
        Constants.qiuGridAction = new QiuGridAction();
        Constants.qiuGridAction.setRid(cityaction.getRid());
        Constants.qiuGridAction.setRname(cityaction.getRname());
        new SharedStorage(mActivity).Set("Location", Constants.qiuGridAction).commit();

        // EventBus delivers this on the posting thread by default, so this fragment's initView
        // runs and requests tickets for the new Rid before the log request below starts.
        EventBus.getDefault().post(new MainEvent("update_fragment"));

        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.AddRegionLog());
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        // A logged-out user is logged with Uid "0".
        String Uid = Constants.userAction == null ? "0" : Constants.userAction.getId();
        http.AddPost("Uid", Uid);
        // Sent without a callback; the result is not used.
        http.fetch();
    }

    /**
     * Opens the edit screen with the shown ticket's fields; Cage is passed under the "Ccage" key.
     */
    public void getCardCheck(){
        Intent regIntent = new Intent(mActivity,TbEditBindActivity.class);
        regIntent.putExtra("Ccode",yanPiaoAction.getCcode());
        regIntent.putExtra("Cname",yanPiaoAction.getCname());
        regIntent.putExtra("Cpath",yanPiaoAction.getCpath());
        regIntent.putExtra("Cphone",yanPiaoAction.getCphone());
        regIntent.putExtra("Csex",yanPiaoAction.getCsex());
        regIntent.putExtra("Ccage",yanPiaoAction.getCage());
        startActivity(regIntent);
    }

    /**
     * Checks with the server whether the shown ticket may be edited. Ccode goes out encoded with
     * CryptTools, together with the user's phone as Uname. Code "200" opens the edit screen; any
     * other code shows the server's msg in an alert.
     */
    @OnClick(2131296819)
    public void onViewEdit() {
        dialog = new LoadingDialog(mActivity);
        dialog.show();
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Ccode", CryptTools.encode(yanPiaoAction.getCcode()));
        http.AddPost("Uname", Constants.userAction.getPhone());
        http.AddPost("sign", http.Sign());
        http.Url(ApiUrl.GetV3CardCheck());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> json) {
                dialog.dismiss();
                if (json == null) {
                    Comm.Tip(mActivity, "网络异常");
                    return;
                }
                String code = json.get("code").toString();
                if(code.equals("200")){
                    getCardCheck();
                }else{
                    Comm.AlertTip(mActivity,json.get("msg").toString(),new String[]{"确定"},null);
                }
            }
        });
        http.fetch();

    }
}
