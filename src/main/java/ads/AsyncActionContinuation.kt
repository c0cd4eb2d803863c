/*
 * Holds the suspending bodies of actions for several view models, services and fragments, each
 * passed in as a parameter whose fields are read and written directly, so the class keeps no state
 * of its own. Most methods wrap a repository, interactor or balance call in runCatching, then on
 * success update state flows, send events and report analytics, and on failure log the error and
 * often move the screen to another state. The rest build and run a gRPC candles request, turn a
 * SharedPreferences key into a channel of values, map an event to an in-app message, or hand a
 * flow to a collector tied to a dialog or view lifecycle. Order matters within each method, where
 * a charge or network call must finish before the state it changes is shown.
 */
package ads

import android.content.SharedPreferences
import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.R
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment
import app.selvovo.com.presentation.home.lobby.dialogs.invite.InvitedDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.referrer.RewardReferrerDialogFragment
import app.selvovo.com.presentation.dordevo.models.CityData
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import logging.LogHolder
import app.geo.LevelProgress
import kotlin.text.v_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Has no fields; every method works only on the objects passed to it.
 */
class AsyncActionContinuation {

	/**
	 * Charges the bet, then plays the spin or skips to the result, then reports the last reward to
	 * analytics.
	 */
	suspend fun playRoulette(viewModel: RouletteViewModel) {
		// Only the charge is inside runCatching; an exception thrown later in onSuccess is not
		// caught and reaches the caller.
		runCatching {
			val deps = viewModel.deps
			val uiState = viewModel.uiState
			deps.balanceInteractor.charge(
				uiState.value.moneyType,
				uiState.value.bet,
				uiState.value.domain,
				app.selvovo.game.GameType.ROULETTE
			)
		}.onSuccess {
			LogHolder.logger.g(arrayOf<Any>())
			// With skipAnimation the state changes at once, with no delay and no SpinEvent.
			if (viewModel.uiState.value.skipAnimation) {
				viewModel.updateState(RouletteStateUpdate(4))
			} else {
				// Without it, the spin event follows the charge by half a second and the state
				// change comes half a second later, about one second in all.
				delay(500L)
				viewModel.sendEvent(SpinEvent)
				delay(500L)
				viewModel.updateState(RouletteStateUpdate(3))
			}
			// With no reward held the method returns here and sends no analytics event.
			val reward = viewModel.lastReward ?: return
			val value = reward.amount.toString()
			// The reward type is chosen by ordinal, with the first constant reported as money and
			// the second as coin and the amount as text; any other ordinal throws
			// NoWhenBranchMatchedException to the caller.
			val event = when (reward.type.ordinal) {
				0 -> analytics.events.ValueEvent("money", value, 5)
				1 -> analytics.events.ValueEvent("coin", value, 5)
				else -> throw NoWhenBranchMatchedException()
			}
			app.game.proto.Analytics.track(event)
		}.onFailure { e ->
			viewModel.updateState(RouletteStateUpdate(5))
			viewModel.deps.errorLogger.logError(null, e)
		}
	}

	/**
	 * Fetches the next page of closed deals on the IO dispatcher, using the count already held as
	 * the offset, so with 20 items held the request starts at 20. A failed fetch is logged and
	 * treated as an empty page, which ends the list instead of showing an error.
	 */
	suspend fun loadMoreClosedDeals(service: app.trading.DealsService, request: app.notification.RequestParams, cursor: String) {
		val offset = service.closedPage.items.size
		val loaded: List<DealItem> = runCatching {
			withContext(
				Dispatchers.IO,
				app.marketplace.chest.LoadClosedDealsBlock(service.dealsRepository, request.values, 7, offset, null)
			)
		}.onFailure {
			service.logger.error("DealsService", it)
		}.getOrDefault(emptyList())
		service.logger.debug(
			"DealsService",
			"loadMoreClosed size ${loaded.size} lastOrNull ${loaded.lastOrNull()?.id}"
		)
		if (loaded.isNotEmpty()) {
			// The new page is placed after the items already held.
			service.applyClosedDeals(service.closedPage.items + loaded, request)
		} else {
			// An empty page, including one from a failure, updates the closed load state and
			// reports the end of the list with the same request and cursor.
			service.closedLoadState.updateWith(app.work.store.ClosedLoadUpdate(7))
			service.onClosedEnd(request, cursor)
		}
	}

