/*
 * Returns the same fragment it was built with on every call.
 */
package app.selvovo.com.presentation.home.lobby

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
