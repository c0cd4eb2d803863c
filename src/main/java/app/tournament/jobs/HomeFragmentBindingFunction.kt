/*
 * Function object that binds the home fragment's root view to HomeFragmentBinding, shared as
 * BINDER. It looks up the bottom navigation layout, the divider and the nav host container in that
 * order. If any of them is missing it throws NullPointerException naming the first one absent.
 */
package app.tournament.jobs

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import app.selvovo.com.databinding.BottomNavLayoutBinding
import ui.binding.HomeFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

class HomeFragmentBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, HomeFragmentBinding> {
    override fun invoke(p0: View): HomeFragmentBinding {
        // id is advanced before each lookup so the error message can name the view that failed.
        var id = R.id.bottomNavLayout
        val bottomNavView = ViewLookup.findChildView(R.id.bottomNavLayout, p0)
        if (bottomNavView != null) {
            val layout = bottomNavView as LinearLayout
            val bottomNav = BottomNavLayoutBinding(layout, 0, layout)
            id = R.id.divider
            val divider = ViewLookup.findChildView(R.id.divider, p0)
            if (divider != null) {
                id = R.id.nav_host_home_container
                // The container is only checked for presence and is not stored in the binding.
                if ((ViewLookup.findChildView(R.id.nav_host_home_container, p0) as FragmentContainerView?) != null) {
                    // The root must be a LinearLayout, and any other root type throws
                    // ClassCastException.
                    return HomeFragmentBinding(p0 as LinearLayout, bottomNav, divider)
                }
            }
        }
        // id holds the first view that could not be found
        val resourceName = p0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val BINDER = HomeFragmentBindingFunction(
            /* arity = */ 1,
            /* owner = */ HomeFragmentBinding::class.java,
            /* name = */ "bind",
            /* signature = */ "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/HomeFragmentBinding;",
            /* flags = */ 0
        )
    }
}
