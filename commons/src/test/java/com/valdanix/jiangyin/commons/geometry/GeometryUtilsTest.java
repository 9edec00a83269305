/*
 * Checks two GeometryUtils results against known numbers: the area of a small closed square, and
 * the coordinate count of a sector polygon.
 */
package com.valdanix.jiangyin.commons.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valdanix.jiangyin.commons.payload.Coordinate;

import org.junit.jupiter.api.Test;

class GeometryUtilsTest {

    @Test
    void squareOfOneHundredthDegreeAtTheEquatorCoversAboutOnePointTwoSquareKilometres() {
        // The ring repeats its first corner at the end to close it. At the equator, 0.01 degree is
        // about 1.11 km each way, so the square covers about 1.24 square kilometres.
        Coordinate[] square = {new Coordinate(0, 0), new Coordinate(0.01, 0), new Coordinate(0.01, 0.01), new Coordinate(0, 0.01), new Coordinate(0, 0)};
        assertEquals(1.236e6, GeometryUtils.calculateArea(GeometryUtils.createPolygon(square)), 0.01e6);
    }

    @Test
    void sectorHasOnePointMoreThanItsSegmentsOnTheArc() {
        // Seven arc segments give eight arc points, and the test expects two more coordinates
        // besides those.
        assertEquals(7 + 1 + 2, GeometryUtils.buildPolygonSectorCoordinates(new Coordinate(120, 31), 90, 1000, 60, 7).length);
    }
}
