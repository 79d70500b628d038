/*
 * Returns the default locale's language if it is "en", "es" or "ca", and "en" otherwise; for
 * example, "fr" yields "en".
 */
package com.cybevel.toolkit.data.util;

import java.util.Arrays;
import java.util.Locale;

public final class DeviceUtil {

  public static String getDeviceLanguage() {
    String language = Locale.getDefault().getLanguage();
    String[] validLanguages = new String[]{"en", "es", "ca"};
    return Arrays.asList(validLanguages).indexOf(language) == -1 ? "en" : language;
  }
}
