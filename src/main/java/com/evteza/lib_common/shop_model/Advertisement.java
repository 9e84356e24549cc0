package com.evteza.lib_common.shop_model;

/** A banner entry of the home and me pages; no caller reads its fields yet. */
public class Advertisement {
}
