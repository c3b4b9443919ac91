/*
 * Collects the traveller details an order needs before payment and passes them to the pay screen.
 * The product comes from C.productAction, and the quantity and specification index come from the
 * launching intent. initView builds a list of OrderSubmitAction forms, one tab per form, and shows
 * one form at a time in a single shared set of input views. Switching tabs first copies the views
 * into the form being left (saveData) and then loads the chosen form into the views (tabData). On
 * submit, each form is checked in order and turned into an infoBaen, and the list is sent on as
 * JSON.
 */
package hbw.net.com.work.view.Main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import table.net.hjf.Action.OrderSubmitAction;
import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.Filds.ProvinceBean;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.IDCardUtil;
import hbw.net.com.work.mypickerview.JsonFileReader;
import table.net.hjf.View.UiView.CalenderPop;
import hbw.net.com.work.view.Base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TehuiItemSelectActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.total_price)
    TextView submitPrice;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.num_line)
    LinearLayout numLine;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.id)
    EditText id;
    @BindView(R.id.id_line)
    LinearLayout idLine;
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
    @BindView(R.id.sex_nan)
    TextView sexNan;
    @BindView(R.id.sex_girl)
    TextView sexGirl;
    @BindView(R.id.sex_line)
    LinearLayout sexLine;
    @BindView(R.id.hight)
    EditText hight;
    @BindView(R.id.hight_line)
    LinearLayout hightLine;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.tel_line)
    LinearLayout telLine;
    @BindView(R.id.tel2)
    EditText tel2;
    @BindView(R.id.tel2_line)
    LinearLayout telLine2;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.address_line)
    LinearLayout addressLine;
    @BindView(R.id.weight)
    EditText weight;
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
    @BindView(R.id.tag)
    TextView textTag;
    @BindView(R.id.select_address)
    LinearLayout selectAddress;

    @BindView(R.id.nav_botton)
    LinearLayout layout;
    @BindView(R.id.address_city_name)
    TextView addressCityName;
    @BindView(R.id.message_liner)
    LinearLayout messageLinear;
    @BindView(R.id.kg_tag)
    TextView kgTag;
    @BindView(R.id.cm_tag)
    TextView cmTag;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;

    /**
     * One form per tab, in tab order. The index of a form here matches the index of its tab view
     * in layout, and keSelectIndex points into both.
     */
    List<OrderSubmitAction> actions;

    /**
     * Read from C.productAction in initView; its PInformations decide which fields each form asks
     * for.
     */
    ProductAction productAction = null;

    private int pCount = 0;//填写的次数，count * specification.count=填写的次数
    /**
     * Index of the form now shown in the shared views. Every listener that writes user input
     * (gender, date, region) writes to actions.get(keSelectIndex), so it must be updated before
     * tabData runs.
     */
    private int keSelectIndex = 0;
    /**
     * Specification index from the intent. A negative value means no specification: the product's
     * own price is used and the specification label is hidden.
     */
    private int SelectIndex;
    /**
     * Quantity from the intent. It is shown, used for the total price, and with repeat mode "2"
     * multiplies the number of forms.
     */
    private int Count;

    /**
     * Last position chosen in the ID-type spinner; saveData stores the label at this position as
     * the form's ID type.
     */
    private int spinnerInt = 0;


    /**
     * Three-column region picker. It is fed by parseJson through three parallel lists indexed
     * [province], [province][city] and [province][city][district].
     */
    private OptionsPickerView pvOptions;
    private ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
    /**
     * Scratch list reused by parseJson for the cities of the province being parsed; it is replaced
     * for each province.
     */
    private ArrayList<String> cities;
    private ArrayList<List<String>> cityList = new ArrayList<>();
    private ArrayList<String> district;
    /**
     * Scratch list reused by parseJson for one province's per-city district lists before it is
     * appended to districtList.
     */
    private ArrayList<List<String>> districts;
    private ArrayList<List<List<String>>> districtList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehui_item_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Reads the product from shared static state, so C.productAction must be set before this
        // screen starts; the next line dereferences it.
        productAction = C.productAction;
        Count = getIntent().getIntExtra("Count", 0);
        SelectIndex = getIntent().getIntExtra("SelectIndex", 0);
        title.setText(productAction.getPtitle());

        pvOptions = new OptionsPickerView<>(this);
        // parseJson must fill the three lists before setPicker receives them.
        String province_data_json = JsonFileReader.getJson(this, "province_data.json");//解析json
        parseJson(province_data_json);
        pvOptions.setPicker(provinceBeanList,cityList,districtList,true);
        pvOptions.setCyclic(false , false ,false );
        pvOptions.setSelectOptions(0,0,0);
        // The three indexes address provinceBeanList, cityList and districtList in parallel. The
        // chosen text is stored on the current form as its region.
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String address = "";
                String one = provinceBeanList.get(options1).getPickerViewText();
                // For these six names the city column is left out, so the text is "province
                // district". Every other province gets "province city district".
                if ("北京市".equals(one) || "上海市".equals(one) || "天津市".equals(one) || "重庆市".equals(one) || "澳门".equals(one) || "香港".equals(one)) {
                    address = provinceBeanList.get(options1).getPickerViewText() + " " + districtList.get(options1).get(option2).get(options3);

                } else {
                    address = provinceBeanList.get(options1).getPickerViewText() + " " + cityList.get(options1).get(option2) + " " + districtList.get(options1).get(option2).get(options3);

                }
                // The region is written straight into the current form, not through saveData;
                // checkOrder later requires it to be non-empty when the form asks for an address.
                actions.get(keSelectIndex).addressCity = address;
                addressCityName.setText(address);
            }
        });

        Glide.with(mContext)
                .load(productAction.getPpath2())
                .fitCenter()
                .centerCrop()
                .into(img);

        String vPrice;
        // With a specification, its price and name are used. Otherwise the product price is used
        // and the specification label is removed.
        if (SelectIndex >= 0) {
            vPrice = productAction.getPspecification().get(SelectIndex).getPprice();
            textTag.setText(productAction.getPspecification().get(SelectIndex).getPname());
        } else {
            vPrice = productAction.getPprice();
            textTag.setVisibility(View.GONE);
        }
        count.setText(String.valueOf(Count));
        String AllPrice = "";
        try {
            // The unit price and Count are passed to Comm.FloatBig with "*" and formatted as
            // "0.00". If parsing or formatting throws, AllPrice stays "" and the label shows only
            // "¥".
            AllPrice = Comm.FloatToStr(Comm.FloatBig(Float.parseFloat(vPrice), Count, "*"), "0.00");
        } catch (Exception e) {
        }
        submitPrice.setText("¥" + AllPrice);

        // The information flags arrive as "1"/other strings, and IsRepeat selects how many forms
        // are built.
        ProductAction.PInformationsBean pData = productAction.getPInformations();
        //检查是否可以重复填写

        actions = new ArrayList<>();
        boolean isShowLine = false;
        // Repeat mode "1" builds exactly one form for the whole order.
        if (pData.getIsRepeat().equals("1")) {
            // 1.1全部重复填写，填写一次就可以了。
            OrderSubmitAction o = new OrderSubmitAction();//设定每一项的IsRepeat字段:1可填写，0不可填写
            o.setNum(pData.getIsNum().equals("1"));
            o.setIdentityCard(pData.getIsIdentityCard().equals("1"));
            o.setUname(pData.getIsUname().equals("1"));
            o.setGender(pData.getIsGender().equals("1"));
            o.setHight(pData.getIsHight().equals("1"));
            o.setPhone(pData.getIsPhone().equals("1"));
            o.setAddress(pData.getIsAddress().equals("1"));
            o.setAge(pData.getIsAge().equals("1"));
            o.setWeight(pData.getIsWeight().equals("1"));
            o.setEmail(pData.getIsEmail().equals("1"));
            o.setIdContent(pData.getIsIdContent());
            o.setBeginTime(pData.getBeginTime() == null || pData.getBeginTime().equals("") ? false : true);
            o.setEndTime(pData.getEndTime() == null || pData.getEndTime().equals("") ? false : true);
            o.setBeginTime(pData.getBeginTime());
            o.setEndTime(pData.getEndTime());
            o.setDisableDate(pData.getDisabledDate());

            o.setRemark(pData.getIsRemark().equals("1"));
            // The info panel stays visible if any personal field is asked for. Number and remark
            // alone do not keep it shown.
            if (o.isIdentityCard() || o.isUname() || o.isGender() || o.isHight() || o.isPhone() || o.isAddress() || o.isAge() || o.isWeight() || o.isEmail()) {
                isShowLine = true;
            }
            actions.add(o);
        }
        // Repeat mode "2" builds Pnumber × Count forms. For example, Pnumber "2" with Count 3
        // gives six forms and six tabs. Any other IsRepeat value builds no forms here.
        if (pData.getIsRepeat().equals("2")) {
            // 2.1 规格重复填写，规格份数就填写了规格填写次数*规格
            pCount = Integer.parseInt(pData.getPnumber()) * Count;

            for (int i = 0; i < pCount; i++) {//外层为一份的次数
                OrderSubmitAction o = new OrderSubmitAction();//设定每一项的IsRepeat字段:1可填写，0不可填写
                o.setNum(pData.getIsNum().equals("1"));
                o.setIdentityCard(pData.getIsIdentityCard().equals("1"));
                o.setUname(pData.getIsUname().equals("1"));
                o.setGender(pData.getIsGender().equals("1"));
                o.setHight(pData.getIsHight().equals("1"));
                o.setPhone(pData.getIsPhone().equals("1"));
                o.setAddress(pData.getIsAddress().equals("1"));
                o.setAge(pData.getIsAge().equals("1"));
                o.setWeight(pData.getIsWeight().equals("1"));
                o.setEmail(pData.getIsEmail().equals("1"));
                o.setIdContent(pData.getIsIdContent());
                o.setBeginTime(pData.getBeginTime() == null || pData.getBeginTime().equals("") ? false : true);
                o.setEndTime(pData.getEndTime() == null || pData.getEndTime().equals("") ? false : true);
                o.setBeginTime(pData.getBeginTime());
                o.setEndTime(pData.getEndTime());
                o.setDisableDate(pData.getDisabledDate());
                o.setRemark(pData.getIsRemark().equals("1"));

                if (o.isIdentityCard() || o.isUname() || o.isGender() || o.isHight() || o.isPhone() || o.isAddress() || o.isAge() || o.isWeight() || o.isEmail()) {
                    isShowLine = true;
                }
                actions.add(o);
            }
        }

        // Hides the info panel only when no form asked for a personal field.
        if (!isShowLine) {
            messageLinear.setVisibility(View.GONE);
        }


        // Adds one tab label per form. Each starts with placeholder text and is later relabelled
        // by the name watcher.
        for (int i = 0; i < actions.size(); i++) {
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(mContext);
            textView.setText("待填写");
            textView.setSingleLine(true);
            l.setMargins(0, 0, Comm.dip2px(mContext, 5), 0);
            textView.setBackgroundResource(R.drawable.order_nav_bg_0);
            textView.setTextColor(Color.parseColor("#727171"));
            // The tag holds the form index, so the click handler knows which form its tab stands
            // for.
            textView.setTag(i);
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            textView.setMaxLines(1);
            textView.setMaxWidth(Comm.dip2px(mContext, 80));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The form being left is saved before switching, and the switch happens only
                    // when saveData reports success.
                    int iv = (int) view.getTag();
                    //選中保存。選中不等於點擊本身。
                    boolean b = saveData(keSelectIndex);
                    //內容無問題就進入下一項點擊
                    if (b) {
                        // keSelectIndex is set before tabData because tabData uses it to choose
                        // which tab to highlight.
                        keSelectIndex = iv;
                        tabData(iv);
                    }

                }
            });
            layout.addView(textView, l);
        }

        // keSelectIndex is still 0 here, so the first tab is highlighted and the first form is
        // loaded.
        tabData(0);//默认显示第一个

        // The ID-type choices come from the first form. All forms copy the same IsIdContent list
        // from pData, so one adapter serves every tab.
        List<String> mList = actions.get(0).getIdContent();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only remembered here; it is written into the form on the next saveData.
                spinnerInt = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        //设置时间选取

        startLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the calendar's bounds from the current form's begin date, end date and
                // disabled dates.
                ProductAction.PInformationsBean datesBean = new ProductAction.PInformationsBean();
                OrderSubmitAction o = actions.get(keSelectIndex);
                long now = System.currentTimeMillis() / 1000;
                long daySecond = 24 * 60 * 60;
                // start of the current day in UTC+8, in seconds
                long dayTime = now - (now + 28800) % daySecond;
                // If the begin date does not parse, newTime keeps the current time and the
                // configured begin string is passed on as is.
                long newTime = now;
                try {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    newTime = df.parse(o.getBeginTime()).getTime() / 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A begin date later than today's start is kept. Otherwise today is used, so
                // earlier days cannot be offered. Example: now = 100000 gives (100000 + 28800) %
                // 86400 = 42400, so dayTime = 57600.
                if (newTime > dayTime) {
                    datesBean.setBeginTime(o.getBeginTime());
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Seconds are turned back into milliseconds so today's date can be formatted
                    // as yyyy-MM-dd.
                    long lt = new Long(1000 * now);
                    Date date = new Date(lt);
                    datesBean.setBeginTime(simpleDateFormat.format(date));
                }
                datesBean.setEndTime(o.getEndTime());
                datesBean.setDisabledDate(o.getDisableDate());
                CalenderPop pop = new CalenderPop(mContext, datesBean);
                pop.setOnCustomCalendar(new CalenderPop.OnCustomCalendar() {
                    @Override
                    public void OnClick(String v) {
                        Log.i("xxx", String.valueOf(v));
                        // The picked date goes straight into the current form and the label;
                        // checkOrder requires it when the form has both a begin and an end date.
                        actions.get(keSelectIndex).setTime(v);
                        start.setText(v);
                    }
                });
                pop.showAsDropDown(view);
            }
        });

        selectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the region picker; its result is handled by the listener set above.
                pvOptions.show();
            }
        });

        sexNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gender is stored on the current form when tapped rather than in saveData, and
                // the two icons are swapped to show the choice.
                actions.get(keSelectIndex).setGender("男");
                sexNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_1), null, null, null);
                sexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_0), null, null, null);
            }
        });

        sexGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the male button, with the value and icons reversed.
                actions.get(keSelectIndex).setGender("女");
                sexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_1), null, null, null);
                sexNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_0), null, null, null);
            }
        });

        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the kg unit only while the weight box has text.
                if (weight.getText().toString().equals("")) {
                    kgTag.setVisibility(View.GONE);
                } else {
                    kgTag.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        hight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the cm unit only while the height box has text.
                if (hight.getText().toString().equals("")) {
                    cmTag.setVisibility(View.GONE);
                } else {
                    cmTag.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (name.getText().toString().equals("")) {
                    // Relabels the current tab with the typed name. This also runs when tabData
                    // fills the name box, so each tab shows the name saved for its form.
                    TextView textView = (TextView) layout.getChildAt(keSelectIndex);
                    textView.setText("未填写");

                } else {
                    TextView textView = (TextView) layout.getChildAt(keSelectIndex);
                    textView.setText(name.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Loads form i into the shared views. Each field row is shown only when the form asks for it,
     * and its saved value is filled in, or blanked when there is none. Highlighting uses
     * keSelectIndex, not i, so callers set keSelectIndex first.
     */
    private void tabData(int i) {
        //去掉所有的选项
        for (int iv = 0; iv < layout.getChildCount(); iv++) {
            TextView textView = (TextView) layout.getChildAt(iv);
            if (keSelectIndex == iv) {
                textView.setBackgroundResource(R.drawable.order_nav_bg_1);
                textView.setTextColor(Color.parseColor("#00c7c5"));
            } else {
                textView.setBackgroundResource(R.drawable.order_nav_bg_0);
                textView.setTextColor(Color.parseColor("#727171"));
            }
        }

        OrderSubmitAction submitAction = actions.get(i);

        if (submitAction.isNum()) {
            numLine.setVisibility(View.VISIBLE);
            // A saved count of 0 or less shows an empty box instead of "0".
            num.setText(submitAction.getNum() > 0 ? String.valueOf(submitAction.getNum()) : "");
        } else {
            numLine.setVisibility(View.GONE);
        }

        if (submitAction.isIdentityCard()) {
            idLine.setVisibility(View.VISIBLE);
            idnameLine.setVisibility(View.VISIBLE);
            id.setText(submitAction.isIdContent());


            int vi = 0;
            // Selects the spinner entry equal to the saved ID type. With nothing saved, no entry
            // matches and the spinner is left as it was.
            for (String v : submitAction.getIdContent()) {
                if (v.equals(submitAction.getIdentityCard())) {
                    spinner.setSelection(vi, true);
                }
                vi++;
            }
        } else {
            idLine.setVisibility(View.GONE);
            idnameLine.setVisibility(View.GONE);
        }
        if (submitAction.isUname()) {
            nameLine.setVisibility(View.VISIBLE);
            name.setText(submitAction.getUname());
        } else {
            nameLine.setVisibility(View.GONE);
        }
        if (submitAction.isAge()) {
            ageLine.setVisibility(View.VISIBLE);
            age.setText(submitAction.getAge());
        } else {
            ageLine.setVisibility(View.GONE);
        }
        if (submitAction.isGender()) {
            sexLine.setVisibility(View.VISIBLE);

            // Only a saved "女" highlights the female option; a null or any other value highlights
            // the male option.
            if (submitAction.getGender() != null && submitAction.getGender().equals("女")) {
                sexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_1), null, null, null);
                sexNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_0), null, null, null);
            } else {
                sexGirl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_0), null, null, null);
                sexNan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_choose_1), null, null, null);

            }
        } else {
            sexLine.setVisibility(View.GONE);
        }


        if (submitAction.isHight()) {
            hightLine.setVisibility(View.VISIBLE);
            hight.setText(submitAction.getHight() != null ? submitAction.getHight() : "");
        } else {
            hightLine.setVisibility(View.GONE);
        }

        // A form that asks for a phone shows the editable second phone row. Otherwise the first
        // row is shown, prefilled from the logged-in user's phone when the form has none yet.
        if (submitAction.isPhone()) {
            telLine.setVisibility(View.GONE);
            telLine2.setVisibility(View.VISIBLE);
            tel2.setText(submitAction.getPhone() != null ? submitAction.getPhone() : "");
        } else {
            telLine.setVisibility(View.VISIBLE);
            telLine2.setVisibility(View.GONE);
            tel.setText(submitAction.getPhone() != null ? submitAction.getPhone() : C.userAction.getPhone());
        }
        if (submitAction.isAddress()) {
            address.setText(submitAction.getAddress() != null ? submitAction.getAddress() : "");
            addressCityName.setText(submitAction.addressCity != null ? submitAction.addressCity : "");
            addressLine.setVisibility(View.VISIBLE);
        } else {
            addressLine.setVisibility(View.GONE);
        }
        if (submitAction.isWeight()) {
            weight.setText(submitAction.getWeight() != null ? submitAction.getWeight() : "");
            weightLine.setVisibility(View.VISIBLE);
        } else {
            weightLine.setVisibility(View.GONE);
        }
        if (submitAction.isEmail()) {
            email.setText(submitAction.getEmail() != null ? submitAction.getEmail() : "");
            emailLine.setVisibility(View.VISIBLE);
        } else {
            emailLine.setVisibility(View.GONE);
        }
        // The date row appears only when both a begin date and an end date were configured.
        if (submitAction.isBeginTime() && submitAction.isEndTime()) {
            startLine.setVisibility(View.VISIBLE);
            start.setText(submitAction.getTime() != null ? submitAction.getTime() : "请选择日期");

        } else {
            startLine.setVisibility(View.GONE);
        }


        if (submitAction.isRemark()) {
            remark.setText(submitAction.getRemark() != null ? submitAction.getRemark() : "");
            remarkLine.setVisibility(View.VISIBLE);
        } else {
            remarkLine.setVisibility(View.GONE);
        }
        // The top block is shown when the form has either a date row or a name row.
        if (submitAction.isBeginTime() && submitAction.isEndTime() || submitAction.isUname()) {
            linearTop.setVisibility(View.VISIBLE);
        } else {
            linearTop.setVisibility(View.GONE);
        }
        // With a name row but no date row, the first phone row gets 15dp side margins.
        if (submitAction.isUname() && !(submitAction.isBeginTime() && submitAction.isEndTime())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) telLine.getLayoutParams();
            layoutParams.setMargins(Comm.dip2px(mContext, 15), 0, Comm.dip2px(mContext, 15), 0);
            telLine.setLayoutParams(layoutParams);
        }

    }

    /**
     * Copies the shared views into form i. Most text fields are copied only when non-empty, so
     * clearing a box keeps the earlier value. Email and remark are always overwritten, and the
     * first phone row is always copied when the form does not ask for a phone.
     */
    private boolean saveData(int i) {

        OrderSubmitAction submitAction = actions.get(i);
        if (submitAction.isNum()) {
            String text = num.getText().toString();
            if (!text.equals("")) {
                submitAction.setNum(Integer.parseInt(text));
            }
        }
        if (submitAction.isIdentityCard()) {
            // Stores the spinner's chosen label as the ID type and the typed number as the ID
            // content.
            submitAction.setIdentityCard(submitAction.getIdContent().get(spinnerInt));
            String text = id.getText().toString();
            if (!text.equals("")) {
                submitAction.setIdContent(text);
            }
        }
        if (submitAction.isUname()) {
            String text = name.getText().toString();
            if (!text.equals("")) {
                submitAction.setUname(text);
            }
        }
        if (submitAction.isAge()) {
            String text = age.getText().toString();
            if (!text.equals("")) {
                submitAction.setAge(text);
            }
        }
        if (submitAction.isHight()) {
            String text = hight.getText().toString();
            if (!text.equals("")) {
                submitAction.setHight(text);
            }
        }


        if (submitAction.isPhone()) {
            String text = tel2.getText().toString();
            if (!text.equals("")) {
                submitAction.setPhone(text);
            }
        } else {
            // Forms that do not ask for a phone still take the value of the first phone row, which
            // tabData prefilled with the user's phone.
            submitAction.setPhone(tel.getText().toString());
        }

        if (submitAction.isAddress()) {
            String text = address.getText().toString();
            if (!text.equals("")) {
                submitAction.setAddress(text);
            }
        }

        if (submitAction.isWeight()) {
            String text = weight.getText().toString();
            if (!text.equals("")) {
                submitAction.setWeight(text);
            }
        }
        if (submitAction.isEmail()) {
            String text = email.getText().toString();
            submitAction.setEmail(text);
        }


        if (submitAction.isBeginTime() && submitAction.isEndTime() && submitAction.getTime() != null) {
            submitAction.getTime().equals("");
        }

        if (submitAction.isRemark()) {
            submitAction.setRemark(remark.getText().toString());
        }

        return true;
    }


    /**
     * Checks form i field by field in the same order as saveData. It shows a tip for the first
     * missing or bad value and returns false; true means every asked-for field passed.
     */
    private boolean checkOrder(int i) {
        OrderSubmitAction submitAction = actions.get(i);
        if (submitAction.isNum()) {
            // The count is an int, so a form that asks for it fails until a positive number has
            // been saved.
            if (submitAction.getNum() <= 0) {
                Comm.Tip(mContext, "请输入参加人数");
                return false;
            }
        }
        if (submitAction.isIdentityCard()) {

            if (submitAction.isIdContent() == null || submitAction.isIdContent().equals("")) {
                Comm.Tip(mContext, "请输入证件号码");
                return false;
            } else {
                // The id-card number check runs only when this form's saved type is "身份证".
                if ("身份证".equals(submitAction.getIdentityCard())) {
                    if (!IDCardUtil.validateIDNum(submitAction.isIdContent())) {
                        Comm.Tip(mContext, "请输入正确的身份证号码");
                        return false;
                    }
                }
            }
        }
        if (submitAction.isUname()) {
            if (submitAction.getUname() == null || submitAction.getUname().equals("")) {
                Comm.Tip(mContext, "请输入真实的姓名");
                return false;
            }
        }
        if (submitAction.isAge()) {
            if (submitAction.getAge() == null || submitAction.getAge().equals("")) {
                Comm.Tip(mContext, "请输入年龄");
                return false;
            } else {
                // Age, height and weight are checked only by length: more than three characters,
                // such as "1000", is rejected.
                if (submitAction.getAge().length() > 3) {
                    Comm.Tip(mContext, "请输入正确年龄");
                    return false;
                }
            }
        }

        if (submitAction.isHight()) {
            if (submitAction.getHight() == null || submitAction.getHight().equals("")) {
                Comm.Tip(mContext, "请输入身高");
                return false;
            } else {
                if (submitAction.getHight().length() > 3) {
                    Comm.Tip(mContext, "请输入正确身高");
                    return false;
                }
            }
        }
        if (submitAction.isPhone()) {
            if (submitAction.getPhone() == null || submitAction.getPhone().equals("")) {
                Comm.Tip(mContext, "请输入联系电话");
                return false;
            } else {
                // The phone must be exactly 11 characters long; no other format check is made
                // here.
                if (submitAction.getPhone().length() != 11) {
                    Comm.Tip(mContext, "请输入正确联系电话");
                    return false;
                }
            }
        }
        // An address needs both the picker region (addressCity) and the typed detail.
        if (submitAction.isAddress()) {
            if (submitAction.addressCity == null || submitAction.addressCity.equals("")) {
                Comm.Tip(mContext, "请输入选择地址栏目");
                return false;
            }
            if (submitAction.getAddress() == null || submitAction.getAddress().equals("")) {
                Comm.Tip(mContext, "请输入联系地址栏目");
                return false;
            }
        }
        if (submitAction.isWeight()) {
            if (submitAction.getWeight() == null || submitAction.getWeight().equals("")) {
                Comm.Tip(mContext, "请输入您的体重");
                return false;
            } else {
                if (submitAction.getWeight().length() > 3) {
                    Comm.Tip(mContext, "请输入正确体重");
                    return false;
                }
            }
        }
        if (submitAction.isEmail()) {
            if (submitAction.getEmail() == null || submitAction.getEmail().equals("")) {
                Comm.Tip(mContext, "请输Email邮箱");
                return false;
            } else {
                if (!Comm.isEmail(submitAction.getEmail())) {
                    Comm.Tip(mContext, "请输入正确Email邮箱");
                    return false;
                }
            }
        }
        if (submitAction.isBeginTime() && submitAction.isEndTime()) {
            if (submitAction.getTime() == null || submitAction.getTime().equals("")) {
                Comm.Tip(mContext, "请选择日期");
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Closes the screen without saving anything.
        finish();
    }

    @OnClick(R.id.submit_info)
    public void onSubmit() {
        // Only the form on screen still has unsaved view contents; the others were saved when
        // their tabs were left.
        saveData(keSelectIndex);
        List<OrderSubmitAction.infoBaen> infoBaens = new ArrayList<>();
        for (int i = 0; i < actions.size(); i++) {
            // Stops at the first invalid form without switching to its tab; only the tip tells
            // which value failed.
            if (!checkOrder(i)) {
                return;
            }
            OrderSubmitAction.infoBaen baen = new OrderSubmitAction.infoBaen();
            baen.setNumber(String.valueOf(actions.get(i).getNum()));
            if(actions.get(i).getAddress()!=null){
                // Joins the region and the detail with a space when the region is non-empty. For
                // example, region "A B C" with detail "D" gives "A B C D". With no region, only
                // the detail is sent.
                baen.setAddress((actions.get(i).addressCity==null? "":(actions.get(i).addressCity.equals("")?"":actions.get(i).addressCity+" "))+actions.get(i).getAddress());
            }else{
                baen.setAddress("");
            }
            baen.setAge(actions.get(i).getAge());
            baen.setCertificate(actions.get(i).getIdentityCard());
            baen.setEmail(actions.get(i).getEmail());
            baen.setGender(actions.get(i).getGender());
            baen.setHight(actions.get(i).getHight());
            baen.setIdContent(actions.get(i).isIdContent());
            baen.setIsRemark(actions.get(i).getRemark());
            baen.setUname(actions.get(i).getUname());
            baen.setUseDate(actions.get(i).getTime());
            baen.setPhone(actions.get(i).getPhone());
            infoBaens.add(baen);
        }
        // Closes the soft keyboard before leaving for the pay screen.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        Intent intent2 = new Intent(mContext, PayActivity.class);
        intent2.putExtra("SelectIndex", SelectIndex);
        intent2.putExtra("Count", Count);
        // Passes the specification index, quantity and the serialised form list to PayActivity.
        intent2.putExtra("infoBeans", JSON.toJSONString(infoBaens));
        startActivity(intent2);
    }

    /**
     * Expects a JSON array of provinces, each with "name" and a "city" array whose entries have
     * "name" and an "area" array of strings. It appends to the three picker lists so that their
     * indexes line up.
     */
    public void parseJson(String strJson) {

        try {
            JSONArray provinceArray = new JSONArray(strJson);
            for (int i = 0; i < provinceArray.length(); i++) {

                JSONObject provinceObject = provinceArray.optJSONObject(i);
                String provinceName = provinceObject.getString("name");
                // The province name is added before its cities are read, so list positions match
                // province order in the file.
                provinceBeanList.add(new ProvinceBean(provinceName));
                JSONArray cityArray = provinceObject.optJSONArray("city");
                cities = new ArrayList<>();
                districts = new ArrayList<>();

                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.optJSONObject(j);
                    String cityName = cityObject.optString("name");
                    cities.add(cityName);
                    district = new ArrayList<>();
                    JSONArray areaArray = cityObject.optJSONArray("area");

                    for (int k = 0; k < areaArray.length(); k++) {
                        // getString can throw JSONException, which ends the whole parse through
                        // the catch below.
                        String areaName = areaArray.getString(k);
                        district.add(areaName);
                    }
                    districts.add(district);
                }
                // Both per-province lists are appended together, keeping districtList and cityList
                // indexed like provinceBeanList.
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (JSONException e) {
            // The error is logged and parsing stops; everything appended up to that point stays in
            // the lists.
            e.printStackTrace();
        }
    }
}
