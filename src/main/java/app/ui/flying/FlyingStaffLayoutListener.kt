/*
 * On each layout change, records the view's global visible rect and moves the end rect of every
 * animation whose targetKey equals the money type's name to that rect, shifted by the animation
 * view's overlay location.
 */
package app.ui.flying

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.y0_2
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.view.FlyingStaffOverlayView

/**
 * Обновление геометрии анимации для летающих монет.
 */
class FlyingStaffLayoutListener(
    val bounds: Rect,
    val overlayHolder: y0_2,
    val moneyType: MoneyType,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val rect = this.bounds

        // bounds is overwritten before the overlay check, so it updates even when overlayHolder.e
        // is null.
        view.getGlobalVisibleRect(rect)

        val overlay = overlayHolder.e as FlyingStaffOverlayView? ?: return

        val moneyTypeName = moneyType.name
        for (entry in overlay.animations.entries) {
            val animation = entry.value
            if (animation.targetKey == moneyTypeName) {
                val dstView = animation.view
                val (dstX, dstY) = FlyingStaffOverlayView.overlayLocationOf(dstView)
                val endRect = animation.endRect
                endRect.set(rect)
                // E.g. a rect at left 300 with offset 100 ends at left 200.
                endRect.offset(-dstX, -dstY)
            }
        }
    }
}
