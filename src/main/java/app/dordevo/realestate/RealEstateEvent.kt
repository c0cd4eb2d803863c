package app.dordevo.realestate

/**
 * An event of the bought-real-estate dialog: RealEstateAction.dismiss or refresh.
 */
interface RealEstateEvent
