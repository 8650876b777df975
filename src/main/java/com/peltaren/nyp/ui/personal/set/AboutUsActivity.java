/*
 * Shows the about-us layout under the title 关于我们, declared through the Layout annotation and
 * marked Translucent, with no behaviour of its own.
 */
package com.peltaren.nyp.ui.personal.set;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.annotation.Translucent;

@Layout(value = R.layout.activity_about_us, title = "关于我们")
@Translucent
public class AboutUsActivity extends BaseActivity {
}
