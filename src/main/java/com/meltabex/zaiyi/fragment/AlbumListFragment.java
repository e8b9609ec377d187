/*
 * Lists the device's image buckets from a MediaStore cursor. When a row is tapped, it swaps in
 * AlbumPhotoFragment for that bucket in the host's fragment_container. The cursor is opened while
 * the view is built and closed when the view is destroyed.
 */
package com.meltabex.zaiyi.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.adapter.AlbumCursorAdapter;
import com.meltabex.zaiyi.util.ImageMediaUtils;

public class AlbumListFragment extends Fragment {
    private Cursor cursor;
    private AlbumCursorAdapter adapter;
    private ListView listView;

    public static AlbumListFragment newInstance() {
        return new AlbumListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_album_list, container, false);
        initListView(v);
        return v;
    }

    private void initListView(View v) {
        listView = (ListView) v.findViewById(R.id.album_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the adapter's cursor to the tapped row position to read that row's
                // BUCKET_ID, which becomes the argument of the photo fragment.
                Cursor cursorItem = adapter.getCursor();
                cursorItem.moveToPosition(position);
                String bucketId = cursorItem.getString(cursorItem.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                // The host must have a view with id fragment_container. The new fragment takes the
                // place of this list and is tagged AlbumPhotoFragment so it can be found by that
                // name.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.fragment_container,
                                AlbumPhotoFragment.newInstance(bucketId),
                                "AlbumPhotoFragment")
                        .commit();

            }
        });
        // The adapter is attached to the list before the cursor exists and is then given the
        // bucket query result.
        adapter = new AlbumCursorAdapter(getActivity());
        listView.setAdapter(adapter);
        cursor = ImageMediaUtils.queryBuckets(getActivity());
        adapter.setCursor(cursor);
    }

    @Override
    public void onDestroyView() {
        // Closing here pairs with the query in initListView, which runs each time the view is
        // created; the isClosed check avoids closing twice.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        super.onDestroyView();
    }

}
