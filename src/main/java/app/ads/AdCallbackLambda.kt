package app.ads

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.interstitial.InterstitialListener

/**
 * Lost: the interstitial ad's callbacks under one class. Kind 2 (the deal-created dialog's) leaves the dialog once the
 * ad is done, as app.payments.FragmentNavigator's case for that dialog does.
 */
class AdCallbackLambda(private val fragment: Fragment, private val kind: Int) : InterstitialListener {
    override fun onNext() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
