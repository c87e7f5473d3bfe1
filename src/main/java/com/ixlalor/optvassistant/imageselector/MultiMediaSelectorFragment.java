/*
 * Shows one media folder as a four-column grid and tracks which items the user picks. In select
 * mode (count mode 1), each tap toggles the item's real path in selectedPaths after checking
 * count, duration and size limits, tells the host through Callback, and mirrors the change in
 * MediaGridAdapter. In mode 0 a tap asks the host to preview the item. Arguments must carry the
 * folder under "mediaFolder", with the mode and limits under the same keys ImageSelector puts in
 * its intent, and the host activity must implement Callback.
 */
package com.ixlalor.optvassistant.imageselector;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.bean.LocalMedia;
import com.ixlalor.optvassistant.bean.LocalMediaFolder;
import com.ixlalor.optvassistant.imageselector.adapter.MediaGridAdapter;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.FullyGridLayoutManager;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.widget.GridSpacingItemDecoration;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;

/**
 * Multi image selector Fragment
 */
public class MultiMediaSelectorFragment extends Fragment implements RecyclerView.OnScrollChangeListener {

    /**
     * The host activity, cast in onAttach.
     */
    private Callback callback;
    private MediaGridAdapter adapter;
    /**
     * Real paths of the selected items; in select mode it may be replaced by the default_list
     * argument object itself.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Overwritten from the arguments in onViewCreated; value 0 adds a count check with its own
     * message.
     */
    private int selectFileType = 1;

    public interface Callback {

        void onImageAdded(LocalMedia image);

        void onImageRemoved(LocalMedia image);

        void onImagePreview(String path);

        void onFragmentReady(boolean isReady);
    }

    /**
     * Without arguments the cap is 9; with arguments that lack the key, getInt returns 0.
     */
    private int getMaxSelectCount() {
        return getArguments() == null ? 9 : getArguments().getInt("max_select_count");
    }

    private int getSelectCountMode() {
        return getArguments() == null ? 1 : getArguments().getInt("select_count_mode");
    }

    /**
     * Removing skips every check; adding checks the file-type limit, then duration, then size,
     * then the general count cap, and the first failure shows a toast and leaves the selection
     * unchanged.
     */
    private void handleMediaClick(LocalMedia media, int selectCountMode) {
        if (media != null) {
            if (selectCountMode == 1) {
                if (selectedPaths.contains(media.getRealPath())) {
                    selectedPaths.remove(media.getRealPath());
                    if (callback != null) callback.onImageRemoved(media);
                } else {
                    if (selectFileType == 0 && getMaxSelectCount() == selectedPaths.size()) {
                        ToastUtil.showShortToast(getString(R.string.select_media_amount_limit, getMaxSelectCount()));
                        return;
                    }
                    // Duration is in milliseconds and divided as integers, so 15,999 ms gives 15
                    // and passes, while 16,000 ms gives 16 and is rejected.
                    if (media.getDuration() / 1000 > 15) {
                        ToastUtil.showShortToast(getString(R.string.select_media_amount_duration));
                        return;
                    }
                    // 50 * 1024 * 1024 is 52,428,800 bytes.
                    if (media.getSize() > 50 * 1024 * 1024) {
                        ToastUtil.showShortToast(getString(R.string.select_media_amount_size));
                        return;
                    }
                    if (getMaxSelectCount() == selectedPaths.size()) {
                        ToastUtil.showShortToast(getString(R.string.select_picture_amount_limit, getMaxSelectCount()));
                        return;
                    }
                    selectedPaths.add(media.getRealPath());
                    if (callback != null) callback.onImageAdded(media);
                }
                // Reached only after a successful add or a removal, which keeps the adapter's
                // marks in step with selectedPaths.
                adapter.toggleSelect(media);
            } else if (selectCountMode == 0) {
                if (callback != null) {
                    callback.onImagePreview(media.getRealPath());
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 初始化callback component
        try {
            // A host that does not implement Callback fails here with a descriptive
            // ClassCastException.
            callback = (Callback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("The Activity must implement MultiMediaSelectorFragment.Callback interface...");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.op_image_select_layout, container, false);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is false at the top, so isTop is true when the grid is scrolled
        // fully up.
        boolean isTop = !v.canScrollVertically(-1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final int selectCountMode = getSelectCountMode();
        selectFileType = getArguments().getInt("select_file_type");

        if (selectCountMode == 1) {
            // Preselected paths apply only in select mode; a null or empty list keeps the fresh
            // empty list.
            ArrayList<String> tmp = getArguments().getStringArrayList("default_list");
            if (tmp != null && tmp.size() > 0) {
                selectedPaths = tmp;
            }
        }

        adapter = new MediaGridAdapter(getActivity());
        adapter.setSelectionMode(selectCountMode == 1);
        adapter.setSelectFileType(selectFileType);

        // The folder must be present; its media list feeds the adapter and is also used to look up
        // the clicked item by position.
        final LocalMediaFolder folder = getArguments().getParcelable("mediaFolder");

        adapter.setMedias(folder.getMedias());
        if (selectedPaths != null && selectedPaths.size() > 0) {
            adapter.restoreSelection(selectedPaths);
        }
        adapter.setOnItemClickListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LocalMedia media = folder.getMedias().get(position);
                handleMediaClick(media, selectCountMode);
            }
        });

        recyclerView = view.findViewById(R.id.grid_view);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(getContext(), 1.5f),
                DensityUtils.dp2px(getContext(), 1.5f), false));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollChangeListener(MultiMediaSelectorFragment.this);
        // Called last, after the adapter, the click listener and the layout are in place.
        callback.onFragmentReady(true);
    }
}
