package androidx.databinding;

/**
 * The binding component of this app, as the data binding compiler generates it. Every binding
 * adapter of the app is static, so it has no instance adapters to hand out.
 */
public interface DataBindingComponent {
}
