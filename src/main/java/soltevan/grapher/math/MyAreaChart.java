/*
 * Redraws each area-chart series by hand from its draw attributes, which it looks up per series in
 * the GraphManager singleton's map. In point mode each data node is sized and placed as a marker.
 * Otherwise the points become path elements: one connected polyline for inequalities, or separate
 * two-point segments for equalities. Inequalities also get a half-transparent fill that is closed
 * against the axis bounds from Axis2D.instance. After all series are drawn, the chart's axes are
 * hidden unless centerAxis is set, and Axis2D.instance.draw() runs on every layout pass.
 */
package soltevan.grapher.math;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.NamedArg;
import javafx.collections.ObservableList;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.chart.AreaChart;
import javafx.scene.chart.XYChart;
import javafx.scene.paint.Color;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;

import soltevan.grapher.util.Util3D;

public class MyAreaChart<X, Y> extends AreaChart<X, Y> {

    /**
     * The NamedArg annotations let FXML build the chart by passing both axes to AreaChart.
     */
    public MyAreaChart(@NamedArg("xAxis") javafx.scene.chart.Axis<X> xAxis, @NamedArg("yAxis") javafx.scene.chart.Axis<Y> yAxis) {
        super(xAxis, yAxis);
    }

    @Override
    protected void layoutPlotChildren() {
		System.out.println("Axis2D.draw");
        for (XYChart.Series<X, Y> series : getData()) {
            DrawAttributes da = GraphManager.getInstance().seriesToGraphMap.get(series);


            // The casts expect a Group whose child 0 is the fill Path and child 1 is the stroke
            // Path.
            Group g = (Group) series.getNode();
            ObservableList<Node> gchildren = g.getChildren();
            Path linePath = (Path) gchildren.get(1);
            Path fillPath = (Path) gchildren.get(0);
            ObservableList<PathElement> lineElements = linePath.getElements();
            ObservableList<PathElement> fillElements = fillPath.getElements();
            // Both paths are emptied first, so a disabled series or one in point mode shows no
            // line or fill.
            lineElements.clear();
            fillElements.clear();

            if (!da.enabled) {
                series.getData().clear();
                continue;
            }
            // Any equalType other than EqualTo is drawn as an inequality.
            boolean inequality = da.equalType != DrawAttributes.EqualType.EqualTo;

            javafx.scene.chart.Axis<X> xAxis = getXAxis();
            javafx.scene.chart.Axis<Y> yAxis = getYAxis();

            List<PathElement> path = new ArrayList<>(getData().size());
            double fx = 0;
            double fy = 0;

            // In point mode, path stays empty, so the line and fill stay cleared. Each marker is a
            // square of 2 + thickness, centred on the point: thickness 3 gives a 5-pixel square
            // offset by 2.5.
            if (da.isDrawPoints()) {
                for (XYChart.Data<X, Y> item : series.getData()) {
                    double x = xAxis.getDisplayPosition(item.getXValue());
                    double y = yAxis.getDisplayPosition(yAxis.toRealValue(yAxis.toNumericValue(item.getYValue())));
                    double w = 2 + da.thickness;
                    Node symbol = item.getNode();
                    symbol.resizeRelocate(x - (w / 2), y - (w / 2), w, w);
                    symbol.setVisible(da.isDrawPoints());
                }

            } else {
                // Markers left from point mode would stay over the line.
                for (XYChart.Data<X, Y> item : series.getData()) {
                    if (item.getNode() != null) {
                        item.getNode().setVisible(false);
                    }
                }

                // equalities are stored as separate segments (pairs of points)
                for (int i = 0; i < series.getData().size(); i += (inequality ? 1 : 2)) {
                    XYChart.Data<X, Y> p1 = series.getData().get(i);
                    double x = xAxis.getDisplayPosition(p1.getXValue());
                    double y = yAxis.getDisplayPosition(yAxis.toRealValue(yAxis.toNumericValue(p1.getYValue())));
                    // The first point is kept as the start of both the line and the fill.
                    if (i == 0) {
                        fx = x;
                        fy = y;
                    }

                    if (inequality) {
                        path.add(new LineTo(x, y));
                    } else {
                        XYChart.Data<X, Y> p2 = series.getData().get(i + 1);
                        double x2 = xAxis.getDisplayPosition(p2.getXValue());
                        double y2 = yAxis.getDisplayPosition(yAxis.toRealValue(yAxis.toNumericValue(p2.getYValue())));
                        // Each segment opens with its own MoveTo, so the segments are not joined.
                        path.add(new MoveTo(x, y));
                        path.add(new LineTo(x2, y2));
                    }
                }
            }

            // update line
            if (!path.isEmpty()) {
                // The opening MoveTo lands on the first point; for inequalities the first LineTo
                // repeats that point.
                lineElements.add(new MoveTo(fx, fy));
                lineElements.addAll(path);
                // Clearing the style classes drops the chart's default series styling, so the
                // stroke set below is what shows.
                linePath.getStyleClass().clear();
                Color color = da.getColorFrom(true);

                if (da.isColorSingle()) {
                    linePath.setStroke(color);
                } else {
                    // A gradient runs from getColorFrom to getColorTo, to the right when
                    // colorDirection is X and upward otherwise.
                    linePath.setStyle("-fx-stroke: linear-gradient(to "
                            + ((da.colorDirection == DrawAttributes.ColorDirection.X) ? "right" : "top") 
                            + "," + Util3D.toColorCss(color) 
                            + "," + Util3D.toColorCss(da.getColorTo(true)) + ")");
                }

                linePath.setStrokeWidth(da.thickness);

                // update fill
                fillPath.getStyleClass().clear();
                fillPath.setFill(new Color(color.getRed(), color.getGreen(), color.getBlue(), .5));

                // Only inequalities are filled.
                if (inequality) {
					AxisAttributes aa = Axis2D.instance.getAxisAttributes();
					boolean lessThan = da.equalType == DrawAttributes.EqualType.LessThan;
					// LessThan closes toward the axis lower bounds (from); any other inequality
					// closes toward the upper bounds (to).
					double axisEndX = lessThan ? aa.from[0].doubleValue() : aa.to[0].doubleValue();
					double axisEndY = lessThan ? aa.from[1].doubleValue() : aa.to[1].doubleValue();
					double xEnd = xAxis.getDisplayPosition(xAxis.toRealValue(axisEndX));
					double yEnd = yAxis.getDisplayPosition(yAxis.toRealValue(axisEndY));
                    // With index 0, the fill runs from (xEnd, first y) along the curve to (xEnd,
                    // last y). For LessThan with from[0] = -10, both edges sit at the display x of
                    // -10. Otherwise the fill is closed against yEnd.
                    boolean isX = da.equalVariableIndex == 0;
                    double x1 = isX ? xEnd : fx;
                    double y1 = isX ? fy : yEnd;
                    // Every inequality element is a LineTo, so this cast holds.
                    LineTo last = (LineTo) path.get(path.size() - 1);
                    double x2 = isX ? xEnd : last.getX();
                    double y2 = isX ? last.getY() : yEnd;

                    fillElements.add(new MoveTo(x1, y1));
                    fillElements.addAll(path);
                    fillElements.add(new LineTo(x2, y2));
                    fillElements.add(new ClosePath());
                }
            }
        }

        // hide axes
        if (!Axis2D.instance.getAxisAttributes().centerAxis) {
            getXAxis().setVisible(false);
            getYAxis().setVisible(false);
        }
        
        Axis2D.instance.draw();
    }
}
