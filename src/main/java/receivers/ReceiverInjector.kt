package receivers

/**
 * Hilt's injector entry point for the app's broadcast receivers, which [app.di.ReceiverCImpl] implements. It
 * declares no inject method: the service casts its component to ReceiverCImpl and takes what it
 * needs from its appComponent.
 */
interface ReceiverInjector
