/*
 * Bundles many unrelated zero-argument callbacks into one Function0 whose invoke picks a branch by
 * kind and casts target and argument to the types that branch expects. Most branches resolve a
 * ViewModelProvider.Factory for a particular fragment or dialog: they read a lazily supplied
 * ViewModelStoreOwner and use its default factory when it has one, falling back to the fragment's
 * own. The remaining branches hand off to name resolution, stats request building, server client
 * calls, an animator update, a refiner and a layout measurement. Callers must pair each kind with
 * matching target and argument objects, because a mismatch makes the cast throw
 * ClassCastException.
 */
package app.ui.lambda

import actions.ActionType
import ads.AnalyticsUploader
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import animation.SuspendBlock
import annotations.AnnotationList
import app.selvovo.com.presentation.auction.AuctionFragment
import app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetDialogFragment
import app.selvovo.com.presentation.auction.dialogs.outbid.AuctionOutbidDialogFragment
import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment
import app.selvovo.com.presentation.deals.created.DealCreatedDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.invite.InvitedDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.referrer.RewardReferrerDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm.VideoRewardDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.recieved.RecievedBonusDialogFragment
import app.selvovo.com.presentation.dordevo.realestate.levelup.RELevelUpDialog
import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import app.selvovo.com.presentation.dordevo.realestate.renovation.RERenovationFragment
import app.selvovo.com.presentation.onboarding.night.OnboardingNightModeFragment
import app.selvovo.com.presentation.rating.HostRatingFragment
import app.selvovo.com.presentation.rating.exp.ExpRatingFragment
import app.selvovo.com.presentation.rating.exp.host.ExpRatingHostFragment
import app.selvovo.com.presentation.settings.referrer.ReferrerFragment
import app.selvovo.com.presentation.settings.referrer.suggest.SuggestReferrerFragment
import app.selvovo.com.presentation.settings.share.ShareFragment
import app.deals3.DealsClosedListFragment
import app.deals4.DealsOpenedListFragment
import app.types.refiner.Refiner
import charts.ChartSeries
import deferred.LazyValue
import descriptors.ClaimDescriptor
import descriptors.ProgressDescriptor
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import layout.LayoutHolder
import metadata.NameResolver
import refinement.RefinedValue
import requests.CreateRequest
import server.AllResponse
import server.ServerConfig
import stats.EmptyProto
import stats.GlobalStatsRequest
import ui.ChartUiState

/**
 * kind selects the branch: values 0 through 28 have their own branches and any other value,
 * negatives included, falls into the last one. target is the object the branch acts on and
 * argument is its input; both are held as Any? and only typed when invoke runs, so one instance
 * always takes the same branch.
 */
