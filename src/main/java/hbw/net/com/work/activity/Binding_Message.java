/*
 * Collects a name, phone, age, gender and a square cropped photo, then binds them to the account
 * through two server calls. initData fetches a notice text and shows it as HTML. The photo comes
 * from PhotoPicker or the camera activity, goes through UCrop in onActivityResult, and showImg
 * stores the final file path in img_str. On confirm, bangding_click validates the form and sends
 * the photo Base64-encoded to UserImgVerification. Only a "200" reply leads to upPiao, which posts
 * the binding and, on success, finishes every activity in MyApplication's list. The age and phone
 * fields are shared between bangding_click and upPiao.
 */
package hbw.net.com.work.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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
import java.util.Iterator;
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
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbCamearRenActivity;
import table.net.hjf.View.UiView.Camera.CameraParaUtil;

public class Binding_Message extends BaseActivity implements BaseInterface, View.OnClickListener {

    private ImageView bangding_back;
    private ImageView binding_fragment_image;
    private TextView binding_fragment_shangchuantupian;
    private TextView bengding_nan;
    private TextView bengding_nv;
    private EditText binding_fragment_name;
    private EditText binding_fragment_phone;
    private EditText gangding_age;
    private TextView bangding_wanc;
    private LinearLayout binding_message_back;
    /**
     * "0" means no choice yet; the two gender labels set "1" and "2", and bangding_click refuses
     * "0".
     */
    private String gender="0";
    private String img_str="";
    /**
     * Phone of the logged-in user captured once in initData; upPiao sends it as Uname.
     */
    private String this_phone="";
    /**
     * Read from the "name" intent extra and sent encrypted as Code by upPiao.
     */
    private String code="";
    /**
     * Kept as a field so the item handler inside SelectImg can dismiss the dialog it belongs to.
     */
    private AlertDialog alertDialog1;
    private TextView bangding_mess_tv;
    private ImageView message_kefu;
    /**
     * Created in the confirm handler and dismissed by whichever callback ends the upload, so
     * upPiao relies on it being set first.
     */
    MyDialog myDialog;
    /**
     * Written by bangding_click and read later by upPiao once the verification reply arrives.
     */
    String age,phone;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.binding_message_activity_layout);
        setActivity(this);
        // Registers this screen in the list that upPiao finishes after a successful binding.
        MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        binding_fragment_image= (ImageView) findViewById(R.id.binding_fragment_image);
        binding_fragment_shangchuantupian= (TextView) findViewById(R.id.binding_fragment_shangchuantupian);
        bengding_nan= (TextView) findViewById(R.id.bengding_nan);
        bengding_nv= (TextView) findViewById(R.id.bangding_nv);
        binding_fragment_name= (EditText) findViewById(R.id.binding_fragment_name);
        binding_fragment_phone= (EditText) findViewById(R.id.binding_fragment_phone);
        gangding_age= (EditText) findViewById(R.id.gangding_age);
        bangding_wanc= (TextView) findViewById(R.id.bangding_wanc);
        binding_message_back= (LinearLayout) findViewById(R.id.binding_message_back);
        bangding_mess_tv= (TextView) findViewById(R.id.bangding_mess_tv);
        message_kefu= (ImageView) findViewById(R.id.message_img);
        bangding_back = (ImageView) findViewById(R.id.bangding_back);
    }

    @Override
    public void initData() {
        // code and this_phone are captured once here; bangding_click checks the current login
        // again through getPhone.
        this.code=getCode();
        this_phone=getPhone();
        RequestParams rp=new RequestParams();
        // The JSON body is built by hand from Stype "7" and the current Rid held in
        // Constants.qiuGridAction.
        String body="{\"Stype\":\"7\",\"Rid\":\""  + Constants.qiuGridAction.getRid() + "\"}";
        rp.setContentType("application/json");
        try {
            // If the entity can't be built, the error is only printed and the request is still
            // sent without this body.
            rp.setBodyEntity(new StringEntity(body, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils httpUtils=new HttpUtils();
        String url= "http://203.0.113.10:8050/api/Summary/Summarydb";
        httpUtils.send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result=responseInfo.result;
                GetWenZhi_Bean getWenZhi_bean= JSON.parseObject(result,GetWenZhi_Bean.class);
                // Only a "200" code updates the text; any other code leaves the view unchanged
                // with no message, while a transport failure shows a retry toast.
                if(getWenZhi_bean.getCode().equals("200")){
                    HtmlUtils htmlUtils=new HtmlUtils(getWenZhi_bean.getContent());
                    bangding_mess_tv.setText(htmlUtils.getHtml());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast("服务器异常，请重试...");
            }
        });
    }

    private String getCode() {
        Intent intent = getIntent();
        // Returns null when the extra is missing; bangding_click then stops with the missing-code
        // toast.
        return intent.getStringExtra("name");
    }

    @Override
    public void initViewOpen() {
        // The permission is requested when missing; the views get their listeners either way.
        if(ContextCompat.checkSelfPermission(this,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 101);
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
    public void onClick(View view) {
        // Both back views close the screen, and the done button proceeds only when either network
        // check reports a connection.
        switch (view.getId()) {
            case R.id.bangding_back:
            case R.id.binding_message_back:
                getActivity().finish();
                break;
            case R.id.binding_fragment_shangchuantupian:
                SelectImg();
                break;
            case R.id.bangding_wanc:
                Boolean networkConnected=CheckConnectNet.isNetworkConnected(this);
                Boolean wifiConnected=CheckConnectNet.isWifiConnect(this);
                if(networkConnected||wifiConnected){
                    bangding_click();
                }else{
                    showToast("请链接网络");
                }
                break;
            case R.id.message_img:
                // Opens a chat URI built with the number stored through Cunchu only when the named
                // package is installed; otherwise a toast asks the user to install the app.
                if (checkApkExist(getActivity(),"com.tencent.mobileqq")) {
                    String url="mqqwpa://im/chat?chat_type=wpa&uin="+Cunchu.qu(getActivity(),"QQ")+"&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }else{
                    showToast("您尚未安装QQ请下载安装");

                }
                break;
            case R.id.bengding_nan:
                // Each gender label sets its code, turns itself red and turns the other black, so
                // only the latest choice is highlighted.
                gender="1";
                bengding_nv.setTextColor(Color.parseColor("#000000"));
                bengding_nan.setTextColor(Color.parseColor("#ff0000"));
                break;
            case R.id.bangding_nv:
                gender="2";
                bengding_nan.setTextColor(Color.parseColor("#000000"));
                bengding_nv.setTextColor(Color.parseColor("#ff0000"));
                break;
        }
    }
    /**
     * Returns true when the package is installed. A null or empty name returns false without a
     * lookup.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Checks run in this order: name, phone (at least 11 characters after trim and space removal), photo, login,
     * code, age present, gender chosen, age length 1–2, then isInteger. The first failure shows
     * its toast and stops. For example, age "7" passes, "100" fails length and "a1" fails
     * isInteger.
     */
    private void bangding_click() {

      // name is final because the dialog's click handler later passes it to upPiao.
      final  String name = binding_fragment_name.getText().toString().trim();
          // Spaces are removed before the length check, so "138 0000 0000" becomes "13800000000"
          // and counts as 11 characters.
          phone = binding_fragment_phone.getText().toString().trim().replaceAll(" ","");
    age = gangding_age.getText().toString().trim();
        if(name!=null && !name.equals("")){
            if(phone!=null && !phone.equals("") && phone.length()>=11){
                if(img_str!=null && !img_str.equals("")){
                    // This uses the current login rather than this_phone; getPhone returns "" when
                    // no user is set, which stops here with a login toast.
                    if(getPhone().equals("")) {
                        showToast("请登录");
                        return;
                    }
                    if(code!=null && !code.equals("")){
                        if(age!=null && !age.equals("")){
                            if(gender.equals("0")){
                                showToast("请选择性别");
                            }else{
                                if(age.length()<1 || age.length()>2){
                                    showToast("请输入正确年龄");
                                }else{
                                    // isInteger also accepts a lone sign, so the digit test on the
                                    // last character rejects an age of "+" or "-" that passed the
                                    // length check.
                                    if(isInteger(age) && Character.isDigit(age.charAt(age.length()-1))){
                                        // Spaces were already stripped before the length check. upPiao
                                        // sends this field value.
                                        phone= phone.replaceAll(" ","");
                                        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                                        builder.setMessage("请确认能认清本人，合照无效，如需要更改照片可点击“取消”后再次点击“上传照片”按钮重新拍照上传，确定后照片不可更改。");
                                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                myDialog=new MyDialog(getActivity());
                                                myDialog.setText("正在上传");
                                                myDialog.showDialog();
                                                 // The file at img_str is decoded and Base64-encoded
                                                 // once; the same string goes to verification and is
                                                 // reused by upPiao.
                                                 final String Cpath= Comm.Bitmap2StrByBase64(BitmapFactory.decodeFile(img_str));
                                                Http http=new Http();
                                                http.AddPost("Rid",Constants.qiuGridAction.getRid());
                                                http.AddPost("Cpath",Cpath);
                                                http.MeType=1;
                                                http.jsonType=true;
                                                http.Url(ApiUrl.UserImgVerification());
                                                http.AddHttpRequest(new Http.HttpRequest() {
                                                    @Override
                                                    public void run(String s, Map<String, Object> map) {
                                                        // A null map means no parsed reply. Both failure
                                                        // branches dismiss the progress dialog here, while
                                                        // the success branch leaves that to upPiao's
                                                        // callback.
                                                        if(map!=null){
                                                            if(map.get("code").toString().equals("200")){
                                                                upPiao(name,Cpath);
                                                            }else{
                                                                myDialog.dialogDismiss();
                                                                // The alert shows the server's own "msg" text for a
                                                                // rejected photo.
                                                                Comm.AlertTip(Binding_Message.this,map.get("msg").toString(),new String[]{"确定"},null);
                                                            }
                                                        }else{
                                                            myDialog.dialogDismiss();
                                                            Comm.Tip(Binding_Message.this,"上传照片失败，请稍等在尝试.");
                                                        }
                                                    }
                                                });
                                                http.fetch();
                                            }
                                        });
                                        // Cancel leaves the form and the chosen photo as they are,
                                        // so the user can pick another photo before confirming.
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {

                                            }
                                        });
                                        builder.show();
                                    }else{
                                        showToast("请输入纯数字年龄");
                                    }
                                }
                            }
                        }else{
                            showToast("请输入年龄");
                        }
                    }else{
                        showToast("没有获取到亲子编号");
                    }
                }else{
                    showToast("请选择照片");
                }
            }else{
                showToast("手机号有误，请重试");
            }
        }else{
            showToast("请输入姓名");
        }
    }
    /**
     * The digit group may be empty, so "" and "-" both return true; bangding_click rules these out
     * with its own emptiness and last-digit checks.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
    /**
     * Posts the binding once the photo has been accepted. It reads the age, phone, gender, code
     * and this_phone fields as they were when the user confirmed.
     */
    private void upPiao(String name,String Cpath) {
        final  Http http=new Http();
        http.AddPost("Uname",this_phone);
        http.AddPost("NewName",name);
        http.AddPost("NewPhone",phone);
        http.AddPost("Cpath",Cpath);
        http.AddPost("Code", CryptTools.encode(code));
        http.AddPost("Csex",gender);
        http.AddPost("Rid",Constants.qiuGridAction.getRid());
        // age is already non-empty when bangding_click leads here; otherwise Cage is sent as "".
        String age_xg="";
        if(age!=null && !age.equals("")){
            age_xg=age;
        }

        http.AddPost("Cage",age_xg);
        // Sign is called after every other field has been added, and its result is appended last;
        // a field added after this line would not be part of what Sign saw.
        String sign=http.Sign();
        http.AddPost("sign",sign);
        http.MeType=1;
        http.jsonType=true;
        http.Url(ApiUrl.GetV2UserBinddb());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String s, Map<String, Object> map) {
                // Dismisses the dialog opened in bangding_click's confirm handler, whatever the
                // outcome.
                myDialog.dialogDismiss();
                if(map!=null){
                    if(map.get("code").toString().equals("200")){
                        // On "200", sets kongzhishouye to 1, finishes every registered activity
                        // including this one, and moves the main navigation to position 2.
                        MyApplication.kongzhishouye = 1;
                        List<Activity> contexts = MyApplication.getContexts();
                        for(int i=0;i<contexts.size();i++){
                            contexts.get(i).finish();
                        }
                        Constants.tbMainActivity.mainNavbutton.setPosition(2);
                    }else{
                        Comm.Tip(Binding_Message.this,"上传失败，请重新尝试");
                    }
                }else{
                    Comm.Tip(Binding_Message.this,"绑定失败，请重新尝试");
                }
            }
        });
       http.fetch();
    }
    /**
     * Offers two sources. An album pick returns under PhotoPicker.REQUEST_CODE and a camera shot
     * under request code 1501, and onActivityResult handles both.
     */
    private void SelectImg() {
        final String[] items=new String[]{"相册","拍照"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Items are matched by their label text, so renaming an entry in items must be
                // mirrored in these comparisons.
                if(items[i].equals("相册")){
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(false)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(Binding_Message.this, PhotoPicker.REQUEST_CODE);
                }
                if(items[i].equals("拍照")){
                    Intent intent = new Intent(Binding_Message.this,TbCamearRenActivity.class);
                    startActivityForResult(intent, 1501);
                }
                alertDialog1.dismiss();
            }
        });
        alertDialog1=builder.create();
        alertDialog1.show();
    }
    private void _SelectImg() {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setMessage("必须上传使用者本人照片，合照、不清晰照片或远照等无法认清本人的照片无效，上传照片后可预览效果。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(Binding_Message.this, PhotoPicker.REQUEST_CODE);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("asdsadsa",requestCode+"");
        Log.i("asdsadsa",resultCode+"");
        // Any result that is not RESULT_OK is ignored, which leaves img_str and the displayed
        // photo unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE:
                    Log.i("adsad","SELECTED_PHOTOS");
                    // Paths chosen in the picker; refreshAdpater passes the last one to Crop.
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    refreshAdpater(photos);
                    break;
                case UCrop.REQUEST_CROP:
                    // UCrop reports the cropped file's Uri, which becomes the displayed photo; a
                    // null Uri shows a storage warning instead.
                    Uri resultUri = UCrop.getOutput(data);
                    try{
                        if(resultUri!=null){
                            showImg(resultUri);
                        }else{
                            Comm.AlertTip(this,"截图失败，请检查是否禁止访问存储权限或者存储盘已经满",new String[]{"确定"},null);
                        }
                    }catch (Exception e){
                        Comm.AlertTip(this,"截图头像失败，请重新上传图片操作",new String[]{"确定"},null);
                        e.printStackTrace();
                    }
                    // falls through to the camera result handling
                case 1501:
                    // The camera activity returns its file path under CameraParaUtil.picturePath;
                    // a null path leaves the photo unchanged.
                    String path= data.getStringExtra(CameraParaUtil.picturePath);
                    Uri uri=Uri.parse("file://"+path);
                    if(path!=null){
                        showImg(uri);
                    }

                    break;
            }
        }
    }

    private void refreshAdpater(ArrayList<String> photos) {
        // PhotoPicker is limited to one photo, so this crops the single path. img_str changes only
        // when the crop comes back; an empty list calls Crop with img_str as it is.
        String path = img_str;
        for (String s : photos) {
            path = s;
        }
        Crop(path);

    }
    private void Crop(String path) {
        // Each crop writes a new file in the app root path, named by the current time in
        // milliseconds.
        String s = ImageUtil.getAppRootPath() + System.currentTimeMillis() + ".jpg";
        Uri sourceUri=Uri.parse("file://" + path);
        Uri destinationUri= Uri.parse(s);
        // The crop result comes back to onActivityResult under UCrop.REQUEST_CROP.
        UCrop uCrop= UCrop.of(sourceUri,destinationUri);
        uCrop.withMaxResultSize(300,300);//截取大小
        uCrop.withAspectRatio(1,1);//截图框比例
        uCrop.start(this);
    }
    private void showImg(Uri resultUri) {

        Glide.with(this).load(resultUri).
                into(binding_fragment_image);
        img_str = resultUri.toString().replace("file://", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setActivity(null);
    }
    public String getPhone() {
        // Returns "" when no user is logged in; bangding_click uses this to detect a missing
        // login.
        return Constants.userAction == null ? "" :Constants.userAction.getPhone();
    }
}
