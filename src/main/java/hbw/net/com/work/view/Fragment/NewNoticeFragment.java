/*
 * Shows a paged list of notices for the current user in a pull-to-refresh list, with an optional
 * text search. Every load goes through getHttp, whose Type argument selects the mode: 0 starts
 * over from page 1 (first show, search button, keyboard search), 1 appends the next page, and 2 is
 * a pull refresh. indexPage is shared across calls: it is set before the request and rolled back
 * when a load-more fails, so the next attempt asks for the same page. The search box decides the
 * endpoint, and the response callback clears, fills or trims the adapter according to Type.
 */
package hbw.net.com.work.view.Fragment;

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
import android.support.v7.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hbw.net.com.work.Filds.Notice;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Adapter.NoticeIndexAdapter;
import hbw.net.com.work.view.Main.NewIndexActivity;

import java.util.List;
import java.util.Map;

public class NewNoticeFragment extends BaseFramgent {


    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.xrecycler)
    XRecyclerView xrecycler;

    private Unbinder unbind;
    private NoticeIndexAdapter noticeAdapter;
    /**
     * Page last requested; it starts at 1 and only getHttp changes it.
     */
    private int indexPage = 1;
    /**
     * A new dialog is stored here on each getHttp call that passes the login check, and the
     * callback dismisses whichever dialog this field holds when the response arrives.
     */
    LoadingDialog loadingDialog;
    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.search_btn)
    TextView searchBtn;

    public static NewNoticeFragment newInstance() {
        return new NewNoticeFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.new_notice_framgent, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views; after that the view
        // fields are null, which the response callback checks for.
        unbind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    private void initView() {
        topBack.setVisibility(View.GONE);
        topTitle.setText("产品通知");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrecycler.setLayoutManager(layoutManager);
        noticeAdapter = new NoticeIndexAdapter(mActivity);
        // Uses the same value 1 as the Ntype field that getHttp posts.
        noticeAdapter.setNtype(1);
        xrecycler.setAdapter(noticeAdapter);

        xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull refresh keeps the current items on screen until a successful response
                // replaces them.
                getHttp(2);
            }

            @Override
            public void onLoadMore() {
                getHttp(1);
            }
        });


        /*输入框监听*/
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search button is visible only while the box holds text; an empty box also
                // makes getHttp use the plain list endpoint.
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getHttp(0);
                }
                // Returning false lets the default editor action handling run as well.
                return false;
            }
        });
        // The cast requires C.mAcitivy to be a NewIndexActivity at this point, or a
        // ClassCastException is thrown; opening this page sets the count on its bottom bar item 1
        // to 0.
        NewIndexActivity iNewIndexActivity = (NewIndexActivity) C.mAcitivy;
        iNewIndexActivity.indexButtonView.get(1).setCount(0);
        iNewIndexActivity.indexButtonView.notifyDataSetChanged();
        getHttp(0);
    }


    public void getHttp(final int Type) {
        // Without a logged-in user no request is sent; loadMoreComplete ends any load-more spinner
        // and indexPage stays unchanged.
        if (C.userAction == null){
            xrecycler.loadMoreComplete();
            return;
        }
        loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.show();
        // The page size is posted as Size and also decides when load-more stops, since a load-more
        // page shorter than 50 items ends paging.
        final int pageSize = 50;
        // Example: after two load-mores indexPage is 3; a search (0) or refresh (2) sets it back
        // to 1.
        if (Type == 0) indexPage = 1;
        if (Type == 1) indexPage++;
        if (Type == 2) indexPage = 1;

        Http iHttp = new hbw.net.com.work.library.utils.Http();
        iHttp.AddPost("Uid", C.userAction.getId());
        iHttp.AddPost("Rname", C.qiuGridAction.getRname());
        iHttp.AddPost("Ntype", "1");
        iHttp.AddPost("Size", String.valueOf(pageSize));
        iHttp.AddPost("Page", String.valueOf(indexPage));
        iHttp.MeType = 1;
        iHttp.jsonType = true;
        // The search text selects the endpoint: empty uses the list query, anything else adds
        // Ntext and uses the search query.
        if (searchInput.getText().toString().equals("")) {
            iHttp.Url(ApiUrl.GetQueryNoticeNewList());
        } else {
            iHttp.AddPost("Ntext", searchInput.getText().toString());
            iHttp.Url(ApiUrl.GetSearchNoticeNewList());
        }
        iHttp.AddPost("sign", iHttp.Sign());
        iHttp.AddPost("Rid",0);
        iHttp.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                loadingDialog.dismiss();
                // xrecycler is null once onDestroyView has unbound the views, so a response
                // arriving after that is dropped.
                if (xrecycler == null) return;
                // Clearing happens before the null check. A failed first load therefore
                // leaves the list empty.
                if (Type == 0) {
                    noticeAdapter.clear();
                    xrecycler.reset();
                }
                // A refresh only resets the footer state here; its old items stay until a
                // successful response clears them, so a failed refresh keeps the previous list.
                if (Type == 2) {
                    xrecycler.reset();
                }
                if (obj == null) {
                    // A failed load-more undoes its increment. Example: a request for page 4
                    // fails, indexPage goes back to 3, and the next load-more asks for 4 again.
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
                // The code is compared in its string form, so both a numeric 200 and the text
                // "200" match.
                if (obj.get("code").toString().equals("200")) {
                    List<Notice> list2 = JSON.parseArray(obj.get("body").toString(), Notice.class);
                    // A refresh clears the adapter only now, after a valid response, and the new
                    // first page is then appended.
                    if (Type == 2) {
                        noticeAdapter.clear();
                        Comm.Tip(mActivity, "刷新成功");
                    }
                    // A non-empty page shows the list, and an empty first page (0) hides it. A
                    // refresh (2) leaves visibility unchanged.
                    if (Type == 0 || Type == 1) {
                        if (list2.size() > 0) {
                            xrecycler.setVisibility(View.VISIBLE);
                        } else if (Type == 0) {
                            xrecycler.setVisibility(View.GONE);
                        }
                    }
                    noticeAdapter.AddAll(list2);
                    if (Type == 1) {
                        xrecycler.loadMoreComplete();
                        // A short page marks the end. Example: 50 items keeps load-more on, while
                        // 37 items calls noMoreLoading.
                        if (list2.size() < pageSize) {
                            xrecycler.noMoreLoading();
                        }
                    }
                } else if (Type == 1) {
                    indexPage--;
                    xrecycler.loadMoreComplete();
                }
                noticeAdapter.notifyDataSetChanged();
            }
        });
        iHttp.fetch();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, after which the bound view fields are null.
        unbind.unbind();
    }


    @OnClick(R.id.search_btn)
    public void onViewClicked() {
        // The search button restarts from page 1 with the current search text.
        getHttp(0);
    }
}
