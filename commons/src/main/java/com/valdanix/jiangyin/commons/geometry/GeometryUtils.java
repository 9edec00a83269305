/*
 * Converts between the payload Coordinate (longitude, latitude) and JTS coordinates, with
 * longitude as x and latitude as y. It builds geographic outlines by stepping meter distances
 * along compass bearings on a sphere through Spatial4j. A sector is the origin, its arc points and
 * the origin again. An ellipse starts as a planar half-width profile from calcEllipseXY, and
 * buildEllipseCoordinates turns each profile point into two bearing moves. Wind helpers measure
 * the signed angle between a wind bearing and a site and classify it with WindRelativePosition,
 * and area helpers turn planar degree areas into square meters.
 */
package com.valdanix.jiangyin.commons.geometry;

import com.valdanix.jiangyin.commons.payload.Boundary;

import java.util.ArrayList;

import org.locationtech.jts.algorithm.Angle;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.PrecisionModel;
import org.locationtech.spatial4j.context.jts.JtsSpatialContext;
import org.locationtech.spatial4j.distance.DistanceCalculator;
import org.locationtech.spatial4j.distance.DistanceUtils;
import org.locationtech.spatial4j.shape.jts.JtsPoint;

public class GeometryUtils {
	/**
	 * Mean radius used by every meter-to-degree conversion here, so changing it rescales all
	 * generated shapes.
	 */
	public static final double EARTH_MEAN_RADIUS_METER = 6371008.7714;
	public static final JtsSpatialContext GEO_CTX = JtsSpatialContext.GEO;
	/**
	 * Floating precision model and SRID 0, shared by all geometry built here.
	 */
	public static final GeometryFactory GEOMETRY_FACTORY = new GeometryFactory(new PrecisionModel() , 0 );
	private static final int MAX_PER_QUARTER_SEGMENT_COUNT = 100;
	
	/**
	 * Output keeps input order and length; longitude becomes x and latitude y.
	 */
	public static Coordinate[] toJtsCoordinates(com.valdanix.jiangyin.commons.payload.Coordinate[] coordinates) {
		Coordinate[] jtsCoordinates = new Coordinate[coordinates.length];
		for (int i = 0; i < jtsCoordinates.length; i++) {
			com.valdanix.jiangyin.commons.payload.Coordinate coordinate = coordinates[i];
			jtsCoordinates[i] = new Coordinate(coordinate.getLongitude(), coordinate.getLatitude());
		}
		return jtsCoordinates;
	}
	
	public static Coordinate toJtsCoordinate(com.valdanix.jiangyin.commons.payload.Coordinate coordinate) {
		return new Coordinate(coordinate.getLongitude(), coordinate.getLatitude());
	}
	
	public static com.valdanix.jiangyin.commons.payload.Coordinate[] fromJtsCoordinates(Coordinate[] jtsCoordinates) {
		com.valdanix.jiangyin.commons.payload.Coordinate[] coordinates = 
				new com.valdanix.jiangyin.commons.payload.Coordinate[jtsCoordinates.length];
		for (int i = 0; i < jtsCoordinates.length; i++) {
			Coordinate jtsCoordinate = jtsCoordinates[i];
			coordinates[i] = new com.valdanix.jiangyin.commons.payload.Coordinate(jtsCoordinate.getX(), jtsCoordinate.getY());
		}
		return coordinates;
	}
	
	/**
	 * JTS builds a LinearRing from these points, which throws IllegalArgumentException unless the
	 * ring is empty or closed with at least four points.
	 */
	public static Polygon createPolygon(com.valdanix.jiangyin.commons.payload.Coordinate[] coordinates) {
		Coordinate[] jtsCoordinates = toJtsCoordinates(coordinates);
		return GEOMETRY_FACTORY.createPolygon(jtsCoordinates);
	}
	
	public static Boundary buildSector(
			com.valdanix.jiangyin.commons.payload.Coordinate origin, double bearingDegree, double distanceMeter, double angleDegree, int segmentCount) {
		com.valdanix.jiangyin.commons.payload.Coordinate[] coordinates = buildPolygonSectorCoordinates(origin, bearingDegree, distanceMeter, angleDegree, segmentCount);
		return new Boundary(coordinates);
	}
	
