/*
 * Checks what the chart draws for one four-point series under equality, inequality, point,
 * disabled, gradient and axis settings. Each test builds a fresh view, registers its
 * DrawAttributes in the shared GraphManager map before adding the series, and puts the chart in a
 * Scene so CSS and layout can run without a window. Expected positions go through the axes'
 * display mapping.
 */
package soltevan.grapher.math;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.paint.LinearGradient;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MyAreaChartTest {

	private Axis2D view;
	private DrawAttributes da;
	private XYChart.Series<Number, Number> series;

	@BeforeAll
	static void startFx() {
		// Starts the JavaFX toolkit once for the class; it throws if the toolkit is already
		// running in this JVM.
		Platform.startup(() -> {});
	}

	@BeforeEach
	void showGraph() {
		view = new Axis2D(new AxisAttributes());
		// With animation off, data and path changes land in one layout pass instead of over time.
		view.getChart().setAnimated(false);
		da = new DrawAttributes();
		series = new XYChart.Series<>(FXCollections.observableArrayList(List.of(
				new XYChart.Data<>(-5, 1), new XYChart.Data<>(0, 2), new XYChart.Data<>(2, 3), new XYChart.Data<>(5, 4))));
		GraphManager.getInstance().seriesToGraphMap.put(series, da);
		view.getChart().getData().add(series);
		// applyCss does nothing on a node outside a Scene, so the chart must be attached before
		// layout is called.
		new Scene(view.getChart(), 400, 400);
	}

	private void layout() {
		view.getChart().applyCss();
		view.getChart().layout();
		// CSS runs again after layout so nodes made or changed by layout, such as point symbols,
		// are styled before their bounds are read.
		view.getChart().applyCss();
	}

	private Path path(int i) {
		// Child 0 of the series group is the fill path and child 1 the line path, as the empty
		// fill for an equality shows.
		return (Path) ((Group) series.getNode()).getChildren().get(i);
	}

	private double x(double v) {
		return view.getChart().getXAxis().getDisplayPosition(v);
	}

	private double y(double v) {
		return view.getChart().getYAxis().getDisplayPosition(v);
	}

	@Test
	void equalityDrawsSegmentPairsWithoutFill() {
		layout();
		ObservableList<PathElement> line = path(1).getElements();
		// The line is expected to hold five elements, with a fresh MoveTo at index 3 starting the
		// last segment, which ends at (5, 4).
		assertEquals(5, line.size());
		assertInstanceOf(MoveTo.class, line.get(3));
		assertEquals(x(5), ((LineTo) line.get(4)).getX(), 1e-9);
		assertEquals(y(4), ((LineTo) line.get(4)).getY(), 1e-9);
		assertTrue(path(0).getElements().isEmpty());
	}

	@Test
	void lessThanFillsDownToTheFromBound() {
		da.equalType = DrawAttributes.EqualType.LessThan;
		layout();
		assertEquals(5, path(1).getElements().size());
		ObservableList<PathElement> fill = path(0).getElements();
		// Seven elements: MoveTo at the from bound (-10) under x = -5, a LineTo to each of the
		// four points, down to the bound under x = 5, then ClosePath.
		assertEquals(7, fill.size());
		MoveTo start = (MoveTo) fill.get(0);
		LineTo end = (LineTo) fill.get(5);
		assertEquals(x(-5), start.getX(), 1e-9);
		assertEquals(y(-10), start.getY(), 1e-9);
		assertEquals(x(5), end.getX(), 1e-9);
		assertEquals(y(-10), end.getY(), 1e-9);
		assertInstanceOf(ClosePath.class, fill.get(6));
	}

	@Test
	void greaterThanInXFillsToTheToBoundWithAVerticalEdge() {
		da.equalType = DrawAttributes.EqualType.GreaterThan;
		da.equalVariableIndex = 0;
		layout();
		ObservableList<PathElement> fill = path(0).getElements();
		MoveTo start = (MoveTo) fill.get(0);
		LineTo end = (LineTo) fill.get(5);
		// Constraining x instead of y moves the fill edge to the x to bound (10), running
		// vertically from the first y (1) to the last (4).
		assertEquals(x(10), start.getX(), 1e-9);
		assertEquals(y(1), start.getY(), 1e-9);
		assertEquals(x(10), end.getX(), 1e-9);
		assertEquals(y(4), end.getY(), 1e-9);
	}

	@Test
	void pointsAreSquaresCentredOnThePoints() {
		da.drawPoints = true;
		da.thickness = 3;
		layout();
		Node symbol = series.getData().get(1).getNode();
		// Thickness 3 is expected to give a 5-pixel square, offset by half its side (2.5) so its
		// centre sits on the point.
		assertEquals(5, symbol.getLayoutBounds().getWidth(), 1e-9);
		assertEquals(5, symbol.getLayoutBounds().getHeight(), 1e-9);
		assertEquals(x(0) - 2.5, symbol.getLayoutX(), 1e-9);
		assertEquals(y(2) - 2.5, symbol.getLayoutY(), 1e-9);
		assertTrue(path(0).getElements().isEmpty());
		assertTrue(path(1).getElements().isEmpty());

		// back to lines: the markers go
		da.drawPoints = false;
		// DrawAttributes fields are plain fields that fire no change, so the chart has to be told
		// to lay out again.
		view.getChart().requestLayout();
		layout();
		assertFalse(symbol.isVisible());
		assertEquals(5, path(1).getElements().size());
	}

	@Test
	void disabledGraphDrawsNothingAndLosesItsData() {
		layout();
		da.enabled = false;
		view.getChart().requestLayout();
		layout();
		assertTrue(path(0).getElements().isEmpty());
		assertTrue(path(1).getElements().isEmpty());
		// Disabling is expected to clear the series data as well as both paths.
		assertTrue(series.getData().isEmpty());
	}

	@Test
	void gradientRunsToTheRightInXAndToTheTopInY() {
		da.colorSingle = false;
		layout();
		LinearGradient right = assertInstanceOf(LinearGradient.class, path(1).getStroke());
		assertTrue(right.getEndX() > right.getStartX());
		assertEquals(da.colorFrom, right.getStops().get(0).getColor());

		da.colorDirection = DrawAttributes.ColorDirection.Y;
		view.getChart().requestLayout();
		layout();
		LinearGradient top = (LinearGradient) path(1).getStroke();
		// Screen y grows downward, so a gradient running to the top ends at a smaller y than it
		// starts.
		assertTrue(top.getEndY() < top.getStartY());
	}

	@Test
	void axesSpanTheAttributesAndHideWithoutCenterAxis() {
		view.getAxisAttributes().centerAxis = false;
		layout();
		NumberAxis xAxis = (NumberAxis) view.getChart().getXAxis();
		// These are the AxisAttributes defaults, -10 to 10, applied by Axis2D.draw.
		assertEquals(-10, xAxis.getLowerBound());
		assertEquals(10, xAxis.getUpperBound());
		assertFalse(xAxis.isVisible());
		assertFalse(view.getChart().getYAxis().isVisible());
	}
}
