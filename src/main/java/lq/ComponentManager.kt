package lq

import android.view.View
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A Hilt view's component manager (lost; no Hilt plugin runs): [provide] answers the application's
 * graph, from which the view takes what it injects.
 */
class ComponentManager(private val view: View) {
    fun provide(): Any = (view.context.applicationContext as GeneratedComponentManager<*>).generatedComponent()!!
}
