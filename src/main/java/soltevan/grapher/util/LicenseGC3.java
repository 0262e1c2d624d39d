/*
 * Fills License's static fields with this product's name, file extension, code, prefix, precision
 * limit, URLs and per-platform store IDs. It then calls MathExpression.init and finally
 * initLicense. The two getters read the inherited edition: edition 1 gets the capped free limits,
 * and any other edition gets Integer.MAX_VALUE.
 */
package soltevan.grapher.util;

import soltevan.calculator.math.MathExpression;
import soltevan.calculator.util.License;

public class LicenseGC3 extends License {

	public static final int MAX_TABLE_FREE = 10000;
	public static final int MAX_RESOLUTION_FREE = 20;
	
	public static void init() {
		versionMajor = true;

		productName = "Graphing Calculator 3D";
		fileExtension = "gc3";
		pCode = "P0941";
		
		// On systems that are neither Windows nor Mac, the store IDs keep whatever values they
		// already had.
		if (isWinOS()) {
			storeID_free = "YOUR_WINDOWS_STORE_ID_FREE";
			storeID_professional = "YOUR_WINDOWS_STORE_ID_PROFESSIONAL";
		} else if (isMacOS()) {
			storeID_free = "YOUR_MAC_STORE_ID_FREE";
			storeID_professional = "YOUR_MAC_STORE_ID_PROFESSIONAL";
		}
		
		MAX_PRECISION_FREE = 50;
		
		// urls
		CONTACT_URL = "https://www.vendor.example/contact.htm";
		UPDATE_URL = "https://www.vendor.example/app/gcv.txt";
		
		PRODUCT_URL = "https://www.vendor.example/graphing-calculator/";
		BUY_URL = "https://www.vendor.example/graphing-calculator/buy.htm";
		HELP_URL = "https://www.vendor.example/graphing-calculator/help.htm";
		COMPARE_URL = "https://www.vendor.example/graphing-calculator/compare.htm";
		NEW_URL = "https://www.vendor.example/graphing-calculator/new.htm";
		
		prefix = "GC3";

		MathExpression.init(true, false);
		// initLicense runs last, after every field above is assigned.
		initLicense();
	}
	
	public static int getMaxTableRows() {
		// For example, edition 1 allows 10000 table rows.
		if (edition == 1) {
			return MAX_TABLE_FREE;
		}
		return Integer.MAX_VALUE;
	}
	
	public static int getMaxResolution() {
		if (edition == 1) {
			return MAX_RESOLUTION_FREE;
		}
		return Integer.MAX_VALUE;
	}
	
}
