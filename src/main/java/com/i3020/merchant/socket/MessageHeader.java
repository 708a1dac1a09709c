/*
 * Builds the fixed 16-byte packet header: check byte, data-type byte, total packet length, session
 * id, a combined terminal and business type byte, and an XOR check byte. Both constructors call
 * initType before init, because the check byte includes the type byte. toBytes writes the fields
 * in the order the receiver reads them: the length at bytes 2 to 5 and the type at byte 14.
 */
package com.i3020.merchant.socket;

import com.i3020.merchant.util.ByteUtils;

/**
 * 消息头
 */
public class MessageHeader {
	public static byte vCode = (byte)0xFD; // 校验码(服务器主要用于判断包的合法性)
	public static byte dType = (byte)0x01; //数据类型
	private int length; // pack中所有数据包的字节数，包括报头和消息体
	private long sessionId; // 会话 ID
	private byte type; // 低5位表示业务类型，其余高位表示终端类型
	private byte checkCode; //bcc校验

	/**
	 * Without a session id, the current time in milliseconds fills that field.
	 */
	public MessageHeader(int length, byte tId, byte bt) {
		this.initType(tId, bt);
		this.init(length, System.currentTimeMillis());
	}

	/**
	 * @param length
	 * @param sessionId
	 * @param tId
	 * 			业务类型
	 * @param bt
	 * 			终端类型
	 */
	public MessageHeader(int length, long sessionId, byte tId, byte bt) {
		this.initType(tId, bt);
		this.init(length, sessionId);
	}

	private void init(int length, long sessionId) {
		// Adds the 16 header bytes to the body length passed in, so a 12-byte body gives a total
		// of 28.
		this.length = 16 + length;
		this.sessionId = sessionId;
		byte[] d1 = ByteUtils.intToBytes(this.length);
		byte[] d2 = ByteUtils.longToBytes(this.sessionId);
		// The check byte is the XOR of every header byte written before it.
		checkCode = getVCode();
		checkCode ^= getDType();
		for (byte b: d1) {
			checkCode ^= b;
		}
		for (byte b: d2) {
			checkCode ^= b;
		}
		checkCode ^= type;
	}

	/**
	 * @param tId
	 * 			业务类型
	 * @param bt
	 * 			终端类型
	 */
	public void initType(byte tId, byte bt){
		// The business type goes in the low five bits and the terminal type above them. For
		// example, tId 4 and bt 1 give 36, which the receiver splits back into 36/32=1 and
		// 36%32=4.
		type = (byte) (tId + bt * 32);
	}

	public byte getVCode(){
		return MessageHeader.vCode;
	}

	public byte getDType() {
		return dType;
	}

	public byte[] toBytes(){
		byte[] result = new byte[16];
		byte[] d1 = ByteUtils.intToBytes(length);
		byte[] d2 = ByteUtils.longToBytes(sessionId);
		int k = 0;
		result[k++] = getVCode();
		result[k++] = getDType();
		for(byte dd : d1){
			result[k++] = dd;
		}
		for (byte dd : d2) {
			result[k++] = dd;
		}
		result[k++] = type;
		result[k++] = checkCode;
		return result;
	}

	@Override
	public String toString() {
		return "Header [vCode=" + ByteUtils.toHexByte(getVCode()) + ", dType=" + ByteUtils.toHexByte(getDType()) + ", length=" + length + ", sessionID=" + this.sessionId + ", type=" + type + ", checkCode=" + ByteUtils.toHexByte(checkCode) + "]";
	}
}
