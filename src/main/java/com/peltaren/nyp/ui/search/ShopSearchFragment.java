/*
 * Loads the shops that match the host activity's search and lists them, with pull-to-refresh and
 * load-more paging. The host's public fields choose the request: a keyword search when
 * searchContent is set, otherwise a market listing by category, and both are limited to the chosen
 * market and page. currentPage is shared by refresh, load-more and the reply handler. Each request
 * keeps its own page number so that a late reply can be told apart from the current one.
 */
package com.peltaren.nyp.ui.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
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
import com.peltaren.nyp.bean.Shop;
import com.peltaren.nyp.databinding.FragmentShopSearchBinding;
import com.peltaren.nyp.http.DataTransport;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.home.ShopDetailsActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_shop_search)
public class ShopSearchFragment extends BaseFragment<FragmentShopSearchBinding> {
    /**
     * Page number of the latest request. A refresh resets it to 1 and each load-more raises it by
     * one.
     */
    private int currentPage = 1;
    /**
     * Only a load-more sets this, and the reply to a page above 1 clears it, so a second load-more
     * waits for the first.
     */
    private boolean isLoading;
    private List<Shop> list = new ArrayList<>();

    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View item = super.getView(i, view, viewGroup);
            // The call button needs a login: logged-in users dial the shop's tel, and everyone
            // else gets a toast and the login screen.
            item.findViewById(R.id.shopCall).setOnClickListener(v -> {
                if (NYPApplication.getInstance().isLogin()) {
                    // i is captured on each getView call, so a reused row dials the shop it shows
                    // now.
                    AppUtil.callPhone(getSupportedActivity(), list.get(i).tel);
                } else {
                    showSingleToast("请先登录！");
                    startActivity(new Intent(getSupportedActivity(), LoginActivity.class));
                }
            });
            return item;
        }
    };
    public AdapterView.OnItemClickListener onItemClick = (adapterView, view, i, l) -> {
        Intent intent = new Intent(getSupportedActivity(), ShopDetailsActivity.class);
        intent.putExtra("shop_id", list.get(i).id);
        // From Lollipop on, the row's sharedView animates into the details screen under the name
        // "sharedView"; older versions start the screen without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getSupportedActivity(), view.findViewById(R.id.sharedView), "sharedView").toBundle());
        } else {
            startActivity(intent);
        }
    };

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        // Returns early when the binding is gone. Resetting to page 1 makes the reply clear and
        // refill the list, and any load-more reply still in flight is then dropped.
        if (getDataBinding() == null) return;
        currentPage = 1;
        getDataBinding().swipeView.setRefreshing(true);
        loadData();
    };

    public ObservableField<String> noDataTip = new ObservableField<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is set up on list before the first load, so the rows that replies add to
        // list show through it.
        adapter.init(getSupportedActivity(), R.layout.item_shop_search, list);
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            // A load-more is skipped while another is in flight or a refresh is running, since
            // either would change currentPage under a pending request.
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                currentPage++;
                loadData();
            }
        });

        loadData();
        // Type 0 means both tabs are shown, so that case gets the second tip instead of the first.
        noDataTip.set(getResources().getString(R.string.search_shop_no_data_tip1));
        if (getActivity() != null && ((SearchResultActivity) getActivity()).searchType == 0) {
            noDataTip.set(getResources().getString(R.string.search_shop_no_data_tip2));
        }
    }

    private void loadData() {
        // Type 1 shows only the goods page, so no shop request is sent.
        if (getActivity() != null && ((SearchResultActivity) getActivity()).searchType == 1) {//如果是商品搜索就不执行搜索
            return;
        }
        DataTransport dataTransport;
        // Captured so the reply can compare it with currentPage, which may have moved in the
        // meantime.
        final int page = currentPage;
        if (!TextUtils.isEmpty(((SearchResultActivity) getActivity()).searchContent)) {
            dataTransport = NYPDataTransport.create(NYPConstants.KEYWORD_SEARCH);
            dataTransport.addParam("keyword", ((SearchResultActivity) getActivity()).searchContent);
            // Type 2 asks the keyword search for shops, matching what 2 means for SEARCH_TYPE.
            dataTransport.addParam("type", 2);
        } else {
            dataTransport = NYPDataTransport.create(NYPConstants.GOODS_MARKETS);
            dataTransport.addParam("category_id", ((SearchResultActivity) getActivity()).categoryId);
        }
        // The activity's searchMarket must be set, since its id is sent on every request; p
        // carries the page number.
        dataTransport.addParam("market_id", ((SearchResultActivity) getActivity()).searchMarket.id).addParam("p", currentPage).execute(new NYPDataListener<List<Shop>>() {
            @Override
            public void onSuccess(List<Shop> data) {
                // Only a load-more's own reply ends isLoading, so that no other
                // load-more starts before it. A page asked before a refresh reset the page
                // number is dropped.
                if (page > 1) {
                    isLoading = false;
                }
                // Example: a page 3 load-more is pending, the user refreshes and currentPage
                // becomes 1. The page 3 reply clears isLoading above and stops here.
                if (page != currentPage) {
                    return;
                }
                // Page 1 replaces the list; later pages are added to its end.
                if (currentPage == 1) {
                    list.clear();
                }
                if (data != null) {
                    list.addAll(data);
                }
                adapter.notifyDataSetChanged();
                getDataBinding().swipeView.setRefreshing(false);
                // a full page of 20 means there may be more to load
                getDataBinding().listView.setCanLoadMore(data != null && data.size() == 20);
            }

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                // A failure stops the spinner and turns load-more off until a later successful
                // reply brings a full page.
                getDataBinding().swipeView.setRefreshing(false);
                getDataBinding().listView.setCanLoadMore(false);
                if (page > 1) {
                    isLoading = false;
                }
            }
        }, new TypeToken<List<Shop>>() {
        });
    }
}
