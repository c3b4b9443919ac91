/*
 * Screen for entering and verifying a binding code. Once the activity exists, it fetches
 * explanatory text by POSTing Stype 6 with the current Rid, and shows the returned content through
 * HtmlUtils. Tapping submit checks in turn that a phone is known, that a network is up and that
 * the code field is not blank. It then sends the encrypted code, Rid and encrypted password
 * through the Http helper. A 200 reply opens TbBdingTipActivity with the code and closes this
 * activity; any other reply shows the server's message. The other taps close the activity or open
 * a QQ chat.
 */
package hbw.net.com.work.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import hbw.net.com.work.R;
import hbw.net.com.work.base.BaseFragment;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.utils.CheckConnectNet;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.utils.HtmlUtils;
import hbw.net.com.work.utils.TextUtils;

import java.util.Map;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import hbw.net.com.work.library.utils.CryptTools;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbBdingTipActivity;
import table.net.hjf.View.Activity.TbLoginActivity;

/**
 * 替代码绑定的Fragment
 */
public class Binding_Framgent extends BaseFragment implements BaseInterface, View.OnClickListener {

    private EditText binding_fragment_biancode;
    private ImageView my_bangding_qq;
    private TextView binding_fragment_layout_next;
    private TextView bangding_tv;
    /**
     * Written by isNull with the cleaned field text and read by YZ_net and its success callback,
     * so isNull must run before YZ_net.
     */
    private String qingZiCode;
    /**
     * Refreshed by YZ_Code from getPhone on each submit tap.
     */
    private String phone;
    private int code;
    private LinearLayout bangding_back_lin;
    private TextView binding_fragment_layout;
    private EditText binding_fragment_cpw;
    private String phoneNow;

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout params are not resolved
        // against the container.
        return inflater.inflate(R.layout.year_binding_layout, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be looked up before initData, whose callback writes to bangding_tv, and
        // before initViewOpen attaches listeners to them.
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        binding_fragment_biancode = (EditText) getView(R.id.binding_fragment_biancode);
        binding_fragment_layout_next = (TextView) getView(R.id.binding_fragment_layout_next);
        bangding_tv = (TextView) getView(R.id.bangding_tv);
        my_bangding_qq = (ImageView) getView(R.id.my_bangding_qq);
        bangding_back_lin = (LinearLayout) getView(R.id.bangding_back_lin);
        binding_fragment_cpw = (EditText) getView(R.id.binding_fragment_cpw);
    }

    @Override
    public void initData() {
        RequestParams params = new RequestParams();

        // The body carries a fixed Stype of 6 and the current Rid. Constants.qiuGridAction must be
        // set, or this throws.
        String content = "{" +
                "\"Stype\":\"6\"," +
                "\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"" +
                "}";

        params.setContentType("application/json");
        try {
            // If the entity cannot be built, the exception is only printed and the request still
            // goes out.
            params.setBodyEntity(new StringEntity(content, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/Summarydb", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                GetWenZhi_Bean bean = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                // Only a 200 code fills bangding_tv; any other code leaves the text as the layout
                // defined it.
                if (bean.getCode().equals("200")) {
                    HtmlUtils htmlUtils = new HtmlUtils(bean.getContent());
                    bangding_tv.setText(htmlUtils.getHtml());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("服务器异常，请重试...");
            }
        });
    }

    @Override
    public void initViewOpen() {
        binding_fragment_layout_next.setOnClickListener(this);
        my_bangding_qq.setOnClickListener(this);
        bangding_back_lin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bangding_back_lin://返回按钮
                getActivity().finish();
                break;
            case R.id.my_bangding_qq://链接QQ按钮
                // The chat URI is built only when the package is installed, using the number
                // stored under the key QQ through Cunchu.
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(getActivity(), "QQ") + "&version=1";
                    Intent mqqintent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(mqqintent);
                } else {
                    showToast("您尚未安装QQ请下载安装");
                }
                break;
            case R.id.binding_fragment_layout_next://提交按钮
                YZ_Code();
                break;
        }
    }

    // 检查手机上是否安装了指定的软件
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name counts as not installed without querying the system.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for a missing package, and the catch
            // below turns that into false.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //判断编码是否为空
    public boolean isNull() {
        qingZiCode = TextUtils.getViewText(binding_fragment_biancode);
        // Both ASCII spaces and full-width spaces are removed anywhere in the text. For example, "
        // 12 34" becomes "1234", and input made only of spaces becomes "" and returns false.
        qingZiCode = qingZiCode.replaceAll(" ", "");
        qingZiCode = qingZiCode.replaceAll("　", "");
        if (qingZiCode.equals("")) {
            return false;
        }
        return true;
    }

    //获取用户手机号码
    public String getPhone() {
        if (Constants.userAction == null) {
            return null;
        } else {
            return Constants.userAction.getPhone();
        }

    }

    //验证提交
    public void YZ_Code() {
        phone = getPhone();
        // A null or empty phone sends the user to TbLoginActivity instead of verifying.
        if (phone != null && !phone.equals("")) {
            // The non-short-circuit | evaluates both checks, and the device counts as online if
            // either one reports a connection.
            boolean net = CheckConnectNet.isNetworkConnected(getActivity()) | CheckConnectNet.isWifiConnect(getActivity());
            if (net) {
                if (isNull()) {
                    YZ_net(phone);
                } else {
                    showToast("亲子编码不能为空");
                }
            } else {
                showToast("请设置网络");
            }
        } else {
            startActivity(new Intent(getActivity(), TbLoginActivity.class));
        }
    }

    //上传网络验证
    public void YZ_net(String phone) {
        String pwd = binding_fragment_cpw.getText().toString().trim();
        // An empty password field is replaced by the literal pwd before encoding, so Cpwd is
        // always sent. Whitespace-only input is trimmed to empty and takes the same path.
        String cpwd = CryptTools.encode(pwd.equals("") ? "pwd" : pwd);

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在验证...");
        // The dialog cannot be cancelled, so the user stays on this screen until the callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        Http htp = new Http();
        htp.AddPost("Ccode", CryptTools.encode(qingZiCode));
        htp.AddPost("Rid", Constants.qiuGridAction.getRid());
        htp.AddPost("Cpwd", cpwd);
        // sign is taken from htp.Sign() only after Ccode, Rid and Cpwd have been added to the
        // helper.
        htp.AddPost("sign", htp.Sign());
        // MeType, jsonType, the URL and the callback are all set on the helper before fetch, which
        // is called last and starts the request.
        htp.MeType = 1;
        htp.jsonType = true;
        htp.Url(ApiUrl.GetV3VerificationCode());
        htp.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String body, Map<String, Object> dataMap) {
                // Dismissing first closes the dialog on every outcome, including a null dataMap.
                progressDialog.dismiss();
                // A null dataMap is treated as a network failure and only shows a toast.
                if (dataMap == null) {
                    showToast("网络繁忙，请稍后再试或切换网络。");
                } else {
                    String codeXx = dataMap.get("code").toString();
                    // Only code 200 counts as success. It passes the cleaned code as the name
                    // extra and finishes the host activity, so pressing back does not return here.
                    if (dataMap.get("code").toString().equals("200")) {
                        showToast("验证成功");
                        Intent intent = new Intent(getActivity(), TbBdingTipActivity.class);
                        intent.putExtra("name", qingZiCode);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Any other code shows the server's msg in an alert with a single confirm
                        // button.
                        Comm.AlertTip(getActivity(), dataMap.get("msg").toString(), new String[]{"确定"}, null);
                    }
                }
            }
        });

        htp.fetch();

    }

}
