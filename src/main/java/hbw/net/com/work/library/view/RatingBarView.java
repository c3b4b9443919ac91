/*
 * Shows a row of tappable star images and reports the chosen rating. Callers set the star count
 * and the starting rating, then call Run, which builds one ImageView per star, tags each with its
 * index and applies the starting rating by calling onClick itself. Every later tap lights stars 0
 * through the tapped index and passes index plus one to the listener.
 */
package hbw.net.com.work.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hbw.net.com.work.R;

import java.util.ArrayList;
import java.util.List;

public class RatingBarView extends LinearLayout implements View.OnClickListener{

    private Context mContext;
    /**
     * Stars in display order, so a star's list index equals the tag Run gives it.
     */
    private List<ImageView> imageViewList=new ArrayList<>();
    private int maxXing=0;
    private int meXing=0;

    public void setItemViewChangeListner(ItemViewChangeListner itemViewChangeListner) {
        this.itemViewChangeListner = itemViewChangeListner;
    }

    private ItemViewChangeListner itemViewChangeListner;
    public RatingBarView(Context context) {
        super(context);
        mContext=context;
        initView();
    }
    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;

    }
    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
    }
    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext=context;
    }

    private void initView() {

    }

    public void setMaxXing(int maxXing) {
        this.maxXing = maxXing;
    }
    public void setMind(int mind){
        this.meXing=mind;
    }

    /**
     * Each call appends maxXing more stars to both the list and the layout; nothing already there
     * is removed.
     */
    public void  Run(){
        for(int i=0;i<maxXing;i++){
            ImageView im=new ImageView(mContext);
            im.setImageResource(R.mipmap.tb_xingxing);
            LayoutParams layoutParams=new LayoutParams((int)mContext.getResources().getDimension(R.dimen.dp_13),
                    (int)mContext.getResources().getDimension(R.dimen.dp_12));
            layoutParams.setMargins(0,0,(int)mContext.getResources().getDimension(R.dimen.dp_4),0);
            im.setLayoutParams(layoutParams);
            im.setTag(i);
            im.setClickable(true);
            im.setOnClickListener(this);
            imageViewList.add(im);
            addView(im);
        }
        // meXing must be from 1 to maxXing, since 0 gives get(-1), which throws. With maxXing 5
        // and meXing 3 this selects the star tagged 2, lighting three stars and reporting 3 if a
        // listener is already set.
        onClick(imageViewList.get(meXing-1));
    }

    @Override
    public void onClick(View v) {
        int i=(int)v.getTag();
        for(ImageView star:imageViewList){
            star.setImageResource(R.mipmap.tb_xingxing);
        }
        // Inclusive bound: tapping tag 2 lights stars 0, 1 and 2.
        for(int ii=0;ii<=i;ii++){
            imageViewList.get(ii).setImageResource(R.mipmap.tb_xingxing_btn);
        }
        if(itemViewChangeListner!=null){
            // The listener gets a 1-based rating.
            itemViewChangeListner.RatingBar(i+1);
        }
    }
    public interface  ItemViewChangeListner{
        void RatingBar(int i);
    }
}
