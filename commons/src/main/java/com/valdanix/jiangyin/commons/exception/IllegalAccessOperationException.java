/*
 * Exception that only passes its message to the RuntimeResultableException constructor.
 */
package com.valdanix.jiangyin.commons.exception;

public class IllegalAccessOperationException extends RuntimeResultableException {

	public IllegalAccessOperationException(String msg) {
		super(msg);
	}

}
