/*
 * Forwards every binding lookup to one DataBinderMapperImpl: creating a binding for one root view
 * or for several, finding a layout id from a tag, and turning a variable id into its name. The
 * delegate is built on the first call that goes through impl() and is reused after that.
 */
package android.databinding;

import android.view.View;

/**
 * 数据绑定运行库自己创建的映射类：每次查找都交给生成的 DataBinderMapperImpl
 */
public class DataBinderMapper {
    /** 运行库读取的最低目标SDK */
    public static final int TARGET_MIN_SDK = 21;

    private DataBinderMapperImpl mImpl;

    /**
     * The delegate is created lazily, so building this mapper costs nothing, and every later call
     * shares the same instance.
     */
    private DataBinderMapperImpl impl() {
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
