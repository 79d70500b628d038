package com.cybevel.toolkit.data.exception;

/**
 * Generic Exception
 */
public class NetworkConnectionException extends Exception {
}
