/*
 * Lets the user type a query, pick one of two search types from a spinner, and open
 * SearchResultActivity with the text, the type and the Market passed in. Each typed search or
 * history-tag tap is saved to a history of at most 20 words in AppPreferences, newest first.
 * onResume rebuilds the tag view from that stored history, so changes show when the user returns.
 */
package com.peltaren.nyp.ui.search;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Market;
import com.peltaren.nyp.bean.SearchWord;
import com.peltaren.nyp.databinding.ActivitySearchBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_search)
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    public ObservableField<String> searchContent = new ObservableField<>();
    public ObservableField<Boolean> hasSearchData = new ObservableField<>(false);
    public static final String SEARCH_MARKET = "search_market";
    private Market searchMarket;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchMarket = (Market) getIntent().getSerializableExtra(SEARCH_MARKET);
        initView();
        // Tapping a history tag repeats that search with its stored type, then moves the word to
        // the front of the history.
        getDataBinding().tagLayout.setOnItemClickListener((view, text, position) -> {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("search_content", tagList.get(position).word);
            intent.putExtra("search_type", tagList.get(position).type);
            intent.putExtra("search_market", searchMarket);
            startActivity(intent);
            addToHistorySearchList(tagList.get(position));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshTags();
    }

    /**
     * tags holds the display words in the same order as tagList, so a tag's position indexes its
     * SearchWord; hasSearchData is true only when the history is non-empty.
     */
    private void refreshTags() {
        tags.clear();
        tagList.clear();
        tagList.addAll(AppPreferences.getHistorySearch());
        hasSearchData.set(tagList.size() > 0);
        for (SearchWord searchWord : tagList) {
            tags.add(searchWord.word);
        }
        getDataBinding().tagLayout.setTags(tags);
    }

    private int searchType = 1;
    private List<String> tags = new ArrayList<>();
    private List<SearchWord> tagList = new ArrayList<>();

    public void initView() {
        final String[] searchTypes = {"商品", "商铺"};
        Spinner searchSpinner = getDataBinding().spinner;
        searchSpinner.setDropDownVerticalOffset(100);
        ArrayAdapter<String> searchAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, searchTypes);
        searchAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        searchSpinner.setAdapter(searchAdapter);
        searchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The search type is the spinner position plus one: 1 for the first option and 2
                // for the second.
                searchType = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void onSearchClick(View view) {
        if (TextUtils.isEmpty(searchContent.get())) {
            showSingleToast("请先输入想要搜索的内容！");
            return;
        }
        if (StringUtils.containsEmoji(searchContent.get())) {
            showSingleToast("搜索内容不能包含表情！");
            return;
        }
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("search_content", searchContent.get());
        intent.putExtra("search_type", searchType);
        intent.putExtra("search_market", searchMarket);
        startActivity(intent);
        SearchWord searchWord = new SearchWord();
        searchWord.word = searchContent.get();
        searchWord.type = searchType;
        addToHistorySearchList(searchWord);
    }

    /**
     * 清空搜索历史
     */
    public void onClearHistoryClick(View view) {
        AppPreferences.clearHistorySearch();
        refreshTags();
    }

    /**
     * An existing entry is removed and re-added at index 0, so it moves to the front; a new entry
     * drops index 19 when 20 are stored. Matching uses contains and indexOf, so it follows
     * SearchWord's equals. Only the preferences are written here, and refreshTags redraws the
     * tags.
     */
    private void addToHistorySearchList(SearchWord word) {
        if (!tagList.contains(word)) {
            if (tagList.size() == 20) {
                tagList.remove(19);
            }
        } else {
            int index = tagList.indexOf(word);
            tagList.remove(index);
        }
        tagList.add(0, word);
        AppPreferences.setHistorySearch(tagList);
    }
}
