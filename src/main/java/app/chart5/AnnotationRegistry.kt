/*
 * Routes annotation requests by type key to AnnotationCreator instances that share this registry's
 * gateway and color. Setting gateway or color here changes what every creator produces on later
 * calls.
 */
package app.chart5

import android.graphics.Color
import android.util.SparseArray
import annotation.AnnotationHost
import app.dispatch.AppGateway
import app.gesture.AnnotationFactory
import app.chart.view.ChartSurfaceApi

class AnnotationRegistry : AnnotationFactory {
    val creators = SparseArray<AnnotationFactory>()
    var gateway: AppGateway? = null
    var color = Color.DKGRAY

    init {
        // Keys are annotation types and creator indices are branch selectors, e.g. key 5 maps to
        // index 1 (editable text) and key 1 maps to index 3 (line).
        creators.put(0, AnnotationCreator(this, 0))
        creators.put(5, AnnotationCreator(this, 1))
        creators.put(2, AnnotationCreator(this, 2))
        creators.put(1, AnnotationCreator(this, 3))
        creators.put(6, AnnotationCreator(this, 4))
        creators.put(7, AnnotationCreator(this, 5))
    }

    override fun createAnnotation(parentSurface: ChartSurfaceApi, annotationType: Int): AnnotationHost {
        // A key with no entry gives null from the SparseArray, and the call on it then throws.
        val annotation = creators[annotationType].createAnnotation(parentSurface, annotationType)
        return annotation
    }
}
