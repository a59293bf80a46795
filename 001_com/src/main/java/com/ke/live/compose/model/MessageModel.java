/*
 * A row of a live room's chat list (MessageRecyclerView): one chat message shown by its own layout.
 */
package com.ke.live.compose.model;

import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

public abstract class MessageModel extends OrdinaryAdapter.AbstractModelWrapper {
}
