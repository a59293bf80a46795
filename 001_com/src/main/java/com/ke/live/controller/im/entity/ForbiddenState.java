/*
 * Whether a user of a room is muted (forbid 1) or removed from it (kicked 1), as /room/user/state
 * answers.
 */
package com.ke.live.controller.im.entity;

import java.io.Serializable;

public class ForbiddenState implements Serializable {
    public String roomId;
    public String userId;
    public int forbid;
    public int kicked;
}
