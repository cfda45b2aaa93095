package com.alnoVo.product;

import android.os.Handler;
import android.os.Looper;

import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.log.LogUtil;
import com.alnoVo.proto.ProductListProto.ProductListRequest;
import com.alnoVo.proto.ProductListProto.ProductListResponse;
import com.alnoVo.proto.ProductListProto.ProductListType;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.flamingo.user.model.UserSession;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the app's requests to the market server: the request message's bytes are POSTed to
 * {@code <server url>/<command>} on a background thread, the answer is parsed and the callback is
 * told on the main looper. The signed-in user's uin goes along in the X-Uin header.
 */
public class ProtocolRequester {

    /** The server could not be reached. */
    public static final int ERROR_NO_NET = 1008;
    /** The command needs a signed-in user and got none. */
    public static final int ERROR_NOT_LOGIN = 1001;

    public static final String HEADER_UIN = "X-Uin";

    private static final String TAG = "ProtocolRequester";
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean requestProductList(int type, int offset, int count, RequestCallback callback) {
        ProductListRequest request = ProductListRequest.newBuilder()
                .setType(ProductListType.forNumber(type)).setOffset(offset).setCount(count).build();
        return request("product_list", request, ProductListResponse.parser(), callback);
    }

    /**
     * Sends request as command and answers callback with the message parser reads, or with the
     * error code. Returns true once the request is on its way.
     */
    public static boolean request(final String command, final MessageLite request, final Parser<?> parser,
                                  final RequestCallback callback) {
        final String uin = UserSession.isLogin() ? String.valueOf(UserSession.getUserInfo().getUin()) : null;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ServiceResponse response = new ServiceResponse();
                boolean ok = false;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(ServerConfig.getServerUrl() + "/" + command).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-protobuf");
                    if (uin != null) {
                        conn.setRequestProperty(HEADER_UIN, uin);
                    }
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(request.toByteArray());
                    }
                    int status = conn.getResponseCode();
                    if (status == HttpURLConnection.HTTP_OK) {
                        try (InputStream in = conn.getInputStream()) {
                            response.data = parser.parseFrom(in);
                        }
                        ok = true;
                    } else {
                        response.errorCode = status == HttpURLConnection.HTTP_UNAUTHORIZED ? ERROR_NOT_LOGIN : status;
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    LogUtil.debug(TAG, command + " failed: " + e);
                    response.errorCode = ERROR_NO_NET;
                }
                final boolean success = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
            }
        });
        return true;
    }
}
