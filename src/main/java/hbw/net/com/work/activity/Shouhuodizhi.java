/*
 * Shows the logged-in user's saved addresses, fetched from the server, and lets the user pick one
 * before moving on to the Zhifuxiangqing_2 screen. onResume calls getData, which POSTs the user's
 * phone as JSON and, on a "200" code, sets a new anonymous adapter over the response body list.
 * Tapping a row stores its index in item_int and copies its name, phone and combined address into
 * fields. The confirm button copies those fields into the shared MyApplication.dingdanBean. The
 * add button opens Shouhuodizhi_message with key "0", and the list reloads in onResume when the
 * user returns.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;

import org.apache.http.entity.StringEntity;

import table.net.hjf.Config.Constants;

public class Shouhuodizhi extends BaseActivity implements View.OnClickListener {

    private ListView shouhuo_list;
    private Button wodeshouhuo_add;
    private Button shouhuo_but;
    private LinearLayout shouhuo_houtui;
    private ImageView shouduo_back;
    /**
     * Sentinel meaning no row has been picked. The confirm button refuses to continue while it
     * holds 999, and getView compares each row position against it to choose the checked or
     * unchecked icon.
     */
    private int item_int = 999;
    /**
     * name, phone and dizhi stay null until a row is tapped; the row click handler in getView
     * fills all three together.
     */
    private String name;
    private String phone;
    private String dizhi;
    private String pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouhuodizhi);
        setActivity(this);
        MyApplication.setContexts(this);
        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the screen comes back
        // to the front, for example after an address is added on Shouhuodizhi_message.
        initData();
        initViewOper();
    }

    private void initData() {
        getData();
    }

    private void initViewOper() {
        shouhuo_houtui.setOnClickListener(this);
        wodeshouhuo_add.setOnClickListener(this);
        shouhuo_but.setOnClickListener(this);

    }

    private void initView() {
        shouhuo_houtui = (LinearLayout) findViewById(R.id.shouhuo_houtui);
        shouhuo_list = (ListView) findViewById(R.id.shouhuo_list);
        wodeshouhuo_add = (Button) findViewById(R.id.wodeshouhuo_add);
        shouhuo_but = (Button) findViewById(R.id.shouhuo_but);
        shouduo_back = (ImageView) findViewById(R.id.shouduo_back);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouhuo_but:
                // 999 is the initial value, so this branch runs until the user taps a row. The
                // toast asks them to pick an address first.
                if (item_int == 999) {
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_LONG).show();
                } else {
                    // dizhi already holds region and detail joined by a space, in the same format
                    // the row displays.
                    MyApplication.dingdanBean.setPiaozhong("shiti");
                    MyApplication.dingdanBean.setShouhuodizhi(dizhi);
                    MyApplication.dingdanBean.setName(name);
                    MyApplication.dingdanBean.setPhone2(phone);
                    // Only the empty and "tehui" values of MyApplication.tehui open the next
                    // screen, and both open the same one. Any other value leaves the user here,
                    // with the order bean already updated.
                    if (MyApplication.tehui.equals("")) {
                        startActivity(new Intent(this, Zhifuxiangqing_2.class));
                        MyApplication.setActivity(this);
                    } else if (MyApplication.tehui.equals("tehui")) {
                        startActivity(new Intent(this, Zhifuxiangqing_2.class));
                        MyApplication.setActivity(this);
                    }
                }

                break;
            case R.id.shouhuo_houtui:
                finish();
                break;
            case R.id.shouduo_back:
                finish();
                break;
            case R.id.wodeshouhuo_add:
                Intent intent = new Intent(this, Shouhuodizhi_message.class);
                // Key "0" makes Shouhuodizhi_message run its add path; "1" would make it prefill
                // and update instead.
                intent.putExtra("key", "0");
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference registered by setActivity(this) in onCreate.
        setActivity(null);
    }


    public void getData() {
        RequestParams params = new RequestParams();
        // The body is a single-field JSON object with the current user's phone. If building the
        // entity throws, the exception is only printed and the request is still sent.
        String json = "{\"Phone\":\"" + Constants.userAction.getPhone() + "\"}";
        params.setContentType("application/json");
        try {
            StringEntity stringEntity = new StringEntity(json, "utf-8");
            params.setBodyEntity(stringEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = new HttpUtils();
        final String url = "http://203.0.113.10:8050/api/User/UserQueryAddress";
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                // The adapter below closes over this parsed root. A code other than "200" leaves
                // whatever adapter was set before.
                final Root_shouhuo root = JSON.parseObject(info.result, Root_shouhuo.class);
                if (root.getCode().equals("200")) {
                    shouhuo_list.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            // One row per entry in the response body, so an empty body shows an
                            // empty list.
                            return root.getBody().size();
                        }

                        @Override
                        public Object getItem(int i) {
                            return root.getBody().get(i);
                        }

                        @Override
                        public long getItemId(int i) {
                            return i;
                        }

                        @Override
                        public View getView(final int position, View view, ViewGroup parent) {

                            ViewHolder viewHolder;
                            // A recycled row already carries its ViewHolder in its tag, so the
                            // child lookups run only when a row is first inflated.
                            if (view == null) {
                                view = LayoutInflater.from(Shouhuodizhi.this).inflate(R.layout.item_shouhuodizhi, null);
                                viewHolder = new ViewHolder();
                                viewHolder.name = (TextView) view.findViewById(R.id.item_shouhuodizhi_name);
                                viewHolder.phone = (TextView) view.findViewById(R.id.item_shouhuodizhi_phone);
                                viewHolder.dizhi = (TextView) view.findViewById(R.id.item_shouhuodizhi_dizhi);
                                viewHolder.image = (ImageView) view.findViewById(R.id.item_shouhuodizhi_image);
                                viewHolder.item = (LinearLayout) view.findViewById(R.id.item);
                                view.setTag(viewHolder);
                            } else {
                                viewHolder = (ViewHolder) view.getTag();
                            }
                            viewHolder.name.setText(root.getBody().get(position).getDname());
                            viewHolder.phone.setText(root.getBody().get(position).getDphone());
                            // The displayed address is the region text, a space, then the detail
                            // text. The click handler builds dizhi the same way, so the order
                            // receives exactly what the row shows.
                            viewHolder.dizhi.setText(root.getBody().get(position).getDaddressSSQ() + " " + root.getBody().get(position).getDaddress());
                            // Both branches must set the icon: a recycled view would otherwise
                            // keep the checked mark from the row it showed before.
                            if (position == item_int) {
                                viewHolder.image.setImageResource(R.mipmap.xuanzhong);
                            } else {
                                viewHolder.image.setImageResource(R.mipmap.weixuanzhong);
                            }
                            // The listener is set on every bind so it captures the position this
                            // view currently shows, not the one it was first inflated for.
                            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    item_int = position;
                                    name = root.getBody().get(position).getDname();
                                    phone = root.getBody().get(position).getDphone();
                                    dizhi = root.getBody().get(position).getDaddressSSQ() + " " + root.getBody().get(position).getDaddress();
                                    // Redraws every visible row so the previously checked row
                                    // switches back to the unchecked icon.
                                    notifyDataSetChanged();
                                }
                            });

                            return view;
                        }

                        class ViewHolder {
                            TextView name;
                            TextView phone;
                            TextView dizhi;
                            ImageView image;
                            LinearLayout item;
                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(Shouhuodizhi.this, "网络连接失败", Toast.LENGTH_LONG).show();
            }
        });
    }

}
