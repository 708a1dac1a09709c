package com.i3020.merchant.websocket;

import okhttp3.WebSocket;

/**
 * 页面持有的 WebSocket 连接
 */
public class SocketStub {
    private final WebSocket webSocket;

    public SocketStub(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /**
     * Drops the connection at once, without a closing handshake.
     */
    public void fail() {
        webSocket.cancel();
    }
}
