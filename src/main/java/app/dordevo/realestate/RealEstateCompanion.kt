package app.dordevo.realestate

/**
 * RealEstateSupport's companion object; it holds nothing.
 */
class RealEstateCompanion
