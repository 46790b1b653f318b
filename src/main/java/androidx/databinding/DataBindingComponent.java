package androidx.databinding;

/** The app's binding component, as the data-binding compiler generates it (no binding adapters here). */
public interface DataBindingComponent {
}
