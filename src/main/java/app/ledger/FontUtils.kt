/*
 * Collects unrelated helpers: numeric bucket sizing, gRPC method descriptors built lazily, a
 * checked child lookup on ViewGroup, a feature-registry check, charset encoding to byte arrays,
 * helpers that copy a stream or raw resource into a uniquely named cache file or memory-map a
 * content Uri, and a composable lazy grid screen. Both descriptor getters use double-checked
 * locking on one shared lock, so each descriptor is built at most once. The file helpers are meant
 * to chain: getTempFile creates an empty file, copyRawResourceToFile or copyStreamToFile fills it,
 * and closeQuietly releases streams without raising IOException.
 */
package app.ledger

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.util.Collections
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.protobuf.lite.ProtoLiteUtils
import app.ledger.SearchFilterRequest
import app.ledger.SecondaryListRequest
import app.ledger.DealList
import app.ledger.ItemListPage
import webfeatures.MultiplexRegistry
import animation.DecaySpec
import animationcore.SplineDecay
import foundation.ColumnSizeCalculator
import foundation.DecayFlingBehavior
import layout.Arrangements
import layout.FixedPadding
import layout.HorizontalArrangement
import layout.VerticalArrangement
import lazygrid.GridCells
import lazygrid.GridScope
import lazygrid.GridSlotCache
import lazygrid.GridState
import overscroll.EdgeOverscrollEffect
import overscroll.OverscrollEffect
import overscroll.OverscrollLocals
import platform.PlatformLocals
import saveable.rememberSaveable
import ui.Modifier

/**
 * Upper bounds are inclusive and checked in ascending order, so 1000.0 gives 100 and 3000.0 gives
 * 200. Zero and negative values fall into the first branch, while NaN fails every comparison and
 * gets 100000.
 */
fun bucketSizeFor(value: Double): Int = when {
    value <= 1000.0    -> 100
    value <= 5000.0    -> 200
    value <= 10000.0   -> 500
    value <= 100000.0  -> 1000
    value <= 500000.0  -> 20000
    value <= 1000000.0 -> 50000
    else               -> 100000
}

/**
 * Volatile so the unlocked read in getRatingMethod sees only a fully built descriptor.
 */
@JvmField @Volatile var ratingMethod: MethodDescriptor? = null
/**
 * Service name that both descriptors join with their own method name.
 */
private const val PositionStats = "tr_trading.protocol.trading.Statistics"

// Guards the lazy creation of the method descriptors.
private val methodLock = Any()

/**
 * The first check skips locking once the descriptor exists. The second check inside the lock stops
 * two racing threads from each building and storing one.
 */
fun getRatingMethod(): MethodDescriptor {
    val m = ratingMethod
    if (m != null) return m
    synchronized(methodLock) {
        return ratingMethod ?: MethodDescriptor.newBuilder()
            .setType(MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(PositionStats, "Rating"))
            .setIdempotent(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(SecondaryListRequest.getDefaultInstanceAlt()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemListPage.getDefaultInstanceAlt()))
            .build()
            .also { ratingMethod = it }
    }
}

@JvmField @Volatile var positionMethod: MethodDescriptor? = null

/**
 * Same double-checked pattern as getRatingMethod, sharing methodLock, but with the search-filter
 * request and deal-list response types.
 */
