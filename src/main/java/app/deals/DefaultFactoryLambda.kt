/*
 * Acts as one zero-argument function whose behaviour is picked by the integer kind given at
 * construction, with owner and source cast to different types for each kind. Most kinds return a
 * ViewModel provider factory: they read the Lazy held in source, use its default factory if the
 * resolved value has one, and otherwise fall back to the owner fragment or dialog. Kind 9 hands
 * its inputs to t0_2, kind 14 picks one function by name and signature, kind 15 builds a list of
 * KTypeProjection, and kind 21 builds an @-prefixed string from a class and a map. If owner or
 * source does not have the type its kind expects, the cast throws ClassCastException.
 */
package app.deals

import ads.RouletteWinDialog
import androidx.compose.foundation.lazy.layout.t0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.selvovo.com.presentation.auction.dialogs.won.CalnoTixDialogFragment
import app.selvovo.com.presentation.auth.forgot.ForgotPasswordFragment
import app.selvovo.com.presentation.deals.prolong.ProlongDealDialogFragment
import app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionFragment
import app.selvovo.com.presentation.dialogs.limit.deals.DealsLimitDialog
import app.selvovo.com.presentation.dialogs.notenoughmoney.NotEnoughMoneyDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment
import app.selvovo.com.presentation.home.profile.ProfileFragment
import app.selvovo.com.presentation.home.profile.changename.ChangeNameDialog
import app.selvovo.com.presentation.home.trading.commission.CommissionInfoDialogFragment
import app.selvovo.com.presentation.home.trading.currency.SelectCurrencyPairDialogFragment
import app.selvovo.com.presentation.home.trading.multiplier.SelectMultiplierDialogFragment
import app.selvovo.com.presentation.dordevo.tutorial.IETutorialFragment
import app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment
import app.selvovo.com.presentation.scratch.ScratchFragment
import app.selvovo.com.presentation.settings.SettingsFragment
import app.selvovo.com.presentation.tournament.certificates.CertificatesFragment
import app.selvovo.com.presentation.trader.TraderNewFragment
import app.selvovo.com.presentation.update.UpdateAppDialogFragment
import app.selvovo.com.presentation.user.balance.UserBalanceFragment
import app.lobby.LobbyFragment
import app.selvovo.coins.CoinListFragment
import app.view.AuctionInfoFragment
import bt.h0_2
import bt.m1_2
import bt.n1_2
import bt.o1_2
import bt.r1_2
import bt.y1_2
import certificates.CertificatePreviewDialog
import certificates.CertificateShareDialog
import ht.v_2
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/** Zero-argument lambda whose body is selected by [kind]. */
class DefaultFactoryLambda(
    val kind: Int,
    val owner: Any?,
    val source: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Nothing is cached here, so every call runs its branch again; for the factory kinds,
     * Lazy.value runs its initializer only on the first read and returns that same value
     * afterwards.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // The fallback happens only when the lazy value does not implement
            // HasDefaultViewModelProviderFactory, because that property is non-null once the safe
            // cast succeeds. For example, a lazy that resolves to a plain object gives the
            // ProlongDealDialogFragment owner's factory.
            0 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as ProlongDealDialogFragment).defaultViewModelProviderFactory

            1 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as RouletteFragment).defaultViewModelProviderFactory

            2 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as RouletteWinDialog).defaultViewModelProviderFactory

            3 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as CommissionInfoDialogFragment).defaultViewModelProviderFactory

            4 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as IETutorialFragment).defaultViewModelProviderFactory

            5 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as ScratchFragment).defaultViewModelProviderFactory

            6 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as CertificateShareDialog).defaultViewModelProviderFactory

            7 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as CertificatePreviewDialog).defaultViewModelProviderFactory

            8 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as CertificatesFragment).defaultViewModelProviderFactory

            // Owner may be null here because it is cast to a nullable type, but source must be
            // non-null. The result is whatever t0_2 returns for these arguments and an empty map.
            9 -> t0_2(owner as r0.f_2?, emptyMap(), source as r0.e_2)

            10 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as LobbyFragment).defaultViewModelProviderFactory

            11 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as SelectCurrencyPairDialogFragment).defaultViewModelProviderFactory

            12 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as CoinListFragment).defaultViewModelProviderFactory

            13 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as TraderNewFragment).defaultViewModelProviderFactory

            14 -> {
                // Owner supplies both the container, read from g, and the expected signature, read
                // from h; source supplies only the function name.
                val callable = owner as h0_2
                val container = callable.g
                val name = source as String
                val signature = callable.h
                // The name <init> is the JVM name for constructors, so this branch lists
                // container.c() instead of looking up by name through container.d.
                val functions = if (name == "<init>") {
                    container.c().toList()
                } else {
                    container.d(hu.f_2.f(name))
                }
                // Each candidate is cast to v_2, so any element of another type throws before the
                // comparison runs.
                val current = functions.filter { y1_2.c(it as v_2).c() == signature }
                // Both outcomes fail: no match at all, or two or more candidates with the same
                // signature, throws r1_2.
                if (current.size != 1) {
                    // Each candidate is rendered through bt.b_2.o, one per line, so the error
                    // lists everything that was considered.
                    val members = functions.joinToString("\n", transform = bt.b_2.o)
                    var errorMessage = "Function '$name' (JVM signature: $signature) not resolved in $container:"
                    // An empty candidate list ends the message with no members found instead of a
                    // trailing blank line.
                    if (members.isEmpty()) {
                        errorMessage += " no members found"
                    } else {
                        errorMessage += "\n" + members
                    }
                    throw r1_2(errorMessage)
                }
                // The size is exactly 1 at this point, so single() returns that element without
                // throwing.
                current.single()
            }

            15 -> {
                // With no arguments, the branch returns an empty list and never creates the lazy
                // below.
                val arguments = (owner as o1_2).b.p0()
                if (arguments.isEmpty()) {
                    emptyList<KTypeProjection>()
                } else {
                    // PUBLICATION mode lets threads that race on the first read each run the
                    // initializer, but all of them then see the first value stored. One instance
                    // is shared by every argument's m1_2, so that work is not repeated for each
                    // index.
                    val cachedValue = lazy(LazyThreadSafetyMode.PUBLICATION, n1_2(owner, 0))
                    // When source is null, each argument type gets null as its second constructor
                    // argument instead of an m1_2.
                    val typeProducer = source as Function0<*>?
                    arguments.mapIndexed { index, projection ->
                        if (projection.c()) {
                            // A projection for which c() is true becomes STAR, and no argument
                            // type is built for it.
                            KTypeProjection.STAR
                        } else {
                            val projectionType = projection.b()
                            val argumentType = o1_2(
                                projectionType,
                                if (typeProducer != null) m1_2(owner, index, cachedValue) else null
                            )
                            // Only ordinals 0, 1 and 2 are accepted, mapping to invariant, IN and
                            // OUT in that order; for example, ordinal 1 gives an IN projection,
                            // and any other ordinal throws NoWhenBranchMatchedException.
                            when (projection.a().ordinal) {
                                0 -> KTypeProjection.invariant(argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }

            16 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as CalnoTixDialogFragment).defaultViewModelProviderFactory

            17 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as InternetConnectionFragment).defaultViewModelProviderFactory

            18 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as SelectMultiplierDialogFragment).defaultViewModelProviderFactory

            19 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as IEWheelFragment).defaultViewModelProviderFactory

            20 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as UpdateAppDialogFragment).defaultViewModelProviderFactory

            21 -> {
                // Class.canonicalName is null for local and anonymous classes, and StringBuilder
                // then appends the text null.
                val js = (owner as Class<*>).canonicalName
                val entries = (source as Map<*, *>).entries
                val stringBuilder = StringBuilder()
                stringBuilder.append('@')
                stringBuilder.append(js)
                // Parentheses are always added, so an empty map gives @pkg.Name(). Two entries
                // rendered by ct.e_2.g as A and B give @pkg.Name(A, B).
                entries.joinTo(stringBuilder, ", ", "(", ")", transform = ct.e_2.g)
                stringBuilder.toString()
            }

            22 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as AuctionInfoFragment).defaultViewModelProviderFactory

            23 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as DealsLimitDialog).defaultViewModelProviderFactory

            24 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as ProfileFragment).defaultViewModelProviderFactory

            25 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as SettingsFragment).defaultViewModelProviderFactory

            26 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as UserBalanceFragment).defaultViewModelProviderFactory

            27 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as ForgotPasswordFragment).defaultViewModelProviderFactory

            // Any kind without its own branch, whether negative or above 28, falls to the else
            // branch, which expects a ChangeNameDialog owner.
            28 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as NotEnoughMoneyDialogFragment).defaultViewModelProviderFactory

            else -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as ChangeNameDialog).defaultViewModelProviderFactory
        }
    }
}
