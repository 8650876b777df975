/*
 * Builds an order-confirmation form from a Goods object passed in the intent, mirroring its fields
 * into observable strings that the layout binds to. initView sets the starting quantity to the
 * minimum order and picks a fixed step for the plus and minus buttons from the size of that
 * minimum. The buttons and the quantity dialog all go through refreshCountAndMoney, which keeps
 * the quantity between the minimum and the stock and then recomputes the total. Confirming checks
 * the phone and the text fields, posts the order, and on success moves to the payment-upload
 * screen with the new order id.
 */
package com.peltaren.nyp.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.bean.Order;
import com.peltaren.nyp.databinding.ActivityCreateOrderBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Layout(value = R.layout.activity_create_order, title = "确认订单")
public class CreateOrderActivity extends BaseActivity<ActivityCreateOrderBinding> {
    /**
     * Extra key under which the caller must put a serializable Goods; initView reads its fields at
     * once, so it has to be present.
     */
    public static final String GOODS_DETAILS = "goods_details";

    private Goods goodsDetails;
    /**
     * Amount the plus and minus buttons add or remove; set once in initView from the magnitude of
     * minBuy.
     */
    private BigDecimal defaultPerCount;

    public ObservableField<String> phoneNo = new ObservableField<>();       // 联系电话
    public ObservableField<String> address = new ObservableField<>();       // 联系地址
    public ObservableField<String> goodsImage = new ObservableField<>();    // 商品图片地址
    public ObservableField<String> goodsTitle = new ObservableField<>();    // 商品标题
    public ObservableField<String> shopName = new ObservableField<>();      // 店铺名称
    public ObservableField<String> singlePrice = new ObservableField<>();   // 方便计算总费用的单价
    public ObservableField<String> priceAndUnit = new ObservableField<>(); // 布局上显示的：单价/元/个，但是计算总价还需使用单价
    public ObservableField<String> storeCount = new ObservableField<>();    // 库存
    /**
     * Held as a decimal string, so every calculation parses it again with BigDecimal.
     */
    public ObservableField<String> buyCount = new ObservableField<>();      // 采购数量
    public ObservableField<String> totalMoney = new ObservableField<>();    // 商品总金额
    public ObservableField<String> remark = new ObservableField<>();        // 买手留言

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initView, which dereferences goodsDetails throughout.
        goodsDetails = (Goods) getIntent().getSerializableExtra(GOODS_DETAILS);

