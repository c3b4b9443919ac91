/*
 * Builds a horizontal tab bar from a list of IndexButton entries. Each entry becomes an
 * equal-width cell holding an image, a label, and a small dot that is shown only when the entry's
 * count is non-zero. Run creates the cells and fills three parallel lists (images, labels, dots)
 * in the same order as the data list, and notifyDataSetChanged, setPosition and onClick all index
 * those lists by that position. A tap passes the cell's index to setPosition, which restyles the
 * old and new cells, records the new index and notifies the listener, so Run must come before the
 * other index-based calls.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hbw.net.com.work.Filds.IndexButton;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;

import java.util.ArrayList;
import java.util.List;

public class IndexButtonView2 extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    /**
     * Data list shared by Run, notifyDataSetChanged and setPosition; setButton stores the given
     * list itself, so later add calls write into that same list object.
     */
    private List<IndexButton> indexButton;
    private List<ImageView> imageViews = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Count-dot views, one per entry, in the same order as indexButton and the other two view
     * lists.
     */
    private List<View> rundViews = new ArrayList<>();
    public interface OnViewItemClickListener{
        void Selected(int position, IndexButton indexButton);
    }
    private IndexButtonView.OnViewItemClickListener onViewItemClickListener;

    public IndexButtonView2(Context context) {
        this(context,null);
    }

    public IndexButtonView2(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    /**
     * Position of the currently highlighted cell; -1 means none yet, so the first setPosition call
     * skips the restore step for a previous cell.
     */
    public int Index = -1;
    public IndexButtonView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        indexButton = new ArrayList<>();
    }

    public void addOnViewItemClickListener(IndexButtonView.OnViewItemClickListener l){
        onViewItemClickListener = l;
    }
    /**
     * Replaces the data reference only; no cells change until Run is called.
     */
    public void setButton(List<IndexButton> newdata){
        indexButton = newdata;
    }
    public void add(IndexButton indexButton1){
        indexButton.add(indexButton1);
    }
    public IndexButton get(int i){
        return indexButton.get(i);
    }
    @Override
    public void onClick(View view) {
        // The tag is the Integer index Run stored on the cell, so it matches positions in the data
        // list and in the three view lists.
        int id = (int)view.getTag();
        Log.i("IndexButtonView", String.valueOf(id));
        setPosition(id);
    }
    /**
     * Only the three view lists are reset here; cells added by an earlier Run stay as children
     * until clear() removes them, so a rebuild takes clear() followed by Run.
     */
    public void Run(){
        imageViews.clear();
        textViews.clear();
        rundViews.clear();
        int i = 0;
        for(IndexButton indexButton2:indexButton){
            RelativeLayout relativeLayou = new RelativeLayout(mContext);
            // Width 0 with weight 1 gives every cell an equal share of the bar, e.g. four entries
            // get a quarter of the width each.
            LayoutParams params = new LayoutParams(0,LayoutParams.MATCH_PARENT,1);
            LinearLayout linear = new LinearLayout(mContext);
            // White strip of dp_45 height pinned to the cell bottom; it is added first so the
            // image and label added later draw over it.
            RelativeLayout.LayoutParams layparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp_45));
            layparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            linear.setLayoutParams(layparams);
            linear.setBackgroundColor(Color.parseColor("#ffffff"));
            linear.setOrientation(LinearLayout.VERTICAL);
            linear.setGravity(Gravity.CENTER);
            relativeLayou.addView(linear);
            ImageView imageView = new ImageView(mContext);
            // The image starts as getImg(); setPosition later switches it between getImg and
            // getSelect_img.
            RelativeLayout.LayoutParams imgLayout = new RelativeLayout.LayoutParams((int)getResources().getDimension(R.dimen.dp_75),(int)getResources().getDimension(R.dimen.dp_100));
            imgLayout.addRule(RelativeLayout.CENTER_VERTICAL);
            imgLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imgLayout.setMargins(0,0,0,(int)getResources().getDimension(R.dimen.dp_5));
            imageView.setImageResource(indexButton2.getImg());
            imageView.setLayoutParams(imgLayout);
            relativeLayou.addView(imageView);
            imageViews.add(imageView);
            TextView textView = new TextView(mContext);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            textParams.setMargins(0,0,0,(int)getResources().getDimension(R.dimen.dp_5));
            textView.setText(indexButton2.getText());
            textView.setTextColor(Color.parseColor("#9FA0A0"));
            // Comm.sp2px converts 12 sp to pixels, which is why the size is passed with the
            // COMPLEX_UNIT_PX unit.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(mContext,12));
            textView.setLayoutParams(textParams);
            relativeLayou.addView(textView);
            textViews.add(textView);


            RelativeLayout.LayoutParams layparam = new RelativeLayout.LayoutParams((int)mContext.getResources().getDimension(R.dimen.dp_6),(int)mContext.getResources().getDimension(R.dimen.dp_6));

            View round = new View(mContext);
            layparam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            round.setLayoutParams(layparam);
            round.setBackgroundResource(R.drawable.index_button_round);
            // A zero count starts the dot hidden; notifyDataSetChanged updates its visibility
            // later.
            if(indexButton2.getCount() == 0){
               round.setVisibility(View.GONE);
            }
            relativeLayou.addView(round);
            rundViews.add(round);




            relativeLayou.setLayoutParams(params);
            relativeLayou.setClickable(true);
            relativeLayou.setOnClickListener(this);
            // The loop index becomes the tag that onClick reads back.
            relativeLayou.setTag(i);
            addView(relativeLayou);
            i++;
        }
    }
    /**
     * Re-reads each entry's count and shows or hides the matching dot. It indexes rundViews by
     * data position, so the data list must not have grown since the last Run, or get(i) throws
     * IndexOutOfBoundsException.
     */
    public void notifyDataSetChanged(){
        for(int i = 0;i<indexButton.size();i++){
            if(indexButton.get(i).getCount()>0){
                // For a positive count, the dot is passed to Comm.moveFrontBg with the dp_10 and
                // dp_25 dimensions and then made visible.
                Comm.moveFrontBg(rundViews.get(i),0,mContext.getResources().getDimension(R.dimen.dp_10),0,mContext.getResources().getDimension(R.dimen.dp_25),0);
                rundViews.get(i).setVisibility(View.VISIBLE);
            }else{
                // Any animation on the dot is cleared before it is hidden.
                rundViews.get(i).clearAnimation();
                rundViews.get(i).setVisibility(View.GONE);
            }
        }
    }
    /**
     * Selecting the current position again returns at once, so the listener fires only on a
     * change. Both images are cast to AnimationDrawable, so the getImg and getSelect_img resources
     * used here must be animation drawables, or the cast throws ClassCastException.
     */
    public void setPosition(int position){
        if(Index==position) return;
        if(Index>=0){
            //先把已显示的清除
            textViews.get(Index).setTextColor(Color.parseColor("#9FA0A0"));
            // The old cell gets grey text and its getSelect_img resource, whose animation is
            // started and set to play once.
            imageViews.get(Index).setImageResource(indexButton.get(Index).getSelect_img());
            AnimationDrawable animationDrawable1 = (AnimationDrawable) imageViews.get(Index).getDrawable();
            animationDrawable1.start();
            animationDrawable1.setOneShot(true);
        }
        // The new cell gets black text and its getImg resource, played once the same way; Index is
        // updated before the listener is told.
        textViews.get(position).setTextColor(Color.parseColor("#000000"));
        imageViews.get(position).setImageResource(indexButton.get(position).getImg());
        AnimationDrawable animationDrawable2 = (AnimationDrawable) imageViews.get(position).getDrawable();
        animationDrawable2.start();
        animationDrawable2.setOneShot(true);
        Index = position;
        if(onViewItemClickListener!=null){
            onViewItemClickListener.Selected(position,indexButton.get(position));
        }
    }
    /**
     * Removes the cells but leaves the three view lists, the data and Index unchanged.
     */
    public void clear(){
        removeAllViews();
    }
}
