package com.cybevel.toolkit.domain.features.workshop_owned.exceptions;

/**
 * The server refused the workshop ownership check; code is the server's error code (-1 if none).
 */
public class WorkshopOwnedException extends Exception {

    private final int code;

    public WorkshopOwnedException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
