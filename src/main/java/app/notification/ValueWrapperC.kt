/*
 * Thin AppComponents subclass; the static ONE wraps a single LayoutHelper(1) built at class load.
 */
package app.notification

import render.LayoutHelper

class ValueWrapperC(data: Any?) : AppComponents(data) {

    companion object{
        @JvmField
        val ONE: ValueWrapperC = ValueWrapperC(LayoutHelper(1))
    }
}
