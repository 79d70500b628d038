/*
 * Wraps one GSMModemUpdateMessage and hands it back unchanged through its getter.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.gsm_modem_update.GSMModemUpdateMessage;

public class GSMModemUpdateProgressEvent {

    /**
     * Final field, assigned once in the constructor, so the wrapped message reference never
     * changes.
     */
    private final GSMModemUpdateMessage gsmModemUpdateMessage;

    public GSMModemUpdateProgressEvent(final GSMModemUpdateMessage message) {
        this.gsmModemUpdateMessage = message;
    }

    public GSMModemUpdateMessage getGsmModemUpdateMessage() {
        return gsmModemUpdateMessage;
    }
}
