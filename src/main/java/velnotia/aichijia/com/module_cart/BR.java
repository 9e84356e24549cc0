package velnotia.aichijia.com.module_cart;

/**
 * Binding-variable ids; the same values as the base adapters BR, so an id means the same variable
 * in every module.
 */
public class BR {
  /**
   * These ids must match the names in DataBinderMapperImpl's InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int model = 1;

  public static final int myCheck = 2;

  public static final int viewModel = 3;
}
