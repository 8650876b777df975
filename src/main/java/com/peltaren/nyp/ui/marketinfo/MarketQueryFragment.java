/*
 * Shows a paged quote list for one market picked from a spinner. refreshSpinner receives the
 * markets, fills the spinner names, picks the market saved in AppPreferences or else the first
 * one, and loads page 1. A user's new choice in the spinner is saved and handed to
 * MainTabActivity.loadData rather than loaded here. loadData follows the same stale-reply and
 * load-more rules as the goods page, but steps currentPage back on failure. canSelected, markets
 * and marketId are shared by the spinner listener and refreshSpinner.
 */
package com.peltaren.nyp.ui.marketinfo;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.bean.Market;
import com.peltaren.nyp.databinding.FragmentMarketQueryBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.MainTabActivity;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_market_query)
public class MarketQueryFragment extends BaseFragment<FragmentMarketQueryBinding> {
    public ObservableField<String> quotationTitle = new ObservableField<>("今日行情");
    /**
     * Null until initSpinner runs, and refreshSpinner returns early while it is null.
     */
    private ArrayAdapter<String> arrayAdapter;
    private List<String> marketList = new ArrayList<>();
    /**
     * canSelected stays false until the spinner's first onItemSelected call.
     */
    private boolean isLoading, canSelected;
    /**
     * Null until refreshSpinner stores the list passed in.
     */
    private List<Market> markets;
    /**
     * The int default 0 until refreshSpinner picks a market.
     */
    private int marketId;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter.init(getSupportedActivity(), R.layout.item_market_query, list);
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                currentPage++;
                loadData();
            }
        });
        initSpinner();
    }

    private int currentPage = 1;
    private List<Goods> list = new ArrayList<>();
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = super.getView(position, convertView, parent);
            ((TextView) itemView.findViewById(R.id.titleText)).setText(list.get(position).name  + "（" + list.get(position).unit+ "）");
            return itemView;
        }
    };
    public AdapterView.OnItemClickListener onItemClick = (adapterView, view, i, l) -> {

    };

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() == null) {
            return;
        }
        // A refresh reloads page 1 of the market currently held in marketId.
        currentPage = 1;
        getDataBinding().swipeView.setRefreshing(true);
        loadData();
    };

    private void loadData() {
        // Captured so the callback can tell whether a refresh reset currentPage while this page
        // was in flight.
        final int page = currentPage;
        NYPDataTransport.create(NYPConstants.QUOTATION_INDEX)
                .addParam("market_id", marketId)
                .addParam("p", currentPage).execute(new NYPDataListener<List<Goods>>() {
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
                if (currentPage == 1) {
                    list.clear();
                }
                if (data != null) {
                    list.addAll(data);
                }
                adapter.notifyDataSetChanged();
                getDataBinding().swipeView.setRefreshing(false);
                // Load-more stays on only after a full reply of exactly 20 items.
                getDataBinding().listView.setCanLoadMore(data != null && data.size() == 20);
            }

            @Override
            public void onFail(int result, String error) {
                super.onFail(result, error);
                getDataBinding().swipeView.setRefreshing(false);
                if (page > 1) {
                    isLoading = false;
                }
                // The failed page is asked again on the next load-more.
                if (currentPage > 1) {
                    // For example, if a load-more for page 3 fails, currentPage drops back to 2
                    // and the next load-more asks for 3 again. A failure on page 1 leaves it at 1.
                    currentPage--;
                }
            }
        }, new TypeToken<List<Goods>>() {
        });
    }

    private void initSpinner() {
        // The flag is reset before setAdapter so that the listener skips its first callback.
        canSelected = false;
        Spinner spinner = getDataBinding().spinner;
        // The drop-down opens 100 pixels below the spinner's top.
        spinner.setDropDownVerticalOffset(100);

        // marketList backs the spinner. refreshSpinner refills it in place and then notifies this
        // adapter.
        arrayAdapter = new ArrayAdapter<>(getSupportedActivity(), R.layout.spinner_item, marketList);
        arrayAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first callback comes from the spinner's initial layout and is skipped
                if (canSelected) {
                    // Guards against selections made before any markets have arrived.
                    // 刷新列表后重新选中当前市场不算切换，否则会不停地重新加载
                    if (markets.size() > 0 && marketList.size() > 0 && markets.get(i).id != marketId) {
                        // Saved so the next refreshSpinner call restores this market as the
                        // selection.
                        AppPreferences.setLastMarketId(markets.get(i).id);

                        marketId = markets.get(i).id;
                        quotationTitle.set(marketList.get(i) + "今日行情");
                        ((MainTabActivity) getActivity()).loadData(marketId);
                    }
                }
                // The flag is set after the check, so the first callback only arms the listener.
                canSelected = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Example: markets with ids 4, 7 and 9 and a saved id of 7 give position 1, marketId 7 and
     * that market's title. With no match, the first market is used. With an empty list, marketId
     * and the title keep their earlier values and position is 0.
     */
    public void refreshSpinner(List<Market> markets) {

        if (arrayAdapter == null) {
            return;
        }

        this.markets = markets;
        marketList.clear();

        int position = 0;
        if (markets.size() > 0) {
            marketId = markets.get(0).id;
            quotationTitle.set(markets.get(0).name + "今日行情");
            // The loop does not stop at a match, so the last market whose id equals the saved id
            // wins.
            for (Market market : markets) {
                marketList.add(market.name);
                if (market.id == AppPreferences.getLastMarketId()) {
                    position = markets.indexOf(market);
                    marketId = market.id;
                    quotationTitle.set(market.name + "今日行情");
                }
            }
        }

        arrayAdapter.notifyDataSetChanged();
        // marketId already equals the chosen market's id, so any listener call this causes sees no
        // switch and does not hand off to the activity.
        getDataBinding().spinner.setSelection(position);
        // Loads the chosen market directly, from page 1, instead of waiting for the selection
        // listener.
        currentPage = 1;
        loadData();
    }
}
