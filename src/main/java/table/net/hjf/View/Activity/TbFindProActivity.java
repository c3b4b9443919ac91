/*
 * Shows search results for the text in the "FIND" extra as a vertical list, and opens a detail
 * screen for a tapped row. onCreate binds the views, sets up the list with loading more and
 * pull-to-refresh off, and calls getFind. getFind posts the query and turns each returned map into
 * a YearCardAction added to RecyclerSpotAdapter. Because sortIndex is never changed here, only the
 * first page is requested.
 */
package table.net.hjf.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Year_Nei;
import hbw.net.com.work.utils.Cunchu;

import java.util.List;
import java.util.Map;

import table.net.hjf.Action.YearCardAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Adapter.RecyclerSpotAdapter;

public class TbFindProActivity extends TbBaseActivity {

    @BindView(R.id.find_activity_back)
    LinearLayout findActivityBack;
    @BindView(R.id.recycler_frg_index)
    XRecyclerView xRecyclerView;
    /**
     * Sent as Page; it stays 0 here.
     */
    int sortIndex = 0;
    RecyclerSpotAdapter spotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_find_pro);
        // Binding must come before any use of xRecyclerView or findActivityBack.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        spotAdapter = new RecyclerSpotAdapter(mContext);
        xRecyclerView.setAdapter(spotAdapter);
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        getFind();
    }

    private void getFind() {
        Intent intent = getIntent();
        // The extras bundle must carry "FIND"; its value is sent as Title.
        String Find = intent.getExtras().getString("FIND");
        Http http = new Http();
        http.AddPost("Page", String.valueOf(sortIndex));
        http.AddPost("Title", Find);
        http.AddPost("Type", "1");
        http.AddPost("Version", "0");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());

        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetQuerySearch());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String body, Map<String, Object> bodyb) {
                // A null map shows the network tip. Code "200" turns the "body" list into rows,
                // and any other code leaves the list empty without a message.
                if (bodyb == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                } else {
                    //数据获取
                    if (bodyb.get("code").toString().equals("200")) {
                        List<Map> list = (List<Map>) bodyb.get("body");
                        for (Map i : list) {
                            YearCardAction items = new YearCardAction();
                            // Each row copies Id, Value, Path and Title, all read as strings.
                            items.setId((String) i.get("Id"));
                            items.setSdiscount((String) i.get("Value"));
                            items.setSpath((String) i.get("Path"));
                            items.setTitle((String) i.get("Title"));
                            spotAdapter.Add(items);
                        }
                        // The adapter is refreshed once, after all rows are added.
                        spotAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        http.fetch();
        // A tap opens Year_Nei with the row's id under "Year_Id".
        spotAdapter.AddItemClickListener(new RecyclerSpotAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, YearCardAction data) {
                String id = data.getId();
                Intent intent1 = new Intent();
                intent1.setClass(mContext, Year_Nei.class);
                Bundle bundle = new Bundle();
                bundle.putString("Year_Id", id);
                intent1.putExtras(bundle);
                startActivity(intent1);
            }
        });
    }

    @OnClick(R.id.find_activity_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.fabu_kefu)
    public void onClickKefu() {
        // Opens a chat through a URL scheme only when that package is installed; otherwise a tip
        // is shown.
        if (checkApkExist(mContext, "com.tencent.mobileqq")) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Cunchu.qu(mContext, "QQ") + "&version=1";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else {
            Comm.Tip(mContext, "您尚未安装QQ请下载安装");
        }
    }

    /**
     * Returns true when the package is installed.
     */
    public boolean checkApkExist(Context context, String packagename) {
        // Empty names and packages the lookup cannot find both give false.
        if (TextUtils.isEmpty(packagename))
            return false;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
