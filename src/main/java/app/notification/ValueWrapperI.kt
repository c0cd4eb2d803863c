/*
 * Passes data through to AppComponents; the companion ONE holds one LayoutHelper(1) for reuse.
 */
package app.notification

import render.LayoutHelper

class ValueWrapperI(data: Any?) : AppComponents(data) {

    companion object{
        @JvmField
        val ONE: ValueWrapperI = ValueWrapperI(LayoutHelper(1))
    }
}
