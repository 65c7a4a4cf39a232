/*
 * start parses the whole data file once, so later changes to the file are not seen. handle decodes
 * each request body as a URL-encoded form and dispatches on the path. getad.php is answered by
 * adsFor, the two count paths add one to concurrent per-package counters that clicks and installs
 * read back, and any other path gets 404.
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the app's ad server (getad.php, updatecount.php, updatedownloadcount.php and the
// ad icons): answers on loopback from ads.json and counts clicks and installs in memory.
public class AdServer implements HttpHandler {

    private final HttpServer server;
    private final JSONObject ads;
    private final File iconDir;
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private final Map<String, Integer> installs = new ConcurrentHashMap<>();

    private AdServer(HttpServer server, JSONObject ads, File iconDir) {
        this.server = server;
        this.ads = ads;
        this.iconDir = iconDir;
    }

    /**
     * Serves the ads of dataFile, and the icons in the "icons" folder next to it, on 127.0.0.1:port
     * (port 0 picks a free one).
     */
    public static AdServer start(int port, File dataFile) {
        try {
            JSONObject ads = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            AdServer adServer = new AdServer(server, ads, new File(dataFile.getParentFile(), "icons"));
            server.createContext("/", adServer);
            server.start();
            return adServer;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot start the ad server", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int clicks(String packageName) {
        return clicks.getOrDefault(packageName, 0);
    }

    public int installs(String packageName) {
        return installs.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = readForm(exchange.getRequestBody());
        if (path.equals("/getad.php")) {
            reply(exchange, 200, "application/json; charset=UTF-8",
                    adsFor(form.get("packagename"), form.get("adtype")).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/updatecount.php")) {
            clicks.merge(form.get("clickedpackagename"), 1, Integer::sum);
            reply(exchange, 200, "text/plain; charset=UTF-8", baseUrl().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/updatedownloadcount.php")) {
            installs.merge(form.get("packagename"), 1, Integer::sum);
            reply(exchange, 200, "text/plain; charset=UTF-8", baseUrl().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/icons/") && isIcon(path.substring("/icons/".length()))) {
            reply(exchange, 200, "image/png", Files.readAllBytes(new File(iconDir, path.substring("/icons/".length())).toPath()));
        } else {
            reply(exchange, 404, "text/plain; charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The ads listed for adType, without the requesting app's own; {"success":0} when none is left.
     */
    private String adsFor(String packageName, String adType) {
        try {
            JSONArray listed = ads.optJSONArray(adType);
            JSONArray data = new JSONArray();
            for (int i = 0; listed != null && i < listed.length(); i++) {
                JSONObject ad = listed.getJSONObject(i);
                if (!ad.getString("package_name").equals(packageName)) {
                    data.put(new JSONObject()
                            .put("app_name", ad.getString("app_name"))
                            .put("package_name", ad.getString("package_name"))
                            .put("app_icon", baseUrl() + ad.getString("app_icon")));
                }
            }
            if (data.length() == 0) {
                return new JSONObject().put("success", 0).toString();
            }
            return new JSONObject().put("success", 1).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException("Bad ad data", e);
        }
    }

    private boolean isIcon(String name) {
        return name.endsWith(".png") && name.indexOf('/') < 0 && new File(iconDir, name).isFile();
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
