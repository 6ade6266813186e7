package com.seldelix.new_tool_14.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application; channel and appPrivacy go with the ad start-up and the privacy page.
 */
public class App extends VTBApplication {
    /**
     * Static and non-final, so any code can reassign these, and a reader sees whatever value is
     * current when it reads.
     */
    public static String channel = "official";
    public static String appPrivacy = "";
}
