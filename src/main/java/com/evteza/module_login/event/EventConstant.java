/*
 * Event key constant; AdvertisementFragment posts it through EventBus.
 */
package com.evteza.module_login.event;

public interface EventConstant {
    String CLOSE_SP = "CLOSE_SP";
}
