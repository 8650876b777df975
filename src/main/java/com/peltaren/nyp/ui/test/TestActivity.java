/*
 * Demo screen for a generic RecyclerView adapter. It fills in seven search-word items, inserts or
 * removes rows on click, and lets three buttons switch between one-, two- and three-column
 * layouts. initData fills the list before the adapter is given it.
 */
package com.peltaren.nyp.ui.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.SearchWord;
import com.peltaren.nyp.databinding.ActivityTestBinding;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_test)
public class TestActivity extends BaseActivity<ActivityTestBinding> {
    private BaseRecycleAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private List<SearchWord> data = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // Kept in a field so the one-column button can set this same manager back.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        getDataBinding().recycleView.setLayoutManager(layoutManager);
        adapter = new BaseRecycleAdapter<SearchWord>();
        adapter.init(this, R.layout.item_search_prompt, data);
        getDataBinding().recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // Integer division makes this true only for positions 0 and 1. Clicking either one
            // adds a new "addItem" row at that position, and clicking any other row removes it.
            if (position/2==0){
                SearchWord data = new SearchWord();
                data.name="addItem";
                adapter.addData(position,data);
            } else {
                adapter.removeData(position);
            }
        });
    }

    private void initData() {
        data.clear();
        // i runs from 0 to 6, which gives seven items named item0 to item6.
        for (int i = 0; i <= 6; i++) {
            SearchWord data = new SearchWord();
            data.name = "item" + i;
            this.data.add(data);
        }
    }

    public void onOneLineClick(View v) {
        getDataBinding().recycleView.setLayoutManager(layoutManager);
    }

    public void onTwoLineClick(View v) {
        // Each click builds a new grid manager with the given column count.
        getDataBinding().recycleView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    public void onThreeLineClick(View v) {
        getDataBinding().recycleView.setLayoutManager(new GridLayoutManager(this, 3));
    }

}
