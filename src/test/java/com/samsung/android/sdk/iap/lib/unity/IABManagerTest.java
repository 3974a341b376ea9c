package com.samsung.android.sdk.iap.lib.unity;

import static org.junit.Assert.assertEquals;

import com.FentaLin.LearnChineseWordss.AppRunner;
import com.samsung.android.sdk.iap.lib.helper.SamsungIapHelper;
import com.samsung.android.sdk.iap.lib.vo.InboxVo;
import com.samsung.android.sdk.iap.lib.vo.ItemVo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class IABManagerTest {

	private final IABManager manager = IABManager.instance(RuntimeEnvironment.getApplication());

	@After
	public void emptyTheStore() {
		SamsungIapHelper.CATALOGUE.clear();
		SamsungIapHelper.INBOX.clear();
	}

	@Test
	public void productListReportsEachCatalogueItemOfTheTypeThenSuccess() {
		// An empty catalogue gives only didLoadInformationSuccess 0.
		manager.getProductList("00");
		SamsungIapHelper.CATALOGUE.add(new ItemVo("gem", "Gem", "Ten gems", 0.99, "HKD", "00"));
		SamsungIapHelper.CATALOGUE.add(new ItemVo("pro", "Pro", "All words", 4.99, "HKD", "01"));
		SamsungIapHelper.CATALOGUE.add(new ItemVo("coin", "Coin", "A coin", 0.5, "USD", "00"));
		// Only the two type 00 items are listed, in catalogue order, while pro of type 01 is
		// skipped; the filled list ends with didLoadInformationSuccess 1.
		manager.getProductList("00");
		assertEquals(List.of("InAppPurchaseManager.didLoadInformationSuccess 0",
				"InAppPurchaseManager.didLoadInformationData pid:gem|title:Gem|desc:Ten gems|price:0.99|locale:zh_HK@currency=HKD|",
				"InAppPurchaseManager.didLoadInformationData pid:coin|title:Coin|desc:A coin|price:0.5|locale:zh_HK@currency=USD|",
				"InAppPurchaseManager.didLoadInformationSuccess 1"), AppRunner.unity("InAppPurchaseManager."));
	}

	@Test
	public void purchaseFailsUnpaidAndAsksToRestoreAPaidItem() {
		SamsungIapHelper.INBOX.add(new InboxVo("pro", "P1", "20240101"));
		// gem is not in the inbox, so its payment fails as cancelled with code 1; pro is in the
		// inbox, so code -1003 becomes Restore.
		manager.purchaseItem("gem");
		manager.purchaseItem("pro");
		assertEquals(List.of("InAppPurchaseManager.didPurchaseProductFailedWithError ErrorCode: 1 ErrorString: Payment canceled",
				"InAppPurchaseManager.didPurchaseProductFailedWithError Restore"), AppRunner.unity("InAppPurchaseManager."));
	}

	@Test
	public void restoreReportsEachPaidItemSinceTheStartDateThenFinished() {
		// An empty inbox gives a restore error with an empty message.
		manager.restorePurchase("01");
		SamsungIapHelper.INBOX.add(new InboxVo("pro", "P1", "20130101"));
		// Dates compare as yyyyMMdd strings. 20121231 is left out and 20130101 is kept, so the
		// start date lies between them. Today's purchase being listed shows that the end date
		// reaches today.
		SamsungIapHelper.INBOX.add(new InboxVo("old", "P0", "20121231"));
		SamsungIapHelper.INBOX.add(new InboxVo("gem", "P2", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date())));
		manager.restorePurchase("01");
		assertEquals(List.of("InAppPurchaseManager.didRestoreProductFailedWtihError ",
				"InAppPurchaseManager.didRestoreProductSuccess P1", "InAppPurchaseManager.didRestoreProductSuccess P2",
				"InAppPurchaseManager.didRestoreProductFinished "), AppRunner.unity("InAppPurchaseManager."));
	}
}
