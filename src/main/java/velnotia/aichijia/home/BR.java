/*
 * Integer ids for this module's data-binding variables, with 0 meaning _all.
 */
package velnotia.aichijia.home;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int myCheck = 2;

  public static final int viewModel = 3;
}
