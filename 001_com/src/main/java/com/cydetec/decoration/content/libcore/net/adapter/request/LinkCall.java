package com.cydetec.decoration.content.libcore.net.adapter.request;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

/**
 * The call type the decoration module's Api interfaces return: an {@link HttpCall} under the
 * module's name.
 */
public interface LinkCall<T> extends HttpCall<T> {
}
