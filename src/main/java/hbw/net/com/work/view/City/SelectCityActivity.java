/*
 * Top-level city chooser built on BaseActivity. It shows the groups from C.regionNewActions in a
 * grid and loads them first when they are missing. Tapping a name found in C.newCityAr makes that
 * group the current region, clears any stored entry, opens NewIndexActivity and closes. Any other
 * name opens CityActivity with its Rid so an entry can be picked there. That screen's "finish"
 * broadcast then closes this one through BaseActivity's receiver.
 */
package hbw.net.com.work.view.City;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import table.net.hjf.Action.QiuGridAction;
import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Http;
import table.net.hjf.View.UiView.QiuGridview;
import hbw.net.com.work.view.Base.BaseActivity;
import hbw.net.com.work.view.Main.NewIndexActivity;

import java.util.Arrays;
import java.util.Map;

public class SelectCityActivity extends BaseActivity  {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.city_list)
    QiuGridview cityList;

    RecyclerView recyclerView;

    private int Type = 0;
    /**
     * Blocks repeat taps: it is set on the first tap and reset only on the CityActivity path,
     * since the other path finishes this screen.
     */
    private boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);
        // When the region list is cached the grid is built at once; otherwise it is built only
        // after a successful response.
        if (C.regionNewActions == null) {
            Http http = new Http();
            http.jsonType = true;
            http.Url(ApiUrl.GetQueryRegionSV5());
            http.AddHttpRequest(new Http.HttpRequest() {

                @Override
                public void run(String v, Map<String, Object> obj) {
                    // A null response returns quietly, leaving the grid empty and the screen open.
                    if (obj == null) {
                        return;
                    }
                    // Only a "code" of "200" counts as success. Any other code, or a missing one,
                    // shows a dialog whose button finishes the screen.
                    if (obj.get("code") != null && obj.get("code").toString().equals("200")) {
                        C.regionNewActions = JSON.parseArray(obj.get("body").toString(), RegionV5.class);
                        initView();
                    } else {
                        // mContext is already set by BaseActivity.onCreate, which ran before this
                        // request was started.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("警告");
                        builder.setMessage("抱歉，数据加载失败，重新在操作。");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                        builder.show();
                    }


                }

            });
            http.fetch();
        } else {
            initView();
        }
    }

    private void initView() {
        // Type is read here, so while the list is still loading it stays 0 and the back key works.
        // Once the grid is built, type 1 blocks the back key.
        Type = getIntent().getIntExtra("type", 0);
        for (RegionV5 v5 : C.regionNewActions) {
            // Each group's name and rid are added first, and initialse then builds the grid from
            // all of them at once.
            cityList.addData(v5.getRname(), v5.getRid());
        }
        cityList.initialse();
        cityList.addOnViewItemClick(new QiuGridview.OnViewItemClickListener() {
            @Override
            public void Click(QiuGridAction Position) {
                if(isClick) return;
                isClick = true;
                // Membership is checked by name against C.newCityAr, not by rid.
                if (Arrays.asList(C.newCityAr).contains(Position.getRname())) {
                    // The in-memory copy is rebuilt through JSON, while the storage call is given
                    // Position itself.
                    C.qiuGridAction = JSON.parseObject(JSON.toJSONString(Position),QiuGridAction.class);
                    C.storage.Set("Location20",Position).commit();
                    // Clearing the stored entry prevents a choice made earlier in CityActivity
                    // from surviving with the new group.
                    C.qiuRegion = null;
                    C.storage.remove("LocationBody");
                    Intent intent=new Intent(mContext, NewIndexActivity.class);
                    startActivity(intent);
                    //上传JG
                    if(C.registrationId!=null){
                        Http jgHttp=new Http();
                        jgHttp.AddPost("JGuser",C.registrationId);
                        jgHttp.AddPost("Rname",C.qiuGridAction.getRname());
                        jgHttp.MeType=1;
                        jgHttp.jsonType=true;
                        jgHttp.Url(ApiUrl.QueryJGuser());
                        jgHttp.fetch();
                    }
                    finish();
                } else {
                    Intent intent = new Intent(mContext, CityActivity.class);
                    // CityActivity uses this Rid to preselect the matching group in its left list.
                    intent.putExtra("Rid", Position.getRid());
                    startActivity(intent);
                    // Reset so the grid accepts taps again when the user comes back from
                    // CityActivity.
                    isClick = false;
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (Type == 1) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
