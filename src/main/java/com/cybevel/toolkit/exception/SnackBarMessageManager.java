/*
 * Empty class implementing the empty UserMessageManager interface; it adds no behavior.
 */
package com.cybevel.toolkit.exception;

public class SnackBarMessageManager implements UserMessageManager {

}
