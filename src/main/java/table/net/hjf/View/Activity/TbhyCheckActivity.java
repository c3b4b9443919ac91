/*
 * Lets the user pick one specification of the product held in Constants.productAction, and a
 * reservation date, before payment. initView reads the gCode list from the intent, whose size
 * becomes Count, and wires the pay and date buttons. Run then builds one tappable label per
 * specification, tagged with its index. Tapping a label runs onClick, which highlights it, sets
 * SelectIndex, shows stock and purchase limit and recomputes the total through UpdatePrice. The
 * pay button needs both SelectIndex and sTime and starts TbPayTeActivity with the product as JSON
 * plus these choices.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.ProductAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.Constants;
import table.net.hjf.Org.GlideCircleTransform;
import table.net.hjf.View.UiView.CalenderPop;
import table.net.hjf.View.UiView.GoumaiDiao;

public class TbhyCheckActivity extends TbBaseActivity implements View.OnClickListener {
    ProductAction productAction;
    private ImageView imgCose;
    private TextView goumaiPrice;
    private  int MaxCount=100;
    private  int Count=1;
    private ImageView goumaiJh;
    private TextView goumaiCount;
    private ImageView goumaiJia;
    private GoumaiDiao.GoumaiListenr goumaiListenr;
    private ArrayList<String> gCodeList;
    private LinearLayout fenlei;
    private TextView gMaxcount;
    private TextView gSelect;
    private TextView gPrdouct;
    private ImageView ImgShow;
    private TextView totalPrice;
    private LinearLayout payOk;
    private LinearLayout selectTime;
    private TextView xzTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbhy_check);
        initView();

    }
    /**
     * -1 means no specification has been picked. onClick sets it from the tapped label's tag, and
     * the pay button refuses to continue while it is -1.
     */
    private int SelectIndex=-1;
    /**
     * Stays empty until the calendar popup reports a date.
     */
    private String sTime ="";

    private void initView() {
      productAction=  Constants.productAction;
      gCodeList=getIntent().getStringArrayListExtra("gCode");
      // Must exist before Run, which adds every label to it.
      textViewList =new ArrayList();
        imgCose =(ImageView) findViewById(R.id.goumai_close);
        goumaiPrice =(TextView) findViewById(R.id.goumai_price);
        goumaiJh =(ImageView) findViewById(R.id.goumai_jh);
        goumaiJia =(ImageView) findViewById(R.id.goumai_jia);
        goumaiCount =(TextView) findViewById(R.id.goumai_count);
        fenlei =(LinearLayout) findViewById(R.id.fenlei);
        gMaxcount =(TextView) findViewById(R.id.g_maxcount);
        gSelect =(TextView) findViewById(R.id.g_select);
        gPrdouct =(TextView) findViewById(R.id.g_prdouct);
        ImgShow=(ImageView)findViewById(R.id.tb_adimg);
        totalPrice=(TextView)findViewById(R.id.total_price);
        payOk=(LinearLayout)findViewById(R.id.pay_ok);
        selectTime=(LinearLayout)findViewById(R.id.selectTime);
        xzTime=(TextView)findViewById(R.id.xzTime);
        // Count comes from the number of codes passed in, not from user input: three codes give
        // Count 3.
        goumaiCount.setText(String.valueOf(gCodeList.size()));
        Count=gCodeList.size();
        TextView baseTitle=(TextView)findViewById(R.id.myfootmark_title);
        baseTitle.setText("选择规则");
        payOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, specification first and then date, so only the first
                // missing choice gets a tip.
                if (SelectIndex==-1){
                    Comm.Tip(mContext,"请选择规格");
                    return;
                }
                // Blocks payment while sTime still holds its initial empty value.
                if (sTime==""){
                    Comm.Tip(mContext,"请选择预定时间");
                    return;
                }
                Intent intent=new Intent(mContext, TbPayTeActivity.class);
                // The product travels as a JSON string, and SelectIndex is passed as a position in
                // its getPspecification() list.
                intent.putExtra("Data", JSON.toJSONString(productAction));
                intent.putExtra("SelectIndex",SelectIndex);
                intent.putExtra("sTime",sTime);
                intent.putStringArrayListExtra("gCodeList",gCodeList);
                intent.putExtra("Count",Count);
                startActivity(intent);
            }
        });
        selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the product's getDates(), and its callback stores the chosen
                // string in sTime and shows it in xzTime.
                CalenderPop calenderPop =new CalenderPop(mContext,productAction.getDates());
                calenderPop.setOnCustomCalendar(new CalenderPop.OnCustomCalendar() {
                    @Override
                    public void OnClick(String data) {
                        sTime=data;
                        xzTime.setText(data);
                    }
                });
                calenderPop.showAsDropDown(v);

            }
        });

        Run();
    }

    /**
     * Holds the same labels as textViewList; onClick walks it to reset every label before
     * highlighting the tapped one.
     */
    List<TextView> list;
    /**
     * Builds the specification labels into fenlei, loads the product image with a circular
     * transform and shows the base price until a specification is chosen.
     */
    public  void  Run(){
         list=new ArrayList();
        LinearLayout linearLayout=null;
        int wMwdith=Comm.getWmWidth(mContext);
        int dp30= Comm.dip2px(mContext,30);
        int i=0;
        for (ProductAction.PspecificationBean pspecificationBean:productAction.getPspecification()){
            if (linearLayout==null){
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                linearLayout=new LinearLayout(mContext);
                layoutParams.setMargins(0,0,0,Comm.dip2px(mContext,8));
                linearLayout.setLayoutParams(layoutParams);
            }
                LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                layoutParams1.setMargins(0,0,Comm.dip2px(mContext,8),0);
                TextView textView =new TextView(mContext);
                textView.setText(pspecificationBean.getPname());
                textView.setBackgroundResource(R.drawable.tb_year_buy_item_text);
                textView.setTextColor(Color.parseColor("#40b2b3"));
                // The tag is the label's position in getPspecification(), so the third label gets
                // 2, which onClick parses back into SelectIndex.
                textView.setTag(i);
            textView.setOnClickListener(this);
            textViewList.add(textView);

            linearLayout.addView(textView,layoutParams1);
            i++;
            // i has just been incremented and any integer modulo 1 is 0, so each row is added
            // after a single label and then reset; three specifications give fenlei three rows.
            if (i%1==0){
                if (i!=0) {
                    fenlei.addView(linearLayout);
                    linearLayout = null;
                }
            }

          list.add(textView);
        }
        // Adds a row the loop left unfinished, if there is one.
        if (linearLayout!=null){
            fenlei.addView(linearLayout);
        }
        Glide.with(mContext).asBitmap().load(productAction.getPpath2()).centerCrop()
                .transform(new GlideCircleTransform(mContext))
                .into(ImgShow);
        // Shows the product's own price until a specification is picked and UpdatePrice replaces
        // it.
        totalPrice.setText(productAction.getPprice());
        // Replays a selection only when SelectIndex is above 0 and Count above 0; on the first
        // call SelectIndex is still -1, so nothing is selected.
        if (SelectIndex>0 && Count>0 ){
            onClick(textViewList.get(SelectIndex));
        }
    }
    private List<TextView> textViewList=null;
    @Override
    public void onClick(View view) {
        // Every label goes back to the unselected background and colour first, so only the tapped
        // one ends up highlighted.
        for (TextView tt:list){
            tt.setBackgroundResource(R.drawable.tb_year_buy_item_text);
            tt.setTextColor(Color.parseColor("#40b2b3"));
        }
        TextView textView=(TextView) view;
        SelectIndex=Integer.parseInt(view.getTag().toString());
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundResource(R.drawable.tb_year_buy_item_text_select);
        String number=productAction.getPspecification().get(SelectIndex).getPnum();
        String numberStr="";
        int maxCount;
        // An empty Pnum means plentiful stock and sets maxCount to -1. Otherwise Pnum is parsed,
        // so "5" shows a stock of 5 items, and a non-numeric value throws NumberFormatException.
        if (number.equals("")){
            maxCount=-1;
            numberStr="库存充足";
        }else {
            maxCount=Integer.parseInt(number);
            numberStr="库存"+number+"件";
        }
        gMaxcount.setText(numberStr);
        gSelect.setText("已选:\""+productAction.getPspecification().get(SelectIndex).getPname()+"\"");
        Log.i("MaxCount",String.valueOf(maxCount));
        String limit=productAction.getPspecification().get(SelectIndex).getLimitNum();
        // A limit of "0" or an empty limit clears the limit line; any other value must parse as an
        // integer and is shown as the purchase limit.
        if (limit.equals("0")||limit.equals("")){
            gPrdouct.setText("");
        }else {
            Integer.parseInt(limit);
            gPrdouct.setText("本产品限购"+limit+"份");
        }
        UpdatePrice();
        // Shows Count again; choosing a specification never changes it.
        goumaiCount.setText(String.valueOf(Count));
    }
    /**
     * Does nothing until a specification is chosen. After that it parses the chosen Pprice as a
     * float, passes it with Count and "*" to Comm.FloatBig, and formats the result through
     * Comm.FloatToStr with the pattern "0.00".
     */
    private void UpdatePrice(){
        if (SelectIndex!=-1) {
            float price = Float.parseFloat(productAction.getPspecification().get(SelectIndex).getPprice());
            totalPrice.setText(Comm.FloatToStr(Comm.FloatBig(price, Count, "*"), "0.00"));
        }
    }
}
