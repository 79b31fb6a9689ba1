/*
 * Shows video models in a RecyclerView, with one row layout chosen from the display mode in the
 * constructor. Binding fills in the name, the description or an unknown-title string, the live
 * badge and the artwork. It attaches click handlers that pass the model to the base class's item
 * listener: on the image area in modes 1 and 3, and on the whole row in other modes. Holders style
 * the chevron and size the image area from the mode, the height and the share flag when they are
 * built.
 */
package com.cyvirel.xradio.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.radio.lasuperpoderosa.R;
import com.cyvirel.xradio.XRadioFragmentActivity;
import com.cyvirel.xradio.model.VideoModel;
import com.cyvirel.xradio.ypylibs.imageloader.GlideImageLoader;
import com.cyvirel.xradio.ypylibs.view.MaterialIconView;

import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter;

public class VideoAdapter extends BaseRecyclerAdapter<VideoModel> {
    private final int displayMode;
    private final String artWorkKey;
    private final int imageHeight;
    /**
     * Read by holder constructors and on every bind. A change affects click handling from the next
     * bind on, but not the chevron of holders already built.
     */
    private boolean showShare;
    private int layoutRes;

    public VideoAdapter(Context context, ArrayList<VideoModel> items, String artWorkKey, int imageHeight,
                        int displayMode) {
        super(context, items);
        this.imageHeight = imageHeight;
        this.displayMode = displayMode;
        // This default stays for any mode other than 1, 3, 4 and 5.
        layoutRes = R.layout.item_flat_list_video;
        switch (displayMode) {
            case 1:
                layoutRes = R.layout.item_flat_grid_video;
                break;
            case 3:
            case 5:
                layoutRes = R.layout.item_card_grid_video;
                break;
            case 4:
                layoutRes = R.layout.item_card_list_video;
                break;
            default:
                break;
        }
        this.artWorkKey = artWorkKey;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    /**
     * The handlers read this field at click time, so it can be set or cleared after binding.
     */
    public void setOnVideoClickListener(OnItemClickListener<VideoModel> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VideoHolder hd = (VideoHolder) holder;
        final VideoModel model = mListObjects.get(position);

        hd.mTvName.setText(model.getName());

        String des = model.getDes();
        if (TextUtils.isEmpty(des)) {
            des = mContext.getString(R.string.title_unknown);
        }

        hd.mTvDes.setText(des);

        String type = model.getType();
        // The badge shows only when the type equals "live" ignoring case, so "LIVE" also counts
        // and a null type hides it.
        hd.mTvLive.setVisibility(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("live") ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(model.getImage())) {
            GlideImageLoader.displayImage(mContext, hd.mImgVideo, model.getArtWork(artWorkKey), R.drawable.ic_video_default);
        } else {
            hd.mImgVideo.setImageResource(R.drawable.ic_video_default);
        }

        if (showShare) {
            // Sharing calls shareVideo on the adapter's context, so that context must be an
            // XRadioFragmentActivity.
            hd.mImgChevron.setOnClickListener(view -> ((XRadioFragmentActivity) mContext).shareVideo(model));
        }

        // Only one of the two views gets a listener in each mode. In modes 1 and 3, taps elsewhere
        // in the row do not reach onItemClick from this adapter.
        if (displayMode == 1 || displayMode == 3) {
            hd.mLayoutImg.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(model);
                }
            });
        } else {
            hd.mLayoutRoot.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(model);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(layoutRes, parent, false);
        return new VideoHolder(v);
    }

    public class VideoHolder extends BaseRecyclerAdapter<VideoModel>.BaseViewHolder {
        /**************************************** UI ELEMENTS *****************************************/
        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.tv_des)
        public TextView mTvDes;

        @BindView(R.id.tv_live)
        public TextView mTvLive;

        @BindView(R.id.img_video)
        public ImageView mImgVideo;

        @BindView(R.id.img_chevron)
        public MaterialIconView mImgChevron;

        @BindView(R.id.layout_img)
        public View mLayoutImg;

        @BindView(R.id.layout_root)
        public View mLayoutRoot;

        VideoHolder(View v) {
            super(v);
            mTvName.setSelected(true);

            if (imageHeight > 0 && (displayMode == 1 || displayMode == 3)) {
                // Example: imageHeight 320 in mode 1 gives an image area 180 high (320 × 0.5625).
                // The cast needs this area's parent to be a FrameLayout.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLayoutImg.getLayoutParams();
                /*Video 16:9*/
                params.height = (int) (imageHeight * 0.5625f);
                mLayoutImg.setLayoutParams(params);
                // In grid modes the chevron is hidden without sharing. With sharing, it shows the
                // share icon string parsed as HTML, in the grid text colour.
                if (!showShare) {
                    mImgChevron.setVisibility(View.GONE);
                } else {
                    mImgChevron.setText(Html.fromHtml(mContext.getString(R.string.icon_share)));
                    mImgChevron.setTextColor(mContext.getResources().getColor(R.color.grid_view_color_main_text));
                }
            } else if (showShare) {
                // In other modes the chevron keeps its layout text unless sharing is on, and it is
                // never hidden here.
                mImgChevron.setText(Html.fromHtml(mContext.getString(R.string.icon_share)));
            }
        }

        @Override
        public void setUpRtl() {
            mTvName.setGravity(Gravity.END);
            mTvDes.setGravity(Gravity.END);
        }
    }
}
