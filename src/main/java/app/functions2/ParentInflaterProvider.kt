package app.functions2

import android.view.ViewGroup
import android.view.LayoutInflater

/**
 * Returns the layout inflater of the parent's context.
 */
internal object ParentInflaterProvider : (ViewGroup) -> Any? {
    override fun invoke(parent: ViewGroup): Any? {
        return LayoutInflater.from(parent.context)
    }
}
