/*
 * The RecyclerView's create and bind callbacks go straight to the subclass's
 * onCreateItemViewHolder and onBindItemViewHolder. The item count comes from the list held here.
 * BaseViewHolder is an inner class, so each holder reads its adapter's context to decide on
 * right-to-left setup. mOnItemClickListener is left for subclasses to set and call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over a list of items. Subclasses create and bind the rows; their holders
 * extend BaseViewHolder, which binds the row's views.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected final LayoutInflater mInflater;
    /**
     * The caller's list is kept by reference, not copied.
     */
    protected final ArrayList<T> mListObjects;
    protected OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, ArrayList<T> listObjects) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mListObjects = listObjects;
    }

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mListObjects != null ? mListObjects.size() : 0;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T object);
    }

    /**
     * Inner, not static, so its constructor can read the enclosing adapter's mContext, and it can
     * be created only through an adapter instance.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binds the holder's fields through its *_ViewBinding class, then lets a right-to-left
         * layout adjust them.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);
            // Binds first, so that setUpRtl overrides find their views already set.
            ButterKnife.bind(this, itemView);
            // setUpRtl runs inside this super constructor, before a subclass's own field
            // initializers and constructor body. An override cannot rely on fields that the
            // subclass sets itself.
            if (mContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                setUpRtl();
            }
        }

        public void setUpRtl() {
        }
    }
}
