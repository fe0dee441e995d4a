package androidx.databinding;

/**
 * The binding component (generated in an app by the data binding compiler); this app's adapters are static.
 */
public interface DataBindingComponent {
}
