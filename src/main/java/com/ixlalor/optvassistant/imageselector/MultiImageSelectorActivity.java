/*
 * Runs a multi-select picker for local images or media. onCreate reads limits from the launching
 * intent and asks the presenter to load folders. Each load result adds a folder-list fragment, and
 * tapping a folder opens MultiMediaSelectorFragment with the current selection. Selection
 * callbacks from that fragment keep selectedPaths and the toolbar title in step. The result goes
 * back to the caller as "select_result", either from the confirm menu item or from a preview. When
 * selectFileType is 0, the last added item is also tracked so that isVideo and duration can be
 * returned with the paths.
 */
package com.ixlalor.optvassistant.imageselector;

import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.base.BaseActivity;
import com.ixlalor.optvassistant.bean.LocalMedia;
import com.ixlalor.optvassistant.bean.LocalMediaFolder;
import com.ixlalor.optvassistant.config.MimeTypes;
import com.ixlalor.optvassistant.mvp.FolderListener;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends BaseActivity<FolderListener, MultiImageSelectorPresenter>
        implements FolderListener, MultiMediaSelectorFragment.Callback {
    /**
     * Overwritten from the intent in onCreate. A value of 1 hides the confirm item, and Back from
     * the grid then also clears the selection.
     */
    private int maxSelectCount = 9;
    /**
     * Only the value 1 restores the intent's "default_list". The value is also forwarded to the
     * media fragment.
     */
    private int selectCountMode;

    // The path of the selected pictures
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Set only in media mode, to the last added item. Removing that same item clears it.
     */
    private LocalMedia currentMedia;
    /**
     * 0 selects media mode: the select_media title, tracking of currentMedia and extra result
     * data. The intent default is 1.
     */
    private int selectFileType;

    private ImageFolderFragment folderFragment;
    /**
     * Assigned in onCreateOptionsMenu. onFragmentReady and onBackPressed use it without a null
     * check, so both expect the menu to exist already.
     */
    private MenuItem confirmMenuItem;

    /**
     * A count above zero shows the count title and the close icon. For example, 3 gives
     * select_picture_amount with 3. Zero restores the default title and passes 0, the theme's
     * default indicator.
     */
    private void updateTitle(int selectSize) {
        if (selectSize > 0) {
            toolbar.setTitle(getString(R.string.select_picture_amount, selectSize));
            setHomeIndicator(R.drawable.ic_close_btn);
        } else {
            toolbar.setTitle(selectFileType == 0 ? R.string.select_media : R.string.select_picture);
            setHomeIndicator(0);
        }
    }


    /**
     * Adds a new fragment each time rather than replacing one, and both folder load callbacks
     * route here. commitAllowingStateLoss lets the commit happen after state is saved, at the risk
     * of losing it on restore.
     */
    private void showFolderFragment(List<LocalMediaFolder> list) {
        Logger.debug("MultiImageSelectorActivity", "showFolderFragment");
        folderFragment = ImageFolderFragment.newInstance(list);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content, folderFragment, "ImageFolderFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * The bundle carries the limits, the current selection and the folder. With add true, the
     * folder list is replaced and the step is pushed to the back stack. With add false, the grid
     * is added without a back-stack entry.
     */
    public void showMediaSelectFragment(LocalMediaFolder mediaFolder, boolean add) {
        Logger.debug("MultiImageSelectorActivity", "showMediaSelectFragment replace:" + add);
        Bundle bundle = new Bundle();
        bundle.putInt("max_select_count", maxSelectCount);
        bundle.putInt("select_count_mode", selectCountMode);
        bundle.putStringArrayList("default_list", selectedPaths);
        bundle.putInt("select_file_type", selectFileType);
        bundle.putParcelable("mediaFolder", mediaFolder);
        // 把显示列表图片的fragment加入到activity

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (add) {
            transaction.addToBackStack(null);
            transaction.replace(R.id.content, Fragment.instantiate(this,
                    MultiMediaSelectorFragment.class.getName(), bundle), "MultiMediaSelectorFragment");
        } else {
            transaction.add(R.id.content, Fragment.instantiate(this,
                    MultiMediaSelectorFragment.class.getName(), bundle), "MultiMediaSelectorFragment");
        }

        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onImageRemoved(LocalMedia image) {
        if (selectFileType == 0 && currentMedia != null
                && TextUtils.equals(currentMedia.getPath(), image.getPath())) {
            currentMedia = null;
        }
        selectedPaths.remove(image.getPath());
        updateTitle(selectedPaths.size());
    }

    @Override
    public void onImagePreview(String previewPath) {
        Intent data = new Intent();
        // The preview path is appended unless already present, and the whole list returned at
        // once.
        if (!selectedPaths.contains(previewPath)) {
            selectedPaths.add(previewPath);
        }
        data.putStringArrayListExtra("select_result", selectedPaths);
        setResult(RESULT_OK, data);
        finish();

    }

    @Override
    public void onFoldersLoaded(List<LocalMediaFolder> folders) {
        showFolderFragment(folders);
    }

    @Override
    public void onFoldersChanged(List<LocalMediaFolder> folders) {
        showFolderFragment(folders);
    }

    @Override
    public void onFragmentReady(boolean ready) {
        confirmMenuItem.setVisible(ready);
    }

    @Override
    protected MultiImageSelectorPresenter createPresenter() {
        return new MultiImageSelectorPresenter(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onImageAdded(LocalMedia image) {
        if (selectFileType == 0) {
            currentMedia = image;
        }
        if (!selectedPaths.contains(image.getPath())) {
            selectedPaths.add(image.getPath());
        }
        updateTitle(selectedPaths.size());
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
    }

    @Override
    public void onBackPressed() {

        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            confirmMenuItem.setVisible(maxSelectCount != 1);
            if (maxSelectCount == 1) {
                selectedPaths.clear();
                updateTitle(0);
            }
            return;
        }

        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("MultiImageSelectorActivity", "onCreate");

        StatusBarHelper.INSTANCE.applyActivityStyle(this);

        Intent intent = getIntent();
        // The defaults apply when the launcher omits an extra: 9 items, count mode 1 and file type
        // 1.
        maxSelectCount = intent.getIntExtra("max_select_count", 9);
        selectCountMode = intent.getIntExtra("select_count_mode", 1);
        selectFileType = intent.getIntExtra("select_file_type", 1);
        intent.getIntExtra("query_type", 1);
        // Set early so the title is right before any selection exists. updateTitle refreshes it
        // later on focus.
        toolbar.setTitle(selectFileType == 0 ? R.string.select_media : R.string.select_picture);

        // 默认选择图片集合
        if (selectCountMode == 1) {
            if (intent.hasExtra("default_list")) {
                // Replaces the initial empty list with the caller's preselected paths.
                selectedPaths = intent.getStringArrayListExtra("default_list");
            }
        }

        // Runs after the default selection is restored, so the fragments opened from the load
        // results start from it. A recreated picker keeps the fragments it restored, so it loads
        // nothing that would add a second folder list on top of them.
        if (savedInstanceState == null) {
            presenter.loadMedia(selectFileType);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Logger.debug("MultiImageSelectorActivity", "onCreateOptionsMenu: ");
        getMenuInflater().inflate(R.menu.op_select_image_menu, menu);
        confirmMenuItem = menu.findItem(R.id.id_menu_confirm);
        // With a single-item limit there is no confirm step, so the item starts hidden.
        if (maxSelectCount == 1) {
            confirmMenuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In media mode confirming without a current item only shows a toast, and the selection
        // stays open.
        if (item.getItemId() == R.id.id_menu_confirm) {
            if (selectFileType == 0 && currentMedia == null) {
                ToastUtil.showShortToast(getString(R.string.need_select_media));
                return super.onOptionsItemSelected(item);

            }
            // 返回已选择的图片数据
            Intent data = new Intent();
            data.putStringArrayListExtra("select_result", selectedPaths);
            if (selectFileType == 0) {
                data.putExtra("isVideo", MimeTypes.isVideo(currentMedia.getMimeType()));
                long duration = currentMedia.getDuration();
                // The duration is divided by 1000 with integer truncation. For example, 65432
                // becomes 65.
                int time = (int) (duration / 1000);
                data.putExtra("duration", time);
            }
            setResult(RESULT_OK, data);
            finish();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.debug("MultiImageSelectorActivity", "onWindowFocusChanged");
        // Re-syncs the title whenever the window regains focus, such as when returning from
        // another screen.
        if (hasFocus) {
            updateTitle(selectedPaths.size());
        }
    }

    /**
     * Returns the live list itself, so changes made by a caller alter the picker's selection.
     */
    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Does nothing when the activity has no framework ActionBar.
     */
    protected void setHomeIndicator(@DrawableRes int id) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(id);
        }
    }

}
