/*
 * Owns the push receive and send threads and starts both the first time the shared instance is
 * requested. sendMsg queues a packet, with an optional Handler, on the send thread. stop only
 * clears the threads' running flags. clearInstance drops the shared instance, so the next
 * getInstance builds and starts fresh threads.
 */
package com.i3020.merchant.socket.push;

import android.os.Handler;

import com.i3020.merchant.socket.PendingMessage;
import com.i3020.merchant.util.LogUtils;

public class PushManager {
	private static PushManager instance = null;
	private PushReceiveThread receiver = null;
	private PushSendThread sender = null;
	private boolean started = false;

	private PushManager() {
		receiver = new PushReceiveThread();
		sender = new PushSendThread();
	}

	public static PushManager getInstance() {
		if (null == instance){
			instance = new PushManager();
			instance.start();
		}
		return instance;
	}

	public boolean isStarted() {
		return this.started;
	}

	public void sendMsg(byte[] data, Handler mHandler) {
		PendingMessage msg = new PendingMessage(data, mHandler);
		LogUtils.logInfoTagged("push", "ScoketThreadManager.sendMsg");
		sender.enqueue(msg);
	}

	public void clearInstance() {
		instance = null;
	}

	public void start() {
		// A Java thread cannot be started twice, so a thread that has finished is replaced before
		// starting.
		if (sender.getState() == Thread.State.TERMINATED) {
			sender = new PushSendThread();
		}
		if (receiver.getState() == Thread.State.TERMINATED) {
			receiver = new PushReceiveThread();
		}
		// Starting a thread that is already running throws; the exception is logged and the
		// running flag is still set.
		try {
			receiver.start();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logError(e.toString());
		}
		receiver.setRunning(true);

		try {
			sender.start();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logError(e.toString());
		}
		sender.setRunning(true);

		started = true;
	}

	public void stop() {
		receiver.setRunning(false);
		sender.setRunning(false);
		started = false;
	}


}
