// Stand-in: the IM server, which cannot be had here (see the README).
package stubs.im;

import app.packet.PacketFrame;
import app.socket.SenderThread;
import app.wire.DeviceRecord;
import app.wire.ProfileRecord;

import com.belrebex.protocol.customsmile.IconDetail;
import com.belrebex.protocol.fileoptstruct.FileUploadBaseInfo;
import com.belrebex.protocol.fileoptstruct.PreUploadInfo;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupMsgUnreadInfo;
import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.servicenum.EssayMsg;
import com.belrebex.protocol.servicenum.PubRecordMsg;
import com.belrebex.protocol.servicenum.ServiceNumBasic;
import com.drarivo.contact.protocol.friendcenter.FriendInfo;
import com.drarivo.contact.protocol.friendcenter.FriendRequestInfo;

import com.drarivo.base.component.aace.packer.PackException;

import core.SdkCore;

import packer.PackBuffer;
import packer.Packable;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Stand-in for the IM server, which cannot be had here. It listens on loopback TCP (a free port;
 * point the app's im.host/im.port settings at it) and speaks the app's own frames: a varint
 * length, then the header PacketFrame reads and a payload holding one call as SdkCore packs it
 * (kind, sequence, service, method, code, body), the bodies packed with the app's PackBuffer.
 * It keeps seeded users, groups and messages in memory: a user logs in with a token; a message
 * sent to a connected user is pushed to them at once (SingleChat.notifyMsg), one sent to a user who
 * is away is kept until they fetch it (OfflineMsg.getSingleUnreadMsg). A group message goes to
 * every other member (GroupChat.notifyMsg), pushed when they next log in if they are away, and
 * counts as unread for them until they acknowledge it (GroupChat.ackReadMsg,
 * getUserOfflineUnreadData).
 * A member reads a group's settings and members (getGroupInfo, getGroupMembersBatch), renames it
 * (modifyGroupName), adds members (addMembers) and removes them (kickoutMember, kickoutMembers).
 * ServiceNum lets users follow seeded official accounts and lists those they follow, recommends
 * none (getTopRecommendations) and finds them by name (searchServiceNum). What an account
 * publishes goes to each follower once, as the account's assistant message (SingleChat
 * notifyAsstMsg from "sn" and its id: an essay message carrying the publication record), at once
 * to those online and to the others at their next login or follow.
 * EmotIconSrv keeps each user's saved stickers, newest first (addEmotIcon, getAllEmotIcon).
 * PushCenter keeps each user's device token for push (uploadDevToken, clearDevToken).
 * OfflineMsg.setSingleMute keeps the chats whose notifications each user has turned off.
 * FriendCenter.getFriendData gives a user's whole friend list (seeded with addFriends); addFriend
 * leaves a request with the other user (getRequestData, getUnReadRequestCnt), whose acceptFriend
 * makes the two friends; removeFriend ends it both ways, modifyFriendNoteName keeps the user's own
 * name for a friend. IMLogin.getUserOnlineStatusBatch tells who is connected.
 * FileOptCenter.getUploadInfo hands out a place on its own loopback HTTP server: the file is PUT
 * there with the token header (its size and MD5 must match what was announced) and can then be
 * fetched from its download URL.
 */
public final class ImServer {
    private final ServerSocket server;
    private final Map<String, String> uidByToken = new ConcurrentHashMap<>();
    private final Map<String, Connection> online = new ConcurrentHashMap<>();
    private final Map<String, List<StoredMessage>> offline = new ConcurrentHashMap<>();
    private final Map<String, List<byte[]>> groupPushes = new ConcurrentHashMap<>();
    private final Map<String, String> names = new ConcurrentHashMap<>();
    private final Map<String, String> mobiles = new ConcurrentHashMap<>();
    private volatile Function<String, String> tokenResolver = token -> null;
    private volatile FriendsListener friendsListener = (uid, other, friends) -> { };
    private final Map<Long, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, Map<Long, long[]>> groupUnread = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Long>> friends = new ConcurrentHashMap<>();
    private final AtomicLong friendVersion = new AtomicLong(1);
    private final Map<String, Map<String, FriendRequestInfo>> requests = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> noteNames = new ConcurrentHashMap<>();
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> mutedChats = new ConcurrentHashMap<>();
    private final Map<String, List<IconDetail>> stickers = new ConcurrentHashMap<>();
    private final Map<Long, String> officialAccounts = new ConcurrentHashMap<>();
    private final Map<String, List<Long>> following = new ConcurrentHashMap<>();
    private final Map<Long, List<PubRecordMsg>> publications = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> deliveredRecords = new ConcurrentHashMap<>();
    private final AtomicLong nextGroupId = new AtomicLong(5000);
    private final HttpServer files;
    private final Map<String, FileUploadBaseInfo> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private final AtomicLong nextMsgId = new AtomicLong(1000);
    private volatile boolean running = true;

