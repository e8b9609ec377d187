/*
 * Shows one row per image bucket (folder) from a cursor: the bucket name with its image count, and
 * a thumbnail decoded off the main thread. The cursor arrives through setCursor, which also
 * refreshes the list. While no cursor is set, or once it is closed, the count is zero and getView
 * returns the row with nothing filled in. Each row holder records the image id it last requested,
 * so a thumbnail that finishes late is not drawn onto a row recycled for another bucket.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.ImageMediaUtils;
import com.meltabex.zaiyi.util.TaskExecutor;

public class AlbumCursorAdapter extends BaseAdapter {

    private Context context;
    private Cursor cursor;

    public AlbumCursorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Returns zero both before any cursor is set and after the cursor is closed, so the list
        // never reads a dead cursor.
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        // No row object is exposed; row data is read only from the cursor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (cursor == null || cursor.isClosed())
            return 0;
        cursor.moveToPosition(position);
        // Column 0 is taken as the id, so the query must place the id column first.
        return cursor.getInt(0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_album_list, parent, false);
            holder = new AlbumHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.album_name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.album_image);
            convertView.setTag(holder);
        } else
            holder = (AlbumHolder) convertView.getTag();

        // The holder is built before this check, so a valid row view is returned even when there
        // is no data to show.
        if(cursor == null || cursor.isClosed())
            return convertView;

        cursor.moveToPosition(position);

        //Read bucket Id
        String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
        //Read Count
        int count = cursor.getInt(cursor.getColumnIndex("count(0)"));
        //Read bucket name
        String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));

        // For example, bucket "Camera" with count 12 is shown as "Camera(12)".
        name += "(" + count + ")";

        int nThumbIdColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);

        // Read the id while the cursor is still on this row
        final long nThumbId = cursor.getLong(nThumbIdColumnIndex);

        final AlbumHolder finalHolder = holder;
        // The id is stamped on the holder before the task starts; onPostExecute compares against
        // it.
        holder.thumbId = nThumbId;
        holder.imageView.setImageDrawable(null);

        // The thumbnail is decoded off the main thread. onPostExecute runs on the main thread,
        // where the ImageView may be touched. A null bitmap leaves the row without an image.
        TaskExecutor.executeTask(new AsyncTask<Void, Integer, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                return ImageMediaUtils.getThumbnail(context.getContentResolver(), nThumbId);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // If the row was rebound to another bucket in the meantime, thumbId holds the
                // newer id and this stale bitmap is dropped.
                if (bitmap != null && finalHolder.thumbId == nThumbId)
                    finalHolder.imageView.setImageBitmap(bitmap);
            }

        }, new Void[0]);

        holder.nameView.setText(name);
        return convertView;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        // Notifying makes the list query getCount again and rebind its visible rows from the new
        // cursor.
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views and the image id last requested for that row.
     */
    class AlbumHolder {
        public TextView nameView;
        public ImageView imageView;
        public long thumbId;
    }
}
