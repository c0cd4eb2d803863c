/*
 * Answers inset queries straight from the platform WindowInsets. Each compat type mask is first
 * translated with InsetsType.typeMask, and the platform result is converted to androidx Insets.
 * applyToView does nothing, and CONSUMED_INSETS is built once at class load.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompatApi30 extends NestedValueBuilder {

    public static final SessionRecord CONSUMED_INSETS =
        SessionRecord.of(null, ActionType.empty());

    public WindowInsetsCompatApi30(SessionRecord windowInsets, WindowInsets platformInsets) {
        super(windowInsets, platformInsets);
    }


    @Override
    public final void applyToView(View v) {}

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsType.typeMask(typeMask)));
    }


    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsType.typeMask(typeMask));
    }
}
