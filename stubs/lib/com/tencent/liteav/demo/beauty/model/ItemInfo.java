// Stand-in for the beauty demo module's panel item description (a type in BeautyPanel callbacks).
package com.tencent.liteav.demo.beauty.model;

public class ItemInfo {
}
