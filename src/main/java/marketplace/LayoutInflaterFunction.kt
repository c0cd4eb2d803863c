/*
 * Provides eleven top-level function objects that each turn a parent ViewGroup into a
 * LayoutInflater. The result is typed as Any so the objects fit a (ViewGroup) -> Any slot.
 */
package marketplace

import android.view.ViewGroup
import android.view.LayoutInflater

val parentInflater0 = LayoutInflaterFunction(0)

val parentInflater1 = LayoutInflaterFunction(1)

val parentInflater2 = LayoutInflaterFunction(2)

val parentInflater3 = LayoutInflaterFunction(3)

val parentInflater4 = LayoutInflaterFunction(4)

val parentInflater5 = LayoutInflaterFunction(5)

val parentInflater6 = LayoutInflaterFunction(6)

val parentInflater7 = LayoutInflaterFunction(7)

val parentInflater8 = LayoutInflaterFunction(8)

val parentInflater9 = LayoutInflaterFunction(9)

val parentInflater10 = LayoutInflaterFunction(10)

// Every kind gets its inflater from the parent's context
class LayoutInflaterFunction(private val kind: Int) : (ViewGroup) -> Any {
    // The return type is Any, so callers must cast the result to LayoutInflater before inflating.
    override fun invoke(parent: ViewGroup): Any =
        LayoutInflater.from(parent.context)
}
