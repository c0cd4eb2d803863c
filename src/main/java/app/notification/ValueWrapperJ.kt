/*
 * AppComponents subclass forwarding its data, plus a static ONE built from LayoutHelper(1).
 */
package app.notification

import render.LayoutHelper

class ValueWrapperJ(data: Any?) : AppComponents(data) {

    companion object{
        @JvmField
        val ONE: ValueWrapperJ = ValueWrapperJ(LayoutHelper(1))
    }
}