	/**
	 * Queries stored entries, swaps known pending entries for full market items, updates chest
	 * counters and progress, and sends ChestTakenEvent; isTakingChest is cleared and published
	 * after either outcome.
	 */
	suspend fun takeChest(viewModel: app.challenges.ChestsViewModel) {
		val state = viewModel.state
		runCatching {
			var entries = withContext(Dispatchers.IO, app.auction.sync.StoreQueryBlock(viewModel.services, null, 23))
			// Only PendingEntry ids are looked up; other entries pass through unchanged.
			val ids = entries.filterIsInstance<app.numeric.value.PendingEntry>().map { it.id }
			val items = viewModel.marketRepository.getByIds(ids)
			if (items.isNotEmpty()) {
				// Pending entries whose market item is known are replaced by the full item
				entries = entries.map { entry ->
					if (entry is app.numeric.value.PendingEntry && items.find { it.id == entry.id } != null) {
						// The non-null check above guarantees this second find succeeds.
						app.numeric.value.MarketEntry(items.find { it.id == entry.id }!!)
					} else {
						entry
					}
				}
			}
			entries
		}.onSuccess { entries ->
			val left = viewModel.chestsLeft
			val log = viewModel.log
			// chestsLeft drops by one first; when a status exists both branches below overwrite
			// it, so with no status only this decrement remains.
			viewModel.chestsLeft = left - 1
			val acquired = viewModel.status?.progress?.acquiredChests ?: 0
			// The tier is the acquired count before this take plus one, clamped to 1..3: 0 gives
			// 1, 1 gives 2, and 2 or more give 3.
			val tier = (acquired + 1).coerceIn(1, 3)
			val status = viewModel.status
			if (status != null) {
				val progress = status.progress
				val acquiredBefore = progress.acquiredChests
				val limit = progress.chestsLimit
				log("takeChest onSuccess ${viewModel.chestsLeft} ${progress.acquiredChests} progress ${progress.percent}")
				val percent = progress.percent
				// Progress rolls over only when it is at least 100 and no chests are left. For
				// example, 130 becomes 30, acquired resets to 0, and chestsLeft is reset to the
				// full limit.
				if (percent >= 100 && viewModel.chestsLeft == 0) {
					viewModel.resetProgress()
					viewModel.status = status.copy(progress = progress.copy(percent = percent - 100, acquiredChests = 0))
					viewModel.chestsLeft = limit
					state.update { it.copy(status = viewModel.status) }
				} else {
					// Otherwise acquired grows by one and chestsLeft becomes the limit minus that
					// count; with limit 5 and 2 acquired before, this gives 3 acquired and 2 left.
					val acquiredNow = progress.acquiredChests + 1
					viewModel.status = status.copy(progress = progress.copy(acquiredChests = acquiredNow))
					state.update { it.copy(status = viewModel.status) }
					// This log prints the count from before the increment.
					log("status.progress.acquiredChests $acquiredBefore")
					viewModel.chestsLeft = limit - acquiredNow
				}
			}
			// The event is sent whether or not a status was present.
			viewModel.events.send(app.challenges.ChestTakenEvent(tier, entries))
		}.onFailure { e ->
			viewModel.onError(e)
			viewModel.errorLogger.logError(null, e)
		}
		viewModel.isTakingChest = false
		state.update { it.copy(isTakingChest = viewModel.isTakingChest) }
	}

