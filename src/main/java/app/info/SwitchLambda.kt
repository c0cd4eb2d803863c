/*
 * Bundles many zero-argument callbacks into one class: an integer case selects which body invoke
 * runs, and two captured objects, target and source, feed that body. Most cases resolve a
 * view-model factory, preferring the default factory of the value held in source and falling back
 * to the fragment in target. The other cases build a substituted constructor descriptor, make one
 * call on the target, or hand each entry from a collection to a method for a given fragment. The
 * case number must match the runtime types of target and source, because each body casts them
 * unchecked and a mismatch throws ClassCastException only when invoke runs.
 */
package app.info

import app.notification.n_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog
import app.selvovo.com.presentation.comeback.ComebackWheelFragment
import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment
import app.selvovo.com.presentation.customization.CustomizationFragment
import app.selvovo.com.presentation.customization.item.CustomizationItemDialogFragment
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.home.dailychallenges.daily.go.DailyChallengesGoDialog
import app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialog
import app.selvovo.com.presentation.home.tournament.won.TournamentWonFragment
import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import app.selvovo.com.presentation.info.InfoMessageDialogFragment
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.selvovo.com.presentation.dordevo.map.locked.LockedContinentDialogFragment
import app.selvovo.com.presentation.dordevo.map.open.ZenvoRoDialogFragment
import app.selvovo.com.presentation.dordevo.map.opened.OpenedContinentDialogFragment
import app.selvovo.com.presentation.marketplace.chest.won.ValreMexFragment
import app.selvovo.com.presentation.marketplace.confirm.ConfirmPurchaseDialogFragment
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import app.selvovo.com.presentation.settings.feedback.FeedbackFragment
import app.selvovo.com.presentation.settings.language.LanguageFragment
import app.selvovo.com.presentation.settings.logout.LogoutDialogFragment
import app.selvovo.com.presentation.settings.notification.NotificationFragment
import app.selvovo.com.presentation.settings.notification.permission.NotificationPermissionFragment
import fs.j
import kotlin.jvm.internal.Lambda
import screen.ScreenFragment
import lt.i_2
import lt.p0_2
import lt.u_2
import lt.v_2
import m4.p_2
import page.PageFragment
import yu.z0_2
import kotlin.jvm.functions.Function0
import kotlin.Unit

