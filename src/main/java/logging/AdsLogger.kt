package logging

/** The ad controllers' log: (tag, message). */
typealias AdsLogger = (String, String) -> Unit
