/*
 * Shows song models in a RecyclerView, with one row layout chosen from the display mode in the
 * constructor and used for every holder. Binding fills in the name, the artist or an unknown-title
 * string, and the artwork. It then attaches a listener that passes the row's model to whichever
 * OnSongClickListener setListener last stored. Holders read the adapter's image height and mode
 * when they are built, to choose the icon colour and the image height.
 */
package com.cyvirel.xradio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.like.LikeButton;
import com.radio.lasuperpoderosa.R;
import com.cyvirel.xradio.model.LastedSongModel;
import com.cyvirel.xradio.ypylibs.imageloader.GlideImageLoader;

import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter;

/**
 * Rows for saved songs. Each row has a LikeButton showing a delete icon, and its unLiked callback
 * reports the row's song to the listener.
 */
public class LastedSongAdapter extends BaseRecyclerAdapter<LastedSongModel> {
    /**
     * Chooses the layout here and the icon colour and image sizing in RadioHolder.
     */
    private final int displayMode;
    /**
     * Applied to the row image in modes 1 and 3 only when greater than zero. Otherwise the
     * layout's own height stays.
     */
    private final int imageHeight;
    private final String artWorkKey;
    private int layoutRes;
    private LastedSongAdapter.OnSongClickListener listener;

    public LastedSongAdapter(Context context, ArrayList<LastedSongModel> items, String artWorkKey, int imageHeight,
                             int displayMode) {
        super(context, items);
        this.imageHeight = imageHeight;
        this.displayMode = displayMode;
        // This default stays for any mode other than 1, 3, 4 and 5. For example, mode 2 keeps the
        // flat list row.
        layoutRes = R.layout.item_flat_list_radio;
        switch (displayMode) {
            case 1:
                layoutRes = R.layout.item_flat_grid_radio;
                break;
            case 3:
            case 5:
                layoutRes = R.layout.item_card_grid_radio;
                break;
            case 4:
                layoutRes = R.layout.item_card_list_radio;
                break;
            default:
                break;
        }
        this.artWorkKey = artWorkKey;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RadioHolder hd = (RadioHolder) holder;
        final LastedSongModel model = mListObjects.get(position);

        hd.mTvName.setText(model.getName());

        String des = model.getArtist();
        // TextUtils.isEmpty is true for null as well as for an empty string, so either case shows
        // the unknown-title text.
        if (TextUtils.isEmpty(des)) {
            des = mContext.getString(R.string.title_unknown);
        }

        hd.mTvDes.setText(des);

        // The test is on getImage, but the URL loaded is getArtWork(artWorkKey). Rows with no
        // image are reset to the default picture, which also replaces art left over from a
        // recycled row.
        if (!TextUtils.isEmpty(model.getImage())) {
            GlideImageLoader.displayImage(mContext, hd.mImgRadio, model.getArtWork(artWorkKey), R.drawable.ic_rect_img_default);
        } else {
            hd.mImgRadio.setImageResource(R.drawable.ic_rect_img_default);
        }

        // This is reset on every bind because a recycled holder may still show the unliked state
        // from an earlier tap. The next tap then unlikes and fires unLiked.
        hd.mBtnFavorite.setLiked(true);
        // A new listener on each bind captures this position's model, so a reused holder reports
        // the song it now shows.
        hd.mBtnFavorite.setOnLikeListener(new com.like.OnLikeListener() {
            @Override
            public void unLiked(LikeButton likeButton) {
                if (listener != null) {
                    listener.onSongClick(model);
                }
            }

            // liked does nothing, so only unLiked reaches the listener.
            @Override
            public void liked(LikeButton likeButton) {

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(layoutRes, parent, false);
        return new RadioHolder(v);
    }


    public void setListener(LastedSongAdapter.OnSongClickListener listener) {
        this.listener = listener;
    }

    public interface OnSongClickListener {
        void onSongClick(LastedSongModel model);
    }


    public class RadioHolder extends BaseRecyclerAdapter<LastedSongModel>.BaseViewHolder {
        /**************************************** UI ELEMENTS *****************************************/
        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.tv_des)
        public TextView mTvDes;

        @BindView(R.id.img_radio)
        public ImageView mImgRadio;

        @BindView(R.id.layout_root)
        public View mLayoutRoot;

        @BindView(R.id.btn_favourite)
        public LikeButton mBtnFavorite;

        /**
         * As an inner class, the holder reads the adapter's imageHeight and displayMode. Its
         * fields are used right after super(v), so they must already be bound by then.
         */
        RadioHolder(View v) {
            super(v);
            // A TextView set to marquee ellipsizing scrolls only while it is selected.
            mTvName.setSelected(true);

            // Example: imageHeight 240 in mode 3 gives white icons and a 240-high image. The same
            // height in mode 4, or height 0 in mode 1, gives grey icons and the layout's own image
            // height.
            if (imageHeight > 0 && (displayMode == 1 || displayMode == 3)) {
                mBtnFavorite.setLikeDrawableRes(R.drawable.ic_delete_white_36dp);
                mBtnFavorite.setUnlikeDrawableRes(R.drawable.ic_delete_white_36dp);
                // This cast needs the image's parent in the mode 1 and mode 3 layouts to be a
                // FrameLayout, or it throws ClassCastException.
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mImgRadio.getLayoutParams();
                params.height = imageHeight;
                mImgRadio.setLayoutParams(params);
            } else {
                mBtnFavorite.setLikeDrawableRes(R.drawable.ic_delete_grey_36dp);
                mBtnFavorite.setUnlikeDrawableRes(R.drawable.ic_delete_grey_36dp);
            }
        }

        @Override
        public void setUpRtl() {
            mTvName.setGravity(Gravity.END);
            mTvDes.setGravity(Gravity.END);
        }
    }
}
