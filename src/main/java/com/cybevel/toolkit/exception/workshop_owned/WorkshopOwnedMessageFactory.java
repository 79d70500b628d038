/*
 * Turns a workshop-owned error code, or an exception whose cause carries one, into a localized
 * string. A private enum maps each code to a string resource. The exception overload unwraps the
 * cause and delegates to the code overload, and codes missing from the table fall back to the
 * generic message.
 */
package com.cybevel.toolkit.exception.workshop_owned;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.workshop_owned.exceptions.WorkshopOwnedException;

public class WorkshopOwnedMessageFactory {

  public WorkshopOwnedMessageFactory() {
  }

  public String create(Context context, int errorCode) {
    final Error error = Error.getByCode(errorCode);
    return context.getString(error.resource);
  }

  public String create(@NonNull Context context, @NonNull Exception exception) {
    Throwable cause = exception.getCause();
    if (cause instanceof WorkshopOwnedException) {
      WorkshopOwnedException workshopOwnedException = (WorkshopOwnedException) cause;
      return create(context, workshopOwnedException.getCode());
    }
    // Any other cause, null included, uses code -1, which maps to GENERIC.
    return create(context, -1);
  }

  /**
   * Codes -162 through -167 all resolve to the same resource, proprietary_device_162; only -1 and
   * unknown codes use the generic string.
   */
  private enum Error {
    GENERIC(-1, R.string.proprietary_device_generic),
    DEVICE_NOT_ALLOWED_FOR_USER(-162, R.string.proprietary_device_162),
    DEVICE_NOT_ALLOWED_FOR_WORKSHOP(-163, R.string.proprietary_device_162),
    DEVICE_DUPLICATED(-164, R.string.proprietary_device_162),
    WRONG_WORKSHOP_ID(-165, R.string.proprietary_device_162),
    DEVICE_OWNED_BY_ANOTHER_WORKSHOP(-166, R.string.proprietary_device_162),
    DEVICE_OWNED_BY_WORKSHOP_NOT_FOUND(-167, R.string.proprietary_device_162);

    private final int error;
    private final int resource;

    Error(int error, @StringRes int resource) {
      this.error = error;
      this.resource = resource;
    }

    /**
     * Linear scan over every constant; e.g. code -165 returns WRONG_WORKSHOP_ID, while code 5
     * matches nothing and returns GENERIC.
     */
    public static Error getByCode(int code) {
      for (Error error : Error.values()) {
        if (error.error == code) return error;
      }
      return GENERIC;
    }
  }
}
