// Stand-in for the app's DataBindingComponent that the data-binding compiler generates (no layout uses an instance binding adapter, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
