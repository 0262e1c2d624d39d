/*
 * Holds the drawing options a chart looks up per series, defaulting to a blue equality line in y
 * of thickness 2, with colorFrom and colorTo as gradient ends when colorSingle is off.
 */
package soltevan.grapher.math;

import javafx.scene.paint.Color;

public class DrawAttributes {

	public enum EqualType { EqualTo, LessThan, GreaterThan }

	public enum ColorDirection { X, Y }

	public boolean enabled = true;
	public EqualType equalType = EqualType.EqualTo;
	// the constrained variable: 0 is x, 1 is y
	public int equalVariableIndex = 1;
	public double thickness = 2;
	public ColorDirection colorDirection = ColorDirection.X;
	public boolean drawPoints;
	public boolean colorSingle = true;
	public Color colorFrom = Color.BLUE;
	public Color colorTo = Color.RED;

	public boolean isDrawPoints() {
		return drawPoints;
	}

	public boolean isColorSingle() {
		return colorSingle;
	}

	public Color getColorFrom(boolean opaque) {
		return opaque ? opaque(colorFrom) : colorFrom;
	}

	public Color getColorTo(boolean opaque) {
		return opaque ? opaque(colorTo) : colorTo;
	}

	/**
	 * Rebuilds the color from red, green and blue alone, so opacity becomes 1: a half-transparent
	 * red comes back solid red.
	 */
	private static Color opaque(Color c) {
		return Color.color(c.getRed(), c.getGreen(), c.getBlue());
	}
}
