package com.pritelix.xcite;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl names them (0 to 7).
 */
public class BR {
  public static final int _all = 0;

  public static final int categoryItem = 1;

  public static final int count = 2;

  public static final int description = 3;

  public static final int dialog = 4;

  public static final int isVisible = 5;

  public static final int itemIsSaleable = 6;

  public static final int viewModel = 7;
}
