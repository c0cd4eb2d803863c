/*
 * Packs many zero-argument providers into one class: invoke switches on kind and applies a fixed
 * operation to target. Most kinds return a fragment or dialog as is, or invoke another provider
 * and return its result as a ViewModelStoreOwner. Others read fragment arguments, fetch input
 * services or run a one-shot initializer. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package app.alsano

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.q2_2
import androidx.lifecycle.ViewModelStoreOwner
import app.selvovo.com.presentation.auth.signIn.SignInFragment
import app.selvovo.com.presentation.auth.signup.SignUpFragment
import app.selvovo.com.presentation.features.assistant.activated.AssistantActivatedDialogFragment
import app.selvovo.com.presentation.features.assistant.hire.IxbeLixFragment
import app.selvovo.com.presentation.home.tournament.dialogs.TournamentPrizeEnterDialog
import app.selvovo.com.presentation.home.trading.tutorial.complite.TutorialCompletedFragment
import app.selvovo.com.presentation.home.trading.tutorial.deal.TutorialDealOpenedDialog
import app.selvovo.com.presentation.main.dialogs.error.ErrorDialogFragment
import app.selvovo.com.presentation.settings.apprating.AppRatingDialogFragment
import app.selvovo.com.presentation.settings.changelog.ChangelogDialogFragment
import app.selvovo.com.presentation.settings.community.CommunityFragment
import app.selvovo.com.presentation.settings.delete.DeleteAccountDialogFragment
import app.selvovo.com.presentation.user.lvlup.UserLevelUpFragment
import ads.SwitchFunction0
import app.solroro.FragmentProperty

/**
 * target is untyped and its expected type is fixed by kind, so both must be chosen together.
 */
class FragmentProviderLambda(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Provider kinds call the wrapped provider first, so a chain of these lambdas resolves
        // before the cast; a result that is not a ViewModelStoreOwner throws.
        0 -> (target as calnotix.FragmentProviderLambda).invoke() as ViewModelStoreOwner
        1 -> (target as SwitchFunction0).invoke() as ViewModelStoreOwner
        2 -> target as AppRatingDialogFragment
        3 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        4 -> target as UserLevelUpFragment
        5 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        6 -> {
            val view = (target as a0.g1_2).c as View
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE; a null result from the
            // lookup makes the cast throw.
            val service = view.context.getSystemService("input_method")
            service as InputMethodManager
        }
        // The false flag creates a connection that is not a full editor.
        7 -> BaseInputConnection((target as f2.f_2).a, false)
        8 -> (target as FragmentProperty).invoke() as ViewModelStoreOwner
        9 -> target as ChangelogDialogFragment
        10 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        11 -> target as AssistantActivatedDialogFragment
        12 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        // Argument kinds require the fragment's arguments to be set and otherwise throw
        // IllegalStateException naming the fragment.
        13 -> (target as TournamentPrizeEnterDialog).arguments ?: throw IllegalStateException("Fragment $target has null arguments")
        14 -> target as TutorialCompletedFragment
        15 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        16 -> target as CommunityFragment
        17 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        18 -> {
            val loadedSafe = target as gt.j
            // Kind 18 runs the stored initializer once: its result is returned and the field is
            // nulled, so a second invoke on the same target throws AssertionError.
            val initializer = loadedSafe.f ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val jvmMethods = initializer() as gt.i_2
            loadedSafe.f = null
            jvmMethods
        }
        19 -> {
            val e = target as h1.k0_2
            val i = e.i
            val g = e.g
            // Bumps the int state only while it still holds the captured value
            if (i == (s0.l_2.u(g.d as q2_2, g) as q2_2).c) {
                g.j((s0.l_2.u(g.d as q2_2, g) as q2_2).c + 1)
            }
            Unit
        }
        20 -> target as SignInFragment
        21 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        22 -> target as IxbeLixFragment
        23 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        24 -> (target as TutorialDealOpenedDialog).arguments ?: throw IllegalStateException("Fragment $target has null arguments")
        25 -> (target as ErrorDialogFragment).arguments ?: throw IllegalStateException("Fragment $target has null arguments")
        26 -> target as DeleteAccountDialogFragment
        27 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        28 -> {
            val o = target as ht.o0_2
            val base = o.b as Function1<Any?, Any?>
            // Kind 28 applies the stored function to a fixed argument and casts the result,
            // throwing if the function returns another type.
            val value = base.invoke(zu.f_2.a)
            value as ru.o_2
        }
        else -> target as SignUpFragment
    }
}