        initView();
    }

    private void initView() {
        getDataBinding().addressEdit.requestFocus();

        // Prefilled from the logged-in user; the bound field stays editable before confirming.
        phoneNo.set(getLoginUser().mobile);
        goodsImage.set(goodsDetails.originalImg);
        goodsTitle.set(goodsDetails.name);
        shopName.set(goodsDetails.shopName);
        singlePrice.set(goodsDetails.shopPrice);
        priceAndUnit.set(goodsDetails.getSinglePriceUnit());
        // The quantity starts at the minimum order, which is also the lower clamp in
        // refreshCountAndMoney.
        buyCount.set(goodsDetails.minBuy);
        storeCount.set(goodsDetails.storeCount);

        // For a minimum of 1 or more, the step is 1 followed by (integer digits − 1) zeros, e.g.
        // minBuy "250" truncates to "250", three digits, so the step is 100; "1.5" truncates to
        // "1", giving a step of 1.
        if (new BigDecimal(goodsDetails.minBuy).compareTo(new BigDecimal(1)) >= 0) {
            // 起批大于1，计算采购数量时需按照整数的最高位
            int maxTop = new BigDecimal(goodsDetails.minBuy).setScale(0, RoundingMode.DOWN).toString().length();

            StringBuffer buffer = new StringBuffer("1");
            for (int i = 0; i < maxTop - 1; i++) {
                buffer.append("0");
            }
            defaultPerCount = new BigDecimal(buffer.toString());
        } else {
            // 起批小于1，计算采购数量时需按小数点后的两位数，进行递增
            if (new BigDecimal(goodsDetails.minBuy).setScale(2, RoundingMode.DOWN).toString().startsWith("0.0")) {
                defaultPerCount = new BigDecimal("0.01");
            } else {
                defaultPerCount = new BigDecimal("0.1");
            }
        }
        calculateMoney();
    }

    private void calculateMoney() {
        // Total is quantity × unit price truncated, not rounded, to two decimals, e.g. 3 × 2.555 =
        // 7.665 shown as "7.66".
        totalMoney.set(new BigDecimal(buyCount.get()).multiply(new BigDecimal(singlePrice.get())).
                setScale(2, RoundingMode.DOWN).toString());
    }

    /**
     * 减
     */
    public void onSubtractClick(View view) {
        refreshCountAndMoney(new BigDecimal(buyCount.get()).subtract(defaultPerCount));
    }

    /**
     * 加
     */
    public void onAddClick(View view) {
        refreshCountAndMoney(new BigDecimal(buyCount.get()).add(defaultPerCount));
    }

    /**
     * 刷新采购数量及采购金额
     */
    private void refreshCountAndMoney(BigDecimal changedCount) {
        // The stock limit is tested first, so if stock is below the minimum the quantity becomes
        // the stock. Example with stock 300, minimum 250, step 100: 250 + 100 = 350 is clamped to
        // "300"; 250 − 100 = 150 is raised back to "250".
        if (changedCount.compareTo(new BigDecimal(goodsDetails.storeCount)) > 0) {
            buyCount.set(goodsDetails.storeCount);
            showSingleToast("购买数量不能超过商品库存");
        } else if (changedCount.compareTo(new BigDecimal(goodsDetails.minBuy)) < 0) {
            buyCount.set(goodsDetails.minBuy);
            showSingleToast("购买数量不得小于商品起批数量");
        } else {
            // String.valueOf keeps the BigDecimal scale, so "0.5" + 0.1 is stored as "0.6" and
            // "250" + 100 as "350".
            buyCount.set(String.valueOf(changedCount));
        }
        // Runs on every path, including the clamped ones, so the total always matches the stored
        // quantity.
        calculateMoney();
    }

    /**
     * 修改采购份数
     */
    public void onInputCountClick(View view) {
        Dialog dialog = DialogUtil.showAnimationDialog(this, R.layout.dialog_modify_buy_count, false);
        // This local EditText shadows the buyCount field; this.buyCount is the observable
        // quantity.
        EditText buyCount = (EditText) dialog.findViewById(R.id.buyCount);
        buyCount.setText(this.buyCount.get());

        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            // Only emptiness is checked; the text goes straight to BigDecimal on the next line.
            if (TextUtils.isEmpty(buyCount.getText())) {
                showSingleToast("请输入购买数量");
                return;
            }
            // A typed value goes through the same clamping as the buttons, and the dialog closes
            // only after a non-empty entry.
            refreshCountAndMoney(new BigDecimal(buyCount.getText().toString()));
            dialog.dismiss();
        });

        dialog.findViewById(R.id.closeImage).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * 确认下单
     */
    public void onConfirmClick(View view) {
        // Checks run in order and the first failure shows a toast and stops submission.
        if (TextUtils.isEmpty(phoneNo.get())) {
            showSingleToast("请输入联系电话");
            return;
        }
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (StringUtils.containsEmoji(address.get())) {
            showSingleToast("联系地址不能包含表情！");
            return;
        }

        if (StringUtils.containsEmoji(remark.get())) {
            showSingleToast("买家留言不能包含表情！");
            return;
        }
        // The quantity is sent as the stored string, already clamped between the minimum and the
        // stock.
        NYPDataTransport.create(NYPConstants.ORDER_CREATE)
                .addParam("number", buyCount.get())
                .addParam("id", goodsDetails.id)
                .addParam("mobile", phoneNo.get())
                .addParam("address", address.get())
                .addParam("memo", remark.get())
                .execute(new NYPDataListener<Order>() {
                    @Override
                    public void onSuccess(Order order) {
                        // The new order's id goes to the payment-upload screen, and finish removes
                        // this form from the back stack.
                        Intent intent = new Intent(CreateOrderActivity.this, UploadPayOrderActivity.class);
                        intent.putExtra("order_id", order.id);
                        startActivity(intent);
                        finish();
                    }
                }, Order.class);
    }
}
