/*
 * Shows the signed-in user's electronic annual tickets for one region, one ticket at a time, with
 * holder details, an avatar and a QR code, plus a text summary for the region. The region name and
 * id come from intent extras, falling back to C.qiuRegion; a "city" MainEvent switches them to
 * C.qiuRegion and reloads. initView runs on every resume: with no user it opens LoginActivity,
 * otherwise it starts getSummary and getYanpiao and resets ShowIndex. getYanpiao replaces
 * yanPiaoActions and displays entry 0 through ShowData, and the left and right buttons then step
 * ShowIndex through that list. The window is flagged FLAG_SECURE so its content is kept out of
 * screenshots and non-secure displays.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import hbw.net.com.work.Filds.YanpiaoAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.utils.QRCodeUtil;
import hbw.net.com.work.library.view.BindDialog;
import hbw.net.com.work.library.view.PerfectInformationDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TicketCheckingActivity extends BaseActivity {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.bianma)
    TextView bianma;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.cart)
    TextView cart;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.npiao_title)
    TextView npiaoTitle;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.tk_img)
    ImageView tk_img;
    @BindView(R.id.yanpiao_value)
    TextView yanpiaoValue;
    /**
     * Index in yanPiaoActions of the ticket on screen; every reload resets it to 0, matching the
     * ShowData(0) call made when tickets arrive.
     */
    int ShowIndex = 0;

    /**
     * Starts as an empty list so the paging and zuji handlers find size 0 before the first
     * response arrives.
     */
    private List<YanpiaoAction> yanPiaoActions = new ArrayList<>();

    private boolean FirstLoad = true;

    private String Rname = "";
    private String Rid = "";

    private PerfectInformationDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_checking);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy; onEvent is delivered only
        // while registered.
        EventBus.getDefault().register(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Together with the previous call this leaves FLAG_SECURE set on the window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        String rnameExtra = getIntent().getStringExtra("rname");
        String rid = getIntent().getStringExtra("rid");
        // An absent extra means the current global region is used, so the same screen serves both
        // a specific region and the default one.
        Rname = rnameExtra == null ? C.qiuRegion.getPtitle() : rnameExtra;
        Rid = rid == null ? C.qiuRegion.getRid() : rid;

    }

    private void initView() {
        // The user check must come first, because getYanpiao reads C.userAction.getPhone().
        if (C.userAction == null) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        } else {
            npiaoTitle.setText(Rname);
            getSummary();
            getYanpiao();
            // Reset happens right after both requests are started; their callbacks run later and
            // always show entry 0.
            ShowIndex = 0;
        }

    }

    @Subscribe()
    public void onEvent(MainEvent event) {
        // Only the "city" code is handled; any other event code is ignored.
        switch (event.getmCode()) {
            case "city":
                Rname = C.qiuRegion.getPtitle();
                Rid = C.qiuRegion.getRid();
                initView();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading from onResume rather than onCreate means returning from LoginActivity or another
        // screen refetches both the tickets and the summary.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void getYanpiao() {
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Rid);
        http.AddPost("Phone", C.userAction.getPhone());
        http.AddPost("sign", http.Sign());
        http.Url(ApiUrl.BindBySinPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String response, Map<String, Object> obj) {
                if (obj == null) {
                    Comm.Tip(mContext, "网络繁忙，未绑定年票");
                    return;
                }
                // The body is parsed as a JSON array of tickets and replaces the previous list in
                // full.
                yanPiaoActions = JSON.parseArray(obj.get("body").toString(), YanpiaoAction.class);
                // With no tickets, the user is prompted to bind one instead of seeing the ticket
                // view.
                if (yanPiaoActions == null || yanPiaoActions.size() == 0) {
                    BindDialog bindDialog = new BindDialog(mContext);
                    bindDialog.initView();
                } else {
                    // Collects the tickets whose Iid is an empty string; these are the ones passed
                    // to PerfectInformationDialog.
                    List<YanpiaoAction> y2 = new ArrayList<>();
                    for (YanpiaoAction n : yanPiaoActions) {
                        if (n.getIid().equals("")) {
                            y2.add(n);
                        }
                    }
                    if (y2.size() > 0) {
                        // Any earlier dialog is dismissed first so repeated resumes do not stack
                        // dialogs. It is dismissed even when the condition below prevents a new
                        // one from being shown.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The dialog is shown only when the grid region's name equals "京津冀" and
                        // the activity is not finishing. It cannot be cancelled, so the user has
                        // to work through it.
                        if (C.qiuGridAction.getRname().equals("京津冀") && !isFinishing()) {
                            dialog = new PerfectInformationDialog(mContext);
                            dialog.setCancelable(false);
                            dialog.show();
                            dialog.initView(y2);
                        }
                    }
                    // For 3 tickets this shows "（ 共3张电子年票 ）".
                    yanpiaoValue.setText("（ 共" + String.valueOf(yanPiaoActions.size()) + "张电子年票 ）");
                    ShowData(0);
                }

            }
        });
        http.fetch();
    }

    /**
     * Requires 0 <= index < yanPiaoActions.size(); callers keep ShowIndex within that range.
     */
    private void ShowData(int index) {
        YanpiaoAction yanPiaoAction = yanPiaoActions.get(index);
        bianma.setText(yanPiaoAction.getCcode());
        // Empty name, phone and Iid values are shown as "未填写".
        name.setText(yanPiaoAction.getCname().equals("") ? "未填写" : yanPiaoAction.getCname());
        mobile.setText(yanPiaoAction.getCphone().equals("") ? "未填写" : yanPiaoAction.getCphone());
        cart.setText(!yanPiaoAction.getIid().equals("") ? yanPiaoAction.getIid() : "未填写");


        // Builds a square QR bitmap from the ticket's QR text, with each side equal to the dp_170
        // dimension converted to pixels. The login_avatar bitmap is passed as the final argument.
        Bitmap bitmap = QRCodeUtil.createQRImage(yanPiaoAction.getQRcode(), (int) getResources().getDimension(R.dimen.dp_170), (int) getResources().getDimension(R.dimen.dp_170), BitmapFactory.decodeResource(getResources(), R.mipmap.login_avatar));
        tk_img.setImageBitmap(bitmap);
        Glide.with(mContext).load(yanPiaoAction.getCpath()).into(avatar);

    }

    public void getSummary() {
        Http http = new Http();
        http.isTread = true;
        http.jsonType = true;
        http.MeType = 1;
        http.AddPost("Rid", Rid);
        http.AddPost("Stype", "14");
        http.Url(ApiUrl.Summarydb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String response, Map<String, Object> obj) {
                if (obj == null) {
                    Comm.Tip(mContext, "文字信息加载失败");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {

                    String Ctext = obj.get("content").toString();
                    // Skips the update if the activity is already finishing when the response
                    // arrives.
                    if (!isFinishing()) {
                        textView.setText(Html.fromHtml(Ctext));
                    }

                }
            }
        });
        http.fetch();
    }


    @OnClick({R.id.top_back, R.id.search_changge, R.id.zuji, R.id.check_left, R.id.check_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                this.finish();
                break;
            case R.id.search_changge:
                BindDialog bindDialog = new BindDialog(mContext);
                bindDialog.initView();
                break;
            case R.id.zuji:
                // Does nothing when no tickets are loaded; otherwise it opens the footprint screen
                // for the ticket currently shown.
                if (ShowIndex < 0 || yanPiaoActions.size() <= 0)
                    return;
                Intent intent = new Intent(mContext, ZujiActivity.class);
                // The ticket's id is passed as Cid, together with the current region name.
                intent.putExtra("Cid", yanPiaoActions.get(ShowIndex).getId());
                intent.putExtra("Rname", Rname);
                startActivity(intent);
                break;
            case R.id.check_left:
                // Pre-decrement: moving left from index 2 shows index 1, and index 0 shows a tip
                // instead.
                if (ShowIndex > 0)
                    ShowData(--ShowIndex);
                else
                    Comm.Tip(mContext, "没有上一页了");
                break;
            case R.id.check_right:
                // With 3 tickets, index 2 shows the tip. With an empty list, size - 1 is -1, so 0
                // >= -1 also shows the tip and ShowData is never called on an empty list.
                if (ShowIndex >= yanPiaoActions.size() - 1) {
                    Comm.Tip(mContext, "没有下一页了");
                } else {
                    ShowIndex += 1;
                    ShowData(ShowIndex);
                }
                break;
        }
    }


}
