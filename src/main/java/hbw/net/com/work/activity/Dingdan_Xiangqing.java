/*
 * Shows the details of one order, whose id arrives as the "PID" intent extra, and offers
 * confirm-receipt, refund and follow-up actions on it. onCreate binds the views, then initData
 * asks the server for the order through getData when a phone number is known. The reply is parsed
 * into the shared body field, and from its state, product type and class fields the callback fills
 * the labels, sets visibility and installs click handlers. The refund dialog, the receipt dialog
 * and the action button all read that same body, so they depend on a successful getData having run
 * first. Each server call shows a MyDialog spinner that its callback dismisses, and
 * initYearCard_Data makes a separate xUtils POST to count the year cards already bound before it
 * opens the binding screen.
 */
package hbw.net.com.work.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.DingDan_XiangQing_Bean_Body;
import hbw.net.com.work.bean.SelectYearCard_Message;
import hbw.net.com.work.view.MyDialog;
import hbw.net.com.work.view.Main.WebKuaidiActivity;

import java.util.Map;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbYearBuyItemActivity;

/**
 * 我的订单详情
 */

public class Dingdan_Xiangqing extends BaseActivity implements BaseInterface, View.OnClickListener {
    private LinearLayout my_xiangqing_back;// 我的订单详情返回键
    private ImageView xiangqing_img;// 景点图片
    private TextView xiangqing_title_tv;// 标题
    private TextView xiangqing_num_tv;// 张数
    private TextView xiangqing_dingdan_tv;// 订单号
    private TextView dingdan_time_tv;// 订单时间
    private TextView dingdan_meny_tv;// 订单金额
    private TextView textleixing;// 类型
    private TextView dingdan_bianma;//条形码
    private TextView dianzima;//   电子码
    private TextView xiangqing_dingdan_type;// 订单状态
    private TextView dingdan_niankaleixing;// 年卡类型
    /**
     * One button whose label and action change with the order: rebuy when unpaid, track delivery
     * for physical items, bind year ticket for electronic year tickets.
     */
    private TextView kuaidi_chaxun;// 快递查询，重新购买按钮
    private ImageView dingdan_back;// 订单返回
    private Context mContext;
    /**
     * Section that getData hides for most combinations of state and class, and that a successful
     * refund hides too.
     */
    private LinearLayout qinzi_tv;
    /**
     * Header row. Clicks on it do nothing until getData replaces its listener with one that
     * reopens the purchased product.
     */
    private LinearLayout lin_title;
    private TextView shouhu;//收货
    private Intent mInten;
    private Button qrShou;//退款
    private Intent mIntent;
    /**
     * Order id read from the "PID" extra and sent to the server as "Oid".
     */
    private String pid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initViewOpen attaches listeners to them and before the async
        // reply from initData writes into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdan__xiangqing);

