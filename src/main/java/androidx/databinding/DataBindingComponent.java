package androidx.databinding;

/**
 * The component handed to binding classes. The app's layouts declare no binding adapters, so it
 * has no members; bindings are created with a null component.
 */
public interface DataBindingComponent {
}
