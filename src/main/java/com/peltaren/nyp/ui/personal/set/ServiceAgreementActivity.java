/*
 * Shows the service agreement layout under the title 服务协议, declared through the Layout annotation
 * and marked Translucent; it adds nothing to BaseActivity.
 */
package com.peltaren.nyp.ui.personal.set;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.annotation.Translucent;

@Layout(value = R.layout.activity_service_agreement, title = "服务协议")
@Translucent
public class ServiceAgreementActivity extends BaseActivity {
}
