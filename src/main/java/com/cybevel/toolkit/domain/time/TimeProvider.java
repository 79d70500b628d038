/*
 * Hides where the current date comes from behind one Date-returning method.
 */
package com.cybevel.toolkit.domain.time;

import java.util.Date;

public interface TimeProvider {
    Date getCurrentDate();
}
