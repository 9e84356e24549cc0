/*
 * Data-binding variable ids for this module, with _all at zero.
 */
package velnotia.aichijia.com.module_classify;

public class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int myCheck = 2;
    public static final int viewModel = 3;
}
