/*
 * Sends queued packets through the shared socket client in the order they were enqueued and
 * reports each outcome to the packet's Handler. enqueue and setRunning notify this thread's
 * monitor, and run checks for an empty queue under that same monitor. As a result, a packet added
 * just before the thread waits is not missed.
 */
package com.i3020.merchant.socket.push;

import android.os.Handler;
import android.os.Message;

import com.i3020.merchant.socket.PendingMessage;
import com.i3020.merchant.socket.SocketClient;
import com.i3020.merchant.util.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushSendThread extends Thread {
	private boolean running = true;
	/**
	 * A copy-on-write list lets run remove sent entries while iterating, because the iterator
	 * walks a snapshot.
	 */
	private List<PendingMessage> queue = new CopyOnWriteArrayList<PendingMessage>();

	public PushSendThread() {
	}

	public void enqueue(PendingMessage msg) {
		synchronized (this) {
			queue.add(msg);
			this.notify();
		}
	}

	public boolean sendBytes(byte[] data) throws IOException {
		// A null payload is reported as not sent instead of throwing.
		if (data == null) {
			return false;
		}
		try{
			SocketClient.getInstance().send(data);
		}catch (Exception e){
			throw e;
		}
		return true;
	}

	public void setRunning(boolean running) {
		this.running = running;
		synchronized (this) {
			this.notify();
		}
	}



	@Override
	public void run() {
		while (running) {
			synchronized (queue) {
				for (PendingMessage msg : queue) {
					Handler handler = msg.getHandler();
					LogUtils.logInfoTagged("push", "SocketOutputThread.发送消息");
					try {
						sendBytes(msg.getData());
						// Handlers receive what 1 after a successful write and what 0 after a
						// failure, with the packet bytes as obj. In both cases the packet leaves
						// the queue, so failed packets are not retried.
						queue.remove(msg);
						if (handler != null) {
							Message message = new Message();
							message.obj = msg.getData();
							message.what = 1;
							handler.sendMessage(message);
						}

					} catch (Exception e) {
						queue.remove(msg);
						e.printStackTrace();
						LogUtils.logError(e.toString());
						if (handler != null) {
							Message message = new Message();
							message.obj = msg.getData();
							message.what = 0;
							handler.sendMessage(message);
						}
					}
				}
			}
			synchronized (this) {
				try {
					if (running && queue.isEmpty()) this.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
