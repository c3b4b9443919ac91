/*
 * Dialog that lists NoticeQh items in a RecyclerView with sticky headers, split into entries whose
 * getIbind is "1" and all others. initView wires up the list, the adapter and the submit button,
 * shows the dialog, and after a 300 ms delay feeds the two groups to the adapter and refreshes it.
 * Picking an item notifies the listener and closes the dialog.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import hbw.net.com.work.Filds.NoticeQh;
import hbw.net.com.work.R;
import hbw.net.com.work.view.Adapter.NoticeQhAdpter;

import java.util.ArrayList;
import java.util.List;

public class NoticeQhDialog extends Dialog {
    private Context mContext;
    private NoticeQhAdpter noticeQhAdpter;
    private LinearLayout submit;
    private RecyclerView recycler;
    private OnItemClickLitener onItemClickLitener;
    public interface OnItemClickLitener
    {
        void Click(NoticeQh item);
    }

    public NoticeQhDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NoticeQhDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Only this constructor sets mContext and the layout whose views initView looks up.
     */
    public NoticeQhDialog(Context context){
        super(context,R.style.DialogTheme);
        mContext = context;
        setContentView(R.layout.notice_qh_dialog);
    }
    public void initView(List<NoticeQh> data){
        recycler = findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        noticeQhAdpter = new NoticeQhAdpter(mContext);
        // The item is forwarded first and the dialog dismissed afterwards, so the listener runs
        // while the dialog is still showing.
        noticeQhAdpter.setmOnItemClickLitener(new NoticeQhAdpter.OnItemClickLitener() {
            @Override
            public void onItemClick(NoticeQh g) {
                if(onItemClickLitener!=null){
                    onItemClickLitener.Click(g);
                }
                NoticeQhDialog.this.dismiss();
            }
        });
        final List<NoticeQh> ybind = new ArrayList<>();
        final List<NoticeQh> nobind = new ArrayList<>();
        for(NoticeQh notice:data){
            // equals is called on getIbind(), so a null value throws NullPointerException; any
            // value other than "1" goes into nobind.
            if(notice.getIbind().equals("1")){
                ybind.add(notice);
            }else{
                nobind.add(notice);
            }
        }
        recycler.setAdapter(noticeQhAdpter);
        // The decoration reads its header data from the same adapter instance the RecyclerView
        // displays.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(noticeQhAdpter);
        recycler.addItemDecoration(headersDecor);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeQhDialog.this.dismiss();
            }
        });
        // The dialog appears with an empty adapter; the items arrive in the delayed task below.
        show();
        // new Handler() binds to the calling thread's Looper, so initView must run on a thread
        // that has one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Bound entries are added before unbound ones through separate adapter methods,
                // and then a single notifyDataSetChanged refreshes the list.
                if(ybind.size()>0){
                    for(NoticeQh notice:ybind){
                        noticeQhAdpter.AddBind(notice);
                    }
                }
                if(nobind.size()>0){
                    for(NoticeQh notice:nobind){
                        noticeQhAdpter.AddNot(notice);
                    }
                }
                noticeQhAdpter.notifyDataSetChanged();
            }
        },300);
    }
}
