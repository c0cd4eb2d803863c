/*
 * Collects app-wide helpers: header and content-type accessors, a typed Bundle builder, a Glide
 * Registry assembly, lazily built gRPC method descriptors, a styled-attribute lookup and a
 * bitmask-driven ModelWrapper factory. The helpers do not call each other. The only shared mutable
 * state is one lock object and the two volatile descriptor fields, which getAllMethod and
 * getBuyMethod fill on their first call and return on later calls. In buildGlideRegistry, the
 * order of the append calls decides which decoder or loader Glide tries first for a given pair of
 * types.
 */
package app.auction.proto

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.appcompat.app.SkuDetailsHolder
import com.bumptech.glide.EnableImageDecoderForBitmaps
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.data.ArrayPoolRewinderFactory
import com.bumptech.glide.load.data.DataRewinderFactory
import com.google.android.play.core.appupdate.UriLoaderFactory
import httprequest.HttpRequest
import app.analytics4.HttpResponse
import mediatype.MediaType
import mediatypecharset.parseCharset
import mediatypeparser.parseContentType
import stringvalues.ValuesBuilder
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import imagedecode.ResourceDecoder
import bitmapdecode.BitmapDecoderHolder
import bitmapdecode.BitmapDrawableDecoder
import bitmapdecode.BitmapEncoder
import bitmapdecode.BitmapResourceDecoder
import bitmapdecode.DefaultHeaderParser
import bitmapdecode.Downsampler
import bitmapdecode.ExifHeaderParser
import bitmapdecode.PlatformBitmapDecoder
import gif.GifDecoder
import gif.GifDrawableHolder
import gif.GifFrameDecoder
import drawabledecode.AnimationDecoder
import drawabledecode.AnimationDecoderWrapper
import drawabledecode.ResourceDrawableDecoder
import transcode.DrawableTranscoder
import transcode.ResourceUriLoaderFactory
import unitdecode.FileTranscoder
import modelload.AssetLoaderFactory
import modelload.ByteBufferLoaderFactory
import modelload.ContentUriLoaderFactory
import modelload.FileLoaderFactory
import modelload.GlideUrlLoaderFactory
import mediastore.ContentLoaderFactory
import gifdecode.BitmapDrawableResource
import shared.TaskDispatcher
import bundlecompat.SizeBundleHelper
import app.render2.ResourceDescriptorFactory
import app.render2.UrlLoaderFactory
import app.bridge.TypedDelegate
import app.ads.appopen.AppOpenHandler
import app.work.store.ObserveDealsPriceUseCase
import app.auth.FirebaseAuthHelper
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.protobuf.lite.ProtoLiteUtils
import modelsource.ModelSource
import modeloptions.ModelOptions
import modelwrapper.ModelWrapper

const val MODE_NONE = 0

const val MODE_FIRST = 0

const val MODE_LAST = 0

const val MODE_DEFAULT = 0

/**
 * Copies every entry of headers into this builder, passing the values list first and the name
 * second to addAll. An empty source adds nothing. Because the function is inline, the loop is
 * expanded at each call site.
 */
inline fun ValuesBuilder.addAllHeaders(headers: ValuesBuilder) {
    for ((name, values) in headers.entries()) {
        addAll(values, name)
    }
}

