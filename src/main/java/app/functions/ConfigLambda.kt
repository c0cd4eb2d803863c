/*
 * Runs one of four single-argument functions chosen by varId, so one class can serve several call
 * sites. varId 0 reads a Context from the composer argument and returns one of two specs based on
 * the leanback feature check. varId 1 and 2 only cast their argument and return Unit. Any other id
 * returns a Boolean from the argument's i field. The companion holds one shared instance per id.
 */
package app.functions

import android.content.Context
import android.content.pm.PackageManager
import kotlin.jvm.internal.Lambda

class ConfigLambda(arity: Int, val varId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (varId) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.p1_2
                // The value from r is cast to Context; any other type throws ClassCastException.
                val context = androidx.compose.runtime.b_2.r(composer as q0.i_2, u1.m0_2.b) as Context
                // Television devices get their own spec
                if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                    ChartActionSell.DEFAULT_SPEC
                } else {
                    ChartAnnotation.TV_SPEC
                }
            }

            // Only the cast can fail here; a matching argument just yields Unit.
            1 -> {
                p1 as a1.b_2
                Unit
            }

            // The Long is discarded, so the branch only checks that the argument is a Number.
            2 -> {
                (p1 as Number).toLong()
                // Any varId above 2 ends up in the else branch. It returns true unless i equals 2,
                // so i = 1 gives true and i = 2 gives false.
                Unit
            }

            else -> (p1 as n1.l_2).i != 2
        }
    }

    /**
     * The four instances all have arity 1 and use varIds 0 to 3, one per branch.
     */
    companion object {
        @JvmField
        val LEANBACK_CHECK = ConfigLambda(1, 0)

        @JvmField
        val ONE_ARG_UNIT = ConfigLambda(1, 1)

        @JvmField
        val NUMBER_UNIT = ConfigLambda(1, 2)

        @JvmField
        val NOT_TWO_CHECK = ConfigLambda(1, 3)
    }
}