	/**
	 * 获取多边形扇形坐标集合
	 * 
	 * @param origin 起点
	 * @param bearingDegree 扇形中轴线正北的角度
	 * @param distanceMeter 扇形半径长度 (m)
	 * @param angleDegree 扇形角度 (度)
	 * @param segmentCount 扇形弧线分割段数
	 * @return 扇形坐标点集合
	 */
	public static com.valdanix.jiangyin.commons.payload.Coordinate[] buildPolygonSectorCoordinates(
			com.valdanix.jiangyin.commons.payload.Coordinate origin, double bearingDegree, double distanceMeter, double angleDegree, int segmentCount) {
		// The ring starts and ends at the origin with segmentCount + 1 arc points between, which
		// is why the list starts with capacity segmentCount + 3.
		Point startPoint = GEOMETRY_FACTORY.createPoint(new Coordinate(origin.getLongitude(), origin.getLatitude()));
		JtsPoint originJPoint = new JtsPoint(startPoint, GEO_CTX);
		ArrayList<com.valdanix.jiangyin.commons.payload.Coordinate> coordinates = new ArrayList<com.valdanix.jiangyin.commons.payload.Coordinate>(segmentCount + 3);
		coordinates.add(origin);
		
		final double perSegmentDegree = angleDegree / segmentCount;
		final double halfAngleDegree = angleDegree / 2;
		final double startAngle = bearingDegree - halfAngleDegree;
		final double endAngle = bearingDegree + halfAngleDegree;
		DistanceCalculator distCalc = GEO_CTX.getDistCalc();
		double distanceDegree = DistanceUtils.dist2Degrees(distanceMeter, EARTH_MEAN_RADIUS_METER); 
		// Adding half a step to the bound absorbs floating rounding so the arc point at endAngle
		// is still produced. Example: bearing 90, angle 60, segmentCount 4 gives step 15 and
		// bearings 60, 75, 90, 105, 120, so seven coordinates in all.
		for (double angle = startAngle; angle < endAngle + perSegmentDegree / 2; angle = angle + perSegmentDegree) {
			// 航向角
			org.locationtech.spatial4j.shape.Point point = distCalc.pointOnBearing(originJPoint, distanceDegree, angle, GEO_CTX, null);
			double x = point.getX();
			double y = point.getY();
			coordinates.add(new com.valdanix.jiangyin.commons.payload.Coordinate(x, y));
		}
		coordinates.add(origin);
		return coordinates.toArray(new com.valdanix.jiangyin.commons.payload.Coordinate[0]);
	}
	
	/**
	 * 获取椭圆坐标点集
	 * 
	 * 
	 * @param basePoint 基点
	 * @param basePointOffsetMeter 基点从椭圆中心点的偏移量
	 * @param bearingDegree 中心线方向
	 * @param a 中心线长度
	 * @param b 中心线右侧的宽度
	 * @param perQuarterSegmentCount 椭圆每四分之一弧形的分割数量 (曲率)
	 * @return
	 */
	public static com.valdanix.jiangyin.commons.payload.Coordinate[] buildEllipseCoordinates(
			com.valdanix.jiangyin.commons.payload.Coordinate basePoint, double basePointOffsetMeter, double bearingDegree, double a, double b, int perQuarterSegmentCount) {
		// 曲率超过100时，自动收敛为100
		if(perQuarterSegmentCount > MAX_PER_QUARTER_SEGMENT_COUNT) {
			perQuarterSegmentCount = MAX_PER_QUARTER_SEGMENT_COUNT;
		}
		DistanceCalculator distCalc = GEO_CTX.getDistCalc();
		XY[] xies = calcEllipseXY(a, b, perQuarterSegmentCount);
		// The ellipse extends from the base point in the direction opposite to bearingDegree, and
		// side points sit 90 degrees to either side of that line.
		double centerLineBearingDegree = bearingDegree + 180; 
		double leftBearingDegree = bearingDegree + 90;
		double rightBearingDegree = leftBearingDegree + 180;
		// A positive offset first moves the base point backwards along the center line; zero or a
		// negative value leaves it in place.
		if(basePointOffsetMeter > 0) {
			basePoint = pointOnBearing(basePoint, centerLineBearingDegree, basePointOffsetMeter, distCalc);
		}
		// calcEllipseXY returns 2n + 3 points, so the ring has 2(2n + 3) - 1 slots: base point,
		// one side plus the far tip, the other side reversed, then the base point again. For n = 2
		// that is 13.
		com.valdanix.jiangyin.commons.payload.Coordinate[] coordinates = new com.valdanix.jiangyin.commons.payload.Coordinate[xies.length * 2 - 2 + 1];
		coordinates[0] = basePoint;
		// Profile index 0 is skipped because it is the base point itself; each later point moves
		// xies[i].x along the center line, then xies[i].y sideways.
		for(int i = 1; i < xies.length ; i++) {
			com.valdanix.jiangyin.commons.payload.Coordinate centerPoint = pointOnBearing(basePoint, centerLineBearingDegree, xies[i].x, distCalc);
			coordinates[i] = pointOnBearing(centerPoint, leftBearingDegree, xies[i].y, distCalc);
			// The last profile point is the far tip with width 0, so it is written once rather
			// than on both sides.
			if(i < xies.length - 1) {
				coordinates[coordinates.length - i - 1] = pointOnBearing(centerPoint, rightBearingDegree, xies[i].y, distCalc);
			}
		}
		coordinates[coordinates.length - 1] = basePoint;
		return coordinates;
	}
	
