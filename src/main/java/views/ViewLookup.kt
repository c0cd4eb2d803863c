package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The bindings' view lookup: the view with [id] at or under [rootView], or null. The binders call it
 * under several names (and import it as ViewFinder and ViewBindingUtils too); all are the one lookup.
 */
object ViewLookup {
    @JvmStatic fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
    @JvmStatic fun findChildView(id: Int, rootView: View): View? = findChildViewById<View>(id, rootView)
    @JvmStatic fun findChild(id: Int, rootView: View): View? = findChildViewById<View>(id, rootView)
    @JvmStatic fun findView(id: Int, rootView: View): View? = findChildViewById<View>(id, rootView)
    @JvmStatic fun findViewChildProperty(id: Int, rootView: View): View? = findChildViewById<View>(id, rootView)
    @JvmStatic fun find(id: Int, rootView: View): View? = findChildViewById<View>(id, rootView)
    @JvmStatic fun findById(id: Int, rootView: View): View? = findChildViewById<View>(id, rootView)
    @JvmStatic fun findChildById(id: Int, rootView: View): View? = findChildViewById<View>(id, rootView)
}
