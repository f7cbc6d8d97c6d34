/*
 * Settings screen that shows the push toggle, the app version and a logout button, and runs the
 * in-app update. initViews restores the saved push flag and starts getVersion, whose result is
 * stored in upData. Tapping the version row uses upData to offer an upgrade. Accepting leads from
 * showDownloadDialog to downloadAPK, whose callbacks post codes 1, 2 or 3 to
 * mUpdateProgressHandler. Code 2 runs checkoreo, which either sends the user to the
 * unknown-sources setting (resuming through isInstallApp and onActivityResult) or calls
 * installAPK. installAPK opens the installer only after matchesInstalledSignature accepts the
 * downloaded file.
 */
package com.seldeto.app.act;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.httptools.DownloadUtil;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.ConfigsBean;
import com.seldeto.app.receiver.MiFixPushRegister;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyCustomerDialog;
import com.seldeto.app.views.dialogs.UpVersionDialog;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:设置界面
 */
public class MeunAct extends BaseActivity {

    /**
     * The four bound views are package-private so the generated MeunAct_ViewBinding can assign
     * them and null them on unbind; they are usable only between those two points.
     */
    @BindView(R.id.meun_push_switch)
    AppCompatImageView img_switch;
    @BindView(R.id.meun_version)
    AppCompatTextView tx_version;
    @BindView(R.id.meun_version_new_reddot)
    View view_reddot;
    @BindView(R.id.meun_login_out)
    AppCompatButton tx_login_out;

    /**
     * Mirrors the "pushSwitch" preference (1 means on). It changes only inside the push SDK
     * success callbacks, so a failed enable or disable leaves the flag, the stored value and the
     * icon as they were.
     */
    private boolean pushOpen = true;

