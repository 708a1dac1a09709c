/*
 * Stand-in for the TCP push server the app reaches at AppConfig.getSocketHost():4470. It speaks
 * the app's own frames (socket/MessageHeader, MessageBody, PushMsg): answers a register
 * (ConnectReq) with a ConnectRsp and a heartbeat with its reply, keeps the receipts (PushMsgRsp)
 * and sends a push (PushMsgReq) when asked.
 */
package stub.server;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.i3020.merchant.socket.MessageBody;
import com.i3020.merchant.socket.MessageHeader;
import com.i3020.merchant.socket.NettyMessage;
import com.i3020.merchant.socket.PushMsg;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PushSocketServer {

    // business types, the low 5 bits of the header's type byte
    static final byte PUSH = 0, RECEIPT = 1, REGISTER = 3, REGISTERED = 4, HEARTBEAT = 5, HEARTBEAT_REPLY = 6;

    private final ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final AtomicInteger pushIds = new AtomicInteger(100);
    /** uids registered, heartbeats taken and push ids acknowledged, in arrival order. */
    public final List<Integer> registered = new CopyOnWriteArrayList<>();
    public final AtomicInteger heartbeats = new AtomicInteger();
    public final List<Integer> receipts = new CopyOnWriteArrayList<>();

    public PushSocketServer(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", port));
    }

    public PushSocketServer start() {
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    clients.add(client);
                    daemon(() -> serve(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return this;
    }

    public void stop() throws IOException {
        server.close();
        dropClients();
    }

    /** Connections open now. */
    public int clients() {
        return clients.size();
    }

    /** Closes every connection, as the server does when it restarts. */
    public void dropClients() throws IOException {
        for (Socket client : clients) client.close();
        clients.clear();
    }

    /** Sends a push to every connected client; returns its push id. */
    public int push(int msgId, int opt, String title, String content) throws IOException {
        int pushMsgId = pushIds.incrementAndGet();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, pushMsgId);
        out.writeInt32(2, msgId);
        out.writeInt32(3, 1);
        out.writeInt32(4, opt);
        if (title != null) out.writeString(5, title);
        if (content != null) out.writeString(6, content);
        out.flush();
        for (Socket client : clients) {
            send(client, PUSH, 0, PushMsg.PushMsgReq.parseFrom(bytes.toByteArray()));
        }
        return pushMsgId;
    }

    private void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                byte[] header = new byte[16];
                in.readFully(header);
                byte[] body = new byte[ByteBuffer.wrap(header, 2, 4).getInt() - 16];
                in.readFully(body);
                long sessionId = ByteBuffer.wrap(header, 6, 8).getLong();
                byte[] message = body.length < 2 ? new byte[0] : Arrays.copyOfRange(body, 2, body.length);
                switch (header[14] & 31) {
                    case REGISTER:
                        PushMsg.ConnectReq req = PushMsg.ConnectReq.parseFrom(message);
                        boolean valid = req.getUid() > 0 && !req.getChannel().isEmpty() && !req.getSecretKey().isEmpty();
                        if (valid) registered.add(req.getUid());
                        send(client, REGISTERED, sessionId, PushMsg.ConnectRsp.newBuilder().setResult(valid)
                                .setErrCode(valid ? 0 : 1).setSessionID(valid ? sessionId : 0).build());
                        break;
                    case HEARTBEAT:
                        heartbeats.incrementAndGet();
                        send(client, HEARTBEAT_REPLY, sessionId, null);
                        break;
                    case RECEIPT:
                        PushMsg.PushMsgRsp receipt = PushMsg.PushMsgRsp.parseFrom(message);
                        if (receipt.getResult()) receipts.add(receipt.getPushMsgId());
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            clients.remove(client);
        }
    }

    private static void send(Socket client, byte type, long sessionId, GeneratedMessage message) throws IOException {
        MessageBody body = message == null ? null : new MessageBody((short) 0, message);
        MessageHeader header = new MessageHeader(body == null ? 0 : body.getLength(), sessionId, type, (byte) 0);
        byte[] frame = new NettyMessage<>(header, body).toBytes();
        synchronized (client) {
            client.getOutputStream().write(frame);
        }
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "push-socket-stand-in");
        thread.setDaemon(true);
        thread.start();
    }
}