// Several merged lambdas; caseIndex selects which body runs.
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any,
    @JvmField val source: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Fixes the case to 11, so a later invoke passes source to target.e and returns Unit.
     */
    constructor(
        target: p_2,
        source: m4.o_2,
        z1: Boolean,
    ) : this(11, target, source)

    /**
     * Fixes the case to 22 and keeps p as target and the fragment as source; invoke then walks the
     * entries read from p.f.b.
     */
    constructor(o: m4.o_2, p: p_2, f: o4.f_2, fragment: androidx.fragment.app.Fragment) : this(
        22,
        p,
        fragment,
    )

    /**
     * Returns the value of the body chosen by caseIndex: factory cases return a factory, case 10
     * returns a descriptor or null, and cases 11, 17 and 22 return Unit. A caseIndex outside 0 to
     * 28 falls through to the else branch.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            // Pattern shared by every factory case: read source's value, and if it implements
            // HasDefaultViewModelProviderFactory return its factory; if it does not, or the value
            // is null, return the default factory of the fragment in target. For example, a value
            // implementing the interface wins and InfoMessageDialogFragment's factory is never
            // read, while a plain object leads to the fragment's own factory.
            0 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as InfoMessageDialogFragment).defaultViewModelProviderFactory
            1 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ValreMexFragment).defaultViewModelProviderFactory
            2 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as FeedbackFragment).defaultViewModelProviderFactory
            3 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ComebackRewardedDialog).defaultViewModelProviderFactory
            4 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ComebackWheelFragment).defaultViewModelProviderFactory
            5 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as HomeFragment).defaultViewModelProviderFactory
            6 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ScreenFragment).defaultViewModelProviderFactory
            7 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as IEMapFragment).defaultViewModelProviderFactory
            8 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ConfirmPurchaseDialogFragment).defaultViewModelProviderFactory
            9 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as LanguageFragment).defaultViewModelProviderFactory
            // Builds a new descriptor for the type alias in target from the constructor in source,
            // then initializes it with receivers substituted for that alias.
            10 -> {
                val category = target as p0_2
                val constructorContext = category.E
                val typeAlias = category.F
                val underlyingConstructor = source as i_2
                // source must be an n_2 and a u_2 as well as an i_2; each cast here throws if it
                // is not.
                val annotations = (underlyingConstructor as n_2).getAnnotations()
                val underlyingConstructorDescriptor = underlyingConstructor as u_2
                val kind = underlyingConstructorDescriptor.getKind()
                val typeAliasDescriptor = category.F
                // This local source shadows the class property for the rest of the branch; it is
                // the source read from the alias and passed to the new descriptor.
                val source = (typeAliasDescriptor as lt.n_2).getSource()

                val descriptor: u_2 =
                    p0_2(constructorContext, typeAlias, underlyingConstructor, category, annotations, kind, source)

                // When T0 gives no resolved class, no substitutor is built, so the branch returns
                // null and the new descriptor is dropped without being initialized.
                val resolvedClass = typeAliasDescriptor.T0()
                var result: v_2? = null
                // z0_2.d may also give null for the value of U0, which leads to the same null
                // result.
                val substitutor = if (resolvedClass == null) null else z0_2.d(typeAliasDescriptor.U0())
                if (substitutor == null) {
                    null
                } else {
                    // Substitutes the receiver parameter only when one exists; otherwise result
                    // stays null and Y0 gets no receiver.
                    val receiverParameter = underlyingConstructorDescriptor.k
                    if (receiverParameter != null) {
                        result = receiverParameter.b(substitutor)
                    }
                    // Each context receiver is substituted in list order, so the new descriptor
                    // keeps the underlying constructor's order.
                    val contextReceivers =
                        underlyingConstructorDescriptor.e0().map { it.b(substitutor) }
                    // Y0 gets the constant FINAL and category.h asserted non-null; a null h throws
                    // NullPointerException here, before any descriptor is returned.
                    descriptor.Y0(
                        null,
                        result,
                        contextReceivers,
                        typeAliasDescriptor.h(),
                        category.y(),
                        category.h!!,
                        ht.z_2.FINAL,
                        typeAliasDescriptor.f,
                    )
                    // Reached only after Y0 has run, so a non-null result is always an initialized
                    // descriptor.
                    descriptor
                }
            }

            // Forwards the captured source to target.e; invoke returns Unit rather than anything
            // the call yields.
            11 -> {
                val target = target as m4.p_2
                val source = source as m4.o_2
                target.e(source)
                Unit
            }
            // Factory cases resume after case 11; case numbers are not grouped by kind, so each
            // case needs its own number and matching constructor arguments.
            12 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ComebackBonusFragment).defaultViewModelProviderFactory
            13 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as TournamentWonFragment).defaultViewModelProviderFactory
            14 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as LockedContinentDialogFragment).defaultViewModelProviderFactory
            15 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as MarketplaceFragment).defaultViewModelProviderFactory
            16 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as LogoutDialogFragment).defaultViewModelProviderFactory
            // Same shape as case 11 with other types: source goes to target.d and Unit is
            // returned.
            17 -> {
                val target = target as n1.b_2
                val source = source as u0.k_2
                target.d(source)
                Unit
            }
            18 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as DailyChallengesGoDialog).defaultViewModelProviderFactory
            19 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as PageFragment).defaultViewModelProviderFactory
            20 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ZenvoRoDialogFragment).defaultViewModelProviderFactory
            21 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as NotificationFragment).defaultViewModelProviderFactory
            // Hands each entry read from p.f.b to p.b for this fragment; the for loop makes the
            // branch evaluate to Unit.
            22 -> {
                val p = target as m4.p_2
                val fragment = source as androidx.fragment.app.Fragment

                // An empty collection means no call to p.b and no log output.
                for (it in p.f.b.getValue()) {
                    // Verbose logging depends on o4.f_2.n(), so the message string is built only
                    // when that check returns true.
                    if (o4.f_2.n()) {
                        android.util.Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $it due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    // Runs once per entry whether or not the message was logged.
                    p.b(it)
                }
            }
            // Like every factory case, this returns the fragment's factory only when source's
            // value lacks HasDefaultViewModelProviderFactory.
            23 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CustomizationFragment).defaultViewModelProviderFactory
            24 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as DailyChallengesReplaceDialog).defaultViewModelProviderFactory
            25 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ChartFragment).defaultViewModelProviderFactory
            26 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as OpenedContinentDialogFragment).defaultViewModelProviderFactory
            27 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as PromoOfferDialog).defaultViewModelProviderFactory
            // Case 28 is the last explicit case; every other value, including negatives and
            // numbers above 28, reaches the else branch and casts target to
            // CustomizationItemDialogFragment.
            28 ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as NotificationPermissionFragment).defaultViewModelProviderFactory
            else ->
                ((source as j<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CustomizationItemDialogFragment).defaultViewModelProviderFactory
        }
}
