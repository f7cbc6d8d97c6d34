// Stand-in for the UGCKit background-music panel: it shows the chosen music's name; it has no volume
// or range controls, and a tap confirms the music (onMusicSelect).
package com.tencent.qcloud.ugckit.module.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qcloud.ugckit.module.record.interfaces.IRecordMusicPannel;

public class RecordMusicPannel extends AppCompatTextView {

    private IRecordMusicPannel.MusicChangeListener listener;

    public RecordMusicPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMusicSelect();
                }
            }
        });
    }

    public void setOnMusicChangeListener(IRecordMusicPannel.MusicChangeListener listener) {
        this.listener = listener;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        setText(musicInfo.name);
    }
}
