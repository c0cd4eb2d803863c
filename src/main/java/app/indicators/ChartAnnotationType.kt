package app.indicators

/**
 * The kinds of drawing that the pro chart keeps as a ChartAnnotation, in the order in which
 * ChartController.updateAnnotations builds them from the ordinal.
 */
enum class ChartAnnotationType {
    HorLine,
    VerLine,
    Line,
    Text,
    Box,
    Arrow,
}
