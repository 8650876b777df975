/*
 * Lists collected goods (USER_COLLECTION with type 1) as a paged list with pull-to-refresh and
 * load-more. onActivityCreated only binds the adapter to the shared list and installs the
 * load-more listener; the first page is fetched by onResume, so rows are fetched again from page 1
 * whenever the fragment resumes. currentPage, isLoading and list are shared by the listeners and
 * the loadData callbacks, which keep at most one load-more in flight. Each row opens the goods
 * details, starts an order or calls the seller.
 */
package com.peltaren.nyp.ui.personal.collection;

import android.content.Intent;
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
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.databinding.FragmentGoodsCollectionBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.home.CreateOrderActivity;
import com.peltaren.nyp.ui.home.GoodsDetailsActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_goods_collection)
public class GoodsCollectionFragment extends BaseFragment<FragmentGoodsCollectionBinding> {
    /**
     * Page sent as "p"; set to 1 by onResume and refresh, raised by one per load-more.
     */
    private int currentPage = 1;
    /**
     * Set when a load-more starts; only replies for pages above 1 clear it.
     */
    private boolean isLoading;
    private List<Goods> list = new ArrayList<>();

    /**
     * Sets all three row listeners again on each getView, so a recycled row acts on its current
     * position.
     */
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = super.getView(position, convertView, parent);
            // The row tap passes only the goods id, while the order button passes the whole Goods.
            itemView.findViewById(R.id.itemView).setOnClickListener(view -> {
                Intent intent = new Intent(getSupportedActivity(), GoodsDetailsActivity.class);
                intent.putExtra("goods_id", list.get(position).id);// 传入商品id
                startActivity(intent);
            });
            itemView.findViewById(R.id.createOrderBtn).setOnClickListener(view -> {
                Intent intent = new Intent(getSupportedActivity(), CreateOrderActivity.class);
                intent.putExtra("goods_details", list.get(position));
                startActivity(intent);
            });
            // Calling the tel number needs a login; otherwise the login screen opens.
            itemView.findViewById(R.id.contactBtn).setOnClickListener(view -> {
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
    public AdapterView.OnItemClickListener onItemClick = (adapterView, view, i, l) -> {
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
        adapter.init(getSupportedActivity(), R.layout.item_goods_collection, list);
        // Runs only when no load-more is in flight and no refresh shows.
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                currentPage++;
                loadData();
            }
        });
    }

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
                .addParam("type", 1)
                .addParam("p", currentPage)
                .execute(new NYPDataListener<List<Goods>>() {
                    @Override
                    public void onSuccess(List<Goods> goodsList) {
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
                        // A null reply counts as empty: on page 1 the rows are still cleared, and
                        // load-more is turned off below.
                        if (goodsList != null) {
                            list.addAll(goodsList);
                        }
                        adapter.notifyDataSetChanged();
                        getDataBinding().swipeView.setRefreshing(false);
                        // Load-more stays on only for exactly 20 goods: 20 leaves it on, null or 7
                        // turns it off.
                        getDataBinding().listView.setCanLoadMore(goodsList != null && goodsList.size() == 20);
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
                }, new TypeToken<List<Goods>>() {
                });
    }
}
