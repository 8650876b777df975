/*
 * Shows one buy order, passed in as a Serializable intent extra, and offers the action that fits
 * its combined status. initView maps that status to tip texts, an action label and whether the
 * action is enabled. It then copies the order's fields into ObservableField members for the
 * layout. onOperationClick acts only for status 1 (prepare payment, then open the upload-payment
 * screen), 4 (confirm receipt after a dialog) and 6 (delete after a dialog); other statuses do
 * nothing. A successful confirm or delete sets RESULT_OK for the caller, and a delete also closes
 * the screen.
 */
package com.peltaren.nyp.ui.personal.buy;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Order;
import com.peltaren.nyp.databinding.ActivityBuyOrderDetailsBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.home.UploadPayOrderActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.utils.RequestCodeUtil;
import com.peltaren.nyp.widget.SimpleDialog;

@Layout(value = R.layout.activity_buy_order_details, title = "订单详情")
public class BuyOrderDetailsActivity extends BaseActivity<ActivityBuyOrderDetailsBinding> {
    public static final String ORDER_DETAILS = "order_details";
    public static final int REQUEST_BUY_ORDER_OPERATE = RequestCodeUtil.next();

    private Order orderDetails;

    /**
     * Starts at 0 and is set to the combined status in initView.
     */
    public ObservableField<Integer> orderStatus = new ObservableField<>(0);
    public ObservableField<String> tipTitle1 = new ObservableField<>();
    public ObservableField<String> tipTitle2 = new ObservableField<>();
    public ObservableField<String> payMoney = new ObservableField<>();
    public ObservableField<String> payMoney2 = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<String> goodsImage = new ObservableField<>();
    public ObservableField<String> priceAndUnit = new ObservableField<>();
    public ObservableField<String> buyCount = new ObservableField<>();
    public ObservableField<String> orderNo = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<Boolean> canOperate = new ObservableField<>(true);
    public ObservableField<String> operationName = new ObservableField<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put an Order under ORDER_DETAILS. initView reads it, and its goods
        // field, without null checks.
        orderDetails = (Order) getIntent().getSerializableExtra(ORDER_DETAILS);
        initView();
    }

    private void initView() {
        orderStatus.set(orderDetails.getCombineOrderStatus());

        // Statuses 2 and 3 get identical texts. canOperate is true for exactly 1, 4 and 6, the
        // statuses onOperationClick handles. Any other value leaves the tip texts and
        // operationName null and canOperate at its initial true.
        switch (orderDetails.getCombineOrderStatus()) {
            case 1:
                tipTitle1.set("等待买家付款");
                tipTitle2.set("应付金额： ¥ ");
                operationName.set("去付款");
                canOperate.set(true);
                break;
            case 2:
                tipTitle1.set("等待卖家发货");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("待发货");
                canOperate.set(false);
                break;
            case 3:
                tipTitle1.set("等待卖家发货");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("待发货");
                canOperate.set(false);
                break;
            case 4:
                tipTitle1.set("等待买家收货");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("确认收货");
                canOperate.set(true);
                break;
            case 5:
                tipTitle1.set("订单已完成");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("已完成");
                canOperate.set(false);
                break;
            case 6:
                tipTitle1.set("订单已失效");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("删除订单");
                canOperate.set(true);
                break;
        }

        payMoney.set(orderDetails.totalPrice);
        // payMoney is the bare total and payMoney2 the same total with a prefix; for example, a
        // total of "12.50" gives "¥ 12.50".
        payMoney2.set("¥ " + orderDetails.totalPrice);
        contact.set(orderDetails.mobile);
        address.set(orderDetails.address);
        goodsName.set(orderDetails.goodsName);
        goodsImage.set(orderDetails.goodsImg);
        // Joins values by string concatenation. For example, shopPrice 3.5 and unit "斤" give
        // "3.5元/斤", and number 10 gives buyCount "10斤".
        priceAndUnit.set(orderDetails.goods.shopPrice + "元/" + orderDetails.unit);
        buyCount.set(orderDetails.number + orderDetails.unit);
        orderNo.set(orderDetails.orderNo);
        createTime.set(orderDetails.createTime);
        remark.set(orderDetails.memo);
    }

    public void onContactBuyerClick(View v) {
        // Without a login user, this only shows a toast and opens LoginActivity; no call is
        // placed.
        if (getLoginUser() == null) {
            showSingleToast("请先登录！");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Dials the order's shopMobile through AppUtil.
            AppUtil.callPhone(this, orderDetails.shopMobile);
        }
    }

    public void onOperationClick(View v) {
        switch (orderDetails.getCombineOrderStatus()) {
            case 1:
                // The prepare-pay request must succeed before the upload screen opens. The order
                // id is passed under "order_id".
                NYPDataTransport.create(NYPConstants.ORDER_PREPARE_PAY)
                        .addParam("id", orderDetails.id)
                        .execute(new NYPDataListener() {
                            @Override
                            public void onSuccess(Object result) {
                                Intent intent = new Intent(BuyOrderDetailsActivity.this, UploadPayOrderActivity.class);
                                intent.putExtra("order_id", orderDetails.id);
                                startActivity(intent);
                            }
                        });
                break;
            case 4:
                showConfirmReceiveDialog();
                break;
            case 6:
                showDeleteOrderDialog();
                break;
            default:
                break;
        }
    }

    private void showConfirmReceiveDialog() {
        DialogUtil.showSimpleAnimDialog(this, "是否确认收货？", new SimpleDialog.OnSimpleClickListener() {
            @Override
            public void OnCancelClickListener(SimpleDialog dialog) {
                // Cancel only closes the dialog; no request is sent.
                dialog.dismiss();
            }

            @Override
            public void OnConfirmClickListener(SimpleDialog simpleDialog) {
                // The same status-change endpoint is used for both actions: type 1 here confirms
                // receipt, and type 2 in showDeleteOrderDialog deletes the order.
                NYPDataTransport.create(NYPConstants.ORDER_STATUS_CHANGE)
                        .addParam("id", orderDetails.id)
                        .addParam("type", 1)
                        .execute(new NYPDataListener() {
                            @Override
                            public void onSuccess(Object result) {
                                setResult(RESULT_OK);
                                simpleDialog.dismiss();

                                // Sets the same texts that initView uses for status 5 and disables
                                // the action in place, without fetching the order again.
                                tipTitle1.set("订单已完成");
                                tipTitle2.set("成交金额： ¥ ");
                                operationName.set("已完成");
                                canOperate.set(false);
                            }
                        });
            }
        });
    }

    private void showDeleteOrderDialog() {
        DialogUtil.showSimpleAnimDialog(this, "是否确认删除订单？", new SimpleDialog.OnSimpleClickListener() {
            @Override
            public void OnCancelClickListener(SimpleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void OnConfirmClickListener(SimpleDialog simpleDialog) {
                NYPDataTransport.create(NYPConstants.ORDER_STATUS_CHANGE)
                        .addParam("id", orderDetails.id)
                        .addParam("type", 2)
                        .execute(new NYPDataListener() {
                            @Override
                            public void onSuccess(Object result) {
                                simpleDialog.dismiss();

                                // RESULT_OK is set before finish so the caller receives it when
                                // this screen closes.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
            }
        });
    }
}
