/*
 * Reads push packets from the shared socket's selector, reassembles them across reads, and
 * dispatches each complete packet by its business type. readLoop copies each read into a byte
 * array, puts any leftover bytes kept in pending in front of it, and passes the result to
 * parseFrames. parseFrames and parseRemaining call each other, cutting out one packet at a time
 * using the length in header bytes 2 to 5. handlePacket decodes each protobuf body and then either
 * posts events on the default EventBus or updates shared values in AppConfig2.
 */
package com.i3020.merchant.socket.push;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PushMsgBean;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.socket.PushMsg;
import com.i3020.merchant.socket.SocketClient;
import com.i3020.merchant.util.ByteUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.NetworkStatus;
import com.i3020.merchant.util.RsaUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

public class PushReceiveThread extends Thread {
	/**
	 * While false, incoming bytes are still read, but they are discarded along with any pending
	 * partial packet.
	 */
	private boolean running = true;
	/**
	 * Holds the start of a packet whose remainder has not arrived yet; these bytes are placed in
	 * front of the next read.
	 */
	private List<Byte> pending = new ArrayList<Byte>();

	private void handlePacket(byte[] realArray) {
		LogUtils.logInfoTagged("push", "处理一次完整数据");
		// 获取业务类型
		byte typeByte = realArray[14];
		// Byte 14 holds the combined type; for example, 36 gives terminal type 1 and message type
		// 4.
		byte TerminalType = (byte) (typeByte / 32);
		byte MessageType = (byte) (typeByte % 32);
		LogUtils.logInfoTagged("push","TerminalType:"+TerminalType);
		LogUtils.logInfoTagged("push","MessageType:"+MessageType);

		//message body
		byte[] body =  new byte[realArray.length - 16];
		// Everything after the 16-byte header is the body.
		for (int k = 0; k < (realArray.length - 16); k++) {
			body[k] = realArray[k + 16];
		}

		//protoType
		if(realArray.length >= 18){
			// The body starts with a two-byte protobuf type, which is only logged; the protobuf
			// message itself begins at packet byte 18.
			int protoType = ByteUtils.readShort(new byte[]{ body[0], body[1]});
			LogUtils.logInfoTagged("push","protoType:"+protoType);

			byte[] msg2 = new byte[realArray.length-16-2];
			for (int k = 0; k < (realArray.length - 18); k++) {
				msg2[k] = realArray[k + 18];
			}

			// Message type 0 carries a business push request and type 4 the handshake reply; any
			// other type passes through without being parsed here.
			switch (MessageType){
				case 0x00:
					//业务请求
					LogUtils.logErrorTagged("push","+++++++++++收到业务请求++++++++++++++++++");
					//反序列化
					try {
						// If parsing fails, the error is logged and the packet is dropped without
						// posting an event.
						PushMsg.PushMsgReq pushMsgReq = PushMsg.PushMsgReq.parseFrom(msg2);
						int pushMsgId = pushMsgReq.getPushMsgId();
						int msgId = pushMsgReq.getMsgId();
						int type = pushMsgReq.getType();
						int opt = pushMsgReq.getOpt();
						String title = pushMsgReq.getTitle();
						String content = pushMsgReq.getContent();
						LogUtils.logInfoTagged("push","pushMsgId:"+pushMsgId);
						LogUtils.logInfoTagged("push","msgId:"+msgId);
						LogUtils.logInfoTagged("push","type:"+type);
						LogUtils.logInfoTagged("push","opt:"+opt);
						LogUtils.logInfoTagged("push","title:"+title);
						LogUtils.logInfoTagged("push","content:"+content);
						PushMsgBean bean = new PushMsgBean();
						bean.setPushMsgId(pushMsgId);
						bean.setMsgId(msgId);
						bean.setType(type);
						bean.setOpt(opt);
						if (!TextUtils.isEmpty(title)) {
							bean.setTitle(title);
						}
						if (!TextUtils.isEmpty(content)) {
							bean.setContent(content);
						}
						// The bean reaches subscribers inside a MainEvent with code 10004.
						MainEvent event = new MainEvent(10004,bean);
						EventBus.getDefault().post(event);
					}catch (Exception e){
						LogUtils.logError(e.toString());
						LogUtils.logErrorTagged("push","推送业务解析失败");
					}

					break;
				case 0x04:
					//注册
					LogUtils.logInfoTagged("push","+++++++++++收到握手应答++++++++++++++++++");
					try {
						PushMsg.ConnectRsp connectRsp = PushMsg.ConnectRsp.parseFrom(msg2);
						boolean result = connectRsp.getResult();
						long sessionID = connectRsp.getSessionID();
						ByteString key = connectRsp.getKey();

						byte[] token = key.toByteArray();
						LogUtils.logInfoTagged("push","TOKEN长度："+token.length);
						String pub = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQClBR49kgFcyCJmHuf1+9UIu4/7O0AqyH3qq9IiIElrmZ43T+DnU31vMHhKgDBo139ApE0nycLR3TuHnMqBUgp5nCfLiiLhnD6xkUBez2qju9A7RlWC6V3pLCWlGVWFUHhPkvc16hfTLpmz0+Dcq9k6y3ZVRroEiWKmGnRCubZquQIDAQAB";
						// The key bytes are decrypted with the embedded public key string; the log
						// shows only whether a token was produced, never the token itself.
						String tokenDecrypt = RsaUtils.decryptByPublicKey(token, pub);

						LogUtils.logInfoTagged("push","result:"+result);
						LogUtils.logInfoTagged("push","sessionID:"+sessionID);
						LogUtils.logInfoTagged("push","token:"+(TextUtils.isEmpty(tokenDecrypt) ? "" : "******"));
						//保存sessionID和token放入appconfig2
						if (sessionID != 0) {
							// A zero session id or an empty token leaves the previously stored
							// value in place.
							AppConfig2.sessionId = String.valueOf(sessionID);
						}
						if (!TextUtils.isEmpty(tokenDecrypt)) {
							AppConfig2.token = tokenDecrypt;
						}
						// Posted once the handshake reply has been parsed, whether or not a
						// session id or token was stored.
						MainEvent event = new MainEvent(10005);
						EventBus.getDefault().post(event);
					} catch (Exception e) {

						LogUtils.logError(e.toString());
						LogUtils.logErrorTagged("push","注册业务解析失败");
					}

					break;
			}

		}

		// Heartbeat replies are recognised from the header alone, even when the body is shorter
		// than two bytes, and they reset the shared heartbeat counter to zero.
		if (MessageType == 0x06) {
			LogUtils.logInfoTagged("push","+++++++++++收到心跳回复++++++++++++++++++");
			AppConfig2.heartbeatCount =0;
		}

	}

