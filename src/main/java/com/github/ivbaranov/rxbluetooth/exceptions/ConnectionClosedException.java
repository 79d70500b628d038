/*
 * An IOException that always carries the fixed message "Connection is closed."
 */
package com.github.ivbaranov.rxbluetooth.exceptions;

import java.io.IOException;

public class ConnectionClosedException extends IOException {

    public ConnectionClosedException() {
        super("Connection is closed.");
    }
}
