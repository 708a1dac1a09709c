/*
 * Builds a message body: a two-byte business type followed by a serialized protobuf message. It
 * also reports that byte count so the header can be sized from it.
 */
package com.i3020.merchant.socket;

import com.google.protobuf.GeneratedMessage;
import com.i3020.merchant.util.ByteUtils;

/**
 * 自定义协议消息体
 */
public class MessageBody {
	protected int length; // 数据包字节数
	private byte[] data;// 自定义消息体内容
	private short type ;// 业务类型
	private GeneratedMessage message;

	public MessageBody(short type, GeneratedMessage data){
		this.init(type, data);
	}

	private void init(short type, GeneratedMessage data) {
		this.type = type;
		// Counts the two type bytes plus the serialized message, so a 10-byte message gives a
		// length of 12.
		this.length = 2 + data.getSerializedSize();
		this.message = data;
	}

	public int getLength() {
		return length;
	}

	public byte[] toBytes() {
		byte[] l = ByteUtils.shortToBytes(type);
		byte[] result ;
		byte[] rData = this.data;
		if (message != null ) {
			rData = message.toByteArray();
		}
		// With neither a message nor raw data, only the two type bytes are returned.
		if (rData == null ) {
			return l;
		}
		result = new byte[rData.length + 2];
		result[0] = l[0];
		result[1] = l[1];
		System.arraycopy(rData, 0, result, 2, rData.length);
		return result;
	}
}
