/*
 * Keeps app-wide flags and small records as key/value pairs through BasePreferences' static
 * helpers, with one key constant for each item. Lists such as search history and markets are
 * stored as one JSON string via JsonUtil and parsed back with a TypeToken. Their missing keys
 * default to "[]", so readers get an empty list instead of null input. Each setter writes through
 * BasePreferences' commit, and each clear removes its key so the next read returns the default.
 */
package com.peltaren.nyp.helper;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.bean.Market;
import com.peltaren.nyp.bean.SearchWord;
import com.peltaren.nyp.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录对框架性的处理，用于标识性保存
 */
public class AppPreferences extends BasePreferences {

    private static final String MARKET_LIST = "nyp.market_list"; // 记录市场列表
    private static final String APP_UPDATE_ID = "nyp.app_update_id"; // 更新包下载任务Id
    private static final String LAST_MARKET_ID = "nyp.last_market_id"; // 上次请求的市场id
    private static final String IS_FIRST_OPEN_APP = "nyp.is_first_open_app_18"; // 首次打开应用标志
    private static final String USER_INFO = "nyp.user_info"; // 记录用户信息
    private static final String HISTORY_SEARCH = "nyp.history_search"; // 搜索历史

    /**
     * 是否首次打开应用
     *
     * @return
     */
    public static boolean isFirstOpenApp() {
        // Defaults to true, so this reports a first open until finishFirstOpenApp has stored
        // false, or again after the preferences are wiped.
        return getBoolean(IS_FIRST_OPEN_APP, true);
    }

    /**
     * 首次打开应用完成
     */
    public static void finishFirstOpenApp() {
        setBoolean(IS_FIRST_OPEN_APP, false);
    }

    /**
     * 获取用户登陆信息
     *
     * @return
     */
    public static String getUserInfo() {
        // Returns an empty string both when nothing has been saved and after clearUserInfo.
        return getString(USER_INFO, "");
    }

    /**
     * 保持用户登陆信息
     *
     * @param info 用户信息
     */
    public static void setUserInfo(String info) {
        setString(USER_INFO, info);
    }

    /**
     * 清除用户登陆信息
     */
    public static void clearUserInfo() {
        clear(USER_INFO);
    }

    /**
     * 获取用户搜索历史记录
     *
     * @return
     */
    public static List<SearchWord> getHistorySearch() {
        String result = getString(HISTORY_SEARCH, "[]");
        // The anonymous TypeToken subclass keeps the ArrayList<SearchWord> element type, so Gson
        // builds SearchWord objects from the stored array.
        return JsonUtil.fromJson(result, new TypeToken<ArrayList<SearchWord>>() {
        });
    }

    /**
     * 保持用户历史搜索记录
     *
     * @param words 搜索词列表
     */
    public static void setHistorySearch(List<SearchWord> words) {
        // The whole stored list is replaced, so callers must pass the full history, including
        // earlier entries they want to keep.
        setString(HISTORY_SEARCH, JsonUtil.toJson(words));
    }


    /**
     * 清除用户历史搜索记录
     */
    public static void clearHistorySearch() {
        clear(HISTORY_SEARCH);
    }

    /**
     * 获取保存的市场列表
     *
     * @return
     */
    public static List<Market> getMarketList() {
        String markets = getString(MARKET_LIST, "[]");
        return JsonUtil.fromJson(markets, new TypeToken<ArrayList<Market>>() {
        });
    }

    /**
     * 保存市场列表
     *
     * @param marketList 市场列表
     */
    public static void setMarketList(List<Market> marketList) {
        // Like the search history, this overwrites the entire saved list with the JSON of
        // marketList.
        setString(MARKET_LIST, JsonUtil.toJson(marketList));
    }


    /**
     * 清除保存的市场列表
     */
    public static void clearMarketList() {
        clear(MARKET_LIST);
    }

    /**
     * 保存更新下载任务Id
     *
     * @param versionId 下载任务Id
     */
    public static void setAppUpdateId(long versionId) {
        setLong(APP_UPDATE_ID, versionId);
    }

    /**
     * 获取保存的更新下载任务Id
     *
     * @return
     */
    public static long getAppUpdateId() {
        // Returns -1 until UpdateHelper has stored the id of an enqueued download.
        return getLong(APP_UPDATE_ID, -1);
    }

    /**
     * 保存上一次请求市场类型
     *
     * @param marketId 市场类型id
     */
    public static void setLastMarketId(int marketId) {
        setInt(LAST_MARKET_ID, marketId);
    }

    /**
     * 获取保存的市场类型id
     *
     * @return
     */
    public static int getLastMarketId() {
        // Returns 0 when no market has been requested yet.
        return getInt(LAST_MARKET_ID, 0);
    }
}
