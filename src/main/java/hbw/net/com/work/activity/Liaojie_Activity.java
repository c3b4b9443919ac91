/*
 * Loads a twenty-slot mixed text and image page for the current Constants.qiuGridAction Rid and
 * lets a logged-in user start a purchase from it. onCreate inflates the layout, registers the
 * activity with the base class through setActivity, binds the views, attaches click handlers and
 * only then calls initData, so the views exist before any response arrives. initData posts a JSON
 * query and routes each returned TuWen, by its Cclass, to one fixed slot. The buy button checks
 * Constants.userAction for a phone: with none it opens TbLoginActivity, otherwise getPid fetches
 * an id, stores it in MyApplication.dingdanBean and opens GouMai_Activity.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import hbw.net.com.work.bean.TuWen;
import hbw.net.com.work.bean.TuWen_body;
import hbw.net.com.work.bean.YearCade_Goumai;
import hbw.net.com.work.bean.YearCard_Goumai_Body;
import hbw.net.com.work.utils.HtmlUtils;
import hbw.net.com.work.view.MyDialog;
import hbw.net.com.work.view.MyImageView3;

import java.util.List;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbLoginActivity;

public class Liaojie_Activity extends BaseActivity implements BaseInterface, View.OnClickListener {
    /**
     * Header container whose click closes the screen, the same as liaojie_back.
     */
    private LinearLayout liaojie_activity_back;
    /**
     * Ten text slots: Cclass "1","3",…,"19" fill them in order, so odd value n goes to
     * liaojie_tv((n+1)/2), e.g. "7" lands in liaojie_tv4.
     */
    private TextView liaojie_tv1, liaojie_tv2, liaojie_tv3, liaojie_tv4,
            liaojie_tv5, liaojie_tv6, liaojie_tv7, liaojie_tv8, liaojie_tv9, liaojie_tv10;
    /**
     * Ten image slots for the even Cclass values: value n goes to liaojie_img(n/2), e.g. "12"
     * lands in liaojie_img6.
     */
    private MyImageView3 liaojie_img1, liaojie_img2, liaojie_img3, liaojie_img4,
            liaojie_img5, liaojie_img6, liaojie_img7, liaojie_img8, liaojie_img9, liaojie_img10;
    /**
     * Buy button; onClick gates it on a logged-in phone before calling getPid.
     */
    private TextView liaojie_goumai;
    private ImageView liaojie_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liaojie_activity);
        // Makes getActivity() return this screen; the network callbacks test getActivity() for
        // null, and onDestroy clears it.
        setActivity(this);
        initView();
        // initViewOpen needs the fields set by initView; calling it first would hit null views.
        initViewOpen();
        initData();
    }

    @Override
    public void initView() {
        liaojie_activity_back = (LinearLayout) findViewById(R.id.liaojie_activity_back);
        liaojie_tv1 = (TextView) findViewById(R.id.liaojie_tv1);
        liaojie_tv2 = (TextView) findViewById(R.id.liaojie_tv2);
        liaojie_tv3 = (TextView) findViewById(R.id.liaojie_tv3);
        liaojie_tv4 = (TextView) findViewById(R.id.liaojie_tv4);
        liaojie_tv5 = (TextView) findViewById(R.id.liaojie_tv5);
        liaojie_tv6 = (TextView) findViewById(R.id.liaojie_tv6);
        liaojie_tv7 = (TextView) findViewById(R.id.liaojie_tv7);
        liaojie_tv8 = (TextView) findViewById(R.id.liaojie_tv8);
        liaojie_tv9 = (TextView) findViewById(R.id.liaojie_tv9);
        liaojie_tv10 = (TextView) findViewById(R.id.liaojie_tv10);
        liaojie_goumai = (TextView) findViewById(R.id.liaojie_goumai);
        liaojie_back = (ImageView) findViewById(R.id.liaojie_back);

        liaojie_img1 = (MyImageView3) findViewById(R.id.liaojie_img1);
        liaojie_img2 = (MyImageView3) findViewById(R.id.liaojie_img2);
        liaojie_img3 = (MyImageView3) findViewById(R.id.liaojie_img3);
        liaojie_img4 = (MyImageView3) findViewById(R.id.liaojie_img4);
        liaojie_img5 = (MyImageView3) findViewById(R.id.liaojie_img5);
        liaojie_img6 = (MyImageView3) findViewById(R.id.liaojie_img6);
        liaojie_img7 = (MyImageView3) findViewById(R.id.liaojie_img7);
        liaojie_img8 = (MyImageView3) findViewById(R.id.liaojie_img8);
        liaojie_img9 = (MyImageView3) findViewById(R.id.liaojie_img9);
        liaojie_img10 = (MyImageView3) findViewById(R.id.liaojie_img10);
    }

    @Override
    public void initData() {
        // Builds a POST with a raw JSON body, not form fields, so the content type is set to
        // application/json alongside the entity.
        RequestParams params = new RequestParams();
        String str;
        // Ctype and Nid are fixed; only Rid varies, taken from Constants.qiuGridAction, which must
        // already be set or this line throws.
        str = "{\"Ctype\":\"4\",\"Nid\":\"0\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType("application/json");
        try {
            // If the entity can't be built, the error is only printed and the request still goes
            // out without a body.
            StringEntity entity = new StringEntity(str, "utf-8");
            params.setBodyEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Summary/QueryContent", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i("TAG", "onSuccess: " + responseInfo.result);
                // The reply can arrive after the screen is destroyed; onDestroy has then cleared
                // the activity, so nothing is parsed or drawn.
                if (getActivity() == null) {
                    return;
                }

                TuWen_body body = JSON.parseObject(responseInfo.result, TuWen_body.class);
                // Any code other than "200" leaves all slots as the layout defined them, with no
                // message shown.
                if (body.getCode().equals("200")) {
                    List<TuWen> list = body.getBody();

                    // Entries are handled in list order; two entries with the same Cclass both
                    // write to one slot and the later one wins. Cclass values outside "1" to "20"
                    // are skipped.
                    for (int i = 0; i < list.size(); i++) {
                        // Text slots become visible even when content is empty; the text is then
                        // not replaced, so the slot keeps whatever text it already holds.
                        if (list.get(i).getCclass().equals("1")) {
                            liaojie_tv1.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                // Content is treated as HTML and converted by HtmlUtils before
                                // display.
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv1.setText(htmlUtils.getHtml());
                            }

                        } else if (list.get(i).getCclass().equals("2")) {
                            // Image slots are shown first and hidden again when the content is
                            // empty, so an empty entry ends up GONE rather than showing a blank
                            // image.
                            liaojie_img1.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img1.setVisibility(View.GONE);
                            } else {
                                // Content here is an image address that Picasso fetches and sets
                                // on the view asynchronously.
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img1);
                            }
                        } else if (list.get(i).getCclass().equals("3")) {
                            liaojie_tv2.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv2.setText(htmlUtils.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("4")) {
                            liaojie_img2.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img2.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img2);
                            }
                        } else if (list.get(i).getCclass().equals("5")) {
                            liaojie_tv3.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv3.setText(htmlUtils.getHtml());
                            }

                        } else if (list.get(i).getCclass().equals("6")) {
                            liaojie_img3.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img3.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img3);
                            }

                        } else if (list.get(i).getCclass().equals("7")) {
                            liaojie_tv4.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv4.setText(htmlUtils.getHtml());
                            }

                        } else if (list.get(i).getCclass().equals("8")) {
                            liaojie_img4.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img4.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img4);
                            }

                        } else if (list.get(i).getCclass().equals("9")) {
                            liaojie_tv5.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv5.setText(htmlUtils.getHtml());
                            }

                        } else if (list.get(i).getCclass().equals("10")) {
                            liaojie_img5.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img5.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img5);
                            }

                        } else if (list.get(i).getCclass().equals("11")) {
                            liaojie_tv6.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv6.setText(htmlUtils.getHtml());
                            }

                        } else if (list.get(i).getCclass().equals("12")) {
                            liaojie_img6.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img6.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img6);
                            }

                        } else if (list.get(i).getCclass().equals("13")) {
                            liaojie_tv7.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv7.setText(htmlUtils.getHtml());
                            }

                        } else if (list.get(i).getCclass().equals("14")) {
                            liaojie_img7.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img7.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img7);
                            }

                        } else if (list.get(i).getCclass().equals("15")) {
                            liaojie_tv8.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv8.setText(htmlUtils.getHtml());
                            }

                        } else if (list.get(i).getCclass().equals("16")) {
                            liaojie_img8.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img8.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img8);
                            }

                        } else if (list.get(i).getCclass().equals("17")) {
                            liaojie_tv9.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv9.setText(htmlUtils.getHtml());
                            }

                        } else if (list.get(i).getCclass().equals("18")) {
                            liaojie_img9.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img9.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img9);
                            }

                        } else if (list.get(i).getCclass().equals("19")) {
                            liaojie_tv10.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().equals("")) {

                            } else {
                                HtmlUtils htmlUtils = new HtmlUtils(list.get(i).getCcontent());
                                liaojie_tv10.setText(htmlUtils.getHtml());
                            }
                        } else if (list.get(i).getCclass().equals("20")) {
                            liaojie_img10.setVisibility(View.VISIBLE);
                            if (list.get(i).getCcontent().length() == 0) {
                                liaojie_img10.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load(list.get(i).getCcontent()).into(liaojie_img10);
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network failure only shows a toast; the slots stay as they were and nothing
                // retries.
                showToast("服务器异常，请重试...");
            }
        });

    }

    @Override
    public void initViewOpen() {
        // Three handlers share this activity's onClick, which tells them apart by view id.
        liaojie_activity_back.setOnClickListener(this);
        liaojie_goumai.setOnClickListener(this);
        liaojie_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liaojie_activity_back:
                // The header area and liaojie_back both just finish the screen.
                this.getActivity().finish();
                break;
            case R.id.liaojie_goumai:
                // An absent userAction or an empty phone both count as not logged in; getPhone is
                // called twice, reading the shared Constants state each time.
                if (getPhone() == null || getPhone().equals("")) {
                    Toast.makeText(this.getActivity(), "请登录", Toast.LENGTH_LONG).show();
                    // Opens the login screen without finishing this one, so the user returns here
                    // afterwards and must tap buy again.
                    Intent intent = new Intent(this.getActivity(), TbLoginActivity.class);
                    startActivity(intent);
                } else {
                    getPid();
                }
                break;
            case R.id.liaojie_back:
                this.getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when no user is stored in Constants.userAction, otherwise that user's phone,
     * which may itself be null or empty.
     */
    public String getPhone() {
        if (Constants.userAction == null) {
            return null;
        }
        return Constants.userAction.getPhone();
    }

    /**
     * Shows a blocking dialog, posts the current Rid, and on a "200" reply passes the returned id
     * on to the purchase screen; the dialog is dismissed on every reply or failure path.
     */
    public void getPid() {
        final MyDialog dialog = new MyDialog(this);
        dialog.setText("请稍后");
        dialog.showDialog();
        String str;
        RequestParams params = new RequestParams();
        // Same Rid source as initData, so the id fetched here belongs to the page just shown.
        str = "{\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType("application/json");
        try {
            StringEntity entity = new StringEntity(str, "utf-8");
            params.setBodyEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Product/GetQueryQZID", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                YearCade_Goumai goumai = JSON.parseObject(responseInfo.result, YearCade_Goumai.class);
                String code = goumai.getCode();
                // Dismissed before the code check, so both the success and error branches leave it
                // closed.
                dialog.dialogDismiss();
                if (code.equals("200")) {
                    YearCard_Goumai_Body body = goumai.getBody();
                    String id = body.getId();
                    // The id is written to the shared MyApplication.dingdanBean before the
                    // activity check, so it is stored even if the screen is gone and no navigation
                    // follows.
                    MyApplication.dingdanBean.setId(id);
                    if (getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), GouMai_Activity.class);
                    // The same id also travels as the "ID" extra, so GouMai_Activity can get it
                    // either from the intent or from dingdanBean.
                    intent.putExtra("ID", body.getId());
                    startActivity(intent);
                } else {
                    showToast("数据加载失败，请重试");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                showToast("网络连接失败");
                dialog.dialogDismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the activity is what makes the getActivity() checks in the pending callbacks
        // stop them.
        setActivity(null);
    }
}
