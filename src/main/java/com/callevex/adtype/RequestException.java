/*
 * Checked exception for request failures; the two-argument form keeps a message and its cause.
 */
package com.callevex.adtype;

/**  
 * 自定义异常
 */
public class RequestException extends Exception {

	/**
	 * construct
	 */
	public RequestException(){
		super();
	}
	
	/**
	 * construct
	 */
	public RequestException(String info,Throwable tr){
		super(info,tr);
	}
}
