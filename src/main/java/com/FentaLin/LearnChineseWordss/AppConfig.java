/*
 * Keeps one process-wide store-variant flag in a static field. The setters assign one of two
 * private codes and the checks compare against them, so both checks return false until a setter
 * runs.
 */
package com.FentaLin.LearnChineseWordss;

public class AppConfig {

	private static final int DeviceTypeGooglePlay = 1;
	private static final int DeviceTypeSamsung = 2;
	public static int DeviceType = 0;
	
	public static void setSamsungDevice()
	{
		DeviceType = DeviceTypeSamsung;
	}
	
	public static void setGooglePlayDevice()
	{
		DeviceType = DeviceTypeGooglePlay;
	}
	
	public static boolean isGoolePlay()
	{
		return DeviceType == DeviceTypeGooglePlay;
	}
	
	public static boolean isSamsung()
	{
		return DeviceType == DeviceTypeSamsung;
	}
}
