/*
 * Builds the list from the static C.regionNewActions: it takes the city whose rid equals
 * C.qiuGridAction's rid, and keeps only that city's entries of type "2". The titles go to the
 * adapter and the entries go to rbodyBeans in the same order, so a list position is also an index
 * into rbodyBeans. Both click handlers share state through the static C fields: a list tap writes
 * C.qiuRegion, and the bind button reads it. Call initView after construction, because only
 * initView fills and shows the dialog.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.view.Main.BindViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换年票：the annual-pass kinds (type "2") of the current city. Tapping one makes it the current
 * region (C.qiuRegion, stored as "LocationBody") and posts "city"; "绑定年票" opens BindViewActivity
 * on the current region, or on the city's first kind when none is chosen.
 */
public class BindDialog extends Dialog {
    private Context mContext;
    /**
     * Index i here matches row i of the adapter. initView appends to this list and nothing clears
     * it.
     */
    private final List<RegionV5.RbodyBean> rbodyBeans = new ArrayList<>();

    public BindDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        // The layout is set in the constructor so that the findViewById calls in initView find the
        // list and buttons.
        setContentView(R.layout.bind_dialog);
    }

    /**
     * Fills the list and shows the dialog.
     */
    public void initView() {
        List<String> titles = new ArrayList<>();
        // When C.regionNewActions is null the list stays empty, and the bind button can only use
        // C.qiuRegion or send no extras.
        if (C.regionNewActions != null) {
            for (RegionV5 regionV5 : C.regionNewActions) {
                // C.qiuGridAction is dereferenced for every city, so it must be non-null whenever
                // C.regionNewActions has entries.
                if (!regionV5.getRid().equals(C.qiuGridAction.getRid())) continue;
                for (RegionV5.RbodyBean rbodyBean : regionV5.getRbody()) {
                    if (rbodyBean.getType().equals("2")) {
                        rbodyBeans.add(rbodyBean);
                        titles.add(rbodyBean.getPtitle());
                    }
                }
            }
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Serializing to JSON and parsing back makes C.qiuRegion a new object built from
                // the entry, not the list element itself.
                C.qiuRegion = JSON.parseObject(JSON.toJSONString(rbodyBeans.get(i)), RegionV5.RbodyBean.class);
                // C.qiuRegion is set and stored before the dialog closes and "city" is posted, so
                // subscribers to that event already see the new region.
                C.storage.Set("LocationBody", C.qiuRegion).commit();
                dismiss();
                EventBus.getDefault().post(new MainEvent("city"));
            }
        });
        findViewById(R.id.bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If C.qiuRegion is set, it is used. Otherwise the first listed kind is used, so
                // for kinds [A, B] that is A. If both are absent, the activity starts with no
                // "title" or "rid" extras.
                RegionV5.RbodyBean region = C.qiuRegion != null ? C.qiuRegion : rbodyBeans.isEmpty() ? null : rbodyBeans.get(0);
                Intent intent = new Intent(mContext, BindViewActivity.class);
                if (region != null) {
                    intent.putExtra("title", region.getPtitle());
                    intent.putExtra("rid", region.getRid());
                }
                // The dialog is dismissed before the activity starts.
                dismiss();
                mContext.startActivity(intent);
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }
}
