/*
 * Implements TimeProvider with the wall clock. Each getCurrentDate call reads
 * System.currentTimeMillis and returns a new Date for that moment.
 */
package com.cybevel.toolkit.data.time;

import com.cybevel.toolkit.domain.time.TimeProvider;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeDataProvider implements TimeProvider {

    @Inject
    public TimeDataProvider() {
    }

    @Override
    public Date getCurrentDate() {
        return new Date(System.currentTimeMillis());
    }
}
