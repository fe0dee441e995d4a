/*
 * Unchecked exception that carries an integer code alongside its message; getMessage returns the
 * message stored at construction, which is the same text passed to the superclass.
 */
package com.tellevan.chutdeal.network;

public final class ApiException extends RuntimeException {

    private final String errorMessage;
    private final int code;

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.errorMessage;
    }

    public ApiException( int code,   String message) {

        super(message);
        this.errorMessage = message;
        this.code = code;

    }
}
