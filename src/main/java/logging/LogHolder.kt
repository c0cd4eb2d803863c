package logging

/**
 * Where the code reaches the app's [Logger]: LogHolder.logger (also .tree and .instance) or
 * LogHolder's own calls.
 */
class LogHolder {
    companion object : Logger() {
        @JvmField val logger: Logger = Logger.tree
        @JvmField val tree: Logger = Logger.tree
        @JvmField val instance: Logger = Logger.tree
    }
}
