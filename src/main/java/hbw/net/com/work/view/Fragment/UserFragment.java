/*
 * Builds the account page, with the user's phone number and avatar at the top and a menu of
 * entries below. initView reads C.userAction and redraws both; it runs once on creation and again
 * on every login, unlogin or city event received through EventBus. The click handler routes each
 * menu entry: some open a screen directly, some send a visitor with no login to LoginActivity
 * first, one switches the bottom tab of the host activity, and one opens a bottom dialog with
 * contact actions.
 */
package hbw.net.com.work.view.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.library.vendor.UpdateAll;
import hbw.net.com.work.view.City.CityActivity;
import hbw.net.com.work.view.Main.LoginActivity;
import hbw.net.com.work.view.Main.MainActivity;
import hbw.net.com.work.view.Main.NewIndexActivity;
import hbw.net.com.work.view.Main.UserAboutActivity;
import hbw.net.com.work.view.Main.UserAccessActivity;
import hbw.net.com.work.view.Main.UserAddressActivity;
import hbw.net.com.work.view.Main.UserPassActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*user页面*/
public class UserFragment extends BaseFramgent {


    @BindView(R.id.login_bg)
    ImageView loginBg;
    @BindView(R.id.user_name)
    TextView userName;


    private Unbinder unbind;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user, container, false);
        unbind = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // With no user the name is set to empty text, so an unlogin event blanks the previous
        // phone number.
        if (C.userAction != null) userName.setText(C.userAction.getPhone());
        else userName.setText("");
        StatusBarUtils.setWindowStatusBarColor(mActivity, R.color.main_color);
        if (C.userAction != null) {
            // A non-empty Cpath loads that image, center cropped with corners rounded by the dp_60
            // dimension; a null or empty Cpath, or no user, falls back to the default avatar.
            if (C.userAction.getCpath() != null && !C.userAction.getCpath().equals(""))
                Glide.with(mActivity).load(C.userAction.getCpath())
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) mActivity.getResources().getDimension(R.dimen.dp_60)))))
                        .into(loginBg);
            else
                loginBg.setImageResource(R.mipmap.login_avatar);
        } else
            loginBg.setImageResource(R.mipmap.login_avatar);
    }


    @Subscribe
    public void onEvent(MainEvent event) {
        // Login, unlogin and city events all redraw the header from the current C.userAction.
        if (event.getmCode().equals("login")) {
            initView();
        }
        if (event.getmCode().equals("unlogin")) {
            initView();
        }
        if (event.getmCode().equals("city")) {
            initView();
        }

    }

    @Override
    public void onShow() {
        // Reapplies the main status bar colour each time this page is shown.
        StatusBarUtils.setWindowStatusBarColor(mActivity, R.color.main_color);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }


    @OnClick({R.id.user_password,R.id.user_about,R.id.user_order,R.id.user_address,R.id.line_check,R.id.user_kf,R.id.user_npiao,R.id.user_update})
    public void onViewClicked(View view) {
        // Password, address and line_check need a login and open LoginActivity when C.userAction
        // is null; the return there skips the normal target screen.
        Intent iIntent;
        switch (view.getId()) {
            case R.id.user_password:
                if (C.userAction == null) {
                    iIntent = new Intent(mActivity, LoginActivity.class);
                    startActivity(iIntent);
                    return;
                }
                iIntent = new Intent(mActivity, UserPassActivity.class);
                startActivity(iIntent);
                break;
            case R.id.user_about:
                iIntent = new Intent(mActivity, UserAboutActivity.class);
                startActivity(iIntent);
                break;
            case R.id.user_address:
                if (C.userAction == null) {
                    iIntent = new Intent(mActivity, LoginActivity.class);
                    startActivity(iIntent);
                    return;
                }
                iIntent = new Intent(mActivity, UserAddressActivity.class);
                startActivity(iIntent);
                break;
            case R.id.user_order:
                // The tab index depends on the host: position 3 in NewIndexActivity and 2 in
                // MainActivity, and any other host leaves the tabs unchanged.
                if (C.mAcitivy instanceof NewIndexActivity) {
                    NewIndexActivity iNewIndexActivity = (NewIndexActivity) C.mAcitivy;
                    iNewIndexActivity.indexButtonView.setPosition(3);
                }
                if (C.mAcitivy instanceof MainActivity) {
                    MainActivity iNewIndexActivity = (MainActivity) C.mAcitivy;
                    iNewIndexActivity.indexButtonView.setPosition(2);
                }
                break;
            case R.id.line_check:
                if (C.userAction == null) {
                    iIntent = new Intent(mActivity, LoginActivity.class);
                    startActivity(iIntent);
                    return;
                }
                iIntent = new Intent(mActivity, UserAccessActivity.class);
                startActivity(iIntent);
                break;
            case R.id.user_kf:
                showBottomDialog();
                break;
            case R.id.user_npiao:
                // Without a region the city picker opens; with one, MainActivity starts and the
                // current activity is finished.
                if (C.qiuRegion == null) {
                    iIntent = new Intent(mActivity, CityActivity.class);
                    startActivity(iIntent);
                    } else {
                    iIntent = new Intent(mActivity, MainActivity.class);
                    startActivity(iIntent);
                    mActivity.finish();
                }
                break;
            case R.id.user_update:
                new UpdateAll(getContext(), getActivity()).run(1);
                break;
            default:
                break;
        }
    }

    private void showBottomDialog() {
        // Each call builds a new dialog, and every button in it dismisses the dialog before
        // acting.
        final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        //填充对话框的布局
        View view = View.inflate(mActivity, R.layout.user_dialog, null);

        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口宽度为充满全屏，高度为包裹内容
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//显示对话框
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The chat URI with C.QQ is opened only when checkApkExist finds that package
                // installed; otherwise a tip asks the user to install the app.
                if (Comm.checkApkExist(mActivity, "com.tencent.mobileqq")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + C.QQ + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    Comm.Tip(mActivity, "您尚未安装QQ请下载安装");
                }
            }
        });

        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A null or empty C.Tel400 stops here with a tip instead of dialing an empty
                // number.
                if (C.Tel400 == null || C.Tel400.equals("")) {
                    Comm.Tip(mActivity, "无400电话");
                    return;
                }

                // ACTION_CALL dials at once and needs the call phone permission; when that is
                // missing startActivity throws SecurityException and the user is sent to the
                // settings prompt.
                try {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + C.Tel400));
                    startActivity(intent);
                } catch (SecurityException e) {
                    Comm.OpenSeting("你拨打电话权限未开启，请点击确定，设置电话权利！", mActivity);
                }


            }
        });


        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


}
