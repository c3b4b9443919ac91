/*
 * Collects a person's name, a photo and either an ID-card number or a chosen sex and typed age,
 * then posts them to bind the user to the Rid passed in the launching intent. The InputI extra
 * decides which input rows are shown and validated. The VerificationP extra decides whether the
 * photo first goes to a photo-verification endpoint before upPiao posts the binding. Photos come
 * from a Matisse gallery pick that UCrop crops to a square, or straight from TbCamearRenActivity;
 * both arrive through onActivityResult into showImg, which keeps the local path in imgStr. After a
 * successful bind, the bound Rid is looked up in C.regionNewActions, the match is saved as
 * C.qiuRegion and persisted, events are posted and the ticket-checking screen opens.
 */
package hbw.net.com.work.view.Main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.AndroidBug5497Workaround;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.CryptOldTools;
import hbw.net.com.work.library.utils.GifSizeFilter;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.IDCardInfoExtractor;
import hbw.net.com.work.library.utils.ImageUtil;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.library.view.PhotographDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import table.net.hjf.View.Activity.TbCamearRenActivity;
import table.net.hjf.View.UiView.Camera.CameraParaUtil;

public class BindYzActivity extends BaseActivity {

    private String imgStr = "";
    /**
     * Intent extra. The value "1" shows the ID-card row and validates the ID number on submit; any
     * other value shows the sex choice and the age field instead.
     */
    private String InputI = "";
    /**
     * Intent extra. The value "1" sends the photo straight to upPiao; any other value first posts
     * it to the verification endpoint.
     */
    private String VerificationP = "";
    private String Rname = "";
    private LoadingDialog myDialog;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.sfz_code)
    EditText sfzCode;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.age_code)
    EditText ageCode;
    @BindView(R.id.man_img)
    ImageView manImg;
    @BindView(R.id.man_text)
    TextView manText;
    @BindView(R.id.grid_img)
    ImageView gridImg;
    @BindView(R.id.grid_text)
    TextView gridText;
    /**
     * Labels for the document-type spinner; it is filled with a single entry in initView.
     */
    private ArrayList adText;

    private ArrayAdapter<String> adapter;// 适配器

    @BindView(R.id.sfz_line)
    LinearLayout sfzLine;
    @BindView(R.id.age_line_1)
    LinearLayout ageLine1;
    @BindView(R.id.age_line_2)
    LinearLayout ageLine2;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.update_img)
    ImageView updateImg;
    private AlertDialog alertDialog1;
    /**
     * Assigned only when submit validates an ID number in InputI "1" mode. upPiao reads gender and
     * age from this instance in that mode.
     */
    private IDCardInfoExtractor idcar;
    private String cCode;
    /**
     * 0 means no sex chosen yet, 1 is set by man_line and 2 by grid_line. It is sent as Csex when
     * the ID-card row is hidden.
     */
    private int ageSelect = 0;
    private String Rid;
    /**
     * Request code for the Matisse picker. The camera uses 1501 and the crop uses
     * UCrop.REQUEST_CROP, and onActivityResult switches on all three.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_yz);
        ButterKnife.bind(this);
        initView();
        initPermission();
    }

    private void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.main_color2);

        // All five extras are read once here. InputI and VerificationP are later compared with
        // equals, so the launching intent has to supply them.
        Rname = getIntent().getStringExtra("Rname");
        Rid = getIntent().getStringExtra("Rid");
        cCode = getIntent().getStringExtra("cCode");
        VerificationP = getIntent().getStringExtra("VerificationP");
        InputI = getIntent().getStringExtra("InputI");
        phone.setText(C.userAction.getPhone());
        adText = new ArrayList<>();
        // Only one document type is offered, and upPiao always sends this same label as Iname.
        adText.add("身份证");
        // Exactly one of the two input layouts is visible. The submit checks below follow the same
        // InputI test, so hidden fields are never validated.
        if (InputI.equals("1")) {
            sfzLine.setVisibility(View.VISIBLE);
            ageLine1.setVisibility(View.VISIBLE);
            ageLine2.setVisibility(View.GONE);
        } else {
            sfzLine.setVisibility(View.GONE);
            ageLine1.setVisibility(View.GONE);
            ageLine2.setVisibility(View.VISIBLE);
        }

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, adText);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adapter);

        // 设置spinner选择监听器
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sfzCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-parses the whole field on every change. The age/gender/province summary is
                // updated only when the text parses as a valid ID, so a partly typed number leaves
                // the previous summary on screen.
                String vstr = sfzCode.getText().toString();
                // This local shadows the idcar field, so typing never changes the instance that
                // upPiao later reads.
                IDCardInfoExtractor idcar = new IDCardInfoExtractor(vstr);
                if (idcar.isCard()) {
                    age.setText(idcar.getAge() + "/" + idcar.getGender() + "/" + idcar.getProvince());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initPermission() {
        // Requests storage write access for saving the cropped photo. If the user declined before,
        // a tip explaining the need is shown first.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                Comm.Tip(this, "需要存储权限才能保存裁剪后的照片");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    101);
            return;
        }
    }

    /**
     * Shows a two-item chooser. The gallery item opens Matisse, whose result comes back as
     * REQUEST_CODE_CHOOSE; the camera item opens TbCamearRenActivity with request code 1501. The
     * dialog is kept in alertDialog1 so that the item handler can dismiss it.
     */
    private void SelectImg() {
        final String[] items = {"相册", "拍照"};
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("请选择");
        alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (items[i].equals("相册")) {
                    Matisse.from(BindYzActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                            .maxSelectable(9)
                            .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showSingleMediaType(true)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .forResult(REQUEST_CODE_CHOOSE);
                }

                if (items[i].equals("拍照")) {
                    Intent intent = new Intent(mContext, TbCamearRenActivity.class);
                    startActivityForResult(intent, 1501);
                }

                alertDialog1.dismiss();
            }
        });
        alertDialog1 = alertBuilder.create();
        alertDialog1.show();
    }

    /**
     * Handles back, the two sex options, submit, photo upload and the process link. The sex cases
     * swap which icon and text are shown in the highlight colour.
     */
    @OnClick({R.id.man_line, R.id.grid_line, R.id.submit, R.id.top_back, R.id.up_avatar, R.id.bind_liuc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.grid_line:
                ageSelect = 2;
                manImg.setImageResource(R.mipmap.order_choose_0);
                manText.setTextColor(Color.parseColor("#333333"));
                gridImg.setImageResource(R.mipmap.order_choose_2);
                gridText.setTextColor(Color.parseColor("#dd1a22"));
                break;

            case R.id.man_line:
                ageSelect = 1;
                manImg.setImageResource(R.mipmap.order_choose_2);
                manText.setTextColor(Color.parseColor("#dd1a22"));
                gridImg.setImageResource(R.mipmap.order_choose_0);
                gridText.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.submit:
                // Checks run in this order: photo, then name, then either the ID number or sex
                // plus age. The first failure shows a tip and returns before any dialog opens.
                if (imgStr == null || imgStr.equals("")) {
                    Comm.Tip(mContext, "请选择照片");
                    return;
                }
                final String nameStr = name.getText().toString();
                if (nameStr.equals("")) {
                    Comm.Tip(mContext, "请输入姓名");
                    return;
                }
                if (InputI.equals("1")) {
                    // Stored in the field rather than a local because upPiao, which runs later
                    // from the dialog or the network callback, reads gender and age from it.
                    idcar = new IDCardInfoExtractor(sfzCode.getText().toString());
                    if (!idcar.isCard()) {
                        Comm.Tip(mContext, "身份证号码有误");
                        return;
                    }
                } else {
                    if (ageSelect == 0) {
                        Comm.Tip(mContext, "请选择性别");
                        return;
                    }
                    if (ageCode.getText().toString().equals("")) {
                        Comm.Tip(mContext, "请输入年龄");
                        return;
                    }
                }
                // Only the positive button continues; cancelling leaves the current photo in place
                // so it can be replaced.
                AlertDialog.Builder ab = new AlertDialog.Builder(mContext);
                ab.setMessage("请确认能认清本人，合照无效，如需要更改照片可点击“取消”后再次点击“上传照片”按钮重新拍照上传，确定后照片不可更改。");
                ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Decodes the file at imgStr and Base64-encodes it. The same string is
                        // sent as Cpath to both the verification request and the binding request.
                        Bitmap bitmap = BitmapFactory.decodeFile(imgStr);
                        final String Cpath = Comm.Bitmap2StrByBase64(bitmap);
                        // In the "1" path no loading dialog is created, which is why upPiao's
                        // callback checks myDialog for null.
                        if (VerificationP.equals("1")) {
                            upPiao(nameStr, Cpath);
                        } else {
                            myDialog = new LoadingDialog(mContext);
                            myDialog.setCancelable(false);
                            myDialog.setTitle("正在上传");
                            myDialog.show();

                            Http httpCheck = new Http();
                            // This request's Rid comes from C.qiuRegion when set, otherwise from
                            // C.qiuGridAction. It is not the Rid extra that upPiao sends.
                            httpCheck.AddPost("Rid", C.qiuRegion != null ? C.qiuRegion.getRid() : C.qiuGridAction.getRid());
                            httpCheck.AddPost("Cpath", Cpath);
                            httpCheck.MeType = 1;
                            httpCheck.jsonType = true;
                            httpCheck.Url(ApiUrl.UserImgVerification());
                            httpCheck.AddHttpRequest(new Http.HttpRequest() {

                                @Override
                                public void run(String v, Map<String, Object> obj) {

                                    if (obj == null) {
                                        myDialog.dismiss();
                                        Comm.Tip(mContext, "上传照片失败，请稍等在尝试.");
                                        return;
                                    }

                                    // On code 200 the loading dialog stays open and upPiao's
                                    // callback dismisses it; on any other code it closes here with
                                    // the server message or a fallback tip.
                                    if (obj.get("code").toString().equals("200")) {
                                        upPiao(nameStr, Cpath);
                                    } else {
                                        myDialog.dismiss();
                                        Comm.Tip(mContext, obj.get("msg") != null ? obj.get("msg").toString() : "上传照片失败，请稍等在尝试.");
                                    }
                                }
                            });
                            httpCheck.fetch();
                        }
                    }
                });
                ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                ab.show();
                break;

            case R.id.up_avatar:
                // The dialog cannot be cancelled by touch; its click callback leads into
                // SelectImg.
                final PhotographDialog dialog = new PhotographDialog(mContext);
                dialog.setCancelable(false);
                dialog.show();
                dialog.setPhotogClickLinster(new PhotographDialog.PhotogClickLinster() {
                    @Override
                    public void Click() {
                        SelectImg();
                    }
                });


                break;

            case R.id.bind_liuc:
                Intent intent = new Intent(mContext, BindProcessActivity.class);
                intent.putExtra("Rid", Rid);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the binding form. cCode from the intent is encoded with CryptOldTools and sent as
     * Code, and the name and photo string come from the submit handler.
     */
    private void upPiao(final String name, final String bitmap) {

        Log.i("xxx", cCode);
        final String vcode = CryptOldTools.encode(cCode);

        Http http = new Http();

        http.AddPost("Rid", Rid);

        // With an ID number, the gender "男" maps to "1" and anything else to "2". Otherwise
        // ageSelect is sent, so tapping man_line also yields "1". For example, a male ID aged 30
        // sends Csex "1" and Cage "30".
        if (InputI.equals("1")) {
            http.AddPost("Csex", idcar.getGender().equals("男") ? "1" : "2");
            http.AddPost("Cage", String.valueOf(idcar.getAge()));
        } else {
            http.AddPost("Csex", String.valueOf(ageSelect));
            http.AddPost("Cage", ageCode.getText().toString());
        }
        http.AddPost("NewName", name);
        http.AddPost("NewPhone", C.userAction.getPhone());
        http.AddPost("Uname", C.userAction.getPhone());
        http.AddPost("Code", vcode);
        http.AddPost("Cpath", bitmap);
        http.AddPost("sign", http.Sign(false));
        http.AddPost("Iname", "身份证");
        // Sent in both modes; when the ID row is hidden, whatever text the field holds is sent as
        // is.
        http.AddPost("Iid", sfzCode.getText().toString());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GETUserBinddbV3());
        http.AddHttpRequest(new Http.HttpRequest() {

            @Override
            public void run(String v, Map<String, Object> obj) {
                // no loading dialog is shown when the photo check is skipped
                if (myDialog != null) {
                    myDialog.dismiss();
                }

                if (obj == null) {
                    Comm.Tip(mContext, "绑定失败，请重新尝试");
                    return;
                }

                Log.i("xxx", vcode);


                if (obj.get("code").toString().equals("200")) {

                    Comm.Tip(mContext, "绑定成功");
                    EventBus.getDefault().post(new MainEvent("bindview"));
                    // Scans every region's Rbody for the bound Rid. On each match the parent
                    // region's name and Rid go into C.qiuGridAction, and a later match overwrites
                    // an earlier one.
                    RegionV5.RbodyBean selectBean = null;

                    for (RegionV5 regionV5 : C.regionNewActions) {
                        for (RegionV5.RbodyBean rbodyBean : regionV5.getRbody()) {
                            if (rbodyBean.getRid().equals(Rid)) {
                                C.qiuGridAction.setRname(regionV5.getRname());
                                C.qiuGridAction.setRid(regionV5.getRid());
                                selectBean = rbodyBean;
                            }
                        }
                    }

                    // Serialising and re-parsing builds a separate RbodyBean, so C.qiuRegion does
                    // not share the instance stored inside C.regionNewActions. The copy is then
                    // saved under LocationBody.
                    C.qiuRegion = JSON.parseObject(JSON.toJSONString(selectBean), RegionV5.RbodyBean.class);
                    C.storage.Set("LocationBody", C.qiuRegion).commit();
                    EventBus.getDefault().post(new MainEvent("city"));
                    // This screen is closed before the ticket-checking screen starts, so back does
                    // not return to the binding form.
                    finish();
                    Intent intent = new Intent(mContext, TicketCheckingActivity.class);
                    startActivity(intent);

                } else if (obj.get("msg") != null) {
                    Comm.Tip(mContext, obj.get("msg").toString());
                } else {
                    Comm.Tip(mContext, "上传失败，请重新尝试");
                }
            }
        });
        http.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("asdsadsa", String.valueOf(requestCode));
        Log.i("asdsadsa", String.valueOf(resultCode));
        // Cancelled or failed results are ignored, which leaves imgStr and the preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A cropped gallery image is shown here. A null output URI gives a storage tip,
                // and any exception from loading gives a retry tip.
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(data);
                    try {
                        if (resultUri != null) {
                            showImg(resultUri);
                        } else {
                            Comm.Tip(mContext, "截图失败，请检查是否禁止访问存储权限或者存储盘已经满");
                        }
                    } catch (Exception e) {
                        Comm.Tip(mContext, "抱歉，截图头像失败，请重新上传图片操作");
                        e.printStackTrace();
                    }
                    break;
                case 1501:
                    String picturePath = data.getStringExtra(CameraParaUtil.picturePath);
                    Uri fileUri = Uri.parse("file://" + picturePath);
                    if (picturePath != null) {
                        showImg(fileUri);
                    }
                    break;

                case REQUEST_CODE_CHOOSE:
                    // Gallery picks go through the crop step, and the crop result returns later as
                    // UCrop.REQUEST_CROP.
                    refreshAdpater((ArrayList<String>) Matisse.obtainPathResult(data));
                    break;
            }
        }
    }

    /**
     * Keeps only the last path. For example, [a.jpg, b.jpg] crops b.jpg, and an empty list
     * re-crops the current imgStr.
     */
    private void refreshAdpater(ArrayList<String> photos) {
        String path = imgStr;
        for (String v : photos) {
            path = v;
        }
        Crop(path);
    }

    private void Crop(String file) {
        // The timestamp gives each crop a new file name under the app root path. The output is
        // square and at most 300x300 pixels.
        String destination = ImageUtil.getAppRootPath() + System.currentTimeMillis() + ".jpg";

        Uri fileUri = Uri.parse("file://" + file);
        UCrop uCrop = UCrop.of(fileUri, Uri.parse(destination));
        uCrop.withMaxResultSize(300, 300);
        uCrop.withAspectRatio(1, 1);

        uCrop.start(this);
    }

    private void showImg(Uri img) {
        Glide.with(this).load(img).into(updateImg);
        // Strips the scheme so that imgStr holds a plain path that BitmapFactory.decodeFile can
        // open on submit.
        imgStr = img.toString().replace("file://", "");
    }
}
