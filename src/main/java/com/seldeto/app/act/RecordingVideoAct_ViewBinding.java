/*
 * Wires the views of the recording screen's layout into a RecordingVideoAct and forwards eight
 * clickable views to its single onClick(View) method. The constructor looks each id up under a
 * root view, writes eleven of the views into fields on the activity, and attaches a ButterKnife
 * DebouncingOnClickListener to each clickable view. It keeps those clickable views in its own
 * fields so that unbind can detach their listeners later. The activity's fields are only valid
 * between construction and unbind, and unbind may run only once.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.CircularProgressView;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.ugckit.module.mixrecord.CountDownTimerView;
import com.tencent.qcloud.ugckit.module.record.RecordMusicPannel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecordingVideoAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how it detects a second call.
   */
  private RecordingVideoAct target;

  /**
   * Each of these eight fields holds a view that got a click listener, kept only so unbind can
   * remove it.
   */
  private View recordProgressView;

  private View recordDeleteView;

  private View recordSureView;

  private View recordBackView;

  private View recordTimeView;

  private View recordBeautifulView;

  private View recordMusicView;

  private View recordChangeView;

  public RecordingVideoAct_ViewBinding(RecordingVideoAct target) {
    // For an activity, the window's decor view is the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or wrong view type fails here, and the quoted
   * description appears only in that error.
   */
  public RecordingVideoAct_ViewBinding(final RecordingVideoAct target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.record_videoview, "field 'mVideoView'", TXCloudVideoView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.record_indicator, "field 'indicator'", MagicIndicator.class);
    // This id serves as both a field and a click target, so it is found once as a plain View, then
    // cast for the field and kept for the listener.
    View view = Utils.findRequiredView(source, R.id.record_progress, "field 're_record' and method 'onClick'");
    target.re_record = Utils.castView(view, R.id.record_progress, "field 're_record'", RelativeLayout.class);
    recordProgressView = view;
    // The debouncing listener calls doClick, which hands the view to the activity's shared
    // onClick, where the handler tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_delete, "field 'tx_delete' and method 'onClick'");
    target.tx_delete = Utils.castView(view, R.id.record_delete, "field 'tx_delete'", AppCompatTextView.class);
    recordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_sure, "field 'tx_sure' and method 'onClick'");
    target.tx_sure = Utils.castView(view, R.id.record_sure, "field 'tx_sure'", AppCompatTextView.class);
    recordSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.record_time_des, "field 'tx_time'", AppCompatTextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.record_progress_value, "field 'progressView'", CircularProgressView.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.record_timer_view, "field 'timerView'", CountDownTimerView.class);
    target.beautyPanel = Utils.findRequiredViewAsType(source, R.id.record_beauty_pannel, "field 'beautyPanel'", BeautyPanel.class);
    target.mRecordMusicPannel = Utils.findRequiredViewAsType(source, R.id.record_music_pannel, "field 'mRecordMusicPannel'", RecordMusicPannel.class);
    target.lin_meun = Utils.findRequiredViewAsType(source, R.id.record_meun_layout, "field 'lin_meun'", LinearLayout.class);
    // The last four clickable views only get a listener; they are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.record_back, "method 'onClick'");
    recordBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_time, "method 'onClick'");
    recordTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_beaultful, "method 'onClick'");
    recordBeautifulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_music, "method 'onClick'");
    recordMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_change, "method 'onClick'");
    recordChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordingVideoAct target = this.target;
    // A second call throws instead of silently passing, because target is nulled before any other
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.indicator = null;
    target.re_record = null;
    target.tx_delete = null;
    target.tx_sure = null;
    target.tx_time = null;
    target.progressView = null;
    target.timerView = null;
    target.beautyPanel = null;
    target.mRecordMusicPannel = null;
    target.lin_meun = null;

    // Each listener is set to null before its reference is dropped, since the view itself may
    // still be alive.
    recordProgressView.setOnClickListener(null);
    recordProgressView = null;
    recordDeleteView.setOnClickListener(null);
    recordDeleteView = null;
    recordSureView.setOnClickListener(null);
    recordSureView = null;
    recordBackView.setOnClickListener(null);
    recordBackView = null;
    recordTimeView.setOnClickListener(null);
    recordTimeView = null;
    recordBeautifulView.setOnClickListener(null);
    recordBeautifulView = null;
    recordMusicView.setOnClickListener(null);
    recordMusicView = null;
    recordChangeView.setOnClickListener(null);
    recordChangeView = null;
  }
}
