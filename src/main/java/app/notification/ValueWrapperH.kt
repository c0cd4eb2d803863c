/*
 * AppComponents wrapper with no members of its own except a static ONE over LayoutHelper(1).
 */
package app.notification

import render.LayoutHelper

class ValueWrapperH(data: Any?) : AppComponents(data) {
    companion object{
        @JvmField
        val ONE: ValueWrapperH = ValueWrapperH(LayoutHelper(1))
    }
}
