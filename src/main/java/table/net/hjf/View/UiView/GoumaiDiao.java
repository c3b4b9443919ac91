/*
 * A dialog anchored to the bottom of the screen for choosing one product specification and a
 * quantity, then either confirming the choice or paying. The caller constructs it, calls setData
 * with the product, may call setDefalut and setGoumaiListenr, and then calls Run to build the
 * specification tags. Tapping a tag, or the default choice replayed by Run, sets the quantity cap
 * from stock and purchase limit, clamps the quantity and refreshes the total price. The minus and
 * plus buttons keep the quantity between 1 and that cap. The confirm and pay buttons pass the
 * chosen index and quantity to the listener and close the dialog.
 */
package table.net.hjf.View.UiView;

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

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.ProductAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Org.GlideCircleTransform;

public class GoumaiDiao extends Dialog implements View.OnClickListener {
    /**
     * Quantity, starting at 1; the minus button never takes it below 1 and the plus button never
     * above MaxCount.
     */
    private int Count = 1;
    /**
     * -1 means no specification is chosen yet; that value blocks price updates, confirm and pay.
     */
    private int SelectIndex = -1;
    /**
     * Cap for the plus button; it stays at 100 until a specification is chosen.
     */
    private int MaxCount = 100;
    private TextView goumaiCount;
    private TextView goumaiPrice;
    private LinearLayout fenlei;
    private TextView totalPrice;
    private Context mContext;
    private ImageView imgCose;
    private ImageView goumaiJh;
    private ImageView goumaiJia;
    private LinearLayout selectOk;
    private LinearLayout payOk;
    private ImageView ImgShow;
    private TextView gMaxcount;
    private TextView gSelect;
    private TextView gPrdouct;
    private LinearLayout selectTime;
    private GoumaiListenr goumaiListenr;//购买监听器
    ProductAction productAction;
    /**
     * Created once in the constructor and indexed by Run to replay the default choice.
     */
    private List<TextView> textViewList;
    /**
     * Rebuilt on each Run with the same tags; onClick walks it to reset every tag's style.
     */
    List<TextView> list;

