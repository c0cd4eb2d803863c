/*
 * Packs many unrelated callbacks into one function object. The constructor fixes a case number and
 * two captured values. Each call to invoke casts those values and its single argument to the types
 * that case expects, then runs that case's body. The cases cover database writes and reads through
 * a SqliteConnection, immutable state copies for several screens, saving and copying a chart
 * image, reward results and setting up an HTTP builder. A caseId paired with values of the wrong
 * types fails with ClassCastException at the first cast.
 */
package app.analytics4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.y0_2
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import app.work.Candle
import challenges.ChallengeComparator
import app.challenges2.ChallengesState
import app.challenges2.ChallengesViewModel
import chartoptions.ChartTypeModel
import app.city.Thing
import app.city2.CityState
import clicks.DispatchingClickListener
import config.ConfigConverter
import s6.CandlestickDao
import s6.DealCancelDao
import s6.IeBreakingDao
import s6.IeLevelDao
import s6.MarketItemDao
import s6.MessageReadDao
import s6.TournamentWinnerDao
import databinding.ChartTypeBinding
import dbutil.DbUtil
import delegates.AdapterViewHolder
import app.payments.CityViewModel
import app.payments.DordeVoState
import entity.ClosedDealEntity
import entity.DealDetails
import entity.DealEntity
import entity.EventRecord
import events.EventChannel
import events.EventSource
import app.selvovo.game.TournamentParticipant
import app.geo.CityDetails
import geo.CityStatus
import app.geo.GeoLocation
import http.HttpBuilder
import app.notify.ConfigLambda
import level.ValbeZa
import loading.LoadResult
import app.chart5.ProChartActionHandler
import query.StatementUtil
import remote.ChallengeData
import ads.reward.RewardAdDispatcher
import ads.reward.RewardAdManager
import ads.reward.RewardFacade
import app.cache.sqlite.SqliteConnection
import sync.LockHolder
import sync.SuspendLock
import tasks.AdLoadJob
import tasks.LoadTask
import tournament3.TournamentState
import java.io.File
import java.io.FileOutputStream

