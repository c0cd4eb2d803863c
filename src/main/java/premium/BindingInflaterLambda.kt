/*
 * Returns a LayoutInflater built from the parent view's context.
 */
package premium

import android.view.LayoutInflater
import android.view.ViewGroup

object BindingInflaterLambda: Function1<ViewGroup, LayoutInflater> {
  override operator fun  invoke(parent: ViewGroup): LayoutInflater {
    val inflater = LayoutInflater.from(parent.context)
    return inflater
  }

}