/**
 * Builds a Bundle sized to the number of pairs and stores each value with the put method that
 * matches its runtime type. An unsupported type throws IllegalArgumentException naming the key.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        // Branches are tested top to bottom and the first match wins. For example, an object that
        // is both Parcelable and Serializable is stored with putParcelable, and a Binder that is
        // also Serializable goes to putSerializable.
        when (value) {
            // A null value is still stored under its key, as a null String.
            null -> putString(key, null)
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)
            is Array<*> -> {
                // Arrays are caught here, before the Serializable branch below, even though every
                // Java array is Serializable, so the component type picks the put method.
                // isArrayOf tests the array's runtime component type, not its elements.
                @Suppress("UNCHECKED_CAST")
                when {
                    value.isArrayOf<Parcelable>() -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // A String array would also pass the CharSequence test, but this earlier
                    // branch sends it to putStringArray.
                    value.isArrayOf<String>() -> {
                        putStringArray(key, value as Array<String>)
                    }
                    value.isArrayOf<CharSequence>() -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // Reached by arrays whose component type is Serializable but none of the types
                    // above. For example, Array<Int> has component Integer and is stored whole.
                    value.isArrayOf<Serializable>() -> {
                        putSerializable(key, value)
                    }
                    else -> {
                        // componentType is non-null because value is an array. For example,
                        // arrayOf<Any>("a") has component Object, which fails every test above, so
                        // this throws with the name java.lang.Object.
                        val valueType = value.javaClass.componentType!!.canonicalName
                        throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            is Serializable -> putSerializable(key, value)
            is IBinder -> putBinder(key, value)
            is Size -> SizeBundleHelper.putSize(this, key, value)
            is SizeF -> SizeBundleHelper.putSizeF(this, key, value)

            else -> {
                // canonicalName is null for anonymous and local classes, so the message then shows
                // null as the type.
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}

/**
 * Yields null when the Content-Type header is absent or either parse step returns null. Each step
 * runs only on a non-null result of the step before it.
 */
inline val HttpResponse.responseCharset: Charset?
    get() = headers().get("Content-Type")?.parseContentType()?.parseCharset()

/**
 * Request-side counterpart: it reads the headers property instead of calling headers(), and it
 * stops at the parsed MediaType without extracting a charset.
 */
inline val HttpRequest.requestMediaType: MediaType?
    get() = headers.get("Content-Type")?.parseContentType()

/**
 * Builds a fresh Registry from this Glide instance's pools and application context. Within one
 * bucket and type pair, Glide keeps entries in the order they were appended, so moving a call
 * changes which entry is tried first. The interceptors list must be empty: any element makes the
 * call throw ClassCastException instead of returning the registry.
 */
