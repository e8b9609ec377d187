/*
 * Album picker screen that hosts the list and photo fragments and owns the list of selected paths.
 * It always starts on AlbumListFragment. Back from the photo fragment returns to a new list
 * fragment, while back from the list leaves the screen. Fragments read the selection through the
 * Callback methods and report changes through handleEvent. Done sends the list back with result
 * code 1000; cancel sends RESULT_CANCELED.
 */
package com.meltabex.zaiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.fragment.AlbumListFragment;
import com.meltabex.zaiyi.fragment.AlbumPhotoFragment;

import java.util.ArrayList;

public class LocalAlbumActivity extends FragmentActivity implements AlbumPhotoFragment.Callback {
    public static final int ACTION_REFRESH = 1;
    public static final int ACTION_FINISH = 2;
    public static final int ACTION_CANCEL = 3;

    /**
     * Static, so it is shared by every instance in the process; only createIntent writes it.
     */
    public static int maxCount = 6;

    public static final String EXTRA_SELECT_LIST = "selectList";

    public static final String FRAGMENT_LIST_TAG = "AlbumListFragment";

    public static final String FRAGMENT_PHOTO_TAG = "AlbumPhotoFragment";

    private int type;

    private ArrayList<String> selectList;


    /**
     * Besides building the intent, this call overwrites the static maxCount. The most recent
     * caller's limit applies to every instance.
     */
    public static Intent createIntent(Context context, int type,
                                      ArrayList<String> selectList,int maxCount) {
        LocalAlbumActivity.maxCount=maxCount;
        Intent intent = new Intent(context, LocalAlbumActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(EXTRA_SELECT_LIST, selectList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_local_album);

        // When there is no intent, both type and selectList keep their default values (0 and
        // null).
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
            selectList = getIntent().getStringArrayListExtra(EXTRA_SELECT_LIST);
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
        }

        // Adds the list fragment under FRAGMENT_LIST_TAG. onBackPressed and handleEvent tell the
        // screens apart by these tags.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, AlbumListFragment.newInstance(), FRAGMENT_LIST_TAG).commit();
    }

    @Override
    public void onBackPressed() {
        // If the photo fragment is showing, back swaps in a new list fragment instead of closing
        // the activity.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_PHOTO_TAG) != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, AlbumListFragment.newInstance(), FRAGMENT_LIST_TAG).commit();
        } else {
            super.onBackPressed();
        }


    }

    @Override
    public int getMaxCount() {
        // Returns type, read from the "type" extra with a default of 1, not the static maxCount.
        return type;
    }

    @Override
    public void onSelectionChanged() {

    }

    @Override
    public ArrayList<String> getSelectedPaths() {
        return selectList;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_SELECT_LIST, selectList);
        // The caller receives result code 1000 and the selected paths under EXTRA_SELECT_LIST.
        setResult(1000,intent);
        finish();
    }

    @Override
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void handleEvent(AlbumEvent albumEvent) {
        // The event's list replaces the stored one before any action is taken. An action other
        // than FINISH or REFRESH, such as ACTION_CANCEL, only updates the list.
        selectList = albumEvent.selectList;
        if (albumEvent.action == ACTION_FINISH) {
            onDone();
        } else if (albumEvent.action == ACTION_REFRESH) {
            // The refresh reaches the photo fragment only while it is attached; if it is not, the
            // new list is just kept.
            if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_PHOTO_TAG) != null) {
                ((AlbumPhotoFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_PHOTO_TAG)).refreshPhotos();
            }
        }
    }

    /**
     * Carries a new selection list and an action code to handleEvent. Its constants match the
     * outer ACTION_REFRESH and ACTION_FINISH values, 1 and 2.
     */
    public static class AlbumEvent {
        public static final int ACTION_REFRESH = 1;

        public static final int ACTION_FINISH = 2;


        public ArrayList<String> selectList;

        public int action;

        public AlbumEvent(ArrayList<String> selectList, int action) {
            this.selectList = selectList;
            this.action = action;
        }
    }
}
