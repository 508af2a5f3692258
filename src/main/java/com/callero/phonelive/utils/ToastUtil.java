/*
 * Shows a short toast from a string resource, using the static Application from AppContext as the
 * context.
 */
package com.callero.phonelive.utils;

import android.widget.Toast;

import com.callero.phonelive.AppContext;

public class ToastUtil {

    public static void show(int res) {
        Toast.makeText(AppContext.sInstance, res, Toast.LENGTH_SHORT).show();
    }
}
