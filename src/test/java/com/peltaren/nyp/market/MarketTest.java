/*
 * Drives the market-facing screens end to end under Robolectric. Each test seeds server data
 * through send, sellerWithGoods or publish, then launches or follows activities and polls with
 * waitFor until expected texts appear. The static helpers flatten a view tree into one
 * pipe-separated string (shown, shownRows), so a whole screen or list can be compared in one
 * assertion, and they count list rows without the load-more footer. Logged-in user and server
 * state come from the AppTest base and carry across steps within a test, so data must be seeded
 * before the screen that reads it is launched.
 */
package com.peltaren.nyp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.peltaren.nyp.AppTest;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.home.CreateOrderActivity;
import com.peltaren.nyp.ui.home.GoodsDetailsActivity;
import com.peltaren.nyp.ui.home.ShopDetailsActivity;
import com.peltaren.nyp.ui.home.UploadPayOrderActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.ui.marketinfo.GoodsQueryFragment;
import com.peltaren.nyp.ui.marketinfo.MarketInfoFragment;
import com.peltaren.nyp.ui.personal.buy.BuyOrderActivity;
import com.peltaren.nyp.ui.personal.collection.GoodsCollectionFragment;
import com.peltaren.nyp.ui.personal.collection.MyCollectionActivity;
import com.peltaren.nyp.ui.personal.collection.ShopCollectionFragment;
import com.peltaren.nyp.ui.search.GoodsSearchChildFragment;
import com.peltaren.nyp.ui.search.GoodsSearchFragment;
import com.peltaren.nyp.ui.search.SearchActivity;
import com.peltaren.nyp.ui.search.SearchResultActivity;
import com.peltaren.nyp.ui.search.ShopSearchFragment;
import com.peltaren.nyp.ui.trade.TradeFragment;
import com.peltaren.nyp.widget.LoadMoreListView;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/** Home, search, goods and shop details, order and voucher, collections, trade, quotations. */
public class MarketTest extends AppTest {
    /** The texts shown under view, each followed by "|". */
    static String shown(View view) {
        // Walks depth-first and in pre-order: a TextView's own text comes before any children's.
        // Views that show no text add nothing. For example, a row holding TextViews "a" and "b"
        // and an ImageView yields "a|b|".
        StringBuilder b = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        // The instanceof check sits in the loop condition, so a leaf view runs zero iterations
        // instead of failing the cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) b.append(shown(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    static View root(Activity activity) {
        // The decor view covers the whole window rather than only the content view, so texts
        // anywhere on screen are found.
        return activity.getWindow().getDecorView();
    }

    /** Rows of a list, without its load-more footer. */
    static int rows(ListView list) {
        // The adapter's count includes footers, so one load-more footer under 20 loaded goods
        // reports 21, and this returns 20. Header views are not subtracted.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    static View row(ListView list, int i) {
        // Passing no convertView makes the adapter build a fresh row from its item, even for rows
        // that are off-screen and never laid out.
        return list.getAdapter().getView(i, null, list);
    }

    static String shownRows(ListView list) {
        StringBuilder b = new StringBuilder();
        // Concatenating rows in order lets callers check both contents and ordering with equals,
        // startsWith or contains.
        for (int i = 0; i < rows(list); i++) b.append(shown(row(list, i)));
        return b.toString();
    }

    /** Scrolls to the end of the list, which loads the next page. */
    static void scrollToEnd(ListView list) {
        ((LoadMoreListView) list).onScroll(list, 0, list.getAdapter().getCount(), list.getAdapter().getCount());
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns the first attached fragment of the class. The AssertionError names the class, so
        // a missing fragment fails here instead of as a null pointer later.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName());
    }

    static MainTabActivity home() {
        MainTabActivity main = launch(MainTabActivity.class);
        // Three spinner entries are the sign that the market list has arrived. Tests that later
        // select another market rely on that.
        waitFor("markets", () -> ((Spinner) main.findViewById(R.id.spinner)).getCount() == 3);
        return main;
    }

    static ViewPager pager(View banner) {
        // The banner holds its ViewPager as first child. Its page count tells which market's
        // banner is shown: 3 pages for market 1 and 2 for market 2 in the tests below.
        return (ViewPager) ((ViewGroup) banner).getChildAt(0);
    }

