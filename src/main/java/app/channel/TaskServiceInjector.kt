package app.channel

/**
 * Hilt's injector entry point for TaskService, which [app.di.ReceiverCImpl] implements. It
 * declares no inject method: the service casts its component to ReceiverCImpl and takes what it
 * needs from its appComponent.
 */
interface TaskServiceInjector
