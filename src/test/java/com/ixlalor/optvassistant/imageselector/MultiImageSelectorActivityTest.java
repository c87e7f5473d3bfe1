package com.ixlalor.optvassistant.imageselector;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static com.ixlalor.optvassistant.MediaTestSupport.settle;
import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.bean.LocalMediaFolder;
import com.ixlalor.optvassistant.mvp.FolderListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The media picker: its folder list, shown once, with every picture of an album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class MultiImageSelectorActivityTest {

    @Test
    public void turningThePhoneKeepsOneFolderList() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MultiImageSelectorActivity.class)
                .putExtra("select_file_type", 0);
        ActivityController<MultiImageSelectorActivity> picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup();
        await("the folder list", 10000, () -> ((ViewGroup) picker.get().findViewById(R.id.content)).getChildCount() == 1);

        picker.recreate();
        settle(1000);
        assertEquals(1, ((ViewGroup) picker.get().findViewById(R.id.content)).getChildCount());
    }

    @Test
    public void beforeAndroid10EveryPictureOfAnAlbumIsListed() {
        Robolectric.setupContentProvider(Files.class, MediaStore.AUTHORITY);
        List<LocalMediaFolder> shown = new ArrayList<>();
        MultiImageSelectorPresenter presenter = new MultiImageSelectorPresenter(ApplicationProvider.getApplicationContext());
        presenter.attachView(new FolderListener() {
            @Override public void onFoldersLoaded(List<LocalMediaFolder> folders) {
            }

            @Override public void onFoldersChanged(List<LocalMediaFolder> folders) {
                shown.addAll(folders);
            }
        });
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            presenter.loadMedia(0);
            await("the folders", 10000, () -> !shown.isEmpty());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        assertEquals(2, shown.get(0).getMedias().size());
    }

    /** The media store before Android 10: the selection goes into the WHERE clause in parentheses. */
    public static class Files extends ContentProvider {
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data, mime_type, width, height, duration, _size,"
                    + " bucket_display_name, _display_name, bucket_id, date_added, date_modified, media_type INTEGER)");
            db.execSQL("INSERT INTO files VALUES (1, '/sdcard/DCIM/a.jpg', 'image/jpeg', 4, 3, 0, 9, 'DCIM', 'a.jpg', 5, 1, 1, 1),"
                    + " (2, '/sdcard/DCIM/b.jpg', 'image/jpeg', 4, 3, 0, 9, 'DCIM', 'b.jpg', 5, 2, 2, 1)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            SQLiteQueryBuilder files = new SQLiteQueryBuilder();
            files.setTables("files");
            return files.query(db, projection, selection, args, null, null, order);
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
