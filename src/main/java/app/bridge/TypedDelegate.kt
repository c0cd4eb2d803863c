/*
 * Adapts a single wrapped object, held in `delegate`, to many callback, factory, serializer and
 * loader interfaces. Each constructor stores the object and sets `kind`. Each interface method
 * then casts `delegate` to the one type it needs and forwards the call. A method therefore only
 * works on an instance built with a matching delegate; any other delegate makes the cast throw. A
 * few methods (`create`, `onItemClicked`, `toString`) also branch on `kind`.
 */
package app.bridge

import ads.AdsCampaignRepository
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.widget.y3_2
import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer
import app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved.DailyBonusesRecievedDialog
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import app.selvovo.com.presentation.dordevo.map.view.GMView
import arrays.ArrayPool
import bounds.IndexChecks
import callbacks.BonusCallback
import callbacks.DelegateCallback
import callbacks.SettingCallback
import chartitems.ChartMenuItem
import chartview.SeriesHost
import checks.StateChecks
import classdata.ClassDataEntry
import classdata.ClassDataSource
import app.ui.dailybonus.FlagState
import decoding.DecodeTaskParts
import descriptors.PackageFragmentSource
import descriptors.ResolvedClass
import deserialized.DeserializedFragment
import encoding.DataEncoder
import imagedecode.Options
import errors.Failures
import executors.JobExecutor
import io.grpc.internal.LocalStoreRepository
import io.grpc.internal.s0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javareflect.ReflectedJavaClass
import jobs.JobCallback
import jobs.PooledJob
import jobs.ReBoughtEvents
import lazyjava.JavaFragmentProvider
import loaders.BoundedCache
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.OpenerLoader
import loaders.StreamOpener
import longs.MutablePrimitiveLongList
import longs.PrimitiveLongList
import lookup.LookupOrigin
import app.purchase.flow.PlayGrpcClient
import mapping.RewardMappers
import naming.ClassIdentifier
import nodes.DepthComparator
import nodes.NodeSet
import nodes.TreeNode
import app.observable.CollectionChangeArgs
import app.observable.CollectionObserver
import app.observable.ObservableList
import okio.BufferedSink
import okio.BufferedSource
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import pooling.InstanceFactory
import providers.FragmentLookup
import app.velvovia.VelvoViaReward
import series.ChartSeries
import tradesettings.SettingsController
import webview.BoundaryCasts
import webview.WebViewFactorySource
import widget.UpdateWidgetNotificationParamsUseCase

/**
 * Multi-purpose delegate: [kind] selects which behaviour applies and
 * [delegate] holds the wrapped object for that behaviour.
 */
