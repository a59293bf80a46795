package com.cydetec.link.platform.main.model;

/**
 * Data of the early flight card (MainApi.getEarlyFight).
 */
public class EarlyFlightCardBean {
}
