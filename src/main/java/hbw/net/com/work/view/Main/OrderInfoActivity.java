/*
 * Shows the details of one order. onCreate posts the logged-in user's phone and the order id from
 * the launching Intent to the order-lookup endpoint while a loading dialog is shown. When the
 * reply has code 200, it parses the body into the orderInfo field and calls initData, which fills
 * the views. initData turns the order state string into a heading and decides whether the address
 * block, the tracking button or the bind button appears. The click handler reads orderInfo to open
 * tracking or product pages, or calls initYearCard_Data, which asks a binding endpoint for a count
 * before opening the binding screen.
 */
package hbw.net.com.work.view.Main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.Filds.OrderInfo;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.Map;

public class OrderInfoActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.bianma_code)
    TextView bianmaCode;
    /**
     * Stays null until the order lookup returns code 200. initData runs only after it is set, and
     * the search_changge branch checks it for null before use.
     */
    private OrderInfo orderInfo;
    @BindView(R.id.dz_line)
    LinearLayout dzLine;
    @BindView(R.id.kd_btn)
    Button kdBtn;
    @BindView(R.id.search_changge)
    LinearLayout searchChangge;
    @BindView(R.id.submit)
    Button bindSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);

        ButterKnife.bind(this);

        // The dialog cannot be cancelled, so the screen is blocked until the callback dismisses
        // it. The callback does that first, whether or not a response arrived.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.setTitle("加载中..");
        dialog.setCancelable(false);
        dialog.show();

        Http http = new Http();
        http.AddPost("Phone", C.userAction.getPhone());
        http.AddPost("Oid", getIntent().getStringExtra("id"));
        http.AddPost("sign", http.Sign(false));
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQOrderByIdV5());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String response, Map<String, Object> obj) {
                dialog.dismiss();
                // A null map means no usable response. The dialog is already gone and the screen
                // stays unfilled, with no message to the user.
                if (obj == null) {
                    return;
                }
                // Any code other than 200 leaves orderInfo null and every detail view empty.
                if (obj.get("code").toString().equals("200")) {

                    orderInfo = JSON.parseObject(obj.get("body").toString(), OrderInfo.class);

                    initData();
                }

            }
        });
        http.fetch();
    }


    /**
     * Each state check is a separate if, so at most one matches a given string. States "1", "2"
     * and "3" share one visibility rule: show dzLine, then show the bind button when Oclass and
     * Ptype are both "1", or show the tracking button when Oclass is not "1". For example, Ostate
     * "2", Oclass "1" and Ptype "2" set the heading and the address line but show neither button.
     * Any unlisted state, such as "5", leaves the heading as the layout defines it.
     */
    private void initData() {
        // 待支付
        if (orderInfo.getOstate().equals("0")) {
            title.setText("待支付");
        }
        // 已支付
        if (orderInfo.getOstate().equals("1")) {
            title.setText("已支付");
            dzLine.setVisibility(View.VISIBLE);
            if (orderInfo.getOclass().equals("1")) {
                if (orderInfo.getPtype().equals("1")) {
                    bindSubmit.setVisibility(View.VISIBLE);
                }

            } else {
                kdBtn.setVisibility(View.VISIBLE);
            }
        }
        // 已发货
        if (orderInfo.getOstate().equals("2")) {
            title.setText("已发货");
            dzLine.setVisibility(View.VISIBLE);
            if (orderInfo.getOclass().equals("1")) {
                if (orderInfo.getPtype().equals("1")) {
                    bindSubmit.setVisibility(View.VISIBLE);
                }

            } else {
                kdBtn.setVisibility(View.VISIBLE);
            }
        }
        // 成功
        if (orderInfo.getOstate().equals("3")) {
            title.setText("成功");
            dzLine.setVisibility(View.VISIBLE);
            if (orderInfo.getOclass().equals("1")) {
                if (orderInfo.getPtype().equals("1")) {
                    bindSubmit.setVisibility(View.VISIBLE);
                }

            } else {
                kdBtn.setVisibility(View.VISIBLE);
            }
        }
        // 失败
        if (orderInfo.getOstate().equals("4")) {
            title.setText("失败");
        }
        // 已退款
        if (orderInfo.getOstate().equals("6")) {
            title.setText("已退款");
        }

        // These common fields are filled for every state, after the state branches have run.
        time.setText(orderInfo.getOdate());
        orderId.setText(orderInfo.getId());
        name.setText(orderInfo.getPtitle());
        count.setText(orderInfo.getOnum());
        // The amount gets a ￥ prefix and is otherwise shown exactly as received, with no number
        // formatting.
        price.setText("￥" + orderInfo.getOmoney());
        bianmaCode.setText(orderInfo.getOcode());

    }


    @OnClick({R.id.top_back, R.id.kd_btn, R.id.search_changge, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.top_back:
                finish();
                break;
            case R.id.kd_btn:

                // Passes Okdgs and Okddh to WebKuaidiActivity as the extras KUAIDI_KEY and
                // KUAIDI_CODE.
                Intent kuaidiIntent = new Intent();
                kuaidiIntent.setClass(mContext, WebKuaidiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("KUAIDI_KEY", orderInfo.getOkdgs());
                bundle.putString("KUAIDI_CODE", orderInfo.getOkddh());
                kuaidiIntent.putExtras(bundle);
                startActivity(kuaidiIntent);

                break;
            case R.id.search_changge:
                if (orderInfo == null) {
                    break;
                }
                // Ptype "1" opens BuyNpiaoActivity with the product id under "ID". Ptype "2" opens
                // TehuiItemActivity with the id under "Id" plus Type "2". Any other Ptype does
                // nothing. Note that the key casing differs per target.
                if (orderInfo.getPtype().equals("1")) {
                    Intent intent = new Intent(mContext, BuyNpiaoActivity.class);
                    intent.putExtra("ID", orderInfo.getPid());
                    startActivity(intent);
                }
                if (orderInfo.getPtype().equals("2")) {
                    Intent intent = new Intent(mContext, TehuiItemActivity.class);
                    intent.putExtra("Id", orderInfo.getPid());
                    intent.putExtra("Type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.submit:
                initYearCard_Data();
                break;
        }
    }

    /**
     * Posts the phone and a region id to the binding endpoint. On code 200 it reads Ccount as an
     * integer: 3 or fewer opens BindViewActivity, and anything above 3 shows a dialog saying the
     * limit of four e-tickets per account is reached. For example, Ccount 3 opens the binding
     * screen and Ccount 4 shows the limit dialog.
     */
    private void initYearCard_Data() {
        final LoadingDialog myDialog = new LoadingDialog(mContext);
        myDialog.setTitle("加载中..");
        myDialog.setCancelable(false);
        myDialog.show();
        Http http = new Http();
        http.AddPost("Phone", C.userAction.getPhone());
        // Rid comes from C.qiuRegion when it is set, and otherwise from C.qiuGridAction.
        http.AddPost("Rid", C.qiuRegion != null ? C.qiuRegion.getRid() : C.qiuGridAction.getRid());
        http.AddPost("sign", http.Sign());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.BindV4ByPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String response, Map<String, Object> obj) {
                myDialog.dismiss();
                if (obj == null) {
                    // Unlike the order lookup, a failed request here shows a busy-network tip.
                    Comm.Tip(mContext, "网络繁忙,请稍等在尝试");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    if (Integer.parseInt(obj.get("Ccount").toString()) <= 3) {
                        Intent intent = new Intent(mContext, BindViewActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        AlertDialog.Builder dia = new AlertDialog.Builder(mContext);
                        dia.setMessage("每个账号最多绑定四张电子年票，已达上限，请重新注册或更换账号继续绑定。");
                        // The Return button's listener is empty, so clicking it only closes the
                        // dialog.
                        dia.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        dia.show();
                    }
                }
            }
        });
        http.fetch();
    }


}
