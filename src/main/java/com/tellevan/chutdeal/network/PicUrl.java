/*
 * Chooses and holds the server URLs the app talks to. init picks the development set only when the
 * build is debuggable and the application reports dev mode; otherwise it uses the real set. It
 * stores the API, image and dealer URLs in static fields and then calls
 * RetrofitClient.Companion.init. setUrls overwrites those fields with values the caller supplies,
 * and replaceDomain moves a real-server URL onto another server type. The built-in base URLs pass
 * through onServer, so the chutdeal.server system property can send them all to one host.
 */
package com.tellevan.chutdeal.network;

import com.tellevan.chutdeal.CDApplication;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.util.Logger;

public final class PicUrl {
    public static final PicUrl INSTANCE = new PicUrl();

    /**
     * These fields stay null until init or setUrls runs, and readers such as RetrofitFactory see
     * whatever value is stored at the moment they read.
     */
    public static String apiUrl;
    public static String dealerUrl;
    public static String imgUrl;

    /**
     * These are server type codes. The getters single out only SERVER_DEBUG, so any other value,
     * including an unknown one, selects the real URLs.
     */
    private static final int SERVER_REAL = 1;
    private static final int SERVER_DEBUG = 2;

    private static final String API_DEV_SERVER = "https://apidev.carportal.example";
    private static final String API_REAL_SERVER = "https://api.carportal.example";
    private static final String DEALER_DEV_SERVER = "https://dealerdev.carportal.example";
    private static final String DEALER_REAL_SERVER = "https://dealer.carportal.example";
    private static final String IMG_DEV_SERVER = "https://img.carportal.example";
    private static final String IMG_REAL_SERVER = "https://img.carportal-kr.example";
    private static final String API_DEV_URL = "https://apidev.carportal.example/cdv0005/";
    private static final String API_REAL_URL = "https://api.carportal.example/cdv0005/";
    private static final String WWW_DEV_SERVER = "https://wwwdev.carportal.example";
    private static final String WWW_REAL_SERVER = "https://www.carportal.example";

    private PicUrl() {
    }

    private final void applyEnvironment(boolean isDebug){
        if(isDebug){
            apiUrl = getApiPath(SERVER_DEBUG);
            getApiBaseUrl(SERVER_DEBUG);
            imgUrl = getImgBaseUrl(SERVER_DEBUG);
            getWwwBaseUrl(SERVER_DEBUG);
            dealerUrl = getDealerBaseUrl(SERVER_DEBUG);
        } else {
            apiUrl = getApiPath(SERVER_REAL);
            getApiBaseUrl(SERVER_REAL);
            imgUrl = getImgBaseUrl(SERVER_REAL);
            getWwwBaseUrl(SERVER_REAL);
            dealerUrl = getDealerBaseUrl(SERVER_REAL);
        }
    }

    // Swaps the real server's domain in the url for the domain of the given server type
    public final String replaceDomain(int serverTp, String url) {
        // The API base is checked first, then www, then dealer; a URL that matches none of them,
        // or a serverTp of SERVER_REAL, comes back unchanged. For example, with SERVER_DEBUG a URL
        // that starts with the real API base gets the dev API base in its place and keeps its
        // path. replace swaps every occurrence, not only the prefix. When chutdeal.server is set,
        // the real and dev bases become the same string, so the URL is returned as it was.
        return serverTp != SERVER_REAL ?
                (url.startsWith(getApiBaseUrl(SERVER_REAL)) ? url.replace(getApiBaseUrl(SERVER_REAL), getApiBaseUrl(serverTp)) : (url.startsWith(getWwwBaseUrl(SERVER_REAL)) ? url.replace(getWwwBaseUrl(SERVER_REAL), getWwwBaseUrl(serverTp)) : (url.startsWith(getDealerBaseUrl(SERVER_REAL)) ? url.replace(getDealerBaseUrl(SERVER_REAL), getDealerBaseUrl(serverTp)) : url))) : url;
    }

    public final String getApiUrl() {
        return apiUrl;
    }

    public final String getDealerUrl() {
        return dealerUrl;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final void init(CDApplication app) {
        // Dev URLs are chosen only when both the build is debuggable and the app reports dev mode.
        if (AppUtils.isDebuggable()) {
            Logger.debug(PicUrl.class.getSimpleName(), "getIsDevMode() : " + app.isDevMode());

            if (app.isDevMode())
                applyEnvironment(true);
            else
                applyEnvironment(false);
        } else {
            applyEnvironment(false);
            // Release builds also clear the app's dev-mode flag, so later isDevMode reads return
            // false.
            app.setDevMode(false);
        }

        // This runs on every path, after the URL fields have been stored.
        RetrofitClient.Companion.init();
    }

    public final void setUrls(int serverTp, String strApiUrl, String strImgUrl) {
        getWwwBaseUrl(serverTp);
        dealerUrl = getDealerBaseUrl(serverTp);
        // strApiUrl needs a trailing slash: a value ending in "/" plus "cdv0005/" gives a path
        // ending in "/cdv0005/", which keeps the trailing slash Retrofit requires of a base URL.
        // apiUrl and imgUrl are taken from the caller's values here, without onServer and
        // regardless of serverTp. A Retrofit that has already been built keeps its old base URL.
        apiUrl = strApiUrl + "cdv0005/";
        imgUrl = strImgUrl;
    }

    // The setting "chutdeal.server" (a system property such as http://127.0.0.1:8080) points every base URL at that server
    private static String onServer(String url) {
        String server = System.getProperty("chutdeal.server");
        if (server == null || server.isEmpty()) return url;
        // The path starts at the first slash after the scheme's "//". With the property set to a
        // host value H, the API path URL becomes H followed by "/cdv0005/". A bare base with no
        // path gives H alone.
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server + (path < 0 ? "" : url.substring(path));
    }

    private final String getApiBaseUrl(int serverTp) {
        return onServer((serverTp == SERVER_DEBUG) ? API_DEV_SERVER : API_REAL_SERVER);
    }

    private final String getDealerBaseUrl(int serverTp) {
        return onServer((serverTp == SERVER_DEBUG) ? DEALER_DEV_SERVER : DEALER_REAL_SERVER);
    }

    private final String getImgBaseUrl(int serverTp) {
        return onServer((serverTp == SERVER_DEBUG) ? IMG_DEV_SERVER : IMG_REAL_SERVER);
    }

    private final String getApiPath(int serverTp) {
        return onServer((serverTp == SERVER_DEBUG) ? API_DEV_URL : API_REAL_URL);
    }

    private final String getWwwBaseUrl(int serverTp) {
        return onServer((serverTp == SERVER_DEBUG) ? WWW_DEV_SERVER : WWW_REAL_SERVER);
    }
}
