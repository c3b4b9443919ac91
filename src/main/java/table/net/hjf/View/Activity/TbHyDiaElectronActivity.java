/*
 * Lets a signed-in user pick which bound family annual tickets to use for booking the current
 * product. On start it shows a non-cancelable loading dialog and fires two requests. One fetches
 * the tickets bound to the user's phone and then checks every ticket code against the product,
 * marking rejected ones before filling the list. The other loads the product's HTML description
 * into a web view in the list footer. The footer button re-checks only the checked tickets and,
 * unless a known rejection comes back, opens TbhyCheckActivity with their codes. A PayOkEvent
 * posted on the EventBus closes the screen.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.GcodeAction;
import table.net.hjf.Action.YanPiaoAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.PayOkEvent;
import hbw.net.com.work.library.vendor.LoadingDialog;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerEletronAdapter;

public class TbHyDiaElectronActivity extends TbBaseActivity {

    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    RecyclerEletronAdapter adapter;
    /**
     * Null until getYanpiao succeeds; shared by the adapter fill, getVerifiction and the footer
     * button, which reads each entry's isCheck flag.
     */
    List<YanPiaoAction> yanPiaoActions;
    /**
     * Footer row holding both the submit button dz_button and the description WebView web_view.
     */
    View footView;
    /**
     * One dialog shared by all requests: getYanpiao dismisses it on failure or an empty list,
     * otherwise getVerifiction dismisses it; getContenxt never touches it.
     */
    LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_hy_dia_electron);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new RecyclerEletronAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so the list is filled only by the calls made in initView.
        recyclerView.setPullRefreshEnabled(false);
        // The content root is passed only for layout params (attach is false); XRecyclerView adds
        // the footer itself.
        footView = LayoutInflater.from(mContext).inflate(R.layout.eletron_foot,(ViewGroup) findViewById(android.R.id.content),false);
        recyclerView.addFootView(footView);
        myfootmarkTitle.setText("选择电子票");
        dialog=new LoadingDialog(mContext);
        dialog.setCancelable(false);
        dialog.show();
        // The two requests run independently, and their callbacks can arrive in either order.
        getYanpiao();
        getContenxt();
        footView.findViewById(R.id.dz_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> gCode=new ArrayList<String>();
                // If the button is pressed before the ticket list has loaded, the null list counts
                // as empty and the selection tip below is shown.
                for (YanPiaoAction yanPiaoAction : yanPiaoActions==null ? new ArrayList<YanPiaoAction>() : yanPiaoActions){
                    if (yanPiaoAction.isCheck){
                        gCode.add(yanPiaoAction.getCcode());
                    }
                }
                // With nothing checked, no request is sent and the dialog is not reopened.
                if (gCode.size()<=0){
                    Comm.Tip(mContext,"请选择预约用户");
                    return;
                }
                dialog.show();
                Http http=new Http();
                http.isTread=true;
                http.jsonType=true;
                http.MeType=1;
                http.AddPost("Rid", Constants.qiuGridAction.getRid());
                http.AddPost("Pid",Constants.productAction.getId());
                // The sign is added after Rid and Pid and before Ccodes, the same order
                // getVerifiction uses.
                http.AddPost("sign",http.Sign());
                http.AddPost("Ccodes",gCode);
                http.Url(ApiUrl.getVerificationCodeYY());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String body, Map<String, Object> Head) {
                        dialog.dismiss();
                        // On a null Head, the current list is handed to the adapter again instead
                        // of showing a tip, and navigation does not happen.
                        if (Head==null){
                            adapter.Add(yanPiaoActions);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        GcodeAction gcodeAction=JSON.parseObject(Head.toString(),GcodeAction.class);
                        // The first code in one of the four known rejection states shows its tip
                        // and returns without navigating. Any other non-200 state shows a generic
                        // tip but the loop goes on, so with states ["200","50000"] the user sees
                        // the generic tip and still reaches TbhyCheckActivity.
                        for (GcodeAction.CodesBean codesBean : gcodeAction.getCodes()){
                            if (!codesBean.getCstate().equals("200")){
                                if (codesBean.getCstate().equals("40038")){
                                    Comm.Tip(mContext,"亲子编码已有该产品预约记录，不可重复预约");
                                    return;
                                }
                                if (codesBean.getCstate().equals("40039")){
                                    Comm.Tip(mContext,"亲子编码所属区域与产品区域不符，不能进行购买预约");
                                    return;
                                }
                                if (codesBean.getCstate().equals("40037")){
                                    Comm.Tip(mContext,"非预约产品不能进行买购预约");
                                    return;
                                }
                                if (codesBean.getCstate().equals("40001")){
                                    Comm.Tip(mContext,"亲子编码有误");
                                    return;
                                }
                                Comm.Tip(mContext,"发生错误，错误编码："+codesBean.getCstate());
                            }
                        }
                        Intent intent=new Intent(mContext,TbhyCheckActivity.class);
                        // gCode was built as an ArrayList, so the cast holds.
                        intent.putStringArrayListExtra("gCode", (ArrayList<String>) gCode);
                        startActivity(intent);
                    }
                });
                http.fetch();
            }
        });
    }

    /**
     * Loads the tickets bound to the user's phone for this Rid, then chains to getVerifiction when
     * at least one comes back, so the dialog stays up across both requests.
     */
    public void getYanpiao(){
        Http http=new Http();
        http.isTread=true;
        http.jsonType=true;
        http.MeType=1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("sign", http.Sign());
        http.Url(ApiUrl.BindBySinPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String body, Map<String, Object> Head) {
                if (Head==null){
                    dialog.dismiss();
                    Comm.Tip(mContext,"网络繁忙，头像获取失败");
                    return;
                }
                // The body is parsed as a JSON array and replaces the whole field; an empty array
                // takes the branch below.
                yanPiaoActions= JSON.parseArray(Head.get("body").toString(),YanPiaoAction.class);
                if (yanPiaoActions.size()<=0){
                    dialog.dismiss();
                    Comm.Tip(mContext,"您还未绑定亲子年票");
                }else {
                    getVerifiction();
                }
            }
        });
        http.fetch();
    }


    /**
     * Requires yanPiaoActions to be non-null and non-empty, which getYanpiao ensures before
     * calling. All codes are sent in one request, and the reply decides which entries are marked
     * isXiao.
     */
    private void getVerifiction() {
        List<String> gcodes=new ArrayList<String>();
        for (YanPiaoAction yanPiaoAction : yanPiaoActions){
            gcodes.add(yanPiaoAction.getCcode());
        }

        Http http=new Http();
        http.isTread=true;
        http.jsonType=true;
        http.MeType=1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Pid",Constants.productAction.getId());
        http.AddPost("sign",http.Sign());
        http.AddPost("Ccodes",gcodes);
        http.Url(ApiUrl.getVerificationCodeYY());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String body, Map<String, Object> Head) {
                dialog.dismiss();
                if (Head==null){
                    adapter.Add(yanPiaoActions);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Here a "code" key in the response means an error; a reply without it is read as
                // the per-code result.
                if (Head.get("code")!=null){
                    Comm.Tip(mContext,"错误编码："+Head.get("code").toString());
                }else {
                    GcodeAction gcodeAction = JSON.parseObject(Head.toString(), GcodeAction.class);
                    // Matches each result to tickets by Ccode. For tickets A and B with states
                    // "200" and "40038", only B gets isXiao true. Tickets missing from the reply
                    // keep their flag unchanged.
                    for (GcodeAction.CodesBean codesBean : gcodeAction.getCodes()) {
                        for (YanPiaoAction yanPiaoAction : yanPiaoActions) {
                            if (yanPiaoAction.getCcode().equals(codesBean.getCcode())) {
                                if (!codesBean.getCstate().equals("200")) {
                                    yanPiaoAction.isXiao = true;
                                }
                            }
                        }
                    }
                    adapter.Add(yanPiaoActions);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        http.fetch();
    }


    /**
     * Fetches the product description by product Id and loads it into the footer WebView. A null
     * Head or a code other than "200" is ignored silently.
     */
    private void getContenxt() {
        Http http=new Http();
        http.isTread=true;
        http.jsonType=true;
        http.MeType=1;
        http.AddPost("Id",Constants.productAction.getId());
        http.Url(ApiUrl.getQueryPYY());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String body, Map<String, Object> Head) {
                if (Head==null){
                    return;
                }
                if (Head.get("code").toString().equals("200")){
                    WebView webView=footView.findViewById(R.id.web_view);
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead(Head.get("content").toString()), "text/html", "UTF-8", null);
                }
            }
        });
        http.fetch();

    }


    /**
     * Both this and the no-argument handler below are bound to the back view, so one click runs
     * both, and each calls finish.
     */
    @OnClick(R.id.myfootmark_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myfootmark_back:
                finish();
                break;
        }
    }


    @OnClick(R.id.myfootmark_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Closes this screen once a payment is reported, so the user does not come back to a stale
     * selection.
     */
    @Subscribe
    public void onEvent(PayOkEvent payOkEvent){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so events stop arriving once the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
