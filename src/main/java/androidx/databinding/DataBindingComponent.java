package androidx.databinding;

/**
 * What the data binding compiler generates for the app module: empty, since the app's binding adapters
 * are all static.
 */
public interface DataBindingComponent {
}
