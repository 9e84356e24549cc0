/*
 * Event that carries a single mutable result string.
 */
package com.evteza.lib_common.event;

public class RedPacketEvent {
    public String result;

    public RedPacketEvent(String result) {
        this.result = result;
    }
}
