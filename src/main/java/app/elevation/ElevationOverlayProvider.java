/*
 * Reads elevation-overlay theme settings once from a Context and uses them to tint surface-colored
 * values by elevation. The constructor resolves the enabled flag, overlay color, accent color,
 * surface color and display density into final fields, with false or 0 for unset attributes.
 * compositeOverlayWithElevation reads only those fields, so each instance reflects the theme at
 * construction.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import app.graphics.ColorMath;
import app.notification.NotificationScheduler;
import app.resources2.ThemeAttrs;
import app.theme.ThemeResolver;

public final class ElevationOverlayProvider {
   /**
    * Math.round of this double gives 5, the alpha put on the accent color before it is layered.
    */
   public static final int DEFAULT_OVERLAY_ALPHA = (int)Math.round(5.1000000000000005D);
   public final int accentColor;
   public final float density;
   public final int elevationOverlayColor;
   public final boolean overlayEnabled;
   public final int surfaceColor;

   public ElevationOverlayProvider(Context context) {
      this.overlayEnabled = ThemeResolver.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false);
      this.elevationOverlayColor = NotificationScheduler.resolveColorOr(context, ThemeAttrs.elevationOverlayColor, 0);
      this.accentColor = NotificationScheduler.resolveColorOr(context, ThemeAttrs.elevationOverlayAccentColor, 0);
      this.surfaceColor = NotificationScheduler.resolveColorOr(context, ThemeAttrs.colorSurface, 0);
      // Elevation is divided by this, turning pixels into dp for the overlay fraction.
      this.density = context.getResources().getDisplayMetrics().density;
   }

   public final int compositeOverlayWithElevation(float elevation, int color) {
      // Alpha is forced to 255 before comparing, so a translucent surface color still matches; any
      // other color is returned untouched.
      if (this.overlayEnabled && ColorMath.withAlpha(color, 255) == this.surfaceColor) {
         // Overlay strength grows logarithmically with elevation in dp, capped at 1.
         float overlayFraction = !(this.density <= 0.0F) && !(elevation <= 0.0F) ? Math.min(((float) Math.log1p((double) (elevation / this.density)) * 4.5F + 2.0F) / 100.0F, 1.0F) : 0.0F;
         int alpha = Color.alpha(color);
         // Example: elevation 8 at density 2 is 4 dp, log1p(4) ≈ 1.609, times 4.5 plus 2 gives
         // about 9.24, so the fraction is about 0.092. Zero or negative density or elevation gives
         // 0.
         int blended = NotificationScheduler.blendColor(ColorMath.withAlpha(color, 255), this.elevationOverlayColor, overlayFraction);
         int result = blended;
         if (overlayFraction > 0.0F) {
            result = blended;
            // The accent layer is added only when the fraction is above 0 and the accent color is
            // nonzero.
            if (this.accentColor != 0) {
               result = ColorMath.composite(ColorMath.withAlpha(this.accentColor, DEFAULT_OVERLAY_ALPHA), blended);
            }
         }

         // Restores the caller's original alpha, since blending ran on the opaque color.
         return ColorMath.withAlpha(result, alpha);
      } else {
         return color;
      }
   }
}
