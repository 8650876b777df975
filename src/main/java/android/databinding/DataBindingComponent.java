package android.databinding;

/**
 * 绑定组件：所有绑定适配器都是静态方法，所以这里不需要任何方法
 */
public interface DataBindingComponent {
}
