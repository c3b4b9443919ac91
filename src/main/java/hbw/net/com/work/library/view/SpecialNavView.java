/*
 * Horizontally scrolling tab strip: each IndexGrid becomes a clickable two-line item, and one
 * background view slides under the selected item. setData stores the list and Run rebuilds
 * everything: the pointer view goes into rLayout first, so the row of items added after it draws
 * on top, then items get a fixed width and the saved selection is applied again. Selection goes
 * through setPoint, which recolours the texts, moves the pointer and scrolls the strip to centre
 * it; MoveNext moves only the pointer by a fractional offset. width and oldPointLeft are the state
 * these methods share.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hbw.net.com.work.Filds.IndexGrid;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;

import java.util.ArrayList;
import java.util.List;

public class SpecialNavView extends HorizontalScrollView implements View.OnClickListener{
    private Context mContext;
    /**
     * Index of the selected item, kept across Run calls and reapplied by Run.
     */
    private int point=0;
    RelativeLayout rLayout;
    View pointView;
    /**
     * Left position last passed to Comm.moveFrontBg, used as the start of the next move.
     */
    private int oldPointLeft=0;
    private SpecialItemLinter specialItemLinter;
    /**
     * Title texts by item index, in the same order as indexList; textViewList2 holds the subtitles
     * the same way.
     */
    private List<TextView>textViewList1=new ArrayList<>();
    private List<TextView>textViewList2=new ArrayList<>();
    private List<IndexGrid> indexList=new ArrayList<>();
    public interface  SpecialItemLinter{
        void Click(int i);
    }
    public void setSpecialItemLinter(SpecialItemLinter specialItemLinter) {
        this.specialItemLinter = specialItemLinter;
    }

    public SpecialNavView(Context context) {
        this(context,null);
    }
    public SpecialNavView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public SpecialNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        rLayout=new RelativeLayout(mContext);
        addView(rLayout,new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
    }
    public void setData(List<IndexGrid> list){
        indexList=list;
    }
    /**
     * Item width in pixels, set in drawView and used by all pointer and scroll math.
     */
    private int width;
    /**
     * Needs a non-empty list and a saved point that is a valid index into it, since setPoint reads
     * both text lists at that index.
     */
    public void Run(){
        textViewList1.clear();
        textViewList2.clear();
        rLayout.removeAllViews();
        pointInit();
        drawView();
        setPoint(point);
    }
    private void pointInit() {
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams((int)getResources().getDimension(R.dimen.dp_63), (int)getResources().getDimension(R.dimen.dp_23));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0,0,0,(int)getResources().getDimension(R.dimen.dp_4));
        pointView=new View(mContext);
        pointView.setBackgroundResource(R.drawable.special_nav_bg);
        pointView.setLayoutParams(layoutParams);
        rLayout.addView(pointView);
    }
    private void drawView(){
        LinearLayout linearLayoutParent=new LinearLayout(mContext);
        linearLayoutParent.setOrientation(LinearLayout.HORIZONTAL);
        // getWidth() is 0 before layout, which leaves only the 4 dp term. A 720 px view with 1 dp
        // = 2 px gives 180 + 8 = 188 px per item, so a bit under four items fit.
        width=(getWidth()/4)+(Comm.dip2px(mContext,1)*4);
        int n=1;
        for (IndexGrid data:indexList){
            LinearLayout linearLayout=new LinearLayout(mContext);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout linearLayout2=new LinearLayout(mContext);
            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT,1));
            linearLayout2.setOrientation(LinearLayout.VERTICAL);
            linearLayout2.setGravity(Gravity.CENTER);
            TextView textView=mkText(data.getPtitle());
            TextView textView2=mkText2(data.getPname());
            textViewList1.add(textView);
            textViewList2.add(textView2);
            linearLayout2.addView(textView);
            linearLayout2.addView(textView2);
            linearLayout.addView(linearLayout2);
            // True for every item but the last: with 3 items, n = 1 and 2 get a divider and n = 3
            // does not.
            if(indexList.size()>=n+1){
                View divider=new View(mContext);
                divider.setLayoutParams(new LinearLayout.LayoutParams(Comm.dip2px(mContext,1), (int)getResources().getDimension(R.dimen.dp_18)));
                divider.setBackgroundColor(Color.parseColor("#000000"));;
                linearLayout.addView(divider);
            }
            // 0-based index, read back by onClick.
            linearLayout.setTag(n-1);
            linearLayout.setClickable(true);
            linearLayout.setOnClickListener(this);
            linearLayoutParent.addView(linearLayout);
            n++;
        }
        linearLayoutParent.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        rLayout.addView(linearLayoutParent);
    }
    private TextView mkText(String s){
        TextView t=new TextView(mContext);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=Gravity.CENTER;
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_17));
        t.setText(s);
        t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        t.setLayoutParams(layoutParams);
        return t;
    }
    private TextView mkText2(String s){
        TextView t=new TextView(mContext);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=Gravity.CENTER;
        layoutParams.setMargins(0,(int)getResources().getDimension(R.dimen.dp_5),0,0);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_12));
        t.setText(s);
        t.setLayoutParams(layoutParams);
        return t;
    }

    /**
     * i is the fraction of an item width past item point. With width 200 and a 120 px pointer,
     * point 1 and i 0.5 give 40 + 200 + 100 = 340. Neither point nor the text colours change here.
     */
    public void MoveNext(float i, int point){
        int pointMove=(int)(width*i);
        int pointLeft=(width-(int)getResources().getDimension(R.dimen.dp_63))/2+(width*point)+pointMove;
        Comm.moveFrontBg(pointView,oldPointLeft,pointLeft,0,0,400);
        oldPointLeft=pointLeft;
    }
    public void setPoint(int i){
        setPoint(i,true);
    }
    /**
     * With isMove false the texts are recoloured and the strip scrolls, but the pointer and
     * oldPointLeft stay as they are.
     */
    public void setPoint(int i,boolean isMove){
        for (TextView t:textViewList1){
            t.setTextColor(Color.parseColor("#000000"));
        }
        for (TextView t:textViewList2){
            t.setTextColor(Color.parseColor("#000000"));
        }
        // i must index both text lists, or get throws.
        textViewList1.get(i).setTextColor(Color.parseColor("#E50011"));
        textViewList2.get(i).setTextColor(Color.parseColor("#FFFFFF"));
        // pointLeft centres the pointer inside item i, and leftTo scrolls so that pointer sits
        // mid-view. With width 200, a 120 px pointer, a 760 px view and i 2: pointLeft = 40 + 400
        // = 440, leftTo = 440 - 320 = 120.
        int pointLeft=(width-(int)getResources().getDimension(R.dimen.dp_63))/2+(width*i);
        int leftTo=pointLeft-(getWidth()-(int)getResources().getDimension(R.dimen.dp_63))/2;
        if(isMove){
            Comm.moveFrontBg(pointView,oldPointLeft,pointLeft,0,0,400);
            oldPointLeft=pointLeft;
        }
        point=i;
        smoothScrollTo(leftTo,0);
    }
    @Override
    public void onClick(View v) {
            // Tag set in drawView.
            int  j=(int) v.getTag();
            setPoint(j);
            if(specialItemLinter!=null){
                specialItemLinter.Click(j);
            }
    }
}
