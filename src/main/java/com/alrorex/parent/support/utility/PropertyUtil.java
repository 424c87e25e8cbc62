/*
 * Loads a properties file from the app's assets and exposes its values through static getters. The
 * file name comes from the manifest meta-data key com.alrorex.properties. initProperties
 * must run before any getter: until it succeeds, urlProps is null and every getter that reads it
 * would fail.
 */
package com.alrorex.parent.support.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyUtil {
	private static Properties urlProps;

	public static void initProperties(Context context) {
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			String propertyFileName = appInfo.metaData
					.getString("com.alrorex.properties");
			Properties props = new Properties();
			InputStream in = context.getAssets().open(propertyFileName);
			// urlProps is assigned only after load succeeds. A missing meta-data entry or asset
			// leaves the previous value in place, and the error is only printed.
			try {
				props.load(in);
			} finally {
				in.close();
			}
			urlProps = props;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

    public static String getJavaPin(){
        return urlProps.getProperty("javaPin");
    }

    public static String getNetPin(){
        return urlProps.getProperty("netPin");
    }

	public static boolean isDebugMode() {
		// An absent key defaults to true. Any value other than exactly "true", such as "True",
		// gives false.
		String msg = urlProps.getProperty("debugMode", "true");
		return "true".equals(msg);
	}

    public static String getHyphenateAppKey() {
        return urlProps.getProperty("hyphenateAppKey");
    }

    public static String getGcmProjectNumber() {
        return urlProps.getProperty("gcmProjectNumber");
    }

	public static String getServerName() {
		return urlProps.getProperty("serverName", "Prod");
	}

    /**
     * Always returns false; no property is read.
     */
    public static boolean getIsUnitTest() {
        return false;
    }
    public static boolean isReleaseVersion() {
        return "true".equals(urlProps.getProperty("isReleaseVersion", "true"));
    }

    public static String getZendeskKey() {
        return urlProps.getProperty("zendeskKey");
    }


	/**
	 * The region key defaults to "us", so only the exact value "cn" makes this true.
	 */
	public static boolean isCn() {
		String msg = urlProps.getProperty("region", "us");
		return "cn".equals(msg);
	}

    public static String getWXAppId() {
        return urlProps.getProperty("wxAppId", "YOUR_WX_APP_ID");
    }


    public static String getWXAppSecret() {
        return urlProps.getProperty("wxAppSecret", "YOUR_WX_APP_SECRET");
    }
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Reads the installed app's debuggable flag rather than the properties file; any
            // exception gives false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
