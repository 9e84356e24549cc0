/*
 * Fixed integer ids, one per binding variable name used in this module.
 */
package com.evteza.module_login;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int myCheck = 2;

  public static final int viewModel = 3;
}
