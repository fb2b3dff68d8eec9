// Small working replacement for the GRS (global route service) library: the issue country code is the
// region the device is set to, read from the configuration of the context it is given.
package com.hihonor.framework.network.grs;

import android.content.Context;

public class GrsApp {

    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getIssueCountryCode(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }
}
