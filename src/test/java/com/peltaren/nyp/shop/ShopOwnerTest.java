/*
 * Drives the shop owner's screens end to end under Robolectric against a test server: applying for
 * a shop, the on-shelf and off-shelf goods lists, and releasing or editing goods. Each test sets
 * up a seller, then taps through real activities, waiting on polled conditions wherever a server
 * answer must arrive first. Screens started for a result are built by hand from the intent the
 * asking screen sent, and their result goes back through handBack so the asker sees the request it
 * made. A picture flow needs a fixed order: writePicture first, then the tap that opens the
 * picker, then pickPicture.
 */
package com.peltaren.nyp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.peltaren.nyp.AppTest;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.bean.Category;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.bean.Market;
import com.peltaren.nyp.bean.Shop;
import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.login.CategoryPickActivity;
import com.peltaren.nyp.ui.personal.shop.MyGoodsActivity;
import com.peltaren.nyp.ui.personal.shop.MyGoodsFragment;
import com.peltaren.nyp.ui.personal.shop.ShopAuthActivity;
import com.peltaren.nyp.ui.personal.shop.ShopInfoActivity;
import com.peltaren.nyp.ui.search.GoodsSearchChildFragment;
import com.peltaren.nyp.ui.search.GoodsSearchFragment;
import com.peltaren.nyp.ui.search.ReleaseGoodsActivity;
import com.peltaren.nyp.ui.search.SearchResultActivity;
import com.peltaren.nyp.widget.LoadMoreListView;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The shop application, my goods, releasing goods. */
public class ShopOwnerTest extends AppTest {

    @Test
    public void applyForShopFromPersonalCentreThenEditIt() throws Exception {
        // step is set before MainTabActivity is built, because setup() runs the whole
        // create-to-resume lifecycle at once.
        signUp("13500090001").step = 1;
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        // Tapping the "我的" indicator switches to the personal tab, where the shop status label is
        // shown.
        clickText(main.getDataBinding().mainTabIndicator, "我的");
        waitFor("not applied", () -> findText(root, "未认证，去认证") != null);
        // no screen sends an incomplete application: the server rejects this one with its reason
        send(NYPConstants.USER_APPLY_SHOP, "name", "老张蔬菜");
        // a status query sent before the application may answer after this one: ask until it shows
        waitFor("rejected", () -> {
            // Each poll cycles the activity through pause and resume so the status is asked for
            // again; the poll ends once "未认证，去认证" is gone.
            controller.pause().resume();
            return findText(root, "未认证，去认证") == null;
        });
        clickText(root, "我的店铺");

        ShopAuthActivity auth = follow(main, ShopAuthActivity.class);
        View authRoot = auth.getWindow().getDecorView();
        assertEquals("认证状态", text(auth, R.id.actionbarTitle));
        assertNotNull(findText(authRoot, "认证未通过"));
        // Only "name" was sent above, so the rejection reason lists every other field of the
        // application.
        assertNotNull(findText(authRoot, "资料不完整，缺少：主营类目、所属市场、营业执照、联系电话、店铺地址、联系人"));
        clickText(authRoot, "重新认证");
        clickText(authRoot, "下一步");
        // The first step refuses to go on until a licence picture has been uploaded.
        assertEquals("请先上传营业执照", lastToast());
        writePicture("licence.jpg", 400, 300);
        clickText(authRoot, "拍照/从相册选择");
        // false skips the crop: the picker's own confirm button returns the picture straight to
        // the auth screen.
        pickPicture(auth, false);
        // the upload has answered once the next step opens
        waitFor("licence upload", () -> {
            clickText(authRoot, "下一步");
            // peekNextStartedActivity leaves the intent in place, so follow can still take it from
            // the queue after the loop.
            Intent next = shadowOf(auth).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ShopInfoActivity.class.getName());
        });

