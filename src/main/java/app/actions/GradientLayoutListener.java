/*
 * Paints the new year sheet title with a linear gradient each time the view tree lays out, so the
 * gradient always spans the title's current size.
 */
package app.actions;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.HappyNewYearSheetBinding;

public final /* synthetic */ class GradientLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final /* synthetic */ HappyNewYearSheet holder;
    public final /* synthetic */ int[] x;

    public /* synthetic */ GradientLayoutListener(HappyNewYearSheet happyNewYearSheet, int[] colors) {
        this.holder = happyNewYearSheet;
        this.x = colors;
    }

    @Override
    public final void onGlobalLayout() {
        HappyNewYearSheet holder = this.holder;
        tj.k_2.e(holder, "this$0");
        int[] colors = this.x;
        tj.k_2.e(colors, "$colors");
        HappyNewYearSheetBinding c = holder.binding;
        AppCompatTextView appCompatTextView = c.tvTitle;
        // Runs diagonally from the top-left corner to width by height, with null positions spacing
        // the colors evenly and CLAMP holding the end colors past the edges; a 300 by 60 title
        // gets a gradient from (0,0) to (300,60).
        LinearGradient textShader = new LinearGradient(0.0f, 0.0f, (float) c.tvTitle.getWidth(), (float) appCompatTextView.getHeight(), colors, (float[]) null, Shader.TileMode.CLAMP);
        appCompatTextView.getPaint().setShader(textShader);
    }
}