    @Override
    protected void initViews() {
        // The empty-state retry does nothing here; showContent right below puts the screen
        // straight into its content state.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        setTitle("设置中心");
        showContent();
        // A missing key reads as the default 1, so on first launch push shows as on with the
        // orange icon.
        pushOpen = SharePrefrenceUtils.getIntByInfo(this, "pushSwitch", 1) == 1;
        img_switch.setImageResource(pushOpen ? R.mipmap.icon_switch_orange : R.mipmap.icon_switch_gray);
        // Shows the local version name until getVersion succeeds and replaces it with the server's
        // targetVersion.
        tx_version.setText(MyUtils.getVersionName());
        getVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from LoginAct, so the logout button tracks
        // the current login state.
        if (!MyUtils.isLogin())
            tx_login_out.setVisibility(View.GONE);
        else
            tx_login_out.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.meun_version, R.id.meun_push_switch, R.id.meun_aboutus, R.id.meun_edit_info, R.id.meun_account_safe, R.id.meun_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.meun_version:
                // upData stays null until getVersion gets code 0, so a tap before that, or after a
                // failed request, only shows the up-to-date toast.
                if (upData != null && upData.isUpgrade) {
                    //更新
                    final UpVersionDialog dialog = new UpVersionDialog(MeunAct.this,"版本" + upData.targetVersion,upData.content);
                    // For a forced upgrade the dialog can't be cancelled and gets null as its
                    // second listener, so downloading is the only way out.
                    dialog.setCancelable(!upData.force);
                    dialog.initListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            showDownloadDialog();
                        }
                    }, upData.force ? null : new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showCenter("当前是最新版本");
                }
                break;
            case R.id.meun_push_switch:
                // Sends the opposite of the current state to the push SDK; the MiFixPushRegister
                // call after each request runs at once, whatever the SDK callback later reports.
                if (pushOpen) {
                    PushAgent.getInstance(this).disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            // Example: pushOpen true, disable succeeds, so the flag becomes false,
                            // 0 is stored and the icon turns gray.
                            pushOpen = !pushOpen;
                            SharePrefrenceUtils.putIntByInfo(MeunAct.this, "pushSwitch", pushOpen ? 1 : 0);
                            img_switch.setImageResource(pushOpen ? R.mipmap.icon_switch_orange : R.mipmap.icon_switch_gray);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            ToastUtils.show("关闭失败：" + s);
                        }
                    });
                    MiFixPushRegister.unregister(this);
                } else {
                    PushAgent.getInstance(this).enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            pushOpen = !pushOpen;
                            SharePrefrenceUtils.putIntByInfo(MeunAct.this, "pushSwitch", pushOpen ? 1 : 0);
                            img_switch.setImageResource(pushOpen ? R.mipmap.icon_switch_orange : R.mipmap.icon_switch_gray);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            ToastUtils.show("开启失败：" + s);
                        }
                    });
                    MiFixPushRegister.enablePush(this);
                }
                break;
            case R.id.meun_aboutus:
                startActivity(new Intent(this, AboutUsAct.class));
                break;
            // Account security and profile editing both need a login; without one LoginAct opens
            // instead.
            case R.id.meun_account_safe:
                if (!MyUtils.isLogin())
                    startActivity(new Intent(this, LoginAct.class));
                else
                    startActivity(new Intent(this, AccountSafeAct.class));
                break;
            case R.id.meun_edit_info:
                if (!MyUtils.isLogin())
                    startActivity(new Intent(this, LoginAct.class));
                else
                    startActivity(new Intent(this, EditUserInfoAct.class));
                break;
            case R.id.meun_login_out:
                final MyCustomerDialog dialog = new MyCustomerDialog(this, "退出登录", "退出当前账号，将不能同步收藏，发布评论等");
                dialog.initListener("退出登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears the login first, then posts LoginOutEvent as sticky so
                        // subscribers that register later still receive it, then closes this
                        // screen.
                        MyUtils.clearLogin();
                        EventBus.getDefault().postSticky(new LoginOutEvent());
                        finish();
                        dialog.dismiss();
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;

        }
    }

    /**
     * Asks for version info for "android" and the current version name on an IO thread and handles
     * the reply on the main thread. Code 0 stores the upgrade section and shows targetVersion,
     * adding the red dot and red text only when isUpgrade is set. Another code shows the server
     * message, and a network error is only logged. The Disposable lets onDestroy cancel the
     * request.
     */
    private void getVersion() {
        versionDisposable = RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .getVersionInfo("android", MyUtils.getVersionName(), "mengchongblog")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConfigsBean>() {
                    @Override
                    public void accept(ConfigsBean bean) throws Exception {
                        if (bean.code == 0) {
                            upData = bean.data.upgrade;
                            if (bean.data.upgrade.isUpgrade) {
                                view_reddot.setVisibility(View.VISIBLE);
                                tx_version.setTextColor(ContextCompat.getColor(MeunAct.this, R.color.red_FF4D4F));
                            }
                            tx_version.setText(upData.targetVersion);

                        } else {
                            ToastUtils.show(bean.msg);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Created again for each download in showDownloadDialog and driven only through
     * mUpdateProgressHandler.
     */
    ProgressDialog pbarDialog;
    private ConfigsBean.Upgrade upData;
    private Disposable versionDisposable;

    /**
     * The progress dialog can be cancelled only for a non-forced upgrade. Cancelling sets
     * mIsCancel, which stops the install step once the download finishes.
     */
    protected void showDownloadDialog() {
        pbarDialog = new ProgressDialog(this);
        pbarDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pbarDialog.setMessage("安装包下载中...");
        pbarDialog.setCancelable(!upData.force);
        pbarDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mIsCancel = true;
            }
        });
        // Reset before every download so that a cancel from an earlier attempt doesn't block this
        // one.
        mIsCancel = false;
        pbarDialog.show();
        downloadAPK();

    }

    /**
     * Written by the download callback and read by the handler on code 1, then passed straight to
     * setProgress against the dialog's maximum.
     */
    private int mProgress;
    private String mSavePath = "";
    private boolean mIsCancel = false;
    /**
     * Moves download callbacks onto the thread that created the activity: 1 updates the progress
     * bar, 2 closes the dialog and runs checkoreo, 3 only closes the dialog.
     */
    private Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    pbarDialog.setProgress(mProgress);
                    break;
                case 2:
                    pbarDialog.dismiss();
                    checkoreo();
                    break;
                case 3:
                    pbarDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    private void downloadAPK() {
        // An app-specific external folder. installAPK looks in this folder for a file named after
        // the last path segment of upData.url, so both sides must agree on the location.
        mSavePath = getExternalFilesDir("").getAbsolutePath() + "/CWBLDownload";
        DownloadUtil.get().download(upData.url, mSavePath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // After a cancel, success sends no message, so no install prompt appears.
                if (mIsCancel) {
                    return;
                }
                mUpdateProgressHandler.sendEmptyMessage(2);
            }

            @Override
            public void onDownloading(int progress) {
                mProgress = progress;
                mUpdateProgressHandler.sendEmptyMessage(1);
            }

            @Override
            public void onDownloadFailed() {
                ToastUtils.showCenter("下载失败");
                // Failure shows the toast, then code 3 closes the progress dialog.
                mUpdateProgressHandler.sendEmptyMessage(3);
            }
        });

    }

    /**
     * Stops if the download was cancelled. On Android 8.0 and later without permission to install
     * unknown apps, it shows a dialog that leads to the system setting. Otherwise it installs
     * straight away. It runs again from onActivityResult, so if permission is still missing the
     * dialog simply reappears.
     */
    public void checkoreo() {
        if (mIsCancel) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            //未开启安装未知来源权限
            final MyCustomerDialog dialog = new MyCustomerDialog(this, "", "安装应用需要打开未知来源权限，请去设置中开启权限");

            dialog.initListener("去设置", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The repeated version check satisfies the RequiresApi annotation on the
                    // method called below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startInstallPermissionSettingActivity();
                    }
                    dialog.dismiss();
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else {
            installAPK();
        }
    }

    /**
     * Sets isInstallApp before opening the settings page; onActivityResult reacts to this flag and
     * doesn't look at the request code.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        isInstallApp = true;
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 10086);
    }

    protected void installAPK() {
        // Example: a url ending in "/app-2.1.apk" gives mSavePath/app-2.1.apk. A url with no slash
        // gives lastIndexOf -1, so the whole url becomes the name. A missing file makes this
        // return without any message.
        File apkfile = new File(mSavePath, upData.url.substring(upData.url.lastIndexOf("/") + 1));
        if (!apkfile.exists()) {
            return;
        }
        // A file that fails the check is deleted and reported with the same toast as a failed
        // download.
        if (!matchesInstalledSignature(apkfile)) {
            apkfile.delete();
            ToastUtils.showCenter("下载失败");
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时授权
            Uri contentUri = FileProvider.getUriForFile(this, "com.seldeto.app.fileprovider", apkfile);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(i);

    }

    /**
     * Returns true only when the archive parses, declares this app's package name and has a
     * non-empty signature set equal to the installed one. Any other case, including a
     * NameNotFoundException, returns false.
     */
    private boolean matchesInstalledSignature(File apkfile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (archiveSigs == null || archiveSigs.length == 0 || installedSigs == null) {
                return false;
            }
            // Arrays.equals compares element by element in order, so both arrays must list the
            // same signatures in the same order and have the same length.
            return Arrays.equals(archiveSigs, installedSigs);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored; any result while the flag is set clears it and
        // repeats the permission check.
        if (isInstallApp){
            isInstallApp=false;
            checkoreo();
        }
    }

    boolean isInstallApp=false;

    @Override
    protected void onDestroy() {
        // Disposing stops the version subscriber from touching views after the screen is
        // destroyed.
        if (versionDisposable != null) {
            versionDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_meun;
    }
}
