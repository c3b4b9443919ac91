/*
 * Shows notices of class "2" as one header card plus a list. After the activity is created, the
 * fragment binds its views and sends one page request to the notice query endpoint while a
 * progress dialog is shown. It then installs a header click listener that does nothing. The
 * response callback splits the returned entries: an entry whose Nsort is "1" fills the header
 * image, title and text, and every other entry goes into the list. The header and the list rows
 * both open TbGongGaoAcitivity with the entry's ID and TYPE "2".
 */
package hbw.net.com.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.GongGao_Adapter;
import hbw.net.com.work.base.BaseFragment;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.GongGao_Bean;
import hbw.net.com.work.bean.GongGao_Bean_Body;
import hbw.net.com.work.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;
import table.net.hjf.View.Activity.TbGongGaoAcitivity;

public class GongGao_Fragment extends BaseFragment implements BaseInterface,View.OnClickListener {

    private LinearLayout gonggao_fragment_lin;

    private ImageView gonggao_img;

    private TextView gonggao_title;

    private TextView gonggao_neirong;

    private ListView guanfang_list;

    /**
     * The response handler declares its own local list with this name, so the rows it shows are
     * held by that local list, not by this field.
     */
    private List<GongGao_Bean_Body> minBody = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {

        // The layout is inflated without a parent, and the root returned here is what getView()
        // yields in initView.
        return inflater.inflate(R.layout.gonggao_fragment,null);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any exception from the three setup steps is caught and dropped, so the fragment stays on
        // screen with no error shown, and the request may not have been sent.
        try {
            initView();
            initData();
            initViewOpen();
        }catch (Exception e){

        }

    }

    @Override
    public void initView() {
        // Binds the header container, its image, its two text views and the list. These must be
        // set before initData runs, because its callback writes to all of them.
        gonggao_fragment_lin = (LinearLayout)getView().findViewById(R.id.gonggao_fragment_lin);

        gonggao_img = getView(R.id.gonggao_img);

        gonggao_title = getView(R.id.gonggao_title);

        gonggao_neirong = getView(R.id.gonggao_neirong);

        guanfang_list = getView(R.id.guanfang_list);
    }

    @Override
    public void initData() {
        // Requests class "2", five entries, page one; the body becomes
        // {"Nclass":"2","Size":"5","Page":"1","Rid":"…"}, with Rid taken from
        // Constants.qiuGridAction.
        getData("2","5","1");
    }

    @Override
    public void initViewOpen() {
        // The onClick below is empty, so tapping the header does nothing until a successful
        // response replaces this listener with one bound to the header entry.
        gonggao_fragment_lin.setOnClickListener(this);
    }


    public void getData(String NCLASS, String SIZE, String PAGE) {
        // Each call creates and shows its own dialog, which the callback closes.
        final MyDialog myDialog = new MyDialog(getActivity());
        myDialog.showDialog();
        RequestParams params = new RequestParams();
        // Every value, including the numeric ones, is written as a JSON string, so Size goes out
        // as "5" rather than 5.
        String json = "{\"Nclass\":\"" + NCLASS + "\",\"Size\":\"" + SIZE + "\",\"Page\":\"" + PAGE +
                "\",\"Rid\":\"" + Constants.qiuGridAction.getRid() + "\"}";
        params.setContentType( "application/json");
        try {
            // If the entity cannot be built, the error is only printed and the request is still
            // sent without this body.
            params.setBodyEntity(new StringEntity(json, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://203.0.113.10:8050/api/Notice/QueryNlist", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (getActivity() == null) {
                    return;
                }
                // Only code "200" counts as success. Any other code shows an error toast and
                // leaves the views as they were.
                GongGao_Bean bean = JSON.parseObject(responseInfo.result, GongGao_Bean.class);
                if (bean.getCode().equals("200")) {
                    final List<GongGao_Bean_Body> body = bean.getBody();
                    // The adapter and the row click handler both use this list, so a row's
                    // position picks the matching entry.
                    final List<GongGao_Bean_Body> minBody = new ArrayList<>();

                    for (int i = 0 ;i < body.size();i++){
                        // Nsort "1" marks the header entry. If several entries carry it, each one
                        // overwrites the header in turn, so the last in the response wins.
                        if (body.get(i).getNsort().equals("1")){
                            final String id = body.get(i).getId();
                            if (!body.get(i).getNpath().equals("")) {
                                // An exception from starting the image load is ignored, so the
                                // title and text are still set.
                                try {
                                    Picasso.with(getActivity()).load(body.get(i).getNpath()).into(gonggao_img);
                                } catch (Exception e) {

                                }
                            }
                            gonggao_title.setText(body.get(i).getNtitle());
                            gonggao_neirong.setText(body.get(i).getNcontent2());
                            // Replaces the empty placeholder listener; id is captured from this
                            // entry.
                            gonggao_fragment_lin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), TbGongGaoAcitivity.class);
                                    intent.putExtra("ID",id);
                                    intent.putExtra("TYPE","2");
                                    startActivity(intent);
                                }
                            });
                        }else{
                            // Entries keep their response order. The adapter and listener are
                            // rebuilt for each entry added, so after the loop the last adapter
                            // holds them all; for example, four entries with one header give three
                            // rows.
                            minBody.add(body.get(i));
                            guanfang_list.setAdapter(new GongGao_Adapter(getActivity(),minBody));
                            guanfang_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    String id1 = minBody.get(position).getId();
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), TbGongGaoAcitivity.class);
                                    intent.putExtra("ID",id1);
                                    intent.putExtra("TYPE","2");
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                } else {
                    showToast("服务器异常，请重试");
                }
                // The dialog is dismissed here on the success path and in onFailure, while the
                // fragment is attached.
                myDialog.dialogDismiss();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (getActivity() == null) {
                    return;
                }
                // A network error shows a toast and closes the dialog; the views keep their
                // earlier content.
                showToast("网络连接错误");
                myDialog.dialogDismiss();
            }
        });

    }


    /**
     * Empty, and used only as the initial header listener.
     */
    @Override
    public void onClick(View v) {

    }
}
