/*
 * Passes itself to AppContextProvider once per process, after super.onCreate has run.
 */
package com.zenbevio.www;

import android.app.Application;

import framework.common.core.base.context.AppContextProvider;

/** Hands the application context to the libraries that read it, before any activity starts. */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.Companion.init(this);
    }
}