fun Glide.buildGlideRegistry(interceptors: ArrayList<*>): Registry {
    // Each Glide property is read once. bitmapPool and arrayPool are shared by every decoder,
    // encoder and transcoder built below.
    val bitmapPool = bitmapPool
    val byteArrayPool = arrayPool
    val glideContext = glideContext
    val context = glideContext.applicationContext
    val experiments = glideContext.experiments
    val registry = Registry()

    val defaultHeaderParser = DefaultHeaderParser()
    val parserRegistry = registry.imageHeaderParserRegistry
    // The default parser goes straight into the parser list under the list's own monitor, so it
    // comes before the EXIF parser added next.
    synchronized(parserRegistry) {
        parserRegistry.parsers.add(defaultHeaderParser)
    }

    // The EXIF header parser is added only on API 27 and above. Older devices get only the default
    // parser.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        registry.register(ExifHeaderParser())
    }
    val resources = context.resources
    // Read after both parsers are in place, so the GIF decoder, the animation decoders and the
    // downsampler are built with the full list.
    val imageHeaderParsers = registry.imageHeaderParsers
    val gifDecoder = GifDecoder(context, imageHeaderParsers, bitmapPool, byteArrayPool)
    val parcelVideoDecoder = BitmapDecoderHolder(bitmapPool, UrlLoaderFactory(19))
    val downsampler = Downsampler(
            registry.imageHeaderParsers,
            resources.displayMetrics,
            bitmapPool,
            byteArrayPool
    )

    // Declared without a value and assigned exactly once in each branch below. Kotlin's
    // definite-assignment check rejects a branch that misses one.
    val byteBufferBitmapDecoder: ResourceDecoder<ByteBuffer, Bitmap>
    val streamBitmapDecoder: ResourceDecoder<InputStream, Bitmap>

    // The platform decoders are used only when the experiment is enabled
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            (experiments.delegate as Map<*, *>).containsKey(EnableImageDecoderForBitmaps::class.java)) {
        // The experiments delegate is cast to a Map and checked for the
        // EnableImageDecoderForBitmaps class as a key. On API 27 or lower, or without that key,
        // the else branch sends both byte buffers and streams through the shared downsampler.
        streamBitmapDecoder = PlatformBitmapDecoder(1)
        byteBufferBitmapDecoder = PlatformBitmapDecoder(0)
    } else {
        byteBufferBitmapDecoder = BitmapResourceDecoder(downsampler, 0)
        streamBitmapDecoder = BitmapDrawableDecoder(2, downsampler, byteArrayPool)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28 and above, each of InputStream and ByteBuffer gets its own AnimationDecoder
        // instance, wrapped and appended to the Animation bucket.
        registry.append(
                "Animation",
                InputStream::class.java,
                Drawable::class.java,
                AnimationDecoderWrapper(
                        AnimationDecoder(imageHeaderParsers, byteArrayPool),
                        1
                )
        )
        registry.append(
                "Animation",
                ByteBuffer::class.java,
                Drawable::class.java,
                AnimationDecoderWrapper(
                        AnimationDecoder(imageHeaderParsers, byteArrayPool),
                        0
                )
        )
    }
    val resourceDrawableDecoder = ResourceDrawableDecoder(context)
    val bitmapEncoder = BitmapEncoder(byteArrayPool)
    // Shared instance: it is registered on its own for Bitmap to ByteArray and reused inside the
    // Drawable to ByteArray transcoder.
    val bitmapBytesTranscoder = SkuDetailsHolder(0.toByte(), 1)
    // Shared the same way: it is registered for GifDrawableHolder to ByteArray and reused inside
    // the Drawable to ByteArray transcoder.
    val gifBytesTranscoder = DrawableTranscoder(1)
    val contentResolver = context.contentResolver

    // The two-argument form takes no bucket or resource class and is keyed only by the data class.
    registry.append(
            ByteBuffer::class.java,
            ByteBufferLoaderFactory(5)
    )
    registry.append(
            InputStream::class.java,
            TypedDelegate(byteArrayPool, 27)
    )
    // Whichever pair was chosen above becomes the first ByteBuffer and InputStream decoder in the
    // Bitmap bucket.
    registry.append(
            "Bitmap",
            ByteBuffer::class.java,
            Bitmap::class.java,
            byteBufferBitmapDecoder
    )
    registry.append(
            "Bitmap",
            InputStream::class.java,
            Bitmap::class.java,
            streamBitmapDecoder
    )
    val fingerprint = Build.FINGERPRINT
    // Skipped when running under Robolectric
    if ("robolectric" != fingerprint) {
        // Appended only when the build fingerprint is not exactly "robolectric". On other devices
        // it sits ahead of parcelVideoDecoder and is tried first, while under that fingerprint
        // parcelVideoDecoder is the only ParcelFileDescriptor to Bitmap decoder.
        registry.append(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                BitmapResourceDecoder(downsampler, 1)
        )
    }
    registry.append(
            "Bitmap",
            ParcelFileDescriptor::class.java,
            Bitmap::class.java,
            parcelVideoDecoder
    )
    // A second BitmapDecoderHolder, built with a different factory from parcelVideoDecoder,
    // handles AssetFileDescriptor data and shares the same bitmap pool.
    registry.append(
            "Bitmap",
            AssetFileDescriptor::class.java,
            Bitmap::class.java,
            BitmapDecoderHolder(bitmapPool, ResourceDescriptorFactory(17))
    )

    // Bitmap -> Bitmap
    registry.append(Bitmap::class.java, Bitmap::class.java, ByteBufferLoaderFactory.instance)
    // Bitmap models get the shared ByteBufferLoaderFactory.instance loader, this decoder in the
    // Bitmap bucket, and bitmapEncoder on the next line.
    registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, FileTranscoder(1))
    registry.append(Bitmap::class.java, bitmapEncoder)

    // BitmapDrawable
    registry.append(
            "BitmapDrawable",
            ByteBuffer::class.java,
            BitmapDrawable::class.java,
            BitmapDrawableDecoder(
                    resources,
                    byteBufferBitmapDecoder
            )
    )
    // Each BitmapDrawable decoder wraps, together with resources, the Bitmap decoder for the same
    // data type, so the choice made above between the platform decoders and the downsampler
    // carries over.
    registry.append(
            "BitmapDrawable",
            InputStream::class.java,
            BitmapDrawable::class.java,
            BitmapDrawableDecoder(
                    resources,
                    streamBitmapDecoder
            )
    )
    // Wraps only parcelVideoDecoder, not the downsampler decoder that is appended under the
    // fingerprint check.
    registry.append(
            "BitmapDrawable",
            ParcelFileDescriptor::class.java,
            BitmapDrawable::class.java,
            BitmapDrawableDecoder(
                    resources,
                    parcelVideoDecoder
            )
    )
    // Encoder for BitmapDrawable results, reusing bitmapPool and the same bitmapEncoder registered
    // for Bitmap.
    registry.append(BitmapDrawable::class.java, AppOpenHandler(8, bitmapPool, bitmapEncoder))

    // GIFs
    registry.append(
            "Animation",
            InputStream::class.java,
            GifDrawableHolder::class.java,
            GifFrameDecoder(
                    imageHeaderParsers,
                    gifDecoder,
                    byteArrayPool
            )
    )
    // InputStream GIFs go through GifFrameDecoder, which receives gifDecoder, while ByteBuffer
    // GIFs use gifDecoder directly.
    registry.append(
            "Animation",
            ByteBuffer::class.java,
            GifDrawableHolder::class.java,
            gifDecoder
    )
    registry.append(
            GifDrawableHolder::class.java,
            ObserveDealsPriceUseCase(8)
    )

    // GIF frames
    registry.append(
            BitmapDrawableResource::class.java,
            BitmapDrawableResource::class.java,
            ByteBufferLoaderFactory.instance
    )
    // Unlike the downsampler-based BitmapResourceDecoder instances, this one is built from
    // bitmapPool.
    registry.append(
            "Bitmap",
            BitmapDrawableResource::class.java,
            Bitmap::class.java,
            BitmapResourceDecoder(bitmapPool, 2)
    )
    registry.append(
            "legacy_append",
            Uri::class.java,
            Drawable::class.java,
            resourceDrawableDecoder
    )
    // Reuses resourceDrawableDecoder from the Uri to Drawable entry above, wrapped with
    // bitmapPool, so both Uri paths share one instance.
    registry.append(
            "legacy_append",
            Uri::class.java,
            Bitmap::class.java,
            BitmapDrawableDecoder(1, resourceDrawableDecoder, bitmapPool)
    )
    registry.register(DataRewinderFactory(2))
    registry.append(
            File::class.java,
            ByteBuffer::class.java,
            ByteBufferLoaderFactory(6)
    )
    registry.append(File::class.java, InputStream::class.java, FileLoaderFactory(ByteBufferLoaderFactory(9)))
    registry.append("legacy_append", File::class.java, File::class.java, FileTranscoder(0))
    registry.append(
            File::class.java,
            ParcelFileDescriptor::class.java,
            FileLoaderFactory(ByteBufferLoaderFactory(8))
    )
    registry.append(File::class.java, File::class.java, ByteBufferLoaderFactory.instance)
    // Rewinders are registered, not appended. Like the ParcelFileDescriptor decoder, the one below
    // is skipped under the "robolectric" fingerprint.
    registry.register(ArrayPoolRewinderFactory(byteArrayPool))
    // Skipped when running under Robolectric
    if ("robolectric" != fingerprint) {
        registry.register(DataRewinderFactory(1))
    }

    // Base model loaders
    val galleryModelLoader = UriLoaderFactory(
            7,
            context,
            false
    )
    // The three loaders are built once each and shared between the primitive and boxed Int
    // registrations below.
    val videoModelLoader = UriLoaderFactory(
            5,
            context,
            false
    )
    val virusScannerModelLoader = UriLoaderFactory(
            6,
            context,
            false
    )
    // Every Int loader is added for both int and java.lang.Integer, because neither class is
    // assignable from the other. An Int passed as an Any model arrives boxed as Integer, so only
    // the javaObjectType entry matches it.
    registry.append(
            Int::class.java,
            InputStream::class.java,
            galleryModelLoader
    )
    registry.append(
            Int::class.javaObjectType,
            InputStream::class.java,
            galleryModelLoader
    )
    registry.append(
            Int::class.java,
            AssetFileDescriptor::class.java,
            videoModelLoader
    )
    registry.append(
            Int::class.javaObjectType,
            AssetFileDescriptor::class.java,
            videoModelLoader
    )
    registry.append(
            Int::class.java,
            Drawable::class.java,
            virusScannerModelLoader
    )
    registry.append(
            Int::class.javaObjectType,
            Drawable::class.java,
            virusScannerModelLoader
    )
    // Uri to InputStream receives many loaders from this function, and Glide keeps them in append
    // order, so this one is consulted before the later ones.
    registry.append(
            Uri::class.java,
            InputStream::class.java,
            UriLoaderFactory(
                    10,
                    context,
                    false
            )
    )
    registry.append(
            Uri::class.java,
            AssetFileDescriptor::class.java,
            UriLoaderFactory(
                    9,
                    context,
                    false
            )
    )

    val resourceUriLoader = ResourceUriLoaderFactory(resources, 3)
    val resourceFileDescriptorLoader = ResourceUriLoaderFactory(resources, 1)
    val resourceDrawableIdLoader = ResourceUriLoaderFactory(resources, 2)
    // As with the earlier Int loaders, each resource loader is registered for both the boxed and
    // the primitive class.
    registry.append(Int::class.javaObjectType, Uri::class.java, resourceUriLoader)
    registry.append(Int::class.java, Uri::class.java, resourceUriLoader)
    registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceFileDescriptorLoader)
    registry.append(Int::class.java, AssetFileDescriptor::class.java, resourceFileDescriptorLoader)
    registry.append(Int::class.javaObjectType, InputStream::class.java, resourceDrawableIdLoader)
    registry.append(Int::class.java, InputStream::class.java, resourceDrawableIdLoader)
    registry.append(
            String::class.java,
            InputStream::class.java,
            TypedDelegate(25)
    )
    registry.append(Uri::class.java, InputStream::class.java, TypedDelegate(25))
    // String models get separate loaders for InputStream, ParcelFileDescriptor and
    // AssetFileDescriptor data.
    registry.append(String::class.java, InputStream::class.java, ByteBufferLoaderFactory(13))
    registry.append(String::class.java, ParcelFileDescriptor::class.java, ByteBufferLoaderFactory(12))
    registry.append(String::class.java, AssetFileDescriptor::class.java, ByteBufferLoaderFactory(11))
    registry.append(
            Uri::class.java,
            InputStream::class.java,
            AssetLoaderFactory(context.assets, 1)
    )
    registry.append(
            Uri::class.java,
            AssetFileDescriptor::class.java,
            AssetLoaderFactory(context.assets, 0)
    )
    registry.append(
            Uri::class.java,
            InputStream::class.java,
            UriLoaderFactory(
                    11,
                    context,
                    false
            )
    )
    registry.append(
            Uri::class.java,
            InputStream::class.java,
            UriLoaderFactory(12, context, false)
    )
    // On API 29 and above, these two loaders are appended ahead of the content resolver loaders
    // below, so they come first for Uri models there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        registry.append(
                Uri::class.java,
                InputStream::class.java,
                ContentLoaderFactory(
                        8,
                        context,
                        InputStream::class.java
                )
        )
        registry.append(
                Uri::class.java,
                ParcelFileDescriptor::class.java,
                ContentLoaderFactory(
                        8,
                        context,
                        ParcelFileDescriptor::class.java
                )
        )
    }
    // Content resolver loaders
    registry.append(
            Uri::class.java,
            InputStream::class.java,
            ContentUriLoaderFactory(
                    contentResolver,
                    2
            )
    )
    registry.append(
            Uri::class.java,
            ParcelFileDescriptor::class.java,
            ContentUriLoaderFactory(
                    contentResolver,
                    1
            )
    )
    registry.append(
            Uri::class.java,
            AssetFileDescriptor::class.java,
            ContentUriLoaderFactory(
                    contentResolver,
                    0
            )
    )
    registry.append(
            Uri::class.java,
            InputStream::class.java,
            ByteBufferLoaderFactory(
                    14
            )
    )
    // URL models get their own InputStream loader, separate from the Uri and String entries.
    registry.append(URL::class.java, InputStream::class.java, UrlLoaderFactory(11))
    registry.append(
            Uri::class.java,
            File::class.java,
            UriLoaderFactory(
                    8,
                    context,
                    false
            )
    )
    registry.append(
            GlideUrlLoaderFactory::class.java,
            InputStream::class.java,
            FirebaseAuthHelper(0.toByte(), 5)
    )
    // ByteArray models can become either ByteBuffer or InputStream data.
    registry.append(
            ByteArray::class.java,
            ByteBuffer::class.java,
            ByteBufferLoaderFactory(2)
    )
    registry.append(
            ByteArray::class.java,
            InputStream::class.java,
            ByteBufferLoaderFactory(4)
    )
    // Registrations from a type to itself, using the shared instance, for Uri and Drawable.
    registry.append(Uri::class.java, Uri::class.java, ByteBufferLoaderFactory.instance)
    registry.append(Drawable::class.java, Drawable::class.java, ByteBufferLoaderFactory.instance)
    registry.append("legacy_append", Drawable::class.java, Drawable::class.java, FileTranscoder(2))

    // Transcoders
    registry.register(Bitmap::class.java, BitmapDrawable::class.java, ResourceUriLoaderFactory(resources, 0))

    registry.register(Bitmap::class.java, ByteArray::class.java, bitmapBytesTranscoder)

    // The Drawable transcoder combines bitmapPool with the same two transcoder instances that are
    // registered on their own for Bitmap and GifDrawableHolder.
    registry.register(Drawable::class.java, ByteArray::class.java, TaskDispatcher(
            bitmapPool,
            bitmapBytesTranscoder,
            gifBytesTranscoder,
            10
    ))

    registry.register(
            GifDrawableHolder::class.java,
            ByteArray::class.java,
            gifBytesTranscoder
    )

    // Yet another ByteBuffer to Bitmap decoder, appended in legacy_append after the Bitmap-bucket
    // entry, and wrapped on the next call for BitmapDrawable.
    val bitmapDecoder = BitmapDecoderHolder(bitmapPool, UrlLoaderFactory(18))
    registry.append(
            "legacy_append",
            ByteBuffer::class.java,
            Bitmap::class.java,
            bitmapDecoder
    )
    registry.append(
            "legacy_append",
            ByteBuffer::class.java,
            BitmapDrawable::class.java,
            BitmapDrawableDecoder(resources, bitmapDecoder)
    )
    // Any given element is rejected
    val iterator = interceptors.iterator()
    // Only an empty list reaches the return. The first element found throws, so no loop is needed
    // and the registry built above is discarded.
    if (iterator.hasNext()) {
        throw ClassCastException()
    }
    return registry
}

