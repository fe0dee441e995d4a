package com.tellevan.chutdeal.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.model.ConstantsData;
import com.tellevan.chutdeal.ui.activity.WebActivity;
import com.tellevan.chutdeal.ui.activity.member.LoginActivity;
import com.tellevan.chutdeal.ui.view.ToastView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class AppUtils {
    private static final String TAG = "com.tellevan.chutdeal.d.d.k";

    /**
     * Converts density-independent pixels using the display density and truncates the result, so
     * 16dp at density 2.0 gives 32 and 1.7px becomes 1. A null context yields 0.
     */
    public static int dpToPx(Context context, float dp) {
        if(context == null) return 0;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Scans every installed app for a case-insensitive package match. It launches the match, or
     * opens its store page when the app is absent or has no launch intent. The return value only
     * says whether a match was installed, so an installed app with no launcher entry still returns
     * true after its store page opens.
     */
    public static boolean openAppOrMarket(Context context, String packageName){
        boolean isInstalled  = false;
        PackageManager pkgMgr = context.getPackageManager();

        List<ApplicationInfo> list = pkgMgr.getInstalledApplications(0);

        int size = list.size();
        for (int i=0; i < size; i++) {
            ApplicationInfo packageInfo = (ApplicationInfo) list.get(i);

            if (packageInfo.packageName.equalsIgnoreCase(packageName) ) {
                isInstalled = true;
                // launch with the installed package's exact name
                packageName = packageInfo.packageName;
                break;
            }
        }

        if(isInstalled && pkgMgr.getLaunchIntentForPackage(packageName) != null) {
            context.startActivity(pkgMgr.getLaunchIntentForPackage(packageName));
        } else {
            openMarketUrl(context, "market://details?id=" + packageName);
        }

        return isInstalled;
    }

    /**
     * Reparses a yyyy-MM-dd HH:mm:ss timestamp as yyyy.MM.dd, then the default locale's AM/PM
     * marker and a 12-hour time. Null, empty or unparseable input yields an empty string.
     */
    public static String formatDateTime(String dateTime)
    {
        String formatted = "";
        if(dateTime == null || dateTime.equals("")) return formatted;

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            Date date = fromFormat.parse(dateTime);
            SimpleDateFormat toFormat = new SimpleDateFormat("yyyy.MM.dd a h:mm");
            formatted = toFormat.format(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return formatted;
    }

    /**
     * Uses the same approach for a date-only yyyy-MM-dd value, rewritten with Korean year, month
     * and day labels. Null, empty or unparseable input yields an empty string.
     */
    public static String formatKoreanDate(String koreanDate)
    {
        String koreanDateFormat = "";
        if(koreanDate == null || koreanDate.equals("")) return koreanDateFormat;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try
        {
            Date date = sdf.parse(koreanDate);
            SimpleDateFormat koreanDateFormat2 = new SimpleDateFormat("yyyy년 MM월 dd일");
            koreanDateFormat = koreanDateFormat2.format(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return koreanDateFormat;
    }

    /**
     * Percent-decodes as UTF-8, which also turns a plus into a space, then drops everything from
     * the first question mark, so a%2Fb?x=1 becomes a/b. An encoded %3F is decoded before the cut,
     * so it truncates there too. If decoding fails, the raw input is cut the same way.
     */
    public static String decodeUrl(String url) {
        String decoded = url;
        try {
            decoded = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(TAG, e.toString());
        }
        return decoded.contains("?") ? decoded.substring(0, decoded.indexOf('?')) : decoded;
    }


    /**
     * dealerSeq is 1-based: entry dealerSeq - 1 of the list is appended after a space, so
     * dealerSeq 2 adds list item 1. Zero, negative or too-large values, or a null list, return the
     * name unchanged.
     */
    public static String appendDealerPrefix(@NonNull Context context, int dealerSeq, String dealerName) {
        String dealerPrefix = "";
        ArrayList<String> dealerPrefixList = ConstantsData.get().getDealerPrefixList(context);

        if (dealerPrefixList != null && dealerPrefixList.size() > dealerSeq - 1 && (dealerSeq - 1) >= 0) {
            dealerPrefix = " " + dealerPrefixList.get(dealerSeq - 1);
        }
        return dealerName + dealerPrefix;
    }

    /**
     * Returns year labels from origin down to 1980 inclusive, newest first, so origin 1982 gives
     * 1982, 1981, 1980. Origin 1979 gives an empty array, and anything lower makes a negative
     * array size, which throws NegativeArraySizeException.
     */
    public static String[] buildYearList(int origin) {
        final int yearsBetween = origin - 1980 + 1;
        String[] yearList = new String[yearsBetween];
        for (int i = 0; i < yearList.length; i++) {
            String year = String.valueOf(origin);
            origin--;
            yearList[i] = year;
        }
        return yearList;
    }

    /**
     * Always allows enlarging, so a narrower image is stretched up to targetWidth.
     */
    public static Size getScaledSize(int targetWidth, int width, int height) {
        return scaleSize(targetWidth, width, height, true);
    }

    // Scales width and height so that the width matches targetWidth, keeping the aspect ratio
    public static Size scaleSize(int targetWidth, int width, int height, boolean scaleUp) {
        int outWidth = width;
        int outHeight = height;

        // Shrinks both sides by the width ratio: 400x300 with target 200 gives ratio 2.0 and
        // 200x150. Each side is truncated to an int separately.
        if (targetWidth < outWidth) {
            float ratio = (float) outWidth / targetWidth;
            outWidth = (int) (outWidth / ratio);
            outHeight = (int) (outHeight / ratio);

        } else if (targetWidth > outWidth && scaleUp) {
            // Only reached when scaleUp is set; with it false, a narrower image keeps its own
            // size. 100x50 with target 300 gives ratio 3.0 and 300x150.
            float ratio = (float) targetWidth / outWidth;
            outWidth = (int) (outWidth * ratio);
            outHeight = (int) (outHeight * ratio);
        }

        return new Size(outWidth, outHeight);
    }


    /**
     * Hides the soft keyboard using the focused view's window token. With no activity or no
     * focused view it does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private static AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Logger reads this once when that class first loads, so it must be set before any logging
     * call for debug output to appear.
     */
    public static boolean debuggable = false;
    public static boolean isDebuggable() {
        return debuggable;
    }

    public static boolean isValidEmail(String email) {
        if (email == null) return false;

        String regex = "[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+";
        String source = email.trim();
        return Pattern.matches(regex, source);
    }

    public static boolean isValidPassword(String password) {
        // 6~15자리 (영문+특수문자 or 영문+숫자)
        String regex = "^(?=.*[a-zA-Z]+)(?=.*[!@#$%^*+=-]|.*[0-9]+).{6,15}$";
        // The first lookahead needs a letter, and the second needs a listed symbol or a digit
        // anywhere. The anchored body then limits the total to 6 to 15 characters of any kind. So
        // abc123 passes, while abcdef and 12345! fail. The input must be non-null.
        return Pattern.compile(regex).matcher(password).find();
    }

    /**
     * Kills the current process at once, without running activity lifecycle callbacks.
     */
    public static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Any failure to start the viewer, such as having no store app, is logged at debug level and
     * swallowed.
     */
    public static void openMarketUrl(Context context, String storeLink) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.debug(TAG, "market move_error");
        }
    }

    /**
     * Opens any supported address with a title; plain web addresses go to WebActivity.
     */
    public static boolean openLink(Context context, String title, String url) {
        return handleLandingUrl(context, title, url, null, false, true, true);
    }

    /**
     * Routes an address by prefix to app deep links, store, mail, phone, messaging apps with a
     * store fallback, a custom tab (burl), an external browser (wurl), or finally an in-app web
     * page. The address must be non-null. Returns false for an empty address, or when no prefix
     * matches and shouldOpenWeb is false; otherwise it returns true, even when the chosen app was
     * not found. Every caller here passes a null webView, so plain and iurl addresses both go to
     * WebActivity.
     */
    private static boolean handleLandingUrl(Context context, String title, String url, WebView webView,
                                           boolean isLorn, boolean shouldOpenWeb, boolean hasMore) {
        Logger.debug(TAG, "setLandingUrl - url : " + url);
        if(url.isEmpty()) return false;

        if(url.startsWith("intent:")) url = url.substring("intent:".length());
        if(url.startsWith("www.")) url = "http://" + url;

        Intent intent = new Intent();

        if (url.startsWith("chutdeal://")) {
            LinkOpener.open(context, url);
        } else if (url.startsWith("market://")) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));   //market://details?id=패키지명
            startActivity(context, intent);
        } else if (url.startsWith("execapp://")) {
            openAppOrMarket(context, url.substring("execapp://".length()));
        } else if (url.startsWith("mailto:")) {
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(url));
            startActivity(context, intent);
        } else if(url.startsWith("line://")) {
            intent.setAction(Intent.ACTION_VIEW);
            // If no app handles the link, the same intent is reused with the messaging app's store
            // page. It is started through the guarded helper, so a missing store app is also
            // absorbed.
            try {
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setData(Uri.parse("market://details?id=jp.naver.line.android"));
                startActivity(context, intent);
            }
        } else if(url.startsWith("kakaolink://")) {
            intent.setAction(Intent.ACTION_VIEW);
            try {
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setData(Uri.parse("market://details?id=com.kakao.talk"));
                startActivity(context, intent);
            }
        } else if(url.startsWith("storylink://")) {
            intent.setAction(Intent.ACTION_VIEW);
            try {
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setData(Uri.parse("market://details?id=com.kakao.story"));
                startActivity(context, intent);
            }
        } else if (url.startsWith("tel:")) {
            // Dialing only fills in the number and needs no permission, unlike call: below.
            startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
        } else if (url.startsWith("call:")) {
            // call:123 becomes tel:123, then CALL_PHONE is requested at runtime. The call starts
            // only in onPermissionGranted, and a denial shows a toast.
            url = "tel" + url.substring("call".length());
            final Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(url));

            com.gun0912.tedpermission.TedPermission permission = new com.gun0912.tedpermission.TedPermission(context);
            permission.setPermissionListener(new com.gun0912.tedpermission.PermissionListener() {
                @Override
                public void onPermissionDenied(ArrayList<String> arrayList) {
                    showToast(context, context.getString(R.string.permission_denied_toast));
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onPermissionGranted() {
                    // A BaseActivity starts the call for a result with request code 58; other
                    // contexts just start it.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).startActivityForResult(callIntent, 58);
                    } else {
                        context.startActivity(callIntent);
                    }
                }
            });
            permission.setRationaleMessage(context.getString(R.string.permission_call_rationale));
            permission.setDeniedMessage(context.getString(R.string.permission_denied));
            permission.setPermissions(android.Manifest.permission.CALL_PHONE);
            permission.check();

        } else if (url.startsWith("burl")) {  // application branding browser 열기
            // The prefix is matched without ://, so burl is followed directly by the web address,
            // which opens in a branded Chrome Custom Tab.
            url = url.substring("burl".length());

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setShowTitle(true);

            builder.setToolbarColor(ContextCompat.getColor(context, R.color.color_main_blue));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.color_dark_blue));

            builder.setStartAnimations(context, R.anim.default_start_enter, R.anim.default_start_exit);
            builder.setExitAnimations(context, R.anim.default_end_enter, R.anim.default_end_exit);

            // build custom tab
            CustomTabsIntent customTabsIntent = builder.build();

            customTabsIntent.launchUrl(context, Uri.parse(url));
        } else if (url.startsWith("wurl")) {  // 외부 browser 열기
            // Strips the prefix the same way as burl, but hands the address to whatever app
            // handles ACTION_VIEW.
            url = url.substring("wurl".length());
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(context, intent);
        } else if(shouldOpenWeb) {
            // An iurl prefix forces WebActivity even when a WebView is supplied.
            if (webView != null && !url.startsWith("iurl")) {   // 웹뷰에서 오픈
                webView.loadUrl(url);
            } else {
                if(url.startsWith("iurl")) { url = url.substring("iurl".length()); }
                Intent i = new Intent(context, WebActivity.class);
                i.putExtra("title", title);
                i.putExtra("lorn", isLorn);
                i.putExtra("url", url);
                i.putExtra("hasMore", hasMore);
                // From an Activity, the page opens for a result with request code 410; other
                // contexts start it plainly.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(i, 410);
                } else {
                    context.startActivity(i);
                }
            }
        } else {
            return false;
        }
        return true;
    }

    // 주소를 여는 앱이 기기에 없으면 열지 않는다
    private static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, e.toString());
        }
    }

    /**
     * Works like openLink but with an empty title option replaced by the caller's, and passes
     * isLorn through to WebActivity as the lorn extra.
     */
    public static boolean openWebLink(Context context, String title, String url, boolean isLorn) {
        return handleLandingUrl(context, title, url, null, isLorn, true, true);
    }

    /**
     * With shouldOpenWeb false, a plain web address returns false without opening anything, so the
     * caller can handle it; recognised prefixes still open.
     */
    public static boolean openWebPage(Context context, String url, boolean shouldOpenWeb) {
        return handleLandingUrl(context,"", url, null, false, shouldOpenWeb, true);
    }

    public static void showToast(Context context, String message) {
        new ToastView(context).show(message);
    }
    public static void showLoginRequired(Context context) {
        String message = context.getString(R.string.login_need_msg1);
        redirectToLogin(context, message);
    }

    /**
     * The toast is shown only for a non-empty message; the login screen always opens.
     */
    public static void redirectToLogin(Context context, String message) {
        if (message != null && !message.isEmpty()) {
            showToast(context, message);
        }
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Same as redirectToLogin, but the result comes back to the activity with the given
     * requestCode.
     */
    public static void redirectToLoginForResult(Activity context, String message, int requestCode) {
        if (message != null && !message.isEmpty()) {
            showToast(context, message);
        }
        context.startActivityForResult(new Intent(context, LoginActivity.class), requestCode);
    }

    /**
     * Builds a new array on each call, with ascending values as strings, so callers may change it
     * without affecting others.
     */
    public static String[] getPriceRanges() {
        return new String[]{"0", "10000", "20000", "30000", "40000", "50000", "60000", "80000", "100000", "110000", "150000", "200000", "200001" };
    }
}
