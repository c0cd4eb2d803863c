/*
 * Handles touches on the banner: an upward drag makes it follow the finger, and every release or
 * cancel slides it out. A release that moved upward by less than the touch slop counts as a tap:
 * it ends the manager's current message and emits the message's route as an event, which
 * InAppMessageView opens as a deep link.
 */
package app.coroutines2

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.util.Date
import kotlinx.coroutines.launch

class SwipeDismissListener(
    private val handler: InAppMessageView,
    private val controller: InAppMessageManager
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val binding = handler.binding

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.touchStartY = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.rawY - handler.touchStartY
                // Only upward moves track the finger; downward moves fall through to the final
                // return true.
                if (deltaY < 0) {
                    view.translationY = deltaY.coerceAtMost(0f)
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                val deltaY = event.rawY - handler.touchStartY
                val dragDistance = deltaY.coerceAtMost(0f)
                view.translationY = dragDistance
                handler.dragging = true
                // True when upward travel is under the slop. Example: slop 24 and a drag of -10
                // give 24 > 10, a tap; -30 gives false, a plain dismiss.
                val distance =
                    ViewConfiguration.get(view.context).scaledTouchSlop > -dragDistance

                handler.animateOut(binding.root)
                if (distance) {
                    val m = handler.message
                    if (m != null) {
                        // Stamping lastShownTime makes the manager wait its 3 s gap before showing
                        // the next message.
                        controller.lastShownTime = Date().time
                        controller.currentMessage = null
                        m.route?.let { route ->
                            controller.scope.launch { controller.eventFlow.emit(route) }
                        }
                    }
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                handler.dragging = true
                handler.animateOut(binding.root)
                return true
            }
        }
        return true
    }
}
