package androidx.databinding;

/**
 * The component type that DataBindingUtil and the binding classes pass around. This app declares
 * no binding adapters that need one, so the interface is empty.
 */
public interface DataBindingComponent {
}