        ShopInfoActivity info = follow(auth, ShopInfoActivity.class);
        View infoRoot = info.getWindow().getDecorView();
        assertEquals("商铺认证", text(info, R.id.actionbarTitle));
        clickText(infoRoot, "提交");
        // Validation runs in a fixed order: name, then phone format, then category; each submit
        // below clears one check and meets the next.
        assertEquals("请输入商铺名称", lastToast());
        hinted(infoRoot, "请输入商铺名称").setText("老张蔬菜");
        hinted(infoRoot, "请输入详细地址").setText("寿光物流园B区");
        hinted(infoRoot, "请输入联系人").setText("张先生");
        // Seven digits are refused as a phone number; the full eleven-digit number below passes.
        hinted(infoRoot, "请输入联系电话").setText("1350009");
        clickText(infoRoot, "提交");
        assertEquals("请输入正确的手机号码", lastToast());
        hinted(infoRoot, "请输入联系电话").setText("13500090001");
        clickText(infoRoot, "提交");
        assertEquals("请选择主营类目", lastToast());
        assertFalse(info.isFinishing());
        info.getDataBinding().spinner.setSelection(1);
        hinted(infoRoot, "请选择主营类目").performClick();
        // getNextStartedActivityForResult takes the request off the queue; building the picker
        // from that same intent lets handBack answer exactly that request.
        Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
        ActivityController<CategoryPickActivity> pick = Robolectric.buildActivity(CategoryPickActivity.class, asked).setup();
        assertEquals("主营类目选择", text(pick.get(), R.id.actionbarTitle));
        clickText(pick.get().getWindow().getDecorView(), "水果");
        // The picked category reaches ShopInfoActivity only through this result.
        handBack(info, asked, pick);
        assertEquals("水果", hinted(infoRoot, "请选择主营类目").getText().toString());
        clickText(infoRoot, "提交");
        waitFor("application sent", info::isFinishing);
        assertEquals("提交成功，等待审核。", lastToast());
        // A successful submit closes the auth screen as well as the info screen.
        assertTrue(auth.isFinishing());

