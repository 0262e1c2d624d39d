// Stand-in for the Windows and macOS app stores, which can't be had here.
// It holds the store ids that were bought; none are, so every id answers unpaid.
package appstore;

import java.util.HashSet;
import java.util.Set;

public class AppStore {

	public static final Set<String> purchased = new HashSet<>();

	public static boolean isPurchased(String storeID) {
		return purchased.contains(storeID);
	}
}
