/*
 * Converts dp to pixels by display density, adding 0.5 before truncating: 10 dp at density 2.75
 * gives 27.5 + 0.5, which is 28.
 */
package com.callero.phonelive.utils;

import com.callero.phonelive.AppContext;

public class DpUtil {

    public static int dp2px(int dpVal) {
        float scale = AppContext.sInstance.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }
}
