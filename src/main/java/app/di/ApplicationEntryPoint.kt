package app.di

/**
 * What BaseApplication casts the app component to before injecting the application's fields.
 */
interface ApplicationEntryPoint
