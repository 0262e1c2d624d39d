package soltevan.grapher.math;

import javafx.scene.chart.NumberAxis;

public class Axis2D {

	// the 2D view that MyAreaChart draws for
	public static Axis2D instance;

	private final AxisAttributes axisAttributes;
	private final MyAreaChart<Number, Number> chart;

	public Axis2D(AxisAttributes axisAttributes) {
		this.axisAttributes = axisAttributes;
		chart = new MyAreaChart<>(new NumberAxis(), new NumberAxis());
		instance = this;
		draw();
	}

	public AxisAttributes getAxisAttributes() {
		return axisAttributes;
	}

	public MyAreaChart<Number, Number> getChart() {
		return chart;
	}

	// each axis spans from..to of its index, so fills reach the plot's edge
	public void draw() {
		span((NumberAxis) chart.getXAxis(), 0);
		span((NumberAxis) chart.getYAxis(), 1);
	}

	private void span(NumberAxis axis, int i) {
		axis.setAutoRanging(false);
		axis.setLowerBound(axisAttributes.from[i].doubleValue());
		axis.setUpperBound(axisAttributes.to[i].doubleValue());
	}
}
