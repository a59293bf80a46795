/*
 * The response envelope of the older live network package (errno, error, data): the same envelope as the live
 * controllers' Result, so the shared callback adapter reads its errno the same way.
 */
package com.ke.live.network.model;

public class Result<T> extends com.ke.live.controller.network.Result<T> {
}
