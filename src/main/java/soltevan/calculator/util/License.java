/*
 * Holds product names, store ids and links as shared statics; initLicense reads
 * storeID_professional, so that id must be set before it runs.
 */
package soltevan.calculator.util;

import appstore.AppStore;

public class License {

	public static boolean versionMajor;
	public static String productName;
	public static String fileExtension;
	public static String pCode;
	public static String prefix;
	public static String storeID_free;
	public static String storeID_professional;
	public static int MAX_PRECISION_FREE;

	public static String CONTACT_URL;
	public static String UPDATE_URL;
	public static String PRODUCT_URL;
	public static String BUY_URL;
	public static String HELP_URL;
	public static String COMPARE_URL;
	public static String NEW_URL;

	// 1 is the free edition, 2 the professional one
	public static int edition = 1;

	public static boolean isWinOS() {
		return System.getProperty("os.name").startsWith("Windows");
	}

	public static boolean isMacOS() {
		return System.getProperty("os.name").startsWith("Mac");
	}

	protected static void initLicense() {
		// A null or unbought id is not in the purchase set, so edition falls back to 1; a later
		// purchase counts only when this runs again.
		edition = AppStore.isPurchased(storeID_professional) ? 2 : 1;
	}
}
