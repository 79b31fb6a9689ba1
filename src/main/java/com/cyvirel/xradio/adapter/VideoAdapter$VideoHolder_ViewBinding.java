/*
 * Fills a video row holder's seven view fields from its item view and clears them on unbind, which
 * throws if it runs twice. Each lookup throws, naming the field, when the id is missing. The typed
 * lookups also throw when the view has another type, while mLayoutImg and mLayoutRoot are taken as
 * plain Views.
 */
package com.cyvirel.xradio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.radio.lasuperpoderosa.R;
import com.cyvirel.xradio.ypylibs.view.MaterialIconView;

public class VideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAdapter.VideoHolder target;

  public VideoAdapter$VideoHolder_ViewBinding(VideoAdapter.VideoHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
    target.mImgChevron = Utils.findRequiredViewAsType(source, R.id.img_chevron, "field 'mImgChevron'", MaterialIconView.class);
    target.mLayoutImg = Utils.findRequiredView(source, R.id.layout_img, "field 'mLayoutImg'");
    target.mLayoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
  }

  @Override
  public void unbind() {
    VideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared is what lets the check above catch a
    // second unbind.
    this.target = null;

    target.mTvName = null;
    target.mTvDes = null;
    target.mTvLive = null;
    target.mImgVideo = null;
    target.mImgChevron = null;
    target.mLayoutImg = null;
    target.mLayoutRoot = null;
  }
}
