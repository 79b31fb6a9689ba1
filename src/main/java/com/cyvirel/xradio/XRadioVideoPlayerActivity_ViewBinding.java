/*
 * Binds the video player activity's views and clicks, on top of the bindings its parent class sets
 * up. The constructor finds each view by id under the given root and stores it in the activity.
 * The seven clickable views get a debouncing listener that forwards to the activity's one onClick,
 * which tells them apart by the view it is passed. Those views are also kept here so that unbind
 * can detach their listeners. unbind clears everything and then lets the parent clear its own, and
 * it may run only once.
 */
package com.cyvirel.xradio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.radio.lasuperpoderosa.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.cyvirel.xradio.ypylibs.view.CircularProgressBar;
import com.cyvirel.xradio.ypylibs.view.MaterialIconView;

public class XRadioVideoPlayerActivity_ViewBinding extends XRadioFragmentActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private XRadioVideoPlayerActivity target;

  /**
   * Kept only so unbind can remove click listeners. btnBack, btnNext and btnPrev have no matching
   * activity field.
   */
  private View imgFake;

  private View btnExpand;

  private View btnPlay;

  private View btnInfo;

  private View btnBack;

  private View btnNext;

  private View btnPrev;

  public XRadioVideoPlayerActivity_ViewBinding(XRadioVideoPlayerActivity target, View source) {
    // The parent binds its views first, so its fields are set before these.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing from the root or the view has another type, so a layout without one of these ids
    // fails here rather than leaving a null field.
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideo'", RelativeLayout.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mLayoutControl = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'mLayoutControl'", RelativeLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mVideoView'", VideoView.class);
    // Lookup and cast are split because this view both fills a field and takes a click listener.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_fake, "field 'mImgFake' and method 'onClick'");
    target.mImgFake = Utils.castView(view, R.id.img_fake, "field 'mImgFake'", ImageView.class);
    imgFake = view;
    // The debouncing listener drops any click that comes before the main thread has run the reset
    // posted after the previous debounced click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'mSeekBar'", IndicatorSeekBar.class);
    target.mTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mTvCurrentTime'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'mBtnExpand' and method 'onClick'");
    target.mBtnExpand = Utils.castView(view, R.id.btn_expand, "field 'mBtnExpand'", MaterialIconView.class);
    btnExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'mBtnPlay' and method 'onClick'");
    target.mBtnPlay = Utils.castView(view, R.id.btn_play, "field 'mBtnPlay'", MaterialIconView.class);
    btnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info, "field 'mBtnInfo' and method 'onClick'");
    target.mBtnInfo = Utils.castView(view, R.id.btn_info, "field 'mBtnInfo'", MaterialIconView.class);
    btnInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_video, "field 'mRecyclerView'", RecyclerView.class);
    target.mCircularProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mCircularProgressBar'", CircularProgressBar.class);
    // Back, next and previous are looked up only to take clicks.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prev, "method 'onClick'");
    btnPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first, so any later unbind throws even if a
    // step below fails.
    XRadioVideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHeader = null;
    target.mLayoutVideo = null;
    target.mLayoutRoot = null;
    target.mLayoutBottom = null;
    target.mLayoutControl = null;
    target.mVideoView = null;
    target.mImgFake = null;
    target.mSeekBar = null;
    target.mTvCurrentTime = null;
    target.mTvDuration = null;
    target.mTvTitle = null;
    target.mTvLive = null;
    target.mBtnExpand = null;
    target.mBtnPlay = null;
    target.mBtnInfo = null;
    target.mRecyclerView = null;
    target.mCircularProgressBar = null;

    // Removing the listeners stops these views from holding callbacks into the activity once they
    // are unbound.
    imgFake.setOnClickListener(null);
    imgFake = null;
    btnExpand.setOnClickListener(null);
    btnExpand = null;
    btnPlay.setOnClickListener(null);
    btnPlay = null;
    btnInfo.setOnClickListener(null);
    btnInfo = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
    btnPrev.setOnClickListener(null);
    btnPrev = null;

    // The parent clears last, the reverse of the constructor, where it bound first.
    super.unbind();
  }
}
