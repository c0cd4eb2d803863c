/*
 * Resolves a value for lazy view-model lookups, chosen by mode, and that value is usually a
 * ViewModelStoreOwner. Some modes return the target cast to a specific fragment, others call a
 * wrapped producer and cast its result, and mode 0 unwraps an arguments provider. Mode 9 builds a
 * NavHostController for a NavHostFragment: it makes the fragment the lifecycle owner, binds the
 * controller's view model to the fragment's store, registers dialog and fragment navigators,
 * restores saved controller state, registers save providers and sets the graph. Mode 27 returns a
 * host fragment's arguments instead of an owner.
 */
package nb

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.customization.item.CustomizationItemDialogFragment
import app.selvovo.com.presentation.deals.HostDealsFragment
import app.selvovo.com.presentation.dordevo.map.open.ZenvoRoDialogFragment
import app.selvovo.com.presentation.dordevo.map.opened.OpenedContinentDialogFragment
import app.selvovo.com.presentation.dordevo.map.take_all_rent.DalriTecDialog
import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import app.selvovo.com.presentation.settings.notification.NotificationFragment
import app.selvovo.com.presentation.settings.notification.permission.NotificationPermissionFragment
import app.selvovo.com.presentation.settings.notification.widget.DisableWidgetDialog
import app.selvovo.com.presentation.settings.page.PageFragment
import m4.NavController
import m4.NavControllerViewModel
import m4.NavHostController
import o4.DialogFragmentNavigator
import o4.FragmentNavigator

/**
 * The expected type of target depends on mode, and a mismatched pair fails with ClassCastException
 * when invoke runs, not at construction.
 */
class DailyChallengesGoProviderLambda(val target: Any, val mode: Int) : () -> Any {

