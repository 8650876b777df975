/*
 * Hosts the user's goods as three MyGoodsFragment tabs (status 1, 2 and 3) in a ViewPager, with a
 * MagicIndicator tab bar kept in step both ways. It starts ReleaseGoodsActivity for a result and
 * refreshes the on-shelf tab when a release succeeds. The fragments cast their host to this class
 * and refresh its onLineGoodsFragment and offLineGoodsFragment directly, so those two must stay
 * public fields. It also opens ShopInfoActivity in modify mode.
 */
package com.peltaren.nyp.ui.personal.shop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.BaseFragmentActivity;
import com.peltaren.nyp.base.MagicIndicatorBuilder;
import com.peltaren.nyp.base.MagicIndicatorPageListener;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivityMyGoodsBinding;
import com.peltaren.nyp.ui.search.ReleaseGoodsActivity;
import com.peltaren.nyp.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Layout(value = R.layout.activity_my_goods, title = "我的商品")
public class MyGoodsActivity extends BaseFragmentActivity<ActivityMyGoodsBinding> {

    /**
     * Page order follows insertion order in initView and must match the label order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Public because MyGoodsFragment reaches these through its host to refresh them.
     */
    public MyGoodsFragment onLineGoodsFragment = MyGoodsFragment.newInstance(1);
    public MyGoodsFragment offLineGoodsFragment = MyGoodsFragment.newInstance(2);
    private MyGoodsFragment rejectGoodsFragment = MyGoodsFragment.newInstance(3);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ReleaseGoodsActivity.REQUEST_GOODS_RELEASE && resultCode == RESULT_OK) {
            // A newly released item is only refreshed into the on-shelf tab; the other tabs keep
            // their lists.
            onLineGoodsFragment.onRefreshListener.onRefresh();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        fragments.add(onLineGoodsFragment);
        fragments.add(offLineGoodsFragment);
        fragments.add(rejectGoodsFragment);
        MagicIndicatorBuilder.MagicIndicatorConfiguration mic = new MagicIndicatorBuilder.MagicIndicatorConfiguration(this);
        // Index i of these labels names fragment i, so statuses 1, 2 and 3 map to the first,
        // second and third label.
        mic.labels = new String[]{"已上架", "已下架", "被驳回"};
        mic.lineWidth = DensityUtil.dip2px(this, 50);

        // With three pages, a limit of 2 keeps every fragment alive from any position, so
        // cross-tab refreshes reach fragments whose views exist.
        getDataBinding().vpMain.setOffscreenPageLimit(2);
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Swipes move the indicator through this listener; taps move the pager through the
        // callback below.
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));

        // A tapped tab index jumps straight to that page with no scroll animation.
        CommonNavigator navigator = MagicIndicatorBuilder.buildCommonNavigator(this, mic, (index) -> getDataBinding().vpMain.setCurrentItem(index, false));
        getDataBinding().mainTabIndicator.setNavigator(navigator);
    }

    public void onShopUpdateClick(View view) {
        Intent intent = new Intent(this, ShopInfoActivity.class);
        // The true flag asks ShopInfoActivity for its modify mode rather than a first setup.
        intent.putExtra("modify_shop_info", true);
        startActivity(intent);
    }

    public void onOnlineNewGoodsClick(View view) {
        startActivityForResult(new Intent(this, ReleaseGoodsActivity.class), ReleaseGoodsActivity.REQUEST_GOODS_RELEASE);
    }
}
