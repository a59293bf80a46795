package com.cydetec.alliance.common.event;

/**
 * Asks the home page's tenant card (TenantCardView) to fetch its prompts again.
 */
public class TenantCardUpdateEvent {
}
