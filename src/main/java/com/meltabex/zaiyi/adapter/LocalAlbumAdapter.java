/*
 * Backs a grid of device photos read from a MediaStore images cursor, drawing a selection sign on
 * each photo whose file path is in the shared selected-path list. The owning screen supplies the
 * cursor through swapCursor, the list through setSelectedPaths and the mode through setSelectMode.
 * The selection list must be set before rows with a cursor are drawn. Taps change the list in
 * place, notify the SelectionChangeListener and redraw the grid. closeCursor closes the current
 * cursor when the screen is done.
 */
package com.meltabex.zaiyi.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.LocalAlbumActivity;
import com.meltabex.zaiyi.util.ImageLoader;

import java.util.ArrayList;

public class LocalAlbumAdapter extends BaseAdapter {

    private Activity activity;
    private Cursor cursor;
    private ArrayList<String> selectedPaths;
    private SelectionChangeListener selectionListener;
    /**
     * 1 means single choice, where a tap replaces the whole selection; any other value allows
     * multiple choice capped at LocalAlbumActivity.maxCount.
     */
    private int selectMode;
    /**
     * 选择事件监听
     */
    public interface SelectionChangeListener {
        void onSelectionChanged();
    }

    public LocalAlbumAdapter(Activity act) {
        act.getLayoutInflater();
        activity = act;
    }

    @Override
    public int getCount() {
        // A missing or closed cursor gives zero rows, so the grid shows nothing instead of reading
        // from it.
        if (null != cursor && !cursor.isClosed()) {
            return cursor.getCount();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;//没必要实现
    }

    @Override
    public long getItemId(int i) {
        // Moves the shared cursor to the row and returns column 0 as the id. getView moves the
        // same cursor, so the position is set again before every read.
        if (null != cursor && !cursor.isClosed()) {
            cursor.moveToPosition(i);
            return cursor.getInt(0);
        }
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        final AlbumViewHolder holder;
        // Standard view reuse: a new row is inflated and its holder stored as the tag, while a
        // recycled row gets its holder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(
                    R.layout.item_local_album, null);
            holder = new AlbumViewHolder();
            holder.photoView = (ImageView) view
                    .findViewById(R.id.user_photo_iv);
            holder.selectSign = (ImageView) view.findViewById(R.id.select_sign);
            view.setTag(holder);
        } else {
            holder = (AlbumViewHolder) view.getTag();
        }

        if (null != cursor && !cursor.isClosed()) {
            cursor.moveToPosition(position);
            cursor.getInt(0);
            // The DATA column holds the image file path, which is the selection key and is turned
            // into a file URI for loading.
            final String path = cursor.getString(cursor
                    .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            ImageLoader.loadImage(activity, "file:///" + path, holder.photoView);

            // The sign is recomputed on every draw, since a reused view may still show another
            // photo's state.
            if (selectedPaths.indexOf(path) == -1) {
                holder.selectSign.setImageResource(R.mipmap.album_photo_select_normal);
            } else {
                holder.selectSign.setImageResource(R.mipmap.album_photo_select_choose);
            }

            holder.photoView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (selectMode == 1) {
                        selectedPaths.clear();
                        selectedPaths.add(path);
                    } else {
                        // In multiple mode a tap on a selected photo removes it, and a tap on a
                        // new one adds it unless the list already holds maxCount paths. For
                        // example, with maxCount 9 and 9 selected, a tenth tap shows a toast and
                        // returns without notifying or redrawing.
                        if (selectedPaths.indexOf(path) != -1) {
                            selectedPaths.remove(selectedPaths.indexOf(path));
                        } else {
                            if (selectedPaths.size() == LocalAlbumActivity.maxCount) {
                                Toast.makeText(activity, "图片不得超过" + LocalAlbumActivity
                                        .maxCount + "张", Toast.LENGTH_LONG).show();
                                return;
                            } else {
                                selectedPaths.add(path);
                            }
                        }

                    }
                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged();
                    }
                    // Redraws every row so each selection sign matches the updated list.
                    notifyDataSetChanged();

                }
            });

        }
        return view;
    }

    /**
     * 设置数据游标并刷新
     *
     */
    public void swapCursor(Cursor c) {
        // Replaces the cursor reference and redraws; closing any earlier cursor is left to the
        // caller.
        cursor = c;
        notifyDataSetChanged();
    }

    /**
     * 设置选择变化监听器
     *
     * @param listener
     */
    public void setSelectionListener(SelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    /**
     * 关闭游标
     *
     */
    public void closeCursor() {
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
    }
    public void setSelectMode(int selectMode2){
        this.selectMode=selectMode2;
    }
    /**
     * Used by reference, so the caller sees every change made by taps and can read the final
     * selection directly from its own list.
     */
    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    class AlbumViewHolder {
        ImageView selectSign;
        ImageView photoView;
    }

}