fun getPositionMethod(): MethodDescriptor {
    val m = positionMethod
    if (m != null) return m
    synchronized(methodLock) {
        return positionMethod ?: MethodDescriptor.newBuilder()
            .setType(MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(PositionStats, "Position"))
            .setIdempotent(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(SearchFilterRequest.getDefaultInstanceCopy()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(DealList.emptyInstance()))
            .build()
            .also { positionMethod = it }
    }
}

/**
 * getChildAt gives null for an index outside the children, so an out-of-range index throws here
 * with the current child count instead of returning null.
 */
fun ViewGroup.getChildOrThrow(index: Int): View {
    return getChildAt(index) ?: throw IndexOutOfBoundsException("Index: " + index + ", Size: " + childCount)
}

fun isFeatureEnabled(featureName: String): Boolean {
    // All registered features with a matching name are gathered into a set, so duplicate
    // registrations are still checked below.
    val enabled = Collections.unmodifiableSet(MultiplexRegistry.features).asSequence()
        .map { it as MultiplexRegistry }
        .filter { it.name == featureName }.toSet()
    //        Функция работает с регистрацией в MultiplexRegistry. Этот класс собирает все фичи.
    //        Там если фичи, которую ты проверяешь, нет — падает.

    if (enabled.isEmpty()) {
        throw RuntimeException("Unknown feature $featureName")
    }

    // A feature counts as on if any match is either available or enabled.
    return enabled.any { it.isAvailable || it.isEnabled }
}

fun Charset.getCharsetName(): String = this.name()

/**
 * For a String, the given range is sliced and encoded with the encoder's charset, and the whole
 * string is encoded directly when the range covers it. Any other CharSequence goes through the
 * encoder itself.
 */
fun CharsetEncoder.encodeToByteArray(input: CharSequence, start: Int, end: Int): ByteArray {
    if (input is String) {
        return if (start != 0 || end != input.length) {
            input.substring(start, end).toByteArray(this.charset())
        } else {
            input.toByteArray(this.charset())
        }
    }
    val buffer: ByteBuffer =
        this.encode(CharBuffer.wrap(input, start, end))
    // The backing array is returned as-is only when it starts at offset 0 and holds exactly the
    // encoded bytes. If it has 8 bytes but only 5 were written, a 5-byte copy is returned instead.
    return if (buffer.hasArray() && buffer.arrayOffset() == 0) {
        val array = buffer.array()
        if (array.size == buffer.remaining()) {
            array
        } else {
            ByteArray(buffer.remaining()).also { buffer.get(it) }
        }
    } else {
        ByteArray(buffer.remaining()).also { buffer.get(it) }
    }
}

/**
 * Only IOException is swallowed; any other exception from close still propagates.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}

private const val TAG = "TypefaceCompatUtil"

fun getTempFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    // Adding process and thread ids keeps names from clashing between threads or processes that
    // create files at the same time.
    val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
    for (i in 0 until 100) {
        val file = File(cacheDir, prefix + i)
        try {
            // createNewFile succeeds only when no file with that name exists. After 100 taken or
            // failing names, the function gives up and returns null.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }
    return null
}

fun mapFileUri(context: Context, uri: Uri): MappedByteBuffer? {
    return try {
        // Returns null if the resolver yields no descriptor or opening fails with IOException. The
        // mapping stays valid after the channel and descriptor are closed by use.
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptorUse ->
            FileInputStream(parcelFileDescriptorUse.fileDescriptor).use { fileInputStreamUse ->
                val channel = fileInputStreamUse.channel
                channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
            }
        }
    } catch (e: IOException) {
        null
    }
}

fun copyRawResourceToFile(file: File, resources: Resources, id: Int): Boolean {
    var inputStream: InputStream? = null
    try {
        inputStream = resources.openRawResource(id)
        // The temp file is filled by copyStreamToFile, and the resource stream is always closed
        // afterwards, even if copying throws.
        return copyStreamToFile(inputStream, file)
    } finally {
        closeQuietly(inputStream)
    }
}

fun copyStreamToFile(inputStream: InputStream, file: File): Boolean {

    // Disk writes are permitted for this thread while copying; the previous policy is saved and
    // restored in finally.
    val policy = StrictMode.allowThreadDiskWrites()
    var outputStream: FileOutputStream? = null

    try {
        // false means truncate, so any earlier contents of the file are replaced. The input stream
        // is not closed here and stays with the caller.
        outputStream = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        return true

    } catch (e: IOException) {
        Log.e(TAG, "Error copying resource contents to temp file: " + e.message)
        return false

    } finally {
        closeQuietly(outputStream)
        StrictMode.setThreadPolicy(policy)
    }
}

@Composable
fun PositionScreen(
    columns: GridCells,
    modifier: Modifier,
    state: GridState = rememberSaveable(saver = GridState.Saver) { GridState(0, 0) },
    contentPadding: FixedPadding = FixedPadding(0f, 0f, 0f, 0f),
    verticalArrangement: VerticalArrangement = Arrangements.defaultVertical,
    horizontalArrangement: HorizontalArrangement = Arrangements.defaultHorizontal,
    flingBehavior: DecayFlingBehavior = run {
        // The decay spec is rebuilt only when the density value changes, and the fling behavior
        // only when the decay changes.
        val density = PlatformLocals.LocalDensity.current
        val decay = remember(density.density) { DecaySpec(SplineDecay(density)) }
        remember(decay) { DecayFlingBehavior(decay) }
    },
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = OverscrollLocals.LocalOverscrollFactory.current?.let { factory ->
        remember(factory) {
            // Stays null when no overscroll factory is provided, which leaves the grid without an
            // overscroll effect.
            EdgeOverscrollEffect(factory.context, factory.density, factory.glowColor, factory.drawPadding)
        }
    },
    content: GridScope.() -> Unit
) {
    // Column sizes are only recomputed when the column spec or horizontal arrangement changes.
    val slots = remember(columns, horizontalArrangement) { GridSlotCache(ColumnSizeCalculator(columns, horizontalArrangement)) }

    // Arguments are passed by position, so their order must match LazyGridLayout's parameter
    // order.
    LazyGridLayout(
        modifier,
        state,
        slots,
        contentPadding,
        flingBehavior,
        userScrollEnabled,
        overscrollEffect,
        verticalArrangement,
        horizontalArrangement,
        content
    )
}
