/*
 * Lets the user choose between two options, "dianzi" and "shiti", before paying. On start it fires
 * two Summarydb requests with Stype "8" and "9", whose HTML fills the text of each option, and it
 * reads Count and SelectIndex from the intent so they can be passed on. The category in the shared
 * C.productAction preselects one option and hides the other line. On submit, a product whose
 * IsDate is "1" goes straight to PayActivity; otherwise "shiti" leads to PayCheckAddressActivity
 * and "dianzi" to PayActivity.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.HtmlUtils;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.Map;

public class TehuiChangeActivity extends BaseActivity {


    @BindView(R.id.dz_np_img)
    ImageView dzNpImg;
    @BindView(R.id.dz_np_text)
    TextView dzNpText;
    @BindView(R.id.dz_np_btn)
    LinearLayout dzNpBtn;
    @BindView(R.id.dz_np_line)
    LinearLayout dzNpLine;
    @BindView(R.id.st_np_img)
    ImageView stNpImg;
    @BindView(R.id.st_np_text)
    TextView stNpText;
    @BindView(R.id.st_np_btn)
    LinearLayout stNpBtn;
    @BindView(R.id.st_np_line)
    LinearLayout stNpLine;
    @BindView(R.id.top_title)
    TextView topTitle;

    /**
     * Holds the chosen option; it stays empty when the category is neither "1" nor "2", and then
     * submit starts nothing unless IsDate is "1".
     */
    private String changeType = "";
    /**
     * Both default to 0 when the extra is missing, and they are only forwarded to the next screen,
     * never changed here.
     */
    private int Count,SelectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehui_change);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The two requests run independently and may finish in either order; each callback writes
        // to the row that matches its own type.
        getjiesData("8");
        getjiesData("9");
        Count = getIntent().getIntExtra("Count",0);
        SelectIndex = getIntent().getIntExtra("SelectIndex",0);

        // Category "1" preselects "dianzi" and hides stNpLine; category "2" does the reverse,
        // preselecting "shiti" and hiding dzNpLine.
        if (C.productAction.getPcategory().equals("1")){
            changeType = "dianzi";
            dzNpImg.setImageResource(R.mipmap.login_select_btn);
            stNpLine.setVisibility(View.GONE);
        }
        if (C.productAction.getPcategory().equals("2")){
            changeType = "shiti";
            stNpImg.setImageResource(R.mipmap.login_select_btn);
            dzNpLine.setVisibility(View.GONE);
        }
    }


    /**
     * Posts Stype together with the shared Rid and, on a "200" reply, turns content into text
     * through HtmlUtils; type "8" fills dzNpText and any other type fills stNpText. Failed
     * requests and other codes leave the text as laid out.
     */
    public void getjiesData(final String type) {
        Http http = new Http();
        http.AddPost("Stype", type);
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                if (obj == null) {
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    String content = obj.get("content").toString();
                    HtmlUtils htmlUtils = new HtmlUtils(content);
                    if (type.equals("8")){
                        dzNpText.setText(htmlUtils.getHtml());
                    }else {
                        stNpText.setText(htmlUtils.getHtml());
                    }
                }

            }
        });
        http.fetch();
    }

    @OnClick({R.id.top_back, R.id.dz_np_btn, R.id.dz_np_line, R.id.st_np_line, R.id.st_np_btn, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            // Button and line share a case, so tapping either part of a row selects it, and both
            // icons are swapped together so only one shows as selected.
            case R.id.dz_np_btn:
            case R.id.dz_np_line:
                changeType = "dianzi";
                dzNpImg.setImageResource(R.mipmap.login_select_btn);
                stNpImg.setImageResource(R.mipmap.login_select);
                break;
            case R.id.st_np_btn:
            case R.id.st_np_line:
                changeType = "shiti";
                dzNpImg.setImageResource(R.mipmap.login_select);
                stNpImg.setImageResource(R.mipmap.login_select_btn);
                break;
            case R.id.submit:
                getIntent();
                // IsDate "1" overrides the chosen option; for example, a dated product with
                // "shiti" selected still opens PayActivity, and the return keeps the checks below
                // from starting a second screen.
                if (C.productAction.getIsDate() != null) {
                    if (C.productAction.getIsDate().equals("1")) {
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtra("SelectIndex",SelectIndex);
                        intent.putExtra("Count",Count);
                        startActivity(intent);
                        return;
                    }
                }
                // Example: category "2" with IsDate "0" leaves "shiti" chosen, so the address
                // screen opens with the same Count and SelectIndex.
                if (changeType.equals("shiti")){
                    Intent intent = new Intent(mContext, PayCheckAddressActivity.class);
                    intent.putExtra("SelectIndex",SelectIndex);
                    intent.putExtra("Count",Count);
                    startActivity(intent);
                }
                if (changeType.equals("dianzi")){
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("SelectIndex",SelectIndex);
                    intent.putExtra("Count",Count);
                    startActivity(intent);
                }
                break;
        }
    }

}
