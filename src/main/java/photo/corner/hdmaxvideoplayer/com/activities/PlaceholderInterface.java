/*
 * Declares an empty interface with no methods or constants.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

interface PlaceholderInterface {}
