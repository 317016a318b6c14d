/*
 * Feeds a RecyclerView with one row per ApdapterItemCache entry, showing its icon, name and cache
 * size. Callers replace the rows with setData or append with addData, and getItem reads an entry
 * back by position. Each row forwards its clicks to the optional OnClickItem listener together
 * with the row's current adapter position.
 */
package chaos.tech.phonecooler.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chaos.tech.phonecooler.R;

import java.util.ArrayList;

/**
 * Rows are built from mItems. Every public change except clear() is followed by
 * notifyDataSetChanged.
 */
public class AdapterClean extends RecyclerView.Adapter<AdapterClean.ViewHolder> {
    /**
     * addAll copies the entries into this list, so later changes to the caller's list do not
     * change the rows until setData or addData is called again.
     */
    ArrayList<ApdapterItemCache> mItems = new ArrayList<>();
    Context mContext;
    /**
     * May stay null; rows then ignore clicks.
     */
    OnClickItem mOnClickItem;

    public AdapterClean(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnClickItem(OnClickItem mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }

    public void clear()
    {
        mItems.clear();
    }
    public void setData(ArrayList<ApdapterItemCache> mItems)
    {
        // Clearing first makes setData replace the rows rather than append, unlike addData.
        clear();
        this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }

    public void addData(ArrayList<ApdapterItemCache> mItems)
    {
        this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }


    public ApdapterItemCache getItem(int value)
    {
        // Throws IndexOutOfBoundsException for any value outside 0 to size minus one.
        return mItems.get(value);
    }

    @Override
    public AdapterClean.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View sView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean, parent, false);
        return new ViewHolder(sView);
    }

    @Override
    public void onBindViewHolder(AdapterClean.ViewHolder holder, int position) {
        ApdapterItemCache item = getItem(position);
        holder.image.setImageDrawable(item.getApplicationIcon());
        holder.tv_title.setText(item.getApplicationName());
        // Turns the raw byte count into a short readable size, such as a few MB, using the
        // context's locale.
        holder.tv_size.setText(Formatter.formatShortFileSize(mContext,item.getCacheSize()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnClickItem{
        void OnClick(View view , int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tv_title, tv_size;

        public ViewHolder(View row) {
            super(row);
            image = row.findViewById(R.id.img_icon);
            tv_title = row.findViewById(R.id.tv_name);
            tv_size = row.findViewById(R.id.tv_size);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickItem != null)
                    {
                        // The listener is read at click time, so one set after the rows were built
                        // still receives clicks. getAdapterPosition can return
                        // RecyclerView.NO_POSITION while a row is being removed.
                        mOnClickItem.OnClick(view,getAdapterPosition());
                    }
                }
            });
        }
    }
}
