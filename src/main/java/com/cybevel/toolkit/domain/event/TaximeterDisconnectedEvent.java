/*
 * Field-less signal type; with no equals override, each instance equals only itself.
 */
package com.cybevel.toolkit.domain.event;

public class TaximeterDisconnectedEvent {

    public TaximeterDisconnectedEvent() {
    }
}
