/*
 * Mutable Lombok bean for one workshop: an id plus charge and offline-download counters.
 */
package com.cybevel.toolkit.domain.model.register_tk10;

import lombok.Data;

@Data
public class CheckTK10WorkshopListResponse {
     String id;
     int availableCharges, usedCharges, offlineCharges, maxOfflineDownloads;
}