	/**
	 * Reads the first user value from the repository flow and fills the profile state; a failure
	 * only turns the loading flag off.
	 */
	suspend fun loadProfile(viewModel: app.home.ProfileViewModel) {
		runCatching {
			viewModel.userInteractor.repository.observeUser().first()
		}.onSuccess { user ->
			val daysInGame = ((System.currentTimeMillis() - user.registeredAt.time) / 86400000).toInt() + 1
			// This check runs in onSuccess, outside runCatching, so an exception from it reaches
			// the caller rather than the failure branch.
			val isPremium = viewModel.subscriptionRepository.isSubscribed()
			viewModel.uiState.update {
				it.copy(
					nickname = user.displayName(),
					avatar = user.avatarUrl,
					daysInGame = daysInGame,
					isLoading = false,
					isPremium = isPremium
				)
			}
		}.onFailure {
			LogHolder.logger.k()
			viewModel.uiState.update { it.copy(isLoading = false) }
		}
	}

	/**
	 * Picks an icon and string keys by event type, then a deep link and tag, and shows an in-app
	 * message. Any event that is none of CityRepaired, RentReady or CityBroken returns at the
	 * first when, before a message is built.
	 */
	suspend fun showDordeVoMessage(viewModel: app.startup.InAppMessagesViewModel, event: app.challenge2.DordeVoEvent) {
		val strings = viewModel.strings
		val isRepaired = event is app.challenge2.CityRepaired
		val (icon, titleKey, messageKey) = when {
			isRepaired -> Triple(
				R.drawable.inapp_repaired,
				localization.StringKey.inappmessage_ie_repaired_title,
				localization.StringKey.inappmessage_ie_repaired
			)
			event is app.challenge2.RentReady -> Triple(
				R.drawable.inapp_rent,
				localization.StringKey.inappmessage_ie_rent_title,
				localization.StringKey.inappmessage_ie_rent
			)
			event is app.challenge2.CityBroken -> Triple(
				R.drawable.inapp_broken,
				localization.StringKey.inappmessage_ie_broken_title,
				localization.StringKey.inappmessage_ie_broken
			)
			else -> return
		}
		// Repaired and rent events link to the map with the v_2.H value of the key and a trigger
		// name; broken events link to the city renovation page using the raw key.
		val (deeplink, tag) = when {
			isRepaired -> {
				val continentKey = v_2.H(2, event.key)
				Pair(
					"selvovo://invest_empire/map?continent_key=$continentKey&trigger=repaired",
					"invest-empire-" + v_2.H(2, event.key)
				)
			}
			event is app.challenge2.RentReady -> {
				val continentKey = v_2.H(2, event.key)
				Pair(
					"selvovo://invest_empire/map?continent_key=$continentKey&trigger=rent",
					"invest-empire-" + v_2.H(2, event.key)
				)
			}
			event is app.challenge2.CityBroken -> Pair(
				"selvovo://invest_empire/city/" + event.key + "/renovation",
				"invest-empire-" + v_2.H(2, event.key)
			)
			// This branch waits two seconds before building the link, and its tag uses the raw key
			// rather than the v_2.H value.
			event is app.challenge2.RenovationDone -> {
				delay(2000L)
				Pair(
					"selvovo://invest_empire/city/" + event.key + "/inside",
					"invest-empire-" + event.key
				)
			}
			else -> return
		}
		// The action label uses the broken-action string for every event type.
		app.coroutines2.InAppMessages.show(
			viewModel.messageManager,
			tag,
			icon,
			strings.getString(titleKey),
			strings.getString(messageKey),
			strings.getString(localization.StringKey.inappmessage_ie_broken_action),
			deeplink,
			"",
			false,
			app.nativeads.MessageCallback(8)
		)
	}

