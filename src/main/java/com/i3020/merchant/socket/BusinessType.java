/*
 * Maps each business type to the short code it sends, positive for a request and the matching
 * negative value for its response.
 */
package com.i3020.merchant.socket;

/**
 * 业务类型
 */
public enum BusinessType {
	LAUNCH_MSG_PUSH((short) 0x01), // 发起请求
	LAUNCH_MSG_PUSH_RSP((short) -1), // 发起请求的响应
	MSG_PUSH((short) 0x02), //业务推送
	MSG_PUSH_RSP((short) -2); // 业务推送的响应
	private short value;

	BusinessType(short value) {
		this.value = value;
	}

	public boolean isEqual(short i) {
		return this.value == i;
	}

	public short value() {
		return this.value;
	}
}
