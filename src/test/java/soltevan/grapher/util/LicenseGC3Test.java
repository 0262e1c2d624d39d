/*
 * Checks that init leaves the free caps of 10000 table rows and resolution 20 unless the
 * professional store id was purchased, which lifts both to Integer.MAX_VALUE.
 */
package soltevan.grapher.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import appstore.AppStore;

class LicenseGC3Test {

	@AfterEach
	void noPurchase() {
		// Clearing the shared purchase set keeps one test's purchase from raising another test's
		// edition.
		AppStore.purchased.clear();
	}

	@Test
	void freeEditionIsCapped() {
		LicenseGC3.init();
		assertEquals(1, LicenseGC3.edition);
		assertEquals(10000, LicenseGC3.getMaxTableRows());
		assertEquals(20, LicenseGC3.getMaxResolution());
	}

	@Test
	void professionalPurchaseLiftsTheCaps() {
		// off Windows and macOS the store id keeps the value it had before init
		LicenseGC3.storeID_professional = "pro";
		AppStore.purchased.add("pro");
		LicenseGC3.init();
		assertEquals(Integer.MAX_VALUE, LicenseGC3.getMaxTableRows());
		assertEquals(Integer.MAX_VALUE, LicenseGC3.getMaxResolution());
	}
}