/**
 * Identity is checked first, so null areEqual null is true without calling equals, and a null
 * receiver with a non-null argument is false. Otherwise the receiver's equals decides; for
 * example, two distinct String objects holding "ab" compare true.
 */
@Suppress("NOTHING_TO_INLINE")
inline infix fun Any?.areEqual(other: Any?): Boolean = this === other || (this != null && this.equals(other))

/**
 * A single monitor guards the first build of both descriptors, so a thread building one blocks a
 * thread building the other.
 */
private val lock = Any()

@Volatile
@JvmField
var buyMethod: MethodDescriptor? = null

@Volatile
@JvmField
var allMethod: MethodDescriptor? = null

/**
 * Double-checked lazy build. The unlocked read returns a descriptor that is already set, and the
 * second read inside the lock stops two racing threads from each building one. Later calls return
 * the same instance.
 */
fun getAllMethod(): MethodDescriptor {
    var getAllMethod = allMethod
    if (getAllMethod == null) {
        synchronized(lock) {
            getAllMethod = allMethod
            if (getAllMethod == null) {
                val builder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                // generateFullMethodName joins service and method with a slash, giving
                // "market.Market/All".
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("market.Market", "All")
                builder.sampledToLocalTracing = true
                // The marshallers are derived from the default instances: SearchRequest for the
                // request and ItemListResponse for the response.
                builder.requestMarshaller = ProtoLiteUtils.marshaller(SearchRequest.getDefaultInstance())
                builder.responseMarshaller = ProtoLiteUtils.marshaller(ItemListResponse.getDefaultInstance())
                allMethod = builder.build()
                getAllMethod = allMethod
            }
        }
    }
    // The !! cannot fail here, because the local was either read non-null or assigned from the
    // field just built.
    return getAllMethod!!
}

