/*
 * Lets the user rate and comment. Five star images set a score from 1 to 5, a text watcher shows
 * how many of 300 characters remain, and the publish button sends the text, score and ids in a
 * signed POST. A contact button opens a chat link when the matching app package is installed. On a
 * reply with code 200 the screen closes; any other reply, or none, shows a failure tip and keeps
 * the input.
 */
package table.net.hjf.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.view.MyDialog;

import java.util.Map;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;

public class TbBoardMessActivity extends BaseActivity {
    @BindView(R.id.fabu_title)
    TextView fabuTitle;
    @BindView(R.id.pinlun_act_et)
    EditText pinlunActEt;
    @BindView(R.id.tangshisanbeishou)
    TextView tangshisanbeishou;
    @BindView(R.id.fabu_fabiao)
    TextView fabuFabiao;
    /**
     * Score sent as Clevel; it starts at 5, so an untouched rating submits as five.
     */
    private int iCount = 5;
    /**
     * Set at the end of onCreate and used by the request callback to show tips.
     */
    private Context mContext;
    /**
     * Holds the five star images in order, filled in onCreate; the click cases index into it by
     * position 0 to 4.
     */
    private ImageView image[] = {null, null, null, null, null};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_board_mess);
        ButterKnife.bind(this);

        image[0] = (ImageView) findViewById(R.id.image1);
        image[1] = (ImageView) findViewById(R.id.image2);
        image[2] = (ImageView) findViewById(R.id.image3);
        image[3] = (ImageView) findViewById(R.id.image4);
        image[4] = (ImageView) findViewById(R.id.image5);
        // The counter text changes only after the first edit; until then it shows whatever the
        // layout sets.
        pinlunActEt.addTextChangedListener(watcher);
        String TITLE = getIntent().getStringExtra("NAME");
        fabuTitle.setText(TITLE);
        mContext = this;
    }

    @OnClick({R.id.fabu_back, R.id.fabu_kefu, R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id
            .fabu_fabiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabu_back:
                finish();
                break;
            case R.id.fabu_kefu:
                //联系客服
                if(Comm.checkApkExist(this,"com.tencent.mobileqq")){
                    String url ="mqqwpa://im/chat?chat_type=wpa&uin="+ Cunchu.qu(this,"QQ")+"&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }else {
                    showToast("您尚未安装QQ请下载安装");
                }

                break;
            case R.id.fabu_fabiao:
                //点击发表
                submitComment();
                break;
            // Each star case sets the score to n, lights images 0 to n-1 and dims images n to 4.
            // For example, tapping image3 gives iCount 3, lights images 0 to 2 and dims 3 and 4.
            case R.id.image1:
                iCount = 1;
                for (int x1 = 0; x1 < 1; x1++) {
                    image[x1].setImageResource(R.mipmap.pingjia_1);
                }
                for (int y1 = 4; y1 > 0; y1--) {
                    image[y1].setImageResource(R.mipmap.pingjia);
                }
                break;
            case R.id.image2:
                iCount = 2;
                for (int x2 = 0; x2 < 2; x2++) {
                    image[x2].setImageResource(R.mipmap.pingjia_1);
                }
                for (int y2 = 4; y2 > 1; y2--) {
                    image[y2].setImageResource(R.mipmap.pingjia);
                }

                break;
            case R.id.image3:
                iCount = 3;
                for (int x3 = 0; x3 < 3; x3++) {
                    image[x3].setImageResource(R.mipmap.pingjia_1);
                }
                for (int y3 = 4; y3 > 2; y3--) {
                    image[y3].setImageResource(R.mipmap.pingjia);
                }
                break;
            case R.id.image4:
                iCount = 4;
                for (int x4 = 0; x4 < 4; x4++) {
                    image[x4].setImageResource(R.mipmap.pingjia_1);
                }
                for (int y4 = 4; y4 > 3; y4--) {
                    image[y4].setImageResource(R.mipmap.pingjia);
                }
                break;
            // At the top score all five images are lit, so nothing is dimmed.
            case R.id.image5:
                iCount = 5;
                for (int x5 = 0; x5 < 5; x5++) {
                    image[x5].setImageResource(R.mipmap.pingjia_1);
                }
                break;
        }
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        final MyDialog loadingDialog;
        String pinluntext = pinlunActEt.getText().toString();

        // Empty text shows a prompt and returns before any dialog or request; text made only of
        // spaces is not empty and is sent.
        if (pinluntext.equals("")) {
            Comm.Tip(this, "请输入评价内容");
            return;
        }
        // The loading dialog is shown before the request starts and is closed in the callback.
        loadingDialog = new MyDialog(this);
        loadingDialog.setText("正在发布");
        loadingDialog.showDialog();
        Http http = new Http();
        // The form carries the id held by the application, the user's phone, the comment text, the
        // score and the grid Rid.
        http.AddPost("SSid", MyApplication.jingquweiyiId);
        http.AddPost("Uname", Constants.userAction.getPhone());
        http.AddPost("Ccontent", pinluntext);
        //  Clevel  评分
        http.AddPost("Clevel", iCount + "");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetV2UserAddComment());
        // Sign is called after every other field and the URL are set, and its result is posted as
        // the sign field.
        http.AddPost("sign", http.Sign());
        http.AddHttpRequest(new Http.HttpRequest() {

            @Override
            public void run(String json, Map<String, Object> mapx) {
                // The dialog is dismissed first, whatever the reply turns out to be.
                loadingDialog.dialogDismiss();
                if (mapx == null) {
                    Comm.Tip(mContext, "评价失败");
                } else {
                    // Success means the code value equals the string "200"; the tip is shown and
                    // then the screen closes.
                    if (mapx.get("code").toString().equals("200")) {
                        Comm.Tip(mContext, "恭喜你评价成功！");
                        finish();
                    } else {
                        Comm.Tip(mContext, "评价失败");
                    }
                }

            }
        });
        http.fetch();
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remaining is 300 minus the current length, so text over 300 characters shows a
            // negative number; the watcher does not cut the input.
            int l = pinlunActEt.getText().toString().length();
            tangshisanbeishou.setText(300 - l + "");
        }
    };
}
