/*
 * Shows a region picker and, after a region is chosen, a bottom popup listing that region's ticket
 * entries, split into a newer tab and an older tab; picking an entry saves it as the current
 * location and closes the screen. Region data comes from the shared Constants.regionNewActions
 * list; if that list is null, it is fetched from the server first and initView runs again. Grid
 * items carry the list index as their id, and OpenCity turns that back into selectG, which
 * showNew, showOld and setData all read. When a location was chosen before, the popup for the
 * region that contains it opens by itself after a short delay.
 */
package table.net.hjf.View.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;
import hbw.net.com.work.utils.Cunchu;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Action.RegionNewAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Event.MainEvent;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.CitySelectAdpter;
import table.net.hjf.View.UiView.QiuGridview;

public class TbCitySelectActivity extends TbBaseActivity {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.city_list)
    QiuGridview cityList;
    /**
     * Read from the "type" intent extra; a value of 1 makes the back key do nothing, so the user
     * has to pick a location to leave.
     */
    private int Type = 0;
    /**
     * True while the popup shows the newer tab; the tab listeners use it to skip redrawing the tab
     * that is already shown.
     */
    private boolean isNew = false;


    /**
     * Index, as a string, of the region to open automatically; it stays null when no earlier
     * choice matches any region.
     */
    private String OpenRid;
    /**
     * Created on the main thread, so the delayed OpenCity call runs on the UI thread after the
     * layout has had time to attach.
     */
    private Handler popupHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                OpenCity(OpenRid);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topText.setText("请您选择区域和年票");
        // Read again each time initView runs, including the second run after the region list has
        // been fetched.
        Type = getIntent().getIntExtra("type", 0);
        if (Constants.regionNewActions != null) {
            // 数据显示

            for (int i = 0; i < Constants.regionNewActions.size(); i++) {
                RegionNewAction regionNewActions = Constants.regionNewActions.get(i);
                // The item id is the position in regionNewActions, not a server id; OpenCity
                // parses it back with Integer.parseInt.
                cityList.addData(regionNewActions.getRname(), String.valueOf(i));
            }
            cityList.initialse();
            cityList.addOnViewItemClick(new QiuGridview.OnViewItemClickListener() {
                @Override
                public void Click(QiuGridAction action) {
                    // Only an id of "-1" shows the coming-soon alert; every other id is passed to
                    // OpenCity as an index.
                    if (action.getRid().equals("-1")) {
                        Comm.AlertTip(mContext, "即将发行，敬请期待！", new String[]{"确定"}, null);
                    } else {
                        OpenCity(action.getRid());
                    }

                }
            });
            // 根据上次选择的区域自动切换
            if (Constants.qiuGridAction != null) {
                // 上次选择的region Rid
                String RegionRid = Constants.qiuGridAction.getRid();
                // The break exits only the inner loop, so the outer loop keeps scanning; if
                // several regions contain the saved Rid, the last one wins.
                for (int i = 0; i < Constants.regionNewActions.size(); i++) {

                    for (RegionNewAction.RbodyBean rbodyBean : Constants.regionNewActions.get(i).getRbody()) {
                        if (rbodyBean.getRid().equals(RegionRid)) {
                            // 记录所在区域的位置
                            OpenRid = String.valueOf(i);
                            break;
                        }
                    }
                }
                // 成功得到区域位置 弹出区域选择新旧
                if (OpenRid != null) {
                    // Waits 200 ms before opening the popup.
                    popupHandler.sendEmptyMessageDelayed(0, 200);
                }


            }
        } else {

            // On success this sets Constants.regionNewActions and calls initView again, which then
            // takes the branch above.
            GetQueryRegionSNew();
        }
    }

    /**
     * Index of the open region in regionNewActions; it stays -1 until OpenCity sets it and must be
     * set before showNew, showOld or setData run.
     */
    int selectG = -1;

    /**
     * 选择新旧
     */
    private void OpenCity(String Rid) {
        // The delayed handler message can arrive after the activity has begun finishing, so the
        // popup is skipped in that case.
        if (this.isFinishing()) return;
        selectG = Integer.parseInt(Rid);
        // 选择内容显示
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.tb_city_select_pop, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        int wm_height = Comm.getWmHeight(mContext);
        int dip_height = Comm.dip2px(mContext, 50);
        // The popup fills the screen height minus 50 dp, for example 1920 px minus 150 px at a
        // density of 3.0, leaving 1770 px.
        int WmHeight = wm_height - dip_height;
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, WmHeight, true);
        // 设置可触
        mPopWindow.setTouchable(true);
        // 在底部显示窗口
        mPopWindow.showAtLocation(cityList, Gravity.BOTTOM, 0, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext); //设置layoutManager
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each popup opens on the newer tab, so the flag is reset here no matter what the previous
        // popup showed.
        isNew = true;
        showNew(mPopWindow);
        // 点击背景关闭
        contentView.findViewById(R.id.city_select_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // 最新的票
        contentView.findViewById(R.id.new_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNew) {
                    ((ImageView) contentView.findViewById(R.id.new_img)).setImageResource(R.mipmap.city_s_img);
                    ((ImageView) contentView.findViewById(R.id.end_img)).setImageResource(R.mipmap.city_e_img);
                    showNew(mPopWindow);
                    isNew = true;
                }
            }
        });
        // 过期的票
        contentView.findViewById(R.id.end_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNew) {
                    ((ImageView) contentView.findViewById(R.id.end_img)).setImageResource(R.mipmap.city_e_img_ok);
                    ((ImageView) contentView.findViewById(R.id.new_img)).setImageResource(R.mipmap.city_s_img_ok);
                    showOld(mPopWindow);
                    isNew = false;
                }
            }
        });
    }

    RecyclerView recyclerView;

    /**
     * Lists only entries whose type is "2"; entries with a null type are skipped by the check
     * below.
     */
    private void showNew(final PopupWindow mPopWindow) {
        // 显示最新的车票
        try {
            CitySelectAdpter Adpter = new CitySelectAdpter(mContext);

            List<RegionNewAction.RbodyBean> rbody = Constants.regionNewActions.get(selectG).getRbody();
            for (int i = 0; i < rbody.size(); i++) {
                if (rbody.get(i).getType() != null) {
                    // 最新的车票
                    if (rbody.get(i).getType().equals("2")) {
                        Adpter.Add(rbody.get(i));
                    }
                }

            }
            recyclerView.setAdapter(Adpter);
            Adpter.setOnItemClickLitener(new CitySelectAdpter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, RegionNewAction.RbodyBean data) {
                    mPopWindow.dismiss();
                    setData(data);
                }
            });
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in building the list, such as a region with a null
            // body, shows a generic alert instead of crashing.
            Comm.AlertTip(mContext, "系统提示", new String[]{"确定"}, null);
        }

    }

    /**
     * Lists only entries whose type is "1"; the constant-first equals also skips null types, but
     * there is no catch, unlike showNew.
     */
    private void showOld(final PopupWindow mPopWindow) {
        // 显示过去的车票
        CitySelectAdpter Adpter = new CitySelectAdpter(mContext);

        List<RegionNewAction.RbodyBean> rbody = Constants.regionNewActions.get(selectG).getRbody();
        for (int i = 0; i < rbody.size(); i++) {
            if ("1".equals(rbody.get(i).getType())) {
                Adpter.Add(rbody.get(i));
            }
        }
        recyclerView.setAdapter(Adpter);
        Adpter.setOnItemClickLitener(new CitySelectAdpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, RegionNewAction.RbodyBean data) {
                mPopWindow.dismiss();
                setData(data);
            }
        });
    }

    /**
     * Commits a chosen entry: it stores the Rid and region name, rebuilds the shared location
     * object and saves it under "Location", tells listeners to refresh, logs the choice to the
     * server, then closes this screen.
     */
    private void setData(RegionNewAction.RbodyBean data) {
        Cunchu.cun(mContext, "mDiqu", data.getRid());
        Cunchu.cun(mContext, "rName", Constants.regionNewActions.get(selectG).getRname());
        Constants.qiuGridAction = new QiuGridAction();
        Constants.qiuGridAction.setRid(data.getRid());
        Constants.qiuGridAction.setRname(Constants.regionNewActions.get(selectG).getRname());
        // 保存审核状态
        Constants.qiuGridAction.setVerification(data.getVerification());
        //把位置信息存入数据
        SharedStorage sharedStorage = new SharedStorage(mContext);
        sharedStorage.Set("Location", Constants.qiuGridAction).commit();
        // Sent after the new location is stored, so receivers that read Constants.qiuGridAction
        // see the new choice.
        EventBus.getDefault().post(new MainEvent("update_fragment"));
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.AddRegionLog());
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        // A user id of "0" is sent when no user is logged in.
        http.AddPost("Uid", Constants.userAction == null ? "0" : Constants.userAction.getId());
        // No response handler is attached, so the result of the log request is not checked before
        // the activity finishes.
        http.fetch();
        this.finish();
    }

    /**
     * 获取区域列表
     */
    private void GetQueryRegionSNew() {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.showDialog();
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryRegionSNew());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String data, Map<String, Object> map) {
                // The loading dialog is dismissed before the result is checked, so it closes on
                // both success and failure.
                myDialog.dialogDismiss();
                if (map == null) {
                    Comm.Tip(mContext, "加载失败，请重新尝试!");
                    return;
                }
                // A code other than 200 falls through silently, leaving the grid empty and showing
                // no message.
                if (map.get("code").toString().equals("200")) {
                    Constants.regionNewActions = JSON.parseArray(map.get("body").toString(), RegionNewAction.class);
                    initView();
                }
            }
        });
        http.fetch();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; other keys and other types go to the default
        // handling.
        if (Type == 1 && keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.not_click)
    public void onViewClicked() {
        Comm.AlertTip(mContext, "即将发行，敬请期待！", new String[]{"确定"}, null);
    }
}
