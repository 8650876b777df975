/*
 * Follows orders through their states from both sides under Robolectric. Orders are created by
 * direct requests, then the buy and sell order screens are opened from the personal tab, their
 * status tabs are read, and row or details buttons are pressed. setUser switches between buyer and
 * seller, so each request and screen acts for whoever was set last; the other side's steps are
 * sent directly instead of through its screens. A table test binds hand-built orders of every
 * combined state to both row layouts and details screens, and helpers flatten visible button texts
 * and hand finished children's results back to their parents.
 */
package com.peltaren.nyp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.peltaren.nyp.AppTest;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.bean.Order;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.databinding.ItemBuyOrderBinding;
import com.peltaren.nyp.databinding.ItemSellOrderBinding;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.home.UploadPayOrderActivity;
import com.peltaren.nyp.ui.personal.buy.BuyOrderActivity;
import com.peltaren.nyp.ui.personal.buy.BuyOrderDetailsActivity;
import com.peltaren.nyp.ui.personal.buy.BuyOrderFragment;
import com.peltaren.nyp.ui.personal.sell.CheckPaymentActivity;
import com.peltaren.nyp.ui.personal.sell.SellOrderActivity;
import com.peltaren.nyp.ui.personal.sell.SellOrderDetailsActivity;
import com.peltaren.nyp.widget.LoadMoreListView;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Buy orders and sell orders, each following an order from creation to receipt. */
public class OrderTest extends AppTest {

