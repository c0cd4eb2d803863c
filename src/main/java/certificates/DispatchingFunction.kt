/*
 * Runs one of several unrelated callbacks picked by kind, each casting owner, first, second and
 * input to that branch's types, so a mismatched kind throws ClassCastException. Kind 0 records a
 * certificate file result, and kinds 1 and 5 scroll to the first name starting with a letter. Kind
 * 2 rebuilds a DailyChallengeState, 3 patches a ThingsGroup, 4 binds a notification row, 6
 * registers saved state, 7 counts closed deals, 8 opens a share chooser, and any other kind shows
 * an app-open ad. Side-effect branches return Unit.
 */
package certificates

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.presentation.customization.CustomizationFragment
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import app.selvovo.com.presentation.settings.notification.NotificationFragment
import app.ads.appopen2.CallbackAdapter
import app.auth.FirebaseAuthHelper
import app.challenge.DailyChallengesStatus
import challenges.ChallengeState
import app.chart5.ListItem
import app.chart5.ShareTitleAction
import app.clicks.ClickRouter
import app.selvovo.coins.CoinListFragment
import app.selvovo.coins.SnappingSmoothScroller
import com.applovin.mediation.ads.MaxAppOpenAd
import dailychallenge.DailyChallengeState
import ui.binding.WidgetLayoutBinding
import delegates.AdapterViewHolder
import interstitial.CallbackQueue
import java.io.File
import kotlinx.coroutines.launch
import localization.StringKeys
import maintenance.DispatchingLambda
import app.market.Certificate
import app.marketplace.set.MarketplaceEntry
import app.marketplace.set.ThingsGroup
import app.messages2.Category
import app.savedstate.SavedStateEntry
import app.savedstate.SavedStateHolder
import app.savedstate.SavedValueHolder
import app.cache.sqlite.SqliteConnection
import util.ActionResolver

/**
 * Shared callback whose behaviour is selected by [kind]; [owner], [first] and [second] are the captured values.
 */
