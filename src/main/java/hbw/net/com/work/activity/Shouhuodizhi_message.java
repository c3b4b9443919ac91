/*
 * A form that either adds a new address or edits the one held in MyApplication.shouhuobean,
 * depending on the "key" intent extra ("0" adds, "1" edits). initData reads province_data.json
 * into three index-aligned nested lists. These feed a three-level OptionsPickerView whose
 * selection becomes the region text. The submit button validates the fields and POSTs JSON to the
 * same handling endpoint: Type "1" for add, or Type "2" plus the record Id for update. A "200"
 * reply finishes the screen, and Shouhuodizhi then reloads its list in onResume.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import hbw.net.com.work.R;
import hbw.net.com.work.application.MyApplication;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.ShouhuoXinxiBean;
import hbw.net.com.work.mypickerview.JsonFileReader;
import hbw.net.com.work.Filds.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import table.net.hjf.Config.Constants;

public class Shouhuodizhi_message extends BaseActivity implements BaseInterface, View.OnClickListener {

    private OptionsPickerView pvOptions;
    /**
     * Index-aligned picker data: entry i is a province, cityList.get(i) holds its cities, and
     * districtList.get(i).get(j) holds the districts of city j.
     */
    private ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
    /**
     * Scratch lists that parseJson replaces for each province (cities, districts) and for each
     * city (district) before adding them to the aligned lists.
     */
    private ArrayList<String> cities;
    private ArrayList<List<String>> cityList = new ArrayList<>();
    private ArrayList<List<String>> districts;
    private ArrayList<String> district;
    private ArrayList<List<List<String>>> districtList = new ArrayList<>();
    private LinearLayout dizhi_linear;
    private LinearLayout shouhuo_message_back;
    private TextView guanli_dizhi;
    private EditText guanli_name;
    private EditText guanli_phone;
    private ImageView shouhuo_guanli_back;
    private Button shouhuo_but;
    private EditText xiangxidizhi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouhuodizhi_guanli);
        setActivity(this);
        MyApplication.setContexts(this);
        initView();
        initData();
        initViewOpen();
    }


    @Override
    public void initView() {
        dizhi_linear = (LinearLayout) findViewById(R.id.dizhi_linear);
        shouhuo_but = (Button) findViewById(R.id.shouhuo_but);
        shouhuo_message_back = (LinearLayout) findViewById(R.id.shouhuo_message_back);
        guanli_dizhi = (TextView) findViewById(R.id.guanli_dizhi);
        guanli_name = (EditText) findViewById(R.id.guanli_name);
        guanli_phone = (EditText) findViewById(R.id.guanli_phone);
        shouhuo_guanli_back = (ImageView) findViewById(R.id.shouhuo_guanli_back);
        xiangxidizhi = (EditText) findViewById(R.id.xiangxidizhi);
    }

    @Override
    public void initData() {
        //地址选择赋值
        pvOptions = new OptionsPickerView(this);
        String JsonData = JsonFileReader.getJson(this, "province_data.json");
        // Must run before setPicker, since parseJson is what fills the three lists the picker
        // receives.
        parseJson(JsonData);
        //以上3个集合类数据初始化了 3级联动的所有省市县的LIST数据
        //数据准备完毕后  setPicker 三级全联动
        pvOptions.setPicker(provinceBeanList, cityList, districtList, true);
        //设置循环  三级均设置为不循环
        pvOptions.setCyclic(false, false, false);
        //自定义设置默认选项 三级默认选项
        pvOptions.setSelectOptions(0, 0, 0);
        //获取联动数据
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                //直辖市和港澳只显示省和区，不显示市
                String province = provinceBeanList.get(options1).getPickerViewText();
                // For the listed municipalities and regions, the city column is left out of the
                // text. Other provinces give "province city district". For indices (i, j, k), the
                // district is always districtList.get(i).get(j).get(k), so the city index still
                // picks the district list even when the city name is omitted.
                String tx = "北京市".equals(province) || "上海市".equals(province) || "天津市".equals(province) || "重庆市".equals(province)
                        || "澳门".equals(province) || "香港".equals(province) ? provinceBeanList.get(options1).getPickerViewText() + " " + districtList.get(options1).get(option2).get(options3) :
                        provinceBeanList.get(options1).getPickerViewText() + " " + cityList.get(options1).get(option2) + " " + districtList.get(options1).get(option2).get(options3);
                guanli_dizhi.setText(tx);
            }
        });
    }


    @Override
    public void initViewOpen() {
        // In edit mode the fields are prefilled from the shared bean. The region text takes
        // DaddressSSQ as stored, so an update sent without reopening the picker keeps the saved
        // region.
        if (getKey().equals("1")) {
            guanli_dizhi.setText(getData().getDaddressSSQ());
            guanli_name.setText(getData().getDname());
            guanli_phone.setText(getData().getDphone());
            xiangxidizhi.setText(getData().getDaddress());

        }

        shouhuo_message_back.setOnClickListener(this);
        shouhuo_but.setOnClickListener(this);
        shouhuo_guanli_back.setOnClickListener(this);
        dizhi_linear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouhuo_message_back:
                finish();
                break;
            case R.id.shouhuo_but:
                // The key decides which request is built. Any value other than "0" or "1" makes
                // the submit button do nothing.
                if (getKey().equals("0")) {
                    add();
                } else if (getKey().equals("1")) {
                    updata();
                }
                break;
            case R.id.shouhuo_guanli_back:
                finish();
                break;
            case R.id.dizhi_linear:
                pvOptions.show();
                break;
        }
    }


    /**
     * Expects an array of {name, city: [{name, area: [string]}]}. Lists are appended to and never
     * cleared, so this is meant to run once per activity instance.
     */
    public void parseJson(String jsonData) {

        try {
            JSONArray array = new JSONArray(jsonData);
            //省
            for (int i = 0; i < array.length(); i++) {
                JSONObject data = array.optJSONObject(i);
                String province = data.getString("name");
                //省名字集合
                provinceBeanList.add(new ProvinceBean(province));
                //装载市名字和县名字的集合
                JSONArray array2 = data.optJSONArray("city");

                // New lists for each province, so every province's cities and districts are
                // separate objects, not one shared list being mutated.
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                //市
                for (int b = 0; b < array2.length(); b++) {
                    JSONObject data2 = array2.optJSONObject(b);
                    String cityName = data2.optString("name");
                    //市名字集合
                    cities.add(cityName);
                    district = new ArrayList<>();
                    JSONArray area = data2.optJSONArray("area");
                    //县
                    for (int c = 0; c < area.length(); c++) {
                        String countryName = area.getString(c);
                        //县名字集合
                        district.add(countryName);
                    }
                    // Each city's districts are added after that city's inner loop, so position j
                    // here matches position j in cities.
                    districts.add(district);
                }
                // Both are added after the city loop, keeping index i aligned with the province
                // just added to provinceBeanList.
                districtList.add(districts);
                cityList.add(cities);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    //添加方法
    private void add() {
        // Checks run in order (region, then phone, then detail address), and the first failing
        // check shows its toast and stops.
        if (guanli_dizhi.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请选择地区", Toast.LENGTH_LONG).show();
        } else {
            //校验手机号长度
            String phone = guanli_phone.getText().toString().trim();
            // Only length is checked: a 10-character entry is rejected, while an 11- or
            // 12-character entry passes.
            if (phone.length() < 11) {
                showToast("手机号有误，请重试");
            } else {
                if (xiangxidizhi.getText().toString().trim().equals("") || xiangxidizhi == null) {
                    showToast("请填写详细地址");
                } else {
                    RequestParams params = new RequestParams();
                    // JSONObject.quote wraps each user-entered value in quotes and escapes it, so
                    // quotes or backslashes typed into the form still give valid JSON. Type "1"
                    // marks an add request.
                    String json = "{\"Type\":\"1\",\"DaddressSSQ\":" + JSONObject.quote(guanli_dizhi.getText().toString().trim()) + ",\"Daddress\":" + JSONObject.quote(xiangxidizhi.getText().toString().trim()) + ",\"Dname\":" + JSONObject.quote(guanli_name.getText().toString().trim()) + ",\"Dphone\":" + JSONObject.quote(phone) + ",\"Uname\":\"" + Constants.userAction.getPhone() + "\"}";
                    params.setContentType("application/json");
                    try {
                        StringEntity stringEntity = new StringEntity(json, "utf-8");
                        params.setBodyEntity(stringEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HttpUtils httpUtils = new HttpUtils();
                    final String url = "http://203.0.113.10:8050/api/User/UserHandleAddress";
                    httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> info) {
                            // A reply with any code other than "200" shows the add-failed toast
                            // and keeps the form open.
                            Root_shouhuoguanli root_shouhuoguan = JSON.parseObject(info.result, Root_shouhuoguanli.class);
                            if (root_shouhuoguan.getCode().equals("200")) {
                                Log.i("TAG", "onSuccess: " + info.result);
                                showToast("添加成功");
                                // Finishing returns to the list screen, whose onResume fetches the
                                // list again and so shows the new address.
                                getActivity().finish();
                            } else {
                                showToast("添加失败，请重试");
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            showToast("请检查网络");
                            Log.i("TAG", "onFailure: " + e + s);
                        }
                    });

                }
            }
        }
    }


    private String getKey() {
        Intent intent = getIntent();
        // Returns null when the extra is absent.
        return intent.getStringExtra("key");
    }

    //修改方法
    private void updata() {

        //校验手机号长度
        String phone = guanli_phone.getText().toString().trim();
        if (phone.length() < 11) {
            showToast("手机号有误，请重试");
        } else {
            RequestParams params = new RequestParams();
            String json = "{\"Type\":\"2\",\"DaddressSSQ\":" + JSONObject.quote(guanli_dizhi.getText().toString().trim()) + ",\"Daddress\":" + JSONObject.quote(xiangxidizhi.getText().toString().trim()) + ",\"Dname\":" + JSONObject.quote(guanli_name.getText().toString().trim()) + ",\"Dphone\":" + JSONObject.quote(phone) + ",\"Id\":\"" + MyApplication.shouhuobean.getId() + "\",\"Uname\":\"" + Constants.userAction.getPhone() + "\"}";
            params.setContentType("application/json");
            try {
                StringEntity stringEntity = new StringEntity(json, "utf-8");
                params.setBodyEntity(stringEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils httpUtils = new HttpUtils();
            final String url = "http://203.0.113.10:8050/api/User/UserHandleAddress";
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> info) {
                    Log.i("TAG", "onSuccess: " + info.result);
                    Root_shouhuoguanli root_shouhuoguan = JSON.parseObject(info.result, Root_shouhuoguanli.class);
                    // Codes other than "200" leave the form open and show no message.
                    if (root_shouhuoguan.getCode().equals("200")) {
                        showToast("修改成功");
                        getActivity().finish();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    showToast("请检查网络");
                    Log.i("TAG", "onFailure: " + e + s);
                }
            });


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference registered by setActivity(this) in onCreate.
        setActivity(null);
    }


    /**
     * The bean is shared through MyApplication and filled outside this file. It supplies the
     * edit-mode prefill here, while updata reads its Id straight from MyApplication.shouhuobean.
     */
    public ShouhuoXinxiBean getData() {
        return MyApplication.shouhuobean;
    }
}
