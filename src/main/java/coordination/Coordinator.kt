package coordination

/**
 * The view-model component's coordinator (R8 merged the session, shop and customization
 * coordinators under this one name): FeatureComponent builds each role with its own arguments
 * (createSessionCoordinator, createShopHelper, createCustomizationCoordinator) and no file of this
 * version calls a member, so it only holds them, in the order given.
 */
class Coordinator(vararg val dependencies: Any?)
