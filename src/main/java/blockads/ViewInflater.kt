/*
 * Gets a LayoutInflater from the parent view's context.
 */
package blockads

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
