/*
 * Shows a bottom-anchored purchase dialog in which the user picks one product specification and a
 * quantity, then confirms. setData supplies the product, setDefalut can preselect a specification
 * and quantity, and Run builds one tappable label per specification and loads the product image.
 * Run must come after setData and setDefalut. Tapping a label sets SelectIndex and recomputes the
 * purchase cap from that specification's stock and limit strings. Every quantity or selection
 * change reprices through UpdatePrice, which also reports the choice to the listener's Select.
 * Confirming hands the index and count to Pay.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;

import java.util.ArrayList;
import java.util.List;

public class GoumaiDiao extends Dialog implements View.OnClickListener {

    List<TextView> list;
    private Context mContext;
    private ImageView imgCose;
    private LinearLayout goumaiJh ,goumaiJia,fenlei,selectTime;
    private TextView goumaiPrice ,goumaiCount,gMaxcount,gSelect,totalPrice,payOk,gMaxxg ;
    private ImageView ImgShow ;
    /**
     * Cap on Count, used by the plus button; it stays 100 until a specification is selected, after
     * which onClick replaces it.
     */
    private int MaxCount = 100;   //最大可购买数量
    private int Count = 1 ;       //用户需要买几件
    /**
     * -1 means no specification chosen: UpdatePrice then does nothing and the pay button only
     * shows a tip.
     */
    private int SelectIndex = -1 ;
    ProductAction productAction ;
    private GoumaiListenr goumaiListenr;
    public interface GoumaiListenr {
        // 回调函数
        void Select(int position,int Count) ;
        void Pay(int position,int Count) ;
    }

    private List<TextView> textViewList;


    public GoumaiDiao(Context context) {
        // Only this constructor inflates the layout, binds the views and attaches the click
        // handlers; the other two constructors do neither.
        super(context, R.style.AnimBottom);

        // 开始动画
        this.getWindow().setWindowAnimations(R.style.AnimBottom);
        // 设置显示的位置
        WindowManager.LayoutParams wlp = this.getWindow().getAttributes();
        // 位于底部
        wlp.gravity= Gravity.BOTTOM;
        this.getWindow().setAttributes(wlp);
        textViewList = new ArrayList<TextView>() ;
        mContext=context;
        // dialog_goumai is the sheet of the older table GoumaiDiao, whose views are of other types
        setContentView(R.layout.dialog_goumai_buy);
        /**dialog 背景透明度**/
        RelativeLayout linearLayout = findViewById(R.id.dialog_linear);
        linearLayout.getBackground().setAlpha(180);

        /*绑定控件*/
        imgCose = findViewById(R.id.goumai_close);   //关闭按钮
        goumaiPrice=findViewById(R.id.goumai_price);   //产品价格
        goumaiJh=findViewById(R.id.goumai_jh);   //减号
        goumaiJia=findViewById(R.id.goumai_jia);   //加号
        goumaiCount=findViewById(R.id.goumai_count);   //件数
        fenlei =findViewById(R.id.fenlei);        //分类列表
        gMaxcount =findViewById(R.id.g_maxcount);   //库存数量
        gSelect = findViewById(R.id.g_select);
        ImgShow = findViewById(R.id.tb_adimg);
        totalPrice = findViewById(R.id.total_price) ;
        payOk = findViewById(R.id.pay_ok) ;
        gMaxxg = findViewById(R.id.g_maxxg);

        /*点击事件*/
        imgCose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        goumaiJh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Count never drops below 1, but the price is still refreshed and Select is still
                // fired on a tap at the floor.
                if(Count > 1){
                    Count = Count-1;
                }
                goumaiCount.setText(String.valueOf(Count));
                UpdatePrice();
            }
        });

        goumaiJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Count stops at MaxCount, so with a limit of 5 a sixth tap leaves Count at 5 and
                // shows the tip.
                if (Count < MaxCount)
                    Count = Count +1;
                else
                    Comm.Tip(mContext,"超过最大购买数量");
                UpdatePrice();
                goumaiCount.setText(String.valueOf(Count));
            }
        });
        payOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay is only called, and the dialog only dismissed, when a specification is
                // selected and a listener is set.
                if(SelectIndex == -1)
                    Comm.Tip(mContext,"请选择规格");
                else if (goumaiListenr != null) {
                    goumaiListenr.Pay(SelectIndex, Count);
                    dismiss() ;
                }
            }
        });
    }

    public GoumaiDiao(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GoumaiDiao(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setData(ProductAction p){
        productAction = p ;
    }

    /**
     * Non-positive values are ignored, keeping the defaults -1 and 1; Sid takes effect when Run
     * simulates a tap on that label, so it must be below the number of specifications.
     */
    public void setDefalut(int Sid ,int count){
        if(Sid >= 0){
            SelectIndex = Sid ;
        }
        if(count >0){
            Count = count ;
        }
    }

    public void setGoumaiListenr(GoumaiListenr goumaiListenr) {
        this.goumaiListenr = goumaiListenr;
    }
/*准备数据*/
    public void Run(){
        // list and textViewList receive the same labels; the container and textViewList are
        // emptied first so calling Run again does not duplicate labels.
        list = new ArrayList<TextView>() ;
        int colsIndex = 0 ;
        fenlei.removeAllViews();
        textViewList.clear();
        for (ProductAction.PspecificationBean pspecificationBean : productAction.getPspecification()){
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setMargins(0, (int)mContext.getResources().getDimension(R.dimen.dp_12),0,0);
            TextView mText = new TextView(mContext);
            mText.setText(pspecificationBean.getPname());
            mText.setBackgroundResource(R.drawable.diao_goumai_btn2);
            mText.setTextColor(Color.parseColor("#000000"));
            // The tag holds the label's position in getPspecification, which onClick parses back
            // into SelectIndex.
            mText.setTag(colsIndex);
            mText.setOnClickListener(this);
            textViewList.add(mText);
            fenlei.addView(mText,layout);
            colsIndex ++ ;
            list.add(mText) ;
        }
        // Images are center-cropped and then given 16 px rounded corners.
        RoundedCorners roundedCorners= new RoundedCorners(16);
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), roundedCorners));

        Glide.with(mContext).load(productAction.getPpath2())
                .centerCrop()
                .apply(options)
                .into(ImgShow);
            if (SelectIndex >=0){
                // Replays a tap on the preselected label so its highlight, cap, price and count
                // are applied as if the user chose it.
                onClick(textViewList.get(SelectIndex));
            }
    }

    @Override
    public void onClick(View view) {
        // Resets every label to the unselected style before highlighting the tapped one, so only
        // one appears selected.
        for(TextView mText:list) {
            mText.setBackgroundResource(R.drawable.diao_goumai_btn2);
            mText.setTextColor(Color.parseColor("#000000"));
        }
        TextView option = (TextView) view;
        SelectIndex = Integer.parseInt(view.getTag().toString());
        option.setTextColor(Color.parseColor("#ffffff"));
        option.setBackgroundResource(R.drawable.diaolog_goumai_btn);

        String MaxCountStr = productAction.getPspecification().get(SelectIndex).getPnum();
        String MaxStr ;
        int MaxInt ;
        // An empty stock string means unlimited stock and is marked -1; any other value must parse
        // as an integer.
        if (MaxCountStr.equals("")){
            MaxStr = "库存充足" ;
            MaxInt = -1 ;
        }else{
            MaxStr = "库存"+ MaxCountStr +"件" ;
            MaxInt = Integer.parseInt(MaxCountStr) ;
        }
        gMaxcount.setText(MaxStr);
        gSelect.setText("已选:\"" +productAction.getPspecification().get(SelectIndex).getPname()+"\"");
        Log.i("MaxCount" , String.valueOf(MaxInt));

        String LimitNum = productAction.getPspecification().get(SelectIndex).getLimitNum() ;
        // A limit of "0" or an empty limit keeps the stock value; any other limit replaces it
        // when it is lower or the stock is not a positive number.
        if (LimitNum.equals("0") || LimitNum.equals("") ){

        }else if (MaxInt <= 0 || Integer.parseInt(LimitNum) < MaxInt){
            MaxInt = Integer.parseInt(LimitNum) ;
        }

        // Worked cases: stock 50 and limit "5" give a cap of 5; stock 3 and limit "5" give 3;
        // empty stock and limit "5" give 5; empty stock and limit "0" give -1, so MaxCount becomes
        // 100000000 and the limit label is hidden. A Count above a positive cap is lowered to it.
        if(MaxInt > 0){
            if(Count >MaxInt){
                Count  = MaxInt ;
            }
            MaxCount = MaxInt ;
            gMaxxg.setText("限购"+String.valueOf(MaxInt)+"件");
            gMaxxg.setVisibility(View.VISIBLE);
        }else{
            MaxCount = 100000000 ;
            gMaxxg.setVisibility(View.GONE);
        }

        UpdatePrice();
        goumaiCount.setText(String.valueOf(Count)) ;
    }

    /**
     * The unit price is parsed as a float, and the total is the unit price times Count computed
     * through Comm.FloatBig with "*", formatted with the pattern "0.00".
     */
    private void UpdatePrice(){
        if(SelectIndex != -1){
            float Price = Float.parseFloat(productAction.getPspecification().get(SelectIndex).getPprice()) ;
            goumaiPrice.setText(Comm.FloatMush(String.valueOf(Price)));
            totalPrice.setText(Comm.FloatMush(Comm.FloatToStr(Comm.FloatBig(Price,Count,"*"),"0.00")));
            if (goumaiListenr != null) {
                goumaiListenr.Select(SelectIndex,Count);
            }
        }
    }
}
