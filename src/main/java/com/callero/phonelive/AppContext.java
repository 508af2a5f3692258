/*
 * Stores the running Application in a static field during onCreate, so utilities can reach a
 * Context.
 */
package com.callero.phonelive;

import android.app.Application;

public class AppContext extends Application {

    public static AppContext sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
