/*
 * Lets the user pick one region entry from a spinner, shows text fetched for that entry, and
 * checks a code and password with the server before opening the next binding screen. onCreate
 * binds the views, registers on the EventBus and then calls initView, which fills the spinner and
 * attaches a listener. Each selection stores rbodyIndex and calls getBindText, and the click
 * handlers read rbodyBeans at that same index. A MainEvent with code "bindview" closes the screen,
 * and onDestroy unregisters from the bus.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.AndroidBug5497Workaround;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.CryptTools;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindViewActivity extends BaseActivity {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.bianma)
    EditText bianma;
    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.spinner)
    Spinner mSpinner;

    /**
     * Holds adText, so spinner position i shows adText.get(i), which always belongs to
     * rbodyBeans.get(i) because initView adds to both lists together.
     */
    ArrayAdapter adapter;

    private List<String> adText;
    private List<RegionV5.RbodyBean> rbodyBeans;

    private String Title,Rid;
    /**
     * Index into rbodyBeans of the current spinner choice, read by getBindText and by every click
     * handler.
     */
    private int rbodyIndex =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_view);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        AndroidBug5497Workaround.assistActivity(this);
        initView();
    }

    private void initView(){
        // Stays 0 when no entry's Rid matches, so the spinner then starts on its first entry.
        int selectIndex = 0;

        String v = getIntent().getStringExtra("title");
        String rid = getIntent().getStringExtra("rid");
        // Intent extras win, and C.qiuRegion fills in when an extra is absent; Rid decides which
        // spinner entry starts selected.
        Title = (v == null ? C.qiuRegion.getPtitle() : v);
        Rid = (rid == null ? C.qiuRegion.getRid() : rid);

        StatusBarUtils.setWindowStatusBarColor(this, R.color.main_color2);

        adText = new ArrayList<String>();

        rbodyBeans = new ArrayList<>();

        // Only regions whose Rid equals C.qiuGridAction's Rid contribute, and from them only body
        // entries of type "2". If several kept entries match Rid, the last one sets selectIndex.
        for (RegionV5 regionV5 : C.regionNewActions){
            if (C.qiuGridAction.getRid().equals(regionV5.getRid()) ) {
                for (RegionV5.RbodyBean rbodyBean : regionV5.getRbody()){
                    if (rbodyBean.getType().equals("2")) {
                        adText.add(rbodyBean.getPtitle());
                        rbodyBeans.add(rbodyBean);
                        if (rbodyBean.getRid().equals(Rid)){
                            // The matching bean was just appended, so its index is size - 1; for
                            // example the third kept entry gives size 3 and index 2.
                            selectIndex = rbodyBeans.size() -1;
                        }
                    }
                }
            }
        }
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, adText);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adapter);

        // 设置下拉列表的事件监听器
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs on the initial setSelection too, so the text for the starting entry is
                // loaded without a separate call.
                rbodyIndex = i;
                getBindText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Every selection change, including this initial one, goes through the listener, which
        // stores the index and reloads the text.
        mSpinner.setSelection(selectIndex,true);
        // Also set directly so rbodyIndex already matches the chosen entry if a button is pressed
        // before the listener callback is delivered.
        rbodyIndex = selectIndex;


    }



    /**
     * Delivered only while registered between onCreate and onDestroy; events with other codes are
     * ignored.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        if (event.getmCode().equals("bindview")){
            finish();
        }
    }



    /**
     * Every call shows its own non-cancelable loading dialog and posts Stype "6" with the selected
     * entry's Rid. The callback always dismisses the dialog first; on a null result or a code
     * other than "200" the previous text stays, and only a "200" replaces it with the returned
     * content.
     */
    private void getBindText(){
        LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setTitle("加载中..");
        dialog.setCancelable(false);
        dialog.show();
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Stype", "6");
        http.AddPost("Rid", rbodyBeans.get(rbodyIndex).getRid());
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                dialog.dismiss();
                if (obj == null) return;
                if (obj.get("code").toString().equals("200")) {
                    String content = obj.get("content").toString();
                    text.setText(content);
                }
            }
        });
        http.fetch();

    }


    @OnClick({R.id.top_back, R.id.submit,R.id.bind_liuc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens BindProcessActivity for the currently selected entry, passing only its Rid.
            case R.id.bind_liuc:
                Intent intent = new Intent(mContext,BindProcessActivity.class);
                intent.putExtra("Rid",rbodyBeans.get(rbodyIndex).getRid());
                startActivity(intent);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.submit:
                String cCode = bianma.getText().toString().trim();
                String Cpws = password.getText().toString().trim();
                // An empty code stops the submit with a tip and no request; an empty password is
                // replaced by "pwd" before it is encoded.
                if (cCode.equals("")) {
                    Comm.Tip(mContext, "亲子编码不能为空");
                    break;
                }
                if (Cpws.equals("")) {
                    Cpws = "pwd";
                }
                LoadingDialog dialog = new LoadingDialog(mContext);
                dialog.setTitle("正在验证...");
                dialog.setCancelable(false);
                dialog.show();

                Http http = new Http();
                // Code and password go out through CryptTools.encode, while Rid is sent as is;
                // sign is added after these three fields.
                http.AddPost("Ccode", CryptTools.encode(cCode));
                http.AddPost("Rid", rbodyBeans.get(rbodyIndex).getRid());
                http.AddPost("Cpwd", CryptTools.encode(Cpws));
                http.AddPost("sign", http.Sign());
                http.MeType = 1;
                http.jsonType = true;
                http.Url(ApiUrl.GetV5VerificationCode());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String v, Map<String, Object> obj) {
                        dialog.dismiss();
                        // A null result means no usable response, so the user gets a retry tip and
                        // the screen stays open.
                        if (obj == null) {
                            Comm.Tip(mContext, "网络繁忙，请稍后再试或切换网络。");
                            return;
                        }
                        if (obj.get("code").toString().equals("200")) {
                            Comm.Tip(mContext, "验证成功");
                            // On success the unencoded code typed by the user, the two server
                            // values VerificationP and InputI, and the selected entry's title and
                            // Rid go to BindYzActivity, and this screen closes.
                            Intent Bmessage = new Intent(mContext,BindYzActivity.class);
                            Bmessage.putExtra("cCode",cCode);
                            Bmessage.putExtra("VerificationP",obj.get("VerificationP").toString());
                            Bmessage.putExtra("InputI",obj.get("InputI").toString());
                            Bmessage.putExtra("Rname",rbodyBeans.get(rbodyIndex).getPtitle());
                            Bmessage.putExtra("Rid",rbodyBeans.get(rbodyIndex).getRid());
                            startActivity(Bmessage);
                            finish();
                        } else {
                            Comm.Tip(mContext,  obj.get("msg").toString());
                        }

                    }
                });
                http.fetch();
                break;

        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the finished activity stops receiving MainEvent.
        EventBus.getDefault().unregister(this);
    }

}
