/*
 * AppComponents subclass passing its data straight up, with a shared ONE around LayoutHelper(1).
 */
package app.notification

import render.LayoutHelper

class ValueWrapperA(data: Any?) : AppComponents(data) {

    companion object{
        @JvmField
        val ONE: ValueWrapperA = ValueWrapperA(LayoutHelper(1))
    }
}
