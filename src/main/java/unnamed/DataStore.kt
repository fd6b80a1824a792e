package unnamed

/**
 * The store that a SourceProvider hands out.
 */
interface DataStore
