package com.evteza.lib_common.shop_model;

/** An area of the water, gas or electricity bill address picker. */
public class PayAddressNewBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The pickers show each area by this text. */
    @Override
    public String toString() {
        // Returns null when no name was parsed.
        return name;
    }
}