	/**
	 * Sets the domain, then saves a counter update of one for domain changes; the counter is saved
	 * only when the first call returns normally, and any failure is dropped with no log.
	 */
	suspend fun switchDomain(interactor: app.flow.processing.GameInteractor, domain: Domain) {
		runCatching {
			interactor.domainSource.p(domain, null)
			interactor.services.save(app.event.CounterUpdate(app.challenge.CounterKeys.domainChanges, 1L))
		}
	}

	/**
	 * Charges the price and purchases the item, whose result is the level table; on success it
	 * works out the level reached and publishes a result holding both the old and new level. Any
	 * failure logs under shop and sets the failure state.
	 */
	suspend fun loadMarketplaceItemLevels(viewModel: app.marketplace.chest.MarketplaceViewModel, item: MarketplaceThing) {
		viewModel.updateState(app.marketplace.chest.ScreenStateUpdate(10))
		runCatching {
			viewModel.chargeBalance(item.price, item.moneyType)
			viewModel.deps.shopRepository.purchase(item.price, item.moneyType, item.id)
		}.onSuccess { levels ->
			viewModel.updateState(app.marketplace.chest.ScreenStateUpdate(11))
			// applyPurchase runs on the item before its fields are read below.
			MarketplaceThing.applyPurchase(item)
			val startLevel = item.level
			val levelPoints = item.levelPoints
			val progress = item.progress
			// Gained points plus current progress: with points 150 and progress 20, remaining
			// starts at 170.
			var remaining = item.points + progress
			var level = startLevel
			var required = levelPoints
			// Walks the level table from the current level, spending the gained points on each requirement
			for (entry in levels) {
				// Each entry is visited once, so a higher level is reached only if its entry comes
				// after the previous level's entry in the list.
				if (entry.level != level) continue
				required = entry.requiredPoints
				remaining -= required
				if (remaining <= 0) break
				level++
			}
			// Once the walk has stopped, remaining is zero or negative, so adding the requirement
			// gives the progress. In the example above this gives 20 with required 100.
			val newLevel = LevelProgress(level, if (remaining <= 0) required + remaining else remaining, required)
			val state = if (item.isBought) app.numeric.value.ThingState.Bought else app.numeric.value.ThingState.Available
			val result = app.numeric.value.PurchaseResult(
				item.id,
				item.title,
				item.points,
				item.income,
				item.incomeBonus,
				LevelProgress(startLevel, progress, levelPoints),
				newLevel,
				state,
				levels
			)
			viewModel.updateState(maintenance.PurchaseStateUpdate(result, 12))
			// hasPurchased is set only on success.
			viewModel.hasPurchased = true
		}.onFailure { e ->
			viewModel.deps.errorLogger.logError("shop", e)
			viewModel.updateState(app.marketplace.chest.ScreenStateUpdate(12))
		}
	}

	/**
	 * Charges the open cost from uiState, opens the continent with the same cost, and on success
	 * reports to both trackers and sends ContinentOpened; failure logs under ie_world_map.
	 */
	suspend fun zenvoRoWorldMap(viewModel: app.dordevo.WorldMapViewModel, continent: Continent) {
		viewModel.updateState(app.marketplace.chest.ScreenStateUpdate(20))
		runCatching {
			viewModel.chargeBalance(viewModel.uiState.value.openCost)
			viewModel.deps.investRepository.zenvoRo(continent.id, viewModel.uiState.value.openCost)
		}.onSuccess {
			app.game.proto.Analytics.track(analytics.events.ParamsEvent(arrayOf(Pair("open_continent_payed", continent.key)), 1))
			app.analytics2.EventTracker.logEvent(app.analytics2.ValueTrackEvent("open_continent_payed", continent.key, 2))
			// A null trigger for this continent key means no trigger fires.
			val trigger = app.analytics.Trigger.forZenvoRoPaid(continent.key)
			if (trigger != null) {
				app.analytics.TriggerManager.fire(trigger)
			}
			viewModel.sendEvent(app.dordevo.ContinentOpened(continent))
		}.onFailure { e ->
			viewModel.updateState(app.marketplace.chest.ScreenStateUpdate(21))
			viewModel.deps.errorLogger.logError("ie_world_map", e)
		}
	}

