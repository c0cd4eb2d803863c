/*
 * An IndexedBase action carrying one URL string.
 */
package app.navigation

class OpenUrlAction(val url: String) :
    IndexedBase()