	private static com.valdanix.jiangyin.commons.payload.Coordinate pointOnBearing(
			com.valdanix.jiangyin.commons.payload.Coordinate basePoint, double bearingDegree, double distanceMeter, DistanceCalculator distCalc) {
		Point startPoint = GEOMETRY_FACTORY.createPoint(new Coordinate(basePoint.getLongitude(), basePoint.getLatitude()));
		JtsPoint originJPoint = new JtsPoint(startPoint, GEO_CTX);
		double distanceDegree = DistanceUtils.dist2Degrees(distanceMeter, EARTH_MEAN_RADIUS_METER);
		org.locationtech.spatial4j.shape.Point point = distCalc.pointOnBearing(originJPoint, distanceDegree, bearingDegree, GEO_CTX, null);
		double x = point.getX();
		double y = point.getY();
		return new com.valdanix.jiangyin.commons.payload.Coordinate(x, y);
	}
	
	public static void main(String[] args) {
		double a = 6;
		double b = 3;
		int perQuarterSegmentCount = 30;
		XY[] xies = calcEllipseXY(a, b, perQuarterSegmentCount);
		System.out.println(xies.length);
	}

	/**
	 * Planar point in meters: x is the distance from the profile's start along the center line, y
	 * the half-width there.
	 */
	private static final class XY {
		private double x;
		private double y;
		public static XY ZERO = new XY(0, 0);
		
		public XY(double x, double y) {
			this.x = x;
			this.y = y;
		}
		public double getX() {
			return x;
		}
		public void setX(double x) {
			this.x = x;
		}
		public double getY() {
			return y;
		}
		public void setY(double y) {
			this.y = y;
		}
		
	}
	
	/**
	 * 计算XOY平面的XY坐标集合
	 * 
	 * 中心点为 (0,0)
	 * 
	 * @param a 中心线长度 (x轴)
	 * @param b 中心线右侧的宽度 (y轴)
	 * @param perQuarterSegmentCount 椭圆每四分之一弧形的分割数量 (曲率)
	 */
	public static XY[] calcEllipseXY(double a, double b, int perQuarterSegmentCount) {
		// n points on each half of the major axis, plus the start (0, 0), the widest point (a, b)
		// and the far end (2a, 0).
		int len = perQuarterSegmentCount * 2 + 3;
		XY[] xy = new XY[len];
		xy[0] = XY.ZERO;
		// 计算右上方 1/4 的坐标 (第一象限)
		xy[perQuarterSegmentCount + 1] = new XY(a, b);
		xy[len - 1] = new XY(a * 2, 0);
		// n + 1 equal steps cover the distance a from the start to the center.
		double perSegmentMeter = a / (perQuarterSegmentCount + 1);
		final double aPow = Math.pow(a, 2);
		final double bPow = Math.pow(b, 2);
		double x = a;
		double y = 0;
		for (int i = 0 ; i < perQuarterSegmentCount ; i++) {
			x = x - perSegmentMeter;
			// Here x counts down from a, so it is the distance from the center, and y solves x²/a²
			// + y²/b² = 1. With a = 6, b = 3, n = 2 the step is 2, and x = 4 gives y = √5 ≈ 2.24,
			// stored at (2, 2.24) and mirrored at (10, 2.24).
			y = Math.sqrt((1 - Math.pow(x, 2) / aPow) * bPow);
			xy[i + 1] = new XY(perSegmentMeter * (i + 1) , y);
			// Mirror of the same half-width about the center, filled from the far end inwards.
			xy[len - 2 - i] = new XY(a * 2 - perSegmentMeter * (i + 1) , y);
		}
		return xy;
	}
	
