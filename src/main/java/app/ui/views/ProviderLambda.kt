/*
 * Packs many small zero-argument providers into one class, where the integer type selects which
 * expression invoke evaluates on the stored value. Codes such as 0, 2 and 18 return the stored
 * fragment unchanged. Codes such as 1, 3 and 19, and any code not listed, expect another
 * ProviderLambda and return its result as a ViewModelStoreOwner, so one provider can wrap another.
 * Other codes read a member of the value, build a NavInflater or create a NavDeepLink. Every
 * branch casts, so a value of the wrong type for its code fails with ClassCastException when
 * invoke runs, not when the object is constructed.
 */
package app.ui.views

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavInflater
import app.selvovo.com.presentation.comeback.ComebackWheelFragment
import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.selvovo.com.presentation.dordevo.map.locked.LockedContinentDialogFragment
import app.selvovo.com.presentation.marketplace.confirm.ConfirmPurchaseDialogFragment
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.settings.language.LanguageFragment
import app.selvovo.com.presentation.settings.logout.LogoutDialogFragment
import app.dailychallenge.DailyChallengesPageFragment
import app.locale2.TournamentTradingFragment
import app.marketplace.chest.DispatchAction
import app.state.FragmentArgumentsLambda
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlinx.coroutines.CoroutineScope
import lt.r0_2
import m1.e_2

/**
 * The type of value is not checked here; it must match whatever the branch for type casts it to.
 */
class ProviderLambda(val value: Any?, val type: Int) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        // The when is evaluated on every call and nothing is cached, so a nested ProviderLambda is
        // invoked again each time.
        return when (type) {
            0 -> value as ComebackWheelFragment
            // Chains to an inner provider. For example, ProviderLambda(ProviderLambda(fragment,
            // 0), 1) returns that ComebackWheelFragment typed as ViewModelStoreOwner. This works
            // because an androidx Fragment implements ViewModelStoreOwner.
            1 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            2 -> value as HomeFragment
            3 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            4 -> value as TournamentTradingFragment
            5 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            6 -> value as IEMapFragment
            7 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            8 -> value as ConfirmPurchaseDialogFragment
            9 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            10 -> value as LanguageFragment
            11 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            // The cast to List<*> checks only that the value is a List, not its element type.
            12 -> (value as r0_2).m.value as List<*>
            13 -> (value as TypeProjection).type
            14 -> (value as AppDataCoordinator).f as CoroutineScope
            15 -> (value as e_2).b0()
            16 -> {
                val controller = value as NavController
                // Each call builds a new NavInflater from two members of the controller, so
                // repeated invocations give separate inflater instances.
                NavInflater(controller.a, controller.u)
            }
            // The string is used as the deep-link URI pattern, with null action and MIME type.
            17 -> NavDeepLink(value as String, null, null)
            18 -> value as ComebackBonusFragment
            19 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            20 -> value as DailyChallengesPageFragment
            21 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            // Codes 22 and 23 differ from the neighbouring chaining codes: they take the owner
            // from a DispatchAction or a FragmentArgumentsLambda rather than from a nested
            // ProviderLambda.
            22 -> (value as DispatchAction).invoke() as ViewModelStoreOwner
            23 -> (value as FragmentArgumentsLambda).invoke() as ViewModelStoreOwner
            24 -> value as LockedContinentDialogFragment
            25 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            26 -> value as MarketplaceFragment
            27 -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
            // 28 is the last listed code. Any higher, negative or unlisted code falls to the else
            // branch and is treated as a nested provider, like code 1.
            28 -> value as LogoutDialogFragment
            else -> (value as ProviderLambda).invoke() as ViewModelStoreOwner
        }
    }
}