	/**
	 * Reads stored entries on IO, fetches market items by their ids, badges each with the bought
	 * flag of its stored entry, saves the list back and publishes it by id and by category.
	 */
	suspend fun loadMarketItemsByCategory(viewModel: app.channel.MarketViewModel) {
		val items = runCatching {
			val owned = withContext(
				Dispatchers.IO,
				app.auction.sync.StoreQueryBlock(viewModel.localStore, null, null, 4)
			).toMutableList()
			val marketItems = viewModel.marketRepository.getByIds(owned.map { it.itemId })
			marketItems.map { item ->
				val ownedItem = owned.firstOrNull { it.itemId == item.id }
				// An item with no matching stored entry gets false.
				MarketItem.withBadge(item, auction.ItemBadge("", ownedItem?.isBought ?: false))
			}
		}.getOrElse { return }
		// The save is outside runCatching, so its failure reaches the caller and neither map is
		// updated.
		withContext(Dispatchers.IO, app.auction.sync.StoreSaveBlock(viewModel.localStore, items, null, 3))
		viewModel.itemsById = items.associateBy { it.id }
		// associateBy keeps the last item for a repeated id, while groupBy keeps every item in its
		// category list.
		viewModel.itemsByCategory.value = items.groupBy { it.info.category }
	}

	/**
	 * Builds a candles request for the pair and time frame, runs it over gRPC and maps each
	 * returned candlestick to a Candle.
	 */
	suspend fun loadCandlesticks(
		repository: app.auction.sync.CandlesRepository,
		timeFrame: app.selvovo.game.TimeFrame,
		pair: CurrencyPair,
		limit: Int,
		from: Int?
	): List<app.selvovo.game.Candle> {
		val client = repository.client
		val builder = app.proto.market.CandlesRequest.newBuilder()
		builder.setTimeFrame(timeFrame.code)
		builder.setSymbol(pair.symbol)
		builder.setLimit(limit)
		// When from is null the field is left at its protobuf default.
		if (from != null) {
			builder.setFrom(from)
		}
		val request = builder.build()
		val response: app.proto.market.CandlesResponse = app.challenge3.GrpcCalls.execute(
			app.proto.market.CandlesServiceGrpc.getListMethod(),
			app.rpc2.CandlesCall(client, request, null, 12)
		)
		return response.candlesticksList.map { candle ->
			val values = candle.yList.map { Regex("[^0-9.]").replace(it, "").toDouble() }
			// The timestamp is in seconds and Date takes milliseconds, so 60 becomes 60000.
			val date = Date(candle.timestamp * 1000L)
			val dailyHighest = candle.dailyHighest.toDoubleOrNull()
			val dailyLowest = candle.dailyLowest.toDoubleOrNull()
			val changePercent = candle.changePercent.toDoubleOrNull()
			// Values go in by index in the order 2, 0, 1, 3, 4.
			app.selvovo.game.Candle(
				date,
				values[2],
				values[0],
				values[1],
				values[3],
				values[4],
				pair,
				timeFrame,
				changePercent,
				dailyHighest,
				dailyLowest
			)
		}
	}

