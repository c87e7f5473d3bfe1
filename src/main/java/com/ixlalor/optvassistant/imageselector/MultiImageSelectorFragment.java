/*
 * Shows a four-column grid of local media passed in through the fragment arguments, and keeps a
 * list of selected paths as the user taps items. onAttach takes the hosting activity as the
 * Callback. onViewCreated reads the arguments, fills MediaGridAdapter from either a media list or
 * a folder's images, and sends item clicks to selectMedia. In multi-select mode selectMedia checks
 * count, duration and size limits, updates selectedPaths, tells the callback and has the adapter
 * toggle the item. In single-select mode it only passes the tapped path to the callback.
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
import com.ixlalor.optvassistant.imageselector.adapter.MediaGridAdapter;
import com.ixlalor.optvassistant.imageselector.bean.Folder;
import com.ixlalor.optvassistant.utils.FullyGridLayoutManager;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.widget.GridSpacingItemDecoration;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图选择
 */
public class MultiImageSelectorFragment extends Fragment implements View.OnScrollChangeListener {

    /**
     * 回调监听
     */
    private Callback callback;
    private MediaGridAdapter adapter;   // 图片展示Adapter

    private ArrayList<String> selectedPaths = new ArrayList<>();
    // 0：媒体文件列表，1：图片文件夹
    private int fileType = 1;
     private RecyclerView recyclerView;
    /**
     * 最大图片选择数
     */
    private int getMaxSelectCount() {
        // Without arguments the limit falls back to 9. With arguments but no such key,
        // Bundle.getInt returns 0.
        if (getArguments() == null) {
            return  9;
        }
        return getArguments().getInt("max_select_count");
    }

    /**
     * 图片选择模式
     */
    private int getSelectCountMode() {
        // Mode defaults to 1 (multi-select) when no arguments exist.
        if (getArguments() == null) {
            return 1;
        }
        return getArguments().getInt("select_count_mode");
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * 选择图片操作（1：多选，0：单选）
     */
    private void selectMedia(LocalMedia mediaFile, int selectCountMode) {
        if (mediaFile == null) {
            return;
        }
        final int mode = selectCountMode;
        if (mode == 1) {
            // Selection is tracked by path string, so a second tap on the same path deselects it.
            if (selectedPaths.contains(mediaFile.getPath())) {
                selectedPaths.remove(mediaFile.getPath());
                if (callback != null) {
                    callback.onMediaDeselected(mediaFile);
                }
            } else {
                // For the media list type, a full selection gets the media-specific limit message.
                // This check runs before the duration and size checks.
                if ((fileType == 0)&&(getMaxSelectCount() == selectedPaths.size())){
                    ToastUtil.showShortToast(getString(R.string.select_media_amount_limit, getMaxSelectCount()));
                    return;
                }

                // Integer division truncates: a duration of 15999 gives 15 and passes, while 16000
                // gives 16 and is rejected.
                if (mediaFile.getDuration()/1000 >15){
                    ToastUtil.showShortToast(getString(R.string.select_media_amount_duration));
                    return;
                }else if (mediaFile.getSize() > (50*1024*1024)){
                    ToastUtil.showShortToast(getString(R.string.select_media_amount_size));
                    return;
                }

                if (getMaxSelectCount() == selectedPaths.size()) {
                    ToastUtil.showShortToast(getString(R.string.select_picture_amount_limit, getMaxSelectCount()));
                    return;
                }

                selectedPaths.add(mediaFile.getPath());
                if (callback != null) {
                    callback.onMediaSelected(mediaFile);
                }
            }
            // Reached only after an add or a remove, so rejected taps leave the adapter's
            // selection unchanged.
            adapter.toggleSelect(mediaFile);

        } else if (mode == 0) {
            // Single-select mode keeps no state here and just hands the path to the host.
            if (callback != null) {
                callback.onPathDeselected(mediaFile.getPath());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement Callback; a failed cast is rethrown with a message
            // naming the interface.
            callback = (Callback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("The Activity must implement MultiImageSelectorFragment.Callback interface...");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.op_image_select_layout, container, false);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        v.canScrollVertically(-1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //选择模式
        int selectCountMode = getSelectCountMode();
      //当前的媒体文件类型
        fileType = getArguments().getInt("select_file_type");
      //默认选中的列表
        if (selectCountMode == 1) {
            // Preselected paths are used only in multi-select mode and only when the list is
            // non-empty.
            ArrayList<String> defaultSelecteList = getArguments().getStringArrayList("default_list");
            if (defaultSelecteList != null && defaultSelecteList.size() > 0) {
                selectedPaths = defaultSelecteList;
            }
        }
      //Adapter
        adapter = new MediaGridAdapter(getActivity());
        // The adapter's selection mode flag is true exactly in multi-select mode.
        boolean showCamera = selectCountMode == 1 ;
        adapter.setSelectionMode(showCamera);
        adapter.setSelectFileType(fileType);
        Folder imageFolder=null;
        List<LocalMedia> mediaList=null;
        if(fileType==0) {
          mediaList = (List<LocalMedia>) getArguments().getSerializable("mediaFiles");
          adapter.setMedias(mediaList);
        }else{
            imageFolder = (Folder) getArguments().getSerializable("imageFolder");
            adapter.setMedias(imageFolder.images);
        }
        if(selectedPaths!=null&&selectedPaths.size()>0){
            adapter.restoreSelection(selectedPaths);
        }
        // Final copies let the anonymous click listener capture these locals.
        final int finalSelectCountMode = selectCountMode;
        final List<LocalMedia> finalMediaList = mediaList;
        final Folder finalImageFolder = imageFolder;

        adapter.setOnItemClickListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
              LocalMedia mediaFile=null;
              // The position is looked up in the same list that was handed to the adapter: the
              // media list for type 0, otherwise the folder's images.
              if(finalMediaList!=null){
                  mediaFile=finalMediaList.get(position);
              }else{
                  mediaFile=finalImageFolder.images.get(position);
              }
                selectMedia(mediaFile,finalSelectCountMode);

            }


        });

        recyclerView = view.findViewById(R.id.grid_view);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
        recyclerView.setHasFixedSize(true);
        // Four columns to match the layout manager, with 1.5 dp spacing converted to pixels in
        // both directions.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtils.dp2px(getContext(), 1.5f), DensityUtils.dp2px(getContext(), 1.5f), false));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollChangeListener(this);

    }
    /**
     * 回调接口
     */
    public interface Callback {

        void onPathDeselected(String mediaPath);

        void onMediaSelected(LocalMedia media);

        void onMediaDeselected(LocalMedia media);
    }
}