    @Test
    public void buyerPaysConfirmsReceiptAndDeletesThroughTabsAndDetails() throws Exception {
        // Stock 1000 and a minimum of 1 let 21 small orders be placed.
        int goods = sellerWithGoods("13580000001", "黄瓜", "2.50", "1000", "1");
        User seller = NYPApplication.getInstance().getLoginUser();
        User buyer = signUp("13580000002");
        seller.step = buyer.step = 1; // interests picked: the main tabs go straight on
        // 21 orders of 2 × 2.50 fill one page of 20 and spill one onto a second page.
        for (int i = 0; i < 21; i++) createOrder(goods, "2");

        BuyOrderActivity paying = fromPersonal("我买到的", BuyOrderActivity.class);
        LoadMoreListView all = tab(paying, 0);
        waitFor("first page", () -> rows(all) == 20);
        // onScroll with first 18, 3 visible and 21 in total reaches the last item, which asks for
        // the next page.
        all.onScroll(all, 18, 3, 21);
        waitFor("second page", () -> rows(all) == 21);

        ListView unpaid = tab(paying, 1);
        // The unpaid tab also pages at 20, so it shows 20 of the 21 orders.
        waitFor("unpaid orders", () -> rows(unpaid) == 20);
        Order first = (Order) unpaid.getItemAtPosition(0);
        assertEquals("待付款", first.getBuyOrderStatus());
        // 2 × 2.50 = 5.00.
        assertEquals("5.00", first.totalPrice);
        row(unpaid, 0).findViewById(R.id.toPayBtn).performClick();
        // The pay button sends a request before opening the upload screen. peek leaves the intent
        // in the queue for follow.
        waitFor("prepare-pay", () -> shadowOf(paying).peekNextStartedActivity() != null);
        payThroughUploadScreen(follow(paying, UploadPayOrderActivity.class), first.id);

        // the seller checks the payment and ships (the sell-order tests cover those screens)
        NYPApplication.getInstance().setUser(seller);
        // As seller, the payment is checked first and the order shipped second, the order the sell
        // tests use on screen.
        send(NYPConstants.ORDER_CHECK_PAYMENT, "id", first.id);
        send(NYPConstants.ORDER_CONFIRM_SEND, "id", first.id);
        NYPApplication.getInstance().setUser(buyer);

        BuyOrderActivity orders = fromPersonal("我买到的", BuyOrderActivity.class);
        ListView toReceive = tab(orders, 3);
        // Only the shipped order waits for receipt.
        waitFor("shipped order", () -> rows(toReceive) == 1);
        assertEquals(View.VISIBLE, row(toReceive, 0).findViewById(R.id.confirmReceiveBtn).getVisibility());
        shadowOf(toReceive).performItemClick(0);
        BuyOrderDetailsActivity details = follow(orders, BuyOrderDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        assertNotNull(findText(screen, "等待买家收货"));
        clickText(screen, "联系卖家");
        assertEquals("tel:" + seller.mobile, shadowOf(details).getNextStartedActivity().getDataString());
        clickText(screen, "确认收货");
        // Receipt asks for confirmation in a dialog.
        confirmDialog();
        waitFor("receipt confirmed", () -> findText(screen, "订单已完成") != null);
        // The details screen's result is passed back so the list reloads.
        returnTo(orders, details);
        waitFor("list refreshed", () -> rows(toReceive) == 0);

        // the details of an unpaid order pay as the row does
        ListView unpaidAgain = tab(orders, 1);
        waitFor("unpaid orders", () -> rows(unpaidAgain) == 20);
        shadowOf(unpaidAgain).performItemClick(0);
        BuyOrderDetailsActivity unpaidDetails = follow(orders, BuyOrderDetailsActivity.class);
        clickText(unpaidDetails.getWindow().getDecorView(), "去付款");
        waitFor("prepare-pay", () -> shadowOf(unpaidDetails).peekNextStartedActivity() != null);
        // The details button opens the upload screen for the same order as its row.
        assertEquals(((Order) unpaidAgain.getItemAtPosition(0)).id,
                follow(unpaidDetails, UploadPayOrderActivity.class).getIntent().getIntExtra("order_id", 0));

        // as a lapsed order (the real server lets orders lapse; the stand-in never does) it offers delete
        ListView allAgain = tab(orders, 0);
        // The all tab's fragment is reached through the pager adapter to trigger its refresh
        // listener.
        BuyOrderFragment allTab = (BuyOrderFragment) ((FragmentPagerAdapter) orders.getDataBinding().vpMain.getAdapter()).getItem(0);
        allTab.onRefreshListener.onRefresh(); // pulled down
        // Combined state 5 marks the received order, now listed first.
        waitFor("received order on top", () -> rows(allAgain) == 20 && ((Order) allAgain.getItemAtPosition(0)).getCombineOrderStatus() == 5);
        Order received = (Order) allAgain.getItemAtPosition(0);
        // Setting orderStatus 5 on the list item, the value of the last row of the table test,
        // makes row() build a row that offers delete.
        received.orderStatus = 5;
        row(allAgain, 0).findViewById(R.id.deleteOrderBtn).performClick();
        confirmDialog();
        // 20 orders remain after the deletion, so the page is still full, but it no longer starts
        // with the deleted id.
        waitFor("deleted order gone", () -> rows(allAgain) == 20 && ((Order) allAgain.getItemAtPosition(0)).id != received.id);
    }

    @Test
    public void sellerChangesPriceChecksPaymentShipsAndDeletesThroughTabsAndDetails() {
        int goods = sellerWithGoods("13580000011", "西红柿", "3.00", "500", "10");
        User seller = NYPApplication.getInstance().getLoginUser();
        User buyer = signUp("13580000012");
        seller.step = buyer.step = 1;
        // An order of 10 at 3.00 totals 30.00.
        int id = createOrder(goods, "10");
        NYPApplication.getInstance().setUser(seller);

        SellOrderActivity orders = fromPersonal("我卖出的", SellOrderActivity.class);
        ListView unpaid = tab(orders, 1);
        waitFor("new order", () -> rows(unpaid) == 1);
        row(unpaid, 0).findViewById(R.id.modifyPriceBtn).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "30.00元"));
        clickText(dialog, "确定");
        // Confirming with no price is refused with a toast.
        assertEquals("请输入要修改的总价", lastToast());
        ((EditText) dialog.findViewById(R.id.newPrice)).setText("28.5");
        clickText(dialog, "确定");
        // 28.5 comes back formatted as 28.50.
        waitFor("new price", () -> "28.50".equals(((Order) unpaid.getItemAtPosition(0)).totalPrice));

