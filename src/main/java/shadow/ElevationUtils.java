package shadow;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.obrinex.ez.scanner.app.components.ComponentContainer;
import com.obrinex.ez.scanner.app.components.ComponentFactory;
import com.obrinex.ez.scanner.app.corner.CornerTreatment;
import com.obrinex.ez.scanner.app.deps.ComponentDependency;
import app.elevation.ElevationOverlayProvider;
import com.obrinex.ez.scanner.app.impl.CreatedComponent;
import com.obrinex.ez.scanner.app.shape.CutCornerTreatment;
import com.obrinex.ez.scanner.app.shape.MaterialShapeDrawable;
import com.obrinex.ez.scanner.app.shape.RoundedCornerTreatment;

/**
 * Serves as both a Clock and a ComponentFactory; the two roles share no state.
 */
public final class ElevationUtils implements Clock, ComponentFactory {

    // Hàm thay đổi elevation (shadow) cho ViewGroup
    public static void setShapeElevation(ViewGroup viewGroup, float elevation) {
        // Nếu background là MaterialShapeDrawable, cập nhật elevation
        Drawable background = viewGroup.getBackground();
        // Any other background is left unchanged without error.
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(elevation);
        }
    }

    // Hàm cập nhật giá trị elevation chính xác cho View
    public static void updateElevationOffset(View view, MaterialShapeDrawable m) {
        ElevationOverlayProvider elevationOverlayProvider = m.drawableState.elevationOverlayProvider;

        // Chỉ cập nhật khi elevation overlay được bật
        if (elevationOverlayProvider != null && elevationOverlayProvider.elevationOverlayEnabled) {
            // Tính toán tổng giá trị elevation từ các View cha
            float newElevationOffset = 0f;
            // The walk stops at the first parent that is not a View. Example: ancestors at 4f and
            // 2f give 6f.
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                newElevationOffset += ((View) parent).getElevation();
                parent = parent.getParent();
            }

            // Nếu elevationOffset thay đổi, cập nhật giá trị và tính lại Z
            if (m.drawableState.parentAbsoluteElevation != newElevationOffset) {
                m.drawableState.parentAbsoluteElevation = newElevationOffset;
                m.updateZ();
            }
        }
    }

    // Hàm cập nhật giá trị elevation cho ViewGroup (nếu background là MaterialShapeDrawable)
    public static void updateElevation(ViewGroup v) {
        Drawable background = v.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            updateElevationOffset(v, (MaterialShapeDrawable) background);
        }
    }

    // Tạo corner treatment theo kiểu góc: 1 là cắt góc, còn lại là bo tròn
    public static CornerTreatment createStrategy(int shadowLevel) {
        // Negative values also give rounded corners; only 1 gives a cut corner.
        if (shadowLevel != 0) {
            return shadowLevel != 1 ? new RoundedCornerTreatment() : new CutCornerTreatment();
        } else {
            return new RoundedCornerTreatment();
        }
    }

    @Override
    public long getTime() {
        // Monotonic time since boot, including deep sleep, and unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    // Lấy phụ thuộc từ container rồi tạo thành phần mới
    @Override
    public Object create(ComponentContainer container) {
        // The dependency looked up here is discarded; the new component does not receive it.
        container.get(ComponentDependency.class);
        return new CreatedComponent();
    }
}
