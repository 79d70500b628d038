/*
 * Empty marker class with no data; receivers rely only on its type.
 */
package com.cybevel.toolkit.domain.event;

public class ConnectingDeviceDisconnectedEvent {
}