class TypedDelegate :
    BonusCallback, SettingCallback, CollectionObserver, WebViewFactorySource,
    DelegateCallback, InstanceFactory, OkioSerializer<Any?>, LoaderFactory,
    DataEncoder, ClassDataSource
{
    // Fixed at construction and never changed afterwards; only `create`, `onItemClicked` and
    // `toString` read it to pick a branch.
    val kind: Int
    // The wrapped object that every forwarding method casts; because it is a public var, it can be
    // replaced after construction, and it stays null if only the first constructor ran.
    var delegate: Any? = null

    // Leaves `delegate` null, so a caller must assign it before calling any forwarding method.
    constructor(kind: Int, noDelegate: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    // Kind 5 wraps a preconfigured anti-aliased black stroke paint, 2 pixels wide with text size
    // 20.
    constructor(parent: GMView) {
        kind = 5
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2.0f
        paint.textSize = 20.0f
        delegate = paint
    }

    constructor(adsCampaignRepository: AdsCampaignRepository) {
        kind = 1
        delegate = adsCampaignRepository
    }

    constructor(updateWidgetNotificationParamsUseCase: UpdateWidgetNotificationParamsUseCase) {
        kind = 3
        delegate = updateWidgetNotificationParamsUseCase
    }

    constructor(velvoViaClient: PlayGrpcClient) {
        kind = 0
        delegate = velvoViaClient
    }

    constructor(packageFragmentProvider: PackageFragmentSource) {
        kind = 29
        delegate = packageFragmentProvider
    }

    constructor(packageFragmentProvider: JavaFragmentProvider) {
        kind = 4
        delegate = packageFragmentProvider
    }

    constructor(context: Context) {
        kind = 14
        delegate = com.google.android.play.core.appupdate.f_2(4, context, false)
    }

    // Kind 25 gets a `StreamOpener`, which `createLoader` needs, and kind 26 gets a `BoundedCache`
    // of 500. Any other value gets a `NodeSet` ordered by `DepthComparator.DEFAULT`, which is what
    // `addNode`, `removeNode` and the kind-17 `toString` expect.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> delegate = StreamOpener(7)
            26 -> delegate = BoundedCache(500L)
            else -> delegate = NodeSet(DepthComparator.DEFAULT)
        }
    }

    // Kind 23 turns this into an okio serializer that forwards to a stream-based `Serializer`.
    constructor(delegate: Serializer<*>) {
        kind = 23
        this.delegate = delegate
    }

    // Builds a growable long list holding a copy of the given values (empty with capacity 16 for null).
    constructor(elements: LongArray?) {
        kind = 12
        val list: PrimitiveLongList
        if (elements != null) {
            val copy = elements.copyOf()
            list = MutablePrimitiveLongList(copy.size)
            val index = list.size
            // Rejects an insertion index outside 0..size; here the index is the current size, so
            // both checks pass for a new list.
            if (index < 0) {
                IndexChecks.throwIndexOutOfBounds("")
            }
            val currentSize = list.size
            if (index > currentSize) {
                IndexChecks.throwIndexOutOfBounds("")
            }
            if (copy.isNotEmpty()) {
                val required = currentSize + copy.size
                val current = list.content
                // Grows by at least half the current capacity. For example, with capacity 4 and 5
                // elements required, it grows to max(5, 6) = 6; with 7 required, it grows to 7.
                if (current.size < required) {
                    list.content = current.copyOf(maxOf(required, current.size * 3 / 2))
                }
                val content = list.content
                val size = list.size
                // Moves the existing tail right to make room when inserting before the end; when
                // appending, as here, the index equals the size and nothing moves.
                if (index != size) {
                    content.copyInto(content, copy.size + index, index, size)
                }
                copy.copyInto(content, index, 0, copy.size)
                // The size is raised only after the values are in place, so the list never reports
                // slots that have not been filled.
                list.size += copy.size
            }
        } else {
            list = MutablePrimitiveLongList(16)
        }
        delegate = list
    }

    // Asks the fragment source for all fragments of the class's package and checks only the
    // deserialized ones, returning the first non-null class entry they give. It returns null when
    // no fragment knows the class.
    override fun findClass(classId: ClassIdentifier): ClassDataEntry? {
        val reg = delegate as PackageFragmentSource
        val raw = classId.packageFqName
        for (pkg in FragmentLookup.collectFragments(reg, raw)) {
            if (pkg !is DeserializedFragment) continue
            pkg.dataSource.findClass(classId)?.let { return it }
        }
        return null
    }

    // Resolves nested classes recursively: it first resolves the declaring class, then looks up
    // this class's simple name in that class's inner scope, so a miss at any outer level yields
    // null. A top-level class is looked up only in the first package fragment for its parent name;
    // if there is no fragment, the result is null.
    fun resolveClassDescriptor(javaClass: ReflectedJavaClass): ResolvedClass? {
        val clsId = javaClass.fqName
        val outer = javaClass.klass.declaringClass?.let { ReflectedJavaClass(it) }
        return if (outer != null) {
            resolveClassDescriptor(outer)?.innerScope
                ?.findClassifier(javaClass.name, LookupOrigin.FROM_JAVA_LOADER) as? ResolvedClass
        } else {
            val reg = delegate as JavaFragmentProvider
            reg.getPackageFragments(clsId.parent()).firstOrNull()?.let { pkg ->
                pkg.memberScope.classScope.resolveClass(javaClass.name, javaClass)
            }
        }
    }

    // Adapts okio's sink and source to the plain Java streams that the wrapped `Serializer` works
    // with; the default value is taken from the wrapped serializer as well.
    override suspend fun writeTo(t: Any?, output: BufferedSink) {
        (delegate as Serializer<Any?>).writeTo(t, output.outputStream())
    }

    override suspend fun readFrom(input2: BufferedSource): Any? =
        (delegate as Serializer<Any?>).readFrom(input2.inputStream())

    override val defaultValue: Any?
        get() = (delegate as Serializer<Any?>).defaultValue

    // Each WebView factory accessor takes the raw object from the wrapped boundary factory and
    // converts it through `BoundaryCasts.castTo` into the requested boundary interface.
    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface =
        BoundaryCasts.castTo(WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webview))
            as WebViewProviderBoundaryInterface

    override fun getProfileStore(): ProfileStoreBoundaryInterface =
        BoundaryCasts.castTo(ProfileStoreBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).profileStore)
            as ProfileStoreBoundaryInterface

    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryCasts.castTo(StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics)
            as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        BoundaryCasts.castTo(WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter)
            as WebkitToCompatConverterBoundaryInterface

    // Returned as is, since a string array needs no boundary conversion.
    override fun supportedFeatures(): Array<String> =
        (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    suspend fun loadChestRewards(enabled: Boolean, selectedRewards: List<*>): VelvoViaReward {
        val meta = (delegate as PlayGrpcClient).play(enabled)
        val key = meta.key
        // A numeric string that cannot be parsed counts as zero; for example, "12.5" gives 12.5
        // and "abc" gives 0.0.
        val money = meta.reward.money.toDoubleOrNull() ?: 0.0
        val coins = meta.reward.coins.toDoubleOrNull() ?: 0.0
        val experience = meta.reward.experience.toDoubleOrNull() ?: 0.0
        val chestRewards = meta.reward.chestRewards
        // The chest rewards from the response are mapped together with the caller's selected
        // rewards.
        val rewards = RewardMappers.toChestRewards(chestRewards, selectedRewards)
        return VelvoViaReward(
            key,
            money,
            coins,
            experience, rewards
        )
    }

    // Only attached nodes may enter the depth-ordered set; the state check runs before the set is
    // touched.
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (delegate as NodeSet).add(node)
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as NodeSet).remove(node)
    }

    // For kind 9 the click is ignored; every other kind forwards it to the chart fragment's view
    // model.
    fun onItemClicked(chart: ChartMenuItem) {
        if (kind != 9) {
            (delegate as ProChartFragment).viewModel.handleItemClick()
        }
    }

    // The change is forwarded to the listener only while the controller's config is enabled;
    // otherwise it is dropped.
    override fun onSettingChanged(sell: Boolean) {
        val controller = delegate as SettingsController
        if (controller.config.enabled) controller.listener.onSettingChanged(sell)
    }

    override fun onChanged(list: ObservableList<*>, result: CollectionChangeArgs) {
        val adapter = delegate as SeriesHost
        val removed = result.removed
        // Removed series are detached and released before new ones are attached, so a series that
        // appears in both lists ends up attached.
        for (i in removed.indices) {
            val removedItem = removed[i] as ChartSeries
            removedItem.detachFrom(adapter.view)
            removedItem.release()
        }
        val inserted = result.added
        for (i in inserted.indices) {
            val item = inserted[i] as ChartSeries
            // A series is bound to the render context before it is attached to the view.
            item.bind(adapter.renderContext)
            item.attachTo(adapter.view)
        }
        // One layout request and one redraw per change batch, however many series changed.
        adapter.view.requestLayout()
        adapter.view.invalidate()
    }

    override fun onBonusToggled(enabled: Boolean) {
        (delegate as DailyBonusesRecievedDialog).viewModel.handleEvent(FlagState(enabled))
    }

    // Copies the input stream into the file in 64 KiB chunks, using a buffer borrowed from the
    // pool. It returns true on success and false on any `IOException`, which is logged only when
    // debug logging is enabled for the tag. The input stream is not closed here.
    override fun encode(
        data: Any?,
        file: File,
        options: Options,
    ): Boolean {
        val source = data as InputStream
        var or: OutputStream? = null
        val arrayPool = delegate as ArrayPool
        val buffer = arrayPool.get(ByteArray::class.java, 65536) as ByteArray
        return try {
            or = FileOutputStream(file)
            var n: Int
            while ((source.read(buffer).also { n = it }) != -1) {
                or.write(buffer, 0, n)
            }
            // Closing inside the try means a failed flush on close is reported as false rather
            // than thrown.
            or.close()
            true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            false
        } finally {
            // Closes the stream again in case an exception skipped the close above; a second close
            // on a `FileOutputStream` has no effect, and close errors here are ignored.
            or?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    /*no-op*/
                }
            }
            // The buffer goes back to the pool on every path, success or failure.
            arrayPool.put(buffer)
        }
    }

    override fun createLoader(factory: MultiLoaderFactory): Loader {
        // Needs the `StreamOpener` stored by the kind-25 constructor; the factory argument is not
        // read.
        return OpenerLoader(delegate as StreamOpener, 1)
    }

    override fun create(): Any {
        // Kind 6 builds `ReBoughtEvents` from the decode task parts. Every other kind casts
        // `delegate` to `y3_2` and passes its fields `a` to `g`, in that order, to `PooledJob`.
        return when (kind) {
            6 -> (delegate as DecodeTaskParts).run { ReBoughtEvents(diskCacheSource as s0_2, pool as LocalStoreRepository) }
            else -> (delegate as y3_2).run {
                PooledJob(a as JobExecutor, b as JobExecutor, c as JobExecutor, d as JobExecutor, e as JobCallback, f as JobCallback, g as LocalStoreRepository)
            }
        }
    }

    override fun toString(): String =
        if (kind == 17) (delegate as NodeSet).toString() else super.toString()

    companion object {
        @JvmStatic
        fun requireEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw Failures.fromIterator(iterator)
            }
        }
    }
}
