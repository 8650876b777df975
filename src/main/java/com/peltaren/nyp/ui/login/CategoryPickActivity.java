/*
 * Lets the user pick categories by tapping tagged views, in one of two modes chosen by an intent
 * extra. In the default mode, taps toggle ids in the observable pickIds list, and the finish
 * button is enabled once that list is non-empty. Finishing then posts the ids as a comma-joined
 * string to the interest endpoint. In shop-manage mode, the passed id starts out picked, and a tap
 * returns that category as the result and closes the screen.
 */
package com.peltaren.nyp.ui.login;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivityCategoryPickBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.RequestCodeUtil;

import java.util.List;

@Layout(value = R.layout.activity_category_pick)
public class CategoryPickActivity extends BaseActivity<ActivityCategoryPickBinding> {

    public static final String SHOP_MANAGE_CATEGORY = "shop_manage_category";
    public static final String SHOP_MANAGE_CATEGORY_ID = "shop_manage_category_id";
    /**
     * The request code is taken from RequestCodeUtil.next() once, when the class is loaded.
     */
    public static final int REQUEST_MANAGE_CATEGORY = RequestCodeUtil.next();

    public ObservableList<Integer> pickIds = new ObservableArrayList<>();
    public ObservableField<Boolean> canClick = new ObservableField<>(false);
    public ObservableField<Boolean> isShopManageCategoryObs = new ObservableField<>(false);

    private boolean isShopManageCategory;
    /**
     * Reused buffer for getCategoryIds; it is cleared at the start of each call.
     */
    private StringBuilder categoryIds = new StringBuilder();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShopManageCategory = getIntent().getBooleanExtra(SHOP_MANAGE_CATEGORY, false);
        isShopManageCategoryObs.set(isShopManageCategory);
        if (isShopManageCategory) {
            // If the id extra is missing, 0 is seeded into the picked list.
            pickIds.add(getIntent().getIntExtra(SHOP_MANAGE_CATEGORY_ID, 0));
            setTitleView("主营类目选择");
        }
    }

    public void onCategoryPickClick(View view) {
        // Each category view's tag must hold a decimal integer; otherwise parseInt throws.
        int id = Integer.parseInt(view.getTag().toString());
        if (isShopManageCategory) {
            Intent intent = new Intent();
            intent.putExtra("categoryId", id);
            // The name is read from the first child of the clicked view's second child. The view
            // must be a ViewGroup nested that way, with a TextView at that spot, or the casts
            // fail.
            intent.putExtra("categoryName", ((TextView) (((ViewGroup) (((ViewGroup) view).getChildAt(1))).getChildAt(0))).getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (pickIds.contains(id)) {
                // The id is boxed so that List.remove(Object) removes the value rather than the
                // element at index id.
                pickIds.remove(Integer.valueOf(id));
            } else {
                pickIds.add(id);
            }
            canClick.set(pickIds.size() > 0);
        }
    }

    public void onFinishClick(View view) {
        NYPDataTransport.create(NYPConstants.USER_SET_INTEREST)
                .addParam("category_id", getCategoryIds(pickIds))
                .execute(new NYPDataListener() {

                    @Override
                    public void onSuccess(Object obj) {
                        showToast("设置成功！");
                        // The step is set before reSaveUser so that the saved user carries the new
                        // value.
                        getLoginUser().step = 1;
                        NYPApplication.getInstance().reSaveUser();
                        finish();
                    }
                });
    }

    private String getCategoryIds(List<Integer> pickIds) {
        categoryIds.setLength(0);
        // Each id is followed by a comma. For example, picks 3 then 7 give "3,7,", and no picks
        // give an empty string.
        for (int id : pickIds) {
            categoryIds.append(id).append(",");
        }
        return categoryIds.toString();
    }

}
