package com.tellevan.chutdeal;

public final class AttributeIds {
  public static final int[] attrIdsPrimary = new int[]{R.attr.clearIcon, R.attr.clearIconEnabled, R.attr.state_error};

  public static final int[] attrIdsSecondary = new int[]{R.attr.bold};
}
