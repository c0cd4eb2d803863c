/*
 * Maps an integer selector to a one-argument operation. Most cases return a copy of a state with
 * one loading, changing or saving flag set. Others run a count or sum query on the events table,
 * or change a settings object in place and return Unit. Cases 23 to 25 nest: case 23 installs a
 * DispatchingFunction holding ConfigLambda(24), and case 24 installs a ComposedFunction holding
 * ConfigLambda(25), which configures the OkHttpClient.Builder. Each case casts p1 to its own type,
 * so pairing a selector with the wrong argument throws ClassCastException.
 */
package app.notify

import analytics5.UploadFlags
import app.analytics4.DispatchingFunction
import app.analytics4.SdkStateEntity
import app.cache.sqlite.SqliteConnection
import app.chart3.ChartStoreState
import app.customization.item.CustomizationItemState
import engine.EngineSetup
import functions.ComposedFunction
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import promo2.PromoState
import app.coroutines.state.d_2
import java.util.concurrent.TimeUnit

class ConfigLambda(val flag: Int) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any = when (flag) {
        0 -> (p1 as State).copy(loading = false)
        1 -> (p1 as State).copy(changing = true)
        2 -> (p1 as State).copy(changing = false)
        3 -> (p1 as State).copy(changing = false)
        4 -> (p1 as ChartStoreState).copy(loading = true)
        5 -> (p1 as ChartStoreState).copy(loading = true)
        6 -> (p1 as ChartStoreState).copy(loading = true)
        7 -> (p1 as ChartStoreState).copy(loading = false)
        8 -> (p1 as ChartStoreState).copy(loading = false)
        9 -> (p1 as PromoState).copy(loading = false)
        10 -> (p1 as PromoState).copy(loading = false)
        11 -> (p1 as PromoState).copy(loading = false)
        12 -> (p1 as PromoState).copy(loading = false)
        13 -> (p1 as PromoState).copy(loading = true)
        14 -> (p1 as PromoState).copy(loading = false)
        15 -> {
            // Gives the first column as an Int, or 0 when step returns no row; finally closes the
            // statement even if stepping throws.
            val statement = (p1 as SqliteConnection).prepare("SELECT COUNT(*) FROM events WHERE delivery_state = 'WAITING_FOR_CUSTOMER_ID'")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

        16 -> {
            val statement = (p1 as SqliteConnection).prepare("SELECT COUNT(*) FROM events")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

        17 -> {
            val statement = (p1 as SqliteConnection).prepare("SELECT COUNT(*) FROM events WHERE delivery_state = 'READY'")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

        18 -> {
            // COALESCE turns the NULL sum of zero READY rows into 0, and this case returns a Long,
            // unlike the Int counts.
            val statement = (p1 as SqliteConnection).prepare("SELECT COALESCE(SUM(serialized_size), 0) FROM events WHERE delivery_state = 'READY'")
            try {
                if (statement.step()) statement.getLong(0) else 0L
            } finally {
                statement.close()
            }
        }

        19 -> {
            val flags = p1 as UploadFlags
            // Changes the passed UploadFlags in place rather than copying it.
            flags.encodeDefaults = true
            flags.ignoreUnknownKeys = true
            Unit
        }

        20 -> (p1 as SdkStateEntity).copy(uploadToken = null)
        21 -> {
            val flags = p1 as UploadFlags
            flags.ignoreUnknownKeys = true
            Unit
        }

        22 -> (p1 as SdkStateEntity).copy(uploadToken = null)
        23 -> {
            val config = p1 as d_2
            config.e = false
            val engineBlock = ConfigLambda(24)
            val previous = config.d
            // The previous value is read before the assignment and handed to the new
            // DispatchingFunction together with the nested block.
            config.d = DispatchingFunction(26, previous, engineBlock)
            Unit
        }

        24 -> {
            val engine = p1 as EngineSetup
            val builderBlock = ConfigLambda(25)
            val previous = engine.done
            // As in case 23, the earlier done value is captured first and passed into the
            // ComposedFunction.
            engine.done = ComposedFunction(14, previous, builderBlock)
            Unit
        }

        25 -> {
            val builder = p1 as OkHttpClient.Builder
            val timeUnit = TimeUnit.SECONDS
            // All four durations use TimeUnit.SECONDS: 10, 30, 30 and 45.
            builder.a(10L, timeUnit)
            builder.c(30L, timeUnit)
            builder.b(30L, timeUnit)
            builder.w = Util.b(45L, timeUnit)
            builder.h = false
            builder.i = false
            builder.f = false
            Unit
        }

        26 -> {
            val flags = p1 as UploadFlags
            flags.ignoreUnknownKeys = true
            Unit
        }

        27 -> {
            val pair = p1 as Pair<*, *>
            val name = pair.first as String
            val value = pair.second
            // For example, ("page", 2) gives "page=2", while ("page", null) gives just "page".
            if (value != null) "$name=$value" else name
        }

        // Selector 29 and above, and any negative selector, fall through to the last branch.
        28 -> (p1 as CustomizationItemState).copy(loading = true)
        else -> (p1 as CustomizationItemState).copy(saving = false)
    }
}
