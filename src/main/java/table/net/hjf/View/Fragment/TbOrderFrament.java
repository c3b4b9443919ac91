/*
 * Shows the signed-in user's orders in a list and opens an order's details when a row is tapped.
 * Once the activity exists, initView checks Constants.userAction. If it is null, a dialog offers
 * to open the login screen; otherwise initData posts a signed request and fills the list from the
 * response. The parsed body list is shared by the response callback, which builds the adapter, and
 * the item-click listener, which reads an order id from it. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package table.net.hjf.View.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Dingdan_Xiangqing;
import hbw.net.com.work.adapter.DingDan_Adapter;
import hbw.net.com.work.bean.DingDan_Bean_Body;
import hbw.net.com.work.view.MyDialog;

import java.util.List;
import java.util.Map;

import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;
import table.net.hjf.View.Activity.TbLoginActivity;

public class TbOrderFrament extends TbBaseFramgent {
    public static TbOrderFrament newInstance() {
        return new TbOrderFrament();
    }


    @BindView(R.id.mydingdan_list)
    ListView mydingdanList;

    Unbinder unbinder;
    /**
     * Filled only when a response returns code 200, in the same order that is handed to the
     * adapter, so a row position maps straight to its order.
     */
    List<DingDan_Bean_Body> body;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tb_order_frament, container, false);
        // The Unbinder is kept so onDestroyView can release the bound list view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs here rather than in onCreateView because the dialog and the request both need
        // getActivity().
        initView();
    }

    public void initView() {
        if (Constants.userAction == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("您还未登录，请先登录。");
            builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getActivity(), TbLoginActivity.class);
                    startActivity(intent);
                }
            });
            // Cancel only closes the dialog, so the list stays empty until the fragment is created
            // again.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        } else {
            initData();
        }
    }

    public void initData() {
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.showDialog();
        Http http = new Http();
        http.AddPost("Phone", Constants.userAction.getPhone());
        http.AddPost("Rid",Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        // sign is added only after Phone, Rid, MeType and jsonType are set, so any of these values
        // that Sign reads are already in place.
        http.AddPost("sign", http.Sign());
        http.Url(ApiUrl.GetV3UorderALL());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String error, Map<String, Object> value) {
                // The loading dialog is closed first, so it disappears on failure as well as on
                // success.
                dialog.dialogDismiss();
                if (value == null) {
                    return;
                }
                // Comparing the string form lets both a number 200 and the string "200" match.
                if (value.get("code").toString().equals("200")){
                    body=JSON.parseArray(value.get("body").toString(), DingDan_Bean_Body.class);
                    // The response can arrive after onDestroyView has unbound the fragment, which
                    // sets this field to null.
                    if (mydingdanList != null) {
                        mydingdanList.setAdapter(new DingDan_Adapter(getActivity(),body));
                    }
                }
            }
        });
        http.fetch();
        // The listener is attached right away, while the request is still running.
        mydingdanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String pid=body.get(position).getId();
                Intent intent=new Intent();
                intent.setClass(getActivity(), Dingdan_Xiangqing.class);
                Bundle bundle=new Bundle();
                bundle.putString("PID",pid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound ListView, which is why the response callback checks it for null.
        unbinder.unbind();
    }
}
