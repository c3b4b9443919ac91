/*
 * Shows a paged, searchable list of notices for a region, loaded from the server behind a loading
 * dialog on every request. initView sets up the recycler's pull-to-refresh and load-more, the
 * search field and the first load through reLoad, which clears a badge on MainActivity, sets the
 * title and asks getHttp for page one. getHttp's Type argument chooses the mode: 0 is a first
 * load, 1 is the next page, and 2 is a refresh or search. The calls share indexPage and noticeQh,
 * the region picked in the dialog that getNotice opens, where null means the default region kept
 * in C. A "city" MainEvent from EventBus runs initView again.
 */
package hbw.net.com.work.view.Fragment.Old;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.Filds.Notice;
import hbw.net.com.work.Filds.NoticeQh;
import hbw.net.com.work.R;
import hbw.net.com.work.library.Event.MainEvent;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.StatusBarUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.library.view.NoticeQhDialog;
import hbw.net.com.work.view.Adapter.NoticeAdapter;
import hbw.net.com.work.view.Fragment.BaseFramgent;
import hbw.net.com.work.view.Main.MainActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoticeFragment extends BaseFramgent {


    private NoticeAdapter noticeAdapter;

    private Unbinder unbind;


    @BindView(R.id.search_input)
    EditText searchInput;

    @BindView(R.id.search_btn)
    TextView searchBtn;

    @BindView(R.id.xrecycler)
    XRecyclerView xrecycler;

    @BindView(R.id.not_empty)
    LinearLayout notEmpty;

    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.top_back)
    LinearLayout topBack;

    LoadingDialog loadingDialog;
    /**
     * Set true in every response callback; onShow reloads only once this is true, so showing the
     * fragment before any response has arrived does not start a second request.
     */
    private boolean isFirst = false;
    /**
     * One-based page sent as "Page": types 0 and 2 reset it to 1, type 1 adds one, and a failed
     * load-more takes it back so the same page is asked for again.
     */
    private int indexPage = 1;
    /**
     * Region chosen in the switch dialog; when null, Rname comes from C.qiuGridAction and Rid and
     * the title from C.qiuRegion.
     */
    private NoticeQh noticeQh;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.old_notice_fragment, container, false);
        unbind = ButterKnife.bind(this, rootView);
        // Registration is paired with the unregister in onDestroy, so onEvent can fire only while
        // the fragment exists.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }


    private void initView() {

        topBack.setVisibility(View.GONE);

        StatusBarUtils.setWindowStatusBarColor(mActivity, R.color.main_color);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecycler.setLayoutManager(layoutManager);
        noticeAdapter = new NoticeAdapter(mActivity);
        xrecycler.setAdapter(noticeAdapter);

        // Pull-to-refresh uses type 2 (back to page 1, list replaced on success) and load-more
        // uses type 1 (next page appended).
        xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getHttp(2);
            }

            @Override
            public void onLoadMore() {
                getHttp(1);
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The search button is visible only while the field holds text; the same emptiness
                // test in getHttp picks between list and search requests.
                if (searchInput.getText().toString().equals("")) {
                    searchBtn.setVisibility(View.GONE);
                } else {
                    searchBtn.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reloads page 1 with the current text; returning false
                // leaves the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    getHttp(2);

                }
                return false;
            }
        });


        reLoad();


    }


    @Override
    public void onShow() {


        StatusBarUtils.setWindowStatusBarColor(mActivity, R.color.main_color);

        // Each later showing drops the picked region, so the list goes back to the default region
        // from C.
        if (isFirst) {
            noticeQh = null;
            reLoad();
        }
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // On a "city" event the adapter and listeners are built again and the list reloads for the
        // new region.
        if (event.getmCode().equals("city")) {
            initView();
        }
    }

    /**
     * Needs C.mAcitivy to be a MainActivity, since it is cast without a check; the count of the
     * button at index 1 is set to 0 and the list is notified.
     */
    private void reLoad() {


        ((MainActivity) C.mAcitivy).indexButtonView.get(1).setCount(0);
        ((MainActivity) C.mAcitivy).indexButtonView.notifyDataSetChanged();

        // The title shows the picked region's Ptitle, or the default region's when none is picked.
        topTitle.setText(noticeQh == null ? C.qiuRegion.getPtitle() : noticeQh.getPtitle());

        getHttp(0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //反注册

    }

    /**
     * Builds and sends one paged request and applies the reply in the callback; a new dialog is
     * made per call, so overlapping calls each dismiss their own.
     */
    public void getHttp(final int Type) {

        final LoadingDialog loadingDialog = new LoadingDialog(mActivity);

        loadingDialog.show();

        // With 50 per page, a load-more that returns fewer, such as 12 on page 3, marks the end of
        // the list.
        final int pageSize = 50;
        if (Type == 0) {
            indexPage = 1;
        }
        if (Type == 1) {
            indexPage++;
        }
        if (Type == 2) {
            indexPage = 1;
        }
        Http http = new Http();
        http.AddPost("Rname", noticeQh == null ? C.qiuGridAction.getRname() : noticeQh.getPtitle());

        http.AddPost("Ntype", "2");
        http.AddPost("Size", String.valueOf(pageSize));
        http.AddPost("Page", String.valueOf(indexPage));

        // An empty field sends Uid (an empty string when no user is set) to the list endpoint;
        // otherwise Ntext goes to the search endpoint.
        if (searchInput.getText().toString().equals("")) {
            http.AddPost("Uid", C.userAction != null ? C.userAction.getId() : "");
        } else {
            http.AddPost("Ntext", searchInput.getText().toString());
        }

        // The signature is added after the paging and search fields and before Rid, so moving a
        // field across this line changes which fields exist when Sign() runs.
        http.AddPost("sign", http.Sign());
        http.AddPost("Rid", noticeQh == null ? C.qiuRegion.getRid() : noticeQh.getRid());

        http.MeType = 1;
        http.jsonType = true;
        if (searchInput.getText().toString().equals("")) {
            http.Url(ApiUrl.GetQueryNoticeNewList());
        } else {
            http.Url(ApiUrl.GetSearchNoticeNewList());
        }

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {


                loadingDialog.dismiss();

                isFirst = true;


                // Clearing runs before the null check, so a failed initial load leaves the list
                // empty.
                if (Type == 0) {
                    noticeAdapter.clear();
                    xrecycler.reset();
                }
                if (Type == 2) {
                    xrecycler.reset();
                }
                // A null map means the request failed. Load-more still needs its footer stopped,
                // and indexPage goes back so the same page is requested again.
                if (obj == null) {
                    if (Type == 1) {
                        indexPage--;
                        xrecycler.loadMoreComplete();
                    }
                    Comm.Tip(mActivity, "网络连接问题，请检查网络环境是否良好");
                    return;

                }
                if (obj == null) {
                    Comm.Tip(mActivity, "网络连接问题，请检查网络环境是否良好");
                    return;
                }

                // On code 200 the body string is parsed as an array of Notice; any other code
                // changes the list only for load-more, which is rolled back.
                if (obj.get("code").toString().equals("200")) {
                    List<Notice> o = JSON.parseArray(
                            obj.get("body").toString(),
                            Notice.class);
                    // A refresh clears the old items only once new ones arrived, so a refresh that
                    // fails or returns another code keeps what was shown.
                    if (Type == 2) {
                        noticeAdapter.clear();
                        Comm.Tip(mActivity, "刷新成功");
                    }

                    // The empty placeholder appears only for a first load; an empty refresh or
                    // next page leaves the recycler visible, and after a refresh that means an
                    // empty list.
                    if (o.size() == 0 && Type == 0) {
                        notEmpty.setVisibility(View.VISIBLE);
                        xrecycler.setVisibility(View.GONE);
                    } else {
                        notEmpty.setVisibility(View.GONE);
                        xrecycler.setVisibility(View.VISIBLE);
                        noticeAdapter.AddAll(o);
                        if (Type == 1) {
                            xrecycler.loadMoreComplete();

                            if (o.size() < pageSize)
                                xrecycler.noMoreLoading();
                        }
                    }

                } else if (Type == 1) {
                    // A non-200 reply to load-more undoes the page increment and stops the footer,
                    // as on a failed request.
                    indexPage--;
                    xrecycler.loadMoreComplete();
                }

                noticeAdapter.notifyDataSetChanged();

            }
        });
        http.fetch();
    }


    /**
     * Fetches the regions for the current Rname and opens a picker; choosing one stores it in
     * noticeQh and reloads the list and title for it.
     */
    private void getNotice() {


        loadingDialog = new LoadingDialog(mActivity);
        // The dialog cannot be cancelled, so it stays until the callback dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        Http http = new Http();

        // C.userAction is read without a null check here, unlike in getHttp.
        http.AddPost("Uid", C.userAction.getId());
        http.AddPost("Rname", C.qiuGridAction.getRname());
        http.AddPost("sign", http.Sign());

        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.getQueryNoticeNewByRname());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {



                loadingDialog.dismiss();


                if (obj == null) {
                    Comm.Tip(mActivity, "网络错误，请重新加载");
                    return;
                }
                if (obj.get("code").toString().equals("200")) {

                    List<NoticeQh> nodata = JSON.parseArray(
                            obj.get("body").toString(), NoticeQh.class);


                    // The dialog is made only on code 200; on another code nothing is shown after
                    // the loading dialog closes.
                    NoticeQhDialog qh = new NoticeQhDialog(mActivity);
                    qh.setOnItemClickLitener(new NoticeQhDialog.OnItemClickLitener() {
                        @Override
                        public void Click(NoticeQh ok) {
                            noticeQh = ok;
                            reLoad();
                        }
                    });
                    qh.initView(nodata);

                }

            }
        });
        http.fetch();

    }

    /**
     * The search button reloads page 1 with the typed text; search_changge opens the region
     * picker.
     */
    @OnClick({R.id.search_btn, R.id.search_changge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_btn:

                getHttp(2);

                break;
            case R.id.search_changge:
                getNotice();
                break;
        }
    }
}
