package streams

/**
 * The common base of SharedBuffer.
 */
abstract class SharedBase
