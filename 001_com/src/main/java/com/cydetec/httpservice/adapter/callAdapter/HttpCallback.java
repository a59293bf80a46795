package com.cydetec.httpservice.adapter.callAdapter;

import java.io.IOException;

import retrofit2.Response;

/**
 * Receives the outcome of an {@link HttpCall}, one method per kind of outcome.
 */
public interface HttpCallback<T> {

    /** HTTP 2xx with a body. */
    void success(Response<T> response, HttpCall<T> call);

    /** HTTP 204 or 205. */
    void noContent(Response<T> response, HttpCall<T> call);

    /** HTTP 401. */
    void unauthenticated(Response<T> response, HttpCall<T> call);

    /** HTTP 4xx other than 401. */
    void clientError(Response<T> response, HttpCall<T> call);

    /** HTTP 5xx. */
    void serverError(Response<T> response, HttpCall<T> call);

    /** The request could not be sent or the response not read (also after cancel). */
    void networkError(IOException e, HttpCall<T> call);

    /** Anything else, such as a response that could not be converted. */
    void unexpectedError(Throwable t, HttpCall<T> call);
}
