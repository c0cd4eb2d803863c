package chart2

/** The chart's section (lost; ChartState2's chartMode, which nothing reads): the trading screen's chart. */
enum class ChartSection { Trading }
