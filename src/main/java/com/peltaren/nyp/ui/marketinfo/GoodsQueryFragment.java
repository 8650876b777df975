/*
 * Shows one market's goods quotes as a paged list, optionally filtered by a goods name, and
 * fetches search prompts as the user types. loadData sends the market id, goodsName and page
 * number to the goods endpoint. Page 1 replaces the list, later pages append, and a reply is
 * ignored when its page no longer equals currentPage. Load-more, pull-to-refresh, a keyboard
 * search and a prompt tap all go through loadData and share currentPage, goodsName and isLoading.
 * Prompt requests take one of two slots in threadArray, so at most two run at once.
 */
package com.peltaren.nyp.ui.marketinfo;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.bean.SearchWord;
import com.peltaren.nyp.databinding.FragmentGoodsQueryBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.LogUtil;
import com.peltaren.nyp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_goods_query)
public class GoodsQueryFragment extends BaseFragment<FragmentGoodsQueryBinding> {

    /**
     * Bound title text. A search or prompt tap sets it from goodsName, and each successful page
     * then resets it from the first row's name.
     */
    public ObservableField<String> quotationTitle = new ObservableField<>("今日行情");
    public ObservableField<String> searchContent = new ObservableField<>();

    /**
     * Set only by load-more and cleared only by a reply to a page above 1. Refreshes and searches
     * leave it alone.
     */
    private boolean isLoading;
    private String goodsName;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each adapter is given a list that the network callbacks later clear, refill and then
        // notify about.
        adapter.init(getSupportedActivity(), R.layout.item_market_query, list);
        searchPromptAdapter.init(getSupportedActivity(), R.layout.item_search_prompt, searchPromptList);
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            // Stops a second load-more while one is pending or while the refresh spinner shows.
            // For example, currentPage goes from 2 to 3 only once until the page-3 reply arrives.
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                currentPage++;
                loadData(marketId);
            }
        });
        getDataBinding().searchView.setOnEditorActionListener((textView, actionId, event) -> {
            // IME actions can arrive with a null KeyEvent, so the Enter-key test checks the event
            // first.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Returning false here leaves goodsName and the list unchanged.
                if (StringUtils.containsEmoji(searchContent.get())) {
                    showSingleToast("搜索内容不能包含表情！");
                    return false;
                }
                // goodsName is sent as "goods_name" with every later page and refresh, so the
                // filter stays until another search or prompt replaces it. A new search starts at
                // page 1.
                goodsName = searchContent.get();
                quotationTitle.set("[" + goodsName + "]今日行情");
                currentPage = 1;
                loadData(marketId);
                return true;
            }
            return false;
        });
        getDataBinding().searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied box fetches nothing, so the old prompt list stays on screen.
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                // Takes the first free slot. With both slots busy, the keystroke fetches nothing.
                // For example, typing three letters quickly sends requests for the first two only,
                // until a reply frees a slot.
                for (int i = 0; i < threadArray.length; i++) {
                    if (threadArray[i]) {
                        threadArray[i] = false;
                        loadSearchPromptData(i, editable.toString());
                        break;
                    }
                }
            }
        });
    }

    // Free slots for search-prompt requests; a slot is released when its request ends
    private boolean[] threadArray = new boolean[]{true, true};

    /**
     * index must be a slot the caller has just set to false. Both callbacks set it back to true.
     * Each reply replaces the whole prompt list, so the last reply to finish wins, even if it was
     * sent for older text.
     */
    private void loadSearchPromptData(final int index, String content) {
        LogUtil.i("开启线程" + index);
        NYPDataTransport.create(NYPConstants.QUOTATION_SEARCH_PROMPT)
                .addParam("keyword", content)
                .addParam("market_id", marketId)
                .execute(new NYPDataListener<List<SearchWord>>() {
                    @Override
                    public void onSuccess(List<SearchWord> data) {
                        threadArray[index] = true;
                        LogUtil.i("结束线程" + index);
                        searchPromptList.clear();
                        searchPromptList.addAll(data);
                        searchPromptAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        super.onFail(status, msg);
                        threadArray[index] = true;
                    }
                }, new TypeToken<List<SearchWord>>() {
                });
    }

    /**
     * One-based page number, sent as "p". Load-more raises it, and a refresh, search or prompt tap
     * sets it back to 1.
     */
    private int currentPage = 1;
    private List<Goods> list = new ArrayList<>();
    public int marketId;
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is titled with the goods item's market field.
            View itemView = super.getView(position, convertView, parent);
            ((TextView) itemView.findViewById(R.id.titleText)).setText(list.get(position).market);
            return itemView;
        }
    };
    public AdapterView.OnItemClickListener onItemClick = (adapterView, view, i, l) -> {

    };

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() == null) {
            return;
        }
        // A refresh keeps goodsName, so it reloads page 1 of the current filter.
        currentPage = 1;
        getDataBinding().swipeView.setRefreshing(true);
        loadData(marketId);
    };

    public void loadData(int marketId) {
        // 换了市场从第一页重新加载，否则会把新市场的后面几页接在旧列表后面
        if (marketId != this.marketId) currentPage = 1;
        this.marketId = marketId;
        // The page is captured for the callback. Example: load-more asks for page 3, a refresh
        // then sets currentPage to 1, and the page-3 reply arrives with page 3 != 1, so it is
        // dropped.
        final int page = currentPage;
        NYPDataTransport.create(NYPConstants.QUOTATION_GOODS)
                .addParam("market_id", marketId)
                .addParam("goods_name", goodsName)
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
                if (getDataBinding() == null) {
                    return;
                }
                getDataBinding().swipeView.setRefreshing(false);
                // Load-more is offered only when the reply held exactly 20 items. For example, 20
                // rows allow another page, while 13 rows or null end paging.
                getDataBinding().listView.setCanLoadMore(data != null && data.size() == 20);
                // The title follows the first row's name after every successful page, replacing
                // the title set by a search.
                if (GoodsQueryFragment.this.list.size() > 0) {
                    quotationTitle.set("[" + GoodsQueryFragment.this.list.get(0).name + "]今日行情");
                }
            }

            @Override
            public void onFail(int result, String error) {
                super.onFail(result, error);
                // As in onSuccess, view work is skipped while there is no binding.
                if (getDataBinding() != null) {
                    // Any failure turns load-more off. A later successful reply turns it back on
                    // through setCanLoadMore.
                    getDataBinding().listView.setCanLoadMore(false);
                    getDataBinding().swipeView.setRefreshing(false);
                }
                if (page > 1) {
                    isLoading = false;
                }
            }
        }, new TypeToken<List<Goods>>() {
        });
    }


    private List<SearchWord> searchPromptList = new ArrayList<>();
    public NYPBaseAdapter searchPromptAdapter = new NYPBaseAdapter();
    public AdapterView.OnItemClickListener onSearchPromptItemClick = (parent, view, position, id) -> {
        // Choosing a prompt searches its name at once, from page 1, and then clears the box.
        goodsName = searchPromptList.get(position).name;
        quotationTitle.set("[" + goodsName + "]今日行情");
        currentPage = 1;
        loadData(marketId);
        searchContent.set("");
    };
}
