package soltevan.grapher.math;

import java.math.BigDecimal;

public class AxisAttributes {

	// one bound per axis: index 0 is x, 1 is y
	public BigDecimal[] from = { BigDecimal.valueOf(-10), BigDecimal.valueOf(-10) };
	public BigDecimal[] to = { BigDecimal.TEN, BigDecimal.TEN };
	public boolean centerAxis = true;
}