	/**
	 * Steps a fixed 1000 m along the bearing; angleOfBearing uses the result as a point on the
	 * wind line.
	 */
	public static com.valdanix.jiangyin.commons.payload.Coordinate pointOnBearing(com.valdanix.jiangyin.commons.payload.Coordinate coordinate, Double bearing) {
    	DistanceCalculator distCalc = GEO_CTX.getDistCalc();
    	Point startPoint = GEOMETRY_FACTORY.createPoint(new Coordinate(coordinate.getLongitude(), coordinate.getLatitude()));
    	JtsPoint originJPoint = new JtsPoint(startPoint, GEO_CTX);
    	double distanceDegree = DistanceUtils.dist2Degrees(1000, EARTH_MEAN_RADIUS_METER);
    	// 航向角
    	org.locationtech.spatial4j.shape.Point point = distCalc.pointOnBearing(originJPoint, distanceDegree, bearing, GEO_CTX, null);
    	double x = point.getX();
    	double y = point.getY();
    	return new com.valdanix.jiangyin.commons.payload.Coordinate(x, y);
	}
	
	/**
	 * 计算风的上下风向
	 * 
	 * 返回 -180 ~ 180 之间的角度，逆时针为正角度
	 * 
	 * @param warning
	 * @param site
	 * @param bearing
	 * @return
	 */
	public static double angleOfBearing(com.valdanix.jiangyin.commons.payload.Coordinate warning, com.valdanix.jiangyin.commons.payload.Coordinate site, Double bearing) {
		com.valdanix.jiangyin.commons.payload.Coordinate windCoordinate = pointOnBearing(warning, bearing);
		// JTS angleBetweenOriented gives the angle from the warning-to-wind ray to the
		// warning-to-site ray in radians within (-π, π], counterclockwise positive, treating raw
		// longitude and latitude as planar values.
		return Math.toDegrees(Angle.angleBetweenOriented(toJtsCoordinate(windCoordinate), toJtsCoordinate(warning), toJtsCoordinate(site)));
	}
	
	/**
	 * 判断风的上下风向
	 * 
	 * @param warning 预警源坐标
	 * @param site 被预警点坐标
	 * @param bearing 风向 (0~360)
	 * @return
	 */
	public static WindRelativePosition windAngle(com.valdanix.jiangyin.commons.payload.Coordinate warning, com.valdanix.jiangyin.commons.payload.Coordinate site, Double bearing) {
		// A result of exactly 180 matches no WindRelativePosition constant, so null is returned.
		return WindRelativePosition.degreeOf(angleOfBearing(warning, site, bearing));
	}
	
	/**
	 * 计算多边形面积
	 * @param polygon
	 * @return 面积
	 */
	public static double calculateArea(Polygon polygon) {
		// The latitude of the convex hull's centroid sets the longitude scale for the whole
		// polygon.
		Coordinate c = polygon.convexHull().getCentroid().getCoordinate();
	    double lat=c.getY();//中心点纬度
	    // 每1°经度
	    double lonD=Math.cos(Angle.toRadians(lat)) * 2 * Math.PI * EARTH_MEAN_RADIUS_METER / 360;
	    // 每1°纬度
	    double latD=2 * Math.PI * EARTH_MEAN_RADIUS_METER / 360;
	    // Area in square degrees times meters per degree on each axis. At latitude 60, a 0.01° by
	    // 0.01° square gives 1e-4 × 55,598 × 111,195 ≈ 618,000 m².
	    return polygon.getArea() * lonD * latD;
	}
	
	public static double calculateSectorArea(double radius, double angleDegree) {
		// Circle area times the fraction angleDegree/360, in the squared unit of radius; radius
		// 100 at 90 degrees gives about 7854.
		return Math.PI * radius * radius * angleDegree / 360.0;
	}
}
