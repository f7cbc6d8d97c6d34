/*
 * Shows centered toasts while keeping one shared Toast reference. Each method drops empty messages
 * and posts to a main-looper Handler. Inside synObj, the posted code cancels the previous toast
 * before creating and showing the new one, so rapid calls replace earlier toasts instead of
 * queueing. showCenterLong also re-shows its toast on a timer so it stays up longer than
 * LENGTH_LONG.
 */
package com.seldeto.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.seldeto.app.base.MengChongApplication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 简单封装了一下toast 避免多次重复点击 不能马上消失的问题
 */
public class ToastUtils {

	/**
	 * The toast shown last; showMyToast compares against it to stop re-showing a toast that a
	 * newer call has replaced.
	 */
	private static Toast toast = null;

	private static Object synObj = new Object();

	public static void show(final String msg) {
		showCenter(msg);
	}

	public static void showShort(final String msg) {
		if(MyUtils.isEmpty(msg)){
			return ;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The runnable runs on the main thread, whichever thread posts it.
				handler.post(new Runnable() {
					@Override
					public void run() {
						synchronized (synObj) {
							if (toast != null) {
								toast.cancel();
								toast = null;
							}
							toast = Toast.makeText(MengChongApplication.getMyApplicationContext(), msg, Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.setText(msg);
							toast.show();
						}
					}

				});
			}
		}).start();
	}

	public static void showCenter(final String msg) {
		if(MyUtils.isEmpty(msg)){
			return ;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						synchronized (synObj) {
							if (toast != null) {
								toast.cancel();
								toast = null;
							}
							toast = Toast.makeText(MengChongApplication.getMyApplicationContext(), msg, Toast.LENGTH_LONG);
							toast.setText(msg);
							toast.setGravity(Gravity.CENTER, 0, 0);// 居中
							toast.show();

						}
					}
				});

			}

		}).start();
	}

	public static void showCenterShort(final String msg) {
		if(MyUtils.isEmpty(msg)){
			return ;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						synchronized (synObj) {
							if (toast != null) {
								toast.cancel();
								toast = null;
							}
							toast = Toast.makeText(MengChongApplication.getMyApplicationContext(), msg, Toast.LENGTH_SHORT);
							toast.setText(msg);
							toast.setGravity(Gravity.CENTER, 0, 0);// 居中
							toast.show();

						}
					}
				});

			}

		}).start();
	}
	public static void showCenterLong(final String msg) {
		if(MyUtils.isEmpty(msg)){
			return ;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						synchronized (synObj) {
							if (toast != null) {
								toast.cancel();
								toast = null;
							}
							toast = Toast.makeText(MengChongApplication.getMyApplicationContext(), msg, Toast.LENGTH_LONG);
							toast.setText(msg);
							toast.setGravity(Gravity.CENTER, 0, 0);// 居中
							// Shows the toast four times in all, at cnt 3, 2, 1 and 0, each 2000
							// ms apart.
							showMyToast(toast, 3);
						}
					}
				});

			}

		}).start();
	}
	
	/**
	 * Stops once cnt falls below zero or ToastUtils.toast has been replaced by a newer call.
	 */
	private static void showMyToast(final Toast toast, final int cnt) {
		if (cnt < 0 || toast != ToastUtils.toast) {
			return;
		}
		toast.show();
		execToast(toast, cnt);
	}

	/**
	 * 计时开始
	 * 
	 * @param toast
	 * @param cnt
	 */
	private static void execToast(final Toast toast, final int cnt) {
		// Each step uses a new one-shot Timer, which cancels itself when it fires and posts the
		// next step back to the main thread under synObj.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				timer.cancel();
				handler.post(new Runnable() {
					public void run() {
						synchronized (synObj) {
							showMyToast(toast, cnt - 1);
						}
					}
				});
			}
		}, 2000);

	}
	
	/**
	 * Although declared last, handler is only read inside methods that run after class
	 * initialization has finished.
	 */
	private static Handler handler =  new Handler(Looper.getMainLooper());
}
