/*
 * An observable Int delegate that, after each change, sets App.initializedState to whether the new
 * value is above zero, then logs and flushes. For example, going from 1 to 0 sets it to false.
 */
package app.di

import app.selvovo.com.App
import logging.LogHolder as AppLogger
import logging.LogHolder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AppForegroundProperty(initialValue: Int) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        App.initializedState.value = newValue > 0
        LogHolder.logger.log("AppLifecycle")
        AppLogger.flush()
    }
}
