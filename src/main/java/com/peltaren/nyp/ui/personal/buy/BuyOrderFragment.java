/*
 * Shows orders for one status, fetched from ORDER_BUY, as a paged list with pull-to-refresh and
 * load-more. newInstance stores the status in the arguments, and onActivityCreated reads it, binds
 * the adapter to the shared list and fetches page 1. Row buttons call the seller, prepare payment,
 * reorder, or confirm receipt or delete through a dialog, and the last two reload page 1 after the
 * server agrees. currentPage, isLoading and list are shared by the refresh listener, the load-more
 * listener and the loadData callbacks, which keep at most one load-more in flight.
 */
package com.peltaren.nyp.ui.personal.buy;

import android.app.Activity;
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
import com.peltaren.nyp.bean.Order;
import com.peltaren.nyp.databinding.FragmentBuyOrderBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.home.CreateOrderActivity;
import com.peltaren.nyp.ui.home.UploadPayOrderActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.widget.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_buy_order)
public class BuyOrderFragment extends BaseFragment<FragmentBuyOrderBinding> {

    /**
     * Page sent as "p": 1 at start, reset to 1 by a refresh and raised by one per load-more.
     */
    private int currentPage = 1;
    /**
     * Only the load-more listener sets it and only replies for pages above 1 clear it, so
     * refreshes never change it.
     */
    private boolean isLoading;
    /**
     * Status filter read from the arguments in onActivityCreated and sent with every list request.
     */
    private int status;
    /**
     * The adapter is given this same list, so changing it and calling notifyDataSetChanged updates
     * the view.
     */
    private List<Order> list = new ArrayList<>();

