/*
 * Routes many one-argument callbacks through a single function class. The integer id chosen at
 * construction selects the handler, the captured object supplies that handler's context, and the
 * call's argument is its input. Some handlers perform a side effect and return Unit, such as
 * back-press handling, view binding, analytics or serializer descriptor building. Others return a
 * new state built from the argument, for use as state-update lambdas. Both casts depend on the id
 * matching the types the caller supplies, and a mismatch throws ClassCastException.
 */
package maintenance

import ads.SwitchFunction0

import certificates.SwitchCallback

import android.graphics.Typeface

import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.presentation.customization.CustomizationFragment
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.maintenance.MaintenanceDialogFragment
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import app.selvovo.com.presentation.settings.language.LanguageFragment
import app.selvovo.com.presentation.settings.notification.NotificationFragment

import ui.binding.FragmentCustomizationBinding

import e.BackPressedScope

import app.selvovo.game.TournamentParticipant

import app.chart.BitmapPoolAdapter

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

import app.marketplace.set.MarketplaceGroup

/**
 * captured is the object the callback closes over, and callbackId picks the branch in invoke;
 * neither changes after construction.
 */
class DispatchingLambda(private val captured: Any?, private val callbackId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Each branch casts both values to the types its handler expects, and side-effect branches
        // return Unit so every call yields a result.
        when (this.callbackId) {
            0 -> {
                onMaintenanceBackPressed((captured as MaintenanceDialogFragment), (arg as BackPressedScope))
                return Unit
            }
            1 -> {
                closeChannelOnError((captured as io.ktor.utils.io.k_2), (arg as Throwable?))
                return Unit
            }
            2 -> {
                runBlock((captured as SwitchFunction0<Unit>), (arg as Throwable?))
                return Unit
            }
            3 -> {
                bindTypeface((captured as Typeface), (arg as dl.AdapterViewHolder))
                return Unit
            }
            4 -> {
                openUrl((captured as app.navigation.SectionViewHolder), (arg as String))
                return Unit
            }
            5 -> {
                onPlayerClicked((captured as tournament2.TournamentTopFragment), (arg as app.selvovo.game.TournamentPlayer))
                return Unit
            }
            6 -> {
                val participant: TournamentParticipant = (captured as TournamentParticipant)
                // Builds a copy of the tournament state that carries the participant's reward.
                return tournament2.TournamentState.copy((arg as tournament2.TournamentState), null, null, participant.reward, 0.0, 0.0, null, null, 246)
            }
            7 -> {
                // Renders one element for a collection's string form; an element that is the
                // collection itself prints as "(this Collection)" instead of calling its own
                // toString, which would recurse without end, and a null element prints as "null".
                return if ((arg === (captured as AbstractCollection<*>))) "(this Collection)" else arg.toString()
            }
            8 -> {
                // Formats one entry as key=value, printing "(this Map)" wherever the key or value
                // is the map itself so a self-containing map does not recurse; for example the
                // entry 1 to "a" gives "1=a".
                val map: AbstractMap<*, *> = (captured as AbstractMap<*, *>)
                val entry: Map.Entry<*, *> = (arg as Map.Entry<*, *>)
                val builder = StringBuilder()
                var prefix = builder.append(if ((entry.key === map)) "(this Map)" else entry.key.toString())
                prefix = prefix.append('=')
                return prefix.append(if ((entry.value !== map)) entry.value.toString() else "(this Map)").toString()
            }
            9 -> {
                return TypeReference.a((captured as TypeReference), (arg as KTypeProjection))
            }
            10 -> {
                onHomeBackPressed((captured as HomeFragment), (arg as BackPressedScope))
                return Unit
            }
            11 -> {
                return selectContinent((captured as Continent), (arg as app.dordevo.state.DordeVoState))
            }
            12 -> {
                return selectThing((captured as app.numeric.value.ThingsItem), (arg as app.marketplace.chest.ConfirmState))
            }
            13 -> {
                onLanguageSelected((captured as LanguageFragment), (arg as language.LanguageModel))
                return Unit
            }
            14 -> {
                setAppsFlyerId((captured as analytics3.AnalyticsRepository), (arg as String))
                return Unit
            }
            15 -> {
                setSerialAnnotations((captured as hw.SerializerDescriptor), (arg as jw.SerialDescriptorBuilder))
                return Unit
            }
            16 -> {
                addTripleElements((captured as lw.TripleSerializer<*, *, *>), (arg as jw.SerialDescriptorBuilder))
                return Unit
            }
            17 -> {
                val viewModel: app.state.TournamentWonViewModel = (captured as app.state.TournamentWonViewModel)
                // The second flag is true when the view model's position is at most 20: position
                // 20 gives true and 21 gives false.
                return app.state.ViewState.copy((arg as app.state.ViewState), false, viewModel.position <= 20, 1)
            }
            18 -> {
                return replaceThing((captured as MarketplaceThing), (arg as MarketplaceGroup))
            }
            19 -> {
                return resetCoins((captured as MarketplaceCoins), (arg as MarketplaceGroup))
            }
            20 -> {
                return replaceSetGroup((captured as app.marketplace.set.MarketplaceSetGroup), (arg as MarketplaceGroup))
            }
            21 -> {
                onCategoryToggled((captured as NotificationFragment), (arg as app.messages2.Category))
                return Unit
            }
            22 -> {
                return applyWidgetParams((captured as app.widget.WidgetNotificationParams), (arg as app.notify.State))
            }
            23 -> {
                putCurrentElement((captured as app.json.JsonTreeWriter), (arg as JsonElement))
                return Unit
            }
            24 -> {
                storeElement((captured as Ref.ObjectRef<Any?>), (arg as JsonElement))
                return Unit
            }
            25 -> {
                onMarketItemClicked((captured as CustomizationFragment), (arg as MarketItem))
                return Unit
            }
            26 -> {
                updateFocusChar((captured as FragmentCustomizationBinding), (arg as String))
                return Unit
            }
            27 -> {
                return applyFilter((captured as app.market.ui.CustomizationFilter), (arg as app.market.ui.CustomizationState))
            }
            28 -> {
                return applyChallengeCoins((captured as app.challenges.ChallengeProgress), (arg as app.chart3.ChallengeState))
            }
            else -> {
                // Reached for id 29 and for any id not listed above, including negative ones.
                onPromoBackPressed((captured as PromoOfferDialog), (arg as BackPressedScope))
                return Unit
            }
        }
    }
    
    /**
     * Hands the back press to the maintenance view model by launching a job in that view model's
     * scope, so the job is cancelled together with the view model.
     */
    private fun onMaintenanceBackPressed(fragment: MaintenanceDialogFragment, callback: BackPressedScope) {
        val vm: MaintenanceViewModel = fragment.viewModel
        vm.viewModelScope.launch(block = MaintenanceWatchLambda(vm, null, 1))
    }
    
    // Propagates a failure to the channel unless it is already closed.
    private fun closeChannelOnError(channel: io.ktor.utils.io.k_2, cause: Throwable?) {
        // Only a non-null cause is passed on; a null cause leaves the channel untouched.
        if (cause != null && !channel.j()) {
            channel.a(cause)
        }
    }
    
    /**
     * Runs the block whether or not a failure cause is given.
     */
    private fun runBlock(block: SwitchFunction0<Unit>, cause: Throwable?) {
        block()
    }
    
    /**
     * Binds the holder with a callback that captures both the holder and the typeface.
     */
    private fun bindTypeface(typeface: Typeface, holder: dl.AdapterViewHolder) {
        holder.bind(SwitchCallback(18, holder, typeface))
    }
    
    private fun openUrl(viewHolder: app.navigation.SectionViewHolder, url: String) {
        viewHolder.onClickUrl.invoke(url)
    }
    
    /**
     * Sends the clicked player paired with the view model's current domain as an event from the
     * view model.
     */
    private fun onPlayerClicked(fragment: tournament2.TournamentTopFragment, player: app.selvovo.game.TournamentPlayer) {
        val vm: tournament2.TournamentTopViewModel = fragment.viewModel
        BitmapPoolAdapter(12)
        vm.sendEvent(tournament2.ParticipantWithDomain(player, vm.domain))
    }
    
    /**
     * Acts when there is no current destination, when the current destination is not the home tabs
     * screen, or when the tab state is not the lobby. It then registers a lobby navigator under
     * the "HomeFragment" key and reloads the ad for the same key. On the home tabs screen with the
     * lobby open, the back press does nothing here.
     */
    private fun onHomeBackPressed(fragment: HomeFragment, callback: BackPressedScope) {
        val destination = fragment.navHostFragment().navController().currentDestination()
        if (destination == null || destination.id != app.selvovo.com.R.id.homeTabsFragment || app.tournament.jobs.TabState.current.value != app.tournament.jobs.OpenState.LOBBY) {
            fragment.messagesManager().addListener("HomeFragment", app.tournament.jobs.LobbyNavigator())
            fragment.messagesManager().reloadAd("HomeFragment")
        }
    }
    
    /**
     * Returns a copy of the state holding the chosen continent and leaves the input state
     * unchanged.
     */
    private fun selectContinent(continent: Continent, state: app.dordevo.state.DordeVoState): app.dordevo.state.DordeVoState {
        return app.dordevo.state.DordeVoState.copy(
            state, false, 0.0, 0.0,
            null, continent, null, false, 0L, null, 0.0f, null, null, 0, 32703
        )
    }
    
    /**
     * Returns a copy of the confirm state holding the chosen item.
     */
    private fun selectThing(thing: app.numeric.value.ThingsItem, state: app.marketplace.chest.ConfirmState): app.marketplace.chest.ConfirmState {
        return app.marketplace.chest.ConfirmState.copy(state, false, thing, 11)
    }
    
    // Marks the chosen language as selected and every other one as not selected.
    private fun onLanguageSelected(fragment: LanguageFragment, selected: language.LanguageModel) {
        val vm: language.LanguageViewModel = fragment.viewModel
        // update can rerun this lambda if another writer changes the state in the meantime, so the
        // mapping must have no side effects. Languages are matched by code, so every entry sharing
        // the selected code becomes the selected model flagged true. If no code matches, every
        // entry ends up flagged false.
        vm.mutableState.update { current ->
            language.LanguageState.copy(
                current,
                current.languages.map { model ->
                    if (model.language.code == selected.language.code) language.LanguageModel.copy(selected, true) else language.LanguageModel.copy(model, false)
                },
                true,
                9
            )
        }
    }
    
    private fun setAppsFlyerId(repository: analytics3.AnalyticsRepository, appsFlyerId: String) {
        repository.appsFlyerId = appsFlyerId
    }
    
    private fun setSerialAnnotations(serializer: hw.SerializerDescriptor, builder: jw.SerialDescriptorBuilder) {
        // The cast to List<Annotation> is unchecked at run time because of erasure, so a wrong
        // element type surfaces only when an element is read.
        builder.annotations = serializer.annotationList as List<Annotation>
    }
    
    /**
     * Declares the three components in order as first, second and third, each with its own
     * serializer's descriptor and no annotations. The order in which they are added fixes each
     * component's element index.
     */
    private fun addTripleElements(serializer: lw.TripleSerializer<*, *, *>, builder: jw.SerialDescriptorBuilder) {
        val descriptor = serializer.aSerializer.descriptor
        val annotations = emptyList<Annotation>()
        builder.element("first", descriptor, annotations)
        builder.element("second", serializer.bSerializer.descriptor, annotations)
        builder.element("third", serializer.cSerializer.descriptor, annotations)
    }
    
    /**
     * For a things group, the entry whose id matches is swapped for the given item: ids [1, 2, 3]
     * with item id 2 give [1, new 2, 3]. Any other group type is returned unchanged.
     */
    private fun replaceThing(thing: MarketplaceThing, group: MarketplaceGroup): MarketplaceGroup {
        return if ((group is app.marketplace.set.ThingsGroup)) {
            app.marketplace.set.ThingsGroup.copy(
                group,
                group.things.map { current ->
                    if ((current.id == thing.id)) thing else current
                },
                0L,
                false,
                14
            )
        } else group
    }
    
    /**
     * For a coins group, the entry with a matching id is rebuilt from the given coins with its
     * last constructor argument set to 0. Other entries and other group types pass through
     * unchanged.
     */
    private fun resetCoins(coins: MarketplaceCoins, group: MarketplaceGroup): MarketplaceGroup {
        return if ((group is app.marketplace.set.CoinsGroup)) {
            app.marketplace.set.CoinsGroup(
                group.coins.map { current ->
                    if ((current.id == coins.id)) MarketplaceCoins(coins.id, coins.marketId, coins.amount, coins.type, coins.price, 0) else current
                }
            )
        } else group
    }
    
    /**
     * A set group is swapped whole for the given set rather than merged, and other group types
     * pass through.
     */
    private fun replaceSetGroup(set: app.marketplace.set.MarketplaceSetGroup, group: MarketplaceGroup): MarketplaceGroup {
        return if ((group !is app.marketplace.set.MarketplaceSetGroup)) group else set
    }
    
    /**
     * Forwards the tapped category to the view model as a toggle action.
     */
    private fun onCategoryToggled(fragment: NotificationFragment, category: app.messages2.Category) {
        fragment.viewModel.onAction(app.notify.ToggleElement(category))
    }
    
    /**
     * Returns a copy of the notification state carrying the widget params' enabled flag.
     */
    private fun applyWidgetParams(params: app.widget.WidgetNotificationParams, state: app.notify.State): app.notify.State {
        return app.notify.State.copy(state, false, false, params.isEnabled, null, 11)
    }
    
    /**
     * Stores the node under the most recent tag; with an empty tag list last() throws, so this
     * must run only while a tag is open.
     */
    private fun putCurrentElement(writer: app.json.JsonTreeWriter, node: JsonElement) {
        writer.putElement(writer.tags.last() as String, node)
    }
    
    /**
     * Writes the element into the shared reference so the caller can read it after the callback
     * returns.
     */
    private fun storeElement(ref: Ref.ObjectRef<Any?>, element: JsonElement) {
        ref.element = element
    }
    
    private fun onMarketItemClicked(fragment: CustomizationFragment, item: MarketItem) {
        fragment.viewModel.sendAction(app.market.ui.ItemAction(item))
    }
    
    /**
     * Focuses the alphabet view on the first character of the string and falls back to '#' when it
     * is empty; for example "Apple" focuses 'A'.
     */
    private fun updateFocusChar(binding: FragmentCustomizationBinding, letter: String) {
        binding.alphabetView.setFocusChar(letter.firstOrNull() ?: '#')
    }
    
    /**
     * Returns a copy of the customization state using the chosen filter.
     */
    private fun applyFilter(filter: app.market.ui.CustomizationFilter, state: app.market.ui.CustomizationState): app.market.ui.CustomizationState {
        return app.market.ui.CustomizationState.copy(state, null, filter, null, 0L, 0L, 123)
    }
    
    /**
     * Returns a copy of the challenge state carrying the progress's coin count.
     */
    private fun applyChallengeCoins(progress: app.challenges.ChallengeProgress, state: app.chart3.ChallengeState): app.chart3.ChallengeState {
        return app.chart3.ChallengeState.copy(state, false, 0L, progress.coins, 3)
    }
    
    /**
     * Back press on the promo dialog sends the OpenPromo message to the dialog's view model.
     */
    private fun onPromoBackPressed(dialog: PromoOfferDialog, callback: BackPressedScope) {
        dialog.viewModel().send(promo2.OpenPromo)
    }
}
