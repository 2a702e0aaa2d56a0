package androidx.databinding;

/**
 * The app's binding component (what the data-binding compiler generates when no layout uses a binding
 * adapter with an instance method: nothing to offer).
 */
public interface DataBindingComponent {
}
