package ads;

/** Marks a screen that the app-open ad may be shown over once it comes back to the front. */
public interface OnShowAdCompleteListener {
}
