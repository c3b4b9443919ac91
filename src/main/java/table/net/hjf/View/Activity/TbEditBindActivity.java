/*
 * Pre-fills a profile form from intent extras, loads a notice text from a server into a label, and
 * submits the edited profile. onCreate reads the extras, then initView fills the fields, initData
 * fetches the text and initViewOpen wires the click listeners. Picking a photo runs SelectImg,
 * then PhotoPicker, onActivityResult, refreshAdpater and Crop, and the cropped result comes back
 * through onActivityResult to showImg, which sets img_str. The submit button runs bangding_click,
 * which checks name, phone, login, img_str, code, age and sex, then asks for confirmation and
 * posts everything with Http. After a successful upload the user confirms a tip, every activity
 * registered in MyApplication is finished, and the main navigation moves to position 2.
 */
package table.net.hjf.View.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.yalantis.ucrop.UCrop;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GetWenZhi_Bean;
import hbw.net.com.work.utils.CheckConnectNet;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.utils.HtmlUtils;
import hbw.net.com.work.view.MyDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPicker;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import hbw.net.com.work.library.utils.CryptTools;
import hbw.net.com.work.library.utils.ImageUtil;
import table.net.hjf.Org.UiAlertDialog;
import table.net.hjf.Sys.Http.Http;

//完善信息页面
public class TbEditBindActivity extends BaseActivity implements BaseInterface, View.OnClickListener {

