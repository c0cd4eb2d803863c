package app.portfolio

/** The referrer screen's taps (lost name), which ReferrerAction's two are: back and share. */
interface ReferrerCommand

/** What the referrer screen's view model tells it (lost name), which ReferrerEvent's two are: back and share. */
interface ReferrerTag
