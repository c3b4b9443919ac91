/*
 * Builds a horizontal bottom bar of equal-weight buttons from a list of IndexButton entries and
 * tracks which one is selected in Index. The list must be set with setButton or add before Run,
 * which creates the views and fills linearLayouts and rundViews. setPosition, setAnimation and
 * notifyDataSetChanged read those lists by position, so they need Run first. The button list and
 * the two view lists must stay the same length. Types 1 and 2 show an icon above a label and type
 * 3 a larger bare icon. Each button also gets a small hidden dot that notifyDataSetChanged shows
 * when the entry's count is positive.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hbw.net.com.work.Filds.IndexButton;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;

import java.util.ArrayList;
import java.util.List;

public class IndexButtonView extends RelativeLayout implements View.OnClickListener {
    private Context mContext ;
    private List<IndexButton> indexButton ;
    private List<LinearLayout> linearLayouts ;
    /**
     * Position of the selected button; it starts at 0 and is written by setPosition even when the
     * position is out of range.
     */
    public int Index ;
    private OnViewItemClickListener onViewItemClickListener ;
    public void addOnViewItemClickListener(OnViewItemClickListener l){
        onViewItemClickListener = l ;
    }
    public IndexButtonView(Context context) {
        this(context,null);
    }
    /**
     * One dot view per button in build order; Run replaces this list.
     */
    private List<View> rundViews = new ArrayList<>();

    public void setButton(List<IndexButton> n){
        this.indexButton = n ;
    }

    public void add(IndexButton b){
        this.indexButton.add(b);
    }

    public IndexButton get(int i){
        return this.indexButton.get(i) ;
    }

    /**
     * Acts only when the button at Index is type 2: plays its start frame animation when b is
     * true, otherwise its end animation. Both drawables must be AnimationDrawable resources or the
     * cast fails.
     */
    public void setAnimation(int Type , boolean b) {
        int i = 0 ;
        for (LinearLayout linearLayout : linearLayouts) {
            IndexButton button = indexButton.get(i) ;
            if (button.getType() == 2) {
                if(Index == i){
                    ImageView image = (ImageView) linearLayout.getChildAt(0);
                    if (b){
                        image.setImageResource(R.drawable.index_start_animation);
                    }else{
                        image.setImageResource(R.drawable.index_end_animation);
                    }
                    AnimationDrawable animationDrawable = (AnimationDrawable) image.getDrawable();
                    animationDrawable.start();
                    animationDrawable.setOneShot(true);
                }
            }
            i ++ ;
        }
    }
    
    public IndexButtonView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public IndexButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context ;
        indexButton = new ArrayList<>() ;
    }

    @Override
    public void onClick(View view) {
        int id = (int) view.getTag();
        Log.i("IndexButtonView",String.valueOf(id));
        // A second tap on the first button while it is already selected calls topIdn(0) instead of
        // reselecting. Any other tap, including a repeat tap on another button, runs setPosition
        // and fires Selected again.
        if (Index == id && id == 0){
            if(onViewItemClickListener != null)
                onViewItemClickListener.topIdn(0);
        }else {
            setPosition(id);
        }
    }

    /**
     * clear() drops any earlier bar so repeated Run calls do not stack rows. Each button's tag j
     * equals its index in indexButton, linearLayouts and rundViews, which onClick and setPosition
     * rely on.
     */
    public void Run(){
        linearLayouts = new ArrayList<>() ;
        rundViews = new ArrayList<>() ;
        clear() ;
        int j = 0 ;
        LinearLayout rootLine = new LinearLayout(mContext);
        rootLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        rootLine.setOrientation(LinearLayout.HORIZONTAL);
        for(IndexButton b : indexButton){
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if(b.getType() == 1){
                linearLayout.setLayoutParams(layoutParams2);
                linearLayout.addView(mkIcon(b));
                linearLayout.addView(mkText(b));
                linearLayout.setClickable(true);
                linearLayout.setOnClickListener(this);
                linearLayout.setTag(j);
            }
            if(b.getType() == 2){
                linearLayout.setLayoutParams(layoutParams2);
                linearLayout.addView(mkIcon(b));
                linearLayout.addView(mkText(b));
                linearLayout.setClickable(true);
                linearLayout.setOnClickListener(this);
                linearLayout.setTag(j);
            }
            if(b.getType() == 3){
                linearLayout.setLayoutParams(layoutParams2);
                linearLayout.addView(mkIcon3(b));
                linearLayout.setClickable(true);
                linearLayout.setOnClickListener(this);
                linearLayout.setTag(j);
            }
            linearLayouts.add(linearLayout) ;
            relativeLayout.addView(linearLayout);

            // The dot is a 6 dp square centered horizontally at the top of its cell; it is added
            // after the button so it draws above it.
            RelativeLayout.LayoutParams layparams = new RelativeLayout.LayoutParams((int)mContext.getResources().getDimension(R.dimen.dp_6),(int)mContext.getResources().getDimension(R.dimen.dp_6));
            View view = new View(mContext);
            layparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.setLayoutParams(layparams);
            view.setBackgroundResource(R.drawable.index_button_round);
            view.setVisibility(View.GONE);
            relativeLayout.addView(view) ;
            rundViews.add(view);
            rootLine.addView(relativeLayout,layoutParams) ;
            j++;
        }
        addView(rootLine);
    }
    public void notifyDataSetChanged(){
        // Iterates over indexButton but indexes rundViews, so buttons added after Run need another
        // Run before this call. A positive count shows the dot with the Comm.moveFrontBg
        // animation; otherwise the animation is cleared and the dot hidden.
        for (int i = 0 ; i < indexButton.size() ; i++){
            if (indexButton.get(i).getCount() > 0){
                Comm.moveFrontBg(rundViews.get(i),0,mContext.getResources().getDimension(R.dimen.dp_8),0,mContext.getResources().getDimension(R.dimen.dp_4),0);
                rundViews.get(i).setVisibility(View.VISIBLE);
            }else{
                rundViews.get(i).clearAnimation();
                rundViews.get(i).setVisibility(View.GONE);
            }
        }
    }
    public void setPosition(int i){
        Index = i ;
        // Each type 1 or type 2 button is reset to its normal image and grey label, with type 2
        // icons back at 22 dp and their label shown, before the chosen one is styled. Type 3
        // buttons are never restyled, but selecting one still fires Selected.
        if (i < linearLayouts.size() && i >= 0){
            int j=0 ;
            for (LinearLayout linearLayout : linearLayouts){
                IndexButton button = indexButton.get(j) ;
                if(button.getType() == 1){
                    ImageView image = (ImageView) linearLayout.getChildAt(0);
                    TextView text1 = (TextView) linearLayout.getChildAt(1);
                    text1.setTextColor(Color.parseColor("#9fa0a0"));
                    image.setImageResource(button.getImg());
                }
                if(button.getType() == 2){
                    ImageView image = (ImageView) linearLayout.getChildAt(0);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Comm.dip2px(mContext,22),  Comm.dip2px(mContext,22));
                    image.setLayoutParams(layoutParams);
                    TextView text1 = (TextView) linearLayout.getChildAt(1);
                    text1.setTextColor(Color.parseColor("#9fa0a0"));
                    text1.setVisibility(View.VISIBLE);
                    image.setImageResource(button.getImg());
                }
                j++ ;
            }
            IndexButton button = indexButton.get(i) ;
            if(button.getType() == 1){
                LinearLayout linearLayout = linearLayouts.get(i);
                ImageView image = (ImageView) linearLayout.getChildAt(0);
                image.setImageResource(button.getSelect_img());
                TextView text1 = (TextView) linearLayout.getChildAt(1);
                text1.setTextColor(Color.parseColor("#000000"));
            }
            if(button.getType() == 2){
                LinearLayout linearLayout = linearLayouts.get(i);
                ImageView image = (ImageView) linearLayout.getChildAt(0);
                // A selected type 2 button grows its icon from 22 dp to 36 dp and hides its label.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Comm.dip2px(mContext,36),  Comm.dip2px(mContext,36));
                image.setImageResource(button.getSelect_img());
                image.setLayoutParams(layoutParams);
                TextView text1 = (TextView) linearLayout.getChildAt(1);
                text1.setVisibility(View.GONE);
            }
            if(onViewItemClickListener != null){
                onViewItemClickListener.Selected(i,button);
            }
        }
    }

    /**
     * A 22 dp square icon with a 2 dp bottom margin, used for type 1 and type 2 buttons;
     * setPosition expects it as child 0.
     */
    private ImageView mkIcon(IndexButton b){
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(  Comm.dip2px(mContext,22),  Comm.dip2px(mContext,22));
        imageView.setImageResource(b.getImg());
        layoutParams.setMargins(0,0,0,Comm.dip2px(mContext,2));
        imageView.setLayoutParams(layoutParams);
        return imageView ;
    }
    /**
     * A 42 dp square icon for type 3 buttons, with no label beneath it.
     */
    private ImageView mkIcon3(IndexButton b){
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(  Comm.dip2px(mContext,42),  Comm.dip2px(mContext,42));
        imageView.setImageResource(b.getImg());
        layoutParams.setMargins(0,0,0,Comm.dip2px(mContext,2));
        imageView.setLayoutParams(layoutParams);
        return imageView ;
    }
    private TextView mkText(IndexButton b){
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setText(b.getText());
        textView.setTextColor(Color.parseColor("#9fa0a0"));
        // The 11 sp size is converted with Comm.sp2px and applied in pixel units, so the converted
        // value is used as is. This label is child 1, which setPosition reads.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(mContext,11));
        textView.setLayoutParams(layoutParams);
        return textView ;
    }
    public void clear(){
        removeAllViews() ;
    }
    public interface OnViewItemClickListener {
        void Selected(int  position , IndexButton m) ;
        void topIdn(int  position) ;
    }


}
