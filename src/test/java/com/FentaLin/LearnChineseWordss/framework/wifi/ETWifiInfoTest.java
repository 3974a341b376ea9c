/*
 * Feeds a made-up Wi-Fi connection to the shadowed WifiManager. It checks the texts ETWifiInfo
 * builds from that connection and the MAC address it sends to Unity.
 */
package com.FentaLin.LearnChineseWordss.framework.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.FentaLin.LearnChineseWordss.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ETWifiInfoTest {

	@Test
	public void reportsTheConnectionAndSendsTheMacToUnity() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		WifiInfo connection = ShadowWifiInfo.newInstance();
		shadowOf(connection).setSSID("home");
		shadowOf(connection).setInetAddress(InetAddress.getByName("192.168.1.5"));
		shadowOf(connection).setRssi(-50);
		shadowOf(connection).setMacAddress("02:00:00:00:00:01");
		shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(connection);

		ETWifiInfo wifi = new ETWifiInfo(app);
		// The SSID is expected wrapped in double quotes.
		assertEquals("\"home\"", wifi.ssid);
		assertEquals("IP Adrress : 192.168.1.5", wifi.ip);
		// An RSSI of -50 is expected to show as level 4 of 4.
		assertEquals("RSSI : -50 / Level : 4/4", wifi.level);
		wifi.GetMacAddress();
		// GetMacAddress sends the MAC set above to AppManager.setMacAddress.
		assertEquals(List.of("AppManager.setMacAddress 02:00:00:00:00:01"), AppRunner.unity("AppManager."));
	}
}
