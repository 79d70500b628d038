package com.cybevel.toolkit.data.exception;

/**
 * Class that is responsible provide a generic runtime exception.
 */
public class RetrofitException extends RuntimeException {
}