    /** More goods of the logged-in seller. */
    static void publish(String name, int count) {
        // Names run from name plus 1 to name plus count, all with the same price, stock and
        // minimum. publish("紫甘蓝", 20) gives 紫甘蓝1 to 紫甘蓝20, and the lists below show the last one
        // published first.
        for (int i = 1; i <= count; i++) send(NYPConstants.USER_GOODS_PUBLISH, "goods_id", 0, "img", server.baseUrl() + "/uploads/seed_cat1.png",
                "unit", 1, "cat_id", 101, "goods_name", name + i, "store_count", "100", "shop_price", "3.50", "min_buy", "10");
    }

    static GoodsDetailsActivity details(int goodsId) {
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, new Intent().putExtra("goods_id", goodsId));
        // The minimum-order label serves as the sign that the details reply has filled the screen.
        waitFor("goods details", () -> shown(root(details)).contains("起批|"));
        return details;
    }

    static void assertDialled(Activity activity, String tel) {
        // getNextStartedActivity takes the intent off the queue, so earlier started activities
        // must already have been consumed by follow calls.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // Joining action and number into one string puts both into the failure message.
        assertEquals(Intent.ACTION_DIAL + " tel:" + tel, dial.getAction() + " " + dial.getDataString());
    }

    static void assertToast(String toast) {
        // Polls instead of asserting once, because the toast follows an asynchronous reply.
        waitFor(toast, () -> toast.equals(lastToast()));
    }

    @Test
    public void homeSwitchesMarketAndOpensCategoryAndSearch() {
        MainTabActivity main = home();
        ViewPager banner = pager(main.findViewById(R.id.banner));
        TextView marquee = main.findViewById(R.id.marquee);
        waitFor("banner of market 1", () -> banner.getAdapter().getCount() == 3);
        waitFor("marquee", () -> "农易拍：产地直供，批发价拿货".equals(text(marquee)));
        // the lines scroll, and are fetched again 30 s after a full scroll
        send(NYPConstants.SUPPLY_BUSINESS, "type", 2, "product", "红薯", "mobile", "13507000001", "real_name", "李四");
        // Forty seconds of main-looper time let the banner advance and the marquee run through its
        // lines. The supply posted just before is what a later fetch returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(banner.getCurrentItem() > 0);
        waitFor("marquee fetched again", () -> {
            // Each poll moves the clock on another 3 s, so the delayed refetch and its reply can
            // land. A single check would race them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return "李四 供应 红薯".equals(text(marquee));
        });

        ((Spinner) main.findViewById(R.id.spinner)).setSelection(1);
        // Market 2 has two banner pages, so the count changing from 3 to 2 shows the switch took
        // effect.
        waitFor("banner of market 2", () -> banner.getAdapter().getCount() == 2);
        // A second home screen must open on market 2, so the choice outlives the activity
        // instance.
        MainTabActivity again = home();
        assertEquals("新发地农产品批发市场", ((Spinner) again.findViewById(R.id.spinner)).getSelectedItem());
        GridView grid = again.findViewById(R.id.gridView);
        assertEquals("水果|", shown(grid.getAdapter().getView(1, null, grid)));
        // Clicking grid position 1 (水果) opens results filtered by that category. The result
        // carries category id 2 and market id 2, the market chosen above.
        grid.performItemClick(null, 1, 1);
        SearchResultActivity result = follow(again, SearchResultActivity.class);
        assertEquals("2 2", result.categoryId + " " + result.searchMarket.id);
        clickText(root(again), "搜索商品、店铺");
        follow(again, SearchActivity.class);

        // left while the marquee lines are on their way
        ActivityController<MainTabActivity> left = Robolectric.buildActivity(MainTabActivity.class);
        // The marquee reply is held while setup runs and is released by letGo only after the
        // activity is destroyed. The idle that follows runs the late reply and any timers against
        // a dead screen, and the test passes as long as nothing throws.
        CountDownLatch late = holdBack(NYPConstants.HOME_MARQUEE, left::setup);
        left.pause().stop().destroy();
        letGo(late);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
    }

    static SearchResultActivity search(SearchActivity search, String word, int type) {
        ((EditText) search.findViewById(R.id.searchEdit)).setText(word);
        ((Spinner) search.findViewById(R.id.spinner)).setSelection(type - 1);
        // Idling lets the spinner's selection reach its listener before the search button reads
        // the type: type 1 is goods, type 2 is shops.
        idle();
        clickText(root(search), "搜索");
        return follow(search, SearchResultActivity.class);
    }

    @Test
    public void searchKeepsHistoryAndPagesGoodsAndShops() {
        sellerWithGoods("13507000010", "紫甘蓝", "3.50", "100", "10");
        publish("紫甘蓝", 20);
        // step is set before home() launches, because the main screen reads it as it starts.
        NYPApplication.getInstance().getLoginUser().step = 1;
        MainTabActivity main = home();
        clickText(root(main), "搜索商品、店铺");
        SearchActivity search = follow(main, SearchActivity.class);
        // Clearing the queue means the assertNull below sees only what the empty search itself
        // started.
        shadowOf(search).clearNextStartedActivities();
        clickText(root(search), "搜索");
        assertEquals("请先输入想要搜索的内容！", lastToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        SearchResultActivity result = search(search, "紫甘蓝", 1);
        Fragment child = fragment(result, GoodsSearchFragment.class).getChildFragmentManager().getFragments().get(0);
        ListView goods = child.getView().findViewById(R.id.listView);
        // 21 goods exist (the one from sellerWithGoods plus 20 published). The first page holds 20
        // with 紫甘蓝20 on top, and the second page holds the last one.
        waitFor("first page", () -> rows(goods) == 20 && shown(row(goods, 0)).equals("紫甘蓝20|3.50元/斤|10斤起批|紫甘蓝店|"));
        scrollToEnd(goods);
        waitFor("second page", () -> rows(goods) == 21);
        // a short page ends the paging
        assertEquals(View.VISIBLE, goods.findViewById(R.id.noMoreFrame).getVisibility());
        publish("紫甘蓝新", 1);
        ((GoodsSearchChildFragment) child).onRefreshListener.onRefresh();
        // A pull-to-refresh reloads from page one: 20 rows again, with the newly published item
        // first.
        waitFor("refreshed", () -> rows(goods) == 20 && shown(row(goods, 0)).startsWith("紫甘蓝新1|"));

        // A fresh search screen is launched for each search from the same intent.
        search = launch(SearchActivity.class, search.getIntent());
        // This goods search only adds its word to the history; its result screen is not used.
        search(search, "紫甘蓝", 1);
        // The shop search for 甘蓝 finds the shop whose goods names contain it.
        ListView shops = fragment(search(search, "甘蓝", 2), ShopSearchFragment.class).getView().findViewById(R.id.listView);
        // The main-goods line lists three of the shop's names, newest first.
        waitFor("shops", () -> shownRows(shops).equals("紫甘蓝店|寿光农产品物流园|主营：|紫甘蓝新1、紫甘蓝20、紫甘蓝19|"));
        search = launch(SearchActivity.class, search.getIntent());
        View tags = search.findViewById(R.id.tagLayout);
        // History holds each word once, most recent first. 紫甘蓝 appears once although it was
        // searched three times.
        assertEquals("甘蓝|紫甘蓝|", shown(tags));
        clickText(tags, "紫甘蓝");
        // A history tag reopens results as a goods search, type 1.
        assertEquals(1, follow(search, SearchResultActivity.class).searchType);
        clickText(root(search), "清空");
        // The joined "0" means the tag layout shows no text and the stored history has size 0.
        assertEquals("0", shown(tags) + AppPreferences.getHistorySearch().size());

        // a home category: its goods under sub-category tabs, and its shops
        ((GridView) main.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        // Grid position 0 is the first category. Its results carry sub-category tabs for goods and
        // a shop list.
        result = follow(main, SearchResultActivity.class);
        View byCategory = fragment(result, GoodsSearchFragment.class).getView();
        waitFor("sub-categories", () -> shown(byCategory).contains("全部|叶菜类|根茎类|茄果类|"));
        ListView inShops = fragment(result, ShopSearchFragment.class).getView().findViewById(R.id.listView);
        waitFor("shops of the category", () -> shownRows(inShops).contains("紫甘蓝店|"));
    }

    @Test
    public void goodsDetailsAskLoginToBuyCollectAndCall() {
        int id = sellerWithGoods("13507000020", "黄瓜", "2.50", "100", "10");
        publish("黄瓜", 1);
        // Logging out makes the buy button ask for login instead of opening an order.
        NYPApplication.getInstance().setUser(null);
        GoodsDetailsActivity details = details(id);
        // The whole screen text is matched in order, from the title and market through price,
        // minimum, stock, description and the shop's main goods.
        assertTrue(shown(root(details)).contains("|黄瓜|寿光农产品物流园|收藏|2.50|元/斤|刚刚|10斤起批|库存100斤|品名：|叶菜类|商品描述|新鲜黄瓜|黄瓜店|主营：|黄瓜1、黄瓜|"));
        // The goods has one image, so the banner has one page.
        assertEquals(1, pager(details.getDataBinding().banner).getAdapter().getCount());
        assertEquals(View.VISIBLE, findText(root(details), "猜你喜欢").getVisibility());
        clickText(root(details), "立即采购");
        assertEquals("请先登录", lastToast());
        follow(details, LoginActivity.class);

        signUp("13507000021");
        // Each change of login or collection state is followed by a relaunch of details(id), so
        // the screen reads the new state from a new request.
        clickText(root(details = details(id)), "收藏");
        assertToast("商品收藏成功！");
        // The reopened screen must show the collected state, so it was stored and not only toggled
        // on the button.
        assertTrue(shown(root(details = details(id))).contains("|已收藏|"));
        clickText(root(details), "已收藏");
        assertToast("已取消收藏");
        assertTrue(shown(root(details)).contains("|收藏|"));
        clickText(root(details), "联系卖家");
        assertDialled(details, "13507000020");
    }

    @Test
    public void shopDetailsPageGoodsCollectAndCall() {
        int id = sellerWithGoods("13507000030", "茄子", "3.00", "80", "5");
        publish("茄子", 20);
        signUp("13507000031");
        // Setup runs while the details reply is held back, so the shop and buy buttons are tapped
        // before the goods is known.
        ActivityController<GoodsDetailsActivity> early = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("goods_id", id));
        CountDownLatch late = holdBack(NYPConstants.GOODS_DETAILS, early::setup);
        clickText(root(early.get()), "进店看看 ›");
        clickText(root(early.get()), "立即采购");
        // Neither early tap may start an activity.
        assertNull(shadowOf(early.get()).getNextStartedActivity());
        // Counting the latch down releases the held reply before the real details screen is
        // opened.
        late.countDown();
        GoodsDetailsActivity details = details(id);
        clickText(root(details), "进店看看 ›");
        ShopDetailsActivity shop = follow(details, ShopDetailsActivity.class);
        // The shop name and address show once the shop reply has arrived.
        waitFor("shop", () -> shown(root(shop)).contains("|收藏|茄子店|寿光物流园A区|"));
        // the placeholder and the error image are plain bitmaps, the loaded image is not
        waitFor("blurred header", () -> shop.getDataBinding().shopBg.getDrawable() != null && !(shop.getDataBinding().shopBg.getDrawable() instanceof BitmapDrawable));
        ListView goods = shop.getDataBinding().listView;
        // Shop rows omit the shop name that search rows carry.
        waitFor("first page", () -> rows(goods) == 20 && shown(row(goods, 0)).equals("茄子20|3.50元/斤|10斤起批|"));
        scrollToEnd(goods);
        waitFor("second page", () -> rows(goods) == 21);
        // Position 20 is the last row, the oldest goods. That is the one sellerWithGoods created,
        // so its id must come through.
        goods.performItemClick(null, 20, 20);
        assertEquals(id, follow(shop, GoodsDetailsActivity.class).getIntent().getIntExtra("goods_id", 0));

        clickText(root(shop), "收藏");
        assertToast("商铺收藏成功！");
        assertTrue(shown(root(shop)).contains("|已收藏|"));
        // The call handler is invoked directly with the drag view instead of by a click.
        shop.onCallClick(shop.getDataBinding().dragView);
        assertDialled(shop, "13507000030");
    }

    @Test
    public void orderChecksQuantityThenUploadsVoucher() throws Exception {
        int id = sellerWithGoods("13507000040", "土豆", "1.20", "100", "10");
        signUp("13507000041");
        GoodsDetailsActivity details = details(id);
        clickText(root(details), "立即采购");
        CreateOrderActivity order = follow(details, CreateOrderActivity.class);
        View form = root(order);
        // The quantity starts at the minimum of 10, and the total is 10 × 1.20 = 12.00.
        assertTrue(shown(form).contains("|13507000041|联系地址||土豆|1.20|元/斤|土豆店|库存：|100|采购数量|－|10|＋|买家留言||合计：¥ |12.00|"));
        clickText(form, "＋");
        // One tap of plus gives 20, and 20 × 1.20 = 24.00.
        assertEquals("20 24.00", order.buyCount.get() + " " + order.totalMoney.get());
        // typed: below the minimum and above the stock are refused; a lone point never gets into the field
        String[][] typed = {{"5", "购买数量不得小于商品起批数量", "10 12.00"}, {"1000", "购买数量不能超过商品库存", "100 120.00"}, {"35", "", "35 42.00"},
                {".", "请输入购买数量", "35 42.00"}};
        // Each row holds the typed text, the ending of the expected toast, and the quantity and
        // total afterwards. 5 falls back to the minimum 10; 1000 is cut to the stock of 100
        // (120.00); 35 is taken (42.00); "." leaves 35.
        for (String[] t : typed) {
            // Each round opens a new dialog, which getLatestDialog then finds.
            order.onInputCountClick(null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.buyCount)).setText(t[0]);
            dialog.findViewById(R.id.confirm).performClick();
            // An empty expectation matches any toast, because every string ends with "", so the 35
            // row checks only the values.
            assertTrue(lastToast().endsWith(t[1]));
            assertEquals(t[2], order.buyCount.get() + " " + order.totalMoney.get());
        }
        // a missing or wrong mobile shows its message and sends nothing
        TextView mobile = hinted(form, "请输入联系电话");
        // The field is emptied first, because the form starts with the buyer's mobile filled in.
        mobile.setText("");
        clickText(form, "确认下单");
        assertEquals("请输入联系电话", lastToast());
        mobile.setText("1350700");
        clickText(form, "确认下单");
        assertEquals("请输入正确的手机号码", lastToast());
        // The buy-order list for status 0, page 1 is still an empty array, so neither refused form
        // sent an order.
        assertEquals("[]", send(JsonElement.class, NYPConstants.ORDER_BUY, "status", 0, "p", 1).data.toString());
        mobile.setText("13507000042");
        hinted(form, "请输入联系地址").setText("寿光市文圣街8号");
        hinted(form, "选填，可告知卖家您的要求").setText("请尽快发货");
        clickText(form, "确认下单");
        // The create screen finishing is the sign that the order was created; it then starts the
        // voucher upload screen.
        waitFor("order created", order::isFinishing);
        UploadPayOrderActivity pay = follow(order, UploadPayOrderActivity.class);

        clickText(root(pay), "确认支付");
        // Payment without a voucher is refused with a toast.
        assertEquals("请上传支付凭证", lastToast());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A 40x30 JPEG is written into the public pictures folder so the picker has an image to
        // list.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "voucher.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        clickText(root(pay), "拍照/从相册选择");
        IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        // The picker is built from the exact intent the pay screen started, so it runs with the
        // options the pay screen chose.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        shadowOf((ListView) picker.findViewById(android.R.id.list)).performItemClick(0);
        picker.findViewById(android.R.id.button1).performClick();
        // Robolectric does not deliver activity results by itself, so the picker's result intent
        // is handed back by hand.
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The upload dialog closing marks the end of the upload.
        waitFor("voucher uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        clickText(root(pay), "确认支付");
        waitFor("paid", pay::isFinishing);
        follow(pay, BuyOrderActivity.class);
        // The newest buy order is read back from the server.
        JsonElement placed = send(JsonElement.class, NYPConstants.ORDER_BUY, "status", 0, "p", 1).data.getAsJsonArray().get(0);
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"number", "total_price", "mobile", "address", "memo", "pay_status", "voucher"}) b.append(placed.getAsJsonObject().get(k).getAsString()).append('|');
        // number 35 and total 42.00 come from the last dialog round, the other fields from the
        // form, and the voucher URL lies under the server's uploads path.
        assertTrue(b.toString().startsWith("35|42.00|13507000042|寿光市文圣街8号|请尽快发货|2|" + server.baseUrl() + "/uploads/"));
    }

    @Test
    public void collectionsPageGoodsAndShopsAndBuyFromARow() {
        int id = sellerWithGoods("13507000050", "山药", "6.00", "50", "5");
        publish("山药", 20);
        signUp("13507000051").step = 1;
        // The shop id is read from the location object of the goods details, then the shop is
        // collected with type 2.
        JsonElement shop = send(JsonElement.class, NYPConstants.GOODS_DETAILS, "goods_id", id).data.getAsJsonObject().getAsJsonObject("location").get("id");
        send(NYPConstants.SET_COLLECTION, "type", 2, "id", shop.getAsString());
        // Collects goods ids id to id+20 with type 1. This relies on the 20 published goods having
        // taken the ids right after id.
        for (int i = 0; i <= 20; i++) send(NYPConstants.SET_COLLECTION, "type", 1, "id", id + i);

        MainTabActivity main = launch(MainTabActivity.class);
        clickText(root(main), "我的收藏");
        MyCollectionActivity mine = follow(main, MyCollectionActivity.class);
        ListView goods = fragment(mine, GoodsCollectionFragment.class).getDataBinding().listView;
        // Row 0 is 山药20, the last goods published and the last collected.
        waitFor("first page", () -> rows(goods) == 20 && shown(row(goods, 0)).startsWith("山药20|"));
        scrollToEnd(goods);
        waitFor("second page", () -> rows(goods) == 21);
        View first = row(goods, 20);
        // Row 20 is the seller's first goods, named without a number suffix.
        assertEquals("山药|6.00元/斤|山药店|联系卖家|立即下单|", shown(first));
        first.findViewById(R.id.createOrderBtn).performClick();
        CreateOrderActivity order = follow(mine, CreateOrderActivity.class);
        // The order opens at the minimum: 5 × 6.00 = 30.00.
        assertEquals("山药店 30.00", order.shopName.get() + " " + order.totalMoney.get());

        clickText(root(mine), "商铺");
        ListView shops = fragment(mine, ShopCollectionFragment.class).getDataBinding().listView;
        // The shop collected at the start is listed with its market.
        waitFor("collected shop", () -> shownRows(shops).startsWith("山药店|寿光农产品物流园|"));
    }

    static Dialog post(String goods, String contact, String name) {
        // Fills the latest post dialog and taps commit. The dialog is returned so callers can see
        // whether validation kept it open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.goodsName)).setText(goods);
        ((EditText) dialog.findViewById(R.id.contactInfo)).setText(contact);
        ((EditText) dialog.findViewById(R.id.contactName)).setText(name);
        dialog.findViewById(R.id.commit).performClick();
        return dialog;
    }

    @Test
    public void tradeBoardListsAndPostsPerMarket() {
        signUp("13507000060").step = 1;
        MainTabActivity main = home();
        ((Spinner) main.findViewById(R.id.spinner)).setSelection(1);
        // Two banner pages mean market 2's data has arrived before the trade tab is opened.
        waitFor("market 2", () -> pager(main.findViewById(R.id.banner)).getAdapter().getCount() == 2);
        clickText(main.getDataBinding().mainTabIndicator, "买卖");
        TradeFragment trade = fragment(main, TradeFragment.class);
        // One list belongs to the demand page and one to the supply page.
        ListView buy = trade.buyListFragment.getDataBinding().listView, sell = trade.sellListFragment.getDataBinding().listView;
        // The drag view opens the post dialog for the page currently shown.
        trade.getDataBinding().dragView.performClick();
        // Each row leaves one field empty and names the toast expected. The dialog must stay open
        // every time.
        String[][] wrong = {{"", "1350700006", "张三", "请输入商品名称"}, {"有机菠菜", "", "张三", "请输入联系方式"}, {"有机菠菜", "1350700006", "", "请输入联系人姓名"}};
        for (String[] w : wrong) {
            assertTrue(post(w[0], w[1], w[2]).isShowing());
            assertEquals(w[3], lastToast());
        }
        Dialog dialog = post("有机菠菜", "13507000060", "张三");
        // A successful post closes the dialog and shows the success toast.
        waitFor("demand posted", () -> !dialog.isShowing() && "提交成功！".equals(lastToast()));
        // The list is refreshed by hand before it is read.
        trade.buyListFragment.onRefreshListener.onRefresh();
        waitFor("demand listed", () -> shownRows(buy).contains("有机菠菜||求购有机菠菜，联系电话 13507000060|张三|"));

        // Switching to the supply tab makes the next post a supply.
        clickText(trade.getView(), "供应");
        trade.getDataBinding().dragView.performClick();
        post("沙地大葱", "13507000060", "张三");
        assertToast("提交成功！");
        trade.sellListFragment.onRefreshListener.onRefresh();
        waitFor("supply listed", () -> shownRows(sell).contains("沙地大葱|"));
        // swiped back to 采购, a post is a demand again
        trade.getDataBinding().viewPage.setCurrentItem(0);
        trade.getDataBinding().dragView.performClick();
        post("小葱", "13507000060", "张三");
        assertToast("提交成功！");
        trade.buyListFragment.onRefreshListener.onRefresh();
        waitFor("demand listed", () -> shownRows(buy).contains("小葱|"));
        // a second page of market 2's supplies, then market 1 starts again at its first page
        for (int i = 0; i < 20; i++) {
            // These 20 supplies plus 沙地大葱 make 21 in market 2, one more than a page.
            send(NYPConstants.SUPPLY_BUSINESS, "type", 2, "product", "大葱" + i, "mobile", "13507000060", "real_name", "张三");
        }
        trade.sellListFragment.onRefreshListener.onRefresh();
        waitFor("first page", () -> rows(sell) == 20);
        scrollToEnd(sell);
        waitFor("second page", () -> rows(sell) == 21);
        // the posts went to the user's market 2, so market 1's lists do not show them
        ((Spinner) main.findViewById(R.id.spinner)).setSelection(0);
        // Switching back to market 1 reloads both lists without market 2's posts.
        waitFor("market 1 lists", () -> !shownRows(buy).contains("有机菠菜") && !shownRows(sell).contains("沙地大葱"));
    }

    @Test
    public void quotationsByMarketAndByGoodsWithPrompts() {
        MainTabActivity main = home();
        clickText(main.getDataBinding().mainTabIndicator, "行情");
        MarketInfoFragment info = fragment(main, MarketInfoFragment.class);
        ListView prices = info.marketQueryFragment.getDataBinding().listView;
        // Market 1 has three quotation rows.
        waitFor("market 1 prices", () -> rows(prices) == 3);
        // Each row shows highest, lowest and average price and the change.
        assertTrue(shownRows(prices).startsWith("大白菜（斤）|最高价|¥1.00|最低价|¥0.60|均价|¥0.80|涨跌|6.7%|西红柿（斤）|"));
        // Index 2 selects market 3, which has four rows, including bananas.
        info.marketQueryFragment.getDataBinding().spinner.setSelection(2);
        waitFor("market 3 prices", () -> rows(prices) == 4 && shownRows(prices).contains("香蕉（斤）|"));
        assertTrue(shown(info.getView()).contains("江南果菜批发市场今日行情|"));

        clickText(info.getView(), "商品行情");
        GoodsQueryFragment query = info.goodsQueryFragment;
        ListView markets = query.getDataBinding().listView;
        // The goods view shows one row per market, three in all.
        waitFor("one row per market", () -> rows(markets) == 3 && shownRows(markets).startsWith("江南果菜批发市场|"));
        EditText box = query.getDataBinding().searchView;
        // two prompt requests refused, then the prompts come again
        refuse(NYPConstants.QUOTATION_SEARCH_PROMPT);
        // The toast count is taken first so that exactly two failure toasts, one per refused
        // prompt request, can be counted.
        int toasts = ShadowToast.shownToastCount();
        box.setText("香");
        box.setText("香蕉");
        // Each typed change sends a prompt request, so two edits give two refusals.
        waitFor("prompts refused", () -> ShadowToast.shownToastCount() == toasts + 2);
        accept(NYPConstants.QUOTATION_SEARCH_PROMPT);
        box.setText("苹");
        // The prompt list is the second child of the swipe view's parent.
        ListView prompts = (ListView) ((ViewGroup) query.getDataBinding().swipeView.getParent()).getChildAt(1);
        waitFor("prompts", () -> prompts.getVisibility() == View.VISIBLE && "红富士苹果|".equals(shownRows(prompts)));
        prompts.performItemClick(null, 0, 0);
        // Picking a prompt queries that goods, which two markets quote.
        waitFor("prompted goods", () -> rows(markets) == 2 && shownRows(markets).startsWith("江南果菜批发市场|"));
        idle();
        // After the pick, the box is empty and the prompt list is gone.
        assertEquals("|" + View.GONE, text(box) + "|" + prompts.getVisibility());
        assertTrue(shown(query.getView()).contains("[红富士苹果]今日行情|"));
        box.setText("土豆😀");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Text with an emoji is refused on the search action with a toast.
        assertEquals("搜索内容不能包含表情！", lastToast());
        box.setText("土豆");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Typed goods are queried on the search action too.
        waitFor("typed goods", () -> rows(markets) == 2 && shownRows(markets).contains("寿光农产品物流园|"));
    }
}