	//每次只解析长度的字节数据
	private void parseFrames(byte[] realArray) {
		// Fewer than 16 bytes cannot hold a header, so they are kept in pending until more bytes
		// arrive.
		if (realArray.length < 16) {
			pending = ByteUtils.toByteList(realArray);
			LogUtils.logInfoTagged("push", "半包");
		} else {
			//获取真正的数据长度
			byte[] len = new byte[4];
			// Bytes 2 to 5 hold the total packet length, including the header.
			for (int k = 0; k < 4; k++) {
				len[k] = realArray[k + 2];
			}
			int length = ByteUtils.readInt(len, 0);
			// A length below the header size cannot describe a packet, so both this data and any
			// pending bytes are dropped.
			if (length < 16) {
				LogUtils.logErrorTagged("push", "包长度无效：" + length);
				pending = new ArrayList<Byte>();
				return;
			}
			LogUtils.logInfoTagged("push", "realArray.length：" + realArray.length);
			LogUtils.logInfoTagged("push", "msg的长度：" + length);
			// Example: 40 bytes with a length of 28 handle the first 28 bytes and pass on the
			// other 12, which then wait in pending; a later 20-byte read joins them into 32 bytes.
			if (realArray.length == length) {
				handlePacket(realArray);
			} else if (realArray.length > length) { //出现了黏包
				LogUtils.logInfoTagged("push", "黏包");
				byte[] realArray1 = new byte[length];
				for (int k = 0; k < length; k++) {
					realArray1[k] = realArray[k];
				}
				handlePacket(realArray1);
				byte[] realArray2 = new byte[realArray.length - length];
				for (int k = 0; k < (realArray.length - length); k++) {
					realArray2[k] = realArray[k + length];
				}
				// parseRemaining applies the same logic and calls back here, so a read holding
				// several packets is cut one packet per call.
				parseRemaining(realArray2);      //递归解析剩下字节中包含的内容
			} else { //出现了半包
				LogUtils.logInfoTagged("push", "半包");
				// A complete header with too few body bytes is kept in pending.
				pending = ByteUtils.toByteList(realArray);
			}
		}
	}

