/*
 * Stand-in for the script market's server (not to be had): a small HTTP server that keeps the
 * market's data in memory, loaded from a data file (protobuf text format of MarketData, shipped as
 * stubs/market_data.txtpb), and answers each command from that data. A request is a POST of the
 * request message's bytes to /<command>; the answer is the response message's bytes, 401 when the
 * command needs a signed-in user and the X-Uin header is missing, 404 for an unknown command.
 * Each command has its own CommandHandler, registered in the table below.
 *
 *   java ... com.alnoVo.server.MarketServer [port] [data file]
 */
package com.alnoVo.server;

import com.alnoVo.product.ProtocolRequester;
import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MarketServer {

    private static final Map<String, CommandHandler> handlers = new HashMap<>();

    static {
        register("script_list", new ScriptListHandler());
        register("product_list", new ProductListHandler());
        register("installed_games", new InstalledGamesHandler());
        register("query_script", new QueryScriptHandler());
        register("game_detail", new GameDetailHandler());
        register("query_reward", new QueryRewardHandler());
        register("send_reward", new SendRewardHandler());
        register("score_script", new ScoreScriptHandler());
        register("complain_cancel", new ComplainCancelHandler());
        register("complain_detail", new ComplainDetailHandler());
        register("complain_submit", new ComplainSubmitHandler());
        register("stats", new StatsHandler());
        register("module_scripts", new ModuleScriptsHandler());
    }

    private static HttpServer server;
    /** The data the running server answers from; handlers read and change it. */
    private static MarketDataProto.MarketData.Builder data;

    public static void register(String command, CommandHandler handler) {
        handlers.put(command, handler);
    }

    public static MarketDataProto.MarketData.Builder getData() {
        return data;
    }

    public static String start(int port, File dataFile) throws IOException {
        try (InputStream in = new FileInputStream(dataFile)) {
            return start(port, in);
        }
    }

    /** Loads the data and starts listening on port (0: a free one). Returns the base URL. */
    public static String start(int port, InputStream dataText) throws IOException {
        stop();
        MarketDataProto.MarketData.Builder loaded = MarketDataProto.MarketData.newBuilder();
        TextFormat.merge(new InputStreamReader(dataText, StandardCharsets.UTF_8), loaded);
        synchronized (MarketServer.class) {
            data = loaded;
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", MarketServer::serve);
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort();
        }
    }

    /**
     * Stops outside the lock: HttpServer.stop waits for the request in progress, whose handler may
     * be waiting for the lock.
     */
    public static void stop() {
        HttpServer running;
        synchronized (MarketServer.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String command = exchange.getRequestURI().getPath().substring(1);
        CommandHandler handler = handlers.get(command);
        String uinHeader = exchange.getRequestHeaders().getFirst(ProtocolRequester.HEADER_UIN);
        long uin = uinHeader == null ? 0 : Long.parseLong(uinHeader);
        byte[] answer = null;
        int status;
        if (handler == null) {
            status = 404;
        } else if (handler.needsLogin() && uin == 0) {
            status = 401;
        } else {
            try {
                byte[] request = exchange.getRequestBody().readAllBytes();
                synchronized (MarketServer.class) {
                    answer = handler.handle(data, request, uin).toByteArray();
                }
                status = 200;
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
            }
        }
        // No kept-alive connections, so stop() leaves no client waiting on a dead one.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, answer == null ? -1 : answer.length);
        if (answer != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File file = new File(args.length > 1 ? args[1] : "stubs/market_data.txtpb");
        System.out.println("Market server at " + start(port, file));
    }
}
