/*
 * Lets a user publish a new goods listing or edit an existing one, collecting a description, up to
 * nine photos, a title, a category, a unit, a price, a stock count and a minimum order. Photos go
 * through the Matisse picker and a crop step, then land in the observable list behind the grid
 * adapter, which ends with an empty add-picture tile while there is room. Category and unit data
 * are fetched once in onCreate: a parent-category tap fills the child list, and a child tap fixes
 * the category id. On confirm, the fields are validated and the images uploaded, and then publish
 * sends everything along with goodsId, which stays 0 unless a goods was passed in.
 */
package com.peltaren.nyp.ui.search;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.Category;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.bean.Unit;
import com.peltaren.nyp.bean.UnitAndCategory;
import com.peltaren.nyp.databinding.ActivityReleaseGoodsBinding;
import com.peltaren.nyp.helper.ImageUploadHelper;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.CropUtils;
import com.peltaren.nyp.utils.ProgressDialogUtil;
import com.peltaren.nyp.utils.RequestCodeUtil;
import com.peltaren.nyp.utils.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.AlbumPreviewActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;

@Layout(title = "发布商品", value = R.layout.activity_release_goods)
public class ReleaseGoodsActivity extends BaseActivity<ActivityReleaseGoodsBinding> {

    /**
     * Each code comes from RequestCodeUtil.next() when the class loads; REQUEST_IMAGE is the one
     * passed to the picker and checked in onActivityResult.
     */
    private static final int REQUEST_IMAGE = RequestCodeUtil.next();
    private static final int REQUEST_IMAGE_CROP = RequestCodeUtil.next();
    public static final int REQUEST_GOODS_RELEASE = RequestCodeUtil.next();
    public static final int REQUEST_GOODS_MODIFY = RequestCodeUtil.next();

    /**
     * Intent extra key under which a Serializable Goods is passed to open this screen in edit
     * mode.
     */
    public static final String GOODS_MODIFY = "goods_modify";

    private List<Category> parentCategoryList = new ArrayList<>();
    private List<Category> childCategoryList = new ArrayList<>();
    /**
     * Sent as the unit and cat_id parameters; they are set from the spinner, from a child-category
     * tap, or from the edited goods.
     */
    private int unitId;
    private int childCategoryId;
    public ObservableField<String> describe = new ObservableField<>();
    /**
     * Counter text for the description, rewritten by the TextWatcher in initView as length +
     * "/100", e.g. "37/100".
     */
    public ObservableField<String> describeCount = new ObservableField<>("0/100");
    public ObservableField<String> goodsTitle = new ObservableField<>();
    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<String> goodsPrice = new ObservableField<>();
    public ObservableField<String> goodsCount = new ObservableField<>();
    public ObservableField<String> minCount = new ObservableField<>();
    public ObservableField<String> unit = new ObservableField<>();
    public ObservableField<String> btnText = new ObservableField<>("确认发布");

    /**
     * Grid entries are crop file paths or existing image addresses, with an empty string marking
     * the add-picture tile, which is kept as the last entry.
     */
    public ObservableList<String> list = new ObservableArrayList<>();
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view = super.getView(position, convertView, parent);
            final ImageView goodsImage = (ImageView) view.findViewById(R.id.goodsImage);
            final ImageView deleteView = (ImageView) view.findViewById(R.id.deleteView);

