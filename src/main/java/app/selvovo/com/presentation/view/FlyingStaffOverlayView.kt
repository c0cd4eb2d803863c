package app.selvovo.com.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The overlay the shop's money flies over (the class was lost): the shop screen hands it the flying controller's lock
 * state, and while locked it takes the touches meant for the views under it.
 */
class FlyingStaffOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setLockUI(locked: Boolean) {
        isClickable = locked
    }
}
