/*
 * Bundles many unrelated behaviours into one class, and the constructor chosen decides which one
 * an instance has. Each constructor stores an integer kind and up to three untyped slots (primary,
 * secondary, tertiary), and every method casts those slots to the types it needs. A method
 * therefore works only on an instance built by the matching constructor: for example, the File
 * constructor feeds openForWrite, finishWrite and failWrite, and the Context/TypedArray
 * constructor feeds the styled-attribute getters. On any other instance the first cast fails with
 * ClassCastException. execute and toString branch on kind, and the remaining methods rely on slot
 * contents alone.
 */
package shared

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Handler
import android.os.PersistableBundle
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.app.j
import androidx.appcompat.app.t0_2
import androidx.appcompat.widget.z0_2
import androidx.appcompat.widget.z_2
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.d0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.q_2
import api.CoinsApi
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.Place
import app.selvovo.com.domain.models.market.MarketItem
import adsconfig.AdsConfigSource
import analytics.InstallReportTask
import auth.AuthRepository
import bitmaps.PooledBitmap
import buildconfig.BuildConfigProvider
import cache.BitmapCache
import challenges.DailyChallengesRepository
import charts.ChartLayout
import coins.CoinsRepository
import colors.ColorResources
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import logging.LogHolder
import com.google.android.material.datepicker.AdsRepository
import content.ResourceLoader
import core.InstanceProvider
import core.RemoteConfigRepository
import deals.DealLaunchBlock
import descriptors.ClassifierInfo
import device.DeviceInfo
import drawing.CanvasDrawer
import environment.Environment
import ui.ErrorHandler
import events.BalanceEvent
import events.DealUpdate
import experience.SendTutorialExpRewardUseCase
import fonts.FontLoader
import gif.GifImageDrawable
import graphics.DrawCanvas
import http.ApiClient
import io.grpc.internal.LocalStoreRepository
import io.grpc.internal.t1_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.zip.Adler32
import keys.PluginKey
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import logs.Logging
import mapping.PriorityMapping
import market.MarketItemsByIdsHelper
import models.AccrualReason
import models.AdsConfig
import models.BalanceRecord
import models.EventType
import models.PrimaryDomain
import models.RemoteConfig
import models.SecondaryDomain
import models.Settings
import app.selvovo.game.Tournament
import models.TournamentBalance
import models.UserProfile
import onboarding.CompleteTutorialUseCase
import options.DecodeOptions
import persistence.SqlEventStore
import plugins.ClientPlugin
import preferences.AdsPreferences
import progress.ExperienceReward
import promo.ActivePromo
import promo.PromoConfig
import promo.PromoItem
import promo.PromoRecord
import queries.BalanceEventsQuery
import referrer.InstallReferrerSource
import renderers.ChartRenderer
import rendering.ClipCanvas
import rendering.RenderCanvas
import rendering.RenderContext
import drawing.Renderer
import repository.AdvertisingIdQuery
import repository.ExperienceRewardQuery
import repository.SavePromoUpdate
import repository.TournamentRewardsQuery
import repository.TradeRepository
import app.auction.sync.UserRepository
import resources.ImageResource
import rewards.AmountReward
import rewards.CountReward
import rewards.ItemReward
import scheduling.ConfigValue
import scheduling.SchedulerConfig
import scheduling.SchedulingFlag
import services.ChronosService
import app.trading.CoinsService
import services.ExpService
import storage.PromoRecordProto
import storage.PromoRecordsFlow
import storage.PromoStorage
import storage.RemovePromoUpdate
import storage.promoDataStore
import tasks.TaskExecutor
import tournaments.TournamentRewards
import transcoders.DrawableTranscoder
import transcoders.GifTranscoder
import transport.UploadContext
import tutorial.GetTutorialStatusUseCase
import types.TypeToken
import units.LayoutDirectionMode
import units.ScreenDensity
import usecase.ActionUseCase
import usecase.GetSettingsUseCase
import usecase.MappedFlow
import user.GetUserUseCase

/**
 * One instance can serve as a plugin, drawable transcoder, instance provider or renderer, but only
 * the interface methods whose slot casts match the constructor used will run.
 */
class TaskDispatcher : ClientPlugin, DrawableTranscoder, InstanceProvider, Renderer {

