/*
 * Shows the person record passed in as the "data" extra and lets the user add an ID card number
 * for it. initView fills name, age/sex, phone and a rounded avatar, then watches the ID field and
 * swaps the age line for age, gender and province whenever the text parses as a card. Submit
 * validates the number again, posts it with the record's id, and reports the result in an
 * AlertDialog whose OK button closes the screen only after a success.
 */
package hbw.net.com.work.view.Main;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import hbw.net.com.work.Filds.YanpiaoAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.utils.AndroidBug5497Workaround;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.IDCardInfoExtractor;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.Map;

public class BindViewEditActivity extends BaseActivity {

    @BindView(R.id.sfz_code)
    EditText sfzCode;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.phone)
    TextView phone;


    /**
     * Read from the intent in initView; both the displayed fields and the Cid sent on submit come
     * from it.
     */
    private YanpiaoAction yanpiaoAction;
    /**
     * Kept in a field so each dialog's button listener can dismiss the dialog it belongs to.
     */
    AlertDialog alertDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_view_edit);
        ButterKnife.bind(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.main_color2);
        Comm.transportStatus(this);
        initView();
    }

    private void initView(){
        AndroidBug5497Workaround.assistActivity(this);

        yanpiaoAction = (YanpiaoAction) getIntent().getSerializableExtra("data");

        name.setText("姓名："+yanpiaoAction.getCname());
        // Csex "1" shows 男 and any other value 女; for example Cage "8" with Csex "1" displays
        // "8/男".
        age.setText(yanpiaoAction.getCage()+"/"+(yanpiaoAction.getCsex().equals("1")?"男":"女"));
        phone.setText(yanpiaoAction.getCphone());

        // Glide applies corners of radius 20 to the avatar before showing it.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(mContext).load(yanpiaoAction.getCpath()).apply(options).into(avatar);

        sfzCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field on each change; text that does not parse as a card leaves
                // the age line as it was, so after a valid number is edited the last parsed values
                // stay visible.
                String vstr = sfzCode.getText().toString();
                IDCardInfoExtractor idcar = new IDCardInfoExtractor(vstr);
                if (idcar.isCard()){
                    age.setText(String.valueOf(idcar.getAge())+"/"+idcar.getGender()+"/"+idcar.getProvince());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    @OnClick({R.id.top_back,R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Trimmed here, unlike in the watcher, and checked again so a submit never depends
                // on what the watcher last showed.
                String iid = sfzCode.getText().toString().trim();
                IDCardInfoExtractor idcar = new IDCardInfoExtractor(iid);
                if (!idcar.isCard()){
                    Comm.Tip(mContext,"请输入正确的身份证号码");
                    break;
                }
                LoadingDialog dialog2 = new LoadingDialog(mContext);
                dialog2.setTitle("提交数据中");
                dialog2.setCancelable(false);
                dialog2.show();
                Http http = new Http();
                http.isTread = true;
                http.jsonType = true;
                http.MeType = 1;
                http.AddPost("Iid",iid);
                // Iname is the fixed label 身份证 and Cid is the record id; sign is added after these
                // fields.
                http.AddPost("Iname","身份证");
                http.AddPost("Cid",yanpiaoAction.getId());
                http.AddPost("sign",http.Sign());
                http.Url(ApiUrl.getUpdateUbind());
                http.AddHttpRequest(new Http.HttpRequest() {
                    @Override
                    public void run(String v, Map<String, Object> obj) {
                        dialog2.dismiss();
                        // A null result only tips and leaves the screen open for another submit;
                        // the loading dialog is already dismissed.
                        if (obj == null) {
                            Comm.Tip(mContext, "网络繁忙，请重新提交");

                        }else {
                            if (obj.get("code").toString().equals("200")) {

                                // Success shows a dialog whose OK both dismisses it and finishes
                                // the activity.
                                alertDialog2 = new android.app.AlertDialog.Builder(mContext)
                                        .setTitle("系统提示")
                                        .setMessage("资料完成成功")
                                        .setIcon(R.mipmap.ic_launcher)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                alertDialog2.dismiss();
                                                finish();
                                            }
                                        }).create();
                                alertDialog2.show();

                            }else {
                                // Failure shows the server's msg, and OK only dismisses the dialog
                                // so the user can correct the number.
                                alertDialog2 = new android.app.AlertDialog.Builder(mContext)
                                        .setTitle("系统提示")
                                        .setMessage(obj.get("msg").toString())
                                        .setIcon(R.mipmap.ic_launcher)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                alertDialog2.dismiss();
                                            }
                                        }).create();
                                alertDialog2.show();
                            }
                        }
                    }
                });
                http.fetch();
                break;
            case R.id.top_back:
                finish();
                break;

        }
    }

}
