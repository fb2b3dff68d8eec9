/*
 * Shared start time, reset to zero when a feed ad is seen.
 */
package com.zenbevio.www.util;

public class AdTimer {

    public static long startTime = 0L;
}
