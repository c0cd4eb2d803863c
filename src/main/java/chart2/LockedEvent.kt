package chart2

/** The chart's lock (lost; ChartState2's chartMode, which nothing reads): open, or locked behind premium. */
enum class LockedEvent { Unlocked, Locked }
