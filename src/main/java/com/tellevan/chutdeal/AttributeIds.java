package com.tellevan.chutdeal;

public final class AttributeIds {
  public static final int[] attrIdsPrimary = new int[]{2130968737,2130968738,2130969317};

  public static final int[] attrIdsSecondary = new int[]{2130968663};
}
