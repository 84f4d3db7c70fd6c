package admodel

/**
 * The request an ad is loaded for.
 */
class AdRequest

/**
 * A loaded ad.
 */
class AdResponse
