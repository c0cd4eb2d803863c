/*
 * Stands for many small no-argument lambdas in one class, with index picking which body runs on
 * invoke. Most odd indices return the receiver cast to a fragment or dialog type. Most even
 * indices invoke the receiver as another function and cast its result to o1_2, so instances can be
 * nested to chain lookups. Index 9 hashes a map, indices 10 and 11 build end-of-input parser
 * messages, and any unmatched index, negative or above 28, falls through to a VelvoViaFragment
 * cast.
 */
package calnotix

import androidx.lifecycle.o1_2

class FragmentProviderLambda(val receiver: Any?, val index: Int) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * No cast is checked before invoke runs, so a receiver of the wrong type for its index throws
     * ClassCastException at call time, not at construction.
     */
    override operator fun invoke(): Any? = when(index) {
        // Index 0 expects a FactoryLambda receiver and index 12 a SwitchFunction0, where the other
        // delegating branches expect a nested FragmentProviderLambda.
        0 -> (receiver as app.functions.FactoryLambda)() as o1_2
        1 -> receiver as app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionFragment
        2 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        3 -> receiver as app.selvovo.com.presentation.home.trading.multiplier.SelectMultiplierDialogFragment
        4 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        5 -> receiver as app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment
        6 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        7 -> receiver as app.selvovo.com.presentation.update.UpdateAppDialogFragment
        8 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        // Map hash code, hashing array values by their contents
        9 -> (receiver as kotlin.collections.Map<*, *>).entries.fold(0, { h, entry ->
            val key = entry.key as kotlin.String
            val value = entry.value
            // Each entry adds valueHash xor (keyHash * 127), since infix xor binds looser than *.
            // Addition makes the sum independent of iteration order, and contentHashCode makes
            // arrays with equal contents hash equal. Example: key hash 1 and value hash 33 give 33
            // xor 127 = 94. An empty map gives 0. A null value throws through !!, and a non-String
            // key throws ClassCastException.
            h + ((when (value) {
                is BooleanArray -> value.contentHashCode()
                is CharArray -> value.contentHashCode()
                is ByteArray -> value.contentHashCode()
                is ShortArray -> value.contentHashCode()
                is IntArray -> value.contentHashCode()
                is FloatArray -> value.contentHashCode()
                is LongArray -> value.contentHashCode()
                is DoubleArray -> value.contentHashCode()
                is kotlin.Array<*> -> value.contentHashCode()
                else -> value!!.hashCode()
            }) xor key.hashCode() * 127) })
        // Needs a ParserState receiver; the remaining input is got by a method call and appended
        // without quotes.
        10 -> "Unexpected end of input: yet to parse ".plus((receiver as parsing.ParserState).remainingInput())
        // Needs a TextParser receiver; the remaining input is read as a property and wrapped in
        // single quotes.
        11 -> "Unexpected end of input: yet to parse '".plus((receiver as parsing.TextParser).remainingInput).plus('\'')
        12 -> (receiver as ads.SwitchFunction0)() as o1_2
        13 -> receiver as app.selvovo.com.presentation.dialogs.limit.deals.DealsLimitDialog
        14 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        15 -> receiver as app.selvovo.com.presentation.home.profile.ProfileFragment
        16 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        17 -> receiver as app.selvovo.com.presentation.settings.SettingsFragment
        18 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        19 -> receiver as app.selvovo.com.presentation.user.balance.UserBalanceFragment
        20 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        21 -> receiver as app.selvovo.com.presentation.auth.forgot.ForgotPasswordFragment
        22 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        23 -> receiver as app.selvovo.com.presentation.dialogs.notenoughmoney.NotEnoughMoneyDialogFragment
        24 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        25 -> receiver as app.selvovo.com.presentation.home.profile.changename.ChangeNameDialog
        26 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        27 -> receiver as app.selvovo.com.presentation.home.trading.tutorial.TutorialFragment
        28 -> (receiver as calnotix.FragmentProviderLambda)() as o1_2
        else -> receiver as app.selvovo.com.presentation.velvovia.VelvoViaFragment
    }
}
