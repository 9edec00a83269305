/*
 * Classifies a signed angle in degrees as upwind or downwind. Each constant supplies its own range
 * test and label, and degreeOf returns the first constant that matches, in declaration order.
 */
package com.valdanix.jiangyin.commons.geometry;

import com.valdanix.jiangyin.commons.payload.DescBased;

public enum WindRelativePosition implements DescBased {
	/**
	 * 上风向
	 */
	UPWIND {
		@Override
		public String desc() {
			return "上风向";
		}

		@Override
		public boolean matchDegree(double degree) {
			// Open interval (-90, 90), so exactly ±90 falls to DOWNWIND.
			return degree > -HALF_ANGLE_DEGREE && degree < HALF_ANGLE_DEGREE;
		}
	}, 
	DOWNWIND {
		@Override
		public String desc() {
			return "下风向";
		}

		@Override
		public boolean matchDegree(double degree) {
			// Covers [90, 180) and (-180, -90]; ±180 matches neither range.
			return (degree < HALF_ANGLE_DEGREE * 2 && degree >= HALF_ANGLE_DEGREE) || (degree <= -HALF_ANGLE_DEGREE && degree > -HALF_ANGLE_DEGREE * 2);
		}
	};

	public static final double HALF_ANGLE_DEGREE = 90.0;
	
	public abstract boolean matchDegree(double degree);
	
	public static WindRelativePosition degreeOf(double degree) {
		WindRelativePosition[] values = WindRelativePosition.values();
		for (WindRelativePosition value : values) {
			if(value.matchDegree(degree)) {
				return value;
			}
		}
		return null;
	}
}