    /**
     * Set once by the constructor. execute picks its branch from this value and toString picks its
     * format from it.
     */
    @JvmField
    val kind: Int
    /**
     * The type stored here depends on the constructor, so every method that reads it casts it.
     */
    @JvmField
    val primary: Any?
    @JvmField
    var secondary: Any? = null
    /**
     * secondary and tertiary are mutable because getFont caches a TypedValue in tertiary on first
     * use and postEvent swaps the pending runnable stored in tertiary.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * The caller supplies the kind directly. Instances used by schedule, transcode and get are
     * built this way, with slots matching the casts in those methods.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, i1: Int) {
        kind = i1
        primary = o1
        secondary = o2
        tertiary = o3
    }

    companion object {

        @JvmField
        var instance: TaskDispatcher? = null

        // Builds the active promos for every configured promo type, dropping expired entries
        // and activating a new offer where none is running
        @JvmStatic
        suspend fun refreshEntries(
                dispatcher: TaskDispatcher,
                subIdToProcess: Map<String, PromoItem>,
                marketplacexx: Boolean
        ): List<ActivePromo> {
            // Expects a kind 1 instance: primary is the promo repository, secondary the remote
            // config source and tertiary the user repository.
            val promoRepository = dispatcher.primary as AppDataCoordinator
            val promoStorage = promoRepository.d as PromoStorage
            // first() suspends until the remote config flow emits once, and only that first value
            // is used.
            val remoteConfig = (dispatcher.secondary as RemoteConfigRepository).observeRemoteConfig().first() as RemoteConfig

            // Uses the first promo config whose environment matches. The literals compared mean
            // only All or Prod entries can match. If none matches, the empty list is returned
            // before storage is read or changed.
            val config = (remoteConfig.promoConfigs as Iterable<PromoConfig>).firstOrNull {
                val environment = it.environment
                val isTest = environment == Environment.Test && "prod" == "dev"
                val isProd = environment == Environment.Prod && "prod" == "prod"
                environment == Environment.All || isProd || isTest
            } ?: return emptyList()

            val data = promoDataStore(promoStorage.context).data
            // Takes one snapshot of the stored promo records. Later datastore writes in this call
            // do not change this list.
            val entries = MappedFlow(13, PromoRecordsFlow(data, 5), promoRepository).first() as List<PromoRecord>
            // The mode flag chooses between the alternative and regular offer lists, and a stored
            // record is reused only if its own flag equals this mode.
            val alternative = (dispatcher.tertiary as UserRepository).observeMode().first() as Boolean

            val instrumentTypes = if (alternative) config.alternativeOffers else config.offers

            // Groups offers by type and shuffles each group, so the offer activated for a type is
            // picked at random among those allowed.
            val connectorPlatformId = instrumentTypes.groupBy { it.type }

            val connectorPlatformId2 = connectorPlatformId.mapValues { it.value.shuffled() }

            val completedChallengeIds = ArrayList<ActivePromo>()
            val currentMillis = System.currentTimeMillis()

            // Walks config.types in order and adds at most one ActivePromo per type. The returned
            // list keeps that order.
            for (plat in config.types) {
                val activeChallengeIdsForPlatform = ArrayList<String>()
                var found = false

                // Uses the first stored record of this type that has a known id, is unexpired and
                // matches the mode. Records whose id is missing from subIdToProcess are skipped
                // and left in storage.
                for (subInfo in entries) {
                    if (plat != subInfo.type) {
                        continue
                    }
                    val subscriptionMap = subIdToProcess[subInfo.id] ?: continue
                    // With now = 1000, a record with expiresAt 900 (or exactly 1000) is removed
                    // from the datastore, while one with expiresAt 2000 stays eligible.
                    if (subInfo.expiresAt <= currentMillis) {
                        promoDataStore(promoStorage.context).updateData(RemovePromoUpdate(subInfo.id, null, 3))
                        continue
                    }
                    if (subInfo.isAlternative != alternative) continue

                    activeChallengeIdsForPlatform.add(subInfo.id)
                    completedChallengeIds.add(ActivePromo(subscriptionMap, plat, subInfo.expiresAt, subInfo.isClaimed, config.flag))
                    found = true
                    break
                }
                if (found) {
                    continue
                }
                // A type with no reusable record gets a new offer only when marketplacexx is true
                // or no records are stored at all. With marketplacexx false, any stored record of
                // any type blocks new offers.
                if (!marketplacexx && entries.isNotEmpty()) {
                    continue
                }

                // Types listed in config.types that have no offers of that type are skipped.
                val list2 = connectorPlatformId2[plat] ?: continue

                // Activates the first shuffled offer whose id is in subIdToProcess. durationHours
                // 24 gives an expiry of now + 86,400,000 ms.
                for (sub in list2) {
                    val subIdFromTransaction = sub.id

                    if (activeChallengeIdsForPlatform.contains(subIdFromTransaction)) {
                        continue
                    }

                    val subscriptionMap = subIdToProcess[subIdFromTransaction] ?: continue

                    val from = System.currentTimeMillis()
                    val until = TimeUnit.HOURS.toMillis(sub.durationHours.toLong()) + from
                    completedChallengeIds.add(ActivePromo(subscriptionMap, plat, until, false, config.flag))
                    activeChallengeIdsForPlatform.add(subIdFromTransaction)
                    // Persists the new offer as unclaimed with the current mode, so a later call
                    // reuses it until it expires instead of picking another one.
                    val localData = PromoRecordProto.newBuilder()
                    localData.setId(subIdFromTransaction)
                    localData.setType(plat)
                    localData.setExpiresAt(until)
                    localData.setAlternative(alternative)
                    localData.setClaimed(false)
                    val record = localData.build() as PromoRecordProto
                    promoDataStore(promoStorage.context).updateData(SavePromoUpdate(record, null, 8))
                    break
                }
            }
            return completedChallengeIds
        }

        /**
         * Wraps the styled attributes in a kind 5 instance. The caller must call recycle after the
         * last getter.
         */
        @JvmStatic
        fun obtainAttributes(context: Context, set: AttributeSet?, attrs: IntArray): TaskDispatcher {
            return TaskDispatcher(context, context.obtainStyledAttributes(set, attrs))
        }

