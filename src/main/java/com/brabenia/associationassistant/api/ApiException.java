package com.brabenia.associationassistant.api;

/**
 * A failed request with the text to show the user: the server's message of an error envelope, or
 * the network check's. Unchecked, so it passes both rx's map and OkHttp's synchronous call
 * (Retrofit's rx adapter hands anything thrown there to onError).
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
