/*
 * Hosts the forum page in an X5 WebView and bridges it to the app: the page calls native screens
 * and login actions through a JavaScript object, and the fragment keeps the WebView cookies in
 * step with the app's login state. Login and logout arrive as EventBus events, which update the
 * overlay and cookies, reload the page once it has loaded, and set a flag that makes onResume
 * reapply cookies and reload again. When the page asks for a file, its callback is held in a
 * field, an image picker is started, and onActivityResult hands the result back and clears the
 * field. EventBus is registered in initViews and unregistered in onDestroyView.
 */
package com.seldeto.app.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.seldeto.app.R;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MessageChatList;
import com.seldeto.app.act.PostChoosePlateAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.seldeto.app.views.popwindows.ShareBottomPopWindow;
import com.lihang.ShadowLayout;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShequFragment extends BaseFragment {
    private WebView webView;
    private View loading;
    /**
     * Becomes true on the first finished page load and is never reset here; login changes reload
     * the page only after this is set.
     */
    private boolean loadSuccess = false;
    private boolean loginStateChange = false;//登录状态有改变时
    private WebSettings mWebSettings;
    private ShadowLayout unLoginLayout;


    /**
     * Single-URI callback from the openFileChooser variants; uploadMessageAboveL holds the
     * URI-array callback from onShowFileChooser. Each is set to null once it has received a value.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code that onActivityResult matches to know the result belongs to the web file
     * chooser.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10051;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so events stop reaching a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // As a side effect of returning the layout id, the two TBS options in this map are passed
        // to QbSdk each time this method runs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        return R.layout.fragment_shequ;
    }


    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                // The retry action reloads the stored forum URL and shows the loading overlay
                // again; onProgressChanged hides it later.
                webView.loadUrl(SharePrefrenceUtils.getByInfo(mActivity, "my_forum", ""));
                if (loading.getVisibility() == View.GONE) {
                    loading.setVisibility(View.VISIBLE);
                }
            }
        }, 1);
        showContent();
        EventBus.getDefault().register(this);

        View space = rootView.findViewById(R.id.fm_shequ_space);
        ViewGroup.LayoutParams params = space.getLayoutParams();
        // The spacer is given the status bar's height, so the page content starts below the status
        // bar.
        params.height = StatusBarUtil.getStatusBarHeight(mActivity);
        space.setLayoutParams(params);
        webView = rootView.findViewById(R.id.fm_shequ_web);
        loading = rootView.findViewById(R.id.loading_layout);
        unLoginLayout = rootView.findViewById(R.id.shequ_unlogin_layout);
        rootView.findViewById(R.id.shequ_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, LoginAct.class));
            }
        });
        mWebSettings = webView.getSettings();
        // Appends an app marker and the app's version name to the default user agent string.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " seldeto-android-v" + MyUtils.getVersionName());
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);

        //自适应
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        //缩放
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);

        //缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);

        //设置js-java方法
        webView.addJavascriptInterface(new JavascriptHandler(), "androidObj");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {

                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Only this flag changes here, so onResume and the event handlers know whether a
                // reload is worth doing.
                loadSuccess = true;
            }


            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // Only this older error overload switches to the error layout; the request-based
                // overload below just calls super.
                showError();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true means the app takes charge of the callback, and onActivityResult
                // must call it later.
                uploadMessageAboveL = valueCallback;

                openImageChooserActivity();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The overlay is hidden from 80% progress on, before the page has fully loaded.
                if (i >= 80) {
                    if (loading.getVisibility() == View.VISIBLE) {
                        loading.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }

            // The openFileChooser overloads store the single-URI callback and open the same image
            // picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }
        });
        // Cookies are set or cleared before the first loadUrl, so the first request already has
        // the current login state.
        if (MyUtils.isLogin()) {
            setCookies(".forum-site.example");
        } else {
            unLoginLayout.setVisibility(View.VISIBLE);
            clearChookies();
        }
        // The forum URL comes from preferences, with an empty string when none is stored.
        webView.loadUrl(SharePrefrenceUtils.getByInfo(mActivity, "my_forum", ""));


    }

    class JavascriptHandler {
        @JavascriptInterface
        public void getLogOut() {
            // Clears the stored login and the WebView cookies, then posts a sticky LoginOutEvent;
            // this fragment's own subscriber receives it too and sets loginStateChange.
            LogUtils.showLog("loginout");
            MyUtils.clearLogin();
            clearChookies();
            EventBus.getDefault().postSticky(new LoginOutEvent());
        }

        @JavascriptInterface
        public void getLogin() {
            LogUtils.showLog("login");
            startActivity(new Intent(mActivity, LoginAct.class));

        }

        @JavascriptInterface
        public void startNewPage(String url) {
            LogUtils.showLog("startNewPage");
            // Opens the given URL in a separate WebViewAct with a fixed title.
            startActivity(new Intent(mActivity, WebViewAct.class).putExtra("title", "详情").putExtra("url", url));
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void getThirdShare(String title, String content, String webUrl, String iconUrl) {
            ShareBottomPopWindow popWindow = new ShareBottomPopWindow(mActivity);
            popWindow.setShareInfo(title, content, webUrl, iconUrl);
            // The share popup is anchored to the WebView.
            popWindow.showWindows(webView);
        }

        /**
         * 设置头像
         *
         * @param url
         */
        @JavascriptInterface
        public void setAvatar(String url) {
            // Stores the page-supplied avatar URL under the preference key face.
            SharePrefrenceUtils.put(mActivity, "face", url);
        }

        /**
         * 上传帖子
         */
        @JavascriptInterface
        public void uploadPost() {
            startActivity(new Intent(mActivity, PostChoosePlateAct.class));
        }

        @JavascriptInterface
        public void getChatList(int chartId, int userId, String userName) {
            // Passes the page's IDs and user name as extras to the chat screen; note the key
            // spellings chartId and username.
            startActivity(new Intent(mActivity, MessageChatList.class)
                    .putExtra("userId", userId).putExtra("username",userName).putExtra("chartId", chartId));
        }
    }

    @Override
    public void loadData() {
    }


    /**
     * Removes every cookie first, then sets the saltkey and auth cookies from preferences and the
     * Domain and Path entries, each through its own setCookie call. flush persists them.
     * Exceptions are printed and swallowed, so the caller goes on to load or reload either way.
     */
    public void setCookies(String domain) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookies(null);
            cookieManager.setCookie(domain, "kRSw_2132_saltkey=" + SharePrefrenceUtils.get(mActivity, "cookie_saltkey", ""));
            cookieManager.setCookie(domain, "kRSw_2132_auth=" + SharePrefrenceUtils.get(mActivity, "cookie_auth", ""));
            cookieManager.setCookie(domain, "Domain=.forum-site.example");
            cookieManager.setCookie(domain, "Path=/");
            cookieManager.flush();
            LogUtils.showLog("cookies set for " + domain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearChookies() {
        // Removes all cookies and flushes, so the next load runs without any login cookies.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }


    private void openImageChooserActivity() {
        // Asks for any openable image through a system chooser; the result comes back to
        // onActivityResult under FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Returns when no page callback is waiting, so a picker result with nothing pending is
            // ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Set to null when the picker is cancelled or returns no intent; it is used only for
            // the single-URI callback.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // When the array callback is set, it takes the result and the single-URI callback is
            // left alone.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {


                uploadMessage.onReceiveValue(result);
                // Cleared after delivery, so a later result is never sent to a callback that has
                // already been used.
                uploadMessage = null;
            }
        }

    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        // Stays null on cancel, so the page receives null rather than an empty array.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // A file path is resolved from the returned URI, and its name decides between the HEIF
            // conversion and passing URIs through.
            String path = ImgFileUtils.getFileAbsolutePath(mActivity, intent.getData());
            File file = new File(path);
            String name = file.getName();
            // Only all-lowercase or all-uppercase extensions match: photo.heic converts, while
            // photo.Heic takes the else branch and is passed through unchanged.
            if (file.getName().endsWith(".heif") || file.getName().endsWith(".heic") || file.getName().endsWith(".HEIF") || file.getName().endsWith(".HEIC")) {
                // HEIF/HEIC images are converted to a rotated JPEG before upload
                try {
                    Bitmap bitmap = ImgFileUtils.decodeFile(new File(path), 2000);
                    // The JPEG is written to the app's external files directory, and the current
                    // millis in the name keeps names distinct between picks.
                    String HEIFPath = mActivity.getExternalFilesDir("").getAbsolutePath() + File.separator + "Upload" + System.currentTimeMillis() + ".jpeg";
                    ImgFileUtils.saveBitmapFile(ImgFileUtils.rotateBitmapByDegree(bitmap, 90), HEIFPath);
                    Uri HEIFUri = Uri.fromFile(new File(HEIFPath));
                    results = new Uri[]{HEIFUri};
                } catch (Exception e) {
                    // If conversion fails, results stays null and the page gets null.
                    e.printStackTrace();

                }
            } else {
                if (clipData != null) {
                    // The array holds one URI per clip item, in clip order.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A non-null data string replaces any clip-data array with a single-element array;
                // for example, a result with three clip items and a data string yields one URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Always called, even with null, and then cleared, so the page's chooser is never left
        // without an answer.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking starts here and ends in onPause.
        MobclickAgent.onPageStart("ShequFragment");
        // Runs only after a login or logout event. It shows or hides the overlay and sets or
        // clears cookies to match the current login state, and reloads only if a page has finished
        // loading.
        if (loginStateChange) {
            loginStateChange = false;
            if (MyUtils.isLogin()) {
                unLoginLayout.setVisibility(View.GONE);
                setCookies(".forum-site.example");
            } else {
                unLoginLayout.setVisibility(View.VISIBLE);
                clearChookies();
            }
            if (loadSuccess) {
                webView.reload();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShequFragment");
    }

    //收到注销事件时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        // The flag makes onResume clear cookies and reload again. Here, cookies are cleared and
        // the page reloaded at once, but only if a page has loaded.
        loginStateChange = true;
        unLoginLayout.setVisibility(View.VISIBLE);
        if (loadSuccess) {
            clearChookies();
            webView.reload();
        }
    }

    //收到登录事件时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        loginStateChange = true;
        // The cookie reset, reload and overlay hiding run in a later main-thread message, after
        // this event delivery returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (loadSuccess) {
                    // Cookies are set and the page reloaded only after a successful load, while
                    // the overlay is hidden regardless.
                    setCookies(".forum-site.example");
                    webView.reload();
                }
                unLoginLayout.setVisibility(View.GONE);
            }
        });
    }
}
