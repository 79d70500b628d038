/*
 * Pairs a connecting device with a taximeter and decides from their types and firmware versions
 * whether tickets can be configured. The taximeter has no setter, so callers change the instance
 * already held instead of replacing it.
 */
package com.cybevel.toolkit.domain.model.equipment;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

@Data
public class Equipment implements Serializable {

    private ConnectingDevice connectingDevice = new ConnectingDevice();
    @Setter(AccessLevel.NONE)
    private Taximeter taximeter = new Taximeter();

    public boolean isTicketConfigurable (){
        if (connectingDevice.getType().equals("TXD70"))
            return false;

        System.out.println(">>>>>>> connectingDevice.getFirmwareVersion() - "+connectingDevice.getFirmwareVersion());
        String dataTerminalFirmwareVersion = connectingDevice.getFirmwareVersion().replace(".","");
        int dataTerminalFirmwareNumber;
        System.out.println(">>>>>>> dataTerminalFirmwareVersion - "+dataTerminalFirmwareVersion.toString());
        // When the dot-stripped text has a space, the part after the first space is parsed, so "v
        // 4.0.2" gives 402. Otherwise the whole string is parsed, and non-numeric text throws
        // NumberFormatException.
        String[] values = dataTerminalFirmwareVersion.split(" ");
        if (values.length > 1 ) {
            dataTerminalFirmwareNumber = Integer.parseInt(values[1]);
        }else{
            dataTerminalFirmwareNumber = Integer.parseInt(dataTerminalFirmwareVersion);
        }

        // Dots are stripped before the comparison, so taximeter firmware 3.1.0 becomes 310 and
        // passes.
        boolean taximeterFirmwareSupported = taximeter.hasTaxironicProtocol() && Integer.parseInt(taximeter.getFirmwareVersion().replace(".","")) >= 310;

        // SkyGlass, Sherpan and both Urba kinds qualify outright. BG40-family devices also need a
        // Taxitronic taximeter at 310 or above and terminal firmware at 400 or above.
        return  connectingDevice.isSkyGlass() || connectingDevice.isSherpan() || connectingDevice.isUrba() || connectingDevice.isUrbaOne()
                || (connectingDevice.isBG40() && taximeterFirmwareSupported && dataTerminalFirmwareNumber >= 400);
    }
}
