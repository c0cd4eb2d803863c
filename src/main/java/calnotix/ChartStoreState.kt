package calnotix

/**
 * ConfigHolder's companion object; it holds nothing.
 */
class ChartStoreState
