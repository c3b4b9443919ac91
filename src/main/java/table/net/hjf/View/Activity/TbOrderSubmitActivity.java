/*
 * Shows the order-entry form for one product and collects one set of buyer details per participant
 * before it opens the payment screen. initView reads the product JSON, the spec index and the
 * quantity from the intent, then builds the actions list, which holds one OrderSubmitAction per
 * participant. It adds one tab per entry and wires the pickers and listeners. The form widgets are
 * shared by every entry, so the code keeps an order: saveData copies the widgets into
 * actions[keSelectIndex] before keSelectIndex changes, and tabData then fills the widgets from the
 * newly selected entry. onSubmit saves the visible entry, runs checkOrder on each entry in turn,
 * turns them into infoBaen beans and starts TbPayActivity.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import hbw.net.com.work.R;
import hbw.net.com.work.mypickerview.JsonFileReader;
import hbw.net.com.work.Filds.ProvinceBean;
import hbw.net.com.work.library.utils.IDCardUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import table.net.hjf.Action.OrderSubmitAction;
import table.net.hjf.Action.ProductAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.Constants;
import table.net.hjf.Org.transformations.BitmapCircleUtil;
import table.net.hjf.View.UiView.CalenderPop;

public class TbOrderSubmitActivity extends TbBaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_tag)
    TextView textTag;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.submit_price)
    TextView submitPrice;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.num_line)
    LinearLayout numLine;
    @BindView(R.id.id)
    EditText id;
    @BindView(R.id.id_line)
    LinearLayout idLine;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.idname_line)
    LinearLayout idnameLine;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.name_line)
    LinearLayout nameLine;
    @BindView(R.id.age)
    EditText age;
    @BindView(R.id.age_line)
    LinearLayout ageLine;
    @BindView(R.id.sex_line)
    LinearLayout sexLine;
    @BindView(R.id.hight)
    EditText hight;
    @BindView(R.id.cm_tag)
    TextView cmTag;
    @BindView(R.id.hight_line)
    LinearLayout hightLine;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.tel_line)
    LinearLayout telLine;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.address_line)
    LinearLayout addressLine;

    @BindView(R.id.nav_botton)
    LinearLayout layout;

    @BindView(R.id.select_address)
    LinearLayout selectAddress;
    @BindView(R.id.address_city_name)
    TextView addressCityName;
    @BindView(R.id.sex_girl)
    TextView sexGirl;
    @BindView(R.id.sex_nan)
    TextView sexNan;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.kg_tag)
    TextView kgTag;
    @BindView(R.id.weight_line)
    LinearLayout weightLine;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.email_line)
    LinearLayout emailLine;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.start_line)
    LinearLayout startLine;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.remark_line)
    LinearLayout remarkLine;
    @BindView(R.id.tel2_line)
    LinearLayout telLine2;
    @BindView(R.id.tel2)
    EditText tel2;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;

    @BindView(R.id.submit_heji)
    TextView submitHeji;

    @OnClick(R.id.find_activity_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Saves what is on screen first, because edits to the visible tab live only in the widgets
     * until saveData copies them into the model. Entries are then checked in tab order, and the
     * first one that fails shows its tip and ends the method without opening the payment screen,
     * so nothing is sent in part.
     */
    @OnClick(R.id.submit)
    public void onSubmit() {
        saveData(keSelectIndex);
        List<OrderSubmitAction.infoBaen> infoBeans = new ArrayList<>();
        for (int i = 0; i < actions.size(); i++) {
            if (!checkOrder(i)) {
                return;
            } else {
                OrderSubmitAction.infoBaen infoBaen = new OrderSubmitAction.infoBaen();
                infoBaen.setNumber(actions.get(i).getNum() + "");
                // A picked region is joined to the typed street address with one space, for
                // example "province city district" + " " + "street". When no region was picked,
                // only the typed address is sent.
                infoBaen.setAddress(((actions.get(i).addressCity != null && !actions.get(i).addressCity.equals("")) ? actions.get(i).addressCity + " " : "") + actions.get(i).getAddress());
                infoBaen.setAge(actions.get(i).getAge());
                // After saveData, getIdentityCard holds the certificate type chosen in the spinner
                // and isIdContent holds the number typed into the id field, so the type goes to
                // setCertificate and the number goes to setIdContent.
                infoBaen.setCertificate(actions.get(i).getIdentityCard());
                infoBaen.setEmail(actions.get(i).getEmail());
                infoBaen.setGender(actions.get(i).getGender());
                infoBaen.setHight(actions.get(i).getHight());
                infoBaen.setIdContent(actions.get(i).isIdContent());
                infoBaen.setIsRemark(actions.get(i).getRemark());
                infoBaen.setUname(actions.get(i).getUname());
                infoBaen.setUseDate(actions.get(i).getTime());
                infoBaen.setPhone(actions.get(i).getPhone());
                infoBeans.add(infoBaen);
            }
        }
        Intent intent = new Intent(mContext, TbPayActivity.class);
        // The product JSON, spec index and count are passed on as they were received, so the
        // payment screen sees the same selection this screen was opened with.
        intent.putExtra("Data", JSON.toJSONString(productAction));
        intent.putExtra("SelectIndex", SelectIndex);
        intent.putExtra("Count", Count);
        intent.putExtra("infoBeans", JSON.toJSONString(infoBeans));
        startActivity(intent);
    }

    /**
     * Product parsed from the "Data" extra. Its PInformations flags decide which fields each entry
     * asks for.
     */
    ProductAction productAction = null;
    /**
     * One entry per participant tab, indexed the same way as the tab TextViews in layout. The
     * index of the entry on screen is keSelectIndex.
     */
    List<OrderSubmitAction> actions = null;
    /**
     * Index into the product's spec list. initView treats a negative value as "no spec" and shows
     * the base product price instead.
     */
    private int SelectIndex;
    private int Count;
    /**
     * Number of entries built when IsRepeat is "2", equal to pnumber times Count.
     */
    private int pCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_order_submit);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Index of the entry currently bound to the shared form widgets. tabData uses it to pick which
     * tab to highlight, and every listener uses it to choose which entry to write into.
     */
    private int keSelectIndex = 0;

    /**
     * The three lists below are parallel. provinceBeanList[p] is a province, cityList[p][c] is one
     * of its cities, and districtList[p][c][d] is one of that city's districts, so the picker's
     * three positions index straight into them.
     */
    private OptionsPickerView pvOptions;
    //省份的集合数据
    private ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
    //地市的集合数据
    private ArrayList<List<String>> cityList = new ArrayList<>();
    //县区的集合数据
    private ArrayList<List<List<String>>> districtList = new ArrayList<>();
    //具体的市的String数据
    private ArrayList<String> cities;
    //具体的县区的String数据
    private ArrayList<List<String>> districts;
    //具体的县区的String数据
    private ArrayList<String> district;

    private void initView() {
        // The "Data" extra is parsed without a null check, so the caller must always supply a
        // product JSON.
        productAction = JSON.parseObject(getIntent().getStringExtra("Data"), ProductAction.class);
        Count = getIntent().getIntExtra("Count", 0);
        SelectIndex = getIntent().getIntExtra("SelectIndex", 0);
        title.setText(productAction.getPtitle());

        pvOptions = new OptionsPickerView(TbOrderSubmitActivity.this);
        // Loads the province, city and district tree from a bundled JSON file. parseJson fills the
        // three picker lists from it before setPicker reads them.
        String cityString = JsonFileReader.getJson(TbOrderSubmitActivity.this, "province_data.json");
        parseJson(cityString);
        //将解析后的数据设置到选择器
        pvOptions.setPicker(provinceBeanList, cityList, districtList, true);
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置
                String cityStr = provinceBeanList.get(options1).getPickerViewText();
                String tx = "";
                // For these province-level cities and regions, the city level is left out of the
                // text and the picker goes straight from province to district. For example, the
                // first entry gives "北京市 " followed by the district name, while other provinces
                // give province, city and district separated by spaces.
                if ("北京市".equals(cityStr) || "上海市".equals(cityStr) || "天津市".equals(cityStr)
                        || "重庆市".equals(cityStr) || "澳门".equals(cityStr) || "香港".equals(cityStr)) {
                    tx = provinceBeanList.get(options1).getPickerViewText() + " " +
                            districtList.get(options1).get(options2).get(options3);
                } else {
                    tx = provinceBeanList.get(options1).getPickerViewText() + " " +
                            cityList.get(options1).get(options2) +
                            " " + districtList.get(options1).get(options2).get(options3);
                }
                // The picked region is stored on the current entry as well as in the label, so it
                // survives tab switches and is checked by checkOrder.
                actions.get(keSelectIndex).addressCity = tx;
                addressCityName.setText(tx);
            }
        });


        // Loads the product image as a bitmap and replaces it with a copy whose corners are
        // rounded with a radius of 8 dp.
        Glide.with(mContext).asBitmap().load(productAction.getPpath2()).fitCenter().centerCrop().into(new BitmapImageViewTarget(img) {
            @Override
            protected void setResource(Bitmap resource) {
                super.setResource(resource);
                Bitmap circleBitmap = new BitmapCircleUtil(Comm.dip2px(mContext, 8), BitmapCircleUtil.CornerType.ALL).circleCrop(resource);
                img.setImageBitmap(circleBitmap);
            }
        });

        String prics = "";
        // A valid spec shows that spec's price and name. Otherwise the base price is shown and the
        // spec tag is hidden.
        if (SelectIndex >= 0) {
            prics = productAction.getPspecification().get(SelectIndex).getPprice();
            textTag.setText(productAction.getPspecification().get(SelectIndex).getPname());
        } else {
            prics = productAction.getPprice();
            textTag.setVisibility(View.GONE);
        }
        // The price view shows the quantity Count, while submitPrice shows the unit price with a ¥
        // prefix.
        price.setText(String.valueOf(Count));
        submitPrice.setText("¥" + prics);

        ProductAction.PInformationsBean pInfo = productAction.getPInformations();
        actions = new ArrayList<>();
        // IsRepeat "1" means the product needs only one set of details, so a single entry is
        // built. Each "1" flag in PInformations turns on the matching field, and begin and end
        // times turn on the date row only when they are non-empty.
        if (pInfo.getIsRepeat().equals("1")) {
            OrderSubmitAction action = new OrderSubmitAction();
            action.setNum(pInfo.getIsNum().equals("1"));
            action.setIdentityCard(pInfo.getIsIdentityCard().equals("1"));
            action.setUname(pInfo.getIsUname().equals("1"));
            action.setGender(pInfo.getIsGender().equals("1"));
            action.setHight(pInfo.getIsHight().equals("1"));
            action.setPhone(pInfo.getIsPhone().equals("1"));
            action.setAddress(pInfo.getIsAddress().equals("1"));
            action.setAge(pInfo.getIsAge().equals("1"));
            action.setWeight(pInfo.getIsWeight().equals("1"));
            action.setEmail(pInfo.getIsEmail().equals("1"));
            action.setIdContent(pInfo.getIsIdContent());
            action.setBeginTime((pInfo.getBeginTime() != null && !pInfo.getBeginTime().equals("")));
            action.setEndTime(pInfo.getEndTime() != null && !pInfo.getEndTime().equals(""));
            // These String overloads store the actual begin, end and disabled dates after the
            // boolean overloads above have set the flags that tabData and checkOrder test.
            action.setBeginTime(pInfo.getBeginTime());
            action.setEndTime(pInfo.getEndTime());
            action.setDisableDate(pInfo.getDisabledDate());
            action.setRemark(pInfo.getIsRemark().equals("1"));
            actions.add(action);
        }
        // IsRepeat "2" needs one entry per person. For example, pnumber "2" with Count 3 gives
        // pCount 6 identical entries, and so six tabs. A pnumber that is not an integer makes
        // parseInt throw here.
        if (pInfo.getIsRepeat().equals("2")) { //pnumber*Count
            pCount = Integer.parseInt(pInfo.getPnumber()) * Count;
            for (int i = 0; i < pCount; i++) {
                OrderSubmitAction action = new OrderSubmitAction();
                action.setNum(pInfo.getIsNum().equals("1"));
                action.setIdentityCard(pInfo.getIsIdentityCard().equals("1"));
                action.setUname(pInfo.getIsUname().equals("1"));
                action.setGender(pInfo.getIsGender().equals("1"));
                action.setHight(pInfo.getIsHight().equals("1"));
                action.setPhone(pInfo.getIsPhone().equals("1"));
                action.setAddress(pInfo.getIsAddress().equals("1"));
                action.setAge(pInfo.getIsAge().equals("1"));
                action.setWeight(pInfo.getIsWeight().equals("1"));
                action.setEmail(pInfo.getIsEmail().equals("1"));
                action.setIdContent(pInfo.getIsIdContent());
                action.setBeginTime((pInfo.getBeginTime() != null && !pInfo.getBeginTime().equals("")));
                action.setEndTime(pInfo.getEndTime() != null && !pInfo.getEndTime().equals(""));
                action.setBeginTime(pInfo.getBeginTime());
                action.setEndTime(pInfo.getEndTime());
                action.setDisableDate(pInfo.getDisabledDate());
                action.setRemark(pInfo.getIsRemark().equals("1"));
                actions.add(action);
            }
        }

        // Builds one tab per entry in layout, so child k of layout always matches actions[k]. The
        // tab index is stored in the view's tag so that one shared listener shape can find its
        // entry.
        for (int i = 0; i < actions.size(); i++) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView sMagTv = new TextView(mContext);
            sMagTv.setText("待填写");
            sMagTv.setSingleLine(true);
            linearParams.setMargins(0, 0, Comm.dip2px(mContext, 5), 0);//4个参数按顺序分别是左上右下
            sMagTv.setBackgroundResource(R.drawable.order_nav_bg_0);
            sMagTv.setTextColor(Color.parseColor("#727171"));
            sMagTv.setTag(i);
            sMagTv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            sMagTv.setMaxLines(1);
            sMagTv.setMaxWidth(Comm.dip2px(mContext, 80));
            sMagTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int) v.getTag();
                    // The current entry is saved before keSelectIndex moves, otherwise its edits
                    // would be lost when tabData overwrites the shared widgets. saveData returns
                    // true in every path, so a click always switches tabs.
                    if (saveData(keSelectIndex)) {
                        keSelectIndex = i;
                        tabData(i);
                    }
                }
            });
            layout.addView(sMagTv, linearParams);
        }

        // Fills the widgets from the first entry before any user input.
        tabData(0);

        // The certificate-type choices are taken from the first entry only. Every entry is built
        // from the same PInformations, so they share the same list.
        List<String> idContent = actions.get(0).getIdContent();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, idContent);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is recorded here. saveData turns it into the certificate-type
                // string of the current entry when the tab is saved.
                spinnerInt = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        startLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductAction.DatesBean datesBean = new ProductAction.DatesBean();
                OrderSubmitAction action = actions.get(keSelectIndex);

                // The times below are Unix seconds. zeroTime rounds now down to the last midnight
                // at UTC+8. For example, at 20:00 UTC, (now + 28800) % 86400 gives 14400, so
                // zeroTime is now − 4 h, which is 16:00 UTC, midnight at UTC+8.
                long nowTime = (System.currentTimeMillis()) / 1000;
                // start of the current day in UTC+8, in seconds
                long zeroTime = nowTime - ((nowTime + 60 * 60 * 8) % (24 * 60 * 60));

                long a = 0;
                try {
                    // The begin date is parsed in the device's default time zone. If it is missing
                    // or unparsable, a becomes now, which is at or after zeroTime, so the original
                    // begin time is passed on as it is.
                    a = new SimpleDateFormat("yyyy-MM-dd").parse(action.getBeginTime()).getTime();
                    a = a / 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    a = nowTime;
                }
                // A begin date later than today's midnight is kept. An earlier one is clamped to
                // today, so the calendar never offers past days.
                if (a > zeroTime) {
                    datesBean.setBeginTime(action.getBeginTime());
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(nowTime * 1000);
                    String.valueOf(sdf.format(date));
                    datesBean.setBeginTime(sdf.format(date));
                }
                datesBean.setEndTime(action.getEndTime());
                datesBean.setDisableTime(action.getDisableDate());

                CalenderPop pop = new CalenderPop(mContext, datesBean);
                pop.setOnCustomCalendar(new CalenderPop.OnCustomCalendar() {
                    @Override
                    public void OnClick(String time) {
                        // The picked date is written to the current entry and echoed in the row.
                        // checkOrder later requires it when the entry has both begin and end
                        // times.
                        actions.get(keSelectIndex).setTime(time);
                        start.setText(time);
                    }
                });
                pop.showAsDropDown(view);
            }
        });

        selectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvOptions.show();
            }
        });
        sexNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gender is written straight to the model instead of through saveData, and the two
                // check icons are swapped so that only the picked one shows as chosen.
                actions.get(keSelectIndex).setGender("男");
                sexNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_1), null, null, null);
                sexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_0), null, null, null);
            }
        });

        sexGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actions.get(keSelectIndex).setGender("女");
                sexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_1), null, null, null);
                sexNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_0), null, null, null);
            }
        });

        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the unit suffix while the field is empty. tabData's setText also fires
                // this watcher, so the suffix follows the restored value.
                if (weight.getText().toString().equals("")) {
                    kgTag.setVisibility(View.GONE);
                } else {
                    kgTag.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        hight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hight.getText().toString().equals("")) {
                    cmTag.setVisibility(View.GONE);
                } else {
                    cmTag.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the typed name onto the current tab's label. tabData sets the name field
                // after keSelectIndex has been updated, so this watcher writes to the label of the
                // tab being shown and not the previous one.
                if (name.getText().toString().equals("")) {
                    ((TextView) layout.getChildAt(keSelectIndex)).setText("未填写");
                } else {
                    ((TextView) layout.getChildAt(keSelectIndex)).setText(name.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Highlighting follows keSelectIndex, not i, so callers must set keSelectIndex to i before
     * calling. Each field block either shows its row and restores the entry's stored value or
     * hides the row, so widgets left over from the previous tab are overwritten or out of view.
     */
    private void tabData(int i) {
        //title
        for (int k = 0; k < layout.getChildCount(); k++) {
            TextView textView = (TextView) layout.getChildAt(k);
            if (keSelectIndex == k) {
                textView.setBackgroundResource(R.drawable.order_nav_bg_1);
                textView.setTextColor(Color.parseColor("#00c7c5"));
            } else {
                textView.setBackgroundResource(R.drawable.order_nav_bg_0);
                textView.setTextColor(Color.parseColor("#727171"));
            }
        }
        //display
        OrderSubmitAction action = actions.get(i);
        if (action.isNum()) {
            numLine.setVisibility(View.VISIBLE);
            num.setText(action.getNum() > 0 ? String.valueOf(action.getNum()) : "");
        } else {
            numLine.setVisibility(View.GONE);
        }
        if (action.isIdentityCard()) {
            idLine.setVisibility(View.VISIBLE);
            idnameLine.setVisibility(View.VISIBLE);
            // The id field shows the stored certificate number, and the spinner is moved to the
            // position whose label equals the stored certificate type.
            id.setText(action.isIdContent());
            int index = 0;
            for (String idType : action.getIdContent()) {
                if (idType.equals(action.getIdentityCard())) {
                    spinner.setSelection(index, true);
                }
                index++;
            }

        } else {
            idLine.setVisibility(View.GONE);
            idnameLine.setVisibility(View.GONE);
        }
        if (action.isUname()) {
            nameLine.setVisibility(View.VISIBLE);
            name.setText(action.getUname());
        } else {
            nameLine.setVisibility(View.GONE);
        }
        if (action.isAge()) {
            ageLine.setVisibility(View.VISIBLE);
            age.setText(action.getAge());
        } else {
            ageLine.setVisibility(View.GONE);
        }
        if (action.isGender()) {
            sexLine.setVisibility(View.VISIBLE);
            if (action.getGender() != null && action.getGender().equals("女")) {
                sexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_1), null, null, null);
                sexNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_0), null, null, null);

            } else {
                // An entry with no gender, or any value other than "女", is set to "男" here, so
                // gender is always set on any entry that has been shown.
                action.setGender("男");
                sexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_0), null, null, null);
                sexNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_1), null, null, null);
            }
        } else {
            sexLine.setVisibility(View.GONE);
        }
        if (action.isHight()) {
            hightLine.setVisibility(View.VISIBLE);
            hight.setText(action.getHight() != null ? action.getHight() : "");
        } else {
            hightLine.setVisibility(View.GONE);
        }
        // A required phone uses the second field, which starts empty. Otherwise the first field is
        // shown and filled with the logged-in user's phone when the entry has none.
        if (action.isPhone()) {
            telLine.setVisibility(View.GONE);
            telLine2.setVisibility(View.VISIBLE);
            tel2.setText(action.getPhone() != null ? action.getPhone() : "");
        } else {
            telLine.setVisibility(View.VISIBLE);
            telLine2.setVisibility(View.GONE);
            tel.setText(action.getPhone() != null ? action.getPhone() : Constants.userAction.getPhone());
        }
        if (action.isAddress()) {
            address.setText(action.getAddress() != null ? action.getAddress() : "");
            addressCityName.setText(action.addressCity != null ? action.addressCity : "");
            addressLine.setVisibility(View.VISIBLE);
        } else {
            addressLine.setVisibility(View.GONE);
        }
        if (action.isWeight()) {
            weight.setText(action.getWeight() != null ? action.getWeight() : "");
            weightLine.setVisibility(View.VISIBLE);
        } else {
            weightLine.setVisibility(View.GONE);
        }
        if (action.isEmail()) {
            email.setText(action.getEmail() != null ? action.getEmail() : "");
            emailLine.setVisibility(View.VISIBLE);
        } else {
            emailLine.setVisibility(View.GONE);
        }
        // The date row appears only when the product has both a begin time and an end time.
        if (action.isBeginTime() && action.isEndTime()) {
            startLine.setVisibility(View.VISIBLE);
            start.setText(action.getTime() != null ? action.getTime() : "请选择日期");
        } else {
            startLine.setVisibility(View.GONE);
        }
        if (action.isRemark()) {
            remark.setText(action.getRemark() != null ? action.getRemark() : "");
            remarkLine.setVisibility(View.VISIBLE);
        } else {
            remarkLine.setVisibility(View.GONE);
        }
        // The top block holds the date and name rows, so it is hidden only when neither of them is
        // shown.
        if ((action.isBeginTime() && action.isEndTime()) || action.isUname()) {
            linearTop.setVisibility(View.VISIBLE);
        } else {
            linearTop.setVisibility(View.GONE);
        }
        // Adds side margins to the first phone row when the name row is shown without the date
        // row. The margins are not reset here when later tabs differ.
        if(action.isUname() && (!action.isBeginTime() || !action.isEndTime())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) telLine.getLayoutParams();
            layoutParams.setMargins(Comm.dip2px(mContext, 15), 0, Comm.dip2px(mContext, 15), 0);
            telLine.setLayoutParams(layoutParams);
        }
    }


    /**
     * Last spinner position, shared by all entries and read only by saveData.
     */
    private int spinnerInt = 0;

    /**
     * Copies the shared widgets into actions[i]. For most fields an empty widget leaves the
     * earlier value in place, so clearing a field does not clear the model. Email, remark and the
     * non-required phone are copied even when empty. The return value is true in every path.
     */
    private boolean saveData(int i) {
        OrderSubmitAction action = actions.get(i);
        if (action.isNum()) {
            String qty = num.getText().toString();
            if (!qty.equals("")) {
                // A quantity that is not an int, such as text or a value past Integer.MAX_VALUE,
                // makes parseInt throw.
                action.setNum(Integer.parseInt(qty));
            }
        }
        if (action.isIdentityCard()) {
            // The certificate type is taken from the spinner position. The list must still be the
            // one the adapter was built from so that spinnerInt stays in range.
            action.setIdentityCard(action.getIdContent().get(spinnerInt));
            String idContent = id.getText().toString();
            if (!idContent.equals("")) {
                action.setIdContent(idContent);
            }
        }
        if (action.isUname()) {
            String uname = name.getText().toString();
            if (!uname.equals("")) {
                action.setUname(uname);
            }
        }
        if (action.isAge()) {
            String ageC = age.getText().toString();
            if (!ageC.equals("")) {
                action.setAge(ageC);
            }
        }

        if (action.isHight()) {
            String hightC = hight.getText().toString();
            if (!hightC.equals("")) {
                action.setHight(hightC);
            }
        }
        if (action.isPhone()) {
            String phoneC = tel2.getText().toString();
            if (!phoneC.equals("")) {
                action.setPhone(phoneC);
            }
        } else {
            // When the phone is not required, the prefilled field is always copied, even if empty,
            // so a cleared field clears the stored phone.
            action.setPhone(tel.getText().toString());
        }
        if (action.isAddress()) {
            String addressC = address.getText().toString();
            if (!addressC.equals("")) {
                action.setAddress(addressC);
            }
        }
        if (action.isWeight()) {
            String weightC = weight.getText().toString();
            if (!weightC.equals("")) {
                action.setWeight(weightC);
            }
        }
        if (action.isEmail()) {
            action.setEmail(email.getText().toString());
        }
        if (action.isBeginTime() && action.isEndTime()) {
            String timeC = action.getTime();
            if (timeC != null && !timeC.equals("")) {

            }
        }
        if (action.isRemark()) {
            action.setRemark(remark.getText().toString());
        }
        return true;
    }


    /**
     * Checks entry i field by field in a fixed order. The first failure shows one tip and returns
     * false, so the user sees only the earliest problem. Fields whose flag is off are skipped.
     */
    private boolean checkOrder(int i) {
        OrderSubmitAction action = actions.get(i);
        if (action.isNum()) {
            if (action.getNum() <= 0) {
                Comm.Tip(mContext, "请输入参加人数");
                return false;
            }
        }
        if (action.isIdentityCard()) {
            if (action.isIdContent() == null || action.isIdContent().equals("")) {
                Comm.Tip(mContext, "请输入证件号码");
                return false;
            }
            String cardType = action.getIdentityCard();
            // Only the "身份证" type is passed through IDCardUtil.validateIDNum. Other certificate
            // types need only a non-empty number.
            if ("身份证".equals(cardType)) {
                if (!IDCardUtil.validateIDNum(action.isIdContent())) {
                    Comm.Tip(mContext, "请输入正确的身份证号码");
                    return false;
                }
            }
        }
        if (action.isUname()) {
            if (action.getUname() == null || action.getUname().equals("")) {
                Comm.Tip(mContext, "请输入真实的姓名");
                return false;
            }
        }
        if (action.isAge()) {
            if (action.getAge() == null || action.getAge().equals("")) {
                Comm.Tip(mContext, "请输入年龄");
                return false;
            }
            // Age, height and weight are checked only for length, not for being numeric. For
            // example, "175" passes and "1750" fails.
            if (action.getAge().length() > 3) {
                Comm.Tip(mContext, "请输入正确年龄");
                return false;
            }
        }
        if (action.isHight()) {
            if (action.getHight() == null || action.getHight().equals("")) {
                Comm.Tip(mContext, "请输入身高");
                return false;
            }
            if (action.getHight().length() > 3) {
                Comm.Tip(mContext, "请输入正确身高");
                return false;
            }
        }
        if (action.isPhone()) {
            if (action.getPhone() == null || action.getPhone().equals("")) {
                Comm.Tip(mContext, "请输入联系电话");
                return false;
            }
            // A required phone must be exactly 11 characters. For example, "1380000000" with 10
            // characters is rejected.
            if (action.getPhone().length() != 11) {
                Comm.Tip(mContext, "请输入正确联系电话");
                return false;
            }
        }
        if (action.isAddress()) {
            // An address needs both a region picked in the picker and a typed street line. A
            // missing region is reported first.
            if(action.addressCity == null || action.addressCity.equals("")) {
                Comm.Tip(mContext, "请输入选择地址栏目");
                return false;
            }
            if (action.getAddress() == null || action.getAddress().equals("")) {
                Comm.Tip(mContext, "请输入联系地址栏目");
                return false;
            }
        }
        if (action.isWeight()) {
            if (action.getWeight() == null || action.getWeight().equals("")) {
                Comm.Tip(mContext, "请输入您的体重");
                return false;
            }
            if (action.getWeight().length() > 3) {
                Comm.Tip(mContext, "请输入正确体重");
                return false;
            }
        }
        if (action.isEmail()) {
            if (action.getEmail() == null || action.getEmail().equals("")) {
                Comm.Tip(mContext, "请输Email邮箱");
                return false;
            }
            if (!Comm.isEmail(action.getEmail())) {
                Comm.Tip(mContext, "请输入正确Email邮箱");
                return false;
            }
        }
        if (action.isBeginTime() && action.isEndTime()) {
            if (action.getTime() == null || action.getTime().equals("")) {
                Comm.Tip(mContext, "请选择日期");
                return false;
            }
        }
        return true;
    }

    /**
     * Expects a JSON array of objects like {name, city:[{name, area:[district names]}]} and
     * appends to the three parallel picker lists. A JSONException stops the loop, and the
     * provinces added before it stay in the lists.
     */
    public void parseJson(String jsonStr) {
        try {
            JSONArray data = new JSONArray(jsonStr);
            for (int i = 0; i < data.length(); i++) {
                JSONObject dataObject = data.optJSONObject(i);
                String province = dataObject.getString("name");
                provinceBeanList.add(new ProvinceBean(province));
                JSONArray array = dataObject.optJSONArray("city");
                // A new city list and a new district list are made for each province, so the lists
                // already added to cityList and districtList are not changed by later provinces.
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (int j = 0; j < array.length(); j++) {
                    JSONObject cityObject = array.optJSONObject(j);
                    String cityName = cityObject.optString("name");
                    cities.add(cityName);
                    //array遍历前 先new一个对象 再往集合里放
                    district = new ArrayList<>();
                    JSONArray districtArray = cityObject.optJSONArray("area");
                    for (int k = 0; k < districtArray.length(); k++) {
                        String districtName = districtArray.getString(k);
                        district.add(districtName);
                    }
                    // The district list is added only after it is filled, so districtList[p][c]
                    // lines up with cityList[p][c].
                    districts.add(district);
                }
                //县区的设置
                districtList.add(districts);
                //city的设置
                cityList.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
