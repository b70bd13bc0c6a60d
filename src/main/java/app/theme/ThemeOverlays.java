/*
 * Builds a themed context for a view. It reads the materialThemeOverlay attribute and wraps the
 * context in a ContextThemeWrapper only when that attribute names a style the context does not
 * already match. The wrapper's theme then gets the caller's extra overlays, followed by
 * android:theme or the app theme attribute. wrapWithTheme is the entry point with no extra
 * overlays, and both methods return the input context unchanged when no wrap is needed.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import appcompat.AppCompatAttrs;
import material.MaterialAttrs;

/** Utility class for applying theme overlays. */
public final class ThemeOverlays {
    /**
     * Index 0 is android:theme and index 1 is the app theme. applyThemeOverlays relies on this
     * order to give android:theme priority.
     */
    public static final int[] THEME_ATTRS =
            new int[] {
                    android.R.attr.theme, AppCompatAttrs.theme
            };
    public static final int[] THEME_OVERLAY_ATTRS =
            new int[] {
                    MaterialAttrs.materialThemeOverlay
            };

    /**
     * 将视图特定主题覆盖（如果存在）应用到传入的上下文包装器中。
     **/
    public static Context wrapWithTheme(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int[] emptyThemeOverlays = new int[0];
        // With an empty extra list, only the base overlay and the theme attributes can be applied.
        context = applyThemeOverlays(context, attrs, emptyThemeOverlays, defStyleAttr, defStyleRes);

        return context;
    }

    /**
     * 在传入的上下文上下文包装器中应用主题覆盖、主题和 styleable theme_overlay。
     **/
    public static Context applyThemeOverlays(
            Context context,
            AttributeSet attrs,
            int[] extraThemeOverlaysAttrs,
            int defStyleAttr,
            int defStyleRes) {
        int[] values = new int[1];

        // 应用常规 theme_overlay
        TypedArray a =
                context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // A result of 0 means the attribute is unset, which makes the method return the input
        // context.
        int baseOverlayResId = a.getResourceId(0, 0);
        values[0] = baseOverlayResId;
        a.recycle();

        int themeResId = values[0];

        // Compares the wrapper's field a with the overlay id. When they are equal, no new wrapper
        // is made and the input context is returned.
        boolean themeOverlayApplied =
                context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).a == themeResId;
        if (themeResId != 0 && !themeOverlayApplied) {
            // 当且仅当上下文尚未使用所需的主题覆盖创建时，才使用主题覆盖创建上下文。
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeResId);

            // 将所有 extraThemeOverlaysAttr 应用到主题中。
            int[] themeOverlays = new int[extraThemeOverlaysAttrs.length];
            if (extraThemeOverlaysAttrs.length > 0) {
                // Extra overlay ids are read from the original context with the same style
                // defaults. Unset entries read as 0 and are skipped below.
                a = context.obtainStyledAttributes(attrs, extraThemeOverlaysAttrs, defStyleAttr, defStyleRes);
                for (int i = 0; i < extraThemeOverlaysAttrs.length; i++) {
                    int attrsResId = a.getResourceId(i, 0);
                    themeOverlays[i] = attrsResId;
                }
                a.recycle();
            }
            // Styles are applied in array order with force true, so a later overlay overrides an
            // earlier one for the same attribute.
            for (int i = 0; i < themeOverlays.length; i++) {
                int overlayResId = themeOverlays[i];
                if (overlayResId != 0) {
                    themedContext.getTheme().applyStyle(overlayResId, true);
                }
            }

            // 应用 android:theme 和 theme，android:theme 优先
            a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            // These two values are read without defStyleAttr or defStyleRes.
            int themeOverlayResId = a.getResourceId(0, 0);
            int theme = a.getResourceId(1, 0);
            a.recycle();

            // For example, if android:theme is 0 and the app theme names a style, that style is
            // used. If both are set, android:theme wins and the app theme is ignored.
            if (themeOverlayResId == 0) {
                themeOverlayResId = theme;
            }
            if (themeOverlayResId != 0) {
                themedContext.getTheme().applyStyle(themeOverlayResId, true);
            }
            return themedContext;
        }

        return context;
    }
}
