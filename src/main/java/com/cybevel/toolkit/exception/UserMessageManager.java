/*
 * Declares no methods, so implementing it adds no contract.
 */
package com.cybevel.toolkit.exception;

public interface UserMessageManager {

}
