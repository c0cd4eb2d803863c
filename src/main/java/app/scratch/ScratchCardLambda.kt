package app.scratch

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.r_2
import app.analytics4.DispatchingFunction
import app.selvovo.com.R
import app.functions3.CompositionLocals
import app.ledger.FontUtils
import app.shop.TickerKt
import ads.LambdaCallback
import cancellation.CancelHandler
import compat.FontLoader
import graphics.BuyRequest
import scope.ScratchCardScope
import scratchcard.ScratchCardLayout
import shape.RoundedCornerShape
import shape.RoundedCornerSize
import shape.ShapeDefaults

/**
 * Packs three callbacks behind one Function3, and flag selects which one runs and how
 * lambdaContext is cast. Flag 0 draws the scratch-card content and reads the three arguments in
 * reverse order. Flag 1 hands the first argument, a Throwable, to a DispatchingFunction. Any other
 * flag runs a CancelHandler. Every path returns Unit, and a mismatched cast throws
 * ClassCastException.
 */
class ScratchCardLambda(
    val lambdaContext: Any?,
    val flag: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        when (flag) {
            0 -> {
                // The third argument becomes the Int passed as flag, the second becomes the
                // composer and the first becomes the scope.
                scratchCardContent((p3 as Int), (p2 as r_2), (p1 as ScratchCardScope), (lambdaContext as f1_2))
            }

            1 -> {
                ((lambdaContext as DispatchingFunction).invoke(
                    p1 as Throwable
                ))
            }

            else -> {
                (lambdaContext as CancelHandler).run()
            }
        }
        return (Unit)
    }

    private fun scratchCardContent(
        flag: Int,
        composer: r_2,
        scratchCardScope: ScratchCardScope,
        item: f1_2,
    ) {
        // Two values derived from flag go into composer.L. For example, flag 16 gives 0 and false,
        // since 16 and 0x11 is 16, while flag 17 gives 1 and true.
        if (composer.L(flag and 1, (flag and 0x11) != 16)) {
            val layout = ScratchCardLayout()
            val fillMaxSize = c_2.b
            val localContext = CompositionLocals.localContext
            val context = composer.i(localContext) as Context
            composer.i(CompositionLocals.localConfiguration)
            val resources = (composer.i(localContext) as Context).resources
            val theme = context.theme
            FontLoader.cache
            // The ghost_while colour is resolved against the current context theme before
            // BuyRequest.toColor converts it.
            val color = BuyRequest.toColor(resources.getColor(R.color.ghost_while, theme))
            ShapeDefaults.small
            // The shape uses this corner size on all four corners.
            val cornerSize = RoundedCornerSize(5)
            // The themed colour and rounded shape apply on top of fillMaxSize, and the result is
            // combined with a scaled 24.
            val modifier = androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.a_2.a(
                    fillMaxSize,
                    color,
                    RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)
                ),
                TickerKt.scaledDp(24, composer)
            )
            // Remembered callback, recreated only when the state changes
            val itemChanged = composer.e(item)
            var callback = composer.I()
            // A new LambdaCallback wrapping item is built when composer.e reports a change or when
            // the value read back equals k_2.a.
            if (itemChanged || callback == k_2.a) {
                callback = LambdaCallback(item, 3)
                composer.c0(callback)
            }
            // The callback must accept one argument, because it is cast to Function1 before
            // composeScreen receives it.
            FontUtils.composeScreen(
                layout,
                modifier,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                callback as Function1<Any?, Unit>,
                composer,
                0
            )
        } else {
            // This branch runs when composer.L returns false, and nothing is drawn then.
            composer.O()
        }
    }
}
