/*
 * Acts as one Function0 whose invoke picks a provider by the integer b fixed at construction, so
 * one class can serve many call sites. Depending on b, a call returns a new value (time, client,
 * serializer, map), an existing instance, or Unit; runs a logging side effect; throws
 * IllegalStateException; or looks up a hidden SQLite method by reflection, giving null on failure.
 * invoke keeps no state of its own, so each call repeats its branch's work.
 */
package androidx.compose.runtime

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import app.selvovo.com.App
import app.selvovo.com.data.entity.JsonCurrencyPair
import app.selvovo.com.data.entity.JsonMultiplier
import app.selvovo.com.data.entity.chart.ChartExtension
import app.selvovo.com.presentation.comeback.WheelView
import app.selvovo.com.presentation.dordevo.wheel.CompassView
import app.indicators.MovingAverageType
import app.splash.ToggleFlows
import analytics5.EmptyItem
import analytics5.EmptyListing
import analytics5.EmptyRecord
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import logging.LogHolder
import app.logging.AnalyticsDestination
import app.logging.AnalyticsLogger
import descriptors.PolymorphicDescriptor
import descriptors.SerializerDescriptor
import kotlinx.serialization.KSerializer
import serializers.GeneratedSerializer
import okhttp3.OkHttpClient
import sqlite.ReflectionHolder

// Dispatches to one of several no-argument providers selected by b.
class d0_2(@JvmField val b: Int) : Function0<Any?> {
    /**
     * b is read on every call, and any value outside 0..28, negatives included, falls to the else
     * branch.
     */
    override fun invoke(): Any? = when (b) {
        0 -> u_2.d("Unexpected call to default provider")
        1 -> {
            // Reading the companion forces its class to be initialized, and the branch then yields
            // Unit.
            CompassView.Companion
            Unit
        }
        // This is evaluated per call, so each invoke returns the current wall-clock milliseconds.
        2 -> System.currentTimeMillis()
        // error throws IllegalStateException, so this branch never returns a value.
        3 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
        4 -> Unit
        5 -> Firebase.remoteConfig
        // The !! throws NullPointerException when appContext is still null.
        6 -> App.appContext!!.getSharedPreferences("sample_analytics", Context.MODE_PRIVATE)
        // A new client with default settings is built on every call.
        7 -> OkHttpClient.Builder().build()
        8 -> Unit
        9 -> {
            AnalyticsLogger.log(AnalyticsDestination.Ads, "AppOpen", "show without navigation")
            Unit
        }
        10 -> {
            LogHolder.logger.log("GDPR")
            logging.LogHolder.logger.g()
            // The flag is set last, after both logger calls have run.
            ToggleFlows.consentHandled.value = true
            Unit
        }
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> error("CompositionLocal LocalLifecycleOwner not present")
        16 -> {
            // This finds the hidden method and makes it accessible. Any Throwable, a missing
            // method included, gives null instead.
            try {
                SQLiteDatabase::class.java
                    .getDeclaredMethod("getThreadSession")
                    .apply { isAccessible = true }
            } catch (ignored: Throwable) {
                null
            }
        }
        17 -> {
            try {
                // The result is null when lazyMethod holds no value or its return type lacks this
                // four-parameter beginTransaction. Any thrown error also becomes null.
                ReflectionHolder.lazyMethod.value
                    ?.returnType
                    ?.getDeclaredMethod(
                        "beginTransaction",
                        Int::class.javaPrimitiveType,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType,
                        CancellationSignal::class.java
                    )
            } catch (ignored: Throwable) {
                null
            }
        }
        18 -> GeneratedSerializer(JsonMultiplier.serializer(), 0)
        19 -> GeneratedSerializer(JsonCurrencyPair.serializer(), 0)
        20 -> {
            // Polymorphic serializer over the ChartExtension subclasses
            val baseClass = ChartExtension::class
            // The classes and their serializers are listed in the same order, nine each, so index
            // i in one array matches index i in the other.
            val subclasses = arrayOf(
                ChartExtension.Adx::class,
                ChartExtension.BollingerBands::class,
                ChartExtension.ExponentialMovingAverage::class,
                ChartExtension.Macd::class,
                ChartExtension.MovingAverage::class,
                ChartExtension.Rsi::class,
                ChartExtension.Sar::class,
                ChartExtension.Stoch::class,
                ChartExtension.Volume::class
            )
            // Volume gets this descriptor built from its object rather than a serializer() call,
            // with the same arguments branch 24 uses.
            val volumeSerializer = SerializerDescriptor(ChartExtension.Volume, arrayOf<Annotation>())
            val subclassSerializers = arrayOf<KSerializer<*>>(
                ChartExtension.Adx.serializer(),
                ChartExtension.BollingerBands.serializer(),
                ChartExtension.ExponentialMovingAverage.serializer(),
                ChartExtension.Macd.serializer(),
                ChartExtension.MovingAverage.serializer(),
                ChartExtension.Rsi.serializer(),
                ChartExtension.Sar.serializer(),
                ChartExtension.Stoch.serializer(),
                volumeSerializer
            )
            val classAnnotations = arrayOf<Annotation>()
            // The first argument is the fully qualified name of the base class.
            val serializer = PolymorphicDescriptor(
                "app.selvovo.com.data.entity.chart.ChartExtension",
                baseClass,
                subclasses,
                subclassSerializers
            )
            // Annotations are attached after construction, and the list here is empty.
            serializer.classAnnotations = classAnnotations.asList()
            serializer
        }
        // Branches 21 to 23 pass identical arguments, built from every value of the moving-average
        // enum.
        21 -> SerializerDescriptor("app.selvovo.com.domain.models.chart.MAType", MovingAverageType.values())
        22 -> SerializerDescriptor("app.selvovo.com.domain.models.chart.MAType", MovingAverageType.values())
        23 -> SerializerDescriptor("app.selvovo.com.domain.models.chart.MAType", MovingAverageType.values())
        24 -> SerializerDescriptor(ChartExtension.Volume, arrayOf<Annotation>())
        // Each call returns a new, empty map that keeps insertion order.
        25 -> LinkedHashMap<Any, Any>()
        26 -> {
            WheelView.Companion
            Unit
        }
        // Branches 27, 28 and else return the instance held by each type rather than building one.
        27 -> EmptyRecord.instance
        28 -> EmptyListing.instance
        else -> EmptyItem.instance
    }
}
