/*
 * Hands its data to AppComponents unchanged; ONE is a shared instance around LayoutHelper(1).
 */
package app.notification

import render.LayoutHelper

class ValueWrapperF(data: Any?) : AppComponents(data) {

    companion object{
        @JvmField
        val ONE: ValueWrapperF = ValueWrapperF(LayoutHelper(1))
    }
}
