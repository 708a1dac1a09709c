/*
 * Pairs an outgoing byte packet with the Handler that the send thread notifies after the write
 * succeeds or fails.
 */
package com.i3020.merchant.socket;

import android.os.Handler;

public class PendingMessage {
	private byte[] data ;
	private Handler handler ;

	public PendingMessage(byte[] data, Handler handler) {
		super();
		this.data = data;
		this.handler = handler;
	}

	/**
	 * @return data
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * @return handler
	 */
	public Handler getHandler() {
		return handler;
	}
}
