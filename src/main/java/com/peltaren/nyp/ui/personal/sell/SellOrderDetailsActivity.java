/*
 * Shows one sold order passed in by its caller and offers the one next action the seller can take
 * for its combined status. initView maps the status to the header texts, the action label and
 * canOperate, then copies the order's fields into the observable fields. onOperationClick routes
 * on the same status to a price, ship or delete dialog. Each dialog calls the server and on
 * success sets RESULT_OK, so the list fragment that opened this screen reloads, then updates the
 * shown fields or closes.
 */
package com.peltaren.nyp.ui.personal.sell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Order;
import com.peltaren.nyp.databinding.ActivitySellOrderDetailsBinding;
import com.peltaren.nyp.helper.ToastHelper;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.utils.RequestCodeUtil;
import com.peltaren.nyp.widget.SimpleDialog;

/**
 * 卖出订单详情
 */
@Layout(title = "订单详情", value = R.layout.activity_sell_order_details)
public class SellOrderDetailsActivity extends BaseActivity<ActivitySellOrderDetailsBinding> {

    /**
     * Intent extra key for the Serializable Order; the caller must always supply it, as initView
     * reads its fields straight away.
     */
    public static final String ORDER_DETAILS = "order_details";

    /**
     * Request code the list fragment uses when opening this screen and matches in its
     * onActivityResult.
     */
    public static final int REQUEST_SELL_ORDER_OPERATE = RequestCodeUtil.next();

    private Order orderDetails;

