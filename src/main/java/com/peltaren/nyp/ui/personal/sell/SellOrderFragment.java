/*
 * Lists the seller's orders for one status tab, page by page, and runs the per-row actions.
 * onActivityCreated reads the status argument, binds the adapter to the shared list and loads page
 * 1. Load-more and pull-to-refresh both go through loadData, which clears the list on page 1 and
 * appends otherwise. Row buttons open dialogs or CheckPaymentActivity, a row tap opens
 * SellOrderDetailsActivity, and every successful change ends in a reload from page 1. currentPage
 * and isLoading are shared by refresh, load-more and the reply handlers, which read and adjust
 * both.
 */
package com.peltaren.nyp.ui.personal.sell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Order;
import com.peltaren.nyp.databinding.FragmentSellOrderBinding;
import com.peltaren.nyp.helper.ToastHelper;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.widget.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_sell_order)
public class SellOrderFragment extends BaseFragment<FragmentSellOrderBinding> {

    /**
     * Status number from the newInstance argument, sent with every list request; set in
     * onActivityCreated, so it is 0 until then.
     */
    private int status;
    /**
     * Page number of the latest request; refresh resets it to 1 and load-more raises it by one
     * before loading.
     */
    private int currentPage = 1;
    /**
     * True while a load-more request is out; refresh does not touch it.
     */
    private boolean isLoading;
    /**
     * Backing list shared with the adapter; the row handlers look orders up in it by position.
     */
    private List<Order> list = new ArrayList<>();
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row buttons get fresh listeners on every bind, so a reused view acts on the order at
            // its current position.
            convertView = super.getView(position, convertView, parent);
            convertView.findViewById(R.id.contactBuyerBtn).setOnClickListener(v -> {
                // Here the login check goes through the application instance, and without a login
                // the login screen opens instead of the dialer.
                if (NYPApplication.getInstance().isLogin()) {
                    AppUtil.callPhone(getSupportedActivity(), list.get(position).shopMobile);
                } else {
                    showSingleToast("请先登录！");
                    startActivity(new Intent(getSupportedActivity(), LoginActivity.class));
                }
            });
            convertView.findViewById(R.id.modifyPriceBtn).setOnClickListener(v -> {
                showModifyPriceDialog(position);
            });
            convertView.findViewById(R.id.checkPaymentBtn).setOnClickListener(v -> {
                Intent intent = new Intent(getSupportedActivity(), CheckPaymentActivity.class);
                intent.putExtra(CheckPaymentActivity.CHECK_ORDER, list.get(position));
                startActivityForResult(intent, CheckPaymentActivity.REQUEST_CHECK_PAYMENT);
            });
            convertView.findViewById(R.id.confirmSendBtn).setOnClickListener(v -> {
                showConfirmSendDialog(position);
            });
            convertView.findViewById(R.id.deleteOrderBtn).setOnClickListener(v -> {
                showDeleteOrderDialog(position);
            });
            return convertView;
        }
    };

    /**
     * Puts the status into the arguments bundle, which Android keeps when it re-creates the
     * fragment, rather than into a field.
     */
    public static SellOrderFragment newInstance(int status) {
        SellOrderFragment fragment = new SellOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies trigger reloads; leaving either screen by back changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CheckPaymentActivity.REQUEST_CHECK_PAYMENT) {
                onRefreshListener.onRefresh();
            }
            
            // A change on the detail screen, such as confirming shipment, can move an order into
            // the awaiting-receipt tab, so that tab is reloaded as well as this one.
            if (requestCode == SellOrderDetailsActivity.REQUEST_SELL_ORDER_OPERATE) {
                onRefreshListener.onRefresh();
                if (getActivity() != null) {
                    ((SellOrderActivity) getActivity()).waitReceiveOrderFragment.onRefreshListener.onRefresh();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        adapter.init(getSupportedActivity(), R.layout.item_sell_order, list);
        // A load-more starts only when none is out and no refresh is running; it raises the page
        // first, so loadData asks for the next page.
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                currentPage++;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        // Captures the page this request asks for, so the handlers can tell a stale reply from the
        // current one.
        final int page = currentPage;
        NYPDataTransport.create(NYPConstants.ORDER_SELL)
                .addParam("status", status)
                .addParam("p", currentPage)
                .execute(new NYPDataListener<List<Order>>() {
                    @Override
                    public void onSuccess(List<Order> data) {
                        // Only a load-more's own reply ends isLoading, so that no other
                        // load-more starts before it. A page asked before a refresh reset the page
                        // number is dropped.
                        if (page > 1) {
                            isLoading = false;
                        }
                        if (page != currentPage) {
                            return;
                        }
                        // Page 1 replaces the list; later pages are appended, e.g. pages 1 and 2
                        // of 20 orders each leave 40 rows.
                        if (currentPage == 1) {
                            list.clear();
                        }
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                        getDataBinding().swipeView.setRefreshing(false);
                        // A full page of 20 keeps load-more on; a shorter page, say 7 orders,
                        // means no more pages and turns it off.
                        getDataBinding().listView.setCanLoadMore(data.size() == 20);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        getDataBinding().swipeView.setRefreshing(false);
                        if (page > 1) {
                            isLoading = false;
                        }
                        // The failed page is asked again on the next load-more.
                        if (currentPage > 1) {
                            // e.g. a load-more to page 3 fails, currentPage drops back to 2, and
                            // the next load-more asks for 3 again.
                            currentPage--;
                        }
                    }
                }, new TypeToken<List<Order>>() {
                });
    }

    /**
     * Public so the activity can trigger it on another tab; the null check makes it do nothing
     * before the view binding exists.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (getDataBinding() != null) {
                // Resetting to page 1 makes any load-more reply still in flight stale, and
                // loadData then drops it.
                currentPage = 1;
                getDataBinding().swipeView.setRefreshing(true);
                loadData();
            }
        }
    };

    /**
     * Opens the detail screen for the tapped order and waits for its result under
     * REQUEST_SELL_ORDER_OPERATE.
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
        Intent intent = new Intent(getSupportedActivity(), SellOrderDetailsActivity.class);
        intent.putExtra(SellOrderDetailsActivity.ORDER_DETAILS, list.get(position));
        startActivityForResult(intent, SellOrderDetailsActivity.REQUEST_SELL_ORDER_OPERATE);
    };

    /**
     * Same price dialog as the detail screen, but a successful change reloads the whole list from
     * page 1 instead of patching the row.
     */
    private void showModifyPriceDialog(int position) {
        Dialog dialog = DialogUtil.showAnimationDialog(getSupportedActivity(), R.layout.dialog_modify_sell_order_price);
        TextView oldPrice = dialog.findViewById(R.id.oldPrice);
        EditText newPrice = dialog.findViewById(R.id.newPrice);
        oldPrice.setText(list.get(position).totalPrice + "元");

        dialog.findViewById(R.id.commit).setOnClickListener(v -> {
            String price = newPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastHelper.showSingleToast(getSupportedActivity(), "请输入要修改的总价");
                return;
            }
            NYPDataTransport.create(NYPConstants.ORDER_UPDATE_PRICE)
                    .addParam("id", list.get(position).id)
                    .addParam("money", price)
                    .execute(new NYPDataListener() {
                        @Override
                        public void onSuccess(Object data) {
                            onRefreshListener.onRefresh();
                            dialog.dismiss();
                        }
                    });
        });
        dialog.findViewById(R.id.closeImage).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Confirms, then sends the row's order id to the confirm-send endpoint and reloads the list on
     * success.
     */
    private void showConfirmSendDialog(int position) {
        DialogUtil.showSimpleAnimDialog(getSupportedActivity(),
                "是否确认发货？",
                new SimpleDialog.OnSimpleClickListener() {
                    @Override
                    public void OnCancelClickListener(SimpleDialog simpleDialog) {
                        simpleDialog.dismiss();
                    }

                    @Override
                    public void OnConfirmClickListener(SimpleDialog simpleDialog) {
                        NYPDataTransport.create(NYPConstants.ORDER_CONFIRM_SEND)
                                .addParam("id", list.get(position).id)
                                .execute(new NYPDataListener() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        onRefreshListener.onRefresh();
                                        simpleDialog.dismiss();
                                    }
                                });
                    }
                });
    }

    /**
     * Confirms, then sends the row's order id with type 2 to the status-change endpoint, the same
     * request the detail screen uses, and reloads on success.
     */
    private void showDeleteOrderDialog(int position) {
        DialogUtil.showSimpleAnimDialog(getSupportedActivity(),
                "是否确认删除订单？",
                new SimpleDialog.OnSimpleClickListener() {
                    @Override
                    public void OnCancelClickListener(SimpleDialog simpleDialog) {
                        simpleDialog.dismiss();
                    }

                    @Override
                    public void OnConfirmClickListener(SimpleDialog simpleDialog) {
                        NYPDataTransport.create(NYPConstants.ORDER_STATUS_CHANGE)
                                .addParam("id", list.get(position).id)
                                .addParam("type", 2)
                                .execute(new NYPDataListener() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        onRefreshListener.onRefresh();
                                        simpleDialog.dismiss();
                                    }
                                });
                    }
                });
    }

}
