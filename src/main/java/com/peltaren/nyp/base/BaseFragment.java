/*
 * Inflates the layout named by the class's @Layout annotation through data binding and injects
 * this fragment into the generated binding, so layout expressions can call it. Without the
 * annotation it logs a warning and falls back to the plain Fragment view, which leaves
 * getDataBinding returning null. The toast helpers pass the host activity to ToastHelper.
 */
package com.peltaren.nyp.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.helper.ToastHelper;
import com.peltaren.nyp.utils.LogUtil;

import java.lang.reflect.Field;

/**
 * Fragment 基类，必须使用@Layout注解注入布局，当前对象会绑定到布局的viewModel
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    private B mDataBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Layout layoutAnnotation = getClass().getAnnotation(Layout.class);
        if (layoutAnnotation == null) {
            LogUtil.w("DataBinding警告->需要使用数据绑定功能必须使用@Layout注解注入布局");
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mDataBinding = DataBindingUtil.inflate(inflater, layoutAnnotation.value(), container, false);
        // The fragment is injected before the root is handed back to the framework.
        bindViewModelToUI();
        return mDataBinding.getRoot();
    }

    /**
     * 视图创建之前为null
     */
    public B getDataBinding() {
        return mDataBinding;
    }

    public FragmentActivity getSupportedActivity() {
        return getActivity();
    }

    public void showToast(String message) {
        ToastHelper.showToast(getActivity(), message);
    }

    public void showSingleToast(String message) {
        ToastHelper.showSingleToast(getActivity(), message);
    }

    /**
     * 绑定当前对象到UI，与BaseFragmentActivity相同：类型等于当前Fragment的字段
     */
    private void bindViewModelToUI() {
        // Only fields declared on the generated binding class itself are scanned, and a field's
        // type must equal this fragment's exact runtime class, so a field typed as a superclass or
        // an interface is not matched. The first match is written directly, without calling the
        // binding's setter, and the loop then stops.
        Field[] fields = mDataBinding.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.getType().equals(getClass())) {
                field.setAccessible(true);
                try {
                    field.set(mDataBinding, this);
                } catch (IllegalAccessException e) {
                }
                field.setAccessible(false);
                return;
            }
        }
    }
}
