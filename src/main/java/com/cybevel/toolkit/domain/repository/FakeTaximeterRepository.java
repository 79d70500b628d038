/*
 * Contract that returns a name string for a connecting device directly.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;

public interface FakeTaximeterRepository {
  String getName(ConnectingDevice connectingDevice);
}
