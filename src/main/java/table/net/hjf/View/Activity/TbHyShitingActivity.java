/*
 * Booking screen for physical parent-child annual cards. On creation it fetches the description of
 * the product in Constants.productAction by its Id and renders it in the WebView. Each press of
 * sb_button appends one input field to linearWs. dz_button gathers the non-blank entries and posts
 * them with the region and product ids, and it opens TbhyCheckActivity with that list only when
 * the server accepts every code. The activity stays registered on EventBus from onCreate to
 * onDestroy, so a PayOkEvent closes it.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import table.net.hjf.Action.GcodeAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.PayOkEvent;
import hbw.net.com.work.library.vendor.LoadingDialog;
import table.net.hjf.Sys.Http.Http;

public class TbHyShitingActivity extends TbBaseActivity {


    @BindView(R.id.myfootmark_title)
    TextView myfootmarkTitle;
    @BindView(R.id.linear_ws)
    LinearLayout linearWs;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Created anew on every submit and dismissed in the response callback, which reads this field
     * rather than a local.
     */
    LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_hy_shiting);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without this registration onEvent never
        // receives PayOkEvent.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        myfootmarkTitle.setText("实体卡亲子年票预约");
        getContenxt();
    }

    private void getContenxt() {
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Id", Constants.productAction.getId());
        http.Url(ApiUrl.getQueryPYY());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String content, Map<String, Object> obj) {
                if (obj == null) {
                    return;
                }
                // Only code "200" loads the page; any other code leaves the WebView blank without
                // a message, and a missing code key throws here.
                if (obj.get("code").toString().equals("200")) {
                    // The body text is wrapped by Comm.getHtmlHead and loaded with no base URL, so
                    // relative links inside it have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, Comm.getHtmlHead(obj.get("content").toString()), "text/html", "UTF-8", null);

                }

            }
        });
        http.fetch();
    }

    @OnClick(R.id.myfootmark_back)
    public void onViewClicked2() {
        finish();
    }

    @OnClick(R.id.sb_button)
    public void onViewClicked() {
        final EditText editText = new EditText(mContext);
        // Full width and a height of 60 dp converted to pixels for the current screen density.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, Comm.dip2px(mContext,60));
        editText.setLayoutParams(lp);
        editText.setHint("输入单张亲子编码");
        // Fields are only ever added, never removed, so repeated presses keep growing the set of
        // children that onViewClicked3 reads.
        linearWs.addView(editText);
    }

    @OnClick(R.id.dz_button)
    public void onViewClicked3() {
        int childCount = linearWs.getChildCount();
        final List<String> gCode = new ArrayList<>();
        for(int i=0;i<childCount;i++){
            // The cast requires every child of linearWs to be an EditText, like the ones
            // onViewClicked adds.
            EditText childAt = (EditText) linearWs.getChildAt(i);
            String trim = childAt.getText().toString();
            // Whitespace-only entries are skipped, but kept entries go in untrimmed, so " A1 " is
            // sent as " A1 ".
            if(trim.trim().equals("")){
            }else{
                gCode.add(trim);
            }
        }
        // With no non-blank entry nothing is sent and no dialog is shown.
        if(gCode.size()<=0){
            Comm.Tip(mContext,"请输入实体卡亲子年票");
            return;
        }
        dialog = new LoadingDialog(mContext);
        dialog.setCancelable(false);
        dialog.show();
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.AddPost("Pid", Constants.productAction.getId());
        http.AddPost("sign", http.Sign());
        http.AddPost("Ccodes",gCode);
        http.Url(ApiUrl.getVerificationCodeYY());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String content, Map<String, Object> obj) {
                // Dismissed before any check, so the non-cancelable dialog also closes when the
                // request failed.
                dialog.dismiss();
                if (obj == null) {
                    Comm.Tip(mContext,"网络繁忙，请重新操作");
                    return;
                }
                GcodeAction gcodeAction = JSON.parseObject(obj.toString(), GcodeAction.class);
                List<GcodeAction.CodesBean> codes = gcodeAction.getCodes();
                // The first code whose Cstate is not "200" shows its message and stops;
                // TbhyCheckActivity opens only when every code is "200", which includes an empty
                // codes list.
                for(GcodeAction.CodesBean cb:codes){
                    if(cb.getCstate().equals("200")){

                    }else{
                        if(cb.getCstate().equals("40038")){
                            Comm.Tip(mContext,"亲子编码已有该产品预约记录，不可重复预约");
                            return;
                        }
                        if(cb.getCstate().equals("40039")){
                            Comm.Tip(mContext,"亲子编码所属区域与产品区域不符，不能进行购买预约");
                            return;
                        }
                        if(cb.getCstate().equals("40037")){
                            Comm.Tip(mContext,"非预约产品不能进行买购预约");
                            return;
                        }
                        if(cb.getCstate().equals("40001")){
                            Comm.Tip(mContext,"亲子编码有误");
                            return;
                        }
                        // Cstate values without a dedicated message are shown with their raw code
                        // appended.
                        Comm.Tip(mContext,"发生错误，错误编码："+cb.getCstate());
                        return;
                    }
                }
                Intent intent = new Intent(mContext, TbhyCheckActivity.class);
                // The cast holds because gCode was built as an ArrayList.
                intent.putStringArrayListExtra("gCode", (ArrayList<String>) gCode);
                startActivity(intent);
            }
        });
        http.fetch();
    }
    /**
     * Closes this booking screen when a payment-success event is posted on the default EventBus.
     */
    @Subscribe
    public void onEvent(PayOkEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, so the bus stops holding this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
