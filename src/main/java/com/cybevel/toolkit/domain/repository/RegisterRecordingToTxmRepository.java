/*
 * Contract that links a recording id to a device serial number through an untyped Observable.
 */
package com.cybevel.toolkit.domain.repository;

import rx.Observable;

public interface RegisterRecordingToTxmRepository {
  Observable registerRecordingToTxm(String deviceSerialNumber, String recordingId);
}
