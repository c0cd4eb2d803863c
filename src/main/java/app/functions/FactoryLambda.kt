/*
 * Produces a value from the captured clazz on each call, with varId choosing how. Many ids return
 * clazz cast to a specific fragment type. Others invoke an inner producer and cast its result to
 * androidx.lifecycle.o1_2, so producers can nest. Id 0 reads a value for channel collection, 16
 * runs a positioned dispatch inside a trace section, and 17 returns fragment arguments. Ids 24 to
 * 28 build bt values from clazz.
 */
package app.functions

import android.os.Trace
import androidx.fragment.app.Fragment
import app.selvovo.com.presentation.auction.dialogs.won.CalnoTixDialogFragment
import app.selvovo.com.presentation.deals.prolong.ProlongDealDialogFragment
import app.selvovo.com.presentation.dialogs.InformationDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment
import app.selvovo.com.presentation.home.trading.commission.CommissionInfoDialogFragment
import app.selvovo.com.presentation.dordevo.tutorial.IETutorialFragment
import app.selvovo.com.presentation.scratch.ScratchFragment
import app.selvovo.com.presentation.tournament.certificates.CertificatesFragment
import app.selvovo.com.presentation.trader.TraderNewFragment
import kotlin.jvm.internal.Lambda

/**
 * Several producer lambdas merged into one class; [varId] selects which one runs.
 */
class FactoryLambda(val clazz: Any?, val varId: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * varId picks the branch. Any id not listed falls to the else branch, so an unexpected id
     * fails with ClassCastException unless clazz is an CalnoTixDialogFragment.
     */
    override fun invoke(): Any? = when (varId) {
        // ScrollFling.collectLatestVelocity uses this id with a channel. The result may be null,
        // and a non-null value must be an ItemStats.
        0 -> ov.o_2.a((clazz as ov.l_2).h()) as ItemStats?
        1 -> clazz as ProlongDealDialogFragment
        // Ids 2, 4, 7, 9, 11, 15, 19 and 23 call an inner FactoryLambda. Its result must be an
        // o1_2.
        2 -> (clazz as FactoryLambda).invoke() as androidx.lifecycle.o1_2
        3 -> clazz as RouletteFragment
        4 -> (clazz as FactoryLambda).invoke() as androidx.lifecycle.o1_2
        5 -> (clazz as ac.d0_2).invoke() as androidx.lifecycle.o1_2
        6 -> clazz as CommissionInfoDialogFragment
        7 -> (clazz as FactoryLambda).invoke() as androidx.lifecycle.o1_2
        8 -> clazz as IETutorialFragment
        9 -> (clazz as FactoryLambda).invoke() as androidx.lifecycle.o1_2
        10 -> clazz as ScratchFragment
        11 -> (clazz as FactoryLambda).invoke() as androidx.lifecycle.o1_2
        12 -> (clazz as ac.d0_2).invoke() as androidx.lifecycle.o1_2
        13 -> (clazz as ag.m_2).invoke() as androidx.lifecycle.o1_2
        14 -> clazz as CertificatesFragment
        15 -> (clazz as FactoryLambda).invoke() as androidx.lifecycle.o1_2
        16 -> {
            val dispatcher = clazz as b2.a_2
            // g is cleared before a() runs, so a() always sees it as null.
            dispatcher.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.a()
            } finally {
                // Closing the section in finally keeps trace sections balanced even if a() throws.
                Trace.endSection()
            }
            Unit
        }

        17 -> {
            val fragment: Fragment = clazz as InformationDialogFragment
            // Returns the arguments Bundle itself. Null arguments throw IllegalStateException
            // naming the fragment.
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }

        18 -> clazz as bc.l_2
        19 -> (clazz as FactoryLambda).invoke() as androidx.lifecycle.o1_2
        20 -> (clazz as bd.m_2).invoke() as androidx.lifecycle.o1_2
        21 -> (clazz as ac.d0_2).invoke() as androidx.lifecycle.o1_2
        22 -> clazz as TraderNewFragment
        23 -> (clazz as FactoryLambda).invoke() as androidx.lifecycle.o1_2
        24 -> bt.s1_2.a((clazz as bt.f0_2).jClass)
        25 -> bt.i0_2(clazz as bt.j0_2)
        26 -> bt.k0_2(clazz as bt.l0_2)
        27 -> bt.m0_2(clazz as bt.n0_2)
        28 -> {
            val upperBounds = (clazz as bt.p1_2).b.upperBounds
            // Produces one element per upper bound, in the order of the array, each built with a
            // null second argument.
            upperBounds.map { bt.o1_2(it, null) }
        }

        else -> clazz as CalnoTixDialogFragment
    }

}
