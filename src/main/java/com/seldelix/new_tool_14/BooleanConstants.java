package com.seldelix.new_tool_14;

/**
* Holds a public Boolean constant.
*/
public final class BooleanConstants {
  /**
   * Boxed at class load; shared instance, not a primitive.
   */
  public static final Boolean TRUE_VALUE = true;
}
