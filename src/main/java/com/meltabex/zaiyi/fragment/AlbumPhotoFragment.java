/*
 * Shows the images of one MediaStore bucket in a grid for multiple selection inside
 * LocalAlbumActivity, which it reaches through the Callback interface. The bucket id travels
 * through the fragment arguments from newInstance to onCreate. initViews builds the adapter and
 * seeds it from the callback with the maximum count and the paths already chosen. onViewCreated
 * then loads the bucket's image cursor into it. The done and cancel buttons and refreshPhotos all
 * call back into the activity.
 */
package com.meltabex.zaiyi.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.LocalAlbumActivity;
import com.meltabex.zaiyi.adapter.LocalAlbumAdapter;
import com.meltabex.zaiyi.util.ImageMediaUtils;

import java.util.ArrayList;

public class AlbumPhotoFragment extends Fragment implements View.OnClickListener {
  private Cursor cursor;
  private Button doneButton;
  private Button cancelButton;
  private TextView tipView;
  private GridView photoGrid;
  private Callback callback;
  private LocalAlbumAdapter photoAdapter;
  private String bucketId;

  public static AlbumPhotoFragment newInstance(String bucketId) {
    AlbumPhotoFragment f = new AlbumPhotoFragment();
    Bundle args = new Bundle();
    // Stored in the arguments so the id survives the fragment being recreated. onCreate reads it
    // back under the same key, so a fragment made without newInstance has null arguments there.
    args.putString("bucketId", bucketId);
    f.setArguments(args);
    return f;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // callback is set only for a LocalAlbumActivity host, and that activity must implement
    // Callback or the cast throws. With any other host, callback stays null.
    if (activity instanceof LocalAlbumActivity) {
      callback = (Callback) activity;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bucketId = this.getArguments().getString("bucketId");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_album_photo, container, false);
    initViews(v);
    return v;
  }

  private void initViews(View v) {

    doneButton = (Button) v.findViewById(R.id.select_done);
    cancelButton = (Button) v.findViewById(R.id.select_cancel);
    tipView = (TextView) v.findViewById(R.id.select_tip);
    // The tip reads the static maxCount from LocalAlbumActivity, while the adapter below takes its
    // limit from callback.getMaxCount().
    tipView.setText("最多可上传" + LocalAlbumActivity.maxCount  + "张");

    doneButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);

    photoGrid = (GridView) v.findViewById(R.id.album_photos);
    photoAdapter = new LocalAlbumAdapter(getActivity());

    // Without a callback, the adapter keeps its own defaults and shares no selection state with
    // the activity.
    if (callback != null) {
      photoAdapter.setSelectMode(callback.getMaxCount());
      photoAdapter.setSelectedPaths(callback.getSelectedPaths());
      photoAdapter.setSelectionListener(new LocalAlbumAdapter.SelectionChangeListener() {
        @Override
        public void onSelectionChanged() {
        }
      });
    }
    photoGrid.setAdapter(photoAdapter);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after onCreateView, so photoAdapter already exists. The query is filtered by the
    // bucketId read in onCreate.
    cursor = ImageMediaUtils.queryImagesByBucket(getActivity(), ImageMediaUtils.IMAGE_URI, bucketId);
    photoAdapter.swapCursor(cursor);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Closes, through the adapter, the cursor handed over in onViewCreated when the view goes
    // away.
    photoAdapter.closeCursor();
  }

  @Override
  public void onClick(View v) {
    // Both buttons call the callback directly, so these taps need callback to be set, which holds
    // only under LocalAlbumActivity.
    switch (v.getId()) {
      case R.id.select_done:
        callback.onDone();
        break;
      case R.id.select_cancel:
        callback.onCancel();
        break;
    }
  }

  public void refreshPhotos() {
    // Re-reads the selected paths from the activity and redraws the grid, so a selection changed
    // elsewhere shows here. Like onClick, it needs callback to be set.
    photoAdapter.setSelectedPaths(callback.getSelectedPaths());
    photoAdapter.notifyDataSetChanged();
  }

  public interface Callback {
    int getMaxCount();

    ArrayList<String> getSelectedPaths();

    void onSelectionChanged();

    void onDone();

    void onCancel();

  }

}
