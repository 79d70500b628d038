/*
 * Serves a fake taximeter's version, ticket and name for a connecting device by reading one cached
 * data object from the injected cache store. It passes ticket and name writes straight to that
 * same store and returns the store's boolean result. The ticket is returned as comma-separated
 * text built by FakeTaximeterTicketDataMapper. Nothing is held here except the store reference.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.repository.FakeTaximeterRepository;

import javax.inject.Inject;

public class FakeTaximeterDataRepository implements FakeTaximeterRepository {

  FakeTaximeterCacheDataStore fakeTaximeterCacheDataStore;

  @Inject public FakeTaximeterDataRepository(FakeTaximeterCacheDataStore fakeTaximeterDataStore) {
    this.fakeTaximeterCacheDataStore = fakeTaximeterDataStore;
  }

  /**
   * Each getter fetches the cached data for the device again and reads one nested DTO, so no value
   * is kept between calls.
   */
  public String getVersion(ConnectingDevice connectingDevice) {
    FakeTaximeterVersionDto fakeTaximeterVersionDto =
        fakeTaximeterCacheDataStore.getFakeTaximeterData(connectingDevice).getFakeTaximeterVersionDto();
    return fakeTaximeterVersionDto.getVersion();
  }

  public String getTicket(ConnectingDevice connectingDevice) {
    FakeTaximeterData fakeTaximeterData =
        fakeTaximeterCacheDataStore.getFakeTaximeterData(connectingDevice);
    // The mapper has no fields, so a new one per call is enough. dataToModel joins the 26 ticket
    // fields with commas.
    return new FakeTaximeterTicketDataMapper().dataToModel(
        fakeTaximeterData.getFakeTaximeterTicketDto());
  }

  public boolean saveTicket(String ticket, ConnectingDevice connectingDevice) {
    return fakeTaximeterCacheDataStore.saveTicket(ticket,connectingDevice);
  }

  /**
   * Unlike getName, this takes no device, so any link between the saved name and a device is left
   * to the store.
   */
  public boolean saveName(String name) {
    return fakeTaximeterCacheDataStore.saveName(name);
  }

  @Override public String getName(ConnectingDevice connectingDevice) {
    FakeTaximeterData fakeTaximeterData =
        fakeTaximeterCacheDataStore.getFakeTaximeterData(connectingDevice);
    return fakeTaximeterData.getFakeTaximeterNameDto().getName();
  }
}