    private ImageView binding_fragment_image;
    private TextView binding_fragment_shangchuantupian;
    private TextView bengding_nan, bengding_nv;
    private EditText binding_fragment_name;// 用名
    private EditText binding_fragment_phone;// 号码
    private EditText gangding_age;// 年龄
    private TextView bangding_wanc;
    /**
     * "0" means no choice: bangding_click refuses to submit while sex is "0". onCreate overwrites
     * it at once with the Csex extra.
     */
    private String sex = "0";
    /**
     * Stays empty until showImg stores the cropped file path. Submitting needs it set, even when
     * an earlier photo from Cpath is already on screen.
     */
    private String img_str = "";
    private LinearLayout binding_message_back;//返回
    private ImageView bangding_back;//返回
    private TextView bangding_mess_tv;//文字
    private String Csex;
    private String Ccage;
    private String Cphone;
    private String Cpath;
    private String Cname;
    private ImageView message_kefu;
    private String this_phone = "";
    /**
     * Read from the "Ccode" extra and sent encoded with CryptTools.encode. When it is null or
     * empty, submitting stops with a message.
     */
    private String code = "";//查询码


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_edit_bind);
        setActivity(this);
        MyApplication.setContexts(this);
        // Extras are read before initView, because initView writes them into the fields and image.
        code = getIntent().getStringExtra("Ccode");

        Cname = getIntent().getStringExtra("Cname");
        Cpath = getIntent().getStringExtra("Cpath");
        Cphone = getIntent().getStringExtra("Cphone");
        this_phone = Cphone;
        Csex = getIntent().getStringExtra("Csex");
        // The selection starts from the incoming value, so an untouched choice is submitted as it
        // came.
        sex = Csex;
        Ccage = getIntent().getStringExtra("Ccage");
        // initView must run first: the initData callback and initViewOpen use the views it looks
        // up.
        initView();
        initData();
        initViewOpen();
    }


    @Override
    public void initView() {
        binding_fragment_image = (ImageView) findViewById(R.id.binding_fragment_image);
        binding_fragment_shangchuantupian = (TextView) findViewById(R.id.binding_fragment_shangchuantupian);

        bengding_nan = (TextView) findViewById(R.id.bengding_nan);
        bengding_nv = (TextView) findViewById(R.id.bangding_nv);


        binding_fragment_name = (EditText) findViewById(R.id.binding_fragment_name);
        binding_fragment_phone = (EditText) findViewById(R.id.binding_fragment_phone);
        gangding_age = (EditText) findViewById(R.id.gangding_age);

        bangding_wanc = (TextView) findViewById(R.id.bangding_wanc);
        binding_message_back = (LinearLayout) findViewById(R.id.binding_message_back);
        bangding_mess_tv = (TextView) findViewById(R.id.bangding_mess_tv);
        message_kefu = (ImageView) findViewById(R.id.message_img);
        bangding_back = (ImageView) findViewById(R.id.bangding_back);
        binding_fragment_name.setText(Cname);
        binding_fragment_phone.setText(Cphone);

        gangding_age.setText(Ccage);


        // The existing photo is only displayed; img_str is not set here.
        Glide.with(this).load(Cpath).into(binding_fragment_image);
        // The highlight follows the incoming value: "2" marks the second option red and "1" the
        // first. Any other value leaves the colours the layout gives them.
        if (Csex.equals("2")) {
            bengding_nan.setTextColor(Color.parseColor("#000000"));
            bengding_nv.setTextColor(Color.parseColor("#ff0000"));
        }
        if (Csex.equals("1")) {
            bengding_nv.setTextColor(Color.parseColor("#000000"));
            bengding_nan.setTextColor(Color.parseColor("#ff0000"));
        }

    }

    @Override
    public void initData() {


        RequestParams params = new RequestParams();
        // The JSON body is built by hand with Stype "7" and the current Rid from
        // Constants.qiuGridAction.
        String json = "{\"Stype\":\"7\",\"Rid\":\""+ Constants.qiuGridAction.getRid() +"\"}";
        params.setContentType("application/json");
        try {
            // 设置发送的实体参数
            params.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            // If the entity cannot be built, the exception is only printed and the request is
            // still sent.
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                "http://203.0.113.10:8050/api/Summary/Summarydb",
                params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        // The response is parsed with fastjson. Only code "200" changes the label,
                        // through HtmlUtils; any other code leaves it as it was without a message.
                        GetWenZhi_Bean getWZ = JSON.parseObject(responseInfo.result, GetWenZhi_Bean.class);
                        if (getWZ.getCode().equals("200")) {

                            HtmlUtils htmlUtil = new HtmlUtils(getWZ.getContent());

                            bangding_mess_tv.setText(htmlUtil.getHtml());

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

        //申请SD卡读写权限
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When write permission is missing, the permission is requested; the buttons below get
        // their listeners either way.
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        }
        binding_message_back.setOnClickListener(this);
        binding_fragment_shangchuantupian.setOnClickListener(this);
        bangding_wanc.setOnClickListener(this);
        message_kefu.setOnClickListener(this);
        bangding_back.setOnClickListener(this);
        bengding_nan.setOnClickListener(this);
        bengding_nv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The two back views both just finish the activity.
        switch (v.getId()) {
            case R.id.binding_fragment_shangchuantupian:
                SelectImg();
                break;
            case R.id.binding_message_back:
                getActivity().finish();
                break;
            case R.id.bengding_nan:
                // The first option sets "1" and the other sets "2", and the chosen one is turned
                // red.
                sex = "1";
                bengding_nv.setTextColor(Color.parseColor("#000000"));
                bengding_nan.setTextColor(Color.parseColor("#ff0000"));
                break;
            case R.id.bangding_nv:
                sex = "2";
                bengding_nan.setTextColor(Color.parseColor("#000000"));
                bengding_nv.setTextColor(Color.parseColor("#ff0000"));
                break;
            case R.id.bangding_wanc:
                // Submitting goes ahead if either connectivity check is true. Only when both are
                // false is the network message shown.
                Boolean isconnet = CheckConnectNet.isNetworkConnected(this);
                Boolean iswifi = CheckConnectNet.isWifiConnect(this);
                if (isconnet || iswifi) {
                    bangding_click();
                } else {
                    showToast("请链接网络");
                }

                break;
            case R.id.bangding_back:
                getActivity().finish();
                break;
            case R.id.message_img:

                // Opens a chat through a URL scheme, with the id stored under the key shown and
                // read with Cunchu.qu. This happens only when that package is installed.
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(getActivity(), "QQ") + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    showToast("您尚未安装QQ请下载安装");

                }

                break;

            default:
                break;


        }
    }

    /**
     * 检测手机中是否存在某个apk
     */

    public boolean checkApkExist(Context context, String packagename) {
        // Returns true when the package manager knows the package as installed. Packages removed
        // with their data kept do not match. The returned info is not used.
        if (TextUtils.isEmpty(packagename))
            return false;
        try {
            // Only the presence of the package matters: when the lookup throws
            // NameNotFoundException, the method returns false.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packagename,
                            0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * dialog1 is a field so the tip's click listener can dismiss the dialog Comm.AlertTip
     * returned. phone and age are fields so the confirm listener can read them; phone is also
     * reassigned after validation.
     */
    Dialog dialog1;
    String phone;
    String age;

    /**
     * Checks run in a fixed order, and the first one that fails shows its message and stops. Name,
     * then phone not empty, phone length, logged-in phone, picked photo, code, age not empty, sex
     * chosen, age length 1–2, and age digits only.
     */
    private void bangding_click() {
        final String name = binding_fragment_name.getText().toString().trim();
        phone = binding_fragment_phone.getText().toString().trim();
        age = gangding_age.getText().toString().trim();
        if (name == null || name.equals("")) {
            showToast("请输入姓名");
        } else {
            if (phone == null || phone.equals("")) {
                showToast("手机号有误，请重试");
            } else {
                // Only a minimum length is checked, so 11 or more characters other than spaces pass.
                if (phone.replaceAll(" ", "").length() < 11) {
                    showToast("手机号有误，请重试");
                } else {
                    // The account's phone, not the typed one, decides whether the user counts as
                    // logged in.
                    String phones = getPhone();
                    if (phones == null || phones.equals("")) {
                        showToast("请登录");
                    } else {
                        if (img_str == null || img_str.equals("")) {
                            showToast("请选择照片");
                        } else {


                            if (code == null || code.equals("")) {
                                showToast("没有获取到亲子编号");
                            } else {

                                if (age == null || age.equals("")) {
                                    showToast("请输入年龄");

                                } else {
                                    //确认信息

                                    if (sex.equals("0")) {
                                        showToast("请选择性别");
                                    } else {
                                        // Worked ages: "7" passes, and "100" fails here on length.
                                        // "-5" is two characters, so it passes this check and
                                        // isInteger, but isDigitsOnly rejects it.
                                        if (age.length() < 1 || age.length() > 2) {
                                            showToast("请输入正确年龄");
                                        } else {
                                            if (!isInteger(age) || !TextUtils.isDigitsOnly(age)) {
                                                showToast("请输入纯数字年龄");
                                            } else {
                                                // Spaces are removed only from the value that is
                                                // sent. The length check above did not count them.
                                                phone = phone.replaceAll(" ", "");

                                                // Nothing is uploaded unless the positive button is
                                                // pressed. Cancel does nothing, so the user can pick
                                                // another photo and submit again.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                                builder.setMessage("请确认能认清本人，合照无效，如需要更改照片可点击“取消”后再次点击“上传照片”按钮重新拍照上传，确定后照片不可更改。");

                                                final Context mContext = this;
                                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        //提交服务器
                                                        final MyDialog myDialog = new MyDialog(TbEditBindActivity.this.getActivity());
                                                        myDialog.setText("正在上传");
                                                        myDialog.showDialog();
                                                        // Http collects the fields, then gets the URL and
                                                        // callback, and fetch is called last.
                                                        Http http = new Http();


                                                        // Uname is the logged-in account's phone; NewPhone
                                                        // is the typed phone with its spaces removed.
                                                        http.AddPost("Uname", Constants.userAction.getPhone());
                                                        http.AddPost("NewName", name);
                                                        http.AddPost("NewPhone", phone);
                                                        // The cropped file at img_str is decoded to a bitmap
                                                        // and sent as a Base64 string.
                                                        http.AddPost("Cpath", Comm.Bitmap2StrByBase64(BitmapFactory.decodeFile(img_str)));
                                                        http.AddPost("Code", CryptTools.encode(code));
                                                        http.AddPost("Csex", sex);
                                                        http.AddPost("Rid", Constants.qiuGridAction.getRid());

                                                        // age has already passed the empty check, so at this
                                                        // point age itself is always sent.
                                                        http.AddPost("Cage", (age != null && !age.equals("")) ? age : "");

                                                        // The signature is added after all the other fields.
                                                        http.AddPost("sign", http.Sign());
                                                        http.MeType = 1;
                                                        http.jsonType = true;
                                                        http.Url(ApiUrl.GetV3UserBindUpdatedb());
                                                        http.AddHttpRequest(new Http.HttpRequest() {
                                                            @Override
                                                            public void run(String body, Map<String, Object> bodyb) {
                                                                // The progress dialog is closed first, whatever the
                                                                // result.
                                                                myDialog.dialogDismiss();
                                                                // A null map shows the bind-failed tip. Code "200"
                                                                // shows the server's msg in a dialog, and any other
                                                                // code shows the upload-failed tip.
                                                                if (bodyb == null) {
                                                                    Comm.Tip(TbEditBindActivity.this, "绑定失败，请重新尝试");
                                                                } else {

                                                                    if (bodyb.get("code").toString().equals("200")) {
                                                                        dialog1 = Comm.AlertTip(mContext, bodyb.get("msg").toString(), new String[]{"确定"}, new UiAlertDialog.UiAlertDialogLinster() {
                                                                            @Override
                                                                            public void Click(int id) {
                                                                                // Sets MyApplication.kongzhishouye to 1 and finishes
                                                                                // every registered activity, this one included,
                                                                                // since onCreate registered it. It then moves the
                                                                                // main navigation to position 2.
                                                                                dialog1.dismiss();
                                                                                MyApplication.kongzhishouye = 1;

                                                                                List<Activity> Activitys = MyApplication.getContexts();
                                                                                for (int i = 0; i < Activitys.size(); i++) {
                                                                                    Activitys.get(i).finish();
                                                                                }
                                                                                Constants.tbMainActivity.mainNavbutton.setPosition(2);

                                                                            }
                                                                        });
                                                                    } else {
                                                                        Comm.Tip(TbEditBindActivity.this, "上传失败，请重新尝试");
                                                                    }
                                                                }

                                                            }
                                                        });
                                                        http.fetch();


                                                    }
                                                });

                                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });

                                                builder.show();


                                            }

                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the photo rules first. Confirming opens PhotoPicker for one photo, with camera and
     * GIFs allowed and no preview, and the result returns to onActivityResult under
     * PhotoPicker.REQUEST_CODE.
     */
    private void SelectImg() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("必须上传使用者本人照片，合照、不清晰照片或远照等无法认清本人的照片无效，上传照片后可预览效果。");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(TbEditBindActivity.this, PhotoPicker.REQUEST_CODE);

            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so cancelling picking or cropping leaves
        // img_str unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A picked photo goes on to cropping; a finished crop is shown and stored.
                case PhotoPicker.REQUEST_CODE:
                    refreshAdpater(data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
                    break;
                // 处理剪切之后的图片
                case UCrop.REQUEST_CROP:
                    Uri uri = UCrop.getOutput(data);
                    showImg(uri);
                    break;
            }
        }
    }

    /**
     * With setPhotoCount(1) the list holds one path; if it held more, the last would win. img_str
     * takes the cropped picture only in showImg, so a cancelled crop leaves it as it was.
     */
    private void refreshAdpater(ArrayList<String> mResults) {
        String path = img_str;
        for (String imagePath : mResults)
            path = imagePath;
        Crop(path);
    }


    private void Crop(String str) {
        // Each crop writes a new file under ImageUtil.getAppRootPath(), named by the current time
        // in milliseconds, so earlier results are not overwritten.
        String destinationFileName = ImageUtil.getAppRootPath() + System.currentTimeMillis() + ".jpg";
        UCrop uCrop = UCrop.of(Uri.parse("file://" + str), Uri.parse(destinationFileName));
        // The output is square, at most 300 by 300 pixels; the result returns with
        // UCrop.REQUEST_CROP.
        uCrop.withMaxResultSize(300, 300);
        uCrop.withAspectRatio(1, 1);
        uCrop.start(this);
    }

    private void showImg(Uri str) {
        Glide.with(this).load(str).into(binding_fragment_image);
        img_str = str.toString().replace("file://", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the activity reference that onCreate set with setActivity.
        setActivity(null);
    }

    public String getPhone() {
        // With no user it returns empty, and bangding_click then asks the user to log in.
        if (Constants.userAction == null) {
            return "";
        } else {
            return Constants.userAction.getPhone();
        }
    }

    /**
     * The pattern allows an optional leading + or - followed by zero or more digits. The empty
     * string and a lone sign also match, and "-5" passes as well.
     */
    public static boolean isInteger(String str) {
        // The pattern is compiled on every call.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


}
