/*
 * Fills a song row holder's five view fields from its item view and clears them again on unbind.
 * Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
 * mLayoutRoot is only looked up, not cast, because its field is a plain View.
 */
package com.cyvirel.xradio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.like.LikeButton;
import com.radio.lasuperpoderosa.R;

public class LastedSongAdapter$RadioHolder_ViewBinding implements Unbinder {
  private LastedSongAdapter.RadioHolder target;

  public LastedSongAdapter$RadioHolder_ViewBinding(LastedSongAdapter.RadioHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mImgRadio = Utils.findRequiredViewAsType(source, R.id.img_radio, "field 'mImgRadio'", ImageView.class);
    target.mLayoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
    target.mBtnFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favourite, "field 'mBtnFavorite'", LikeButton.class);
  }

  @Override
  public void unbind() {
    LastedSongAdapter.RadioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared is what makes a second unbind fail the
    // check above.
    this.target = null;

    target.mTvName = null;
    target.mTvDes = null;
    target.mImgRadio = null;
    target.mLayoutRoot = null;
    target.mBtnFavorite = null;
  }
}
