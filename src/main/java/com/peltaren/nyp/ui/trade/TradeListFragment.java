/*
 * Shows one paged list of trade records for a single status and offers a release dialog that posts
 * a new record. loadData fetches one page for a market and either replaces or extends list.
 * Pull-to-refresh resets to page 1, and load-more moves currentPage forward. isLoading and the
 * page check in the reply keep one load-more in flight and drop stale replies. Both the per-row
 * icon and TradeFragment's release button open showReleaseDialog, which checks the input and then
 * calls businessCommit.
 */
package com.peltaren.nyp.ui.trade;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.TradeRecord;
import com.peltaren.nyp.databinding.FragmentTradeListBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_trade_list)
public class TradeListFragment extends BaseFragment<FragmentTradeListBinding> {

    /**
     * status picks the list endpoint, the row icon and the dialog title, with 1 for the buy side
     * and any other value for the sell side; it is also sent unchanged as the release type.
     */
    public static TradeListFragment newInstance(int status) {
        TradeListFragment listFragment = new TradeListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("status", status);
        listFragment.setArguments(arguments);
        return listFragment;
    }

    /**
     * 1-based page number sent as "p"; a refresh or a change of market sets it back to 1.
     */
    private int currentPage = 1;
    private int status;
    /**
     * Last market given to loadData; load-more and refresh reuse it, and it stays 0 until the
     * first load.
     */
    private int marketId;
    /**
     * Set when a load-more starts and cleared only by that request's reply.
     */
    private boolean isLoading;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        adapter.init(getSupportedActivity(), R.layout.item_trade, list);
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            // Skipped while a page is in flight or a refresh is running, so two requests never
            // compete for the page number.
            if (isLoading || getDataBinding().swipeView.isRefreshing()) return;
            isLoading = true;
            currentPage += 1;
            loadData(marketId);
        });
    }

    public void loadData(final int marketId) {
        // 换了市场从第一页重新加载，否则会把新市场的后面几页接在旧列表后面
        if (marketId != this.marketId) currentPage = 1;
        this.marketId = marketId;
        // Captured so the reply can tell whether currentPage moved on while the request was out.
        // Example: a load-more asks for page 3, then a refresh sets currentPage to 1; page 3's
        // reply clears isLoading and then returns because 3 != 1.
        final int page = currentPage;
        NYPDataTransport.create(status == 1 ? NYPConstants.SUPPLY_BUY : NYPConstants.SUPPLY_SELL)
                .addParam("market_id", marketId)
                .addParam("p", currentPage)
                .execute(new NYPDataListener<List<TradeRecord>>() {
                    @Override
                    public void onSuccess(List<TradeRecord> tradeRecords) {
                        // Only a load-more's own reply ends isLoading, so that no other
                        // load-more starts before it. A page asked before a refresh reset the page
                        // number is dropped.
                        if (page > 1) {
                            isLoading = false;
                        }
                        if (page != currentPage) {
                            return;
                        }
                        // Page 1 replaces the list, and later pages append to it.
                        if (currentPage == 1) list.clear();
                        list.addAll(tradeRecords);
                        adapter.notifyDataSetChanged();
                        // The reply can arrive after the view is gone, so each binding view is
                        // checked before use.
                        if (getDataBinding() != null && getDataBinding().swipeView != null &&
                                getDataBinding().listView != null) {
                            getDataBinding().swipeView.setRefreshing(false);
                            // A reply with exactly 20 records leaves load-more on; a shorter one,
                            // such as 13 records, turns it off.
                            getDataBinding().listView.setCanLoadMore(tradeRecords.size() == 20);
                        }
                    }

                    @Override
                    public void onFail(int faultCode, String faultMessage) {
                        super.onFail(faultCode, faultMessage);
                        if (page > 1) {
                            isLoading = false;
                        }
                        if (getDataBinding() != null && getDataBinding().swipeView != null &&
                                getDataBinding().listView != null) {
                            getDataBinding().swipeView.setRefreshing(false);
                            // A failure turns load-more off until a later successful reply turns
                            // it back on.
                            getDataBinding().listView.setCanLoadMore(false);
                        }
                    }
                }, new TypeToken<List<TradeRecord>>() {
                });
    }

    /**
     * Backing data for the adapter; showReleaseDialog also reads row goods names from it by
     * position.
     */
    private List<TradeRecord> list = new ArrayList<>();
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = super.getView(position, convertView, parent);
            ImageView buyOrSellImage = itemView.findViewById(R.id.buyOrSellView);
            buyOrSellImage.setImageResource(status == 1 ? R.drawable.icon_buy : R.drawable.icon_sell);
            // The row's icon opens the dialog prefilled with this row's goods name.
            buyOrSellImage.setOnClickListener(v -> showReleaseDialog(position));
            return itemView;
        }
    };

    /**
     * Pass -1 for an empty form; any other index must be a valid position in list.
     */
    public void showReleaseDialog(int index) {
        Dialog dialog = DialogUtil.showAnimationDialog(getSupportedActivity(), R.layout.dialog_release);
        TextView titleView = dialog.findViewById(R.id.firstTitle);
        EditText goodsName = dialog.findViewById(R.id.goodsName);
        EditText contactInfo = dialog.findViewById(R.id.contactInfo);
        EditText contactName = dialog.findViewById(R.id.contactName);
        titleView.setText(status == 1 ? "采购商品名称：" : "供应商品名称：");
        if (index != -1) {
            goodsName.setText(list.get(index).goodsName);
            // The goods name is already filled in, so focus moves straight to the contact field.
            contactInfo.requestFocus();
        }
        // Checks run in order and stop at the first one that fails: goods name empty, goods name
        // with emoji, contact info empty, contact name empty, contact name with emoji. Each check
        // tests the trimmed text.
        dialog.findViewById(R.id.commit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(goodsName.getText().toString().trim())) {
                showSingleToast("请输入商品名称");
                return;
            }
            if (StringUtils.containsEmoji(goodsName.getText().toString().trim())) {
                showSingleToast("商品名称不能包含表情！");
                return;
            }
            if (TextUtils.isEmpty(contactInfo.getText().toString().trim())) {
                showSingleToast("请输入联系方式");
                return;
            }
            if (TextUtils.isEmpty(contactName.getText().toString().trim())) {
                showSingleToast("请输入联系人姓名");
                return;
            }
            if (StringUtils.containsEmoji(contactName.getText().toString().trim())) {
                showSingleToast("联系人姓名不能包含表情！");
                return;
            }
            // The untrimmed text is what gets sent, even though the checks used trimmed text.
            businessCommit(dialog, goodsName.getText().toString(), contactInfo.getText().toString(),
                    contactName.getText().toString());
        });
        dialog.findViewById(R.id.closeImage).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The dialog stays open during the request and closes on success or on failure. The list is
     * not reloaded afterwards.
     */
    private void businessCommit(Dialog dialog, String goodsName, String contactInfo, String contactName) {
        NYPDataTransport.create(NYPConstants.SUPPLY_BUSINESS)
                .addParam("type", status)
                .addParam("product", goodsName)
                .addParam("mobile", contactInfo)
                .addParam("real_name", contactName)
                .addProgressing(getSupportedActivity(), "正在提交...")
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object o) {
                        dialog.dismiss();
                        showToast("提交成功！");
                    }

                    @Override
                    public void onFail(int faultCode, String faultMessage) {
                        super.onFail(faultCode, faultMessage);
                        dialog.dismiss();
                    }
                });
    }

    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {

    };

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        // There is no binding once the view is gone, so a refresh then does nothing.
        if (getDataBinding() == null) return;
        // Resetting the page makes any load-more still in flight stale, so the page check in its
        // reply drops it. isLoading stays true until that reply arrives.
        currentPage = 1;
        getDataBinding().swipeView.setRefreshing(true);
        loadData(marketId);
    };
}
