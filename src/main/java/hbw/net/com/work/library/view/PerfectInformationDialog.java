/*
 * Dialog that lists YanpiaoAction entries in a vertical RecyclerView through
 * PerfectInformationAdapter and closes when its submit view is tapped.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import hbw.net.com.work.Filds.YanpiaoAction;
import hbw.net.com.work.R;
import hbw.net.com.work.view.Adapter.PerfectInformationAdapter;

import java.util.List;

public class PerfectInformationDialog extends Dialog {
    private Context mContext;
    private LinearLayout submit;
    private RecyclerView recycler;
    private PerfectInformationAdapter informationAdapter;
    public interface UpdateItemListener{
        void Click(int position);
    }
    public PerfectInformationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PerfectInformationDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor sets mContext and the layout whose views initView looks up.
     */
    public PerfectInformationDialog(Context context){
        super(context,R.style.DialogTheme);
        mContext = context;
        setContentView(R.layout.perfect_nformation_dialog);
    }
    /**
     * Binds the list and the submit button but does not show the dialog, so the caller must call
     * show() afterwards. Each call creates a fresh adapter holding the given data.
     */
    public void initView(List<YanpiaoAction> yanpiaoActions){
        recycler = findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        informationAdapter = new PerfectInformationAdapter(mContext);
        informationAdapter.setData(yanpiaoActions);
        recycler.setAdapter(informationAdapter);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PerfectInformationDialog.this.dismiss();
            }
        });
    }
}
