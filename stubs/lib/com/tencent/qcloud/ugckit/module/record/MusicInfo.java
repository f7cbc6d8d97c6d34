// Stand-in for the UGCKit background-music description (file, title, picker position, play range).
package com.tencent.qcloud.ugckit.module.record;

public class MusicInfo {

    public String path;
    public String name;
    public int position;
    public long startTime;
    public long endTime;
}