    override operator fun invoke(): Any { return when (mode) {
        // Mode 0 casts the arguments provider's result, so that provider must be in a mode that
        // returns an owner; its non-zero modes return the dialog, while mode 0 returns a Bundle.
        0 -> (target as DailyChallengesGoArgumentsProvider).invoke() as ViewModelStoreOwner
        1 -> target as app.selvovo.chart.OwnerFragment
        2 -> {
            val producer = target as DailyChallengesGoProviderLambda
            // The catch rethrows the same throwable unchanged, so a failure in the nested producer
            // propagates as is.
            val owner = try {
                producer.invoke()
            } catch (throwable: Throwable) {
                throw throwable
            }
            owner as ViewModelStoreOwner
        }
        3 -> (target as app.selvovo.chart.OwnerProducer).invoke() as ViewModelStoreOwner
        4 -> (target as app.selvovo.chart.OwnerProducer).invoke() as ViewModelStoreOwner
        // From mode 5 on, odd modes mostly return the target cast to a specific fragment, while
        // the even modes between them unwrap a nested DailyChallengesGoProviderLambda.
        5 -> target as ZenvoRoDialogFragment
        6 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        7 -> target as NotificationFragment
        8 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        9 -> {
            val fragment = target as NavHostFragment
            // The context is null until the fragment is attached, so building a controller earlier
            // throws.
            val context = fragment.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController: NavController = NavHostController(context)

            // Make the fragment the lifecycle owner of the controller
            if (fragment != navController.n) {
                // The observer held by the controller is removed from the previous holder's
                // lifecycle before being added to the fragment's, so it stays registered on one
                // lifecycle at a time.
                val observer = navController.r
                navController.n?.lifecycle?.removeObserver(observer)
                navController.n = fragment
                fragment.lifecycle.addObserver(observer)
            }

            // Bind the controller's view model to the fragment's store
            val viewModelStore = fragment.viewModelStore
            val currentViewModel = navController.o
            val extras = i4.a_2.b
            val factory = NavControllerViewModel.c
            val provider = AppDataCoordinator(viewModelStore, factory, extras)
            val modelClass = NavControllerViewModel::class
            val className = zm.c_2.c(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The controller's current view model is compared with the one the fragment's store
            // yields under the default key plus class name, and it is replaced only when they
            // differ.
            if (currentViewModel != provider.L("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)) {
                // Rebinding is refused once navController.g holds entries, matching the error's
                // rule that the store must be set before setGraph.
                if (!navController.g.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                // The key is built the same way as for the comparison above: the default-key
                // prefix plus the class name.
                val storeProvider = AppDataCoordinator(viewModelStore, factory, extras)
                val storeModelClass = NavControllerViewModel::class
                val storeClassName = zm.c_2.c(storeModelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                navController.o = storeProvider.L(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + storeClassName,
                    storeModelClass
                )
            }

            // Both navigators use the fragment's child fragment manager, so their destinations
            // live inside this host.
            val dialogNavigator = DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
            navController.u.a(dialogNavigator)
            val navigatorContext = fragment.requireContext()
            val navigatorFragmentManager = fragment.childFragmentManager
            val id = fragment.id
            // The fragment's own id is used as the container unless it is 0 or -1; for example, id
            // 0 falls back to nav_host_fragment_container, while id 42 stays 42.
            val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
            val fragmentNavigator = FragmentNavigator(navigatorContext, navigatorFragmentManager, containerId)
            navController.u.a(fragmentNavigator)

            // Restore the controller state saved by the fragment
            val savedState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
            var graphIdFromArgs = 0
            if (savedState != null) {
                // The class loader is set before any parcelables are read so that restored entries
                // unmarshal with app classes.
                savedState.classLoader = context.classLoader
                navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = navController.m
                // backStackStates is emptied before refilling, so only the ids restored below
                // remain.
                backStackStates.clear()
                val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Destination ids and back-stack ids are paired by position into navController.l;
                // for example, destIds [5, 9] with ids ["a", "b"] map 5 to "a" and 9 to "b". If
                // either list is missing, nothing is paired.
                if (destIds != null && backStackIds != null) {
                    var index = 0
                    for (destId in destIds) {
                        navController.l[destId] = backStackIds[index]
                        index++
                    }
                }
                // Each saved state id has its own parcelable array under the prefixed key. Ids
                // without an array are skipped, and every element must be a
                // NavBackStackEntryState.
                val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    for (stateId in stateIds) {
                        val parcelables = savedState.getParcelableArray(
                            "android-support-nav:controller:backStackStates:" + stateId
                        )
                        if (parcelables != null) {
                            val states = ArrayDeque<NavBackStackEntryState>(parcelables.size)
                            for (parcelable in parcelables) {
                                states.addLast(parcelable as NavBackStackEntryState)
                            }
                            backStackStates[stateId] = states
                        }
                    }
                }
                navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // The controller state is read above and registered here under the same key, which
            // pairs what is saved with what is restored.
            fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", e.f_2(navController, 2))

            val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
            if (graphState != null) {
                // A saved graph id is stored in fragment.d, which the graph selection below reads
                // first, so it takes priority over the arguments.
                fragment.d = graphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", e.f_2(fragment, 3))

            // Set the graph from the saved id or else from the fragment arguments
            val graphId = fragment.d
            var startDestinationArgs: Bundle? = null
            val inflater = navController.B
            // A non-zero saved graph is inflated without start arguments. Otherwise the graph id
            // and start arguments come from the fragment's arguments, and if both ids are 0 no
            // graph is set.
            if (graphId != 0) {
                navController.x(inflater.value.b(graphId), null)
            } else {
                val arguments = fragment.arguments
                if (arguments != null) {
                    graphIdFromArgs = arguments.getInt("android-support-nav:fragment:graphId")
                }
                if (arguments != null) {
                    startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (graphIdFromArgs != 0) {
                    navController.x(inflater.value.b(graphIdFromArgs), startDestinationArgs)
                }
            }
            // Mode 9 yields the configured controller itself.
            navController
        }
        // Modes 10 to 12 call producers from other packages, and each result must be a
        // ViewModelStoreOwner.
        10 -> (target as app.market.ui.OwnerProducer).invoke() as ViewModelStoreOwner
        11 -> (target as app.chart3.OwnerProducer).invoke() as ViewModelStoreOwner
        12 -> (target as app.marketplace.chest.OwnerProducer).invoke() as ViewModelStoreOwner
        13 -> target as OpenedContinentDialogFragment
        14 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        15 -> target as PromoOfferDialog
        16 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        17 -> target as NotificationPermissionFragment
        18 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        19 -> target as CustomizationItemDialogFragment
        20 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        21 -> target as app.challenges2.OwnerFragment
        22 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        23 -> target as DalriTecDialog
        24 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        25 -> target as DisableWidgetDialog
        26 -> (target as DailyChallengesGoProviderLambda).invoke() as ViewModelStoreOwner
        27 -> {
            val fragment = target as HostDealsFragment
            // Mode 27 returns the host fragment's arguments Bundle rather than an owner, and
            // throws when they are null.
            fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        // Mode 28 delegates to a producer. Every unlisted mode, including negatives and values
        // above 28, casts target to PageFragment.
        28 -> (target as challenges.OwnerProducer).invoke() as ViewModelStoreOwner
        else -> target as PageFragment }
    }
}
