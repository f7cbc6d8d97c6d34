/*
 * An activity that shows a server page in an embedded web view, keeps the stored login cookies in
 * step with it, and gives page script a bridge object named androidObj for native actions such as
 * login, logout, sharing, posting and opening detail screens. initViews reads the url and title
 * from the launching intent, configures the web settings, installs the web and chrome clients,
 * sets or clears cookies, and then loads the page. Bridge calls that change login state set
 * loginStateChange, which onRestart checks when the user comes back. A page's file input waits on
 * uploadMessageAboveL until onActivityResult returns the picked images, and share requests from
 * script reach the UI through the handler.
 */
package com.seldeto.app.act;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.events.MessageEvent;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.ActManager;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.popwindows.ShareBottomPopWindow;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WebViewAct extends BaseActivity implements com.tencent.tauth.IUiListener {
    /**
     * The resolved start url: it is loaded first, it is reloaded by the empty-state retry, and it
     * is the page where back navigation stops and the activity finishes instead.
     */
    private String h5Url = "";
    private String title = "";
    private String isShare = "0";
    private String shareUrl = "";
    private String shareIcon = "";
    private String shareTitle = "";
    /**
     * Set by the bridge's getLogin and getLogOut, then read and reset in onRestart so cookies are
     * re-synced only after such a call.
     */
    boolean loginStateChange = false;
    private com.tencent.smtt.sdk.WebView webView;
    WebSettings mWebSettings;
    private View loading;
    /**
     * Shared by openImageChooserActivity and onActivityResult; results with any other request code
     * go only to the Tencent SDK handler.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * The page's pending file-input callback; onActivityResultAboveL answers it on every path,
     * with null when nothing usable was picked, and then clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Built with the thread that creates the activity, so the share popup is made there and not on
     * the thread that runs the bridge call; only what == 1 is handled, with the bundle keys title,
     * des, headimg and url filled by getThirdShare.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ShareBottomPopWindow shareBottomPopWindow = new ShareBottomPopWindow(WebViewAct.this);
                shareBottomPopWindow.setShareInfo(msg.getData().getString("title"), msg.getData().getString("des"), msg.getData().getString("headimg"), msg.getData().getString("url"));
                shareBottomPopWindow.showWindows(webView);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    protected void initViews() {
        // The retry reloads the original url and brings back the loading overlay, which
        // onProgressChanged hides again once progress reaches 80.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                webView.loadUrl(h5Url);
                if (loading.getVisibility() == View.GONE) {
                    loading.setVisibility(View.VISIBLE);
                }
            }
        });
        // initView must run first because it assigns webView and loading, which every later step
        // uses.
        initView();
        initOnclick();
        showContent();

        // Cookies are set or cleared before loadUrl so that the first request already carries the
        // current login state.
        if (MyUtils.isLogin()) {
            setCookies("https://www.seldeto.com");
        } else {
            clearChookies();
        }

        webView.loadUrl(h5Url);
    }

    protected void initView() {
        try {
            // If reading or resolving the extras throws, the error is ignored and h5Url keeps its
            // empty default.
            title = getIntent().getStringExtra("title");
            h5Url = RetrofitManager.toServerUrl(getIntent().getStringExtra("url"));
        } catch (Exception e) {
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // These loader options are passed before the web view is looked up and configured.
        QbSdk.initTbsSettings(map);
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes through page history unless the current page is the start url. For
                // example, after start url → page B, back returns to the start url, and a second
                // back finishes the activity.
                if (webView.canGoBack()
                        && !webView.getUrl().equals(h5Url)) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        webView = (com.tencent.smtt.sdk.WebView) findViewById(R.id.myweb_webview);
        loading = findViewById(R.id.loading_layout);
        mWebSettings = webView.getSettings();
        // Appends an app tag and the version name to the default agent string, so every request
        // carries the app version.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " seldeto-android-v" + MyUtils.getVersionName());
        LogUtils.showLog(mWebSettings.getUserAgentString());

        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setAppCacheEnabled(true);
        // 开启DOM storage API功能
        mWebSettings.setDomStorageEnabled(true);
        // 开启database storage API功能
        mWebSettings.setDatabaseEnabled(true);

        // setMixedContentMode is called only on API 21 and above.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.LOAD_NORMAL);
        }

        //向webview注册Java对象
        webView.addJavascriptInterface(new JavascriptHandler(), "androidObj");
        if (MyUtils.isLogin()) {
            setCookies("https://www.seldeto.com");
        } else {
            clearChookies();
        }

        // With no title extra the toolbar is hidden; onReceivedTitle may still set a title later.
        if (title != null && !title.equals("")) {
            setTitle(title);
        } else {
            setToolBarVisibility(View.GONE);
        }


    }

    /**
     * Returns early when the current cookie string for url already contains the stored saltkey
     * value. Otherwise it wipes all cookies and writes the salt and auth cookies from preferences.
     * Any exception is printed and the cookies are left as they were at that point.
     */
    public void setCookies(String url) {
        try {
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            String cookies = cookieManager.getCookie(url);
            if (cookies != null && cookies.contains(SharePrefrenceUtils.get(this, "cookie_saltkey", ""))) {
                return;
            }
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            cookieManager.setAcceptCookie(true);
            // Removes the cookies of every site, not only url, before the two login cookies are
            // written.
            cookieManager.removeAllCookies(null);
            String salt = "kRSw_2132_saltkey=" + SharePrefrenceUtils.get(this, "cookie_saltkey", "");
            cookieManager.setCookie(url, salt);
            String auth = "kRSw_2132_auth=" + SharePrefrenceUtils.get(this, "cookie_auth", "");
            cookieManager.setCookie(url, auth);
            // Writes the new cookies to the store so later loads and restarts see them.
            cookieManager.flush();
            LogUtils.showLog("cookies set");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for logout and for logged-out starts; it clears the cookies of every site in the web
     * view.
     */
    public void clearChookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    protected void initOnclick() {
        webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

            // androidObj is for the app's own pages: a page of any other site opens in the browser.
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                // A prefix match: returning false lets the web view load any url that begins with
                // the server url by itself.
                if (url.startsWith(RetrofitManager.getServerUrl())) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (android.content.ActivityNotFoundException e) {
                    LogUtils.showLog("no app opens " + url);
                }
                // Returning true keeps the web view on its current page whether or not an app
                // could open the url.
                return true;
            }

            @Override
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // This callback variant replaces the page with the error layout; the request-based
                // variant below only calls super.
                showError();
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest, com.tencent.smtt.export.external.interfaces.WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }


        });

        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {

            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, final String t) {
                System.out.println("标题在这里" + t);
                // Page titles replace the title from the intent once they arrive.
                setTitle(t);
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                // The overlay is hidden at 80 percent rather than 100, and hiding it again is
                // skipped when it is already gone.
                if (newProgress >= 80) {
                    if (loading.getVisibility() == View.VISIBLE) {
                        loading.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                // Returning true tells the web view the app will answer the callback later, in
                // onActivityResultAboveL.
                uploadMessageAboveL = uploadMsg;
                openImageChooserActivity();
                return true;
            }

        });
    }


    private void openImageChooserActivity() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is reset first so a later restart with no bridge call does nothing. Login sets
        // cookies and reloads; logout only clears cookies, and the page is not reloaded.
        if (loginStateChange) {
            loginStateChange = false;
            if (MyUtils.isLogin()) {
                setCookies("https://www.seldeto.com");
                webView.reload();
            } else {
                clearChookies();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser result is handed on only while a callback is pending.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessageAboveL)
                return;

            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            }

        }
        // Every result, chooser results included, also goes to the Tencent SDK so that share
        // outcomes reach onComplete, onError or onCancel.
        Tencent.onActivityResultData(requestCode, resultCode, data,
                this);
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        // Stays null on cancel or when no data comes back, which tells the page that nothing was
        // picked.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // The picked uri is turned into a file path only so that its extension can be checked.
            String filePath = ImgFileUtils.getFileAbsolutePath(this, data.getData());
            File file = new File(filePath);
            String name = file.getName();
            // Only all-lower or all-upper .heif and .heic names match, so a name like photo.Heic
            // takes the plain uri branch. A match is decoded, rotated by 90 degrees and saved as
            // Upload followed by the current millis and .jpeg in the app's external files folder,
            // and that file's uri is returned.
            if (file.getName().endsWith(".heif") || file.getName().endsWith(".heic") || file.getName().endsWith(".HEIF") || file.getName().endsWith(".HEIC")) {
                try {
                    Bitmap bitmap = ImgFileUtils.decodeFile(new File(filePath), 2000);
                    String fileName = getExternalFilesDir("").getAbsolutePath() + File.separator + "Upload" + System.currentTimeMillis() + ".jpeg";
                    Bitmap rotateBitmap = ImgFileUtils.rotateBitmapByDegree(bitmap, 90);
                    ImgFileUtils.saveBitmapFile(rotateBitmap, fileName);
                    results = new Uri[]{Uri.fromFile(new File(fileName))};
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure results stays null, so the page receives no file and the user
                    // sees a toast.
                    ToastUtils.show("图片处理失败");
                }

            } else if (dataString != null) {
                // A single pick comes back as the data string; the clip data is used only when
                // that string is null.
                results = new Uri[]{Uri.parse(dataString)};
            } else if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }


        }
        // The callback is answered and then cleared, so the next chooser request starts from a
        // clean state.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the same rule as the toolbar back button: history back everywhere except on the
        // start url.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !webView.getUrl().equals(h5Url)) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 释放资源
     **/
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // A blank page is loaded and history cleared before the view is detached from its
            // parent and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // When actNums reports at most one activity, MainActivity is started before this one goes
        // away.
        if (ActManager.getAppManager().actNums() <= 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onDestroy();
    }


    /**
     * Called by the Tencent SDK after a share, through the results forwarded in onActivityResult.
     */
    @Override
    public void onComplete(Object response) {
        ToastUtils.show("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.show("分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.show("分享取消");
    }

    /**
     * The object registered for page script as androidObj; each annotated method is callable from
     * JavaScript.
     */
    class JavascriptHandler {
        /* 登出 */
        @JavascriptInterface
        public void getLogOut() {

            // Clears the stored login and all cookies, posts a sticky LoginOutEvent so subscribers
            // that register later still receive it, and then closes this page.
            loginStateChange = true;
            LogUtils.showLog("loginout");
            MyUtils.clearLogin();
            clearChookies();
            EventBus.getDefault().postSticky(new LoginOutEvent());
            finish();
        }

        @JavascriptInterface
        public void getLogin() {
            // Only opens LoginAct; the cookies are synced in onRestart when this activity comes
            // back with the flag set.
            loginStateChange = true;
            LogUtils.showLog("login");
            startActivity(new Intent(WebViewAct.this, LoginAct.class));

        }


        @JavascriptInterface
        public void startNewPage(String url) {
            LogUtils.showLog("startNewPage");
            // Opens a new instance with a fixed title; the given url is resolved through
            // toServerUrl in that instance's initView.
            startActivity(new Intent(WebViewAct.this, WebViewAct.class)
                    .putExtra("title", "详情").putExtra("url", url));
        }

        @JavascriptInterface
        public void getThirdShare(String title, String des, String headimg, String url) {
            // Calls that come too close together, as judged by isFastClick, are dropped so only
            // one share popup opens.
            if (MyUtils.isFastClick()) {
                return;
            }
            Bundle b = new Bundle();
            b.putString("title", title);
            b.putString("des", des);
            b.putString("headimg", headimg);
            b.putString("url", url);
            Message message = new Message();
            message.what = 1;
            message.setData(b);
            // The share data travels as a what == 1 message, and the popup is built in the
            // handler.
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void getToHomePage() {
            LogUtils.showLog("tohome");
            startActivity(new Intent(WebViewAct.this, MainActivity.class));
            // The sticky event carries "home" for any subscriber that picks it up after
            // MainActivity starts.
            EventBus.getDefault().postSticky(new MessageEvent("home", ""));
        }


        @JavascriptInterface
        public void setAvatar(String faceurl) {
            // The new avatar url is stored under the face key, and a sticky LoginEvent tagged
            // headimg is posted for subscribers to pick up.
            SharePrefrenceUtils.put(WebViewAct.this, "face", faceurl);
            EventBus.getDefault().postSticky(new LoginEvent("headimg"));
        }

        @JavascriptInterface
        public void uploadPost(int fid, int sub_id) {
            // A positive sub_id wins: fid 3 with sub_id 9 sends fid extra 9 and type sub, while
            // fid 3 with sub_id 0 sends fid extra 3 and type forum.
            if (sub_id > 0) {
                startActivity(new Intent(WebViewAct.this, UpLoadPostAct.class).putExtra("fid", sub_id).putExtra("type", "sub"));
            } else {
                startActivity(new Intent(WebViewAct.this, UpLoadPostAct.class).putExtra("fid", fid).putExtra("type", "forum"));
            }
        }

        @JavascriptInterface
        public void getChatList(int chartId, int userId, String userName) {
            // Passes the chat id, user id and name to MessageChatList as extras.
            startActivity(new Intent(WebViewAct.this, MessageChatList.class).putExtra("userId", userId).putExtra("username", userName).putExtra("chartId", chartId));
        }

        /**
         * 跳转帖子详情
         */
        @JavascriptInterface
        public void jumpPostDetails(int id, int type) {
            // Types 1, 5 and 7 open the article screen, 6 the album screen, 2 the question screen,
            // 4 the vote screen and 8 the answer screen; any other type, such as 3, opens
            // PostDetailAct. Every branch sends id as both id and sourceId, along with the type.
            if (type == 5 || type == 7 || type == 1) {
                startActivity(new Intent(WebViewAct.this, DetailArticleAct.class)
                        .putExtra("id", id).putExtra("sourceId", id).putExtra("type", type));
            } else if (type == 6) {
                startActivity(new Intent(WebViewAct.this, DetailAlbumAct.class)
                        .putExtra("id", id).putExtra("sourceId", id).putExtra("type", type));
            } else if (type == 2) {
                startActivity(new Intent(WebViewAct.this, QuestionDetailAct.class)
                        .putExtra("id", id).putExtra("sourceId", id).putExtra("type", type));
            } else if (type == 4) {
                startActivity(new Intent(WebViewAct.this, VoteDetailAct.class)
                        .putExtra("id", id).putExtra("sourceId", id).putExtra("type", type));
            } else if (type == 8) {
                startActivity(new Intent(WebViewAct.this, QuestionAnswerDetailAct.class)
                        .putExtra("id", id).putExtra("sourceId", id).putExtra("type", type));
            } else {
                startActivity(new Intent(WebViewAct.this, PostDetailAct.class)
                        .putExtra("id", id).putExtra("sourceId", id).putExtra("type", type));
            }

        }

    }
}
