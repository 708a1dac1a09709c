/*
 * Holds one non-blocking TCP connection and the selector it is registered on for reads.
 * getInstance builds a shared client on port 4470, and its constructor tries to connect at once
 * and records the outcome in connected. The receive thread polls the selector and the send thread
 * writes through send. Because close followed by connect, as in reconnect, replaces both the
 * channel and the selector, callers must fetch the selector again after a reconnect.
 */
package com.i3020.merchant.socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

import com.i3020.merchant.config.AppConfig;

public class SocketClient {
    private static SocketClient instance ;
    SocketChannel channel;
    private String host ;
    private int port ;
    private Selector selector;
    public boolean connected = false;


    public SocketClient(String host,int port){
        this.host = host;
        this.port = port;
        try {
            // A failed connect is swallowed here; callers learn of it only through connected or
            // isConnected.
            connect();
            connected = true ;
        } catch (IOException e) {
            connected = false ;
            e.printStackTrace();
        } catch (Exception e){
            connected = false ;
            e.printStackTrace();
        }
    }

    public static synchronized SocketClient getInstance() {
        if (instance == null){
            instance = new SocketClient(AppConfig.getSocketHost(), 4470);
        }
        return instance;
    }

    public  void close() {
        try {
            if (channel != null){
                channel.close();
                // Nulling the fields lets send and close tell a closed client from an open one;
                // errors on close are ignored.
                channel = null;
            }
        } catch (IOException e) {

        }
        try {
            if (selector != null){
                selector.close();
                selector = null;
            }
        } catch (IOException e) {
        }
    }

    public synchronized Selector getSelector() {
        return selector;
    }

    //连接
    public  void connect() throws IOException {
        boolean success = false ;
        try {
            channel = SocketChannel.open();
            if (channel != null) {
                // The connect runs while the channel is still blocking, so it either completes or
                // throws before the channel is switched to non-blocking.
                channel.connect(new InetSocketAddress(host, port));
                channel.socket().setTcpNoDelay(false);
                channel.socket().setKeepAlive(true);
                channel.socket().setSoTimeout(15000);
                // A channel must be non-blocking before it can be registered with a selector.
                channel.configureBlocking(false);
                selector = Selector.open();
                if (selector != null) {
                    channel.register(selector, SelectionKey.OP_READ);
                    success = true ;
                }
            }
        } finally {
            // On any failure, the half-built selector and channel are closed before the exception
            // propagates.
            if (!success) {
                if (selector != null){
                    selector.close();
                }
                channel.close();
            }
        }
    }

    public boolean isConnected(){
        if (connected && channel != null){
            return this.channel.isConnected();
        } else {
            return false ;
        }
    }

    public boolean reconnect(){
        close();
        try {
            connect();
            connected = true ;
        } catch (IOException e) {
            connected = false ;
            e.printStackTrace();
        }
        return connected ;
    }

    public void send(byte[] req) throws IOException {
        ByteBuffer writeBuf = ByteBuffer.wrap(req);;
        if (channel == null) {
            throw new IOException();
        }
        // A non-blocking write may take only part of the buffer, so it repeats until every byte
        // has been written.
        while (writeBuf.hasRemaining()) {
            channel.write(writeBuf);
        }
    }

}