        /**
         * Same as obtainAttributes but also applies defStyleAttr, with no default style resource.
         */
        @JvmStatic
        fun obtainAttributesWithStyle(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TaskDispatcher {
            return TaskDispatcher(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * A directory at the target path is deleted first because renaming over it would fail.
         * Delete and rename failures are only logged, so callers cannot tell whether the swap
         * happened.
         */
        @JvmStatic
        fun replaceFile(source: File, target: File) {
            if (target.isDirectory && !target.delete()) {
                Log.e("AtomicFile", "Failed to delete file which is a directory $target")
            }
            if (!source.renameTo(target)) {
                Log.e("AtomicFile", "Failed to rename $source to $target")
            }
        }
    }

    /**
     * These accessors need a kind 13 instance. They write into the drawer's drawParams object, so
     * every holder of that drawer sees the change.
     */
    fun setPrimaryConfig(canvas: DrawCanvas) {
        (tertiary as CanvasDrawer).drawParams.canvas = canvas
    }

    fun setSecondaryConfig(density: ScreenDensity) {
        (tertiary as CanvasDrawer).drawParams.density = density
    }

    fun setTertiaryConfig(direction: LayoutDirectionMode) {
        (tertiary as CanvasDrawer).drawParams.layoutDirection = direction
    }

    /**
     * Writes drawParams.size, which getTimestamp reads back.
     */
    fun setTimestamp(size: Long) {
        (tertiary as CanvasDrawer).drawParams.size = size
    }

    @Throws(IOException::class)
    fun openForWrite(): FileOutputStream {
        val newFile = secondary as File
        val backupFile = tertiary as File
        if (backupFile.exists()) {
            replaceFile(backupFile, primary as File)
        }

        try {
            return FileOutputStream(newFile)
        } catch (e: FileNotFoundException) {
            // Opening can fail because parent directories are missing. They are created and the
            // open is retried once. If mkdirs reports no creation, an IOException is thrown
            // without a retry.
            if (!newFile.parentFile.mkdirs()) {
                throw IOException("Failed to create directory for $newFile")
            }
            try {
                return FileOutputStream(newFile)
            } catch (e2: FileNotFoundException) {
                throw IOException("Failed to create new file $newFile", e2)
            }
        }
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the pool from primary and passed to the transcoder
     * in secondary. GIF drawables go to the GifTranscoder in tertiary. Any other drawable yields
     * null.
     */
    override fun transcode(resource: ImageResource, options: DecodeOptions): ImageResource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            return (secondary as j).b(PooledBitmap.obtain(drawable.bitmap, primary as BitmapCache), options)
        }
        if (drawable is GifImageDrawable) {
            return (tertiary as GifTranscoder).transcode(resource, options)
        }
        return null
    }

    override fun install(plugin: Any, client: ApiClient) {
        // Expects an object produced by prepare. The plugin body runs against a fresh builder
        // before the hooks are read, because the body is what registers them. Each hook is then
        // attached to the client.
        val pluginInstance = plugin as PluginInstance
        val builder = PluginBuilder(pluginInstance.key, client, pluginInstance.config)
        pluginInstance.body.invoke(builder)
        pluginInstance.onClose = builder.onClose
        for (handler in builder.hooks as ArrayList<HookHandler>) {
            handler.hook.install(client, handler.handler)
        }
    }

    /**
     * Kind 0: builds a new config from the factory in primary and applies the caller's block to it
     * first. It then pairs the config with the key and with the plugin body from secondary, which
     * install runs later.
     */
    override fun prepare(block: Function1<Any?, Unit>): Any {
        val config = (primary as Function0<Any?>).invoke()
        block.invoke(config)
        return PluginInstance(tertiary as PluginKey, config, secondary as Function1<Any?, Unit>)
    }

    /**
     * Needs a kind 20 instance. The DealLaunchBlock is started in the scope from secondary without
     * waiting for it, so it runs alongside the extension logic below.
     */
    suspend fun prolongDeal(item: DealItem): Serializable {
        val tradeRepository = primary as TradeRepository
        (secondary as CoroutineScope).launch(block = DealLaunchBlock(this, item, null, 9))
        val settings = tradeRepository.getSettings() as Settings
        val extension = TimeUnit.HOURS.toMillis(settings.dealExtensionHours.toLong())
        // The close time grows by the configured hours. For example, closeTime 10,000,000 with 2
        // extension hours becomes 17,200,000. Only the id and new close time are sent in the
        // update.
        val startedItem = item.copy(closeTime = item.closeTime + extension)
        tradeRepository.updateDeal(DealUpdate(startedItem.id, null, null, startedItem.closeTime))
        return startedItem
    }

    /**
     * Needs a kind 15 instance. The default start balance depends on the domain's subtype, and any
     * domain that is neither primary nor secondary throws NoWhenBranchMatchedException.
     */
    suspend fun loadTournamentBalance(domain: Domain): Serializable? {
        val tournamentRepository = tertiary as LocalStoreRepository
        val tradeRepository = primary as TradeRepository
        val settings = tradeRepository.getSettings() as Settings
        val bonusAmount: Double
        if (domain is PrimaryDomain) {
            bonusAmount = settings.primaryStartBalance
        } else if (domain is SecondaryDomain) {
            bonusAmount = settings.secondaryStartBalance
        } else {
            throw NoWhenBranchMatchedException()
        }
        val userRepository = secondary as UserRepository
        val events = withContext(
                Dispatchers.IO,
                BalanceEventsQuery(userRepository, domain, 1, listOf(EventType.BALANCE_SET), null)
        )
        val extraSum = (events as List<BalanceRecord>).firstOrNull()?.amount
        // A positive amount on the first BALANCE_SET record overrides the default start balance. A
        // missing, zero or negative amount keeps the default, so 0.0 falls back to settings.
        val balances = if (extraSum != null && extraSum > 0.0) extraSum else bonusAmount

        val tournaments = tournamentRepository.getTournaments() as Iterable<Tournament>
        // Tournaments are matched by domain code, not by object identity. No match returns null
        // before joined ids are fetched.
        val tournament = tournaments.firstOrNull { it.domain.code == domain.code } ?: return null

        val joined = tournamentRepository.getJoinedTournamentIds(arrayOf(tournament.id))
        // The user counts as joined when the repository returns any id for this tournament.
        val b = !(joined as Collection<*>).isEmpty()
        return TournamentBalance(tournament.details, balances, b)
    }

    /**
     * Needs a kind 9 instance. The branch is chosen by the MoneyType ordinal, and any ordinal
     * other than 0 or 1 throws.
     */
    suspend fun addMoney(type: MoneyType, amount: Double, domain: Domain, reason: AccrualReason): Any {
        val userRepository = secondary as UserRepository
        when (type.ordinal) {
            0 -> {
                userRepository.addBalance(domain, amount, reason)
                userRepository.notifyBalance(BalanceEvent(domain, amount))
            }
            // The server accrual gets the amount truncated to Long (12.9 becomes 12), while the
            // local coin service is raised by the full double. The local increase runs only if the
            // API call returns without throwing.
            1 -> {
                ((primary as CoinsRepository).api as CoinsApi).accrue(amount.toLong(), "BONUS_ACCURAL", reason.id)
                (tertiary as CoinsService).increase(amount)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Returns the key built by the kind 0 constructor.
     */
    override fun getKey(): PluginKey {
        return tertiary as PluginKey
    }

    @Throws(RemoteException::class)
    suspend fun execute(): Any {
        when (kind) {
            22 -> {
                val analyticsRepository = secondary as LocalStoreRepository
                val adsRepository = primary as AdsRepository
                val adsPreferences = adsRepository.c as AdsPreferences
                // This flag limits the report to one send. It is set only after the report call
                // returns, so a failure earlier leaves it unset and the next execute tries again.
                if (adsPreferences.prefs.getBoolean("install_is_completed", false)) {
                    return Unit
                }
                // Any referrer failure becomes null, which is sent as "unknown".
                val referrer = runCatching { (adsRepository.e as InstallReferrerSource).getReferrer() }.getOrNull() as String?
                val advertisingResult = runCatching {
                    withContext(Dispatchers.IO, AdvertisingIdQuery(adsRepository, null)) as String
                }
                // A failed advertising id lookup is logged, and an empty advertising_id is sent in
                // its place.
                val error = advertisingResult.exceptionOrNull()
                if (error != null) {
                    (tertiary as Logger).error(error)
                }
                val advertisingId = advertisingResult.getOrNull()
                val instanceId: String? = DeviceInfo.instanceId()
                val adsConfig = (adsRepository.d as AdsConfigSource).load() as AdsConfig
                val country = androidx.core.widget.j.g(analyticsRepository.c as Context)
                // The country and advertising id are appended with "&", so they extend whatever
                // query string adsConfig.url already has.
                val url = adsConfig.url + "&app_country=" + country + "&advertising_id=" + (advertisingId ?: "")
                withContext(
                        Dispatchers.IO,
                        InstallReportTask(analyticsRepository, url, referrer ?: "unknown", instanceId ?: "unknown", null, 3)
                )
                val preferences = adsPreferences.prefs
                val editor = preferences.edit()
                editor.putBoolean("install_is_completed", true)
                editor.apply()
                return Unit
            }
            else -> {
                // Reads the reward on the IO dispatcher, then applies it in order: a balance event
                // for the primary domain, a coin increase, and finally the stored level and
                // experience.
                val experienceRepository = primary as AppDataCoordinator
                val reward = withContext(Dispatchers.IO, ExperienceRewardQuery(experienceRepository, null, 1)) as ExperienceReward
                (tertiary as UserRepository).notifyBalance(BalanceEvent(PrimaryDomain(), reward.balance))
                (secondary as CoinsService).increase(reward.coins)
                experienceRepository.R(reward.level, reward.experience)
                return Unit
            }
        }
    }

    /**
     * Syncs and closes the stream, then deletes the .new file. The target and .bak files are left
     * alone. A null stream does nothing.
     */
    fun failWrite(stream: FileOutputStream?) {
        val newFile = secondary as File
        if (stream != null) {
            try {
                stream.fd.sync()
            } catch (e: IOException) {
                Log.e("AtomicFile", "Failed to sync file output stream")
            }

            try {
                stream.close()
            } catch (e: IOException) {
                Log.e("AtomicFile", "Failed to close file output stream", e)
            }

            if (!newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete new file $newFile")
            }
        }
    }

    /**
     * The data is synced and the stream closed before the .new file is renamed over the target, so
     * the target is replaced only by fully written content. Sync and close errors are logged and
     * the rename still runs.
     */
    fun finishWrite(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        try {
            stream.fd.sync()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }

        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }

        replaceFile(secondary as File, primary as File)
    }

    /**
     * Reads back the canvas stored by setPrimaryConfig on the shared drawer.
     */
    fun getPrimaryConfig(): DrawCanvas {
        return (tertiary as CanvasDrawer).drawParams.canvas
    }

    /**
     * An attribute that references a resource is loaded through the compat colour loader. An
     * inline value (resource id 0) or a null result falls back to the TypedArray's own parsing.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList: ColorStateList? = ColorResources.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Same lookup order as getColorStateList: resource references go through the compat loader,
     * and everything else is resolved by the TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return ResourceLoader.getDrawable(primary as Context, resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Only attributes that reference a resource produce a drawable. Inline or missing values
     * return null. The shared resource manager is locked for the lookup.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = z_2.a()
                val context = primary as Context
                synchronized(manager) {
                    return manager.a.f(resourceId, context, true)
                }
            }
        }
        return null
    }

    /**
     * A missing font reference (id 0) or a restricted context returns null. The TypedValue scratch
     * object is created on first use and kept in tertiary for later calls.
     */
    fun getFont(index: Int, style: Int, callback: z0_2): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            val typedValue = (tertiary as TypedValue?) ?: TypedValue().also { tertiary = it }
            val context = primary as Context
            if (!context.isRestricted) return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false)
        }
        return null
    }

