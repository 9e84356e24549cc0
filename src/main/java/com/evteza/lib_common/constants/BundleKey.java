package com.evteza.lib_common.constants;

/**
 * Bundle argument keys, taken in by implementing this interface. The pages write the keys as
 * literals ("Key_Product_Id", ...), so no member is read through it.
 */
public interface BundleKey {
}