class DispatchLambda(val kind: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result type depends on the branch: a factory, a request, a list, Unit or null.
     */
    override fun invoke() =
        when (kind) {
            // Reading dao.value runs the lazy chart series initializer on first access, then the
            // series and the annotation buffer go to the resolver held by the uploader's database.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val analytics = target as AnalyticsUploader
                @Suppress("UNCHECKED_CAST") val nameTable = analytics.database as ResolverComponents
                @Suppress("UNCHECKED_CAST")
                val dao = analytics.statsDao as Lazy<ChartSeries>
                val buffer = argument as AnnotationList
                nameTable.resolver.resolve(dao.value, buffer)
            }

            // Builds a GlobalStatsRequest that pairs the annotation's id with the given create
            // request.
            1 -> {
                @Suppress("UNCHECKED_CAST") val stats = target as ChartAnnotation
                val transport = argument as CreateRequest
                GlobalStatsRequest(stats.id, transport)
            }

            // The server config and the name resolver both come from the same response's
            // components, so the descriptor is processed with the settings and names of that one
            // response.
            2 -> {
                @Suppress("UNCHECKED_CAST") val client = target as AllResponse
                @Suppress("UNCHECKED_CAST") val service = client.components.config as ServerConfig
                val serializer = argument as ProgressDescriptor
                val resolver = client.components.nameResolver as NameResolver
                service.client.process(serializer, resolver)
            }

            // Reading owner.value creates the owner if it does not exist yet. If that owner does
            // not implement HasDefaultViewModelProviderFactory, the safe cast yields null and the
            // elvis falls back to this fragment's own default factory. For example, a plain
            // ViewModelStoreOwner gives the fragment's factory, while an owner that has a default
            // factory gives that one.
            3 -> {
                @Suppress("UNCHECKED_CAST") val vm = target as AuctionFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: vm.defaultViewModelProviderFactory
            }

            // Same owner-first, fragment-second fallback as the auction branch, here for the
            // closed deals list.
            4 -> {
                @Suppress("UNCHECKED_CAST") val f = target as DealsClosedListFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            5 -> {
                @Suppress("UNCHECKED_CAST") val f = target as InvitedDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            6 -> {
                @Suppress("UNCHECKED_CAST") val vm = target as RELevelUpDialog
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: vm.defaultViewModelProviderFactory
            }

            7 -> {
                @Suppress("UNCHECKED_CAST") val f = target as OnboardingNightModeFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            8 -> {
                @Suppress("UNCHECKED_CAST") val vm = target as ReferrerFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: vm.defaultViewModelProviderFactory
            }

            // The casts still run before null is returned, so a target that is not an
            // AnalyticsUploader, or an argument that is not an EmptyProto, still throws here.
            9 -> {
                @Suppress("UNCHECKED_CAST") val analytics = target as AnalyticsUploader
                @Suppress("UNCHECKED_CAST") val observable = analytics.database as ResolverComponents
                val finder = observable.transport
                @Suppress("UNCHECKED_CAST") val token = argument as EmptyProto
                val packageFqName = token.descriptor.fqName
                // always yields null for the package
                null
            }

            10 -> {
                @Suppress("UNCHECKED_CAST") val f = target as RewardReferrerDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            11 -> {
                @Suppress("UNCHECKED_CAST") val f = target as REOutsideFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            12 -> {
                @Suppress("UNCHECKED_CAST") val f = target as HostRatingFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            13 -> {
                @Suppress("UNCHECKED_CAST") val f = target as SuggestReferrerFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            // The action's own container goes with the claim descriptor to the client, and the
            // fetched result is collected into a new List before it is returned.
            14 -> {
                val actionType = target as ActionType
                @Suppress("UNCHECKED_CAST") val components = actionType.components.config as ServerConfig
                val request = argument as ClaimDescriptor
                components.client.fetch(actionType.container, request).toList()
            }

            // Bet dialog factory lookup; it prefers the owner's default factory and falls back to
            // the dialog's own.
            15 -> {
                @Suppress("UNCHECKED_CAST") val f = target as AuctionBetDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            16 -> {
                @Suppress("UNCHECKED_CAST") val f = target as RollbackDealsDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            17 -> {
                @Suppress("UNCHECKED_CAST") val f = target as RewardRegistrationDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            18 -> {
                @Suppress("UNCHECKED_CAST") val f = target as RERenovationFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            19 -> {
                @Suppress("UNCHECKED_CAST") val f = target as ExpRatingFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            20 -> {
                @Suppress("UNCHECKED_CAST") val f = target as ShareFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            // The fraction may be null and is passed on unchanged. The branch returns Unit
            // explicitly so that invoke still yields a value for this kind.
            21 -> {
                @Suppress("UNCHECKED_CAST") val animator = target as SuspendBlock
                val fraction = argument as Float?
                animator.update(fraction)
                Unit
            }

            // Deal-created dialog factory lookup with the usual owner-then-dialog fallback.
            22 -> {
                @Suppress("UNCHECKED_CAST") val f = target as DealCreatedDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            23 -> {
                @Suppress("UNCHECKED_CAST") val f = target as VideoRewardDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            24 -> {
                @Suppress("UNCHECKED_CAST") val f = target as ExpRatingHostFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            // Calls the stored initializer directly rather than reading through the lazy wrapper,
            // so the refined value is built again each time this branch runs before it is passed
            // to the refiner.
            25 -> {
                val refiner = target as Refiner
                @Suppress("UNCHECKED_CAST") val lazy = argument as LazyValue<RefinedValue>
                refiner.refine((lazy.initializer as Function0<RefinedValue>).invoke())
            }

            // The current scope and the layout direction are read from the same UI state when
            // invoke runs, and the holder's strategy measures with them. The outcome can only be
            // seen through host.result, because this branch returns Unit.
            26 -> {
                @Suppress("UNCHECKED_CAST") val host = target as LayoutHolder
                val migrator = host.strategy
                val context = argument as ChartUiState
                val scope = context.layout.scope.current()
                val extras = context.layoutDirection
                host.result = migrator.measure(scope, extras, context)
                Unit
            }

            27 -> {
                @Suppress("UNCHECKED_CAST") val f = target as AuctionOutbidDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            // Opened deals list factory lookup with the same owner-then-fragment fallback.
            28 -> {
                @Suppress("UNCHECKED_CAST") val f = target as DealsOpenedListFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }

            else -> {
                // Catches every kind not matched above, including values above 28 and negatives.
                // An unexpected kind therefore casts target to RecievedBonusDialogFragment and
                // throws ClassCastException if target is anything else.
                @Suppress("UNCHECKED_CAST") val f = target as RecievedBonusDialogFragment
                @Suppress("UNCHECKED_CAST") val owner = argument as Lazy<ViewModelStoreOwner>
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: f.defaultViewModelProviderFactory
            }
        }
}
