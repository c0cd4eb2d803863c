package calnotix

/**
 * Display values read once from the screen's navigation JSON.
 */
data class State(
  val title: String,
  val bet: Double,
  val iconUrl: String,
  val beamColor: String,
  val iconBackgroundColor: String
)
