/*
 * Shows the profile tab: the signed-in user's phone number and avatar, plus a menu of account
 * actions. onCreateView binds the views and registers with EventBus, and initView fills the header
 * once the activity is created. Events coded "login", "unlogin" or "city" rerun initView, so the
 * header follows the shared C.userAction. Menu taps open a screen, route users who are not logged
 * in to LoginActivity first, switch the host's bottom bar, start an update check, or open a bottom
 * dialog with two contact options. EventBus registration ends in onDestroy and the view binding is
 * released in onDestroyView.
 */
package hbw.net.com.work.view.Fragment.Tehui;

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
import hbw.net.com.work.view.Fragment.BaseFramgent;
import hbw.net.com.work.view.Main.LoginActivity;
import hbw.net.com.work.view.Main.MainActivity;
import hbw.net.com.work.view.Main.NewIndexActivity;
import hbw.net.com.work.view.Main.UserAboutActivity;
import hbw.net.com.work.view.Main.UserAccessActivity;
import hbw.net.com.work.view.Main.UserAddressActivity;
import hbw.net.com.work.view.Main.UserPassActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class User2Fragment extends BaseFramgent {

    @BindView(R.id.login_bg)
    ImageView loginBg;
    @BindView(R.id.user_name)
    TextView userName;
    private Unbinder unbind;


    /**
     * Creates the fragment with no arguments.
     */
    public static User2Fragment newInstance() {

        User2Fragment fragment = new User2Fragment();

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_user2,
                container, false);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbind = ButterKnife.bind(this, rootView);

        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * 信息加载
     *
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound userName and loginBg, which initView writes to.
        initView();
    }

    private void initView() {
        // With no user the name is blanked, so the header is cleared after logout.
        if(C.userAction!=null) {
            userName.setText(C.userAction.getPhone());
        }else{
            userName.setText("");
        }
        StatusBarUtils.setWindowStatusBarColor(mActivity, R.color.main_color);

        // Loads the avatar only for a non-null, non-empty cpath; otherwise the default image
        // replaces whatever was shown before.
        if(C.userAction!=null&&C.userAction.getCpath()!=null&&!C.userAction.getCpath().equals("")){

            // Crops to fill, then rounds the corners with a radius taken from the dp_60 dimension
            // converted to pixels.
            Glide.with(mActivity).load(C.userAction.getCpath()).
                    centerCrop().
                    apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) mActivity.getResources().getDimension(R.dimen.dp_60))))).
                    into(loginBg);
            }else{
            loginBg.setImageResource(R.mipmap.login_avatar);
        }
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // Each of the three codes rereads C.userAction through initView; any other code is
        // ignored.
        if(event.getmCode().equals("login")){
            initView();
        }
        if(event.getmCode().equals("unlogin")){
            initView();
        }
        if(event.getmCode().equals("city")){
            initView();
        }
    }




    @Override
    public void onShow() {
        // Reapplies the same status bar colour that initView sets, each time the tab is shown.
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
        // Releases the views bound in onCreateView.
        unbind.unbind();
    }

    /**
     * 事件触发
     *
     * @param view
     */
    @OnClick({R.id.line_check, R.id.user_order,R.id.user_about, R.id.user_address, R.id.user_update, R.id.user_password, R.id.user_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_check:
                // Without a login the user goes to LoginActivity and the early return skips the
                // access screen.
                if (C.userAction == null) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // This intent is declared in the switch block's scope, so the later cases assign
                // it without declaring it again.
                Intent intent = new Intent(mActivity, UserAccessActivity.class);
                startActivity(intent);
                break;
            case R.id.user_order:

                // Switches the host's bottom bar: position 3 on NewIndexActivity, position 2 on
                // MainActivity; other hosts do nothing.
                if(C.mAcitivy instanceof NewIndexActivity){
                    ((NewIndexActivity)C.mAcitivy).indexButtonView.setPosition(3);
                }
                if(C.mAcitivy instanceof MainActivity){
                    ((MainActivity)C.mAcitivy).indexButtonView.setPosition(2);
                }
                break;
            case R.id.user_about:
                intent = new Intent(mActivity, UserAboutActivity.class);
                startActivity(intent);
                break;
            case R.id.user_address:
                if (C.userAction == null) {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(mActivity, UserAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.user_kf:
                showBottomDialog();
                break;
            case R.id.user_update:
                // Hands the update check to UpdateAll with argument 1.
                new UpdateAll(getContext(),getActivity()).run(1);
                break;
            case R.id.user_password:
                if (C.userAction == null) {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(mActivity, UserPassActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Opens a full-width, content-height dialog anchored to the bottom with a slide animation;
     * each of its three buttons dismisses it before acting.
     */
    private void showBottomDialog() {
        final Dialog bottomDialog = new Dialog(mActivity, R.style.DialogTheme);

        View contentView = View.inflate(mActivity, R.layout.user_dialog, null);

        bottomDialog.setContentView(contentView);

        Window dialogWindow = bottomDialog.getWindow();

        // The dialog's window is configured before show so gravity, animation and size apply on
        // first display.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();

        //QQ客服
        bottomDialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();

                // Opens the chat only if that package is installed; the link carries C.QQ and is
                // opened with ACTION_VIEW, otherwise a tip is shown.
                if (Comm.checkApkExist(mActivity, "com.tencent.mobileqq")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + C.QQ + "&version=1";

                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                } else {
                    Comm.Tip(mActivity, "您尚未安装QQ请下载安装");
                }
            }
        });

        //拨打400电话
        bottomDialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                // A null or empty C.Tel400 shows a tip and places no call.
                if (C.Tel400 == null || C.Tel400.equals("")) {

                    Comm.Tip(mActivity, "无400电话");

                } else {
                    try {

                        String number = C.Tel400;
                        // ACTION_CALL dials at once and needs the CALL_PHONE permission; without
                        // it startActivity throws SecurityException and the user is sent to the
                        // settings prompt.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                        startActivity(intent);
                    } catch (SecurityException e) {
                        Comm.OpenSeting("你拨打电话权限未开启，请点击确定，设置电话权利！", mActivity);

                    }
                }
            }
        });

        //取消
        bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }
}