    /**
     * Starts at 0, which no case below uses, until initView copies the combined status in.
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

    /**
     * Enables the action whose label operationName holds; initView sets it false only for statuses
     * 4 and 5.
     */
    public ObservableField<Boolean> canOperate = new ObservableField<>(true);
    public ObservableField<String> operationName = new ObservableField<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        orderDetails = (Order) intent.getSerializableExtra(ORDER_DETAILS);
        initView();
    }

    private void initView() {
        orderStatus.set(orderDetails.getCombineOrderStatus());
        // Statuses 2 and 3 get identical texts and the same ship action; a status outside 1 to 6
        // matches no case, leaving the header texts and operationName empty and canOperate at its
        // initial true.
        switch (orderDetails.getCombineOrderStatus()) {
            case 1: {
                tipTitle1.set("等待买家付款");
                // Only an unpaid order shows the payable-amount label; every other status uses the
                // deal-amount label.
                tipTitle2.set("应付金额： ¥ ");
                operationName.set("修改价格");
                canOperate.set(true);
                break;
            }
            case 2: {
                tipTitle1.set("等待卖家发货");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("确认发货");
                canOperate.set(true);
                break;
            }
            case 3: {
                tipTitle1.set("等待卖家发货");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("确认发货");
                canOperate.set(true);
                break;
            }
            case 4: {
                tipTitle1.set("等待买家收货");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("等待收货");
                canOperate.set(false);
                break;
            }
            case 5: {
                tipTitle1.set("订单已完成");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("已完成");
                canOperate.set(false);
                break;
            }
            case 6: {
                tipTitle1.set("订单已失效");
                tipTitle2.set("成交金额： ¥ ");
                operationName.set("删除订单");
                canOperate.set(true);
                break;
            }
        }

        // payMoney holds the bare amount and payMoney2 the same amount with a currency prefix,
        // e.g. a totalPrice of "88.00" gives "¥ 88.00".
        payMoney.set(orderDetails.totalPrice);
        payMoney2.set("¥ " + orderDetails.totalPrice);
        contact.set(orderDetails.mobile);
        address.set(orderDetails.address);
        goodsName.set(orderDetails.goodsName);
        goodsImage.set(orderDetails.goodsImg);
        // Built from the nested goods object's shop price and the order's unit, e.g. 3.5 and "kg"
        // give "3.5元/kg"; buyCount joins number and unit with no space, so 10 and "kg" give
        // "10kg".
        priceAndUnit.set(orderDetails.goods.shopPrice + "元/" + orderDetails.unit);
        buyCount.set(orderDetails.number + orderDetails.unit);
        orderNo.set(orderDetails.orderNo);
        createTime.set(orderDetails.createTime);
        remark.set(orderDetails.memo);
    }

    public void onContactBuyerClick(View view) {
        // Calling requires a logged-in user; otherwise the login screen opens and no call is made.
        if (getLoginUser() == null) {
            showSingleToast("请先登录！");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        AppUtil.callPhone(SellOrderDetailsActivity.this, orderDetails.shopMobile);
    }

    public void onOperationClick(View view) {
        // Branches on the same combined status as initView, so each case opens the dialog matching
        // the label set there; statuses 4 and 5 do nothing.
        switch (orderDetails.getCombineOrderStatus()) {
            case 1: {
                showModifyPriceDialog();
                break;
            }
            case 2: {
                showConfirmSendDialog();
                break;
            }
            case 3: {
                showConfirmSendDialog();
                break;
            }
            case 6: {
                showDeleteOrderDialog();
                break;
            }
        }
    }

    /**
     * Lets the seller type a new total price for an unpaid order, with the old total shown for
     * reference. Only emptiness is checked before the trimmed text is sent as the money parameter.
     */
    private void showModifyPriceDialog() {
        Dialog dialog = DialogUtil.showAnimationDialog(SellOrderDetailsActivity.this,
                R.layout.dialog_modify_sell_order_price);
        TextView oldPrice = dialog.findViewById(R.id.oldPrice);
        EditText newPrice = dialog.findViewById(R.id.newPrice);
        oldPrice.setText(orderDetails.totalPrice + "元");

        dialog.findViewById(R.id.commit).setOnClickListener(v -> {
            String price = newPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastHelper.showSingleToast(SellOrderDetailsActivity.this, "请输入要修改的总价");
                return;
            }
            NYPDataTransport.create(NYPConstants.ORDER_UPDATE_PRICE)
                    .addParam("id", orderDetails.id)
                    .addParam("money", price)
                    .execute(new NYPDataListener() {
                        @Override
                        public void onSuccess(Object data) {
                            // Marks the result so the list reloads on return, even though this
                            // screen stays open.
                            setResult(Activity.RESULT_OK);
                            // Writing the new price back into the order makes a reopened dialog
                            // show it as the old price.
                            orderDetails.totalPrice = price;
                            payMoney.set(price);
                            payMoney2.set("¥ " + price);
                            // Only a successful reply closes the dialog here.
                            dialog.dismiss();
                        }
                    });
        });
        dialog.findViewById(R.id.closeImage).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Asks for confirmation, then sends the order id to the confirm-send endpoint.
     */
    private void showConfirmSendDialog() {
        DialogUtil.showSimpleAnimDialog(SellOrderDetailsActivity.this,
                "是否确认发货？",
                new SimpleDialog.OnSimpleClickListener() {
                    @Override
                    public void OnCancelClickListener(SimpleDialog simpleDialog) {
                        simpleDialog.dismiss();
                    }

                    @Override
                    public void OnConfirmClickListener(SimpleDialog simpleDialog) {
                        NYPDataTransport.create(NYPConstants.ORDER_CONFIRM_SEND)
                                .addParam("id", orderDetails.id)
                                .execute(new NYPDataListener() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        setResult(Activity.RESULT_OK);
                                        // On success the action button gets the label and disabled
                                        // state that initView gives status 4, without reloading
                                        // the order.
                                        operationName.set("等待收货");
                                        canOperate.set(false);
                                        simpleDialog.dismiss();
                                    }
                                });
                    }
                });
    }

    /**
     * Asks for confirmation, then sends the order id with type 2 to the status-change endpoint,
     * the same request the list fragment uses for deletion.
     */
    private void showDeleteOrderDialog() {
        DialogUtil.showSimpleAnimDialog(SellOrderDetailsActivity.this,
                "是否确认删除订单？",
                new SimpleDialog.OnSimpleClickListener() {
                    @Override
                    public void OnCancelClickListener(SimpleDialog simpleDialog) {
                        simpleDialog.dismiss();
                    }

                    @Override
                    public void OnConfirmClickListener(SimpleDialog simpleDialog) {
                        NYPDataTransport.create(NYPConstants.ORDER_STATUS_CHANGE)
                                .addParam("id", orderDetails.id)
                                .addParam("type", 2)
                                .execute(new NYPDataListener() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        // After a delete there is nothing left to show, so the
                                        // screen closes with RESULT_OK and the caller reloads its
                                        // list.
                                        simpleDialog.dismiss();
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                });
                    }
                });
    }

}
