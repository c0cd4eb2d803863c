package session

/** What a login's step reports belong to: [target] is the start (AppStartup2) whose clock times them. */
class ReportSession(val target: Any?)
