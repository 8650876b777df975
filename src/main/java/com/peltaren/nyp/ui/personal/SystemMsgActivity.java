/*
 * Shows a paged list of system messages with pull-to-refresh, load-more and a delete button on
 * each row. onCreate hands the shared list to the adapter and asks for page 1. The refresh
 * listener resets currentPage to 1 and the load-more listener raises it, and both then call
 * loadData. The reply to page 1 replaces the list; any other page's reply is appended. isLoading
 * and the swipe view's refreshing state keep a load-more from starting while another load-more or
 * a refresh is still out. deleteMsg sends a delete by record id and removes the row locally only
 * on success.
 */
package com.peltaren.nyp.ui.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.SystemMsg;
import com.peltaren.nyp.databinding.ActivitySystemMsgBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;

import java.util.ArrayList;
import java.util.List;

@Layout(value = R.layout.activity_system_msg, title = "系统消息")
public class SystemMsgActivity extends BaseActivity<ActivitySystemMsgBinding> {
    private int currentPage = 1;
    private boolean isLoading;
    /**
     * The adapter's data, passed to it by reference in onCreate; loadData and deleteMsg change it
     * in place and then notify the adapter.
     */
    private List<SystemMsg> list = new ArrayList<>();

    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // The click handler is set again each time a row view is built or reused, so a
            // recycled view always carries its current position; deleteMsg reads the message for
            // that position when the button is clicked.
            view.findViewById(R.id.msgDeleteView).setOnClickListener(v -> deleteMsg(list.get(position).recId, position));
            return view;
        }
    };

    /**
     * Row taps are handled by an empty listener, so tapping a row does nothing.
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
    };

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() != null) {
            // Page 1 makes the reply clear the list before adding to it.
            currentPage = 1;
            getDataBinding().swipeView.setRefreshing(true);
            loadData();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.init(this, R.layout.item_system_msg, list);
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            // Checking isRefreshing keeps a load-more from raising currentPage while a refresh's
            // page-1 request is out. Example: refresh sets 1, a load-more would set 2, and the
            // page-1 reply would then see 1 != 2 and be discarded.
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                currentPage++;
                loadData();
            }
        });
        // First load, with currentPage still 1 and no refreshing indicator shown.
        loadData();
    }

    private void loadData() {
        // The page number is taken when the request is sent so the reply can be compared with
        // currentPage, which may have changed by the time the reply arrives.
        final int page = currentPage;
        NYPDataTransport.create(NYPConstants.SYSTEM_MSG)
                .addParam("p", currentPage)
                .execute(new NYPDataListener<List<SystemMsg>>() {
                    @Override
                    public void onSuccess(List<SystemMsg> result) {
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
                        if (result != null) {
                            list.addAll(result);
                        }
                        adapter.notifyDataSetChanged();
                        getDataBinding().swipeView.setRefreshing(false);
                        // a full page of 20 means there may be more to load
                        getDataBinding().listView.setCanLoadMore(result != null && result.size() == 20);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        getDataBinding().swipeView.setRefreshing(false);
                        // Load-more is switched off through setCanLoadMore(false). currentPage
                        // keeps the page number that failed; a refresh resets it to 1.
                        getDataBinding().listView.setCanLoadMore(false);
                        if (page > 1) {
                            isLoading = false;
                        }
                    }
                }, new TypeToken<List<SystemMsg>>() {
                });
    }

    private void deleteMsg(int recId, int position) {
        // The message object is taken now, before the request is sent, so the success handler
        // removes that object rather than whatever sits at this position later.
        final SystemMsg msg = list.get(position);
        NYPDataTransport.create(NYPConstants.SYSTEM_DELETE)
                .addParam("rec_id", recId)
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // Removes the deleted message itself: rows may have moved while the
                        // request was out.
                        list.remove(msg);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