/**
 * Same lazy pattern and lock as getAllMethod, but for "market.Market/Buy", with ItemRequest in and
 * ItemWrapper out.
 */
fun getBuyMethod(): MethodDescriptor {
    var getBuyMethod = buyMethod
    if (getBuyMethod == null) {
        synchronized(lock) {
            getBuyMethod = buyMethod
            if (getBuyMethod == null) {
                val builder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("market.Market", "Buy")
                builder.sampledToLocalTracing = true
                builder.requestMarshaller = ProtoLiteUtils.marshaller(ItemRequest.getDefaultInstance())
                builder.responseMarshaller = ProtoLiteUtils.marshaller(ItemWrapper.getDefaultInstance())
                buyMethod = builder.build()
                getBuyMethod = buyMethod
            }
        }
    }
    return getBuyMethod!!
}

fun resolveResourceId(context: Context, attr: Int): Int {
    // Resolves attr against the Animation_Activity style. Since only one attribute is requested,
    // its value sits at index 0.
    val styledAttributes: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // Returns -1 when the style does not define attr.
    val x: Int = styledAttributes.getResourceId(0, -1)
    // Recycled after the read, because a recycled TypedArray must not be accessed again.
    styledAttributes.recycle()
    return x
}

// Each set bit of [defaults] marks an argument left at its default
fun ModelSource.newWrapper(
        forMap: Boolean,
        options: ModelOptions?,
        defaults: Int
): ModelWrapper {
    // Bit 1 forces map to false. Bit 4 drops options, and bit 2 alone sets z, which has no
    // parameter and is true unless the bit is set. For example, defaults = 5 gives map false, z
    // true and a null option set.
    val map = if ((defaults and 1) != 0) false else forMap
    val z = (defaults and 2) == 0
    // A non-null option is passed as a one-element set, and an absent one as null rather than an
    // empty set.
    val option = if ((defaults and 4) != 0) null else options
    return ModelWrapper(
            this,
            z,
            map,
            if (option != null) setOf(option) else null,
            34
    )
}
