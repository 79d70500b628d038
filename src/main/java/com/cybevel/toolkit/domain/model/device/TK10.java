/*
 * Connecting device extended with prior-connection, PIN, recording-count and battery fields. Its
 * equals and hashCode also compare the superclass fields.
 */
package com.cybevel.toolkit.domain.model.device;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class TK10 extends ConnectingDevice {
    boolean beenPreviousConnected;
    boolean pinSetted;
    int recordings;
    int batteryStatus;

    public TK10() {
    }
}