    /**
     * Needs a kind 18 instance. The reused Rect is set to the view's current bounds on every call,
     * and begin and end wrap the chart renderer's drawing so the clip is always closed.
     */
    override fun render(canvas: RenderCanvas, renderContext: RenderContext) {
        val rect = tertiary as Rect
        val view = primary as ChartLayout
        rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom())
        val clipCanvas = secondary as ClipCanvas
        clipCanvas.begin(canvas, rect, false)
        (view.renderer as ChartRenderer).render(clipCanvas, renderContext)
        clipCanvas.end()
    }

    /**
     * Returns drawParams.size from the drawer set up by the kind 13 constructor.
     */
    fun getTimestamp(): Long {
        return (tertiary as CanvasDrawer).drawParams.size
    }

    /**
     * Needs a kind 16 instance. Rewards are listed as amount, then count, then market items in the
     * order the loader returns them. Zero or negative amount and count are left out.
     */
    suspend fun loadRewards(id: String): Any {
        val tournamentRepository = primary as LocalStoreRepository
        val rewards = withContext(Dispatchers.IO, TournamentRewardsQuery(tournamentRepository, id, null, 4)) as TournamentRewards

        val list = ArrayList<Any>()
        val marketItemsIds = rewards.itemIds

        if (rewards.amount > 0) {
            list.add(AmountReward(rewards.amount))
        }
        if (rewards.count > 0) {
            list.add(CountReward(rewards.count))
        }

        // With no item ids the market lookup is skipped. Progress is still updated in both paths.
        if (marketItemsIds.isEmpty()) {
            (secondary as ExpService).update(rewards.progress)
            return list
        }

        val itemsHighLevelCategory = (tertiary as MarketItemsByIdsHelper).load(marketItemsIds) as List<MarketItem>

        for (marketItem in itemsHighLevelCategory) {
            list.add(ItemReward(marketItem))
        }

        (secondary as ExpService).update(rewards.progress)
        return list
    }

    // Polls once a second until the user turns premium
    suspend fun waitForPremium(): Any {
        // Needs a kind 29 instance. Each round waits 1000 ms, reloads auth, forces a user refresh,
        // reads one user snapshot and logs it.
        val purchaseRepository = primary as UserRepository
        delay(1000L)
        (secondary as AuthRepository).reload()
        purchaseRepository.refresh(true)
        val user = purchaseRepository.observeUser().first() as UserProfile
        (tertiary as Logger).debug("WaitPremiumCompliteUseCase", "user " + user.isPremium())
        purchaseRepository.setLoading(false)

        // A non-premium user triggers another round by recursion. Once premium is seen,
        // setLoading(true) runs in that call and again in each earlier call as the recursion
        // returns.
        if (!user.isPremium()) {
            waitForPremium()
        }
        purchaseRepository.setLoading(true)
        return Unit
    }

    override fun toString(): String {
        // Kind 14 formats as "CANDLESTICKS:<pair>:<frame>", for example pair "BTC" and frame "1h"
        // give "CANDLESTICKS:BTC:1h". The builder is sized to exactly that length. Other kinds use
        // the default toString.
        when (kind) {
            14 -> {
                return StringBuilder(
                        "CANDLESTICKS:".length + (secondary as String).length + 1 + (tertiary as String).length
                ).append("CANDLESTICKS:").append(secondary as String).append(":").append(tertiary as String).toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Needs a kind 7 instance. Any runnable left from the previous call runs synchronously first,
     * then the new one is stored and posted to the front of the handler's queue.
     */
    fun postEvent(event: q_2) {
        (tertiary as g1_2?)?.run()
        val runnable = g1_2(primary as d0_2, event)
        tertiary = runnable
        val handler = secondary as Handler
        handler.postAtFrontOfQueue(runnable)
    }

    /**
     * After this call the TypedArray must not be read, so it belongs after the last attribute
     * getter.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * primary must be a Context, secondary the SQL event store and tertiary the scheduler config.
     */
    fun schedule(uploadContext: UploadContext, attempt: Int, force: Boolean) {
        val config = tertiary as SchedulerConfig
        val context = primary as Context
        val name = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler

        // The job id is derived from the package, backend, priority and extras
        val crc32 = Adler32()
        val bytes1 = context.packageName.toByteArray(Charset.forName("UTF-8"))
        crc32.update(bytes1)
        val backendName = uploadContext.backendName
        val bytes2 = backendName.toByteArray(Charset.forName("UTF-8"))
        crc32.update(bytes2)

        val asByteBuffer = ByteBuffer.allocate(4)
        val priority = uploadContext.priority

        crc32.update(asByteBuffer.putInt(PriorityMapping.toValue(priority)).array())

        val extras = uploadContext.extras
        if (extras != null) {
            crc32.update(extras)
        }

        val jobId = crc32.value.toInt()

        // Unless forced, a pending job with this id and an attemptNumber at or above the new
        // attempt stops scheduling. For example, pending attempt 2 blocks attempt 1, while attempt
        // 3 goes ahead.
        if (!force) {
            for (job in jobScheduler.allPendingJobs) {
                val attemptNumber = job.extras.getInt("attemptNumber")
                if (job.id == jobId) {
                    if (attemptNumber >= attempt) {
                        Logging.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext)
                        return
                    }
                    break
                }
            }
        }

        val store = secondary as SqlEventStore
        // Reads the backend's next allowed request time for this priority. If no row exists,
        // timestamp stays 0.
        val rawQuery = store.getDatabase().rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf<String>(backendName, PriorityMapping.toValue(priority).toString()))

        var timestamp: Long = 0
        try {
            if (rawQuery.moveToNext()) {
                timestamp = rawQuery.getLong(0)
            }
        } finally {
            rawQuery.close()
        }

        val jobInfoBuilder = JobInfo.Builder(jobId, name)

        // The minimum latency comes from the config's delay for this priority, backend timestamp
        // and attempt.
        jobInfoBuilder.setMinimumLatency(config.getScheduleDelay(priority, timestamp, attempt))

        val jobInfoSchedulerConfiguration = config.configs[priority] as ConfigValue
        val jobInfoSchedulingRequirements = jobInfoSchedulerConfiguration.flags
        // 2 and 1 are JobInfo.NETWORK_TYPE_UNMETERED and NETWORK_TYPE_ANY, so every job needs some
        // network.
        if (jobInfoSchedulingRequirements.contains(SchedulingFlag.NETWORK_UNMETERED)) {
            jobInfoBuilder.setRequiredNetworkType(2)
        } else {
            jobInfoBuilder.setRequiredNetworkType(1)
        }

        if (jobInfoSchedulingRequirements.contains(SchedulingFlag.DEVICE_CHARGING)) {
            jobInfoBuilder.setRequiresCharging(true)
        }

        if (jobInfoSchedulingRequirements.contains(SchedulingFlag.DEVICE_IDLE)) {
            jobInfoBuilder.setRequiresDeviceIdle(true)
        }

        // The extras rebuild the upload context when the job runs. Raw extras are stored as
        // default-flag Base64 because the bundle holds strings.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attempt)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapping.toValue(priority))

        if (extras != null) {
            val encodeToString = Base64.encodeToString(extras, 0)
            bundle.putString("extras", encodeToString)
        }

        jobInfoBuilder.setExtras(bundle)

        // The delay is computed again here only so it can be logged.
        val schedule = config.getScheduleDelay(priority, timestamp, attempt)

        val format = "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d"
        val tag = Logging.getTag("JobInfoScheduler")
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(format, uploadContext, jobId, schedule, timestamp, attempt))
        }

        // Scheduling with an id that is already pending replaces that job.
        jobScheduler.schedule(jobInfoBuilder.build())
    }

    override fun get(): Any {
        // Both providers are queried on every call, so each get returns a newly built object.
        val manager = (primary as InstanceProvider).get()
        val updateInfo = (secondary as InstanceProvider).get() as com.google.android.play.core.appupdate.c_2
        val context = ((tertiary as f_2).c_4 as com.google.android.play.core.appupdate.f_2).c
        return com.google.android.play.core.appupdate.e_2(manager as com.google.android.play.core.appupdate.j, context)
    }

    /**
     * Kind 14: the place is stored but toString reads only pair and frame.
     */
    constructor(place: Place, pair: String, frame: String) {
        kind = 14
        primary = place
        secondary = pair
        tertiary = frame
    }

    /**
     * Kind 24.
     */
    constructor(chronosService: ChronosService, remoteConfigRepository: RemoteConfigRepository, adsRepository: AdsRepository) {
        kind = 24
        primary = chronosService
        secondary = remoteConfigRepository
        tertiary = adsRepository
    }

    /**
     * Kind 2.
     */
    constructor(
            observeAppEventsUseCase: ActionUseCase,
            getSettingsUseCase: GetSettingsUseCase,
            getTutorialStatusUseCase: GetTutorialStatusUseCase
    ) {
        kind = 2
        primary = observeAppEventsUseCase
        secondary = getSettingsUseCase
        tertiary = getTutorialStatusUseCase
    }

    /**
     * Kind 22, used by execute for the install report.
     */
    constructor(
            adsRepository: AdsRepository,
            analyticsRepository: LocalStoreRepository,
            authRepository: AuthRepository,
            logger: Logger,
            buildConfigProvider: BuildConfigProvider
    ) {
        kind = 22
        primary = adsRepository
        secondary = analyticsRepository
        tertiary = logger
    }

    /**
     * Kind 28, whose slots match the experience-reward branch of execute.
     */
    constructor(experienceRepository: AppDataCoordinator, coinsService: CoinsService, userRepository: UserRepository) {
        kind = 28
        primary = experienceRepository
        secondary = coinsService
        tertiary = userRepository
    }

    /**
     * Kind 21.
     */
    constructor(
            completeTutorialUseCase: CompleteTutorialUseCase,
            sendTutorialExpRewardUseCase: SendTutorialExpRewardUseCase,
            errorHandler: ErrorHandler
    ) {
        kind = 21
        primary = completeTutorialUseCase
        secondary = sendTutorialExpRewardUseCase
        tertiary = errorHandler
    }

    /**
     * Kind 15, used by loadTournamentBalance.
     */
    constructor(tradeRepository: TradeRepository, userRepository: UserRepository, tournamentRepository: LocalStoreRepository) {
        kind = 15
        primary = tradeRepository
        secondary = userRepository
        tertiary = tournamentRepository
    }

    /**
     * Kind 29, used by waitForPremium.
     */
    constructor(
            userRepository: UserRepository,
            authRepository: AuthRepository,
            tradeRepository: TradeRepository,
            logger: Logger
    ) {
        kind = 29
        primary = userRepository
        secondary = authRepository
        tertiary = logger
    }

    /**
     * Kind 16, used by loadRewards.
     */
    constructor(tournamentRepository: LocalStoreRepository, expService: ExpService, marketItemsByIdsHelper: MarketItemsByIdsHelper) {
        kind = 16
        primary = tournamentRepository
        secondary = expService
        tertiary = marketItemsByIdsHelper
    }

    /**
     * Kind 9, used by addMoney.
     */
    constructor(coinsRepository: CoinsRepository, userRepository: UserRepository, coinsService: CoinsService) {
        kind = 9
        primary = coinsRepository
        secondary = userRepository
        tertiary = coinsService
    }

    /**
     * Kind 23.
     */
    constructor(
            coroutineScope: CoroutineScope,
            adsRepository: AdsRepository,
            dailyChallengesRepository: DailyChallengesRepository
    ) {
        kind = 23
        primary = coroutineScope
        secondary = adsRepository
        tertiary = dailyChallengesRepository
    }

    /**
     * Kind 20, used by prolongDeal.
     */
    constructor(tradeRepository: TradeRepository, coroutineScope: CoroutineScope, logger: Logger) {
        kind = 20
        primary = tradeRepository
        secondary = coroutineScope
        tertiary = logger
    }

    constructor(
            ignoreTestersTelegramUseCase: ActionUseCase,
            updateLastOpenedTestersTelegramUseCase: ActionUseCase,
            getUserUseCase: GetUserUseCase
    ) {
        // Kind 17.
        kind = 17
        primary = ignoreTestersTelegramUseCase
        secondary = updateLastOpenedTestersTelegramUseCase
        tertiary = getUserUseCase
    }

    /**
     * Kind 1, whose slots match refreshEntries.
     */
    constructor(
            promoRepository: AppDataCoordinator,
            remoteConfigRepository: RemoteConfigRepository,
            userRepository: UserRepository,
            buildConfigProvider: BuildConfigProvider
    ) {
        kind = 1
        primary = promoRepository
        secondary = remoteConfigRepository
        tertiary = userRepository
    }

    /**
     * Kind 7. The Handler binds to the looper of the thread running this constructor, so that
     * thread needs a looper. tertiary starts null until postEvent fills it.
     */
    constructor(provider: e0_2) {
        kind = 7
        primary = d0_2(provider)
        secondary = Handler()
    }

    /**
     * Kind 12.
     */
    constructor(argumentRange: IntRange, unbox: Array<Method>, boxMethod: Method?) {
        kind = 12
        primary = argumentRange
        secondary = unbox
        tertiary = boxMethod
    }

    /**
     * Kind 26: three separate weak-key maps, so entries disappear once their keys are no longer
     * strongly reachable.
     */
    constructor() {
        kind = 26
        primary = WeakHashMap<Any, Any>()
        secondary = WeakHashMap<Any, Any>()
        tertiary = WeakHashMap<Any, Any>()
    }

    /**
     * Kind 3.
     */
    constructor(executor: TaskExecutor) {
        kind = 3
        primary = Any()
        tertiary = executor
        secondary = LinkedList<Any>()
    }

    /**
     * Kind 0. If building the generic type through reflection throws, the key still gets created
     * with a null type in its token.
     */
    constructor(name: String, createConfiguration: Function0<Any?>, body: Function1<Any?, Unit>) {
        kind = 0
        primary = createConfiguration
        secondary = body
        val kotlinClass = Reflection.getOrCreateKotlinClass(PluginInstance::class.java)
        var type: KType? = null
        try {
            val parameter = Reflection.typeParameter(
                    Reflection.getOrCreateKotlinClass(TaskDispatcher::class.java),
                    "PluginConfigT",
                    KVariance.INVARIANT,
                    false
            )
            Reflection.setUpperBounds(parameter, Reflection.typeOf(Any::class.java))
            type = Reflection.typeOf(PluginInstance::class.java, KTypeProjection.invariant(Reflection.typeOf(parameter)))
        } catch (e: Throwable) {
            // the key is still created without full type information
        }
        tertiary = PluginKey(name, TypeToken(kotlinClass, type))
    }

    /**
     * Kind 27. The work files sit beside the target, so "data.json" uses "data.json.new" and
     * "data.json.bak".
     */
    constructor(file: File) {
        kind = 27
        primary = file
        secondary = File(file.path + ".new")
        tertiary = File(file.path + ".bak")
    }

    /**
     * Kind 25.
     */
    constructor(classifierDescriptor: ClassifierInfo, arguments: List<*>, outer: TaskDispatcher?) {
        kind = 25
        primary = classifierDescriptor
        secondary = arguments
        tertiary = outer
    }

    /**
     * Kind 13. tertiary holds the drawer that every draw-parameter accessor reads and writes.
     */
    constructor(drawer: CanvasDrawer) {
        kind = 13
        tertiary = drawer
        primary = f_2(this, 4)
    }

    /**
     * Kind 5. tertiary stays null until getFont caches a TypedValue there.
     */
    constructor(context: Context, typedArray: TypedArray) {
        kind = 5
        primary = context
        secondary = typedArray
    }

    /**
     * Kind 4.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 4
        tertiary = t0_2()
        primary = context
        secondary = locationManager
    }

    /**
     * Kind 18. The Rect and ClipCanvas are created once and reused by every render call.
     */
    constructor(view: ChartLayout) {
        kind = 18
        secondary = ClipCanvas()
        tertiary = Rect()
        primary = view
    }
}
