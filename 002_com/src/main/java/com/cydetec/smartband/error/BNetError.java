/*
 * Marker error subtype of BError that adds no state or behaviour.
 */
package com.cydetec.smartband.error;

public class BNetError extends BError {
}
