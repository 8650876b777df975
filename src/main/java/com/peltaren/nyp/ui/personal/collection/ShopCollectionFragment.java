/*
 * Lists collected shops (USER_COLLECTION with type 2) as a paged list with pull-to-refresh and
 * load-more. onActivityCreated binds the adapter to the shared list, installs load-more and
 * fetches page 1, and onResume fetches page 1 again, so on first start page 1 is requested twice
 * and each reply clears and refills the rows. currentPage, isLoading and list are shared by the
 * listeners and the loadData callbacks, which keep at most one load-more in flight. Rows open shop
 * details or call the shop.
 */
package com.peltaren.nyp.ui.personal.collection;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.peltaren.nyp.databinding.FragmentShopCollectionBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.home.ShopDetailsActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_shop_collection)
public class ShopCollectionFragment extends BaseFragment<FragmentShopCollectionBinding> {

    /**
     * Page sent as "p"; set to 1 by onResume and refresh, raised by one per load-more.
     */
    private int currentPage = 1;
    /**
     * Set when a load-more starts; only replies for pages above 1 clear it.
     */
    private boolean isLoading;
    private List<Shop> list = new ArrayList<>();

    /**
     * Sets both row listeners again on each getView, so a recycled row acts on its current
     * position.
     */
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = super.getView(position, convertView, parent);
            // Only the shop id is passed, as "shop_id".
            itemView.findViewById(R.id.itemView).setOnClickListener(view -> {
                Intent intent = new Intent(getSupportedActivity(), ShopDetailsActivity.class);
                intent.putExtra("shop_id", list.get(position).id);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // api>=21 时以 sharedView 为共享元素执行转场动画
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getSupportedActivity(), itemView.findViewById(R.id.sharedView), "sharedView").toBundle());
                } else {
                    startActivity(intent);
                }
            });
            // Calling the tel number needs a login; otherwise the login screen opens.
            itemView.findViewById(R.id.shopCall).setOnClickListener(view -> {
                if (NYPApplication.getInstance().isLogin()) {
                    AppUtil.callPhone(getSupportedActivity(), list.get(position).tel);
                } else {
                    showSingleToast("请先登录！");
                    startActivity(new Intent(getSupportedActivity(), LoginActivity.class));
                }
            });
            return itemView;
        }
    };

    /**
     * Does nothing; row taps are handled by the itemView listener set in the adapter.
     */
    public AdapterView.OnItemClickListener onItemClick = (adapterView, view, position, l) -> {

    };

    /**
     * Resets to page 1 and shows the spinner, which refuses load-more until a reply stops it.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() != null) {
            currentPage = 1;
            getDataBinding().swipeView.setRefreshing(true);
            loadData();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter.init(getSupportedActivity(), R.layout.item_shop_collection, list);
        // Runs only when no load-more is in flight and no refresh shows.
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                currentPage++;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Reloads page 1 on every resume; isLoading is left as is, so a pending load-more still blocks
     * new ones until its reply.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Page this request is for, checked against currentPage in the reply.
        final int page = currentPage;
        NYPDataTransport.create(NYPConstants.USER_COLLECTION)
                .addParam("type", 2)
                .addParam("p", currentPage)
                .execute(new NYPDataListener<List<Shop>>() {
                    @Override
                    public void onSuccess(List<Shop> shopList) {
                        // Only a load-more's own reply ends isLoading, so that no other
                        // load-more starts before it. A page asked before a refresh reset the page
                        // number is dropped.
                        if (page > 1) {
                            isLoading = false;
                        }
                        if (page != currentPage) {
                            return;
                        }
                        if (currentPage == 1) {
                            list.clear();
                        }
                        // A null reply counts as empty: on page 1 the rows are still cleared.
                        if (shopList != null) {
                            list.addAll(shopList);
                        }
                        adapter.notifyDataSetChanged();
                        getDataBinding().swipeView.setRefreshing(false);
                        // Load-more stays on only for exactly 20 shops: 20 leaves it on, null or 7
                        // turns it off.
                        getDataBinding().listView.setCanLoadMore(shopList != null && shopList.size() == 20);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // A failure stops the spinner and turns load-more off.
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
