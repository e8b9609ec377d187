/*
 * Runs the grid of honor images, holding up to six, with an extra cell for adding a picture while
 * there are fewer than six. Each bound image cell loads its picture with a placeholder and, for
 * remote URLs, also saves a JPEG copy and writes that file path into the activity's imagePaths at
 * the same index. Clicks on a cell and on its delete button both reach the AwardItemListener as
 * one int: the raw position for a cell click, position plus 1000 for a delete. The images list is
 * shared with the caller and read on every bind, so its size decides both the item count and which
 * cell is the add cell.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.GrInfoActivity;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class HonorListAdapter extends RecyclerView.Adapter<HonorListAdapter.ViewHolder> {

    private Context context;
    /**
     * Caller's list, kept by reference; changes to it show up on the next bind or count.
     */
    List<String> images;
    /**
     * Width and height start at Integer.MIN_VALUE and are only passed as the size of the Glide
     * target in cacheImage.
     */
    int  width =Integer.MIN_VALUE;
    int height = Integer.MIN_VALUE;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }
    @Override
    public HonorListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Receives every click from the cells, with deletes told apart by the 1000 offset.
     */
    private AwardItemListener listener;

    /**
     * Context must be a GrInfoActivity, because cacheImage casts it to reach imagePaths.
     */
    public HonorListAdapter(Context context, List<String> images, AwardItemListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    /**
     * Inflated with the parent but not attached, leaving attachment to RecyclerView while still
     * applying the parent's layout params.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_honor_list, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Example: with 3 images the count is 4, so positions 0 to 2 show images with delete visible,
     * and position 3 equals the size and becomes the add cell with delete hidden.
     */
    public void bindHolder(ViewHolder holder, int position) {
        if(images.size() < 6) {
            // Only the last slot reaches this branch, and only while the list is below six.
            if(images.size() == position) {
                // An empty URL leaves the placeholder showing as the add-picture image.
                ImageLoader.loadImageWithPlaceholder(context, "", holder.honor_image, R.mipmap.zhaoren_gongdizhaopian);
                holder.icon_delete.setVisibility(View.GONE);
            }else {
                ImageLoader.loadImageWithPlaceholder(context, images.get(position), holder.honor_image, R.mipmap.index_item_back);
                cacheImage(holder.honor_image,position);
                    holder.icon_delete.setVisibility(View.VISIBLE);
            }
        } else {
            ImageLoader.loadImageWithPlaceholder(context, images.get(position), holder.honor_image, R.mipmap.index_item_back);
            cacheImage(holder.honor_image,position);
                holder.icon_delete.setVisibility(View.VISIBLE);
        }

        // A fresh listener is attached on each bind, so the captured position always matches the
        // position this holder was last bound to.
        holder.rl_content_view.setOnClickListener(HonorClickListener.create(this, position));
        holder.icon_delete.setOnClickListener(HonorPositionClickListener.create(this, position));

    }

    /**
     * Forwards a cell click with the position captured when the holder was bound.
     */
    static class  HonorClickListener implements View.OnClickListener{
        HonorListAdapter adapter;
        int position;
        public HonorClickListener(HonorListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }
        public static HonorClickListener create(HonorListAdapter adapter, int position){
            return new HonorClickListener(adapter,position);
        }
        @Override
        public void onClick(View v) {
            adapter.onItemClick(position,v);
        }
    }
   /**
    * Forwards a delete click, which onDeleteClick turns into 1000 plus the position.
    */
   public static class  HonorPositionClickListener implements View.OnClickListener{
        HonorListAdapter adapter;
        int position;
        public HonorPositionClickListener(HonorListAdapter adapter,int position) {
            this.adapter = adapter;
            this.position = position;
        }
        public static HonorPositionClickListener create(HonorListAdapter field,int position){
            return new HonorPositionClickListener(field,position);
        }
        @Override
        public void onClick(View v) {
            adapter.onDeleteClick(position,v);
        }
    }

     /**
      * Delete clicks pass 1000 plus the position, and item clicks the raw position. The
      * listener can tell them apart only while positions stay below 1000.
      */
     final void onDeleteClick(int pos, View v) {
        listener.onItemClick(1000 + pos);
    }

    // positions offset by 1000 tell the listener which of the two click targets was used
    private void onItemClick(int pos, View v) {
        listener.onItemClick(pos);
    }


    // up to 6 images; below that an extra cell for adding one is shown
    @Override
    public int getItemCount() {
        // An empty list still shows one cell, the add cell, which bindHolder finds at position 0
        // since that equals the size.
        if(images.size() == 0) {
            return 1;
        } else if(images.size() >= 6) {
            return images.size();
        } else {
            return images.size() + 1;
        }
    }

    /**
     * Its fields are filled by ButterKnife when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content_view)
        RelativeLayout rl_content_view;
        @BindView(R.id.icon_delete)
        RelativeLayout icon_delete;
        @BindView(R.id.honor_image)
        ImageView honor_image;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // downloads a remote image, saves it as a local file and puts that path into the activity's list
    private void cacheImage(ImageView imageView, final int position) {
        String url = images.get(position);

        if(!url.contains("http:") && !url.contains("https://")){
            return;
        }
        // The download runs asynchronously, so the write-back below happens later and may land
        // after the list has changed.
        Glide.with(context)
                .load(images.get(position))
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(width,height) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                        FileOutputStream fos = null;
                        try {
                            // A null bitmap skips the save and leaves imagePaths untouched.
                            if (bitmap != null) {
                                File dir = new File(FileUtil.IMAGE_DIR);
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                // The name comes from the current time in milliseconds, so each
                                // finished download writes a new file.
                                String path = System.currentTimeMillis()  + ".jpg";
                                File file = new File(dir, path);
                                fos = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                // Only an existing index is replaced; if imagePaths is shorter
                                // than position + 1, the saved file is not recorded.
                                if(position <= ((GrInfoActivity)context).imagePaths.size() -  1){
                                    ((GrInfoActivity)context).imagePaths.set(position,file.getAbsolutePath());
                                }
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Closes the stream whether the write succeeded or threw; a close
                            // error is only printed.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }


}
