package soltevan.grapher;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Application;
import javafx.collections.FXCollections;
import javafx.scene.Scene;
import javafx.scene.chart.XYChart;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import soltevan.grapher.math.Axis2D;
import soltevan.grapher.math.AxisAttributes;
import soltevan.grapher.math.DrawAttributes;
import soltevan.grapher.math.GraphManager;
import soltevan.grapher.util.LicenseGC3;

/**
 * Runs the licence set-up, then shows the 2D view with an equality, an inequality and a points graph.
 */
public class Example extends Application {

	public static void main(String[] args) {
		launch(args);
	}

	@Override
	public void start(Stage stage) {
		LicenseGC3.init();
		Axis2D view = new Axis2D(new AxisAttributes());

		// y = x²/4 as segment pairs, in a gradient
		DrawAttributes parabola = new DrawAttributes();
		parabola.colorSingle = false;
		List<XYChart.Data<Number, Number>> points = new ArrayList<>();
		for (double x = -8; x < 8; x += .25) {
			points.add(new XYChart.Data<>(x, x * x / 4));
			points.add(new XYChart.Data<>(x + .25, (x + .25) * (x + .25) / 4));
		}
		add(view, "y = x²/4", parabola, points);

		// y < sin x, filled to the lower bound
		DrawAttributes sine = new DrawAttributes();
		sine.equalType = DrawAttributes.EqualType.LessThan;
		sine.colorFrom = Color.GREEN;
		points = new ArrayList<>();
		for (double x = -10; x <= 10; x += .1) {
			points.add(new XYChart.Data<>(x, Math.sin(x)));
		}
		add(view, "y < sin x", sine, points);

		DrawAttributes dots = new DrawAttributes();
		dots.drawPoints = true;
		dots.thickness = 6;
		points = new ArrayList<>();
		for (int x = -9; x <= 9; x += 3) {
			points.add(new XYChart.Data<>(x, x / 2.0 + 4));
		}
		add(view, "points", dots, points);

		stage.setTitle(LicenseGC3.productName);
		stage.setScene(new Scene(view.getChart(), 800, 600));
		stage.show();
	}

	// registered before it is added, since the chart draws every series it holds
	private static void add(Axis2D view, String name, DrawAttributes da, List<XYChart.Data<Number, Number>> points) {
		XYChart.Series<Number, Number> series = new XYChart.Series<>(name, FXCollections.observableArrayList(points));
		GraphManager.getInstance().seriesToGraphMap.put(series, da);
		view.getChart().getData().add(series);
	}
}
