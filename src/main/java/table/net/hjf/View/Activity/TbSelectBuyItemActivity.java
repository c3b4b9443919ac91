/*
 * Lets the user pick between an electronic and a courier-delivered physical ticket before paying.
 * It reads the product JSON, purchase count and chosen spec index from the launching intent, shows
 * a total price, and fills two description texts from the server. piaozhong records the choice
 * made by the two option rows. The pay button uses it, together with the product's IsDate, to pick
 * the next payment screen, passing on the same three extras.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import hbw.net.com.work.R;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.utils.HtmlUtils;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Action.ProductAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.Constants;

public class TbSelectBuyItemActivity extends TbBaseActivity {


    @BindView(R.id.biaozhong_back)
    ImageView biaozhongBack;
    @BindView(R.id.piaozhongxuanze_image_dianzi)
    ImageView piaozhongxuanzeImageDianzi;
    @BindView(R.id.piaozhongxuanze_dianzi)
    LinearLayout piaozhongxuanzeDianzi;
    @BindView(R.id.piaozhongxuanze_image_shiti)
    ImageView piaozhongxuanzeImageShiti;
    @BindView(R.id.piaozhongxuanze_shiti)
    LinearLayout piaozhongxuanzeShiti;
    @BindView(R.id.biaozhong_dianzhi)
    TextView biaozhongDianzhi;
    @BindView(R.id.piaozhong_dianzi)
    TextView piaozhongDianzi;
    @BindView(R.id.piaozhong_shiti)
    TextView piaozhongShiti;
    @BindView(R.id.piaozhong_kuaidi)
    TextView piaozhongKuaidi;
    @BindView(R.id.piaozhongxuanze_price)
    TextView piaozhongxuanzePrice;
    @BindView(R.id.piaozhongxuanze_quzhifu)
    TextView piaozhongxuanzeQuzhifu;
    @BindView(R.id.xuanzhe_back)
    LinearLayout xuanzheBack;
    @BindView(R.id.xuanzhe_kefu)
    ImageView xuanzheKefu;
    /**
     * Either "dianzi" or "shiti"; starts as "dianzi" and is changed only by the two option clicks.
     */
    String piaozhong = "dianzi";
    private ProductAction productAction;
    private int SelectIndex;
    private int Count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_select_buy_item);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // Both requests run asynchronously and may finish in any order; each result goes to its
        // own TextView by type.
        getjiesData("8");
        getjiesData("9");
        biaozhongDianzhi.setText("电子年票");
        piaozhongShiti.setText("快递实体票");
        Intent intent = getIntent();
        // A missing Count or SelectIndex extra becomes 0; SelectIndex picks the entry of
        // getPspecification whose price string is used below.
        productAction = JSON.parseObject(intent.getStringExtra("Data"), ProductAction.class);
        Count = intent.getIntExtra("Count", 0);
        SelectIndex = intent.getIntExtra("SelectIndex", 0);
        // The spec price string is parsed as a float and combined with Count by Comm.FloatBig with
        // the "*" operation, then formatted with the "0.00" pattern.
        float price = Comm.FloatBig(Float.parseFloat(productAction.getPspecification().get(SelectIndex).getPprice()), Count, "*");
        piaozhongxuanzePrice.setText(Comm.FloatToStr(price, "0.00"));
    }


    /**
     * Posts a hand-built JSON body to the summary endpoint. For type "8" and Rid R it sends
     * {"Stype":"8","Rid":"R"}.
     */
    public void getjiesData(final String type) {
        HttpUtils httpUtils = new HttpUtils();
        String url = "http://203.0.113.10:8050/api/Summary/Summarydb";
        RequestParams params = new RequestParams();
        String str = "{\"Stype\":" + "\"" + type + "\"" + "," + "\"Rid\":" + "\"" + Constants.qiuGridAction.getRid() + "\"" + "}";
        params.setContentType("application/json");
        try {
            StringEntity entity = new StringEntity(str, "utf-8");
            params.setBodyEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.HttpMethod m = HttpRequest.HttpMethod.POST;
        httpUtils.send(m, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                GetWenZhi_Bean bean = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                // Only a code of "200" updates the screen. Type "8" fills piaozhongDianzi; any
                // other type, here "9", fills piaozhongKuaidi; each text is passed through
                // HtmlUtils first.
                if (bean.getCode().equals("200")) {
                    if (type.equals("8")) {
                        HtmlUtils htmlUtils = new HtmlUtils(bean.getContent());
                        piaozhongDianzi.setText(htmlUtils.getHtml());
                    } else {
                        HtmlUtils htmlUtils = new HtmlUtils(bean.getContent());
                        piaozhongKuaidi.setText(htmlUtils.getHtml());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Either request failing shows the same retry tip; the text view keeps what it
                // had.
                Comm.Tip(mContext, "服务器异常，请重试...");
            }
        });

    }


    @OnClick({R.id.biaozhong_back, R.id.xuanzhe_back, R.id.piaozhongxuanze_quzhifu, R.id.piaozhongxuanze_dianzi, R.id.piaozhongxuanze_shiti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.biaozhong_back:
                finish();
                break;
            case R.id.xuanzhe_back:
                finish();
                break;
            // IsDate "1" always goes to TbPayTeActivity, whatever piaozhong is. Otherwise "shiti"
            // goes to TbPayCheckAddressActivity and "dianzi" to TbPayActivity. Example: IsDate "0"
            // with the physical row picked opens the address screen. The original Data string is
            // forwarded, not a re-serialised productAction.
            case R.id.piaozhongxuanze_quzhifu:
                Intent intent = getIntent();
                if (productAction.getIsDate().equals("1")) {
                    Intent toIntent = new Intent(mContext, TbPayTeActivity.class);
                    toIntent.putExtra("Data", intent.getStringExtra("Data"));
                    toIntent.putExtra("SelectIndex", SelectIndex);
                    toIntent.putExtra("Count", Count);
                    startActivity(toIntent);
                    return;
                }
                if (piaozhong.equals("shiti")) {
                    Intent toIntent = new Intent(mContext, TbPayCheckAddressActivity.class);
                    toIntent.putExtra("Data", intent.getStringExtra("Data"));
                    toIntent.putExtra("SelectIndex", SelectIndex);
                    toIntent.putExtra("Count", Count);
                    startActivity(toIntent);
                }
                if (piaozhong.equals("dianzi")) {
                    Intent toIntent = new Intent(mContext, TbPayActivity.class);
                    toIntent.putExtra("Data", intent.getStringExtra("Data"));
                    toIntent.putExtra("SelectIndex", SelectIndex);
                    toIntent.putExtra("Count", Count);
                    startActivity(toIntent);
                }
                break;
            // The two option rows only swap the selected and unselected images and set piaozhong;
            // nothing is sent until the pay button is tapped.
            case R.id.piaozhongxuanze_dianzi:
                piaozhong = "dianzi";
                piaozhongxuanzeImageDianzi.setImageResource(R.mipmap.xuanzhong);
                piaozhongxuanzeImageShiti.setImageResource(R.mipmap.weixuanzhong);
                break;
            case R.id.piaozhongxuanze_shiti:
                piaozhong = "shiti";
                piaozhongxuanzeImageDianzi.setImageResource(R.mipmap.weixuanzhong);
                piaozhongxuanzeImageShiti.setImageResource(R.mipmap.xuanzhong);
                break;
        }
    }
}
