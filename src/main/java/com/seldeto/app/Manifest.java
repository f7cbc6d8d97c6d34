/*
 * Exposes three custom permission name strings as constants, grouped under a nested class named
 * permission.
 */
package com.seldeto.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.seldeto.app.permission.C2D_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.seldeto.app.permission.MIPUSH_RECEIVE";

    public static final String MESSAGE = "com.seldeto.app.push.permission.MESSAGE";
  }
}