/** One-argument function that runs the small body selected by [caseId] on [first] and [second]. */
class DispatchingFunction(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Chooses the body by caseId. Any caseId outside 0 to 25 reaches the else branch, which
     * expects a builder-configuring function and a ConfigLambda. Side-effect cases return Unit,
     * state cases return the copied state, and some database cases return a row id, a list of row
     * ids or a list of records.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val store = first as ExternalIdStore
                val entity = second as SdkStateEntity
                val connection = input as SqliteConnection
                // The upsert goes through the store's adapter on the caller's connection, and its
                // result is discarded.
                store.adapter.upsert(connection, entity)
                Unit
            }
            1 -> {
                val context = first as Context
                val state = second as y0_2
                val onAvailable = input as () -> Unit
                // The callback is built and returned, not registered, so the caller decides when
                // it is used.
                AvailabilityCallback(context, state, onAvailable)
            }
            2 -> {
                val success = first as SuccessResult
                val config = second as RemoteConfig?
                val state = input as SdkStateEntity
                // success.value is always stored. The config fields are replaced only when config
                // is non-null, and a new config also resets failureCount to 0. With config null, a
                // state with failureCount 3 keeps 3 and its old config fields.
                state.copy(
                    result = success.value,
                    configTimestamp = if (config != null) config.timestamp else state.configTimestamp,
                    configValue = if (config != null) ConfigConverter.convert(ConfigDefaults, config) else state.configValue,
                    configVersion = if (config != null) config.version else state.configVersion,
                    failureCount = if (config != null) 0 else state.failureCount,
                )
            }
            3 -> {
                val repository = first as AnalyticsRepository
                val entity = second as ExternalIdEntity
                val connection = input as SqliteConnection
                repository.adapter.upsert(connection, entity)
                Unit
            }
            4 -> {
                val result = first as LoadResult
                val viewModel = second as ChallengesViewModel
                val state = input as ChallengesState
                // result.data must hold ChallengeData items, and each is converted with the view
                // model passed in.
                val challenges = (result.data as Iterable<ChallengeData>).map { ChallengesViewModel.toChallenge(viewModel, it) }
                // Sorting happens before hidden items are removed, so the visible list keeps
                // ChallengeComparator order.
                val visible = challenges.sortedWith(ChallengeComparator()).filter { !it.hidden }
                // The list is passed as the first positional parameter of the state's copy.
                state.copy(visible)
            }
            5 -> {
                val dao = first as TournamentWinnerDao
                val items = second as ArrayList<*>
                val connection = input as SqliteConnection
                // The whole list goes to the adapter in one call. Its elements are unchecked
                // (ArrayList<*>), so a wrong element type only fails inside the adapter.
                dao.adapter.insertAll(connection, items)
                Unit
            }
            6 -> {
                val dao = first as CandlestickDao
                val entity = second as DealEntity
                val connection = input as SqliteConnection
                dao.adapter.insert(connection, entity)
                Unit
            }
            7 -> {
                val dao = first as CandlestickDao
                val items = second as ArrayList<*>
                val connection = input as SqliteConnection
                dao.adapter.insertAll(connection, items)
                Unit
            }
            8 -> {
                val dao = first as IeBreakingDao
                val entity = second as ClosedDealEntity
                val connection = input as SqliteConnection
                val adapter = dao.adapter
                // INSERT OR REPLACE overwrites an existing row with a conflicting key. The use
                // block closes the statement even if step throws.
                connection.prepare("INSERT OR REPLACE INTO `closed_deals` (`id`,`local_id`,`can_be_canceled`,`opened_at`,`completed_at`,`owner_id`,`domain_type`,`status`,`json`) VALUES (?,?,?,?,?,?,?,?,?)").use { statement ->
                    adapter.bind(statement, entity)
                    statement.step()
                }
                // The insert's row id, read from the connection after the statement runs, is this
                // case's result, so it returns a Long rather than Unit.
                DbUtil.lastInsertedRowId(connection)
            }
            9 -> {
                val dao = first as IeBreakingDao
                val items = second as ArrayList<*>
                val connection = input as SqliteConnection
                dao.adapter.insertAll(connection, items)
                Unit
            }
            10 -> {
                val dao = first as MessageReadDao
                val items = second as ArrayList<*>
                val connection = input as SqliteConnection
                val adapter = dao.adapter
                // Inserts each challenge and collects its row id; null entries yield -1.
                buildList {
                    // One prepared statement is reused for every item. For items [a, null, b] the
                    // result is [rowId(a), -1, rowId(b)], keeping positions aligned with the
                    // input.
                    connection.prepare("INSERT OR REPLACE INTO `general_challenges` (`domain`,`id`,`icon`,`title`,`description`,`type`,`progress_max`,`status`,`level`,`amount`,`reward_type`,`bonus`,`experience`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)").use { statement ->
                        for (item in items) {
                            if (item != null) {
                                adapter.bind(statement, item)
                                statement.step()
                                // The reset lets the same statement be bound and stepped again for
                                // the next item.
                                statement.reset()
                                add(DbUtil.lastInsertedRowId(connection))
                            } else {
                                add(-1L)
                            }
                        }
                    }
                }
            }
            11 -> {
                val dao = first as MarketItemDao
                val details = second as DealDetails
                val connection = input as SqliteConnection
                dao.adapter.insert(connection, details)
                Unit
            }
            12 -> {
                val dao = first as IeLevelDao
                val level = second as ValbeZa
                val connection = input as SqliteConnection
                dao.adapter.insert(connection, level)
                Unit
            }
            13 -> {
                val dao = first as DealCancelDao
                val items = second as ArrayList<*>
                val connection = input as SqliteConnection
                dao.adapter.insertAll(connection, items)
                Unit
            }
            14 -> {
                val sql = first as String
                val ids = second as ArrayList<Number>
                val connection = input as SqliteConnection
                // The statement is not in a use block, so the finally block below is what closes
                // it on both success and failure.
                val statement = connection.prepare(sql)
                try {
                    // Query parameters are 1-based.
                    var index = 1
                    for (number in ids) {
                        // Placeholders are filled in list order, so the SQL must have exactly
                        // ids.size parameters. For ids [7, 9] this binds 7 at index 1 and 9 at
                        // index 2. toInt narrows each Number to an Int first.
                        statement.bindInt(index, number.toInt())
                        index++
                    }
                    // All four column indices are resolved before stepping. A missing column
                    // throws here, before any row is read.
                    val idColumn = StatementUtil.columnIndexOrThrow(statement, "id")
                    val categoryColumn = StatementUtil.columnIndexOrThrow(statement, "category")
                    val addedAtColumn = StatementUtil.columnIndexOrThrow(statement, "add_at")
                    val payloadColumn = StatementUtil.columnIndexOrThrow(statement, "payload_json")
                    val records = ArrayList<EventRecord>()
                    while (statement.step()) {
                        val id = statement.getLong(idColumn)
                        val category = statement.getText(categoryColumn)
                        val addedAt = statement.getLong(addedAtColumn)
                        val payloadJson = statement.getText(payloadColumn)
                        // The arguments go in the order id, addedAt, category, payloadJson, which
                        // differs from the order the columns were read.
                        records.add(EventRecord(id, addedAt, category, payloadJson))
                    }
                    records
                } finally {
                    statement.close()
                }
            }
            15 -> {
                val holder = first as AdapterViewHolder
                val handler = second as ProChartActionHandler
                val binding = holder.binding as ChartTypeBinding
                val root = binding.root
                val icon = binding.icon
                root.setOnClickListener(DispatchingClickListener(20, handler, holder))
                // The chart type's ordinal picks the icon. Ordinals 0, 1 and 2 map to line, candle
                // and bar drawables, and any other ordinal throws.
                val iconRes = when ((holder.item() as ChartTypeModel).type.ordinal) {
                    0 -> R.drawable.ic_prochart_linear
                    1 -> R.drawable.ic_prochart_candle
                    2 -> R.drawable.ic_prochart_bars
                    else -> throw NoWhenBranchMatchedException()
                }
                icon.setImageResource(iconRes)
                // The selected flag drives the icon's selected state, so a selector drawable can
                // show the current chart type.
                icon.isSelected = (holder.item() as ChartTypeModel).selected
                Unit
            }
            16 -> {
                val fragment = first as ProChartFragment
                val title = second as String
                val uri = input as Uri
                val resolver = fragment.actionResolver
                val context = resolver.context
                // The ?. call below skips setting the clip when no clipboard service is returned.
                // The toast is still shown either way.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager?
                val clip = ClipData.newUri(context.contentResolver, title, uri)
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(context, title, Toast.LENGTH_LONG).show()
                Unit
            }
            17 -> {
                val fragment: Fragment = first as ProChartFragment
                val onSaved = second as (Uri) -> Unit
                val bitmap = input as Bitmap
                val context = fragment.requireContext()
                // The cache directory is created if it does not exist yet, before the file is
                // written.
                val cacheDir = File(context.cacheDir.absolutePath)
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                // The fixed file name means each save overwrites the previous chart image.
                val file = File(context.cacheDir.absolutePath, "chart.jpg")
                try {
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                        stream.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Unit
                }
                // FileProvider turns the cache file into a content URI that other apps can read.
                // The authority must match a provider declared for the app, or getUriForFile
                // throws.
                val uri = FileProvider.getUriForFile(fragment.requireContext(), "app.selvovo.com.provider", file)
                onSaved(uri)
                Unit
            }
            18 -> {
                val thing = first as Thing
                val viewModel = second as CityViewModel
                val state = input as DordeVoState
                // canPurchase is true only when the selected thing's id is not in the view model's
                // purchasedIds.
                state.copy(selectedThing = thing, canPurchase = !viewModel.purchasedIds.contains(thing.id))
            }
            19 -> {
                val lock = first as SuspendLock
                val holder = second as LockHolder
                lock.unlock(holder.owner)
                Unit
            }
            20 -> {
                val details = first as CityDetails
                val location = second as GeoLocation?
                val state = input as CityState
                val level = details.level
                // Without a location, amount becomes 0 and rate becomes 0.0. Otherwise the amount
                // is truncated to an Int.
                val amount = if (location != null) location.amount.toInt() else 0
                val rate = if (location != null) location.rate else 0.0
                val info = details.info
                val price = info.price
                // A maxed info yields nextPrice 0, and otherwise nextPrice is truncated to an Int.
                val nextPrice = if (info.maxed) 0 else info.nextPrice.toInt()
                val status = info.status
                // Every status except Blocked and Unavailable counts as available.
                val available = status != CityStatus.Blocked && status != CityStatus.Unavailable
                val bounds = details.bounds
                val upperBound = bounds.c
                state.copy(
                    rate = rate,
                    amount = amount,
                    level = level,
                    price = price,
                    nextPrice = nextPrice,
                    available = available,
                    lowerBound = bounds.b,
                    upperBound = upperBound,
                )
            }
            21 -> {
                val participants = first as ArrayList<TournamentParticipant>
                val participant = second as TournamentParticipant
                (input as TournamentState).copy(participants = participants, userParticipant = participant)
            }
            22 -> {
                val task: LoadTask = first as AdLoadJob
                val source = second as EventSource
                val candle = input as Candle
                // The pending task is cancelled before the candle is passed on.
                task.cancel(null)
                (source as EventChannel).offer(candle)
                Unit
            }
            23 -> {
                val facade = first as RewardFacade
                val id = second as String
                val granted = input as Boolean
                // The id and the granted flag are forwarded unchanged. Cases 24 and 25 do the same
                // through a different holder type.
                facade.callback.onRewardResult(id, granted)
                Unit
            }
            24 -> {
                val manager = first as RewardAdManager
                val id = second as String
                val granted = input as Boolean
                manager.callback.onRewardResult(id, granted)
                Unit
            }
            25 -> {
                val dispatcher = first as RewardAdDispatcher
                val id = second as String
                val granted = input as Boolean
                dispatcher.callback.onRewardResult(id, granted)
                Unit
            }
            else -> {
                val configure = first as (HttpBuilder) -> Unit
                val install = second as ConfigLambda
                val builder = input as HttpBuilder
                // configure runs before install, so install sees the builder after configure has
                // changed it.
                configure(builder)
                install.invoke(builder)
                Unit
            }
        }
    }
}
