/*
 * Reports one modem update step as an enum stage, an int value and an error flag.
 */
package com.cybevel.toolkit.domain.model.gsm_modem_update;

import lombok.Data;

@Data
public class GSMModemUpdateMessage {

    public enum UpdateMessage {HTTPSTART, DOWNLOADING, HTTPEND, START, UPDATING, RESTORE, END}

    private UpdateMessage message;
    private int value;
    boolean isError;

}