        // Resuming again makes the tab reload the user; the wait labelled "approved" ends when
        // authStatus reaches 3.
        controller.pause().resume();
        waitFor("approved", () -> NYPApplication.getInstance().getLoginUser().authStatus == 3);
        clickText(root, "我的店铺");
        // With that status, "我的店铺" now opens MyGoodsActivity rather than ShopAuthActivity.
        MyGoodsActivity goods = follow(main, MyGoodsActivity.class);
        clickText(goods.getWindow().getDecorView(), "修改店铺信息");
        ShopInfoActivity edit = follow(goods, ShopInfoActivity.class);
        View editRoot = edit.getWindow().getDecorView();
        waitFor("shop info", () -> "老张蔬菜".equals(hinted(editRoot, "请输入商铺名称").getText().toString()));
        assertEquals("水果", hinted(editRoot, "请选择主营类目").getText().toString());
        assertEquals(View.VISIBLE, findText(editRoot, "新发地农产品批发市场").getVisibility());
        // When editing, the market is shown as fixed text and its spinner is hidden, so only the
        // other fields can change.
        assertEquals(View.GONE, edit.getDataBinding().spinner.getVisibility());
        hinted(editRoot, "请输入商铺名称").setText("老张果蔬");
        clickText(editRoot, "提交");
        waitFor("shop info sent", edit::isFinishing);
        // The stored shop is read back from the server, so the assertion checks what was saved
        // rather than what the screen shows.
        Shop shop = send(Shop.class, NYPConstants.USER_GET_SHOP_INFO).data;
        assertEquals("老张果蔬 寿光物流园B区 张先生 13500090001 水果 新发地农产品批发市场",
                shop.name + " " + shop.address + " " + shop.contact + " " + shop.tel + " " + shop.cateName + " " + shop.marketName);
    }

    @Test
    public void myGoodsPageShelveDeleteAndOpenToEdit() {
        // first holds the id of the seller's one goods; it ends up last because lists show the
        // newest first.
        int first = sellerWithGoods("13500090002", "大白菜", "1.20", "500", "10");
        // Twenty more publishes make 21 goods on the shelf: one full page of 20 plus one row on a
        // second page.
        for (int i = 1; i <= 20; i++) {
            send(NYPConstants.USER_GOODS_PUBLISH, "goods_id", 0, "img", server.baseUrl() + "/uploads/seed_cat1.png",
                    "unit", 2, "cat_id", 101, "goods_name", "萝卜" + i, "store_count", "100", "shop_price", "2", "min_buy", "5");
        }
        MyGoodsActivity screen = launch(MyGoodsActivity.class);
        MyGoodsFragment on = screen.onLineGoodsFragment, off = screen.offLineGoodsFragment;
        waitFor("first page", () -> on.adapter.getCount() == 20);
        assertEquals(0, off.adapter.getCount());
        LoadMoreListView list = on.getDataBinding().listView;
        // scrolled to the end (the whole list on a tall screen), then pulled down while the second
        // page is on its way: that late page is dropped and asked again
        CountDownLatch late = holdBack(NYPConstants.USER_GOODS_LIST, () -> list.layout(0, 0, 480, 100_000));
        // The refresh starts while the second page is still held back.
        on.onRefreshListener.onRefresh();
        waitFor("refreshed", () -> !on.getDataBinding().swipeView.isRefreshing());
        // The late second page is released only after the refresh has finished.
        letGo(late);
        // The list still starts with the newest goods, "萝卜20", because the late page was dropped
        // rather than added.
        assertEquals("萝卜20", ((Goods) on.adapter.getItem(0)).name);
        waitFor("second page", () -> {
            // First visible 0, with 21 visible out of 21, puts the last row in view, so each poll
            // can ask for the next page until row 21 arrives.
            list.onScroll(list, 0, 21, 21);
            return on.adapter.getCount() == 21;
        });
        // The seller's first goods fills the 21st row, which confirms newest-first order across
        // both pages.
        assertEquals(first, ((Goods) on.adapter.getItem(20)).id);

        // getView with a null convertView builds a fresh row, so the check reads its text and
        // buttons directly.
        View newest = on.adapter.getView(0, null, list);
        assertNotNull(findText(newest, "萝卜20"));
        // The price "2" sent above is shown with two decimals.
        assertNotNull(findText(newest, "2.00元/公斤"));
        assertNotNull(findText(newest, "库存100公斤"));
        clickText(newest, "下架");
        // Taking a goods off the shelf moves it from the on-shelf fragment to the off-shelf one.
        waitFor("taken off shelf", () -> on.adapter.getCount() == 20 && off.adapter.getCount() == 1);
        assertEquals("操作成功！", lastToast());
        clickText(off.adapter.getView(0, null, list), "上架");
        // Putting it back on the shelf returns it to the top of the on-shelf list.
        waitFor("put on shelf", () -> off.adapter.getCount() == 0 && "萝卜20".equals(((Goods) on.adapter.getItem(0)).name));
        clickText(on.adapter.getView(0, null, list), "下架");
        waitFor("taken off again", () -> off.adapter.getCount() == 1);
        clickText(off.adapter.getView(0, null, list), "删除");
        // Delete asks for confirmation in a dialog first; nothing is removed until "确定" is tapped.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("deleted", () -> off.adapter.getCount() == 0 && on.adapter.getCount() == 20);

        clickText(on.adapter.getView(0, null, list), "修改");
        ReleaseGoodsActivity edit = follow(screen, ReleaseGoodsActivity.class);
        assertEquals("修改商品", text(edit, R.id.actionbarTitle));
        // With "萝卜20" deleted, "萝卜19" is the newest and sits in row 0, so that is the goods opened
        // for editing.
        assertEquals("萝卜19", edit.goodsTitle.get());
    }

    @Test
    public void releaseGoodsThenEditKeepingItsPictures() throws Exception {
        sellerWithGoods("13500090003", "大葱", "1.50", "300", "20");
        MyGoodsActivity myGoods = launch(MyGoodsActivity.class);
        MyGoodsFragment on = myGoods.onLineGoodsFragment;
        clickText(myGoods.getWindow().getDecorView(), "发布新商品");
        Intent asked = shadowOf(myGoods).getNextStartedActivityForResult().intent;
        ActivityController<ReleaseGoodsActivity> controller = Robolectric.buildActivity(ReleaseGoodsActivity.class, asked).setup();
        ReleaseGoodsActivity release = controller.get();
        View root = release.getWindow().getDecorView();
        Spinner units = release.getDataBinding().spinner;
        // Five units in the spinner show that the screen's lookups have answered; the fields are
        // filled only after that.
        waitFor("units and categories", () -> units.getCount() == 5);

        hinted(root, "请描述一下您的商品").setText("烟台红富士，脆甜多汁");
        writePicture("apple.jpg", 600, 600);
        clickText(root, "添加图片");
        pickPicture(release, true);
        // The list holds each picture path plus one trailing "" entry that stands for the
        // add-picture tile, so one picture gives a size of 2.
        assertEquals(2, release.list.size());
        Bitmap cropped = BitmapFactory.decodeFile(release.list.get(0));
        // The 600x600 source comes back from the crop as 600x400, so the crop keeps a 3:2 frame at
        // full width.
        assertEquals("600x400", cropped.getWidth() + "x" + cropped.getHeight());
        hinted(root, "请输入商品标题").setText("红富士苹果");
        hinted(root, "请选择商品品名").performClick();
        assertEquals(View.VISIBLE, release.getDataBinding().layout.getVisibility());
        // Tapping item 1 of the first-level list fills the second-level list, which is child 1 of
        // the layout.
        shadowOf(release.getDataBinding().listView).performItemClick(1);
        ListView children = (ListView) release.getDataBinding().layout.getChildAt(1);
        assertEquals("苹果梨类", ((Category) children.getAdapter().getItem(0)).name);
        shadowOf(children).performItemClick(0);
        idle();
        assertEquals("苹果梨类", hinted(root, "请选择商品品名").getText().toString());
        // Position 2 of the unit spinner is "箱"; the row and the stored goods below both show that
        // unit.
        units.setSelection(2);
        idle();
        assertNotNull(findText(root, "箱"));
        hinted(root, "请输入单价").setText("4.5");
        hinted(root, "请输入库存数量").setText("200");
        hinted(root, "请输入起批数量").setText("5");
        clickText(root, "确认发布");
        waitFor("published", release::isFinishing);
        // MyGoodsActivity reloads its list only once it gets the result, and then shows 2 goods.
        handBack(myGoods, asked, controller);
        waitFor("new goods on shelf", () -> on.adapter.getCount() == 2);
        View row = on.adapter.getView(0, null, on.getDataBinding().listView);
        assertNotNull(findText(row, "红富士苹果"));
        // The price "4.5" is shown with two decimals as 4.50.
        assertNotNull(findText(row, "4.50元/箱"));
        assertNotNull(findText(row, "库存200箱"));

        Market market = new Market();
        market.id = 1;
        Intent search = new Intent().putExtra(SearchResultActivity.SEARCH_MARKET, market)
                .putExtra(SearchResultActivity.SEARCH_CONTENT, "富士").putExtra(SearchResultActivity.SEARCH_TYPE, 1);
        SearchResultActivity results = launch(SearchResultActivity.class, search);
        // Search results are nested: GoodsSearchFragment holds its child fragments in its own
        // child manager.
        FragmentManager goodsTab = fragment(results.getSupportFragmentManager(), GoodsSearchFragment.class).getChildFragmentManager();
        // The child fragment may not exist yet, so fragment() can return null until it is added.
        waitFor("search results", () -> fragment(goodsTab, GoodsSearchChildFragment.class) != null
                && fragment(goodsTab, GoodsSearchChildFragment.class).adapter.getCount() == 1);
        assertEquals("红富士苹果", ((Goods) fragment(goodsTab, GoodsSearchChildFragment.class).adapter.getItem(0)).name);

        // open it to edit: the picture on the server stays, a new one is added
        Goods released = (Goods) on.adapter.getItem(0);
        // After upload, the goods keeps the server's picture address, not the local file path.
        String uploaded = released.imgs.get(0);
        shadowOf(on.getDataBinding().listView).performItemClick(0);
        asked = shadowOf(myGoods).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(ReleaseGoodsActivity.class, asked).setup();
        ReleaseGoodsActivity edit = controller.get();
        View editRoot = edit.getWindow().getDecorView();
        // Opening the goods for edit fills the list with the uploaded address and the "" tile,
        // without downloading anything.
        assertEquals(Arrays.asList(uploaded, ""), edit.list);
        assertEquals("苹果梨类", hinted(editRoot, "请选择商品品名").getText().toString());
        waitFor("unit of the goods", () -> findText(editRoot, "箱") != null);
        writePicture("apple2.jpg", 300, 600);
        // the grid's last tile adds a picture
        assertEquals(View.GONE, ((View) findText(editRoot, "添加图片").getParent()).getVisibility());
        shadowOf(edit.getDataBinding().gridView).performItemClick(1);
        pickPicture(edit, true);
        hinted(editRoot, "请输入单价").setText("4.8");
        clickText(editRoot, "确认修改");
        waitFor("edited", edit::isFinishing);
        handBack(myGoods, asked, controller);
        waitFor("edited goods", () -> "4.80".equals(((Goods) on.adapter.getItem(0)).shopPrice));
        Goods edited = (Goods) on.adapter.getItem(0);
        assertEquals(2, edited.imgs.size());
        assertEquals(uploaded, edited.imgs.get(0));
        // "箱" and category 201 survive the edit, because they were picked during the release and
        // left alone here.
        assertEquals("箱 201", edited.unit + " " + edited.catId);
    }

    @Test
    public void releaseWithoutPicturesOrPriceIsRefusedAndSendsNothing() throws Exception {
        sellerWithGoods("13500090004", "土豆", "0.80", "1000", "50");
        ReleaseGoodsActivity release = launch(ReleaseGoodsActivity.class);
        View root = release.getWindow().getDecorView();
        waitFor("units and categories", () -> release.getDataBinding().spinner.getCount() == 5);
        hinted(root, "请描述一下您的商品").setText("黄心土豆");
        hinted(root, "请输入商品标题").setText("黄心土豆");
        hinted(root, "请选择商品品名").performClick();
        // Only the second-level category is tapped here, at index 1.
        shadowOf((ListView) release.getDataBinding().layout.getChildAt(1)).performItemClick(1);
        hinted(root, "请输入库存数量").setText("300");
        hinted(root, "请输入起批数量").setText("10");
        clickText(root, "确认发布");
        // Pictures are checked before the price, so the missing price is reported only after a
        // picture is added.
        assertEquals("请先上传商品图片", lastToast());
        writePicture("potato.jpg", 300, 200);
        clickText(root, "添加图片");
        pickPicture(release, true);
        clickText(root, "确认发布");
        assertEquals("请输入商品单价", lastToast());
        // the refusal leaves the grid's add-picture tile, which adds another picture
        shadowOf(release.getDataBinding().gridView).performItemClick(1);
        pickPicture(release, true);
        // Two pictures plus the "" tile make three entries.
        assertEquals(3, release.list.size());
        // No dialog has appeared yet, because both refusals happened before any upload began.
        assertNull(ShadowDialog.getLatestDialog());
        // a failed upload, then a failed publish, leave the tile too
        hinted(root, "请输入单价").setText("0.9");
        refuse(NYPConstants.UPLOAD_IMAGES);
        clickText(root, "确认发布");
        // The progress dialog closes when the refused upload fails.
        waitFor("upload refused", () -> !ShadowDialog.getLatestDialog().isShowing());
        accept(NYPConstants.UPLOAD_IMAGES);
        // Even after the failed upload, the "" tile is still the last entry.
        assertEquals("", release.list.get(2));
        refuse(NYPConstants.USER_GOODS_PUBLISH);
        clickText(root, "确认发布");
        waitFor("publish refused", () -> "服务器繁忙".equals(lastToast()));
        assertEquals(3, release.list.size());
        assertEquals("", release.list.get(2));
        assertFalse(release.isFinishing());
        // The server's list for state 1, page 1, still holds only the seller's one goods, so
        // neither attempt published anything.
        assertEquals(1, send(List.class, NYPConstants.USER_GOODS_LIST, "state", 1, "p", 1).data.size());
    }

    // ---- helpers ----

    private static void writePicture(String name, int width, int height) throws Exception {
        // mkdirs is needed because the pictures directory may not exist yet on the test's storage.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB bitmap compressed as JPEG gives a decodable file with exactly the
            // requested size.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Setting the time one second ahead makes this the newest file, which is the one the
        // picker's item 0 picks.
        file.setLastModified(System.currentTimeMillis() + 1000);
    }

    /** Picks the newest picture in the picker stand-in; a screen that listens gets it through the crop. */
    private static void pickPicture(Activity screen, boolean cropped) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> done = Robolectric.buildActivity(MatisseActivity.class, asked).setup();
        // Item 0 is the newest picture, the one that writePicture wrote last.
        shadowOf((ListView) done.get().findViewById(android.R.id.list)).performItemClick(0);
        if (cropped) {
            // By this point the screen has started UCropActivity from the picked picture, so the
            // crop request replaces the picker's, and only the crop result is handed back.
            asked = shadowOf(screen).getNextStartedActivityForResult().intent;
            done = Robolectric.buildActivity(UCropActivity.class, asked).setup();
        } else {
            // button1 confirms the selection, which sets the picker's result.
            done.get().findViewById(android.R.id.button1).performClick();
        }
        handBack(screen, asked, done);
    }

    /** Hands the finished screen's result back to the one that asked, and lets the system destroy it. */
    private static void handBack(Activity screen, Intent asked, ActivityController<? extends Activity> done) {
        // receiveResult passes the finished screen's result code and data to the asking screen for
        // the request that started it.
        shadowOf(screen).receiveResult(asked, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
        done.destroy();
        idle();
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // The first fragment of the given type wins; null means none has been added yet, which
        // waitFor callers treat as not ready.
        for (Fragment fragment : manager.getFragments()) if (type.isInstance(fragment)) return type.cast(fragment);
        return null;
    }
}
