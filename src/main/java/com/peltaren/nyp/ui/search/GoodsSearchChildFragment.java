/*
 * Shows one tab of goods search results as a paged list that grows by load-more and resets by
 * pull-to-refresh. Each request reads the keyword, search type and market from the host
 * SearchResultActivity, so the fragment must be hosted there. With a keyword it runs a keyword
 * search; otherwise it lists the goods of the subcategory given to newInstance. currentPage and
 * isLoading are shared by the load-more listener, the refresh listener and the reply handlers,
 * which keep a per-request copy of the page number to drop stale replies.
 */
package com.peltaren.nyp.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.databinding.FragmentGoodsSearchChildBinding;
import com.peltaren.nyp.http.DataTransport;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.home.GoodsDetailsActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_goods_search_child)
public class GoodsSearchChildFragment extends BaseFragment<FragmentGoodsSearchChildBinding> {
    /**
     * Page numbers start at 1; page 1 replaces the list and later pages append to it.
     */
    private int currentPage = 1;
    /**
     * Set by the load-more listener and cleared by the reply to that load-more, so only one
     * load-more runs at a time.
     */
    private boolean isLoading;
    private List<Goods> list = new ArrayList<>();
    private int sonCategoryId;

    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // The listener is set again on every getView call, so a reused row view takes its
            // current position.
            view.findViewById(R.id.shopCall).setOnClickListener(v -> {
                if (NYPApplication.getInstance().isLogin()) {
                    // Calling the shop requires a login; otherwise the user is sent to
                    // LoginActivity.
                    AppUtil.callPhone(getSupportedActivity(), list.get(position).tel);
                } else {
                    showSingleToast("请先登录！");
                    startActivity(new Intent(getSupportedActivity(), LoginActivity.class));
                }

            });
            return view;
        }
    };
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
        Intent intent = new Intent(getSupportedActivity(), GoodsDetailsActivity.class);
        intent.putExtra("goods_id", list.get(position).id);
        startActivity(intent);
    };

    public static GoodsSearchChildFragment newInstance(int sonCategoryId) {
        GoodsSearchChildFragment fragment = new GoodsSearchChildFragment();
        Bundle args = new Bundle();
        args.putInt("sonCategoryId", sonCategoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored by newInstance; the first tab of GoodsSearchFragment passes the host's own
        // category id here.
        sonCategoryId = getArguments().getInt("sonCategoryId");
        adapter.init(getSupportedActivity(), R.layout.item_goods_search, list);
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            // A load-more is skipped while another is pending or while a refresh is showing.
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                currentPage += 1;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        // With search type 2 no request is made and the list stays as it is.
        if(((SearchResultActivity)(getActivity())).searchType == 2) return;
        DataTransport dataTransport;
        // Copied so the reply can tell whether a refresh reset currentPage while the request was
        // pending.
        final int page = currentPage;
        if (!TextUtils.isEmpty(((SearchResultActivity)(getActivity())).searchContent)) {
            dataTransport = NYPDataTransport.create(NYPConstants.KEYWORD_SEARCH);
            dataTransport.addParam("keyword", ((SearchResultActivity)(getActivity())).searchContent);
            dataTransport.addParam("type", 1);
        } else {
            dataTransport = NYPDataTransport.create(NYPConstants.GOODS_LIST);
            // Only the category list sends sonCategoryId; a keyword search sends the keyword and
            // type instead.
            dataTransport.addParam("category_id", sonCategoryId);
        }
        dataTransport.addParam("market_id", ((SearchResultActivity)(getActivity())).searchMarket.id)
                .addParam("p", currentPage)
                .execute(new NYPDataListener<List<Goods>>() {
                    @Override
                    public void onSuccess(List<Goods> data) {
                        // Only a load-more's own reply ends isLoading, so that no other
                        // load-more starts before it. A page asked before a refresh reset the page
                        // number is dropped.
                        if (page > 1) {
                            isLoading = false;
                        }
                        if (page != currentPage) {
                            return;
                        }
                        // A page-1 reply, from the first load or from a refresh, replaces the old
                        // rows.
                        if (currentPage == 1) {
                            list.clear();
                        }
                        if (data != null) {
                            list.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                        getDataBinding().swipeView.setRefreshing(false);
                        // A full page of 20 rows means more may follow: 20 rows keeps load-more
                        // on, while 13 rows or a null reply turns it off.
                        getDataBinding().listView.setCanLoadMore(data != null && data.size() == 20);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        getDataBinding().swipeView.setRefreshing(false);
                        if (page > 1) {
                            isLoading = false;
                        }
                        // The failed page is asked again on the next load-more.
                        if (currentPage > 1) {
                            // For example, if page 3 fails, currentPage drops back to 2 and the
                            // next load-more raises it to 3 again; page 1 is never lowered.
                            currentPage--;
                        }
                    }
                }, new TypeToken<List<Goods>>() {
                });
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        // With no binding yet the refresh does nothing, since the list and spinner views are
        // needed below.
        if (getDataBinding() != null) {
            // Resetting to 1 makes the reply clear the list, and a load-more reply still pending
            // is then dropped by its page check.
            currentPage = 1;
            getDataBinding().swipeView.setRefreshing(true);
            loadData();
        }
    };
}
