package androidx.databinding;

/**
 * The component the runtime passes to each binding; the app has no instance binding adapters, so
 * it has no members (as the data-binding compiler would write it).
 */
public interface DataBindingComponent {
}
