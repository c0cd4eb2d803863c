/*
 * Gives MainActivity its Hilt dependency injection: the activity component is built lazily on
 * first use, and the first time a context becomes available that component fills MainActivity's
 * injected fields through MainActivity_GeneratedInjector. onCreate takes the component's
 * SavedStateHandleHolder and gives it the creation extras when it reports itself invalid, and
 * onDestroy clears it. The ViewModel factory is routed through Hilt so this activity's view models
 * can be injected.
 */
package app.selvovo.com.presentation.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    var viewModelHolder: SavedStateHandleHolder? = null

    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener {
            // The injected flag makes injection happen at most once, even if the listener fires
            // again for the same activity instance.
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity)
            }
        }
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check skip the lock once the
     * manager exists, and the second check inside the lock stops two threads from each creating a
     * manager.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val holder = componentManager().savedStateHandleHolder
        viewModelHolder = holder
        // The holder needs the activity's creation extras until they are cleared in onDestroy.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelHolder?.clear()
    }
}

/**
 * What Hilt_MainActivity casts its activity component to, to fill MainActivity's @Inject fields.
 */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(activity: MainActivity)
}
