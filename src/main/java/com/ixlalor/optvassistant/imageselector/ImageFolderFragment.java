/*
 * Shows the media folders handed over at creation as a list and, when a row is tapped, marks it
 * selected and has the hosting MultiImageSelectorActivity swap in the media grid for that folder.
 * The folder list travels through the fragment arguments under "list" as a Serializable.
 * onActivityCreated reads it back and builds the adapter. It relies on onCreateView having already
 * set folderList, which the fragment lifecycle guarantees.
 */
package com.ixlalor.optvassistant.imageselector;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.heytap.msp.account.R;
import com.ixlalor.optvassistant.bean.LocalMediaFolder;
import com.ixlalor.optvassistant.imageselector.adapter.FolderAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 图片选择项目文件夹
 */
public class ImageFolderFragment extends Fragment implements View.OnScrollChangeListener {
    private FolderAdapter adapter;
    private List<LocalMediaFolder> folders;

    private ListView folderList;


    /**
     * The caller's list must be Serializable at runtime, or the cast throws ClassCastException
     * before the bundle is built.
     */
    public static ImageFolderFragment newInstance(List<LocalMediaFolder> list) {
        ImageFolderFragment fragment = new ImageFolderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        COUIToolbar toolbar = getActivity().findViewById(R.id.toolbar);

        folders = (List<LocalMediaFolder>) getArguments().getSerializable("list");
        adapter = new FolderAdapter(getContext());
        adapter.setFolders(folders);
        folderList.setAdapter(adapter);
        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same folders list the adapter was given, so rows and
                // folders line up.
                LocalMediaFolder folder = folders.get(position);
                // The row is marked selected before navigating. The true flag makes the activity
                // replace this fragment and push it on the back stack, so Back returns here.
                adapter.setSelectedIndex(position);
                ((MultiImageSelectorActivity) getContext()).showMediaSelectFragment(folder, true);

            }
        });
        folderList.setOnScrollChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the app's own R, while the list id comes from the imported R.
        View view = inflater.inflate(com.ixlalor.optvassistant.R.layout.op_image_select_folder_layout, container, false);
        folderList = view.findViewById(R.id.list_view);
        return view;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        v.canScrollVertically(-1);
    }
}