    /** One text kept for a user: who sent it, its type and content, its id and time. */
    public static final class StoredMessage {
        public final String from;
        public final int type;
        public final byte[] content;
        public final long msgId;
        public final long time;

        StoredMessage(String from, int type, byte[] content, long msgId, long time) {
            this.from = from;
            this.type = type;
            this.content = content;
            this.msgId = msgId;
            this.time = time;
        }
    }

    /** A group: its name, token, creator and members in joining order. */
    private static final class Group {
        final long id;
        String name;
        final String token;
        final String creator;
        final Map<String, String> members = new LinkedHashMap<>();

        Group(long id, String name, String token, String creator) {
            this.id = id;
            this.name = name;
            this.token = token;
            this.creator = creator;
        }
    }

    public ImServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "im-stub-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/upload/", this::upload);
        files.createContext("/files/", this::download);
        files.start();
    }

    private String fileUrl(String path) {
        return "http://127.0.0.1:" + files.getAddress().getPort() + path;
    }

    private void upload(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/upload/".length());
        FileUploadBaseInfo info = uploads.get(key);
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status;
        if (!"PUT".equals(exchange.getRequestMethod()) || info == null) {
            status = 404;
        } else if (!uploadTokens.get(key).equals(exchange.getRequestHeaders().getFirst("X-Upload-Token"))) {
            status = 403;
        } else if (body.length != info.getFileSize() || !md5(body).equalsIgnoreCase(info.getHashval())) {
            status = 400;
        } else {
            uploads.remove(key);
            stored.put(key, body);
            status = 200;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private void download(HttpExchange exchange) throws IOException {
        byte[] body = stored.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public void addUser(String uid, String token) {
        addUser(uid, token, uid);
    }

    public void addUser(String uid, String token, String name) {
        uidByToken.put(token, uid);
        names.put(uid, name);
    }

    /** A user with a mobile number, who logs in with the tokens {@link #resolveTokensWith} knows. */
    public void addMobileUser(String uid, String name, String mobile) {
        names.put(uid, name);
        mobiles.put(uid, mobile);
    }

    /** Where a token that no added user holds is looked up (the gateway's chat sessions); null: unknown. */
    public void resolveTokensWith(Function<String, String> uidOfToken) {
        tokenResolver = uidOfToken;
    }

    /** Makes two seeded users friends of each other. */
    public void addFriends(String uid, String other) {
        long version = friendVersion.incrementAndGet();
        friends.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).put(other, version);
        friends.computeIfAbsent(other, k -> new ConcurrentHashMap<>()).put(uid, version);
    }

    /** Told when two users become friends or stop being friends. */
    public interface FriendsListener {
        void changed(String uid, String other, boolean friends);
    }

    /** Where an accepted request or a removed friend is told (the gateway keeps the same friend list). */
    public void tellFriendsTo(FriendsListener listener) {
        friendsListener = listener;
    }

    /** Seeds an official account users can follow. */
    public void addOfficialAccount(long id, String name) {
        officialAccounts.put(id, name);
    }

    /** Makes a user a follower of a seeded official account, as followServiceNum does. */
    public synchronized void follow(String uid, long id) {
        List<Long> followed = following.computeIfAbsent(uid, k -> new ArrayList<>());
        if (!followed.contains(id)) {
            followed.add(id);
        }
    }

    /** A seeded official account publishes one essay; its followers get it (see the class comment). */
    public synchronized void publish(long id, String title, String introduction) {
        EssayMsg essay = new EssayMsg();
        essay.setTitle(title);
        essay.setIntroduction(introduction);
        essay.setAuthor(officialAccounts.get(id));
        PubRecordMsg record = new PubRecordMsg();
        record.setSrvId(id);
        record.setRecordId(nextMsgId.incrementAndGet());
        record.setPubTime(System.currentTimeMillis());
        record.setSrvName(officialAccounts.get(id));
        record.setEssays(new ArrayList<>(List.of(essay)));
        publications.computeIfAbsent(id, k -> new ArrayList<>()).add(record);
        for (Connection connection : online.values()) {
            deliverPublications(connection);
        }
    }

    /** Pushes to a logged-in user what the accounts they follow published and they have not had. */
    private synchronized void deliverPublications(Connection connection) {
        Set<Long> delivered = deliveredRecords.computeIfAbsent(connection.uid, k -> ConcurrentHashMap.newKeySet());
        for (long id : following.getOrDefault(connection.uid, List.of())) {
            for (PubRecordMsg record : publications.getOrDefault(id, List.of())) {
                if (delivered.add(record.getRecordId())) {
                    // an essay message (type 25) whose thumbnail is the record, as the client reads it
                    ProfileRecord essay = new ProfileRecord();
                    essay.sequence = record.getRecordId();
                    essay.count = 25;
                    essay.title = record.getEssays().get(0).getTitle();
                    essay.payload = essay.title.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    essay.author = record.getSrvName();
                    essay.thumbnail = PackBuffer.pack(record);
                    Writer out = new Writer();
                    out.count(5).tag(PackBuffer.STRING).text("sn" + id).tag(PackBuffer.INT).number(1)
                            .tag(PackBuffer.BYTES).data(PackBuffer.pack(essay)).tag(PackBuffer.INT).number(record.getRecordId())
                            .tag(PackBuffer.INT).number(record.getPubTime());
                    connection.send(SdkCore.envelope(SdkCore.ONE_WAY, 0, "SingleChat", "notifyAsstMsg", 0, out.bytes()));
                }
            }
        }
    }

    /**
     * A message from one user's device to another user, as SingleChat.sendMsg takes it: pushed to
     * them at once when they are connected, else kept until they fetch it.
     */
    public synchronized StoredMessage send(String from, String to, int type, byte[] content) {
        StoredMessage message = new StoredMessage(from, type, content, nextMsgId.incrementAndGet(), System.currentTimeMillis());
        Connection target = online.get(to);
        if (target != null) {
            push(target, message);
        } else {
            offline.computeIfAbsent(to, k -> new ArrayList<>()).add(message);
        }
        return message;
    }

    /** The push token a user's device registered, or null. */
    public String deviceToken(String uid) {
        return deviceTokens.get(uid);
    }

    /** What is kept for a user who is offline, handed over at the user's next login. */
    public List<StoredMessage> waiting(String uid) {
        return offline.getOrDefault(uid, List.of());
    }

    public void stop() throws IOException {
        running = false;
        server.close();
        files.stop(0);
        for (Connection connection : online.values()) {
            connection.close();
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Connection connection = new Connection(server.accept());
                Thread reader = new Thread(connection::readLoop, "im-stub-conn");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Connection {
        final Socket socket;
        final OutputStream out;
        String uid;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void readLoop() {
            try {
                InputStream in = socket.getInputStream();
                while (true) {
                    int length = readVarint(in);
                    if (length < 0) {
                        break;
                    }
                    if (length == 0) {
                        continue;
                    }
                    byte[] body = in.readNBytes(length);
                    if (body.length < length) {
                        break;
                    }
                    byte[] payload = new PacketFrame().open(body);
                    if (payload != null) {
                        handle(this, payload);
                    }
                }
            } catch (IOException e) {
                // the client went away
            }
            close();
        }

        synchronized void send(byte[] payload) {
            try {
                out.write(SenderThread.packMessage(payload));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            if (uid != null) {
                online.remove(uid, this);
            }
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private static int readVarint(InputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = in.read();
            if (b < 0) {
                return -1;
            }
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        return -1;
    }

    private void handle(Connection connection, byte[] payload) {
        PackBuffer in = new PackBuffer();
        in.setBuffer(payload);
        int kind;
        long seq;
        String service;
        String method;
        byte[] body;
        try {
            in.readFieldCount();
            in.readHeader();
            kind = (int) in.readLong();
            in.readHeader();
            seq = in.readLong();
            in.readHeader();
            service = in.readString();
            in.readHeader();
            method = in.readString();
            in.readHeader();
            in.readLong();
            in.readHeader();
            body = in.readBytes();
        } catch (PackException e) {
            return;
        }
        if (kind == SdkCore.REPLY) {
            return;
        }
        byte[] reply;
        int code = 0;
        try {
            reply = answer(connection, service + "." + method, body);
        } catch (PackException e) {
            reply = new byte[0];
            code = -90006;
        }
        if (reply == null) {
            System.out.println("IM stand-in: no method " + service + "." + method);
            reply = new byte[0];
            code = -90004;
        }
        if (kind == SdkCore.CALL) {
            connection.send(SdkCore.envelope(SdkCore.REPLY, seq, service, method, code, reply));
        }
        if ("IMLogin.hwTokenLogin".equals(service + "." + method) && connection.uid != null) {
            List<byte[]> waiting = groupPushes.remove(connection.uid);
            if (waiting != null) {
                for (byte[] push : waiting) {
                    connection.send(SdkCore.envelope(SdkCore.ONE_WAY, 0, "GroupChat", "notifyMsg", 0, push));
                }
            }
        }
        if (("IMLogin.hwTokenLogin".equals(service + "." + method) || "ServiceNum.followServiceNum".equals(service + "." + method))
                && connection.uid != null) {
            deliverPublications(connection);
        }
    }

    /** The reply body of one call, or null when the service has no such method. */
    private synchronized byte[] answer(Connection connection, String call, byte[] body) throws PackException {
        PackBuffer in = new PackBuffer();
        in.setBuffer(body);
        switch (call) {
            case "IMLogin.hwTokenLogin": {
                in.readFieldCount();
                in.readHeader();
                String token = in.readString();
                String uid = uidByToken.containsKey(token) ? uidByToken.get(token) : tokenResolver.apply(token);
                if (uid == null) {
                    return result(1);
                }
                connection.uid = uid;
                online.put(uid, connection);
                Writer out = new Writer();
                out.code(0).count(1).tag(PackBuffer.STRUCT).count(2).tag(PackBuffer.INT)
                        .number(System.currentTimeMillis()).tag(PackBuffer.STRING).text(uid);
                return out.bytes();
            }
            case "IMLogin.hwTokenLoginOut":
                if (connection.uid != null) {
                    online.remove(connection.uid, connection);
                    connection.uid = null;
                }
                return result(0);
            case "SingleChat.sendMsg": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                String to = in.readString();
                in.readHeader();
                int type = (int) in.readLong();
                in.readHeader();
                byte[] content = in.readBytes();
                if (!names.containsKey(to)) {
                    return result(4);
                }
                StoredMessage message = send(connection.uid, to, type, content);
                Writer out = new Writer();
                out.code(0).count(2).tag(PackBuffer.INT).number(message.msgId).tag(PackBuffer.INT).number(message.time);
                return out.bytes();
            }
            case "OfflineMsg.getSingleUnreadMsg": {
                if (connection.uid == null) {
                    return result(2);
                }
                List<StoredMessage> waiting = offline.remove(connection.uid);
                List<Packable> records = new ArrayList<>();
                if (waiting != null) {
                    for (StoredMessage message : waiting) {
                        DeviceRecord record = new DeviceRecord();
                        record.serial = message.msgId;
                        record.name = message.from;
                        record.flags = (short) message.type;
                        record.signature = message.content;
                        record.stamp = message.time;
                        record.active = message.type == 1;
                        record.level = 1;
                        records.add(record);
                    }
                }
                return new Writer().code(0).count(1).list(records).bytes();
            }
            case "OfflineMsg.delSingleMsg": {
                // deleted for the caller: copies still waiting for them go
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                in.readString();
                in.readHeader();
                String chatId = in.readString();
                in.readHeader();
                List<Long> ids = new ArrayList<>();
                for (int i = (int) in.readLong(); i > 0; i--) {
                    ids.add(in.readLong());
                }
                List<StoredMessage> waiting = offline.getOrDefault(connection.uid, new ArrayList<>());
                waiting.removeIf(message -> message.from.equals(chatId) && ids.contains(message.msgId));
                return result(0);
            }
            case "OfflineMsg.setSingleMute": {
                // the user's notifications from one chat are off (or on again)
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                String chatId = in.readString();
                in.readHeader();
                in.readString();
                in.readHeader();
                Set<String> chats = mutedChats.computeIfAbsent(connection.uid, k -> ConcurrentHashMap.newKeySet());
                if (in.readBoolean()) {
                    chats.add(chatId);
                } else {
                    chats.remove(chatId);
                }
                return result(0);
            }
            case "GroupChat.createGroup": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                String name = in.readString();
                in.readHeader();
                int count = (int) in.readLong();
                Group group = new Group(nextGroupId.incrementAndGet(), name, "gt" + nextMsgId.incrementAndGet(),
                        connection.uid);
                group.members.put(connection.uid, names.getOrDefault(connection.uid, connection.uid));
                for (int i = 0; i < count; i++) {
                    GroupUser user = new GroupUser();
                    user.unpackData(in);
                    group.members.put(user.getUserId(), user.getUserName());
                }
                groups.put(group.id, group);
                Writer out = new Writer();
                out.code(0).count(2).tag(PackBuffer.INT).number(group.id).tag(PackBuffer.STRING).text(group.token);
                return out.bytes();
            }
            case "GroupChat.ackReadMsg": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                long groupId = in.readLong();
                in.readHeader();
                int read = (int) in.readLong();
                long[] unread = groupUnread.getOrDefault(connection.uid, Map.of()).get(groupId);
                if (unread != null) {
                    unread[0] = Math.max(0, unread[0] - read);
                }
                return result(0);
            }
            case "GroupChat.getUserOfflineUnreadData": {
                if (connection.uid == null) {
                    return result(2);
                }
                List<Packable> counts = new ArrayList<>();
                for (Map.Entry<Long, long[]> entry : groupUnread.getOrDefault(connection.uid, Map.of()).entrySet()) {
                    if (entry.getValue()[0] > 0) {
                        GroupMsgUnreadInfo info = new GroupMsgUnreadInfo();
                        info.setGroupId(entry.getKey());
                        info.setUnreadCount((int) entry.getValue()[0]);
                        info.setLastMsgId(entry.getValue()[1]);
                        counts.add(info);
                    }
                }
                return new Writer().code(0).count(1).list(counts).bytes();
            }
            case "PushCenter.uploadDevToken": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                deviceTokens.put(connection.uid, in.readString());
                return result(0);
            }
            case "PushCenter.clearDevToken":
                if (connection.uid == null) {
                    return result(2);
                }
                deviceTokens.remove(connection.uid);
                return result(0);
            case "EmotIconSrv.addEmotIcon": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                IconDetail icon = new IconDetail();
                icon.unpackData(in);
                icon.setIconId(nextMsgId.incrementAndGet());
                stickers.computeIfAbsent(connection.uid, k -> new ArrayList<>()).add(0, icon);
                Writer out = new Writer();
                out.code(0).count(1).tag(PackBuffer.INT).number(icon.getIconId());
                return out.bytes();
            }
            case "EmotIconSrv.getAllEmotIcon": {
                if (connection.uid == null) {
                    return result(2);
                }
                List<Packable> icons = new ArrayList<>(stickers.getOrDefault(connection.uid, List.of()));
                Writer out = new Writer();
                out.code(0).count(2).tag(PackBuffer.INT).number(icons.size()).list(icons);
                return out.bytes();
            }
            case "ServiceNum.followServiceNum": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                long id = in.readLong();
                if (!officialAccounts.containsKey(id)) {
                    return new Writer().code(5).count(1).tag(PackBuffer.STRING).text("no such account").bytes();
                }
                follow(connection.uid, id);
                return new Writer().code(0).count(1).tag(PackBuffer.STRING).text("").bytes();
            }
            case "ServiceNum.getFollowServiceNumList": {
                if (connection.uid == null) {
                    return result(2);
                }
                List<Packable> accounts = new ArrayList<>();
                for (long id : following.getOrDefault(connection.uid, List.of())) {
                    accounts.add(account(id));
                }
                return new Writer().code(0).count(2).list(accounts).tag(PackBuffer.STRING).text("").bytes();
            }
            case "ServiceNum.getTopRecommendations":
                // None: the client hands these ids to the search screen as accounts (see the README).
                return new Writer().code(0).count(2).strings(new ArrayList<>()).tag(PackBuffer.STRING).text("").bytes();
            case "ServiceNum.searchServiceNum": {
                in.readFieldCount();
                in.readHeader();
                String key = in.readString().toLowerCase(java.util.Locale.ROOT);
                List<Packable> found = new ArrayList<>();
                for (Map.Entry<Long, String> account : officialAccounts.entrySet()) {
                    if (account.getValue().toLowerCase(java.util.Locale.ROOT).contains(key)) {
                        found.add(account(account.getKey()));
                    }
                }
                return new Writer().code(0).count(2).list(found).tag(PackBuffer.STRING).text("").bytes();
            }
            case "FriendCenter.getFriendData": {
                if (connection.uid == null) {
                    return result(2);
                }
                List<Packable> list = new ArrayList<>();
                long newest = 0;
                for (Map.Entry<String, Long> friend : friends.getOrDefault(connection.uid, Map.of()).entrySet()) {
                    FriendInfo info = new FriendInfo();
                    info.setUid(friend.getKey());
                    info.setName(names.getOrDefault(friend.getKey(), friend.getKey()));
                    info.setNoteName(noteNames.getOrDefault(connection.uid, Map.of()).getOrDefault(friend.getKey(), ""));
                    info.setMobile(mobiles.getOrDefault(friend.getKey(), ""));
                    info.setProfilePhoto("");
                    info.setDescription("");
                    list.add(info);
                    newest = Math.max(newest, friend.getValue());
                }
                Writer out = new Writer();
                out.code(0).count(4).list(list).list(new ArrayList<>()).tag(PackBuffer.INT).number(newest)
                        .tag(PackBuffer.BOOL).count(1);
                return out.bytes();
            }
            case "FileOptCenter.getUploadInfo": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                FileUploadBaseInfo file = new FileUploadBaseInfo();
                file.unpackData(in);
                String key = String.valueOf(nextMsgId.incrementAndGet());
                String token = Long.toHexString(System.nanoTime());
                uploads.put(key, file);
                uploadTokens.put(key, token);
                PreUploadInfo place = new PreUploadInfo();
                place.setUploadUrl(fileUrl("/upload/" + key));
                place.setDownUrl(fileUrl("/files/" + key));
                place.getHeaders().put("X-Upload-Token", token);
                Writer out = new Writer();
                out.code(0).count(2).tag(PackBuffer.STRUCT).struct(place).tag(PackBuffer.STRING).text("");
                return out.bytes();
            }
            case "GroupChat.getJoinedGroups": {
                if (connection.uid == null) {
                    return result(2);
                }
                List<Packable> joined = new ArrayList<>();
                for (Group group : groups.values()) {
                    if (group.members.containsKey(connection.uid)) {
                        joined.add(info(group));
                    }
                }
                Writer out = new Writer();
                out.code(0).count(3).tag(PackBuffer.BOOL).count(1).list(joined)
                        .tag(PackBuffer.INT).number(System.currentTimeMillis());
                return out.bytes();
            }
            case "GroupChat.sendMsg": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                Group group = groups.get(in.readLong());
                if (group == null || !group.members.containsKey(connection.uid)) {
                    return result(3);
                }
                in.readHeader();
                int type = (int) in.readLong();
                in.readHeader();
                byte[] content = in.readBytes();
                long msgId = nextMsgId.incrementAndGet();
                long time = System.currentTimeMillis();
                Writer push = new Writer();
                push.count(7).tag(PackBuffer.INT).number(group.id).tag(PackBuffer.STRING).text(connection.uid)
                        .tag(PackBuffer.INT).number(type).tag(PackBuffer.BYTES).data(content)
                        .tag(PackBuffer.BOOL).count(0).tag(PackBuffer.INT).number(msgId).tag(PackBuffer.INT).number(time);
                byte[] pushed = push.bytes();
                for (String member : group.members.keySet()) {
                    if (member.equals(connection.uid)) {
                        continue;
                    }
                    long[] unread = groupUnread.computeIfAbsent(member, k -> new ConcurrentHashMap<>())
                            .computeIfAbsent(group.id, k -> new long[2]);
                    unread[0]++;
                    unread[1] = msgId;
                    Connection target = online.get(member);
                    if (target != null) {
                        target.send(SdkCore.envelope(SdkCore.ONE_WAY, 0, "GroupChat", "notifyMsg", 0, pushed));
                    } else {
                        groupPushes.computeIfAbsent(member, k -> new ArrayList<>()).add(pushed);
                    }
                }
                Writer out = new Writer();
                out.code(0).count(2).tag(PackBuffer.INT).number(msgId).tag(PackBuffer.INT).number(time);
                return out.bytes();
            }
            case "FriendCenter.getRequestData": {
                if (connection.uid == null) {
                    return result(2);
                }
                List<Packable> list = new ArrayList<>(requests.getOrDefault(connection.uid, Map.of()).values());
                Writer out = new Writer();
                out.code(0).count(4).list(list).strings(new ArrayList<>()).tag(PackBuffer.INT)
                        .number(friendVersion.get()).tag(PackBuffer.BOOL).count(0);
                return out.bytes();
            }
            case "FriendCenter.getUnReadRequestCnt": {
                if (connection.uid == null) {
                    return result(2);
                }
                int waiting = 0;
                for (FriendRequestInfo request : requests.getOrDefault(connection.uid, Map.of()).values()) {
                    waiting += request.getIsAdd() == 0 ? 1 : 0;
                }
                Writer out = new Writer();
                out.code(0).count(3).tag(PackBuffer.INT).number(friendVersion.get()).tag(PackBuffer.INT).number(waiting)
                        .tag(PackBuffer.BOOL).count(waiting > 0 ? 1 : 0);
                return out.bytes();
            }
            case "FriendCenter.addFriend": {
                if (connection.uid == null) {
                    return result(2);
                }
                // other, mobile, name, note name, avatar, own mobile, own name, own avatar, team, message, ...
                List<String> fields = strings(in);
                String other = fields.get(0);
                if (!names.containsKey(other) || other.equals(connection.uid)) {
                    return result(4);
                }
                FriendRequestInfo request = new FriendRequestInfo();
                request.setUid(connection.uid);
                request.setMobile(mobiles.getOrDefault(connection.uid, fields.size() > 5 ? fields.get(5) : ""));
                request.setName(names.get(connection.uid));
                request.setGmtTime(System.currentTimeMillis());
                request.setContent(fields.size() > 9 ? fields.get(9) : "");
                requests.computeIfAbsent(other, k -> new LinkedHashMap<>()).put(connection.uid, request);
                return result(0);
            }
            case "FriendCenter.acceptFriend": {
                if (connection.uid == null) {
                    return result(2);
                }
                FriendRequestInfo request = requests.getOrDefault(connection.uid, Map.of()).get(strings(in).get(0));
                if (request == null) {
                    return result(4);
                }
                request.setIsAdd(1);
                addFriends(connection.uid, request.getUid());
                friendsListener.changed(connection.uid, request.getUid(), true);
                return version();
            }
            case "FriendCenter.removeFriend": {
                if (connection.uid == null) {
                    return result(2);
                }
                String other = strings(in).get(0);
                friends.getOrDefault(connection.uid, new ConcurrentHashMap<>()).remove(other);
                friends.getOrDefault(other, new ConcurrentHashMap<>()).remove(connection.uid);
                friendVersion.incrementAndGet();
                friendsListener.changed(connection.uid, other, false);
                return version();
            }
            case "FriendCenter.modifyFriendNoteName": {
                if (connection.uid == null) {
                    return result(2);
                }
                List<String> fields = strings(in);
                if (!friends.getOrDefault(connection.uid, Map.of()).containsKey(fields.get(0))) {
                    return result(4);
                }
                noteNames.computeIfAbsent(connection.uid, k -> new ConcurrentHashMap<>()).put(fields.get(0), fields.get(1));
                friendVersion.incrementAndGet();
                return version();
            }
            case "IMLogin.getUserOnlineStatusBatch": {
                in.readFieldCount();
                in.readHeader();
                int count = (int) in.readLong();
                Writer out = new Writer();
                out.code(0).count(1).tag(PackBuffer.MAP).tag(PackBuffer.STRING).tag(PackBuffer.BOOL).number(count);
                for (int i = 0; i < count; i++) {
                    String uid = in.readString();
                    out.text(uid).count(online.containsKey(uid) ? 1 : 0);
                }
                return out.bytes();
            }
            case "GroupChat.quitGroup":
            case "GroupChat.destroyGroup": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                long groupId = in.readLong();
                Group group = groups.get(groupId);
                if (group == null || !group.members.containsKey(connection.uid)) {
                    return result(3);
                }
                // a member leaves the group; its creator leaves it by ending it
                boolean creator = connection.uid.equals(group.creator);
                if (call.equals("GroupChat.quitGroup") == creator) {
                    return result(3);
                }
                if (creator) {
                    groups.remove(groupId);
                } else {
                    group.members.remove(connection.uid);
                }
                return result(0);
            }
            case "GroupChat.getGroupInfo":
            case "GroupChat.getGroupMembersBatch":
            case "GroupChat.modifyGroupName":
            case "GroupChat.addMembers":
            case "GroupChat.kickoutMember":
            case "GroupChat.kickoutMembers": {
                if (connection.uid == null) {
                    return result(2);
                }
                in.readFieldCount();
                in.readHeader();
                Group group = groups.get(in.readLong());
                if (group == null || !group.members.containsKey(connection.uid)) {
                    return result(3);
                }
                return groupCall(call, group, in);
            }
            default:
                return null;
        }
    }

    private ServiceNumBasic account(long id) {
        ServiceNumBasic account = new ServiceNumBasic();
        account.setSrvId(id);
        account.setName(officialAccounts.get(id));
        account.setNote("");
        account.setIcon("");
        account.setPosId("");
        account.setButtons(new ArrayList<>());
        account.setIfCanUnFollow(true);
        account.setIfCanSetDND(true);
        return account;
    }

    /** The group calls past the group id, made by a member. */
    private byte[] groupCall(String call, Group group, PackBuffer in) throws PackException {
        switch (call) {
            case "GroupChat.getGroupInfo": {
                GroupRenewInfo settings = new GroupRenewInfo();
                settings.setGroupName(group.name);
                settings.setCreatorId(group.creator);
                return new Writer().code(0).count(3).tag(PackBuffer.STRUCT).struct(settings).tag(PackBuffer.BOOL).count(1)
                        .list(new ArrayList<>(members(group))).bytes();
            }
            case "GroupChat.getGroupMembersBatch":
                return new Writer().code(0).count(2).list(new ArrayList<>(members(group))).tag(PackBuffer.BOOL).count(1).bytes();
            case "GroupChat.modifyGroupName":
                in.readHeader();
                group.name = in.readString();
                return result(0);
            case "GroupChat.addMembers": {
                in.readHeader();
                int count = (int) in.readLong();
                List<String> mobilesAdded = new ArrayList<>();
                List<String> added = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    GroupUser user = new GroupUser();
                    user.unpackData(in);
                    if (names.containsKey(user.getUserId()) && !group.members.containsKey(user.getUserId())) {
                        group.members.put(user.getUserId(), names.get(user.getUserId()));
                        mobilesAdded.add(mobiles.getOrDefault(user.getUserId(), ""));
                        added.add(user.getUserId());
                    }
                }
                return new Writer().code(0).count(2).strings(mobilesAdded).strings(added).bytes();
            }
            case "GroupChat.kickoutMembers": {
                in.readHeader();
                int count = (int) in.readLong();
                for (int i = 0; i < count; i++) {
                    String member = in.readString();
                    if (!member.equals(group.creator)) {
                        group.members.remove(member);
                    }
                }
                return result(0);
            }
            default: {
                in.readHeader();
                String member = in.readString();
                if (member.equals(group.creator) || group.members.remove(member) == null) {
                    return result(3);
                }
                return result(0);
            }
        }
    }

    private static List<GroupUser> members(Group group) {
        List<GroupUser> users = new ArrayList<>();
        for (Map.Entry<String, String> member : group.members.entrySet()) {
            GroupUser user = new GroupUser();
            user.setUserId(member.getKey());
            user.setUserName(member.getValue());
            users.add(user);
        }
        return users;
    }

    private static GroupInfo info(Group group) {
        GroupInfo info = new GroupInfo();
        info.setGroupId(group.id);
        info.setGmtCreate("");
        info.setGroupName(group.name);
        info.setBackgroup("");
        info.setCreatorId(group.creator);
        info.setGroupToken(group.token);
        ArrayList<GroupUser> users = new ArrayList<>(members(group));
        info.setAvatarUser(users);
        info.setAllMemberCount(users.size());
        info.setType(0);
        return info;
    }

    /** A call's fields, all strings. */
    private static List<String> strings(PackBuffer in) throws PackException {
        int count = in.readFieldCount();
        List<String> fields = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            in.readHeader();
            fields.add(in.readString());
        }
        return fields;
    }

    /** A friend change's reply: the friend list's version. */
    private byte[] version() {
        return new Writer().code(0).count(1).tag(PackBuffer.INT).number(friendVersion.get()).bytes();
    }

    private static byte[] result(int code) {
        return new Writer().code(code).bytes();
    }

    /** Pushes SingleChat notifyMsg(conversation, type, content, isAsstMsg, seq, localSeq). */
    private void push(Connection connection, StoredMessage message) {
        Writer out = new Writer();
        out.count(6).tag(PackBuffer.STRING).text(message.from).tag(PackBuffer.INT).number(message.type)
                .tag(PackBuffer.BYTES).data(message.content).tag(PackBuffer.BOOL).count(0)
                .tag(PackBuffer.INT).number(message.msgId).tag(PackBuffer.INT).number(message.time);
        connection.send(SdkCore.envelope(SdkCore.ONE_WAY, 0, "SingleChat", "notifyMsg", 0, out.bytes()));
    }

    /** Builds a body with the app's PackBuffer, sized as it goes. */
    private static final class Writer {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        private Writer put(int size, java.util.function.Consumer<PackBuffer> write) {
            byte[] part = new byte[size];
            PackBuffer buffer = new PackBuffer();
            buffer.setBuffer(part);
            write.accept(buffer);
            bytes.write(part, 0, part.length);
            return this;
        }

        Writer code(int code) {
            return put(PackBuffer.sizeOfInt(code), b -> b.writeInt(code));
        }

        Writer count(int count) {
            return put(1, b -> b.writeByte((byte) count));
        }

        Writer tag(byte tag) {
            return put(1, b -> b.writeByte(tag));
        }

        Writer number(long value) {
            return put(PackBuffer.sizeOfLong(value), b -> b.writeLong(value));
        }

        Writer text(String value) {
            return put(PackBuffer.sizeOfString(value), b -> b.writeString(value));
        }

        /** A list field of structs: the list and struct tags, the count, then each struct. */
        Writer list(List<Packable> values) {
            tag(PackBuffer.LIST).tag(PackBuffer.STRUCT).number(values.size());
            for (Packable value : values) {
                byte[] packed = PackBuffer.pack(value);
                bytes.write(packed, 0, packed.length);
            }
            return this;
        }

        /** A list field of strings. */
        Writer strings(List<String> values) {
            tag(PackBuffer.LIST).tag(PackBuffer.STRING).number(values.size());
            for (String value : values) {
                text(value);
            }
            return this;
        }

        Writer struct(Packable value) {
            byte[] packed = PackBuffer.pack(value);
            bytes.write(packed, 0, packed.length);
            return this;
        }

        Writer data(byte[] value) {
            return put(PackBuffer.sizeOfBytes(value), b -> b.writeBytes(value));
        }

        byte[] bytes() {
            return bytes.toByteArray();
        }
    }
}
