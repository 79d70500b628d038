/*
 * Wraps the int passed to the constructor as error, read back through getEvent; equality is
 * identity.
 */
package com.cybevel.toolkit.domain.event;

public class UrbaTk10ErrorEvent {
    private int event;

    public UrbaTk10ErrorEvent(int error){
        this.event = error;
    }

    public int getEvent() {
        return event;
    }
}
