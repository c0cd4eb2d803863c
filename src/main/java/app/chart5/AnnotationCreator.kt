/*
 * Builds one annotation per call, choosing the kind by the creator index given at construction
 * rather than by the annotationType argument. Each branch makes a fresh annotation bound to the
 * registry gateway's secondary object. Where a builder is used, it sets a color (the registry
 * color, or a fixed fill for the box) and hands back the built annotation. The registry's gateway
 * must be set before any call, because every branch dereferences it with !!.
 */
package app.chart5

import annotation.AnnotationHost
import annotation.ArrowAnnotation
import annotation.ContentViewHost
import annotation.EditableTextAnnotation
import annotation.LineAnnotation
import annotation.TextAnnotation
import annotation.VerticalAxisAnnotation
import builders.ArrowAnnotationMe
import builders.AxisBoundsAnnotationMe
import builders.BoxAnnotationMe
import builders.LineAnnotationMe
import builders.VerticalAxisAnnotationMe
import app.gesture.AnnotationFactory
import app.chart.view.ChartSurfaceApi

class AnnotationCreator(val registry: AnnotationRegistry, val type: Int) : AnnotationFactory {
    // type is the creator index assigned by AnnotationRegistry, not the requested annotation key
    override fun createAnnotation(parentSurface: ChartSurfaceApi, annotationType: Int): AnnotationHost {
        return when(type) {
            0 -> {
                // The box uses a fixed fill color literal instead of registry.color, so changing
                // the registry color does not affect boxes.
                val boxAnnotation = ContentViewHost(registry.gateway!!.secondary)
                (BoxAnnotationMe(boxAnnotation).withFillColor(1711328256) as BoxAnnotationMe).annotation
            }
            3 -> {
                val lineAnnotation = LineAnnotation(registry.gateway!!.secondary)
                (LineAnnotationMe(lineAnnotation).withColor(registry.color) as LineAnnotationMe).annotation
            }
            2 -> {
                val verticalAnnotation = ArrowAnnotation(registry.gateway!!.secondary)
                (ArrowAnnotationMe(verticalAnnotation).withColor(registry.color) as ArrowAnnotationMe).annotation
            }
            1 -> {
                // The text branch builds no builder: the editable annotation gets a TextAnnotation
                // as both its editor and its child view.
                val textAnnotation = EditableTextAnnotation(registry.gateway!!.secondary)
                val textAnnotationHost = TextAnnotation(registry.gateway!!.secondary)

                textAnnotation.editor = textAnnotationHost
                textAnnotation.addView(textAnnotationHost)

                // New text annotations start with this default text and are editable at once.
                textAnnotation.text = "Tradeplex"
                textAnnotation.setCanEditText(true)
                textAnnotation
            }
            // The axis-bounds annotation is created by the gateway itself, and only its color is
            // set here.
            4 -> {
                (registry.gateway!!.newAxisBoundsAnnotation().withColor(registry.color) as AxisBoundsAnnotationMe).annotation
            }
            else -> {
                // Any other index, such as 5 from the registry, yields a vertical axis annotation.
                val axisAnnotation = VerticalAxisAnnotation(registry.gateway!!.secondary)
                (VerticalAxisAnnotationMe(axisAnnotation).withColor(registry.color) as VerticalAxisAnnotationMe).annotation
            }
        }
    }
}
