/* Stand-in for Facebook Audience Network's Ad: no ad network can be reached here. */
package com.facebook.ads;

/**
 * No methods here; the real Ad declares destroy().
 */
public interface Ad {
}
