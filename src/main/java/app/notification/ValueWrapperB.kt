/*
 * Passes any data to AppComponents; ONE is a static instance holding LayoutHelper(1).
 */
package app.notification

import render.LayoutHelper

class ValueWrapperB(data: Any?) : AppComponents(data) {

    companion object{
        @JvmField
        val ONE: ValueWrapperB = ValueWrapperB(LayoutHelper(1))
    }
}
