package map

import android.graphics.Canvas
import app.selvovo.com.presentation.dordevo.map.view.GMView

/**
 * The last layer that GMView draws, over the cities. The lost class's drawing is not known from
 * its one caller, so this layer draws nothing.
 */
class GMViewCompanion(val view: GMView) {
    fun draw(canvas: Canvas) = Unit
}