        mContext = this;
        setActivity(this);
        MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        my_xiangqing_back = (LinearLayout) findViewById(R.id.my_xiangqing_back);
        xiangqing_img = imgById(R.id.xiangqing_img);
        xiangqing_title_tv = textVById(R.id.xiangqing_title_tv);
        xiangqing_num_tv = textVById(R.id.xiangqing_num_tv);
        xiangqing_dingdan_tv = textVById(R.id.xiangqing_dingdan_tv);
        dingdan_time_tv = textVById(R.id.dingdan_time_tv);
        dingdan_meny_tv = textVById(R.id.dingdan_meny_tv);
        textleixing = textVById(R.id.textleixing);
        dingdan_bianma = textVById(R.id.dingdan_bianma);
        dianzima = textVById(R.id.dianzima);
        xiangqing_dingdan_type = textVById(R.id.xiangqing_dingdan_type);
        dingdan_niankaleixing = textVById(R.id.dingdan_niankaleixing);
        kuaidi_chaxun = textVById(R.id.kuaidi_chaxun);
        dingdan_back = (ImageView) findViewById(R.id.dingdan_back);
        qinzi_tv = (LinearLayout) findViewById(R.id.qinzi_tv);
        lin_title = (LinearLayout) findViewById(R.id.lin_title);
        shouhu = (TextView) findViewById(R.id.shouhu);//确认收货
        qrShou = (Button) findViewById(R.id.qrShou);//退款
    }

    @Override
    public void initData() {
        // The launching intent must carry extras with a "PID" string. With no extras at all,
        // getExtras() returns null and this line throws.
        pid = getIntent().getExtras().getString("PID");
        String phone = getPhone();
        Log.i("TAG", "initData: " + pid);
        // With no phone nothing is requested, and the screen keeps its layout defaults.
        if (phone != null && !phone.equals("")) {
            getData(phone, pid);
        }
    }

    //获取手机号
    public String getPhone() {
        // When no user object is held, returns null, which initData treats the same as an empty
        // phone.
        if (Constants.userAction == null) {
            return null;
        }
        return Constants.userAction.getPhone();
    }

    @Override
    public void initViewOpen() {
        my_xiangqing_back.setOnClickListener(this);
        dingdan_back.setOnClickListener(this);
        lin_title.setOnClickListener(this);
        shouhu.setOnClickListener(this);
        qrShou.setOnClickListener(this);
    }

    /**
     * Set only by a successful getData reply. The refund and receipt handlers and every listener
     * installed by getData read this field at click time, so a later fetch changes what they act
     * on.
     */
    DingDan_XiangQing_Bean_Body body;

    @Override
    public void onClick(View v) {
        // lin_title is also routed here but has no case, so its click is ignored until getData
        // sets its own listener.
        switch (v.getId()) {
            case R.id.my_xiangqing_back:
                getActivity().finish();
                break;
            case R.id.dingdan_back:
                getActivity().finish();
                break;
            case R.id.shouhu:
                //确认收货
                AlertConfig();
                break;
            case R.id.qrShou:
                qrShouClick();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first show the order is requested twice.
        // It also refreshes the page when the user returns from screens opened here, such as rebuy
        // or binding.
        initData();
    }


    /**
     * Asks for confirmation, then posts the phone and this order's id to the refund endpoint.
     * Needs body to be loaded, because the Oid comes from it.
     */
    private void qrShouClick() {
        final MyDialog myDialog = new MyDialog(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("系统提示").setMessage("你确定要退货吗？").setPositiveButton("确定", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                myDialog.showDialog();
                Http http = new Http();
                http.AddPost("Phone", Constants.userAction.getPhone());
                http.AddPost("Oid", body.getId());
                http.MeType = 1;
                http.jsonType = true;
                // The signature is taken after Phone and Oid are added and is then added as
                // "sign", the same order every Http request in this class uses.
                String sign = http.Sign();
                http.AddPost("sign", sign);
                http.Url(ApiUrl.GetOrderRefund());
                http.AddHttpRequest(new Http.HttpRequest() {

                    @Override
                    public void run(String json, Map<String, Object> resultMap) {
                        myDialog.dialogDismiss();
                        // A null map counts as a network failure and only shows the busy tip.
                        if (resultMap == null) {
                            Comm.Tip(mContext, "网络繁忙");
                            return;
                        }
                        // On success the page is updated locally rather than fetched again: the
                        // server's content text is shown, the refund button, the action button and
                        // the section are hidden, and the state label reads refunded.
                        if (resultMap.get("code").toString().equals("200")) {
                            //退款成功
                            Map body = (Map) resultMap.get("body");
                            Comm.AlertTip(mContext, resultMap.get("content").toString(), new String[]{"确定"}, null);
                            qrShou.setVisibility(View.GONE);
                            xiangqing_dingdan_type.setText("已退款");
                            qinzi_tv.setVisibility(View.GONE);
                            kuaidi_chaxun.setVisibility(View.GONE);
                        } else if (resultMap.get("code").toString().equals("40040")) {
                            //退款失败
                            Comm.Tip(mContext, "退款失败，该订单不支持退款");
                        } else {
                            //退款失败
                            Comm.Tip(mContext, "退款失败，原因编号:" + (resultMap.get("code").toString()));
                        }

                    }
                });
                http.fetch();
            }
        }).setNegativeButton("取消", null);
        builder.show();
    }

    //确认收货弹出框
    public void AlertConfig(){
        final MyDialog myDialog = new MyDialog(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("系统提示").setMessage("你确定要收货吗？").setPositiveButton("确定", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                myDialog.showDialog();
                Http http = new Http();
                http.AddPost("Phone", Constants.userAction.getPhone());
                http.AddPost("Oid", body.getId());
                http.MeType = 1;
                http.jsonType = true;
                String sign = http.Sign();
                http.AddPost("sign", sign);
                http.Url(ApiUrl.GetUOrderEndtime());
                http.AddHttpRequest(new Http.HttpRequest() {

                    @Override
                    public void run(String json, Map<String, Object> resultMap) {
                        myDialog.dialogDismiss();
                        if (resultMap == null) {
                            Comm.Tip(mContext, "网络繁忙");
                            return;
                        }
                        // Any code other than 200 is reported by number and the receipt button
                        // stays visible, so the user can retry.
                        if (!resultMap.get("code").toString().equals("200")) {
                            Comm.Tip(mContext, "操作失败，原因编号:" + (resultMap.get("code").toString()));
                            return;
                        }
                        Comm.Tip(mContext, "操作成功");
                        // Hiding the button matches getData, which shows it only while Endtime is
                        // empty.
                        shouhu.setVisibility(View.GONE);
                    }
                });
                http.fetch();
            }
        }).setNegativeButton("取消", null);
        builder.show();
    }

    //获取数据
    public void getData(String phone, String oid) {
        MyDialog myDialog = new MyDialog(getActivity());
        myDialog.showDialog();
        Http http = new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("Oid", oid);
        http.MeType = 1;
        http.jsonType = true;
        String sign = http.Sign();
        http.AddPost("sign", sign);
        http.Url(ApiUrl.GetQOrderByIdV4());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String js, Map<String, Object> maps) {
                myDialog.dialogDismiss();
                // Unlike the refund and receipt calls, a null reply here fails silently and leaves
                // the page unfilled.
                if (maps == null) {
                    return;
                }
                if (maps.get("code").toString().equals("200")) {
                    // From here on, every handler refers to this field, not to a local copy.
                    body = JSON.parseObject(maps.get("body").toString(), DingDan_XiangQing_Bean_Body.class);
                    xiangqing_title_tv.setText(body.getPtitle());
                    xiangqing_num_tv.setText("(" + body.getOnum() + "张)");
                    // Replaces the activity listener on the header. Ptype "2" opens
                    // TbYearBuyItemActivity with Type "2" and Id, and any other Ptype opens
                    // GouMai_Activity with ID. Both branches store the product id in
                    // MyApplication.dingdanBean first.
                    lin_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (body.getPtype().equals("2")) {
                                Intent intent = new Intent(getActivity(), TbYearBuyItemActivity.class);
                                MyApplication.dingdanBean.setId(body.getPid());
                                intent.putExtra("Type", "2");
                                intent.putExtra("Id", body.getPid());
                                startActivity(intent);
                            } else {
                                MyApplication.dingdanBean.setId(body.getPid());
                                Intent intent = new Intent(getActivity(), GouMai_Activity.class);
                                intent.putExtra("ID", body.getPid());
                                startActivity(intent);
                            }
                        }
                    });
                    xiangqing_dingdan_tv.setText(body.getId());
                    dingdan_time_tv.setText(body.getOdate());
                    dingdan_meny_tv.setText(body.getOmoney());
                    dingdan_bianma.setText(body.getOcode());
                    // An empty Endtime shows the confirm-receipt button, and any other value hides
                    // it.
                    if(body.getEndtime().equals("")){
                        shouhu.setVisibility(View.VISIBLE);
                    } else {
                        shouhu.setVisibility(View.GONE);
                    }
                    // The image is loaded only when Ppath2 is non-empty. Otherwise the layout's
                    // image stays.
                    if (!body.getPpath2().equals("")) {
                        Picasso.with(getActivity()).load(body.getPpath2()).into(xiangqing_img);
                    }
                    // This callback only ever shows the refund button. When Orefund is not "1",
                    // the button keeps whatever visibility it already had.
                    if(body.getOrefund().equals("1")){
                        qrShou.setVisibility(View.VISIBLE);
                    }
                    // Sets the state label, then the class label, per Ptype. Ptype "2" switches
                    // the code labels and treats Oclass "1" as an electronic ticket and any other
                    // value as a physical one. Other Ptypes treat "1" as an electronic year ticket
                    // and "2" as a physical year ticket, and leave the class label unchanged for
                    // other values. An unknown Ostate leaves every label as it is.
                    switch (body.getOstate()) {
                        case "0"://待支付
                            xiangqing_dingdan_type.setText("待支付");
                            // Unpaid orders always offer rebuy. The section is hidden in every
                            // branch here except a non-"2" Ptype whose Oclass is neither "1" nor
                            // "2".
                            kuaidi_chaxun.setText("重新购买");
                            if (body.getPtype().equals("2")) {
                                dianzima.setText("电子码：");
                                textleixing.setText("类型：");
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子票");
                                    qinzi_tv.setVisibility(View.GONE);
                                } else {
                                    dingdan_niankaleixing.setText("实体票");
                                    qinzi_tv.setVisibility(View.GONE);
                                }
                            } else {
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子年票");
                                    qinzi_tv.setVisibility(View.GONE);
                                } else if (body.getOclass().equals("2")) {
                                    dingdan_niankaleixing.setText("实体年票");
                                    qinzi_tv.setVisibility(View.GONE);
                                }
                            }

                            break;
                        // Paid: electronic tickets hide the action button, physical items get
                        // delivery tracking, and electronic year tickets get year-ticket binding.
                        case "1"://已支付
                            xiangqing_dingdan_type.setText("已支付");
                            if (body.getPtype().equals("2")) {
                                dianzima.setText("电子码：");
                                textleixing.setText("类型：");
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子票");
                                    kuaidi_chaxun.setVisibility(View.GONE);
                                } else {
                                    dingdan_niankaleixing.setText("实体票");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setText("查询快递");
                                }
                            } else {
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子年票");
                                    kuaidi_chaxun.setText("绑定年票");
                                } else if (body.getOclass().equals("2")) {
                                    dingdan_niankaleixing.setText("实体年票");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setText("查询快递");
                                }
                            }
                            break;
                        // Shipped orders are labelled the same way as paid ones.
                        case "2"://已发货
                            xiangqing_dingdan_type.setText("已发货");
                            if (body.getPtype().equals("2")) {
                                dianzima.setText("电子码：");
                                textleixing.setText("类型：");
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子票");
                                    kuaidi_chaxun.setVisibility(View.GONE);
                                } else {
                                    dingdan_niankaleixing.setText("实体票");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setText("查询快递");
                                }
                            } else {
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子年票");
                                    kuaidi_chaxun.setText("绑定年票");
                                } else if (body.getOclass().equals("2")) {
                                    dingdan_niankaleixing.setText("实体年票");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setText("查询快递");
                                }
                            }
                            break;
                        case "3"://成功
                            xiangqing_dingdan_type.setText("成功");
                            if (body.getPtype().equals("2")) {
                                textleixing.setText("类型：");
                                dianzima.setText("电子码：");
                                // In the success state a Ptype "2" order always ends with the
                                // button hidden. For example, with Oclass "2" the text is set to
                                // track delivery, but the button stays GONE from this line.
                                kuaidi_chaxun.setVisibility(View.GONE);
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子票");
                                    kuaidi_chaxun.setVisibility(View.GONE);
                                } else {
                                    dingdan_niankaleixing.setText("实体票");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setText("查询快递");
                                }
                            } else {
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子年票");
                                    kuaidi_chaxun.setText("绑定年票");
                                } else if (body.getOclass().equals("2")) {
                                    dingdan_niankaleixing.setText("实体年票");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setText("查询快递");
                                }
                            }
                            break;
                        // Failed: for Ptype "2" the button is hidden at the end whatever the
                        // class. For other Ptypes, Oclass "6" overrides the state label to
                        // refunded.
                        case "4"://失败
                            xiangqing_dingdan_type.setText("失败");
                            if (body.getPtype().equals("2")) {
                                dianzima.setText("电子码：");
                                qinzi_tv.setVisibility(View.GONE);
                                textleixing.setText("类型：");
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子票");
                                    kuaidi_chaxun.setVisibility(View.GONE);
                                    qinzi_tv.setVisibility(View.GONE);
                                } else {
                                    dingdan_niankaleixing.setText("实体票");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setText("查询快递");
                                }
                                kuaidi_chaxun.setVisibility(View.GONE);
                            } else {
                                if (body.getOclass().equals("1")) {
                                    dingdan_niankaleixing.setText("电子年票");
                                    kuaidi_chaxun.setText("绑定年票");
                                    qinzi_tv.setVisibility(View.GONE);
                                } else if (body.getOclass().equals("2")) {
                                    dingdan_niankaleixing.setText("实体年票");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setText("查询快递");
                                } else if (body.getOclass().equals("6")) {
                                    //已退款
                                    xiangqing_dingdan_type.setText("已退款");
                                    qinzi_tv.setVisibility(View.GONE);
                                    kuaidi_chaxun.setVisibility(View.GONE);
                                }
                            }

                            break;
                    }

                    // Runs after the switch, so for Oclass "3" the reservation label wins in every
                    // state.
                    if (body.getOclass().equals("3")) {
                        //预约产品
                        dingdan_niankaleixing.setText("预约产品");
                        qinzi_tv.setVisibility(View.GONE);
                    }

                    kuaidi_chaxun.setOnClickListener(new View.OnClickListener() {
                        private String OstateS;

                        @Override
                        public void onClick(View v) {
                            // The state is read at click time from the current body, not from when
                            // the listener was created.
                            OstateS = body.getOstate();
                            // Uses non-short-circuit | so all three comparisons run. The branch is
                            // taken for state "1", "2" or "3". Oclass "1" leads to the year-ticket
                            // binding check, and any other class leads to delivery tracking.
                            if (OstateS.equals("1") | OstateS.equals("2") | OstateS.equals("3")) {
                                if (body.getOclass().equals("1")) {
                                    initYearCard_Data();
                                } else {
                                    // With no carrier value, the not-shipped screen opens with no
                                    // extras. Otherwise the carrier goes out as KUAIDI_KEY and the
                                    // tracking number as KUAIDI_CODE.
                                    if (body.getOkdgs().equals("")) {
                                        //判断没有快递单号传来快递信息
                                        Intent intent = new Intent(getActivity(), Weifahuo_act.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();//创建Intent对象
                                        intent.setClass(getActivity(), WebKuaidiActivity.class);//告知哪一个组件和跳转
                                        Bundle bundle = new Bundle();
                                        bundle.putString("KUAIDI_KEY", body.getOkdgs());
                                        bundle.putString("KUAIDI_CODE", body.getOkddh());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            } else if (body.getOstate().equals("0")) {
                                if (body.getPtype().equals("2")) {
                                    Intent intent = new Intent(getActivity(), TbYearBuyItemActivity.class);
                                    MyApplication.dingdanBean.setId(body.getPid());
                                    intent.putExtra("Type", "2");
                                    intent.putExtra("Id", body.getPid());
                                    startActivity(intent);
                                } else if (body.getPtype().equals("1")) {
                                    MyApplication.dingdanBean.setId(body.getPid());
                                    Intent intent = new Intent(getActivity(), GouMai_Activity.class);
                                    intent.putExtra("ID", body.getPid());
                                    startActivity(intent);
                                }

                            } else {
                                // Reached for state "4" and any value the switch above does not
                                // handle.
                                showToast("您尚未付款成功");
                            }
                        }
                    });

                }
            }
        });
        http.fetch();
    }

    //获取年卡数据
    public void initYearCard_Data() {
        final MyDialog myDialog = new MyDialog(getActivity());
        myDialog.showDialog();
        RequestParams params = new RequestParams();
        String urlPath = "http://203.0.113.10:8050/api/User/UserBindByPhone";
        // The values are joined into the text without escaping. A null phone from getPhone becomes
        // the literal text null.
        String json = "{\"Phone\":\"" + getPhone() + "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType("application/json");
        try {
            // If building the entity throws, the error is only printed and the request is still
            // sent without this body.
            StringEntity requestEntity = new StringEntity(json, "utf-8");
            params.setBodyEntity(requestEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils utils = new HttpUtils();
        utils.send(HttpRequest.HttpMethod.POST, urlPath, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i("TAG", "onSuccess: " + responseInfo.result);
                myDialog.dialogDismiss();
                String result = responseInfo.result;
                SelectYearCard_Message message = JSON.parseObject(result, SelectYearCard_Message.class);
                // The body lists the bound cards. For example, 3 bound cards opens Binding_Year,
                // while 4 shows the limit message, which allows at most four per account.
                if (message.getBody().size() <= 3) {
                    Intent intent = new Intent(getActivity(), Binding_Year.class);
                    startActivity(intent);
                } else {
                    AlertDialog.Builder alb = new AlertDialog.Builder(getActivity());
                    alb.setMessage("每个账号最多绑定四张电子年票，已达上限，请重新注册或更换账号继续绑定。");
                    // The back button only closes the dialog. Nothing else happens.
                    alb.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alb.show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On failure the spinner is dismissed and the generic busy tip is shown.
                myDialog.dialogDismiss();
                Comm.Tip(mContext, "网络繁忙");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference registered with setActivity(this) in onCreate, so it does not
        // outlive this screen.
        setActivity(null);
    }
}
