/*
 * Forwards its data to AppComponents and offers a prebuilt ONE over LayoutHelper(1).
 */
package app.notification

import render.LayoutHelper

class ValueWrapperD(data: Any?) : AppComponents(data) {

    companion object{
        @JvmField
        val ONE: ValueWrapperD = ValueWrapperD(LayoutHelper(1))
    }
}
