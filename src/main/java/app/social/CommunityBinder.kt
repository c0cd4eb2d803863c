/*
 * Builds a CommunityFragmentBinding from the community screen's root view by looking up each
 * required child by id, in a fixed order. Each lookup is nested inside the previous one's null
 * check, so the first missing view ends the chain. The four navigation rows are turned into
 * NavItemBinding objects as soon as each is found. Because the object is itself a (View) ->
 * CommunityFragmentBinding function, it can be passed wherever such a binder is expected.
 */
package app.social

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import ui.binding.CommunityFragmentBinding
import ui.binding.NavItemBinding
import views.ViewLookup as ViewFinder

object CommunityBinder : (View) -> CommunityFragmentBinding {
    /**
     * Binds the community screen layout.
     *
     * @param view The root view of the binding.
     * @return A new instance of the binding class.
     * @throws NullPointerException if a required child view is missing.
     */
    override fun invoke(view: View): CommunityFragmentBinding {
        // The id always holds the view currently being looked up, so when a lookup fails the error
        // path can name that exact view.
        var id: Int = R.id.bottomSpace
        // Each lookup must return non-null before the next is tried. For example, if btnBack is
        // absent, id stays at R.id.btnBack and the later views are never searched.
        val bottomSpace: View? = ViewFinder.findChildViewById(id, view)
        if (bottomSpace != null) {
            id = R.id.btnBack
            val btnBack: ImageButton? = ViewFinder.findChildViewById(id, view)
            if (btnBack != null) {
                id = R.id.container
                val container: ConstraintLayout? = ViewFinder.findChildViewById(id, view)
                if (container != null) {
                    id = R.id.flow
                    val flow: Flow? = ViewFinder.findChildViewById(id, view)
                    if (flow != null) {
                        id = R.id.item1
                        val item1View: View? = ViewFinder.findChildViewById(id, view)
                        if (item1View != null) {
                            // A row is bound only after its root view has been found. Any failure
                            // inside bindIconTitle is separate from this method's missing-view
                            // error.
                            val item1: NavItemBinding = NavItemBinding.bindIconTitle(item1View)
                            id = R.id.item2
                            val item2View: View? = ViewFinder.findChildViewById(id, view)
                            if (item2View != null) {
                                val item2: NavItemBinding = NavItemBinding.bindIconTitle(item2View)
                                id = R.id.item3
                                val item3View: View? = ViewFinder.findChildViewById(id, view)
                                if (item3View != null) {
                                    val item3: NavItemBinding = NavItemBinding.bindIconTitle(item3View)
                                    id = R.id.item4
                                    val item4View: View? = ViewFinder.findChildViewById(id, view)
                                    if (item4View != null) {
                                        val item4: NavItemBinding = NavItemBinding.bindIconTitle(item4View)
                                        id = R.id.ivImage
                                        val ivImage: ImageView? = ViewFinder.findChildViewById(id, view)
                                        if (ivImage != null) {
                                            id = R.id.tvDesc
                                            val tvDesc: TextView? = ViewFinder.findChildViewById(id, view)
                                            if (tvDesc != null) {
                                                id = R.id.tvTitle
                                                val tvTitle: TextView? = ViewFinder.findChildViewById(id, view)
                                                if (tvTitle != null) {
                                                    // The root is cast to ConstraintLayout, so a root of
                                                    // any other type throws ClassCastException instead
                                                    // of the missing-view error.
                                                    return CommunityFragmentBinding(
                                                        view as ConstraintLayout,
                                                        bottomSpace,
                                                        btnBack,
                                                        container,
                                                        item1,
                                                        item2,
                                                        item3,
                                                        item4,
                                                        tvDesc,
                                                        tvTitle)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null. getResourceName
        // turns the stored id into its resource name, so the message names the missing view rather
        // than a bare number.
        val name: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
}