        NYPApplication.getInstance().setUser(buyer);
        // The buyer's system messages carry the new price.
        assertTrue(send(JsonElement.class, NYPConstants.SYSTEM_MSG, "p", 1).data.toString().contains("28.50"));
        // The buyer pays directly with an uploaded image as the voucher.
        send(NYPConstants.ORDER_PAY, "voucher", server.baseUrl() + "/uploads/seed_cat1.png", "id", id, "type", 100);
        NYPApplication.getInstance().setUser(seller);

        orders = fromPersonal("我卖出的", SellOrderActivity.class);
        ListView toSend = tab(orders, 2);
        waitFor("paid order", () -> rows(toSend) == 1);
        row(toSend, 0).findViewById(R.id.checkPaymentBtn).performClick();
        CheckPaymentActivity check = follow(orders, CheckPaymentActivity.class);
        // The check screen shows the voucher URL that was paid with.
        assertEquals(server.baseUrl() + "/uploads/seed_cat1.png", check.paymentImage.get());
        clickText(check.getWindow().getDecorView(), "确认到账");
        waitFor("payment checked", check::isFinishing);
        assertEquals("钱款已核对", lastToast());
        returnTo(orders, check);
        // Combined state 3 is paid and checked, and the row then hides its check button.
        waitFor("checked row", () -> rows(toSend) == 1 && ((Order) toSend.getItemAtPosition(0)).getCombineOrderStatus() == 3);
        assertEquals(View.GONE, row(toSend, 0).findViewById(R.id.checkPaymentBtn).getVisibility());

        shadowOf(toSend).performItemClick(0);
        SellOrderDetailsActivity details = follow(orders, SellOrderDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        assertNotNull(findText(screen, "等待卖家发货"));
        clickText(screen, "联系买家");
        assertEquals("tel:" + buyer.mobile, shadowOf(details).getNextStartedActivity().getDataString());
        clickText(screen, "确认发货");
        confirmDialog();
        // Shipping changes the details status text.
        waitFor("shipped", () -> findText(screen, "等待收货") != null);
        returnTo(orders, details);
        ListView toReceive = tab(orders, 3);
        // The order moves from the to-send tab to the to-receive tab.
        waitFor("lists refreshed", () -> rows(toSend) == 0 && rows(toReceive) == 1);

        NYPApplication.getInstance().setUser(buyer);
        // The buyer is told of the shipment by a system message.
        assertTrue(send(JsonElement.class, NYPConstants.SYSTEM_MSG, "p", 1).data.toString().contains("已发货"));
        send(NYPConstants.ORDER_STATUS_CHANGE, "id", id, "type", 1);
        NYPApplication.getInstance().setUser(seller);

        orders = fromPersonal("我卖出的", SellOrderActivity.class);
        ListView all = tab(orders, 0);
        waitFor("received order", () -> rows(all) == 1);
        // After the buyer's status change, the order reads completed.
        assertEquals("已完成", ((Order) all.getItemAtPosition(0)).getBuyOrderStatus());
        // as a lapsed order (the stand-in never lets one lapse) it offers delete on the details screen
        ((Order) all.getItemAtPosition(0)).orderStatus = 5;
        shadowOf(all).performItemClick(0);
        SellOrderDetailsActivity lapsed = follow(orders, SellOrderDetailsActivity.class);
        clickText(lapsed.getWindow().getDecorView(), "删除订单");
        confirmDialog();
        // Deleting from details finishes the screen.
        waitFor("deleted", lapsed::isFinishing);
        returnTo(orders, lapsed);
        waitFor("deleted order gone", () -> rows(all) == 0);
    }