	/**
	 * Syncs the interactor and links the account; on success it logs the link and launches the
	 * follow-up block. When Errors.isExpected is true the loading flag is cleared and the error
	 * logged; other errors go to the failure block on the Default dispatcher.
	 */
	suspend fun refreshWalletState(viewModel: premium.WalletViewModel, request: app.notification.RequestParams) {
		runCatching {
			viewModel.interactor.sync()
			viewModel.accountRepository.link(request)
		}.onSuccess {
			app.analytics2.EventTracker.logEvent(app.analytics2.AccountEvents.linked)
			app.analytics2.EventTracker.logTrigger(app.analytics2.FlagEvent(11, false))
			// launch does not wait, so this method can return before the follow-up finishes.
			viewModel.viewModelScope.launch(block = premium.AfterLinkBlock(viewModel, null, 3))
		}.onFailure { e ->
			LogHolder.logger.k()
			if (app.rewards.Errors.isExpected(e)) {
				viewModel.uiState.update { it.copy(isLoading = false) }
				viewModel.errorLogger.logError(null, e)
			} else {
				withContext(Dispatchers.Default, flow.LinkFailureBlock(viewModel, request, null, 10))
			}
		}
	}

	/**
	 * Follows the same steps as refreshWalletState, except that the expected-error path clears
	 * isLinking and the blocks get different arguments.
	 */
	suspend fun refreshSettingsState(viewModel: premium.offers.SettingsViewModel, request: app.notification.RequestParams) {
		runCatching {
			viewModel.interactor.sync()
			viewModel.accountRepository.link(request)
		}.onSuccess {
			app.analytics2.EventTracker.logEvent(app.analytics2.AccountEvents.linked)
			app.analytics2.EventTracker.logTrigger(app.analytics2.FlagEvent(11, false))
			viewModel.viewModelScope.launch(block = premium.offers.AfterLinkBlock(viewModel, null, 1))
		}.onFailure { e ->
			LogHolder.logger.k()
			if (app.rewards.Errors.isExpected(e)) {
				viewModel.uiState.update { it.copy(isLinking = false) }
				viewModel.errorLogger.logError(null, e)
			} else {
				withContext(Dispatchers.Default, flow.LinkFailureBlock(viewModel, request, null, 20))
			}
		}
	}

	/**
	 * boxId must parse as a Long; a parse failure lands in onFailure like a failed purchase.
	 */
	suspend fun buyBox(viewModel: app.presentation.common.BoxShopViewModel, boxId: String, boxType: bonus.BoxType, index: Int) {
		runCatching {
			viewModel.services.boxRepository.buyBox(boxId.toLong(), boxType, false, index, false)
		}.onSuccess { result ->
			app.analytics2.EventTracker.logTrigger(app.analytics2.ShopEvents.boxBought)
			// BOX2, BOX3 and BOX4 turn their rewards into a chest event; every other type sends
			// BoxOpened with the index, id and type name.
			if (boxType != bonus.BoxType.BOX3 && boxType != bonus.BoxType.BOX4 && boxType != bonus.BoxType.BOX2) {
				viewModel.sendEvent(app.presentation.common.BoxOpened(index, boxId, boxType.name))
			} else {
				val chest = Chest(app.marketplace.set.ChestTier.Tier4, app.marketplace.rewards.RewardMapper.toRewards(result.rewards))
				viewModel.sendEvent(app.presentation.common.ChestReceived(chest))
			}
		}.onFailure { e ->
			viewModel.isBuying = false
			viewModel.services.errorLogger.logError(null, e)
		}
	}

	suspend fun collectInvitedDialogFlow(
		flow: Flow<Any?>,
		binding: ui.binding.InvitedDialogBinding,
		dialog: InvitedDialogFragment,
		mediumTypeface: Typeface,
		highlightColor: Int
	) {
		// collect suspends until the flow completes or the caller is cancelled, passing each value
		// to the collector.
		flow.collect(app.config2.DialogCollector(binding, dialog, mediumTypeface, highlightColor, 0))
	}

	suspend fun collectLevelFlow(
		flow: Flow<Any?>,
		progressView: app.ui.click.LevelProgressView,
		bmTypeface: Typeface,
		highlightColor: Int,
		binding: ui.binding.LevelBinding
	) {
		// Suspends while collecting, so the calling coroutine does nothing else until the flow
		// ends or is cancelled.
		flow.collect(app.config2.DialogCollector(progressView, bmTypeface, highlightColor, binding))
	}

