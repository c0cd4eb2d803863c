/*
 * AppComponents subclass that adds only a static ONE instance wrapping LayoutHelper(1).
 */
package app.notification

import render.LayoutHelper

class ValueWrapperE(data: Any?) : AppComponents(data) {

    companion object{
        @JvmField
        val ONE: ValueWrapperE = ValueWrapperE(LayoutHelper(1))
    }
}
