/*
 * Reads the current Wi-Fi connection from WifiManager into public text fields and can pass the MAC
 * to Unity; the constructor fills the fields, and reloadInfo refreshes them.
 */
package com.FentaLin.LearnChineseWordss.framework.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.unity3d.player.UnityPlayer;

public class ETWifiInfo {

	private Context context;
	static ETWifiInfo INSTANCE;

	public String ssid;
	public String ip;
	public String level;
	public String mac;

	/**
	 * The first call's context is kept; contexts passed on later calls are ignored.
	 */
	public static ETWifiInfo instance (Context context) {
		if (INSTANCE == null) {
			INSTANCE = new ETWifiInfo (context);
		}
		return INSTANCE;
	}

	public ETWifiInfo (Context context) {
		this.context = context;
		this.reloadInfo ();
	}

	public void reloadInfo () {
		WifiManager man = (WifiManager) context.getSystemService (Context.WIFI_SERVICE);
		WifiInfo wiInfo = man.getConnectionInfo ();
		ssid = wiInfo.getSSID ();
		int rssi = wiInfo.getRssi ();
		int i = wiInfo.getIpAddress ();
		// getIpAddress holds the first octet in the low byte, so 0x0501A8C0 prints as
		// 192.168.1.5.
		ip = String.format ("IP Adrress : %d.%d.%d.%d",
				(i>>0 ) & 0xff,
				(i>>8 ) & 0xff,
				(i>>16 ) & 0xff,
				(i>>24 ) & 0xff);
		mac=wiInfo.getMacAddress();
		// Five levels give a result from 0 to 4, hence the "/4" text.
		int level = WifiManager.calculateSignalLevel (rssi, 5);
		this.level = String.format ("RSSI : %d / Level : %d/4", rssi, level);
	}

	/**
	 * Sends the stored mac without re-reading it; call reloadInfo first for a fresh value.
	 */
	public void GetMacAddress(){
		//获取mac后，发送给Unity代码处理
		UnityPlayer.UnitySendMessage("AppManager", "setMacAddress", mac);
	}

}
