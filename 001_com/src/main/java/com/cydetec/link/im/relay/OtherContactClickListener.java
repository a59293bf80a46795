/*
 * What the relay picker's view listens to besides its own lists: taps on the "other contacts"
 * entries. The picker's view contract (IChatRelay.IView) extends it.
 */
package com.cydetec.link.im.relay;

public interface OtherContactClickListener {
}
