/*
 * Integer ids that data binding uses to name layout variables.
 */
package velnotia.aichijia.com.module_group;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int myCheck = 2;

  public static final int viewModel = 3;
}
