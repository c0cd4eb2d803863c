package certificates

/**
 * Requests that share a certificate or a file by its uri.
 */
interface ShareRequest
