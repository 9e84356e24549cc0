/*
 * Declares a single string key constant, named for an input phone value.
 */
package com.evteza.module_login.constants;

public interface BundleKey {

    String INPUT_PHONE = "inputPhone";
}
