package com.hihonor.iap.sdk.utils;

import com.hihonor.framework.network.grs.GrsApp;

import framework.common.core.base.context.AppContextProvider;

/**
 * Utility class for managing country codes.
 * Contains methods to get the GRS country code.
 */
public final class CountryUtils {

    /**
     * 获取GRS国家码
     */
    public final String getGrsCountryCode() {
        // Reads the issue country code from GRS with the application context. Whatever GrsApp
        // returns is passed on as is, with no default put in its place.
        return GrsApp.getInstance().getIssueCountryCode(AppContextProvider.Companion.getAppContext());
    }

    /**
     * 单例模式，防止外部实例化这个类
     * 构造函数
     */
    private CountryUtils() {
    }

    /**
     * 单例
     */
    public static final CountryUtils INSTANCE = new CountryUtils();

}
