package app.market.ui

/** A customization item's tap (the customization adapter's listener). */
fun interface CustomizationSelectListener {
    fun onSelect(model: CustomizationModel)
}
