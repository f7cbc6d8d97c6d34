/*
 * Relies entirely on inherited MeizuPushReceiver behaviour and adds nothing of its own.
 */
package com.seldeto.app.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuReceiver extends MeizuPushReceiver {
}
