package androidx.databinding;

/**
 * The data-binding component of this app. The data-binding compiler generates it in the app with
 * one getter per class that holds instance binding adapters; this app's layouts use none, so it
 * has no members.
 */
public interface DataBindingComponent {
}
