/*
 * Adds or edits a delivery address. On start it parses province_data.json into three index-aligned
 * lists (provinces, each province's cities, each city's districts) and gives them to a three-level
 * picker whose choice fills cityName. If the intent carries a UserAddressAction under "data", the
 * form is prefilled and its id kept, which makes the submit an edit (Type 2 with Id) instead of an
 * add (Type 1). A successful save posts "install_add" so the address list reloads, then closes the
 * screen.
 */
package hbw.net.com.work.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;

import table.net.hjf.Action.UserAddressAction;
import hbw.net.com.work.Filds.ProvinceBean;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.AndroidBug5497Workaround;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.mypickerview.JsonFileReader;
import hbw.net.com.work.view.Base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAddressAddActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.address)
    EditText address;

    private OptionsPickerView pvOptions;

    //省
    private ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
    //市
    private ArrayList<String> cities;

    /**
     * cityList.get(p) holds the cities of province p, and districtList.get(p).get(c) holds the
     * districts of city c in province p.
     */
    private ArrayList<List<String>> cityList = new ArrayList<>();
    //区或县
    private ArrayList<String> district;
    private ArrayList<List<String>> districts;
    private ArrayList<List<List<String>>> districtList = new ArrayList<>();

    /**
     * Empty means add mode; set from the passed address when editing.
     */
    private String id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address_add);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        AndroidBug5497Workaround.assistActivity(this);

        //初始化选择器
        pvOptions = new OptionsPickerView<>(this);
        //预加载地址数据
        String province_data_json = JsonFileReader.getJson(this, "province_data.json");
        parseJson(province_data_json);

        // Must run after parseJson so the picker receives filled lists.
        pvOptions.setPicker(provinceBeanList, cityList, districtList, true);
        pvOptions.setCyclic(false, false, false);
        // 设置默认选中的三级项目
        pvOptions.setSelectOptions(0, 0, 0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String address;
                String city = provinceBeanList.get(options1).getPickerViewText();
                // For these names the city level is left out of the text. For example, picking (0,
                // 2, 1) on one of them gives "province district", while any other province gives
                // "province city district" from cityList[0][2] and districtList[0][2][1].
                if ("北京市".equals(city)
                        || "上海市".equals(city)
                        || "天津市".equals(city)
                        || "重庆市".equals(city)
                        || "澳门".equals(city)
                        || "香港".equals(city)) {
                    address = provinceBeanList.get(options1).getPickerViewText() +
                            " " + districtList.get(options1).get(option2).get(options3);
                } else {
                    address = provinceBeanList.get(options1).getPickerViewText() +
                            " " + cityList.get(options1).get(option2)
                            + " " + districtList.get(options1).get(option2).get(options3);
                }
                cityName.setText(address);

            }

        });
        //重新赋值
        UserAddressAction taddress = (UserAddressAction) getIntent().getSerializableExtra("data");
        if(taddress != null){
            topTitle.setText("修改地址");
            cityName.setText(taddress.getDaddressSSQ());
            address.setText(taddress.getDaddress());
            phone.setText(taddress.getDphone());
            name.setText(taddress.getDname());
            id = taddress.getId();
        }else{
            topTitle.setText("添加地址");
        }
    }


    @OnClick({R.id.top_back, R.id.city_linear, R.id.sbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.city_linear://选择省市区
                pvOptions.show();
                break;
            case R.id.sbtn://确定按钮
                add();
                break;
        }
    }

    private void add() {
        // Matches the placeholder text exactly, which stays in place until the picker or a prefill
        // sets it.
        if (cityName.getText().toString().trim().equals("省份、城市、区县")) {
            Toast.makeText(mContext, "请选择地区", Toast.LENGTH_LONG).show();
            return;
        }
        String phonestr = phone.getText().toString().trim();
        // Only the length is checked: a trimmed number of at least 11 characters passes, so 10
        // digits fail.
        if(phonestr.length() < 11){
            Comm.Tip(mContext,"手机号有误，请重试");
            return;
        }
        if (address.getText().toString().trim().equals("") || address == null) {
            Comm.Tip(mContext, "请填写详细地址");
            return;
        }
        //提交数据
        Http http = new Http();
        // Type 1 adds a new address; Type 2 edits the one named by Id.
        if(id.equals("")){
            http.AddPost("Type",1);
        }else{
            http.AddPost("Type",2);
            http.AddPost("Id",id);
        }
        http.AddPost("DaddressSSQ", cityName.getText().toString().trim());
        http.AddPost("Daddress", address.getText().toString().trim());
        http.AddPost("Dname", name.getText().toString().trim());
        http.AddPost("Dphone", phonestr);
        // Uname and Phone both take the session phone, so C.userAction must be set here.
        http.AddPost("Uname", C.userAction.getPhone());
        http.AddPost("Phone", C.userAction.getPhone());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.UserHandleAddress());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                if (obj == null) {
                    Comm.Tip(mContext, "网络连接问题，请检查网络环境是否良好");
                    return;
                }
                // The event tells UserAddressActivity to reload; the same tip text differs only by
                // add or edit mode.
                if (obj.get("code").toString().equals("200")) {
                    if(id.equals(""))
                        Comm.Tip(mContext, "添加成功");
                    else
                        Comm.Tip(mContext, "修改成功");
                    //通知列表刷新并关闭页面
                    EventBus.getDefault().post(new MainEvent("install_add",1));
                    finish();
                } else {
                    Comm.Tip(mContext, "操作失败，请稍后在尝试");
                }
            }
        });
        http.fetch();
    }

    /**
     * 解析省市区数据
     *
     * @param str 省市区 JSON 数据
     */
    public void parseJson(String str) {
        try {
            // Expects an array of provinces, each with a name and a city array, each city with a
            // name and an area array of strings.
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject provinceObject = jsonArray.optJSONObject(i);
                String provinceName = provinceObject.getString("name");
                provinceBeanList.add(new ProvinceBean(provinceName));

                JSONArray cityArray = provinceObject.optJSONArray("city");
                // Fresh lists for each province, so each province's entry keeps its own cities and
                // districts.
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.optJSONObject(j);
                    // This local String hides the cityName TextView field inside the loop.
                    String cityName = cityObject.optString("name");
                    cities.add(cityName);

                    // A new district list for each city, added to districts at that city's index.
                    district = new ArrayList<>();
                    JSONArray areaArray = cityObject.optJSONArray("area");
                    for (int k = 0; k < areaArray.length(); k++) {

                        String areaName = areaArray.getString(k);
                        district.add(areaName);
                    }
                    districts.add(district);
                }

                // Added at the same position as the province, keeping the three lists aligned for
                // the picker.
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (JSONException e) {
            // A malformed file is only logged; parsing stops at the first error.
            e.printStackTrace();
        }
    }
}
