package format

/**
 * The size of an ad to load.
 */
class AdSize
