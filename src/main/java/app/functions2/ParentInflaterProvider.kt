package app.functions2

import android.view.ViewGroup
import io.grpc.internal.t1_2

/**
 * Returns whatever t1_2.j yields for the parent and the given names.
 */
internal object ParentInflaterProvider : (ViewGroup) -> Any? {
    override fun invoke(parent: ViewGroup): Any? {
        return t1_2.j(parent, "parent", "LayoutInflater.from(parent.context)")
    }
}