    /** Which actions each combined state (0-6) offers on the rows and the details screens of both sides. */
    @Test
    public void eachCombinedStateOffersItsActions() {
        // Each triple is payStatus, deliveryStatus and orderStatus, and its index is the combined
        // state asserted below: for example {3, 2, 1} is state 4.
        int[][] states = {{0, 0, 0}, {1, 1, 1}, {2, 1, 1}, {3, 1, 1}, {3, 2, 1}, {3, 2, 2}, {0, 0, 5}};
        // Each entry is the status text, a colon, and the texts of the visible buttons in the
        // order passed to shown. State 0 has no status text and no colon.
        String[] buyRow = {"", "待付款:去付款", "待发货:", "待发货:", "待收货:确认收货", "已完成:再次购买", "已失效:删除订单"};
        String[] sellRow = {"", "待付款:修改价格", "待发货:核对款项确认发货", "待发货:确认发货", "待收货:", "已完成:", "已失效:删除订单"};
        // Details entries are the tip, a colon and the operation name, prefixed with "-" when it
        // cannot be operated. null means no tip.
        String[] buyDetails = {null, "等待买家付款:去付款", "等待卖家发货:-待发货", "等待卖家发货:-待发货",
                "等待买家收货:确认收货", "订单已完成:-已完成", "订单已失效:删除订单"};
        String[] sellDetails = {null, "等待买家付款:修改价格", "等待卖家发货:确认发货", "等待卖家发货:确认发货",
                "等待买家收货:-等待收货", "订单已完成:-已完成", "订单已失效:删除订单"};
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (int c = 0; c < states.length; c++) {
            Order order = new Order();
            order.payStatus = states[c][0];
            order.deliveryStatus = states[c][1];
            order.orderStatus = states[c][2];
            order.goods = new Goods();
            assertEquals(c, order.getCombineOrderStatus());

            ItemBuyOrderBinding buy = ItemBuyOrderBinding.inflate(inflater);
            buy.setViewModel(order);
            // executePendingBindings applies the view model at once, so visibilities are read
            // after binding.
            buy.executePendingBindings();
            assertEquals("state " + c, buyRow[c], order.getBuyOrderStatus() + (c == 0 ? "" : ":")
                    + shown(buy.toPayBtn, buy.confirmReceiveBtn, buy.buyAgainBtn, buy.deleteOrderBtn));
            ItemSellOrderBinding sell = ItemSellOrderBinding.inflate(inflater);
            sell.setViewModel(order);
            sell.executePendingBindings();
            assertEquals("state " + c, sellRow[c], order.getBuyOrderStatus() + (c == 0 ? "" : ":")
                    + shown(sell.modifyPriceBtn, sell.checkPaymentBtn, sell.confirmSendBtn, sell.deleteOrderBtn));

            // Each details screen gets the order as an extra and derives its tip and operation
            // from it.
            BuyOrderDetailsActivity buyer = launch(BuyOrderDetailsActivity.class,
                    new Intent().putExtra(BuyOrderDetailsActivity.ORDER_DETAILS, order));
            assertEquals("state " + c, buyDetails[c], offer(buyer.tipTitle1.get(), buyer.operationName.get(), buyer.canOperate.get()));
            SellOrderDetailsActivity seller = launch(SellOrderDetailsActivity.class,
                    new Intent().putExtra(SellOrderDetailsActivity.ORDER_DETAILS, order));
            assertEquals("state " + c, sellDetails[c], offer(seller.tipTitle1.get(), seller.operationName.get(), seller.canOperate.get()));
        }
    }

    private static String offer(String tip, String operation, boolean canOperate) {
        // A null tip passes through as null, which matches state 0's details entries.
        return tip == null ? null : tip + ":" + (canOperate ? "" : "-") + operation;
    }

    private static String shown(View... buttons) {
        StringBuilder texts = new StringBuilder();
        // Both invisible and gone buttons are left out.
        for (View button : buttons) if (button.getVisibility() == View.VISIBLE) texts.append(text(button));
        return texts.toString();
    }

