/*
 * Holds two coordinate pairs, one of them the sale location, plus an entity id.
 */
package com.ke.common.live.trace.anchor

class EntityLocationItem constructor(val lat: Double, val lng: Double, val saleLat: Double, val saleLng: Double, val entityId: String)
