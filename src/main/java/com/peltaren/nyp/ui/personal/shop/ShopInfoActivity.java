/*
 * Edits and submits the current user's shop details in one of two modes set by the launching
 * intent: updating existing info, or applying for shop certification when a license image URL is
 * passed. With the modify flag set, the fields are prefilled from the server. In certification
 * mode the user also picks a market from a spinner filled from saved preferences, and a main
 * category through CategoryPickActivity, whose reply comes back in onActivityResult. The public
 * ObservableFields are the state shared with the layout; the commit handler reads them, checks
 * them in order and posts them to the endpoint that the mode selects.
 */
package com.peltaren.nyp.ui.personal.shop;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.Market;
import com.peltaren.nyp.bean.Shop;
import com.peltaren.nyp.databinding.ActivityShopInfoBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.helper.ToastHelper;
import com.peltaren.nyp.http.DataTransport;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.login.CategoryPickActivity;
import com.peltaren.nyp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 商铺信息
 */

@Layout(title = "商铺信息", value = R.layout.activity_shop_info)
public class ShopInfoActivity extends BaseActivity<ActivityShopInfoBinding> {
    /**
     * Intent extra keys: a true boolean under MODIFY_SHOP_INFO triggers the server prefill, and a
     * non-empty string under LICENSE_IMAGE_URL switches to certification mode.
     */
    public static final String MODIFY_SHOP_INFO = "modify_shop_info";
    public static final String LICENSE_IMAGE_URL = "license_image_url";
    private List<String> marketList = new ArrayList<>();
    private Market selectedMarket;
    public ObservableField<Boolean> isModify = new ObservableField<>(false);
    public ObservableField<Boolean> isAuth = new ObservableField<>(false);
    /**
     * Stays 0 until a category is picked; the certification commit treats 0 as not chosen and
     * stops there.
     */
    private int categoryId;
    public ObservableField<String> manageCategory = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> contactName = new ObservableField<>();
    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<String> marketName = new ObservableField<>();
    private String licenseImageUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CategoryPickActivity.REQUEST_MANAGE_CATEGORY && resultCode == Activity.RESULT_OK) {
            // A reply without this extra gives 0, which leaves the category counted as unpicked.
            categoryId = data.getIntExtra("categoryId", 0);
            manageCategory.set(data.getStringExtra("categoryName"));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isModify.set(getIntent().getBooleanExtra(MODIFY_SHOP_INFO, false));
        licenseImageUrl = getIntent().getStringExtra(LICENSE_IMAGE_URL);

        // Certification mode follows from the license URL alone; a null or empty extra means a
        // plain update.
        isAuth.set(!TextUtils.isEmpty(licenseImageUrl));
        if (isAuth.get()) setTitleView("商铺认证");

        // The spinner is set up before the prefill request, so selectedMarket already holds a
        // value before any commit.
        initSpinner(AppPreferences.getMarketList());
        if (isModify.get()) getShopInfo();
    }

    public void initSpinner(final List<Market> markets) {
        marketList.clear();
        for (Market market : markets) {
            marketList.add(market.name);
        }
        // Defaults the choice to the first market before any selection event, so the list passed
        // in needs at least one entry.
        selectedMarket = markets.get(0);
        Spinner spinner = getDataBinding().spinner;
        spinner.setDropDownVerticalOffset(100);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, marketList);
        adapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // marketList was built from markets in the same order, so a spinner position
                // indexes the matching Market directly.
                selectedMarket = markets.get(position);
            }
            @Override  public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    public void onCategoryPickClick(View view) {
        Intent intent = new Intent(this, CategoryPickActivity.class);
        intent.putExtra("shop_manage_category", true);
        // Passes the current choice, or 0 when there is none, so the picker can start from it; the
        // result returns through onActivityResult under REQUEST_MANAGE_CATEGORY.
        intent.putExtra("shop_manage_category_id", this.categoryId);
        startActivityForResult(intent, CategoryPickActivity.REQUEST_MANAGE_CATEGORY);
    }

    /**
     * 信息提交
     */
    public void onShopInfoCommitClick(View view) {
        // Checks run in field order, and the first failure shows a toast and returns, so only one
        // problem is reported per tap; for example an empty name stops here even if the phone
        // number is also invalid.
        if (TextUtils.isEmpty(name.get())) {
            showSingleToast("请输入商铺名称");
            return;
        }
        if (StringUtils.containsEmoji(name.get())) {
            showSingleToast("商铺名称不能包含表情！");
            return;
        }
        if (TextUtils.isEmpty(address.get())) {
            showSingleToast("请输入详细地址");
            return;
        }
        if (StringUtils.containsEmoji(address.get())) {
            showSingleToast("详细地址不能包含表情！");
            return;
        }
        if (TextUtils.isEmpty(contactName.get())) {
            showSingleToast("请输入联系人");
            return;
        }
        if (StringUtils.containsEmoji(contactName.get())) {
            showSingleToast("联系人不能包含表情！");
            return;
        }
        if (TextUtils.isEmpty(phoneNo.get())) {
            showSingleToast("请输入联系电话");
            return;
        }
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showToast("请输入正确的手机号码");
            return;
        }
        // The endpoint is chosen before the category check, but nothing is sent when that check
        // fails.
        DataTransport dataTransport = NYPDataTransport.create(isAuth.get()?NYPConstants.USER_APPLY_SHOP:NYPConstants.USER_UPDATE_SHOP_INFO);
        if (isAuth.get()) {
            if (this.categoryId == 0){
                showSingleToast("请选择主营类目");
                return;
            }
            // Only certification requests carry category, market and license; updates send just
            // the four text fields below.
            dataTransport.addParam("category_id", this.categoryId)
                         .addParam("market_id", selectedMarket.id)
                         .addParam("license", licenseImageUrl);
        }
        dataTransport.addParam("name", name.get())
                .addParam("tel", phoneNo.get())
                .addParam("address", address.get())
                .addParam("contact", contactName.get())
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastHelper.showToast(getApplicationContext(), "提交成功，等待审核。");
                        // Marks the account as submitted and saves it again; GoodsSearchFragment
                        // opens goods release only at status 3, so release stays refused at this
                        // status.
                        getLoginUser().authStatus = 2;
                        NYPApplication.getInstance().reSaveUser();
                        // Also finishes the activity that ActivityManager reports as the previous
                        // one, when there is one, before closing this screen.
                        Activity activity = ActivityManager.getPreviousActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                        ShopInfoActivity.this.finish();
                    }
                });
    }

    public void getShopInfo() {
        NYPDataTransport.create(NYPConstants.USER_GET_SHOP_INFO)
          .execute(new NYPDataListener<Shop>() {
              @Override
              public void onSuccess(Shop shop) {
                  // Only the displayed texts are filled from the reply; categoryId and
                  // selectedMarket keep their current values.
                  name.set(shop.name);
                  address.set(shop.address);
                  contactName.set(shop.contact);
                  phoneNo.set(shop.tel);
                  manageCategory.set(shop.cateName);
                  marketName.set(shop.marketName);
              }
          }, Shop.class);
    }
}
