/*
 * Shows the market home screen: a market spinner, an image banner, a grid of hot categories and a
 * scrolling marquee. The host MainTabActivity loads the data and pushes it in through
 * refreshBanner, refreshCategory and refreshMarketSpinner, and pull-to-refresh asks that activity
 * to reload for the current market. The field market holds the current selection. It is set by
 * refreshMarketSpinner or by picking a different spinner entry, and the click, refresh and marquee
 * code all read it. Marquee texts are fetched from the server and fetched again through handler
 * message 111, 30 s after each full scroll or, when there are no texts, 30 s after the fetch,
 * until onDestroy drops the handler.
 */
package com.peltaren.nyp.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Banner;
import com.peltaren.nyp.bean.Category;
import com.peltaren.nyp.bean.Market;
import com.peltaren.nyp.bean.Marquee;
import com.peltaren.nyp.databinding.FragmentMarketBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.search.SearchActivity;
import com.peltaren.nyp.ui.search.SearchResultActivity;
import com.peltaren.nyp.widget.MarqueeTextView;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场界面
 */
@Layout(R.layout.fragment_market)
public class MarketFragment extends BaseFragment<FragmentMarketBinding> {
    /**
     * Backs arrayAdapter. It is cleared and refilled in place so the adapter keeps reading the
     * same list.
     */
    private List<String> marketList = new ArrayList<>(); //市场列表
    /**
     * Replaced, not mutated, by refreshBanner, which then hands the new list to the banner through
     * update.
     */
    private List<String> bannerUrls = new ArrayList<>(); //轮播图片
    /**
     * Backs the category adapter, so a clicked grid position indexes this list directly.
     */
    private List<Category> list = new ArrayList<>(); //热门类目
    private ArrayAdapter<String> arrayAdapter;

    public NYPBaseAdapter adapter = new NYPBaseAdapter();

    /**
     * Current market. It stays null until refreshMarketSpinner picks one, and until then the click
     * and refresh listeners do nothing.
     */
    private Market market;

    /**
     * Opens search results for the tapped category within the current market.
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
        if (market != null) {
            Intent intent = new Intent(getSupportedActivity(), SearchResultActivity.class);
            intent.putExtra("search_market", market);
            intent.putExtra("search_category_id", list.get(position).id);
            startActivity(intent);
        }
    };

    /**
     * Loading is delegated to the host, which must be a MainTabActivity. refreshMarketSpinner is
     * what stops the indicator and clears isRefrshed.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() != null && market != null && getActivity() != null) {
            getDataBinding().swipeView.setRefreshing(true);
            ((MainTabActivity) getActivity()).loadData(market.id);
            isRefrshed = true;
        }
    };

    /**
     * Opens search scoped to the current market, and does nothing before one is chosen.
     */
    public View.OnClickListener onSearchClicked = view -> {
        if (market != null) {
            Intent intent = new Intent(getSupportedActivity(), SearchActivity.class);
            intent.putExtra("search_market", market);
            startActivity(intent);
        }
    };

    /**
     * True from a refresh request until the next refreshMarketSpinner call. While it is true, that
     * call does not fetch the marquee.
     */
    private boolean isRefrshed;
    /**
     * Same order as marketList, so spinner positions index it. It is null until the first
     * refreshMarketSpinner.
     */
    private List<Market> markets;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views are set up first because refreshMarketSpinner returns early while
        // arrayAdapter is still null.
        initSpinner();
        initBanner();

