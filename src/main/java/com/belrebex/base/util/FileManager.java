/*
 * Uploads a local file in two steps and reports its download URL, and computes a file's MD5 as
 * hex. uploadFile first asks the file operation center for upload info through getUploadAuth,
 * which declares the file's MD5, last path segment, MIME type and length. uploadFileImp then PUTs
 * the file to the returned URL with the returned headers. A failure in either step goes straight
 * to the caller's callback. All HTTP calls share the one OkHttpClient of the lazily created shared
 * instance.
 */
package com.belrebex.base.util;

import com.blankj.utilcode.util.ThreadUtils;


import com.blankj.utilcode.util.FileUtils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.fileoptcenter.FileOptCenterClient;
import com.belrebex.protocol.fileoptcenter.GetUploadInfoCallback;
import com.belrebex.protocol.fileoptstruct.FileUploadBaseInfo;
import com.belrebex.protocol.fileoptstruct.PreUploadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileManager {
    public static long MAX_FILE_SIZE = Long.MAX_VALUE;
    /**
     * One client for every upload from this instance: 30 s to connect, 120 s for each write and
     * read.
     */
    OkHttpClient client;
    private static FileManager instance;

    public FileManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
    }

    private final static char[] hexDigits = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Reads exactly the first 16 bytes, the size of an MD5 digest. Example: byte 0xAB is -85;
     * after int promotion, -85 >>> 4 is 0x0FFFFFFA, and masking with 0xf gives 0xA, so 'a'; 0xAB &
     * 0xf gives 'b'.
     */
    private static String byteToHexString(byte[] bytes) {
        char str[] = new char[16 * 2]; // 每个字节用 16 进制表示的话，使用两个字符，
        int k = 0; // 表示转换结果中对应的字符位置
        for (int i = 0; i < 16; i++) { // 从第一个字节开始，对 MD5 的每一个字节
            // 转换成 16 进制字符的转换
            byte byte0 = bytes[i]; // 取第 i 个字节
            str[k++] = hexDigits[byte0 >>> 4 & 0xf]; // 取字节中高 4 位的数字转换,
            // >>>
            // 为逻辑右移，将符号位一起右移
            str[k++] = hexDigits[byte0 & 0xf]; // 取字节中低 4 位的数字转换
        }
        return new String(str); // 换后的结果转换为字符串

    }

    /**
     * Gives the 32-character lowercase MD5 hex of the file, or null for a null name or when
     * opening, reading or hashing throws.
     */
    public static String getFileMD5(String fileName) {
        if (fileName == null) {
            return null;
        }
        FileInputStream in = null;
        FileChannel ch = null;
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(fileName);
            ch = in.getChannel();
            ByteBuffer byteBufferAll = ByteBuffer.allocate(1024 * 100);
            int bytes;
            while ((bytes = ch.read(byteBufferAll)) != -1) {
                // Only the bytes read this round are hashed, since a read can fill less than the
                // 100 KB buffer.
                mDigest.update(byteBufferAll.array(), 0, bytes);
                // Rewinding lets the next read fill the buffer from its start; a full buffer would
                // make every later read return 0 and the loop would never end.
                byteBufferAll.position(0);
                // Sleeps 1 ms per chunk, so a 10 MB file adds about 100 sleeps; an interrupt here
                // lands in the catch and yields null.
                Thread.sleep(1);
            }
            return byteToHexString(mDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ch != null) {
                try {
                    ch.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Creates the shared instance on first use; the second null check inside the lock keeps two
     * racing threads from building two.
     */
    public static FileManager getInstance() {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager();
                }
            }
        }
        return instance;
    }

    /**
     * PUTs the file as the raw body with the given content type and every header in the map; the
     * callback runs on an OkHttp background thread.
     */
    private void uploadFileImp(String filePath, String mineType, String uploadUrl, Map<String, String> header, final CYCallback<Integer> cyCallback) {
        Request.Builder builder = new Request.Builder();
        RequestBody body = null;
        try {
            body = RequestBody.create(MediaType.parse(mineType), new File(filePath));
        } catch (Exception e) {
            cyCallback.onFail(-1, "parse file body error");
        }
        if (body == null) {
            cyCallback.onFail(-1, "parse file body error");
            return;
        }
        builder.url(uploadUrl);
        builder.put(body);
        for (Map.Entry<String, String> header1 : header.entrySet()) {
            builder.addHeader(header1.getKey(), header1.getValue());
        }
        Request request = builder.build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                cyCallback.onFail(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any 2xx status counts as success and reports 0; for example 204 succeeds,
                    // while 403 fails with a message carrying the code.
                    if (response.code() >= 200 && response.code() < 300) {
                        cyCallback.onSuccess(0);
                    } else {
                        cyCallback.onFail(-1, "upload file fail, code " + response.code());
                    }
                } finally {
                    // Closed in every case so the connection can be released.
                    response.close();
                }
            }
        });
    }

    /**
     * Describes the local file and asks the server asynchronously for upload info; retCode 0
     * passes the info on, and any other code is passed with a fixed message.
     */
    public void getUploadAuth(String filePath, CYCallback<PreUploadInfo> callback) {
        FileUploadBaseInfo fileUploadBaseInfo = new FileUploadBaseInfo();
        fileUploadBaseInfo.setHashval(FileManager.getFileMD5(filePath));
        if (!TextUtils.isEmpty(filePath)) {
            // The name is the last '/'-separated segment: "/sdcard/a/pic.jpg" gives "pic.jpg", and
            // a path made only of slashes splits to an empty array and gets "".
            String[] split = filePath.split("/");
            if (split.length > 0) {
                fileUploadBaseInfo.setName(split[split.length - 1]);
            } else {
                fileUploadBaseInfo.setName("");
            }
        } else {
            fileUploadBaseInfo.setName("");
        }
        String extension = FileUtils.getFileExtension(filePath);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null || TextUtils.isEmpty(mimeType)) {
            mimeType = "file/*";
        }
        fileUploadBaseInfo.setMimeType(mimeType);
        fileUploadBaseInfo.setFileSize(FileUtils.getLength(new File(filePath)));
        FileOptCenterClient.get().async_getUploadInfo(fileUploadBaseInfo, new GetUploadInfoCallback() {
            @Override
            public void process(int retCode, PreUploadInfo info, String message) {
                if (retCode == 0) {
                    callback.onSuccess(info);
                } else {
                    callback.onFail(retCode, "get upload auth fail");
                }
            }
        });
    }

    /**
     * Starts on ThreadUtils' single-thread pool, so back-to-back uploads hash their files one
     * after another; later steps continue on the protocol and OkHttp callback threads.
     */
    public void uploadFile(String filePath, final CYCallback<String> callback) {
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                FileManager.this.getUploadAuth(filePath, new CYCallback<PreUploadInfo>() {
                    @Override
                    public void onSuccess(PreUploadInfo data) {
                        // Derived the same way as in getUploadAuth, so the PUT's content type
                        // matches the declared one.
                        String extension = FileUtils.getFileExtension(filePath);
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        if (mimeType == null || TextUtils.isEmpty(mimeType)) {
                            mimeType = "file/*";
                        }
                        FileManager.this.uploadFileImp(filePath, mimeType, data.getUploadUrl(), data.getHeaders(), new CYCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer data1) {
                                // The download URL comes from the upload info, not from the PUT
                                // response.
                                callback.onSuccess(data.getDownUrl());
                            }

                            @Override
                            public void onFail(int errCode, String errMsg) {
                                callback.onFail(errCode, errMsg);
                            }
                        });
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
            }
        });
    }
}
