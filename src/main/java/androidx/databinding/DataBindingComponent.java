package androidx.databinding;

/**
 * The app's binding component. No layout calls an instance binding adapter, so it declares no
 * getters; the bindings accept null for it.
 */
public interface DataBindingComponent {
}