    @Test
    public void sellOrdersAskForAFailedPageAgain() {
        int goods = sellerWithGoods("13580000021", "茄子", "2.00", "1000", "1");
        User seller = NYPApplication.getInstance().getLoginUser();
        signUp("13580000022").step = seller.step = 1;
        for (int i = 0; i < 21; i++) createOrder(goods, "1");
        NYPApplication.getInstance().setUser(seller);

        LoadMoreListView all = tab(fromPersonal("我卖出的", SellOrderActivity.class), 0);
        waitFor("first page", () -> rows(all) == 20);
        // The next sell-order page request is refused, which shows the server-busy toast.
        refuse(NYPConstants.ORDER_SELL);
        all.onScroll(all, 18, 3, 21);
        waitFor("refused", () -> "服务器繁忙".equals(lastToast()));
        accept(NYPConstants.ORDER_SELL);
        // The same scroll must fetch the page that failed, so the failed page was not counted as
        // loaded: 21 rows result.
        all.onScroll(all, 18, 3, 21);
        waitFor("second page", () -> rows(all) == 21);
    }

    /** The buyer (the logged-in user) orders the goods; returns the order id. */
    private static int createOrder(int goods, String number) {
        // The order is made for whoever is logged in, and the new id is read from the reply data.
        return send(JsonElement.class, NYPConstants.ORDER_CREATE, "number", number, "id", goods,
                "mobile", "13580009999", "address", "寿光市菜市场", "memo", "")
                .data.getAsJsonObject().get("id").getAsInt();
    }

    /** From the app's start: 我的, then the given entry. */
    private static <T extends Activity> T fromPersonal(String entry, Class<T> screen) {
        MainTabActivity main = launch(MainTabActivity.class);
        clickText(main.getDataBinding().mainTabIndicator, "我的");
        clickText(main.getWindow().getDecorView(), entry);
        // The entry's screen is taken off the queue first.
        T opened = follow(main, screen);
        while (shadowOf(main).getNextStartedActivity() != null) ; // the permission request at the start
        return opened;
    }

    /** Taps a status tab and returns that page's list. */
    private static LoadMoreListView tab(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.vpMain);
        // The tab labels in index order are all, unpaid, to-send and to-receive.
        clickText(screen.findViewById(R.id.mainTabIndicator), new String[]{"全部", "待付款", "待发货", "待收货"}[index]);
        // Returns the list inside the fragment at that pager index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.listView);
    }

    private static int rows(ListView list) {
        // getCount includes the footer, which is subtracted here.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void confirmDialog() {
        // Presses the confirm button of the dialog shown last.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** The finished child hands its result back to the screen that started it. */
    private static void returnTo(Activity parent, Activity child) {
        // Passes the child's result code and intent to the parent as if the child had returned;
        // idle then runs the reload it causes.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Picks a voucher image, waits for its upload, confirms the payment; the order list opens again. */
    private static void payThroughUploadScreen(UploadPayOrderActivity pay, int orderId) throws Exception {
        // The upload screen must be opened for the order that was paid.
        assertEquals(orderId, pay.getIntent().getIntExtra("order_id", 0));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "voucher.jpg"))) {
            // A 40x40 JPEG in the public pictures folder gives the picker one image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the server refuses the first upload: its dialog goes, and the voucher is picked again
        refuse(NYPConstants.UPLOAD_IMAGE);
        // Two rounds: the first upload is refused and its dialog closes, then accept lets the
        // second round upload.
        for (int i = 0; i < 2; i++) {
            clickText(pay.getWindow().getDecorView(), "拍照/从相册选择");
            Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
            MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick).setup().get();
            shadowOf((ListView) picker.findViewById(android.R.id.list)).performItemClick(0);
            picker.findViewById(android.R.id.button1).performClick();
            shadowOf(pay).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            waitFor("voucher upload", () -> !ShadowDialog.getLatestDialog().isShowing());
            accept(NYPConstants.UPLOAD_IMAGE);
        }
        // The preview is the third child of the content's root layout.
        ImageView preview = (ImageView) ((ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        // the picked picture fills the preview; the placeholder and error pictures are 64x64
        waitFor("voucher preview", () -> preview.getDrawable().getIntrinsicHeight() == preview.getHeight());
        clickText(pay.getWindow().getDecorView(), "确认支付");
        waitFor("payment", pay::isFinishing);
        // Confirming payment finishes the screen and opens the buy order list.
        follow(pay, BuyOrderActivity.class);
    }
}
