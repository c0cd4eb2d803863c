/*
 * Supplies a LayoutInflater obtained from the context of the ViewGroup it is given.
 */
package logs

import android.view.LayoutInflater
import android.view.ViewGroup

class ParentInflaterFunction : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        val from = LayoutInflater.from(parent.context)
        return from
    }
}
