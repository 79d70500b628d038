/*
 * Turns an exception into a user-facing string by testing its cause, and for some types the
 * exception itself, against known error types in a fixed order. The first matching branch wins, so
 * an HttpException cause always gives the invalid-user message. Three separate network branches
 * share the no-connection message. When nothing matches, the result is an empty string.
 */
package com.cybevel.toolkit.exception;

import android.content.Context;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.exception.NetworkConnectionException;
import com.cybevel.toolkit.domain.exception.MissingInstallationPackage;
import com.cybevel.toolkit.domain.features.login.UserNotAuthorizedException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public final class ErrorMessageFactory {

  public static String create(Context context, Exception exception) {
    String message = "";
    // The cause may be null, and instanceof on null is false. A cause-less exception can then
    // match only through its own type, in the NetworkConnectionException, ConnectException or
    // SocketTimeoutException checks.
    Throwable cause = exception.getCause();
    if (cause instanceof HttpException
        || cause instanceof UserNotAuthorizedException) {
      message = context.getString(R.string.exception_invalid_user);
    } else if (cause instanceof UnknownHostException
        || exception instanceof NetworkConnectionException) {
      message = context.getString(R.string.exception_message_no_connection);
    } else if (cause instanceof ConnectException
        || exception instanceof ConnectException) {
      message = context.getString(R.string.exception_message_no_connection);
    } else if (cause instanceof SocketTimeoutException
            || exception instanceof SocketTimeoutException) {
      message = context.getString(R.string.exception_message_no_connection);
    } else if (cause instanceof MissingInstallationPackage) {
      message = context.getString(R.string.missing_installation_package);
    }
    return message;
  }
}