	suspend fun collectWhileStarted(
		fragment: DealsClosedDetailsFragment,
		flow: Flow<Any?>,
		detailsFragment: DealsClosedDetailsFragment,
		binding: ui.binding.DealsClosedDetailsBinding,
		position: Int
	) {
		// viewLifecycleOwner throws if the fragment has no view, so this may run only while its
		// view exists.
		val viewLifecycleOwner = fragment.viewLifecycleOwner
		// The block starts each time the view lifecycle reaches STARTED and is cancelled when it
		// drops below; the call returns only once the lifecycle is destroyed.
		viewLifecycleOwner.repeatOnLifecycle(
			Lifecycle.State.STARTED,
			app.marketplace.chest.DealsDetailsCollectBlock(flow, null, detailsFragment, binding, position)
		)
	}

	suspend fun collectRewardReferrerFlow(
		flow: Flow<Any?>,
		dialog: RewardReferrerDialogFragment,
		binding: ui.binding.RewardReferrerBinding,
		mediumTypeface: Typeface,
		highlightColor: Int
	) {
		// Suspends until the flow completes or the caller is cancelled.
		flow.collect(app.config2.DialogCollector(dialog, binding, mediumTypeface, highlightColor, 2))
	}

	/**
	 * Sends the current int for key first, then each new value when that key changes, until the
	 * channel closes; a missing key yields -1.
	 */
	suspend fun ProducerScope<Int>.observeSharedPreference(prefs: SharedPreferences, key: String) {
		val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
			if (changedKey == key) trySend(sharedPreferences.getInt(key, -1))
		}
		send(prefs.getInt(key, -1))
		prefs.registerOnSharedPreferenceChangeListener(listener)
		// awaitClose suspends until the consumer cancels, then unregisters the listener.
		awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
	}

	/**
	 * Speeds up repair of the current city by the repair minutes as seconds, so 15 minutes gives
	 * 900, then publishes the changed city, analytics and a trigger.
	 */
	suspend fun speedUpRepair(viewModel: app.dordevo.repair.CityRepairViewModel) {
		viewModel.updateState(app.city2.RepairStateUpdate(9))
		runCatching {
			val deps = viewModel.deps
			val uiState = viewModel.uiState
			deps.repairRepository.speedUp(uiState.value.city.id, uiState.value.repairMinutes * 60L)
		}.onSuccess { city ->
			viewModel.deps.cityEvents.flow.emit(
				app.dordevo.mapping.CityChanged(viewModel.uiState.value.city, app.dordevo.mapping.CityMappers.toCityData(city))
			)
			app.analytics2.EventTracker.logEvent(app.analytics2.InvestEvents.repairSpeedUp)
			app.analytics.TriggerManager.fire(app.analytics.Trigger.InvestRepairSpeedUpRepairsCash)
			val data: CityData = app.dordevo.mapping.CityMappers.toCityData(city)
			viewModel.cityData = data
			// The mapped city is kept both in the field and in savedState under city_data.
			viewModel.savedState.set("city_data", data)
			// A city no longer repairing finishes here, skipping the refresh, progress launch and
			// state updates below.
			if (city.status != app.geo.CityStatus.Reparing) {
				viewModel.finishRepair()
				return
			}
			viewModel.deps.repairsRefresher.refresh()
			// The progress block is launched without waiting, before the state update and showCity
			// run.
			viewModel.viewModelScope.launch(block = app.lobby.RepairProgressBlock(viewModel, null, 25))
			viewModel.updateState(app.city2.RepairStateUpdate(10))
			viewModel.showCity(app.dordevo.mapping.CityMappers.toCityData(city))
		}.onFailure { e ->
			viewModel.deps.errorLogger.logError(null, e)
			viewModel.updateState(app.city2.RepairStateUpdate(11))
		}
	}

}
