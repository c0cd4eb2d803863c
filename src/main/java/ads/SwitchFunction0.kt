/*
 * Runs one of many fixed no-argument actions on a stored target, chosen by an integer code. Each
 * branch casts the target to the one class it expects. It then either returns a value, such as a
 * parent fragment, iterator, channel, database helper, descriptor or font, or causes a side effect
 * and returns Unit. Codes 0 to 28 have their own branches, and any other code goes to the last
 * branch.
 */
package ads

import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.runtime.Recomposer
import app.selvovo.com.R
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog
import app.selvovo.com.presentation.comeback.ComebackWheelFragment
import app.selvovo.com.presentation.features.assistant.result.AssistantResultDialogFragment
import app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment
import app.selvovo.com.presentation.settings.faq.FaqFragment
import app.selvovo.com.presentation.tournament.certificates.CertificatesFragment
import certificates.CertificateShareDialog
import certificates.TournamentEvent
import app.selvovo.coins.CoinListFragment
import app.view.AuctionInfoFragment
import app.alsano.VelvoViaRewardedDialog
import wheel.WheelSpinEvent
import app.navigation.FaqAction
import app.ui.views.ComebackWheelEvent
import kotlin.jvm.internal.KTypeParameterBase
import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.File
import java.io.InputStream

/**
 * Both fields are fixed at construction. A target whose class does not match the branch for type
 * makes invoke throw ClassCastException.
 */
class SwitchFunction0(private val target: Any, private val type: Int) : Function0<Any?> {
   override operator fun invoke(): Any? {
      return when (this.type) {
         // Each requireParentFragment branch throws IllegalStateException when the fragment has no
         // parent, instead of returning null.
         0 -> (this.target as WheelChildFragment).requireParentFragment()
         1 -> (this.target as CertificateShareDialog).requireParentFragment()
         2 -> {
            (this.target as CertificatesFragment).viewModel.onEvent(TournamentEvent.Option3)
            Unit
         }
         3 -> {
            // Resumes the frame clock awaiter unless the recomposer is shutting down
            val recomposer = this.target as Recomposer
            // The awaiter is read and the state is checked under the same lock on recomposer.b, so
            // a shutdown cannot slip in between the two. When the exception is thrown, the lock is
            // released as the block exits.
            val continuation = synchronized(recomposer.b) {
               val awaiter = recomposer.A()
               // State is an ordered enum, so this catches both ShuttingDown and ShutDown.
               if ((recomposer.t.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                  throw kotlinx.coroutines.CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
               }
               awaiter
            }
            // The continuation is resumed after the lock is released. A null awaiter means there
            // is nothing to resume.
            if (continuation != null) {
               (continuation as kotlinx.coroutines.CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }
            Unit
         }
         4 -> androidx.lifecycle.b1_2.h(this.target as androidx.lifecycle.o1_2)
         5 -> (this.target as CoinListFragment).requireParentFragment()
         6 -> {
            val owner = this.target as c5.f_2
            owner.lifecycle.addObserver(c5.a_2(owner))
            Unit
         }
         7 -> {
            (this.target as IEWheelFragment).viewModel.onEvent(WheelSpinEvent.spinTriple)
            Unit
         }
         8 -> (this.target as AuctionInfoFragment).requireParentFragment()
         9 -> {
            val source = this.target as er.h_2
            val channel: io.ktor.utils.io.n_2?
            when (source.a) {
               0 -> channel = source.d as io.ktor.utils.io.n_2?
               else -> {
                  val stream = source.d as InputStream
                  channel = zr.b_2(ew.b_2(stream), tv.d_2.c)
               }
            }
            channel
         }
         10 -> {
            (this.target as dy.c_2).f = 0
            Unit
         }
         11 -> {
            val interstitial = this.target as dy.d_2
            // Both messages use the code -1 with an empty third argument.
            val listener = interstitial.d as logging.Logger?
            listener?.v(yx.a_2(-1, "No resumed Activity available to show interstitial ad", ""))
            val callback = interstitial.g as bj.f_2?
            interstitial.g = null
            callback?.a(false)
            interstitial.a()
            Unit
         }
         12 -> (this.target as VelvoViaRewardedDialog).requireParentFragment()
         13 -> {
            (this.target as mv.j1_2).Z()
            Unit
         }
         14 -> (this.target as gr.c_2).a()
         15 -> {
            (this.target as fy.a_2).b.invoke()
            Unit
         }
         16 -> {
            val rewarded = this.target as fy.c_2
            val listener = rewarded.c as logging.Logger?
            listener?.v(yx.a_2(-1, "No resumed Activity available to show rewarded ad", ""))
            val callback = rewarded.g as com.applovin.impl.sdk.ad.g_2?
            rewarded.g = null
            callback?.b(false)
            rewarded.n()
            Unit
         }
         17 -> {
            (this.target as Function1<Any?, Any?>).invoke(null)
            Unit
         }
         18 -> {
            val factory = this.target as h5.h_2
            val name = factory.c
            val helper: SQLiteOpenHelper
            // The no-backup path is used only when a name exists and flag e is set. Otherwise c is
            // passed through unchanged, even when it is null.
            if (name != null && factory.e) {
               // Place the database in the no-backup directory
               val noBackupFilesDir = factory.b.noBackupFilesDir
               val file = File(noBackupFilesDir, name)
               helper = h5.g_2(factory.b, file.absolutePath, gf.i_2(6), factory.d, factory.f)
            } else {
               helper = h5.g_2(factory.b, factory.c, gf.i_2(6), factory.d, factory.f)
            }
            // Write-ahead logging is set from h on the new helper before it is returned.
            helper.setWriteAheadLoggingEnabled(factory.h)
            helper
         }
         19 -> {
            val serializer = this.target as hw.d_2
            // The descriptor is built under the name kotlinx.serialization.Polymorphic with no
            // element descriptors. Its builder is code 27 of SwitchFunction1, applied to the same
            // serializer.
            val descriptor = kx.a_2.d(
               "kotlinx.serialization.Polymorphic",
               jw.c_2.i,
               emptyArray<SerialDescriptor>(),
               SwitchFunction1(serializer, 27)
            )
            jw.b_2(descriptor, serializer.a)
         }
         20 -> a3.o_2.b(
               (this.target as AssistantResultDialogFragment).requireContext(),
               R.font.rubik_medium
            )!!
         21 -> {
            (this.target as b7.i0_2).j.playAnimation()
            Unit
         }
         22 -> {
            (this.target as FaqFragment).viewModel.onEvent(FaqAction.SECOND)
            Unit
         }
         // Code 23 returns the target itself unchanged.
         23 -> this.target
         24 -> {
            val descriptor = this.target as jw.g_2
            lw.d1_2.e(descriptor, descriptor.k)
         }
         25 -> (this.target as Array<*>).iterator()
         26 -> (this.target as Iterable<*>).iterator()
         27 -> KTypeParameterBase.a(this.target as KTypeParameterBase)
         28 -> (this.target as ComebackRewardedDialog).requireParentFragment()
         else -> {
            (this.target as ComebackWheelFragment).viewModel.onEvent(ComebackWheelEvent.ButtonClicked)
            Unit
         }
      }
   }
}
