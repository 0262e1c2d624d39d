package soltevan.grapher.util;

import java.util.Locale;

import javafx.scene.paint.Color;

public class Util3D {

	// Locale.ROOT keeps the decimal point that CSS needs
	public static String toColorCss(Color c) {
		return String.format(Locale.ROOT, "rgba(%d,%d,%d,%.3f)", Math.round(c.getRed() * 255),
				Math.round(c.getGreen() * 255), Math.round(c.getBlue() * 255), c.getOpacity());
	}
}
