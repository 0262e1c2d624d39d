package soltevan.calculator.math;

public class MathExpression {

	// the two settings the program starts the math with
	public static boolean setting1;
	public static boolean setting2;

	public static void init(boolean setting1, boolean setting2) {
		MathExpression.setting1 = setting1;
		MathExpression.setting2 = setting2;
	}
}
