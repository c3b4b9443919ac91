/*
 * Shows a drawable as its background with a centered text label and resizes itself to the
 * drawable's proportions. MyInit reads the icon, text color, title and sizing mode from the
 * uiButton styled attributes. It then waits for the first global layout so that the measured width
 * and height are known. initView runs once at that point: it sets the background, adjusts the
 * layout params for the chosen mode and adds the label.
 */
package table.net.hjf.View.UiView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.R;

public class UiButton extends LinearLayout{
    private final String TAG = "UiButton";
    //resource
    private int ResourceId;
    private String Type;
    private String Title;
    private int color;
    private int width;
    private int height;
    private Context mContext;

    private int RseouWidth;
    private int ResouHeight;
    private float bfb;

    public UiButton(Context context) {
        super(context);
        mContext = context;
    }

    public UiButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        MyInit(attrs);
    }

    public UiButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        MyInit(attrs);
    }

    private void MyInit(AttributeSet attrs) {
        //Paser
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.uiButton);
        // Styleable indexes 0 to 3 are read as icon, title, color and mode. A missing icon falls
        // back to tb_icon_btn, a missing title to an empty string, and a missing mode to "wrap".
        ResourceId = ta.getResourceId(0, R.mipmap.tb_icon_btn);

        color = ta.getColor(2, ContextCompat.getColor(mContext,R.color.gload_bg));

        Title = ta.getString(1);
        if (Title==null){
            Title="";
        }

        Type=ta.getString(3);
        if (Type==null){
            Type="wrap";
        }


        ViewTreeObserver vto2 = getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before layout, getWidth and getHeight return 0, which is why the sizes are read
                // inside this callback.
                width = getWidth();
                height = getHeight();
                ViewTreeObserver obs = getViewTreeObserver();
                // The listener removes itself before initView runs, so the label TextView is added
                // only once even though later layouts fire again.
                obs.removeOnGlobalLayoutListener(this);
                initView();

            }
        });
    }

    private void initView() {
        Drawable drawable = ContextCompat.getDrawable(mContext,ResourceId);
        RseouWidth=drawable.getIntrinsicWidth();
        ResouHeight=drawable.getIntrinsicHeight();
        Log.i(TAG,"Width:"+String.valueOf(RseouWidth)+",Height:"+String.valueOf(ResouHeight));
        // bfb is the short side divided by the long side, so it is at most 1; a 200x100 drawable
        // gives 0.5.
        if (RseouWidth>ResouHeight){
            bfb=(float) ResouHeight/RseouWidth;
        }
        else{
            bfb=(float) RseouWidth/ResouHeight;
        }
        setBackground(drawable);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        //强制设置为固定值时
        if (Type.equals("wrap")){
            params.width=RseouWidth;
            params.height= ResouHeight;
        }
        //宽度固定，高度自适应
        if (Type.equals("width_wrap")){
            // This uses the measured width. For a 200x100 drawable (bfb 0.5) and a width of 300,
            // the landscape branch gives a height of 300 * 0.5 = 150, while a 100x200 drawable
            // gives 300 / 0.5 = 600.
            if (ResouHeight>RseouWidth){
                params.height=Math.round(width/bfb);
            }
            else {
                params.height=Math.round(width*bfb);
            }
        }
        //高度固定，宽度自适应
        if (Type.equals("height_wrap")){
            // This mirrors the width case: with a 200x100 drawable and a measured height of 60,
            // the width becomes 60 / 0.5 = 120.
            if (ResouHeight>RseouWidth){
                params.width=Math.round(height*bfb);
            }
            else {
                params.width=Math.round(height/bfb);
            }
        }


        TextView textView = new TextView(mContext);
        textView.setTextColor(color);
        textView.setText(Title);
        LinearLayout.LayoutParams params1 = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setGravity(Gravity.CENTER);
        addView(textView,params1);

        setClickable(true);
    }
}
