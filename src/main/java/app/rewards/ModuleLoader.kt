/*
 * Collects static helpers for loading a Glide module by reflection, a bounded thread pool, and an
 * Image wrapper. It also holds polymorphic serializer lookup that throws when no subtype is
 * registered, and two lazily built gRPC descriptors for the Settings service. The file-level
 * suppression lets it reach kotlinx.serialization declarations that are not public, such as
 * throwSubtypeNotRegistered. The descriptor getters share the volatile fields below and lock on
 * the class object, so each descriptor is built on first use and then reused. The abstract part
 * leaves support checks and member lookup to subclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rewards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.module.GlideModule
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

/**
 * Subclasses decide which classes they handle and supply field names, a constructor and a method
 * for them; findMethod receives a Field rather than a name string.
 */
abstract class ModuleLoader {
    abstract fun isSupported(cls: Class<*>): Boolean
    abstract fun getFieldNames(cls: Class<*>): Array<String>
    abstract fun findConstructor(cls: Class<*>): Constructor<*>
    abstract fun findMethod(cls: Class<*>, name: Field): Method

    companion object {
        /**
         * Holds the Settings CountryList descriptor, published by getCountryListMethod.
         */
        @Volatile
        @JvmField
        var countryListMethod: MethodDescriptor<OwnerId, ItemList>? = null
        
        /**
         * Holds the Settings Get descriptor, published by getSettingsGetMethod.
         */
        @Volatile
        @JvmField
        var settingsGetMethod: MethodDescriptor<OwnerIdentity, TradingConfig>? = null
        /**
         * Checks that className loads, has a no-argument constructor that can be invoked, and
         * yields a GlideModule; the instance is then discarded. It returns normally only when all
         * three hold.
         */
        @JvmStatic
        fun loadGlideModule(className: String) {
            try {
                val clazz = Class.forName(className)
                try {
                    val instance = clazz.getDeclaredConstructor(*arrayOfNulls(0)).newInstance(*arrayOfNulls(0))
                    // A wrong type is reported with a RuntimeException naming the instance, and
                    // the reflective catches below do not intercept it.
                    if (instance !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $instance")
                } catch (e: InstantiationException) {
                    // Each reflective failure is rethrown wrapped, keeping both the class and the
                    // cause.
                    throwModuleInstantiationError(clazz, e)
                } catch (e: IllegalAccessException) {
                    throwModuleInstantiationError(clazz, e)
                } catch (e: NoSuchMethodException) {
                    throwModuleInstantiationError(clazz, e)
                } catch (e2: InvocationTargetException) {
                    throwModuleInstantiationError(clazz, e2)
                }
            } catch (e3: ClassNotFoundException) {
                // A missing class becomes IllegalArgumentException, which is distinct from the
                // RuntimeException used for failed instantiation.
                throw IllegalArgumentException("Unable to find GlideModule implementation", e3)
            }
        }
        @JvmStatic
        fun newBoundedExecutor(daemon: Boolean): ExecutorService {
            // Pool size is processor count minus one, clamped to the range 2 to 4. For example, 8
            // cores give 4 and 4 cores give 3, while 2 cores give 2 because 1 is raised to the
            // floor.
            return Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                BoundedThreadFactory(daemon))
        }
        /**
         * This method always throws; it is declared as Unit so call sites inside catch blocks need
         * no return value.
         */
        @JvmStatic
        fun throwModuleInstantiationError(cls: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $cls", e)
        }
        @Composable
        @JvmStatic
        fun drawComposable(
            content: Painter,
            modifier: Modifier,
            alignment: Alignment = Alignment.Center,
            drawScope: ContentScale,
            alpha: Float = 1.0f
        ) {
            // contentDescription is null, so Compose treats the image as decorative.
            Image(content, null, modifier, alignment, drawScope, alpha)
        }
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> findDeserializer(registry: AbstractPolymorphicSerializer<T>, decoder: CompositeDecoder, type: String?): DeserializationStrategy<out T> {
            // Looks up the subtype by the serial type name read from the decoder; type may be
            // null.
            val deserializer = registry.findPolymorphicSerializerOrNull(decoder, type)
            if (deserializer == null) {
                // throwSubtypeNotRegistered never returns, so the else branch is the only path
                // that yields a value.
                throwSubtypeNotRegistered(type, registry.baseClass)
            } else {
                return deserializer
            }
        }
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> findSerializer(registry: AbstractPolymorphicSerializer<T>, encoder: Encoder, value: T): SerializationStrategy<T> {
            val findSerializer = registry.findPolymorphicSerializerOrNull(encoder, value)
            if (findSerializer == null) {
                val subClass = value::class
                val baseClass = registry.baseClass
                val simpleName = subClass.simpleName
                // Local and anonymous classes have no simpleName, so the error falls back to the
                // KClass string.
                throwSubtypeNotRegistered(simpleName ?: subClass.toString(), baseClass)
            } else {
                return findSerializer
            }
        }
        /**
         * Uses the same double-checked lazy init as the descriptor getters in AppUtils2, locking
         * on this class.
         */
        @JvmStatic
        fun getCountryListMethod(): MethodDescriptor<OwnerId, ItemList> {
            val value = countryListMethod
            if (value == null) {
                synchronized(app.rewards.ModuleLoader::class.java) {
                    val current = countryListMethod
                    if (current != null) return current
                    // Describes a unary CountryList call that takes OwnerId and returns ItemList,
                    // with protobuf-lite marshallers built from default instances.
                    val builder = MethodDescriptor.newBuilder<OwnerId, ItemList>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
                        "tr_frontend.protocol.frontend.Settings",
                        "CountryList"
                    ))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
                        OwnerId.getDefaultInstance()
                    ))
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
                        ItemList.getDefaultInstance()
                    ))
                    // Assignment happens before the lock is released, so later unlocked reads of
                    // the volatile field see the finished descriptor.
                    return builder.build().also { countryListMethod = it }
                }
            }
            return value
        }

        /**
         * Shares the class lock with getCountryListMethod and builds the Settings Get descriptor,
         * which takes OwnerIdentity and returns TradingConfig.
         */
        @JvmStatic
        fun getSettingsGetMethod(): MethodDescriptor<OwnerIdentity, TradingConfig> {
            val value = settingsGetMethod
            if (value == null) {
                synchronized(app.rewards.ModuleLoader::class.java) {
                    val current = settingsGetMethod
                    if (current != null) return current
                    val builder = MethodDescriptor.newBuilder<OwnerIdentity, TradingConfig>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
                        "tr_frontend.protocol.frontend.Settings",
                        "Get"
                    ))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
                        OwnerIdentity.getDefaultInstance()
                    ))
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
                        TradingConfig.getDefaultInstance()
                    ))
                    return builder.build().also { settingsGetMethod = it }
                }
            }
            return value
        }
    }
}