class DispatchingFunction(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

	override fun invoke(input: Any?): Any? {
		when (kind) {
		0 ->
					{
						val viewModel : EventLogger = this.owner as EventLogger
						val file : File = this.first as File
						val certificate : Certificate = this.second as Certificate
						// True logs an ItemInfo for the file, marks the certificate Success and
						// launches DelayedPendingCoroutine in the view model's scope; false sets
						// the certificate to Pending.
						if (input as Boolean) {
							viewModel.logEvent(ItemInfo(file))
							viewModel.setState(certificate.id, GlobalStatsRequest.Success)
							viewModel.viewModelScope.launch(block = DelayedPendingCoroutine(viewModel, certificate, null, 0))
						} else {
							viewModel.setState(certificate.id, GlobalStatsRequest.Pending)
						}
						return Unit
					}
		1 ->
					{
						val fragment : CoinListFragment = this.owner as CoinListFragment
						val scroller : SnappingSmoothScroller = this.first as SnappingSmoothScroller
						val layoutManager : LinearLayoutManager = this.second as LinearLayoutManager
						val letter : Char = input as Char
						val adapter = fragment.itemsAdapter
						val group : String = letter.toString()
						val groupChar : Char = group.first()
						// index stays -1 when no item matches, and then no scroll starts.
						var index : Int = -1
						var position : Int = 0
						for (item in adapter.items) {
							val name : String = adapter.localization.getString(item.model.code())
							// Only the first character is compared, ignoring case, so the letter
							// 'b' matches a name beginning with 'B'; each localized name must be
							// non-empty, since first() throws NoSuchElementException on an empty
							// string.
							if (name.first().equals(groupChar, ignoreCase = true)) {
								index = position
								break
							}
							position++
						}
						if (index >= 0) {
							// The scroller is given the adapter position of the match before the
							// layout manager starts it.
							scroller.setTargetPosition(index)
							layoutManager.startSmoothScroll(scroller)
						}
						return Unit
					}
		2 ->
					{
						val status : DailyChallengesStatus = this.owner as DailyChallengesStatus
						val challengeState : ChallengeState = this.first as ChallengeState
						val challenges : ArrayList<*> = this.second as ArrayList<*>
						val current : DailyChallengeState = input as DailyChallengeState
						val progress = status.progress

						// Keeps loadingTake and thresholds from the current state, takes loading
						// from challengeState and progress and acquired chests from
						// status.progress, and replaces the challenge list.
						return DailyChallengeState(challengeState.loading, current.loadingTake, current.thresholds, progress.progress, progress.acquiredChests, challenges)
					}
		3 ->
					{
						val items : List<*>? = this.owner as List<*>?
						val total : Long? = this.first as Long?
						val active : Boolean? = this.second as Boolean?
						var entry : MarketplaceEntry = input as MarketplaceEntry
						// Entries other than ThingsGroup pass through unchanged.
						if (entry is ThingsGroup) {
							// A null captured value keeps the entry's own field: with items and
							// total null and active true, items and total stay and only active
							// becomes true.
							entry = entry.copy(
								items = items ?: entry.items,
								total = total ?: entry.total,
								active = active ?: entry.active
							)
						}
						return entry
					}
		4 ->
					{
						val holder : AdapterViewHolder = this.owner as AdapterViewHolder
						val fragment : NotificationFragment = this.first as NotificationFragment
						val clickAction : DispatchingLambda = this.second as DispatchingLambda

						val binding : WidgetLayoutBinding = holder.binding as WidgetLayoutBinding
						val container : View = binding.container

						val stateView : View = binding.cbState

						// The row's click goes through ClickRouter with code 15, the captured
						// click action and this holder.
						container.setOnClickListener(ClickRouter(15, clickAction, holder))
						val category : Category = (holder.item as Pair<*, *>).first as Category

						val title : String
						// Titles are chosen by the Category ordinal; ordinals without a case, such
						// as 3 or 6, leave the title empty.
						when (category.ordinal) {
						0 ->
									{
										title = fragment.getLocalization().getStringByKey(StringKeys.settings_notifications_deal_auto_close)
									}
						1 ->
									{
										title = fragment.getLocalization().getStringByKey(StringKeys.settings_notifications_open_trade)
									}
						2 ->
									{
										title = fragment.getLocalization().getStringByKey(StringKeys.settings_notifications_everyday_bonus)
									}
						4 ->
									{
										title = fragment.getLocalization().getStringByKey(StringKeys.settings_notifications_private_messages)
									}
						5 ->
									{
										title = fragment.getLocalization().getStringByKey(StringKeys.settings_notifications_tournaments)
									}
						7 ->
									{
										title = fragment.getLocalization().getStringByKey(StringKeys.settings_notifications_invest_empire)
									}
						8 ->
									{
										title = fragment.getLocalization().getStringByKey(StringKeys.settings_notifications_market)
									}
						else ->
									{
										title = ""
									}
						}
						binding.tvTitle.setText(title)
						// The pair's second value drives the state view: 1 shows it activated, -1
						// hides it while keeping its space, and any other value, such as 0, shows
						// it not activated.
						stateView.setActivated(((holder.item as Pair<*, *>).second as Number).toInt() == 1)
						if (((holder.item as Pair<*, *>).second as Number).toInt() == -1) {
							stateView.setVisibility(View.INVISIBLE)
						} else {
							stateView.setVisibility(View.VISIBLE)
						}
						return Unit
					}
		5 ->
					{
						val fragment : CustomizationFragment = this.owner as CustomizationFragment
						val scroller : SnappingSmoothScroller = this.first as SnappingSmoothScroller
						val layoutManager : GridLayoutManager = this.second as GridLayoutManager
						val letter : Char = input as Char
						val adapter = fragment.requireAdapter()
						val group : String = letter.toString()
						val groupChar : Char = group.first()
						var index : Int = -1
						var position : Int = 0
						for (model in adapter.currentList) {
							if (model.name.first().equals(groupChar, ignoreCase = true)) {
								index = position
								break
							}
							position++
						}
						if (index >= 0) {
							scroller.setTargetPosition(index)
							layoutManager.startSmoothScroll(scroller)
						}
						return Unit
					}
		6 ->
					{
						val holder : SavedStateHolder = this.owner as SavedStateHolder
						val key : Any? = this.first
						val registry : SavedValueHolder = this.second as SavedValueHolder
						val registries = holder.registries
						// Registering a key that is already present throws, so each key has at
						// most one registry.
						if (registries.contains(key)) {
							throw IllegalArgumentException("Key " + key + " was used multiple times ")
						}
						// Any saved state held under the key is dropped before the new registry is
						// stored.
						holder.savedStates.remove(key)
						registries[key] = registry
						return SavedStateEntry(holder, key, registry)
					}
		7 ->
					{
						val domainType : String = this.owner as String
						val status : String = this.first as String
						val ownerId : String = this.second as String
						val connection : SqliteConnection = input as SqliteConnection
						val statement = connection.prepare("SELECT COUNT(*) FROM closed_deals WHERE domain_type = ? AND status = ? AND owner_id = ?")
						val count : Int
						try {
							// Placeholders are bound 1-based in the order domain type, status,
							// owner id.
							statement.bindText(1, domainType)
							statement.bindText(2, status)
							statement.bindText(3, ownerId)
							// No result row gives 0; otherwise the Long count is narrowed to Int.
							count = if (statement.step()) statement.getLong(0).toInt() else 0
						} finally {
							// Closing in finally releases the statement even when binding or
							// stepping throws.
							statement.close()
						}
						return count
					}
		8 ->
					{
						val fragment : ProChartFragment = this.owner as ProChartFragment
						val action : ListItem = this.first as ListItem
						val ignoreList : LinkedHashSet<String> = this.second as LinkedHashSet<String>
						val uri : Uri = input as Uri
						val resolver : ActionResolver = fragment.actionResolver
						val title : String = (action as ShareTitleAction).title
						val intent : Intent = ActionResolver.buildIntent(title, uri)
						val context = resolver.context
						// Every activity that can handle the share intent is split into excluded
						// components and explicit per-app intents.
						val activities = context.packageManager.queryIntentActivities(intent, 0)
						val targetIntents : ArrayList<Intent> = ArrayList()
						val excludedComponents : ArrayList<ComponentName> = ArrayList()
						for (info in activities) {
							val packageName : String = info.activityInfo.packageName
							val component : ComponentName = ComponentName(packageName, info.activityInfo.name)
							// apps from the ignore list are hidden from the chooser
							if (ignoreList.any { packageName.startsWith(it, false) }) {
								excludedComponents.add(component)
								continue
							}
							val target : Intent = ActionResolver.buildIntent(title, uri)
							target.setComponent(component)
							target.setPackage(packageName)
							targetIntents.add(target)
						}
						// The chooser opens only if at least one app is left after exclusions.
						if (!targetIntents.isEmpty()) {
							val chooser : Intent
							// Example: with three handlers and one ignored, API 24 and up sends
							// the base intent to the chooser with the ignored one excluded. Below
							// 24, the first of the two kept intents becomes the chooser's target
							// and the other is offered as an initial intent.
							if (Build.VERSION.SDK_INT >= 24) {
								chooser = Intent.createChooser(intent, title)
								chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS",
										excludedComponents.toTypedArray() as Array<Parcelable>)
							} else {
								chooser = Intent.createChooser(targetIntents.removeAt(0), title)
								chooser.putExtra("android.intent.extra.INITIAL_INTENTS",
										targetIntents.toTypedArray() as Array<Parcelable>)
							}
							try {
								context.startActivity(chooser)
							} catch (e: Throwable) {
							}
						}
						return Unit
					}
		else ->
					{
						val queue : CallbackQueue = this.owner as CallbackQueue
						val callback : CallbackAdapter = this.first as CallbackAdapter
						val adHolder : FirebaseAuthHelper = this.second as FirebaseAuthHelper
						// The callback and shown flag are set on the queue before showAd is called
						// on the delegate, which must be a MaxAppOpenAd.
						queue.callback = callback
						queue.shown = true
						(adHolder.delegate as MaxAppOpenAd).showAd()
						return Unit
					}
		}
	}

}
