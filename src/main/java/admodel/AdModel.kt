package admodel

/**
 * The request an ad is loaded for.
 */
class AdRequest2

/**
 * A loaded ad.
 */
class AdResponse
