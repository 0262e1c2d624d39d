package soltevan.grapher.math;

import java.util.HashMap;
import java.util.Map;

import javafx.scene.chart.XYChart;

public class GraphManager {

	private static final GraphManager instance = new GraphManager();

	// each series shown in the chart, to how it is drawn
	public final Map<XYChart.Series<?, ?>, DrawAttributes> seriesToGraphMap = new HashMap<>();

	public static GraphManager getInstance() {
		return instance;
	}
}
