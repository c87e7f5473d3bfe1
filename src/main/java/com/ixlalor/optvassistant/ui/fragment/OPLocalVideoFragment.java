/*
 * Shows local video folders in a two-column grid, gated by a storage permission check. onStart
 * calls requestStoragePermission, which either runs init directly or shows an explanation dialog
 * whose button starts the system request. The answer returns through onRequestPermissionsResult
 * under code 104. init shows the loading animation, asks the presenter to load videos, and, on a
 * network executor thread, stores this host's IP and media server port in DlnaDataStore. The
 * LocalVideoFolderListener callback onFoldersLoaded fills the folders list; FolderAdapter binds
 * that list, and FolderClickListener reads it to open a folder in OPVideoListActivity.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.optvassistant.base.BaseFragment;
import com.ixlalor.optvassistant.control.LocalVideoPresenter;
import com.ixlalor.optvassistant.control.LocalVideoFolderListener;
import com.ixlalor.optvassistant.upnp.server.SimpleMediaServer;
import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.dlna.data.LocalVideoFolder;
import com.ixlalor.optvassistant.ui.activity.OPVideoListActivity;
import com.ixlalor.optvassistant.utils.AppExecutors;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.optvassistant.widget.GridSpacingItemDecoration;
import com.ixlalor.tv.util.Logger;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OPLocalVideoFragment extends BaseFragment<LocalVideoFolderListener, LocalVideoPresenter> implements LocalVideoFolderListener, View.OnScrollChangeListener {

    private EffectiveAnimationView loadingAnimation;
    private View loadingLayout;
    private RecyclerView recyclerView;
    private FolderAdapter adapter;

    private int spanCount;
    private int itemSpacing;
    private int bottomSpacing;
    private FolderClickListener itemClickListener;
    /**
     * Set when the user taps the explanation dialog's button, so onStart does not start another
     * request while the system prompt is pending or after it returns.
     */
    private boolean permissionRequested;
    /**
     * Set by init and never cleared; together with permissionRequested it keeps onStart from
     * repeating the permission flow each time the fragment starts.
     */
    private boolean initialized;

    @Override
    protected LocalVideoPresenter createPresenter() {
        return new LocalVideoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.op_local_video_folder_layout;
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingAnimation.setAnimation("loading.json");
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.j();
    }

    /**
     * Backing list shared by FolderAdapter and FolderClickListener. It is only cleared and
     * refilled in place, never reassigned, so the adapter always reads the current contents.
     */
    private List<LocalVideoFolder> folders = new ArrayList<>();
    private View emptyView;
    /**
     * Reset by init and set by the first non-empty folder result; it limits the follow-up
     * loadVideos(false) request to one.
     */
    private boolean dataLoaded;

    /**
     * Switches the screen to the grid with the loading animation running before asking the
     * presenter for videos. The address lookup runs on the network executor so it stays off the
     * calling thread.
     */
    private void init() {
        Logger.debug("OPLocalVideoFragment", "INIT");
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        showLoading();
        initialized = true;
        dataLoaded = false;
        presenter.loadVideos(true);
        AppExecutors.getInstance().getNetworkExecutor()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        // Address format is the host IP and the SimpleMediaServer port joined by a
                        // colon.
                        String address = NetworkUtil.getHostIp() + ":" + SimpleMediaServer.port;
                        DlnaDataStore.getInstance().setCurrentFolder(address);
                        Logger.debug("OPLocalVideoFragment", "set local server address=" + address);
                    }
                });
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, though both storage permissions are requested. When
     * it is granted the screen loads at once; otherwise the explanation dialog comes first, and
     * the system prompt appears only after the user taps its button.
     */
    private void requestStoragePermission() {
        // check permission
        Activity activity = getActivity();
        boolean granted = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            init();
        } else {
            DialogUtils.createMessageDialog(getContext(), R.string.permission_notify, R.string.need_storage_permission, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    permissionRequested = true;
                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    // Request code 104 must match the check in onRequestPermissionsResult.
                    requestPermissions(permissions, 104);
                }
            }).show();
        }
    }

    /**
     * Both empty states hide the grid and show emptyView, differing only in title and
     * illustration.
     */
    private void showVideoNotFound() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        TextView title = emptyView.findViewById(R.id.maintitle);
        title.setText(R.string.video_not_found);
        ImageView imageView = emptyView.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_not_found);
    }

    private void showStorageDenied() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        TextView title = emptyView.findViewById(R.id.maintitle);
        title.setText(R.string.storage_denied);
        ImageView imageView = emptyView.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.illus_no_content_dark);
    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        loadingAnimation.b();
    }

    @Override
    public void onFoldersLoaded(List<LocalVideoFolder> list) {
        hideLoading();
        if (ArrayUtils.isEmpty(list)) {
            showVideoNotFound();
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // Refilling the same list object keeps the adapter's reference valid; notifyDataSetChanged
        // then rebinds every row.
        folders.clear();
        folders.addAll(list);
        adapter.notifyDataSetChanged();

        // The first non-empty result after init triggers presenter.loadVideos(false) once; later
        // results only refresh the grid.
        if (!dataLoaded) {
            presenter.loadVideos(false);
        }
        dataLoaded = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.debug("OPLocalVideoFragment", "onCreateView");

        View root = super.onCreateView(inflater, container, savedInstanceState);

        loadingAnimation = root.findViewById(R.id.progressbar);
        loadingLayout = root.findViewById(R.id.loading_layout);

        recyclerView = root.findViewById(R.id.recycler_view);
        adapter = new FolderAdapter();
        // The span count of 2 feeds the spacing decoration and the grid manager, and
        // onCreateViewHolder also uses it with itemSpacing to size each cell.
        spanCount = 2;
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_padding_space2);
        bottomSpacing = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_margin_bottom4);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, itemSpacing, bottomSpacing, false));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollChangeListener(this);

        itemClickListener = new FolderClickListener();

        emptyView = root.findViewById(R.id.empty_view);
        return root;
    }

    /**
     * Opens the tapped folder in OPVideoListActivity; position indexes the folders list directly,
     * passing the folder as the "folder" extra.
     */
    class FolderClickListener {
        public void onItemClick(View view, int position) {
            LocalVideoFolder folder = folders.get(position);
            Intent intent = new Intent(getActivity(), OPVideoListActivity.class);
            intent.putExtra("folder", folder);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 104) {
            // A grant re-enters requestStoragePermission, whose check now passes and calls init. A
            // denial or an empty result, which a cancelled request returns, stops the loading
            // animation and shows the storage-denied state.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                hideLoading();
                showStorageDenied();
            }
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        v.canScrollVertically(-1);
    }

    class FolderViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView posterView;
        public TextView nameView;
        public TextView countView;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            posterView = itemView.findViewById(R.id.photo);
            nameView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.count);
        }
    }

    class FolderAdapter extends RecyclerView.Adapter<FolderViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
            LocalVideoFolder folder = folders.get(position);

            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            Locale locale = config.locale;

            // In a CN locale, names containing "record" or "mera" are replaced with localized
            // labels. The checks run in order on the current name, and setName changes the folder
            // object in the shared list, so the rename persists across later binds.
            if (locale.getCountry().equals("CN")) {
                if (!TextUtils.isEmpty(folder.getName()) && folder.getName().contains("record")) {
                    folder.setName(getContext().getString(R.string.Screenrecord));
                }
                if (!TextUtils.isEmpty(folder.getName()) && folder.getName().contains("mera")) {
                    folder.setName(getContext().getString(R.string.Camera));
                }
            }
            holder.nameView.setText(folder.getName());
            holder.countView.setText(getString(R.string.folder_video_count, folder.getCount()));
            int roundRadiu = getResources().getDimensionPixelOffset(R.dimen.oneplus_contorl_radius_r12);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_poster_default)
                    .error(R.drawable.ic_poster_default)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(roundRadiu)));
            // A folder without a thumbnail path gets the default poster without the crop and
            // rounded-corner options. Otherwise the file is loaded with them and falls back to the
            // same poster on error.
            if (folder.getThumbPath() == null) {
                Glide.with(OPLocalVideoFragment.this)
                        .load(getActivity().getDrawable(R.drawable.ic_poster_default))
                        .into(holder.posterView);
            } else {
                Glide.with(OPLocalVideoFragment.this)
                        .load(new File(folder.getThumbPath()))
                        .apply(options)
                        .into(holder.posterView);
            }
            // The click lambda captures the position at bind time; taps on the name are forwarded
            // to the row so both reach the same handler.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
            holder.nameView.setOnClickListener(v -> holder.itemView.performClick());
        }

        @NonNull
        @Override
        public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.op_local_video_folder_item, parent, false);
            FolderViewHolder folderViewHolder = new FolderViewHolder(itemView);
            folderViewHolder.cardView.setBackgroundResource(R.drawable.ic_video_bg);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Cell width is the parent width minus the gaps between columns, divided by the column
            // count. For example, a 1000px parent with 40px spacing and 2 columns gives (1000 -
            // 40) / 2 = 480px, and the card is then 480 * 9 / 16 = 270px tall, a 16:9 frame.
            int width = (parent.getWidth() - itemSpacing * (spanCount - 1)) / spanCount;
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            ViewGroup.LayoutParams cardLayoutParams = folderViewHolder.cardView.getLayoutParams();
            cardLayoutParams.width = width;
            cardLayoutParams.height = width * 9 / 16;
            return folderViewHolder;
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("OPLocalVideoFragment", "onStart");
        // Starts the permission flow only when no request has been made from the dialog and init
        // has not yet run.
        if (!permissionRequested && !initialized) {
            requestStoragePermission();
        }
    }
}
