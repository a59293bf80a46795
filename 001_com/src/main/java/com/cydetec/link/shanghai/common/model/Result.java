/*
 * The envelope of the shanghai module's answers (errno, error, data), read like every backend answer.
 */
package com.cydetec.link.shanghai.common.model;

public class Result<T> extends com.cydetec.lib.network.model.Result<T> {
}
