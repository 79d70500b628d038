/*
 * Parses a comma-separated tickets string into a TicketsConfig by position. Fields 0–3 fill name,
 * Dni, license and plate, fields 4–9 the six header lines, fields 10–15 the six footer lines and
 * fields 16–25 the ten generic texts. Whitespace-only fields are emptied first by formatParts,
 * which edits the split array in place.
 */
package com.cybevel.toolkit.data.bluetooth.tickets.response;

import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;

@SuppressWarnings("unused")
public class TicketsConfigBluetoothParser {

    public TicketsConfig parse(String ticketsString) {
        TicketsConfig ticketsConfig = new TicketsConfig();

        // A limit of -1 keeps trailing empty fields, so "a,b,," gives four parts rather than two.
        // Fewer than 26 parts throws ArrayIndexOutOfBoundsException at the first missing index.
        // Parts past index 25 are ignored.
        String[] ticketsParts = ticketsString.split(",", -1);

        formatParts(ticketsParts);

        ticketsConfig.setName(ticketsParts[0]);
        ticketsConfig.setDni (ticketsParts[1]);
        ticketsConfig.setLicense(ticketsParts[2]);
        ticketsConfig.setLicensePlate (ticketsParts[3]);
        ticketsConfig.setHeaderTextLine1(ticketsParts[4]);
        ticketsConfig.setHeaderTextLine2(ticketsParts[5]);
        ticketsConfig.setHeaderTextLine3(ticketsParts[6]);
        ticketsConfig.setHeaderTextLine4(ticketsParts[7]);
        ticketsConfig.setHeaderTextLine5(ticketsParts[8]);
        ticketsConfig.setHeaderTextLine6(ticketsParts[9]);
        ticketsConfig.setFooterTextLine1(ticketsParts[10]);
        ticketsConfig.setFooterTextLine2(ticketsParts[11]);
        ticketsConfig.setFooterTextLine3(ticketsParts[12]);
        ticketsConfig.setFooterTextLine4(ticketsParts[13]);
        ticketsConfig.setFooterTextLine5(ticketsParts[14]);
        ticketsConfig.setFooterTextLine6(ticketsParts[15]);
        ticketsConfig.setGenericText1(ticketsParts[16]);
        ticketsConfig.setGenericText2(ticketsParts[17]);
        ticketsConfig.setGenericText3(ticketsParts[18]);
        ticketsConfig.setGenericText4(ticketsParts[19]);
        ticketsConfig.setGenericText5(ticketsParts[20]);
        ticketsConfig.setGenericText6(ticketsParts[21]);
        ticketsConfig.setGenericText7(ticketsParts[22]);
        ticketsConfig.setGenericText8(ticketsParts[23]);
        ticketsConfig.setGenericText9(ticketsParts[24]);
        ticketsConfig.setGenericText10(ticketsParts[25]);

        return ticketsConfig;
    }

    // Blank-only parts become empty strings
    private void formatParts(String[] ticketsParts) {
        for(int ii=0; ii<ticketsParts.length; ii++){
            // Only blank parts are trimmed, so " Bob " keeps its spaces while "   " becomes "".
            if(ticketsParts[ii].trim().length()<=0){
                ticketsParts[ii] = ticketsParts[ii].trim();
            }
        }
    }
}