    /**
     * Places the themed window at the bottom, inflates the layout and wires every button;
     * findViewById only finds views after setContentView.
     */
    public GoumaiDiao(Context context) {
        super(context, R.style.AnimBottom);
        this.getWindow().setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wlp = this.getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(wlp);

        textViewList = new ArrayList<>();

        this.mContext = context;
        this.setContentView(R.layout.dialog_goumai);


        RelativeLayout relativeLayout = findViewById(R.id.dialog_linear);
        // Alpha runs from 0 to 255, so 180 leaves the background partly see-through.
        relativeLayout.getBackground().setAlpha(180);// 0~255透明度值

        imgCose = findViewById(R.id.goumai_close);
        goumaiPrice = findViewById(R.id.goumai_price);
        goumaiJh = findViewById(R.id.goumai_jh);
        goumaiJia = findViewById(R.id.goumai_jia);
        goumaiCount = findViewById(R.id.goumai_count);
        fenlei = findViewById(R.id.fenlei);
        gMaxcount = findViewById(R.id.g_maxcount);
        gSelect = findViewById(R.id.g_select);
        gPrdouct = findViewById(R.id.g_prdouct);
        ImgShow = findViewById(R.id.tb_adimg);
        totalPrice = findViewById(R.id.total_price);
        selectOk = findViewById(R.id.select_ok);
        payOk = findViewById(R.id.pay_ok);
        selectTime=findViewById(R.id.selectTime);
        imgCose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        goumaiJh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At 1 the count stays put, but the text and price are still refreshed.
                if (Count > 1) {
                    Count--;
                }
                goumaiCount.setText(String.valueOf(Count));
                UpdatePrice();

            }
        });

        goumaiJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the cap the count stays put and a "too many" tip is shown instead.
                if (Count < MaxCount) {
                    Count++;
                } else {
                    Comm.Tip(mContext, "超过最大购买数量");
                }
                UpdatePrice();
                goumaiCount.setText(String.valueOf(Count));

            }
        });


        selectOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a chosen specification the user gets a tip and nothing is sent. Without
                // a listener the dialog stays open.
                if(SelectIndex==-1)
                {
                    Comm.Tip(mContext,"请选择规格");
                    return;
                }
                if(goumaiListenr!=null)
                {
                    goumaiListenr.Select(SelectIndex,Count);
                    dismiss();
                }
            }
        });



        payOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SelectIndex==-1)
                {
                 Comm.Tip(mContext,"请选择规格");
                 return;
                }
                if(goumaiListenr!=null)
                {
                    goumaiListenr.Pay(SelectIndex,Count);
                    dismiss();
                }
            }

        });

        selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses productAction, so setData must have been called before this tag is tapped.
                // The popup opens just below the tapped view.
                CalenderPop calenderPop=new CalenderPop(mContext,productAction.getDates());
                calenderPop.showAsDropDown(view);
            }

        });

    }

    /**
     * This constructor and the next only pass through to Dialog: they inflate no layout and wire
     * no buttons, so the views that Run and onClick use stay null.
     */
    public GoumaiDiao(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GoumaiDiao(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    //更新价格
    private void UpdatePrice() {
        if (SelectIndex != -1) {
             float price =  Float.parseFloat(productAction.getPspecification().get(SelectIndex).getPprice());
            totalPrice.setText(Comm.FloatToStr(Comm.FloatBig(price,Count,"*"),"0.00"));
        }
    }

    public void setData(ProductAction p) {
        this.productAction = p;
    }

    //设置默认
    public void setDefalut(int select, int count) {
        // Ignored unless both values are in range. It only stores them, so it must run before Run,
        // which replays the choice.
        if (select >= 0 && count > 0) {
            SelectIndex = select;
            Count = count;
        }
    }

    public void setGoumaiListenr(GoumaiListenr listenr)
    {
        this.goumaiListenr=listenr;
    }

    /**
     * Builds one tag per specification, with each tag's index as its tag value, then loads the
     * circular product image. Until a choice is made, the total shows the product's base price.
     */
    public void Run()
    {
        list=new ArrayList<>();
        int width = Comm.getWmWidth(mContext);
        int margin = Comm.dip2px(mContext, 30);
        int i = 0;
        LinearLayout.LayoutParams params1;
        LinearLayout linearLayout = null;
        for (ProductAction.PspecificationBean p : productAction.getPspecification()) {
            if (linearLayout == null) {
                params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                linearLayout = new LinearLayout(mContext);

                params1.setMargins(0, 0, 0, Comm.dip2px(mContext, 8f));
                linearLayout.setLayoutParams(params1);
            }
            params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.setMargins(0, 0, Comm.dip2px(mContext, 8), 0);
            final TextView text = new TextView(mContext);
            final int t = i;
            text.setText(p.getPname());
            text.setBackgroundResource(R.drawable.tb_year_buy_item_text);
            text.setTextColor(Color.parseColor("#40b2b3"));
            text.setTag(t);
            text.setOnClickListener(this);
            textViewList.add(text);
            linearLayout.addView(text, params1);
            i++;
            // Any integer mod 1 is 0, so a row is closed after every tag and each specification
            // sits on its own row.
            if (i % 1 == 0 && i != 0) {
                // 已经达到最大列数，换行来显示
                fenlei.addView(linearLayout);
                linearLayout = null;
            }
            list.add(text);
        }
        // Adds a row that was started but not yet closed by the loop.
        if (linearLayout != null) {
            fenlei.addView(linearLayout);
        }

        Glide.with(mContext).asBitmap().load(productAction.getPpath2())
                .centerCrop().transform(new GlideCircleTransform(mContext)).into(ImgShow);
        totalPrice.setText(productAction.getPprice());

        // Replays the default through onClick so stock, limit, cap and price update as if the user
        // had tapped it. SelectIndex must be a valid index into the specification list.
        if (SelectIndex >= 0 && Count > 0) {
            onClick(textViewList.get(SelectIndex));
        }

    }

    /**
     * Resets every tag to the unselected style, then highlights the tapped one and reads its index
     * back from the tag set in Run.
     */
    @Override
    public void onClick(View view) {
        for (TextView text : list) {
            text.setBackgroundResource(R.drawable.tb_year_buy_item_text);
            text.setTextColor(Color.parseColor("#40b2b3"));
        }
        TextView t = (TextView) view;
        SelectIndex = Integer.parseInt(view.getTag().toString());
        t.setTextColor(Color.parseColor("#ffffff"));
        t.setBackgroundResource(R.drawable.tb_year_buy_item_text_select);

        String num = productAction.getPspecification().get(SelectIndex).getPnum();//库存
        int maxCount;
        String showNum;
        // An empty stock string means no stock figure: maxCount becomes -1 and "stock plentiful"
        // is shown. Any other value is parsed as an integer.
        if (num.equals("")) {
            maxCount = -1;
            showNum = "库存充足";
        } else {
            showNum = "库存" + num + "件";
            maxCount = Integer.parseInt(num);
        }
        gMaxcount.setText(showNum);
        gSelect.setText("已选:\"" + productAction.getPspecification().get(SelectIndex).getPname() + "\"");
        Log.i("MaxCount", String.valueOf(maxCount));

        String limitNum = productAction.getPspecification().get(SelectIndex).getLimitNum();
        // 有限购数量时以库存与限购数量中较小者为上限
        if (!limitNum.equals("0") && !limitNum.equals("")) {
            int limit = Integer.parseInt(limitNum);
            // A limit replaces the cap when stock is empty or non-positive, or when the limit is
            // lower. Examples: stock 5 with limit 3 gives 3, empty stock with limit 2 gives 2, and
            // stock 2 with limit 10 keeps 2.
            if (maxCount <= 0 || limit < maxCount) {
                maxCount = limit;
            }
            String limitTip = "本产品限购" + limitNum + "份";
            gPrdouct.setText(limitTip);
        } else {
            gPrdouct.setText("");
        }


        // A positive cap clamps Count, so Count 5 becomes 3 under a cap of 3. Otherwise the cap is
        // set to 100000000.
        if (maxCount > 0) {
            if (Count > maxCount) {
                Count = maxCount;
            }
            MaxCount = maxCount;
        } else {
            MaxCount = 100000000;
        }

        UpdatePrice();
        goumaiCount.setText(String.valueOf(Count));


    }



    /**
     * Both calls get an index into getPspecification and the quantity: Select comes from the
     * confirm button and Pay from the pay button.
     */
    public interface GoumaiListenr{
        void Select(int SelectIndex,int Count);
        void Pay(int SelectIndex,int Count);
    }



}
