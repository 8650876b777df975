/*
 * Shows an order's payment voucher image and lets the seller confirm the money has arrived. The
 * Order comes in through the CHECK_ORDER extra, and the confirm button sends its id to the
 * check-payment endpoint. On success the screen closes with RESULT_OK so the caller reloads.
 */
package com.peltaren.nyp.ui.personal.sell;

import android.app.Activity;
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
import com.peltaren.nyp.databinding.ActivityCheckPaymentBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.RequestCodeUtil;

/**
 * 核对款项
 */
@Layout(title = "核对款项", value = R.layout.activity_check_payment)
public class CheckPaymentActivity extends BaseActivity<ActivityCheckPaymentBinding> {

    /**
     * Intent extra key; the caller must put a Serializable Order under it before starting this
     * activity, as onCreate reads its voucher at once.
     */
    public static final String CHECK_ORDER = "check_order";

    /**
     * Drawn from RequestCodeUtil at class load; the list fragment matches onActivityResult codes
     * against it.
     */
    public static final int REQUEST_CHECK_PAYMENT = RequestCodeUtil.next();

    private Order order;

    public ObservableField<String> paymentImage = new ObservableField<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        order = (Order) intent.getSerializableExtra(CHECK_ORDER);
        paymentImage.set(order.voucher);
    }

    public void onToAccountClick(View view) {
        NYPDataTransport.create(NYPConstants.ORDER_CHECK_PAYMENT)
                .addParam("id", order.id)
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object data) {
                        showToast("钱款已核对");
                        // Only this path returns RESULT_OK; onBackClick finishes without a result,
                        // so the caller does not reload.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    public void onBackClick(View view) {
        finish();
    }

}