            // An empty entry draws the add-picture drawable and hides the delete badge; other
            // entries load through Glide with placeholder and error drawables.
            if (!TextUtils.isEmpty(list.get(position))) {
                String url = list.get(position);
                Glide.with(ReleaseGoodsActivity.this)
                        .load(url)
                        .placeholder(R.drawable.bg_load_default)
                        .error(R.drawable.bg_load_error)
                        .into(goodsImage);
            } else {
                Glide.with(ReleaseGoodsActivity.this)
                        .load(R.drawable.bg_add_pic)
                        .into(goodsImage);
            }
            deleteView.setVisibility(TextUtils.isEmpty(list.get(position)) ? View.GONE : View.VISIBLE);
            deleteView.setOnClickListener(v -> {
                if (list.size() == 2) {
                    list.clear();
                } else {
                    // When the last entry is a picture the grid was full with no tile, so a tile
                    // is appended after the removal. Example: nine pictures, delete one, and the
                    // grid holds eight pictures plus the tile.
                    if (!TextUtils.isEmpty(list.get(list.size() - 1))) {
                        list.remove(position);
                        list.add("");
                    } else {
                        list.remove(position);
                    }
                }
                adapter.notifyDataSetChanged();
            });
            return view;
        }
    };
    /**
     * Only the empty tile opens the picker; taps on existing pictures do nothing.
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
        if (TextUtils.isEmpty(list.get(position))) {
            onPicPickClick(null);
        }
    };

    public NYPBaseAdapter childAdapter = new NYPBaseAdapter();
    /**
     * Picking a subcategory fills the name field and the id later sent as cat_id, then slides the
     * panel closed.
     */
    public AdapterView.OnItemClickListener onChildItemClick = (parent, view, position, id) -> {
        goodsName.set(childCategoryList.get(position).name);
        childCategoryId = childCategoryList.get(position).id;
        onBgClicked(null);
    };

    public NYPBaseAdapter parentAdapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            view.findViewById(R.id.lineView).setVisibility(View.GONE);
            view.findViewById(R.id.nameView).setBackground(ContextCompat.getDrawable(ReleaseGoodsActivity.this, R.drawable.list_item_color));
            return view;
        }
    };
    /**
     * Replaces the child list with the tapped parent's son list; childCategoryId keeps its earlier
     * value until a child is tapped.
     */
    public AdapterView.OnItemClickListener onParentItemClick = (parent, view, position, id) -> {
        childCategoryList.clear();
        childCategoryList.addAll(parentCategoryList.get(position).son);
        childAdapter.notifyDataSetChanged();
    };
    /**
     * Id of the goods being edited; it stays 0 for a new listing and is sent as goods_id in both
     * cases.
     */
    private int goodsId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker and crop results are handled only on RESULT_OK, so a cancelled crop leaves
        // the grid unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                List<Uri> selected = Matisse.obtainResult(data);
                // Only the first selected Uri is cropped, passing 3 and 2 to CropUtils.startUCrop;
                // the picker allows one image anyway.
                CropUtils.startUCrop(this, selected.get(0), 3, 2);
            }
            // The tile is removed, the crop path appended, and the tile re-added only below nine
            // entries. Example: eight pictures plus the tile become eight, then nine with the
            // crop, and no tile is added.
            if (requestCode == UCrop.REQUEST_CROP) {
                list.remove("");
                list.add(CropUtils.getCropPath());
                if (list.size() < 9) {
                    list.add("");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters are bound to these list objects before any data arrives; later code mutates
        // the same lists and calls notifyDataSetChanged, so the fields must not be reassigned.
        adapter.init(this, R.layout.item_pic_pick, list);
        parentAdapter.init(this, R.layout.item_pick_category, parentCategoryList);
        childAdapter.init(this, R.layout.item_pick_category, childCategoryList);
        initView();
        getCategoryAndUnit();
        // A goods extra switches to edit mode, and refreshView fills the form and the image grid
        // from it.
        goods = (Goods) getIntent().getSerializableExtra(GOODS_MODIFY);
        if (goods != null) {
            refreshView();
        }
    }

    /**
     * Copies the goods into the bound fields and the grid, and switches the title and button text
     * to the edit wording; image entries are kept as given, and publish later keeps those that
     * start with "http".
     */
    private void refreshView() {
        goodsId = goods.id;
        describe.set(goods.goodsContent);
        goodsTitle.set(goods.name);
        goodsName.set(goods.catName);
        childCategoryId = goods.catId;
        goodsPrice.set(goods.shopPrice);
        goodsCount.set(goods.storeCount);
        minCount.set(goods.minBuy);
        setTitleView("修改商品");
        btnText.set("确认修改");
        list.clear();
        list.addAll(goods.imgs);
        if (list.size() < 9) {
            list.add("");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Cleared before the spinner adapter is attached so that the first onItemSelected call is
     * ignored; the initial unit is set directly at the end of initSpinner instead.
     */
    private boolean canSelected = false;

    public void initSpinner(final List<Unit> list) {
        canSelected = false;
        final List<String> tempList = new ArrayList<>();
        for (Unit unit : list) {
            tempList.add(unit.name);
        }
        Spinner unitSpinner = getDataBinding().spinner;
        unitSpinner.setDropDownVerticalOffset(100);
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, tempList);
        unitAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection callback only sets the flag; later picks copy the unit name
                // and its id.
                if (canSelected) {
                    unit.set(tempList.get(position));
                    unitId = list.get(position).id;
                }
                canSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // In edit mode, the unit whose name equals goods.unit is chosen and selected in the
        // spinner, and if none matches, unit and unitId keep their values; a new listing defaults
        // to the first unit, and the caller only gets here with a non-empty list.
        if (goods != null) {
            for (Unit tempUnit : list) {
                if (TextUtils.equals(tempUnit.name, goods.unit)) {
                    unit.set(tempUnit.name);
                    unitId = tempUnit.id;
                    unitSpinner.setSelection(list.indexOf(tempUnit));
                }
            }
        } else {
            unit.set(tempList.get(0));
            unitId = list.get(0).id;
        }
    }

    private Goods goods;

    private void initView() {
        getDataBinding().listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // Keeps describeCount in step with every edit of the description field.
        getDataBinding().describeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                describeCount.set(s.length() + "/100");
            }
        });
    }

    /**
     * Opens the picker for one JPEG or PNG, with camera capture through the app file provider. On
     * selection the listener starts the crop right away and finishes any open preview and picker
     * activities; the crop result is then handled under UCrop.REQUEST_CROP in onActivityResult.
     */
    public void onPicPickClick(View view) {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(false)   //选择器显示的图片旁边不需要显示序号，一旦选择就直接跳走结束
                .maxSelectable(1)   //选择图片最多不超过一张
                .capture(true)  //显示照相按钮
                .captureStrategy(new CaptureStrategy(true, "com.peltaren.nyp.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener((uriList, pathList) -> {
                    CropUtils.startUCrop(this, uriList.get(0), 3, 2);
                    if (ActivityManager.containsActivity(AlbumPreviewActivity.class)) {
                        ActivityManager.finishActivity(AlbumPreviewActivity.class);
                    }
                    if (ActivityManager.containsActivity(MatisseActivity.class)) {
                        ActivityManager.finishActivity(MatisseActivity.class);
                    }
                })
                .forResult(REQUEST_IMAGE);
    }

    /**
     * Hides the keyboard, shows the category panel and its backdrop, then plays the slide
     * animation; onBgClicked reverses this.
     */
    public void onGoodsNamePickClick(View view) {
        closeSoftInputKeyBoard();
        getDataBinding().layout.setVisibility(View.VISIBLE);
        getDataBinding().bgLayout.setVisibility(View.VISIBLE);
        Animation rightInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_from_right);
        getDataBinding().layout.startAnimation(rightInAnim);
    }

    /**
     * Checks run in order and stop at the first failure with a toast; emoji are rejected only in
     * the description and the title.
     */
    public void onConfirmReleaseClick(View view) {
        if (TextUtils.isEmpty(describe.get())) {
            showSingleToast("请输入商品描述");
            return;
        }
        if (StringUtils.containsEmoji(describe.get())) {
            showSingleToast("商品描述不能包含表情！");
            return;
        }
        if (list.size() == 0) {
            showSingleToast("请先上传商品图片");
            return;
        }
        if (TextUtils.isEmpty(goodsTitle.get())) {
            showSingleToast("请输入商品标题");
            return;
        }
        if (StringUtils.containsEmoji(goodsTitle.get())) {
            showSingleToast("商品标题不能包含表情！");
            return;
        }
        if (TextUtils.isEmpty(goodsName.get())) {
            showSingleToast("请选择要发布的商品");
            return;
        }
        if (TextUtils.isEmpty(goodsPrice.get())) {
            showSingleToast("请输入商品单价");
            return;
        }
        if (TextUtils.isEmpty(goodsCount.get())) {
            showSingleToast("请输入商品库存");
            return;
        }
        if (TextUtils.isEmpty(minCount.get())) {
            showSingleToast("请输入起批数量");
            return;
        }
        // All checks passed: the upload gets a copy without the add-picture tile, so the grid
        // keeps its tile if the upload or the publish fails.
        List<String> images = new ArrayList<>(list);
        images.remove("");
        ProgressDialogUtil.showProgress(this, "正在发布商品...");
        ImageUploadHelper.uploadImages(images, this::publish);
    }

    /**
     * Joins the grid entries that start with "http" using commas and puts them before the uploaded
     * result. Example: entries remoteA, a local path and the tile, with uploaded "remoteB", give
     * "remoteA,remoteB"; if the upload string is empty, only the remote entries are sent.
     */
    private void publish(String uploadedImages) {
        String strImage = "";
        for (String img : list) {
            if (img.startsWith("http")) {
                if (TextUtils.isEmpty(strImage)) {
                    strImage = img;
                } else {
                    strImage += "," + img;
                }
            }
        }
        if (!TextUtils.isEmpty(uploadedImages)) {
            if (!TextUtils.isEmpty(strImage)) {
                uploadedImages = strImage + "," + uploadedImages;
            }
        } else {
            uploadedImages = strImage;
        }
        // On success the screen finishes with RESULT_OK; on failure the progress dialog is hidden
        // and the form stays open for another try.
        NYPDataTransport.create(NYPConstants.USER_GOODS_PUBLISH)
                .addParam("goods_id", goodsId)
                .addParam("img", uploadedImages)
                .addParam("unit", unitId)
                .addParam("cat_id", childCategoryId)
                .addParam("goods_name", goodsTitle.get())
                .addParam("store_count", goodsCount.get())
                .addParam("shop_price", goodsPrice.get())
                .addParam("min_buy", minCount.get())
                .addParam("goods_content", describe.get())
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object data) {
                        ProgressDialogUtil.hideProgress();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        ProgressDialogUtil.hideProgress();
                    }
                });
    }

    /**
     * The panel and backdrop are hidden in onAnimationEnd rather than at once, so the slide-out
     * stays visible while it plays.
     */
    public void onBgClicked(View view) {
        Animation rightOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right);
        getDataBinding().layout.startAnimation(rightOutAnim);
        rightOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getDataBinding().layout.setVisibility(View.GONE);
                getDataBinding().bgLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Rebuilds the spinner and both category lists from one response; the spinner is built only
     * when units exist, and the child list starts out with the first parent's sons.
     */
    public void getCategoryAndUnit() {
        NYPDataTransport.create(NYPConstants.USER_GET_CATEGORY_UNIT)
                .execute(new NYPDataListener<UnitAndCategory>() {
                    @Override
                    public void onSuccess(UnitAndCategory data) {
                        if (data.unit.size() > 0) {
                            initSpinner(data.unit);
                        }
                        parentCategoryList.clear();
                        if (data.category.size() > 0) {
                            parentCategoryList.addAll(data.category);
                        }
                        parentAdapter.notifyDataSetChanged();
                        childCategoryList.clear();
                        if (data.category.size() > 0 && data.category.get(0) != null && data.category.get(0).son.size() > 0) {
                            childCategoryList.addAll(data.category.get(0).son);
                        }
                        childAdapter.notifyDataSetChanged();
                    }
                }, UnitAndCategory.class);
    }

    /**
     * Hides the keyboard from the currently focused view when the input method reports itself
     * active.
     */
    private void closeSoftInputKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
