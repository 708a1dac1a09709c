/*
 * Joins a header and an optional body into one wire packet, header bytes first. It also renders
 * the packet for logs, with the body shown as hex.
 */
package com.i3020.merchant.socket;

import com.i3020.merchant.util.ByteUtils;

@SuppressWarnings({"rawtypes", "unchecked", "hiding"})
public class NettyMessage<H, B> {
	private MessageHeader header; // 自定义协议消息头
	private MessageBody body; // 自定义协议消息体

	@SuppressWarnings({ "unused", "null" })
	public NettyMessage(MessageHeader header, MessageBody body) {
		this.header = header;
		this.body = body;
	}

	public byte[] toBytes() {
		byte[] d1 = header.toBytes();
		// Without a body, only the 16 header bytes are produced.
		if (body == null){
			return d1;
		}else{
			byte[] d2 = body.toBytes();
			byte[] result = new byte[d1.length + d2.length];
			System.arraycopy(d1, 0, result, 0, d1.length);
			System.arraycopy(d2, 0, result, d1.length, d2.length);
			return result;
		}
	}

	@Override
	public String toString() {
		if (body == null){
			return "NettyMessage [header=" + this.header.toString() + "]";
		}else{
			// The body is serialized again here only so it can be printed as hex.
			return "NettyMessage [header=" + this.header.toString() + "]" + ByteUtils.toHexString(this.body.toBytes());
		}
	}
}
