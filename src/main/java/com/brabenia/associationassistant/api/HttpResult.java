package com.brabenia.associationassistant.api;

/**
 * The envelope the backend wraps every answer in: code 200 is success, any other code comes with
 * the reason in message.
 */
public class HttpResult<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
