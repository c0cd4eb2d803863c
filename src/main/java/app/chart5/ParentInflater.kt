/*
 * A one-argument function object that takes a parent ViewGroup and returns a LayoutInflater built
 * from that parent's context. The companion keeps five shared instances, with indices 0 through 4.
 */
package app.chart5

import android.view.ViewGroup

import android.view.LayoutInflater

import kotlin.jvm.internal.Lambda

class ParentInflater(arity: Int, val index: Int) : Lambda<Any?>(arity), Function1<ViewGroup, Any?> {

    override fun invoke(parent: ViewGroup): Any? {
        // The result does not depend on index: each branch, including else, calls
        // LayoutInflater.from on the parent's context.
        return when (index) {
            0 -> LayoutInflater.from(parent.context)
            1 -> LayoutInflater.from(parent.context)
            2 -> LayoutInflater.from(parent.context)
            3 -> LayoutInflater.from(parent.context)
            else -> LayoutInflater.from(parent.context)
        }
    }

    companion object {
        @JvmField
        val zeroInflater = ParentInflater(1, 0)

        @JvmField
        val oneInflater = ParentInflater(1, 1)

        @JvmField
        val twoInflater = ParentInflater(1, 2)

        @JvmField
        val threeInflater = ParentInflater(1, 3)

        @JvmField
        val fourInflater = ParentInflater(1, 4)
    }
}