	/**
	 * Applies the same framing as parseFrames to the tail left after a complete packet; the two
	 * methods call each other until the tail holds no complete packet.
	 */
	private void parseRemaining(byte[] realArray) {
		if (realArray.length < 16) {
			pending = ByteUtils.toByteList(realArray);
			LogUtils.logInfoTagged("push", "半包");
		} else {
			//获取真正的数据长度
			byte[] len = new byte[4];
			for (int k = 0; k < 4; k++) {
				len[k] = realArray[k + 2];
			}
			int length = ByteUtils.readInt(len, 0);
			if (length < 16) {
				LogUtils.logErrorTagged("push", "包长度无效：" + length);
				pending = new ArrayList<Byte>();
				return;
			}
			LogUtils.logInfoTagged("push", "msg的长度：" + length);
			if (realArray.length == length) {
					handlePacket(realArray);
			} else if (realArray.length > length) { //出现了黏包
				LogUtils.logInfoTagged("push", "黏包");
				byte[] realArray1 = new byte[length];
				for (int k = 0; k < length; k++) {
					realArray1[k] = realArray[k];
				}
				handlePacket(realArray1);
				byte[] realArray2 = new byte[realArray.length - length];
				for (int k = 0; k < (realArray.length - length); k++) {
					realArray2[k] = realArray[k + length];
				}
				parseFrames(realArray2);      //递归解析剩下字节中包含的内容
			} else {
				pending = ByteUtils.toByteList(realArray);
				LogUtils.logInfoTagged("push", "半包");
			}
		}
	}

	//读数据
	public void readLoop() {
		// Uses the selector that exists at call time; if a reconnect later replaces it, a loop
		// already running does not pick up the new one.
		Selector selector = SocketClient.getInstance().getSelector();
		if (selector == null) {
			return;
		}
		try {
			// The loop ends when select returns zero keys, when the selector is closed, or when a
			// read fails.
			while (selector.select() > 0) {
				// 遍历每个有可用IO操作Channel对应的SelectionKey
				for (SelectionKey sk : selector.selectedKeys()) {
					if (sk.isReadable()) {
						SocketChannel sc = (SocketChannel) sk.channel();
						int bytes = 0;
						// Each read takes at most 10240 bytes; a longer packet arrives over
						// several reads and is rebuilt through pending.
						ByteBuffer buff = ByteBuffer.allocate(1024 * 10);
						try {
							bytes = sc.read(buff);
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}
						buff.flip();
						byte[] array = buff.array();
						// Only the bytes actually read are copied, since the buffer's backing
						// array is larger.
						byte[] realArray = new byte[bytes];
						for (int k = 0; k < bytes; k++) {
							realArray[k] = array[k];
						}
						//显示数据
						BigInteger bigInteger = new BigInteger(1, realArray);
						String binaryString = bigInteger.toString(2);
						String s = "";
						List<String> tempList = new ArrayList<String>();
						while (binaryString.length() >= 8) {
							String str = binaryString.substring(0, 8);
							tempList.add(str);
							binaryString = binaryString.substring(8, binaryString.length());
						}
						for (String string : tempList) {
							s += "  " + string;
						}
						LogUtils.logInfoTagged("push", "收到的内容:" + s);
						if (running) {
							// Pending bytes go first so that a packet split across reads is
							// rebuilt in order.
							if (pending.size() > 0) { // 进行拼包
								byte[] realArrayNew = new byte[pending.size() + bytes];
								for (int k = 0; k < (pending.size() + bytes); k++) {
									if (k < pending.size()) {
										realArrayNew[k] = pending.get(k).byteValue();
									} else {
										realArrayNew[k] = realArray[k - pending.size()];
									}
								}
								// Cleared before parsing, because parsing may store a new
								// remainder in pending.
								pending.clear();
								parseFrames(realArrayNew);
							} else {
								parseFrames(realArray);
							}
						} else {
							// 缓存直接全部丢弃
							pending.clear();
						}
						buff.clear();
						// The selector never removes keys from its selected set itself, so the
						// handled key is removed to avoid processing it again without new data.
						try {
							// 重新注册读事件
							sk.interestOps(SelectionKey.OP_READ);
							// 从有可读事件的key集合中，去掉当前读过的key
							selector.selectedKeys().remove(sk);
						} catch (CancelledKeyException e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClosedSelectorException cse) {
			// selector 状态已经被关闭,不需要处理
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        // Reading starts only when the network is up. If the socket is not yet connected, the
        // thread waits 3 seconds once and then reads anyway. When readLoop returns the thread
        // ends, so PushManager.start must replace it.
        if (NetworkStatus.getInstance().isNetworkConnected()) {
			if (!SocketClient.getInstance().isConnected()){
				try {
					Thread.sleep(3000); //如果当前socket未连接，则等待3s
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
            readLoop();
        }
    }
}
