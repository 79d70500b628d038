/*
 * Contract for tariffs that queries server state and file lists for a list of tariff version ids,
 * and loads a tariff over Bluetooth given a MAC, a file name and a download URL.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.workshop.TariffFileInfo;
import com.cybevel.toolkit.domain.model.workshop.tariff.ServerTariffInfo;

import java.util.List;

import rx.Observable;

public interface TariffRepository {
  Observable<List<ServerTariffInfo>> getTariffStateList(List<Integer> tariffVersionId);
  Observable<List<TariffFileInfo>> getTariffFileList(List<Integer> tariffVersionId, int state);
  Observable<Boolean> tariffBluetoothLoad(String bluetoothMAC, int tariffVersionId,
      String fileName, String tariffDownloadUrl);
}