    public static BuyOrderFragment newInstance(int status) {
        BuyOrderFragment fragment = new BuyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates through the base getView, then sets every button listener again, so a recycled row
     * acts on its current position.
     */
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = super.getView(position, convertView, parent);
            // Dialing shopMobile needs a login; otherwise a toast is shown and the login screen
            // opened.
            itemView.findViewById(R.id.contactSellerBtn).setOnClickListener(view -> {
                if (NYPApplication.getInstance().isLogin()) {
                    AppUtil.callPhone(getSupportedActivity(), list.get(position).shopMobile);
                } else {
                    showSingleToast("请先登录！");
                    startActivity(new Intent(getSupportedActivity(), LoginActivity.class));
                }
            });
            // The pay screen opens only in the success callback of ORDER_PREPARE_PAY for this
            // order's id, and receives that id as "order_id".
            itemView.findViewById(R.id.toPayBtn).setOnClickListener(view -> {
                // 准备支付
                NYPDataTransport.create(NYPConstants.ORDER_PREPARE_PAY)
                        .addParam("id", list.get(position).id)
                        .execute(new NYPDataListener() {
                            @Override
                            public void onSuccess(Object o) {
                                Intent intent = new Intent(getSupportedActivity(), UploadPayOrderActivity.class);
                                intent.putExtra("order_id", list.get(position).id);
                                startActivity(intent);
                            }
                        });
            });
            itemView.findViewById(R.id.buyAgainBtn).setOnClickListener(view -> {
                // The unit is written onto the Goods held by this list entry, so that object is
                // changed in place before being passed on.
                Goods goodsDetails = list.get(position).goods;
                goodsDetails.unit = list.get(position).unit;
                Intent intent = new Intent(getSupportedActivity(), CreateOrderActivity.class);
                intent.putExtra("goods_details", goodsDetails);
                startActivity(intent);
            });
            itemView.findViewById(R.id.confirmReceiveBtn).setOnClickListener(view -> showConfirmReceiveDialog(position));
            itemView.findViewById(R.id.deleteOrderBtn).setOnClickListener(view -> showDeleteOrderDialog(position));
            return itemView;
        }
    };

    /**
     * The whole Order is passed as "order_details", with the request code that onActivityResult
     * checks.
     */
    public AdapterView.OnItemClickListener onItemClick = (adapterView, view, position, l) -> {
        Intent intent = new Intent(getSupportedActivity(), BuyOrderDetailsActivity.class);
        intent.putExtra("order_details", list.get(position));
        startActivityForResult(intent, BuyOrderDetailsActivity.REQUEST_BUY_ORDER_OPERATE);
    };

    /**
     * Resets to page 1 and turns on the spinner, which refuses load-more until a reply stops it;
     * does nothing without a binding.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() != null) {
            currentPage = 1;
            getDataBinding().swipeView.setRefreshing(true);
            loadData();
        }
    };

    /**
     * Other request codes, or a cancelled result, leave the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //订单详情页操作后刷新列表

        if (resultCode == Activity.RESULT_OK && requestCode == BuyOrderDetailsActivity.REQUEST_BUY_ORDER_OPERATE) {
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        adapter.init(getSupportedActivity(), R.layout.item_buy_order, list);
        // Refused while another load-more is in flight or the refresh spinner shows; otherwise
        // marks loading, advances the page and fetches, e.g. currentPage 1 becomes 2 and page 2 is
        // requested.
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
     * 加载数据
     */
    private void loadData() {
        // Page this request asks for, compared with currentPage when the reply comes back.
        final int page = currentPage;
        NYPDataTransport.create(NYPConstants.ORDER_BUY)
                .addParam("status", status)
                .addParam("p", currentPage)
                .execute(new NYPDataListener<List<Order>>() {
                    @Override
                    public void onSuccess(List<Order> orderList) {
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
                        list.addAll(orderList);
                        adapter.notifyDataSetChanged();
                        getDataBinding().swipeView.setRefreshing(false);
                        // Load-more stays on only when this reply held exactly 20 orders: 20
                        // leaves it on, 13 turns it off.
                        getDataBinding().listView.setCanLoadMore(orderList.size() == 20);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // A failure stops the spinner and turns load-more off until a later full
                        // reply.
                        getDataBinding().swipeView.setRefreshing(false);
                        getDataBinding().listView.setCanLoadMore(false);
                        if (page > 1) {
                            isLoading = false;
                        }
                    }
                }, new TypeToken<List<Order>>() {
                });
    }

    /**
     * 显示确认收货弹窗
     */
    private void showConfirmReceiveDialog(int position) {
        // Sends ORDER_STATUS_CHANGE with type 1; the dialog is dismissed and page 1 reloaded only
        // after success.
        DialogUtil.showSimpleAnimDialog(getSupportedActivity(), "是否确认收货？", new SimpleDialog.OnSimpleClickListener() {
            @Override
            public void OnCancelClickListener(SimpleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void OnConfirmClickListener(SimpleDialog simpleDialog) {
                NYPDataTransport.create(NYPConstants.ORDER_STATUS_CHANGE)
                        .addParam("id", list.get(position).id)
                        .addParam("type", 1)
                        .execute(new NYPDataListener() {
                            @Override
                            public void onSuccess(Object o) {
                                onRefreshListener.onRefresh();
                                simpleDialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * 显示删除订单弹窗
     */
    private void showDeleteOrderDialog(int position) {
        // Same flow as the receipt dialog but sends type 2, again dismissing and reloading only
        // after success.
        DialogUtil.showSimpleAnimDialog(getSupportedActivity(), "是否确认删除订单？", new SimpleDialog.OnSimpleClickListener() {
            @Override
            public void OnCancelClickListener(SimpleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void OnConfirmClickListener(SimpleDialog simpleDialog) {
                NYPDataTransport.create(NYPConstants.ORDER_STATUS_CHANGE)
                        .addParam("id", list.get(position).id)
                        .addParam("type", 2)
                        .execute(new NYPDataListener() {
                            @Override
                            public void onSuccess(Object o) {
                                onRefreshListener.onRefresh();
                                simpleDialog.dismiss();
                            }
                        });
            }
        });
    }
}
