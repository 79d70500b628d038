/*
 * Turns one comma-separated modem update line into a GSMModemUpdateMessage. The second field names
 * an UpdateMessage constant, and the optional third field supplies a value. A nonzero value on
 * HTTPEND or END sets the error flag.
 */
package com.cybevel.toolkit.data.bluetooth.gsm_update;

import com.cybevel.toolkit.domain.model.gsm_modem_update.GSMModemUpdateMessage;

import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class GSMUpdateMessageParser {

    public GSMModemUpdateMessage parse(String messageString) {
        GSMModemUpdateMessage gsmModemUpdateMessage = new GSMModemUpdateMessage();

        String[] message = messageString.split(Pattern.quote(","));
        if (message.length > 1) {
            GSMModemUpdateMessage.UpdateMessage updateMessage =
                    GSMModemUpdateMessage.UpdateMessage.valueOf(message[1].replaceAll("\"", ""));
            int value = -1;

            if (message.length > 2) {
                // All non-digits are removed, so "-3" parses as 3. A field with no digits becomes
                // "", and parseInt then throws NumberFormatException.
                value = Integer.parseInt(message[2].replaceAll("[^0-9]+", ""));

                if ((updateMessage == GSMModemUpdateMessage.UpdateMessage.HTTPEND || updateMessage == GSMModemUpdateMessage.UpdateMessage.END)
                        && value != 0) {
                    gsmModemUpdateMessage.setError(true);
                }
            }

            gsmModemUpdateMessage.setMessage(updateMessage);
            gsmModemUpdateMessage.setValue(value);
        }

        return gsmModemUpdateMessage;
    }
}
