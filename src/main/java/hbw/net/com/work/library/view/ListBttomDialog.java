/*
 * Bottom-anchored action-sheet dialog. Callers queue BttomAction entries with Add, then showOpen
 * turns them into tappable full-width text rows separated by thin dividers and shows the dialog. A
 * tapped row hands its entry to the registered listener, and a separate cancel view dismisses the
 * dialog. Only the one-argument constructor sets mContext and builds the layout, and showOpen
 * relies on both.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import hbw.net.com.work.Filds.BttomAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;

import java.util.ArrayList;
import java.util.List;

public class ListBttomDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    /**
     * Actions in display order; nothing removes entries, so they accumulate across showOpen calls.
     */
    private List<BttomAction> list = new ArrayList<>();
    public interface onItemButtomListenr{
        void Click(BttomAction data);
    }
    private onItemButtomListenr onItemButtomListenr;
    public ListBttomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ListBttomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public ListBttomDialog(Context context){
        this(context, R.style.DialogTheme);
        mContext = context;
        initView();
    }

    /**
     * Inflates the sheet layout, then pins the window to the bottom of the screen at full width
     * and content height, using the menu animation style.
     */
    private void initView() {
        View view = View.inflate(mContext, R.layout.list_bttom_dialog, null);
        setContentView(view);
        //Window是 dialog 的属性
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListBttomDialog.this.dismiss();
            }
        });
    }
    public void Add(BttomAction data){
        list.add(data);
    }
    /**
     * Clears line_ar and rebuilds one row per action, so repeated calls do not duplicate rows. A
     * divider follows a row only while i is still below the list size, e.g. three actions give
     * three rows and two dividers, with none after the last row.
     */
    public void showOpen(){
        LinearLayout line_ar = findViewById(R.id.line_ar);
        line_ar.removeAllViews();
        int i = 0;
        for(BttomAction data:list) {
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp_50));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setText(data.getTitle());
            textView.setTextColor(Color.parseColor("#007aff"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(mContext,16));
            // The row carries its BttomAction, so onClick can recover the entry without an index.
            textView.setTag(data);
            textView.setOnClickListener(this);
            line_ar.addView(textView);
            i++;
            if(i<list.size()){
                View view  = new View(mContext);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
                view.setLayoutParams(layoutParams1);
                view.setBackgroundColor(Color.parseColor("#AAAAAA"));
                line_ar.addView(view);
            }
        }
        show();
    }

    public void setOnItemButtomListenr(ListBttomDialog.onItemButtomListenr onItemButtomListenr) {
        this.onItemButtomListenr = onItemButtomListenr;
    }

    /**
     * Forwards the tapped action; the dialog stays open, so the listener decides whether to
     * dismiss it.
     */
    @Override
    public void onClick(View v) {
        BttomAction data = (BttomAction) v.getTag();
        if(onItemButtomListenr!=null){
            onItemButtomListenr.Click(data);
        }
    }
}