        adapter.init(getSupportedActivity(), R.layout.item_category, list);
    }

    private void initBanner() {
        getDataBinding().banner.setBannerStyle(0)
            .setBannerAnimation(Transformer.Accordion)
            .setImages(bannerUrls)
            .setImageLoader(new ImageLoader() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                public void displayImage(Context context, Object path, ImageView imageView) {
                    //Glide 加载图片简单用法
                    if (!(context instanceof Activity)) return;
                    // Loading is skipped when the context is not an Activity or that Activity is
                    // destroyed, since Glide will not start a load for a destroyed Activity.
                    Activity activity = (Activity) context;
                    if (activity.isDestroyed()) {
                        return;
                    }

                    Glide.with(context).load((String) path).into(imageView);
                }
            })
            .setOnBannerListener(position -> {
            })
            .start();
    }

    /**
     * Stays false until the first onItemSelected, so that first callback after initSpinner never
     * switches market.
     */
    private boolean canSelected = false;

    private void initSpinner() {
        canSelected = false;
        Spinner spinner = getDataBinding().spinner;
        spinner.setDropDownVerticalOffset(100);
        arrayAdapter = new ArrayAdapter<>(
            getSupportedActivity(),
            R.layout.spinner_item,
            marketList);
        arrayAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 刷新列表后重新选中当前市场不算切换，否则会不停地重新加载
                if (canSelected && markets.get(position).id != market.id) {
                    market = markets.get(position);
                    AppPreferences.setLastMarketId(market.id);
                    loadMarquee();
                    ((MainTabActivity) getActivity()).refreshGoodsQuery(market.id);
                    ((MainTabActivity) getActivity()).refreshTradeList(market.id);
                    // This sets isRefrshed, so the spinner refresh that follows skips the marquee
                    // fetch already started two lines up.
                    onRefreshListener.onRefresh();
                }
                canSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds one URL per banner from its img, in order. The view is updated only while the binding
     * exists.
     */
    public void refreshBanner(List<Banner> list) {
        bannerUrls = new ArrayList<>();
        for (Banner banner : list) {
            bannerUrls.add(banner.img);
        }
        if (getDataBinding() != null && getDataBinding().banner != null) {
            getDataBinding().banner.update(bannerUrls);
        }
    }

    public void refreshCategory(List<Category> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The selection index is the last market whose id equals the saved id, or 0 when none does.
     * For example, with ids [3, 7, 9] and saved id 7, i is 1.
     */
    public void refreshMarketSpinner(List<Market> mainMarkets) {
        if (arrayAdapter == null) return;
        markets = mainMarkets;
        marketList.clear();
        int i = 0;
        for (Market market : mainMarkets) {
            marketList.add(market.name);
            if (market.id == AppPreferences.getLastMarketId()) {
                i = mainMarkets.indexOf(market);
            }
        }
        arrayAdapter.notifyDataSetChanged();
        getDataBinding().spinner.setSelection(i);

        if (markets.size() > 0) {
            // The current market is chosen only once: first the saved id, otherwise the first
            // entry. Later calls keep it even if the list changes.
            if (market == null) {
                for (Market m : markets) {
                    if (m.id == AppPreferences.getLastMarketId()) {
                        market = m;
                        break;
                    }
                }
            }

            if (market == null) {
                market = markets.get(0);
            }

            // The marquee is fetched on a plain data push, but not after a refresh request.
            if (!isRefrshed) {
                loadMarquee();
            }
        }

        // Runs even for an empty list, so the refresh indicator always stops here.
        isRefrshed = false;
        getDataBinding().swipeView.setRefreshing(false);
    }

    private List<String> marqueeList = new ArrayList<>();

    /**
     * Sends the current market id. On success it refills marqueeList and redraws, which also
     * schedules the next poll.
     */
    private void loadMarquee() {
        NYPDataTransport.create(NYPConstants.HOME_MARQUEE).addParam("market_id", market.id).execute(new NYPDataListener<List<Marquee>>() {
            @Override
            public void onSuccess(List<Marquee> list) {
                marqueeList.clear();
                for (Marquee marquee : list) {
                    marqueeList.add(marquee.content);
                }
                drawMarquee();
            }
        }, new TypeToken<List<Marquee>>() {
        });
    }

    private void drawMarquee() {
        // The reply can come after onDestroy, which has dropped the handler.
        if (handler == null) {
            return;
        }
        // The texts are set even when empty, so old texts are replaced.
        getDataBinding().marquee.setTexts(marqueeList);

        if (marqueeList.size() > 0) {
            getDataBinding().marquee.start(new MarqueeTextView.OnMarqueeScrollListener() {
                @Override
                public void onScrolling() {

                }

                @Override
                public void onScrollFinish() {
                    // Polls again 30 * 1000 = 30000 ms after each full scroll of the texts, unless
                    // the fragment is destroyed.
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(111, 30 * 1000);
                    }
                }
            });
        } else {
            // Clearing first keeps at most one pending 111 message on this path.
            handler.removeMessages(111);
            handler.sendEmptyMessageDelayed(111, 30 * 1000);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 111) {
                loadMarquee();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Marquee scrolling follows the fragment's resume and pause.
        getDataBinding().marquee.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDataBinding().marquee.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending polls. Setting the handler to null then stops the draw and scroll
        // callbacks from scheduling more.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
