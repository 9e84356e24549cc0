/*
 * Maps this module's data-binding variable names to integer ids, starting at zero.
 */
package velnotia.aichijia.com.module_me;

/**
 * generated
 */

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int myCheck = 2;

  public static final int viewModel = 3;
}
