// Stand-in for the LiteAV beauty-filter manager that the recorder hands to the beauty panel. The
// stand-in recorder draws no camera picture, so there is nothing to apply a filter to.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
}
