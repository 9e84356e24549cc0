package com.evteza.lib_common.shop_model;

/** Red-dot flag for the me page; 1 shows it. */
public class HomeRedStatusBean {
    /**
     * Left at 0 when the response omits it, which keeps the dot hidden.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
