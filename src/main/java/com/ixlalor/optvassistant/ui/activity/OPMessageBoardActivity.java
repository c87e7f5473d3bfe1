/*
 * Shows the message board for one device as a RecyclerView of messages plus one trailing row that
 * holds the manage and write buttons, fed by a LiveData observer on MessageViewModel. Each
 * delivered list goes through updateMessageList. On the first delivery it attaches the adapter.
 * When the list grows it notifies an insert. When it shrinks it removes the checked or pending
 * rows one by one. Otherwise it diffs statuses through diffCallback. Long-pressing a row enters
 * manage mode, where the checked flag on each OPMessage and selectCount drive the bottom bar's
 * select-all box and delete button. While the activity is resumed and the list is idle, a Timer
 * asks the presenter for the status of the visible messages every two seconds.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.coui.appcompat.widget.COUIButton;
import com.coui.appcompat.widget.COUICheckBox;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.databases.room.MessageBoardDatabase;
import com.ixlalor.optvassistant.databases.room.MessageViewModel;
import com.ixlalor.optvassistant.databases.room.model.OPMessage;
import com.ixlalor.optvassistant.presenter.MessageBoardPresenter;
import com.ixlalor.optvassistant.utils.AppExecutors;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.ScrollSpeedLinearLayoutManger;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.TimeUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.widget.CrossFadeFactory;
import com.ixlalor.optvassistant.widget.RoundedCornerTransformation;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class OPMessageBoardActivity extends AppCompatActivity{
    private COUIRecyclerView recyclerView;
    private MessageAdapter adapter;
    private String deviceName;
    /**
     * Backing list read directly by the adapter, which shows one extra row at index
     * messages.size(). It starts as the list from the first delivery and is later replaced or
     * edited in place by updateMessageList.
     */
    private List<OPMessage> messages;
    /**
     * Latest list handed over by the observer; diffCallback reads it as the new side of the diff.
     */
    private List<OPMessage> newMessages;
    private String deviceId;
    private MessageViewModel messageViewModel;
    private Observer<List<OPMessage>> messageObserver;
    private View manageLayout;
    private COUICheckBox selectAllBox;
    private COUIButton deleteButton;
    private COUIButton confirmButton;
    /**
     * Reused buffer that each delete click clears and refills with the checked messages before
     * passing it to the presenter.
     */
    private final List<OPMessage> selectedMessages = new ArrayList<>();
    private MessageBoardPresenter presenter;
    /**
     * Diffs messages (old) against newMessages (new). Rows match by uid and count as unchanged
     * only when the status is equal, so a status change becomes a change with payload "update".
     * The payload bind then redraws only the status button and thumbnail. Differences in any other
     * field are not detected here.
     */
    private DiffUtil.Callback diffCallback = new DiffUtil.Callback() {
        @Override
        public int getOldListSize() {
            return messages.size();
        }

        @Override
        public int getNewListSize() {
            return newMessages.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            OPMessage oldMessage = messages.get(oldItemPosition);
            OPMessage newMessage = newMessages.get(newItemPosition);
            return oldMessage.getUid() == newMessage.getUid();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            OPMessage oldMessage = messages.get(oldItemPosition);
            OPMessage newMessage = newMessages.get(newItemPosition);
            return oldMessage.getStatus() == newMessage.getStatus();

        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            Logger.debug(TAG, "update item state with payloads");
            return "update";
         }
    };
    /**
     * True until a list has been shown; clearMessages sets it again so the next delivery
     * reattaches the adapter instead of diffing.
     */
    private boolean firstLoad = true;
    private boolean manageMode = false;
    /**
     * Set while a single failed message is being removed, which keeps the equal-size diff path
     * from running until the shorter list arrives.
     */
    private boolean deleting = false;
    /**
     * Count of checked messages. toggleSelection, select-all and the removal loop in
     * updateMessageList keep it in step, and updateManageButtons compares it with messages.size().
     */
    private int selectCount = 0;
    private Timer queryTimer;
    /**
     * Index range filled by updateVisiblePositions and used as the subList bounds for the status
     * query; both 0 means the whole list is queried.
     */
    int visibleStartPos = 0, visibleEndPos = 0;
    private static final String TAG = "OPMessageBoardTAG";
    /**
     * The two request codes tell the results apart in onActivityResult. The remaining constants
     * are compared with OPMessage status and content-type values.
     */
    private static final int WRITE_MESSAGE_CODE = 0;
    private static final int SWITCH_DEVICE_CODE = 1;
    private static final long QUERY_TIME_INTERVAL = 2000L;
    private static final int MESSAGE_FAILED = 2;
    private static final int MESSAGE_TYPE_TEXT = 1;
    private static final int MESSAGE_TYPE_IMAGE = 2;
    private static final int MESSAGE_VIDEO = 3;
    /**
     * Rebuilt by startQueryTask whenever it is null. stopQueryTask always nulls it, because a
     * cancelled TimerTask cannot be scheduled again.
     */
    private TimerTask queryTask = null;
    /**
     * The one failed message whose removal is pending. updateMessageList matches it by uid and
     * nulls it when it removes a row.
     */
    private OPMessage messageToDelete;
    private View statusBarEmptyView;

    /**
     * The device menu item opens the device list in message-board mode with the current id
     * preselected; the choice comes back under SWITCH_DEVICE_CODE.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.op_device_list_menu, menu);
        menu.findItem(R.id.id_menu_device).setOnMenuItemClickListener(item -> {
            Intent it = new Intent(OPMessageBoardActivity.this, OPRemoteDeviceListActivity.class);
            it.putExtra("switchtv",true);
            it.putExtra("selecteddeviceid",deviceId);
            it.putExtra("choosemode", "messageboard");
            startActivityForResult(it, SWITCH_DEVICE_CODE);
            // Returning false leaves the click unconsumed, so normal menu handling still runs.
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Order matters here. The views are looked up before initComponents, which needs recyclerView
     * and creates the adapter, observer and view model. readIntentExtras must run before bindData,
     * which uses deviceId and deviceName.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "onCreate");
        setContentView(R.layout.message_board_layout);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        COUIToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        statusBarEmptyView = findViewById(R.id.status_bar_emptyview);
        adjustStatusBarHeight();
        recyclerView = findViewById(R.id.recycler_view);
        manageLayout = findViewById(R.id.manage_layout);
        selectAllBox = findViewById(R.id.select_all);
        deleteButton = findViewById(R.id.delete_btn);
        confirmButton = findViewById(R.id.confirm_btn);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        presenter = new MessageBoardPresenter();
        // The presenter holds this activity until onDestroy detaches it.
        presenter.attachView(this);
        initComponents();
        readIntentExtras();
        bindData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Also runs after a device switch, once clearMessages has removed the observer, so the same
     * observer is reattached to the reloaded data. Each call sets the three click listeners again.
     */
    private void bindData() {
        Objects.requireNonNull(getSupportActionBar()).setTitle(deviceName);
        messageViewModel.loadMessages(deviceId);
        messageViewModel.getMessages().observe(this, messageObserver);
        selectAllBox.setOnClickListener(this::onClick);
        deleteButton.setOnClickListener(this::onClick);
        confirmButton.setOnClickListener(this::onClick);
    }

    /**
     * Either value is null when the starting intent lacks the extra.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        deviceName = intent.getStringExtra("deviceName");
        deviceId = intent.getStringExtra("deviceId");
        Logger.debug(TAG, "targetDeviceId: " + deviceId);
    }

    /**
     * Picks a strategy by comparing sizes. Example: old 5, new 6 takes the growth branch, which
     * notifies an insert at position 5 and refreshes the manage row at position 6.
     */
    private void updateMessageList(@NonNull List<OPMessage> newMessages) {
        if (firstLoad) {
            messages = newMessages;
            recyclerView.setAdapter(adapter);
            firstLoad = false;
            return;
        }
        if (messages.size() < newMessages.size()) {
            Logger.debug(TAG, "add new messages");
            messages = newMessages;
            // Only the last data position is announced as inserted, matching a single message
            // appended at the end.
            adapter.notifyItemInserted(newMessages.size() - 1);
            // RecyclerView rejects adapter notifications while it is computing a layout, so the
            // manage row refresh is skipped in that case.
            if (!recyclerView.isComputingLayout()) {
                adapter.notifyItemChanged(messages.size(), "refreshManageView");
            }
        } else {
            Logger.debug(TAG, "messages size: " + messages.size() + "  new Message size: " + newMessages.size());
            if (messages.size() - newMessages.size() > 0) {
                Logger.debug(TAG, "delete message");
                // Walks from the end so that removing index i does not shift the indices still to
                // be visited. Example: old size 4 with indices 1 and 3 checked: i=3 and then i=1
                // are removed, each with its own notify, and selectCount drops by 2. messages
                // stays the old list object with those rows removed.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    OPMessage message = messages.get(i);
                    if (message.isChecked() || (messageToDelete != null && messageToDelete.getUid() == message.getUid())){
                        Logger.debug(TAG, "delete message " + message.isChecked());
                        messageToDelete = null;
                        messages.remove(i);
                        adapter.notifyItemRemoved(i);
                        if (message.isChecked()) {
                            selectCount--;
                        }
                    }
                }
                // When the list empties, the manage row (now at position 0) is rebound so it hides
                // itself, and the bottom manage bar is hidden.
                if (!recyclerView.isComputingLayout() && messages.size() == 0) {
                    adapter.notifyItemChanged(messages.size(), "refreshManageView");
                    manageLayout.setVisibility(View.GONE);
                }
                // Posted so the buttons are recomputed after the removals, using the decremented
                // selectCount against the new size.
                recyclerView.post(()->{
                    updateManageButtons();
                });
                deleting = false;
            } else {
                // Sizes are equal, which here means a status refresh. It is skipped in manage mode
                // and while a single delete is pending, so the shown objects keep their checked
                // flags. The diff is dispatched first, and then messages is refilled in place so
                // that later binds read the new objects.
                if (!manageMode && !deleting) {
                    DiffUtil.Callback diffCallback;
                    diffCallback = this.diffCallback;
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
                    diffResult.dispatchUpdatesTo(adapter);
                    messages.clear();
                    messages.addAll(newMessages);
                }
            }
        }
    }

    /**
     * Builds the layout manager, item animator, adapter with its click callbacks, list observer
     * and view model; bindData later uses all of these.
     */
    private void initComponents() {
        LinearLayoutManager layoutManager = new ScrollSpeedLinearLayoutManger(
                OPMessageBoardActivity.this,
                RecyclerView.VERTICAL, 
                true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter = new MessageAdapter();
        adapter.setItemListener(new MessageItemListener() {
            @Override
            public void onDeleteClick(View view) {
                // The adapter position of the clicked row indexes messages directly, since data
                // rows occupy positions 0 to size-1. Only failed messages outside manage mode
                // react. A one-item list goes to the presenter, and deleting plus messageToDelete
                // let updateMessageList drop the row when the shorter list arrives.
                int position = recyclerView.getChildAdapterPosition(view);
                OPMessage msg = messages.get(position);
                if (msg.getStatus() == MESSAGE_FAILED && !manageMode) {
                    Logger.debug(TAG, "DELETE MESSAGE");
                    List<OPMessage> msgs = new ArrayList<>();
                    deleting = true;
                    messageToDelete = msg;
                    msgs.add(msg);
                    presenter.insertMessages(msgs);
                }
            }

            @Override
            public void onItemClick(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                MessageViewHolder holder = (MessageViewHolder) recyclerView.getChildViewHolder(view);
                OPMessage message = messages.get(position);
                Logger.verbose(TAG, "onClick message checked:" + message.isChecked() + " hashcode:" + message.hashCode() + " id:" + message.getUid() + " pos:" + position + " index:" + messages.indexOf(message));
                // Outside manage mode a plain tap does nothing. Inside it, the selection flips and
                // this row's box is set directly: 2 shows checked and 0 unchecked.
                if (manageMode) {
                    toggleSelection(message);
                    holder.checkBox.setState(message.isChecked() ? 2 : 0);
                }
            }

            @Override
            public void onThumbnailClick(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                OPMessage message = messages.get(position);
                // The enabled flag is set during binding from whether the file still exists, so a
                // missing file shows a toast instead of opening a viewer.
                if (!message.isEnabled()){
                    ToastUtil.showShortToast("本地视频或图片已被删除");
                    return;
                }
                openLocalFile(message.getPath(), message.getContentType() == MESSAGE_VIDEO);
            }

            @Override
            public void onWriteClick(View view) {
                // The write panel gets the current device. On RESULT_OK its message is inserted in
                // onActivityResult and reaches the list through the observer.
                Intent it = new Intent(OPMessageBoardActivity.this, OPWriteMessagePanelActivity.class);
                it.putExtra("deviceId", deviceId);
                it.putExtra("deviceName", deviceName);
                startActivityForResult(it, WRITE_MESSAGE_CODE);
            }

            @Override
            public void onManageClick(View view) {
                // Passes the current mode so resetManageMode flips it: entering from normal mode,
                // leaving from manage mode.
                resetManageMode(manageMode);
            }

            @Override
            public void onItemLongClick(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                MessageViewHolder holder = (MessageViewHolder) recyclerView.getChildViewHolder(view);
                OPMessage message = messages.get(position);
                Logger.verbose(TAG, "onLongClick message checked: " + message.isChecked() + "  " + message.hashCode() + "  " + message.getUid());
                // A long press only enters manage mode; it does nothing while already in it. It
                // selects the pressed message and rebinds every data row with payload "false",
                // which shows each checkbox with its current state.
                if (manageMode) {
                    return;
                }
                holder.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                manageMode = true;
                manageLayout.setVisibility(View.VISIBLE);
                toggleSelection(message);
                adapter.notifyItemRangeChanged(0, messages.size(), "false");
            }

            @Override
            public void onCheckClick(View view) {
                // Flips the flag and the count without setting this row's box state here, unlike
                // onItemClick.
                int position = recyclerView.getChildAdapterPosition(view);
                OPMessage message = messages.get(position);
                toggleSelection(message);
            }
        });
        // Stores the delivered list in the field before updating, because diffCallback reads
        // newMessages as the new side.
        messageObserver = new Observer<List<OPMessage>>() {
            @Override
            public void onChanged(List<OPMessage> newMessages) {
                Logger.debug(TAG, "onChanged: " + newMessages.size());
                OPMessageBoardActivity.this.newMessages = newMessages;
                updateMessageList(OPMessageBoardActivity.this.newMessages);
            }
        };
        // ViewModelProvider(this) scopes the view model to this activity, so it is kept across
        // configuration changes.
        messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
    }

    /**
     * Detaches the observer first, so no delivery for the old device arrives while state is being
     * reset. Setting firstLoad makes the next delivery attach the adapter afresh.
     */
    private void clearMessages() {
        messageViewModel.getMessages().removeObserver(messageObserver);
        messages.clear();
        manageMode = false;
        manageLayout.setVisibility(View.GONE);
        firstLoad = true;
        visibleStartPos = 0;
        visibleEndPos = 0;
    }

    /**
     * The argument is the mode being left: true exits manage mode, false enters it. Counts, the
     * select-all box and every checked flag are cleared either way. The rebind payload is the old
     * mode as text: "true" hides the checkboxes and "false" shows them unchecked. The early return
     * covers calls made before any list has arrived.
     */
    private void resetManageMode(boolean manageMode) {
        Logger.debug(TAG, "resetManageMode: " + manageMode);
        this.manageMode = !manageMode;
        deleteButton.setEnabled(false);
        selectCount = 0;
        selectAllBox.setState(0);
        manageLayout.setVisibility(manageMode ? View.GONE : View.VISIBLE);
        if (messages == null)
            return;
        for (OPMessage message: messages){
            message.setChecked(false);
        }
        adapter.notifyItemRangeChanged(0, messages.size(), ""+manageMode);
    }

    /**
     * Polling restarts when scrolling comes to rest, so the next query uses the new visible range.
     * It stops as soon as the user drags. The settling state changes nothing.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                startQueryTask();
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                Logger.debug(TAG, "onScrollStateChanged SCROLL_STATE_DRAGGING");
                stopQueryTask();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };

    /**
     * Widens the visible range by one on each side for use as subList bounds with an exclusive
     * end. Example: size 20, first visible 3, last visible 7 gives start 2 and end 8, covering
     * indices 2 to 7. If the manage row at index 20 is the last visible, end stays 20. If nothing
     * is laid out, the first position is NO_POSITION and the last is -1, giving start 0 and end 0.
     */
    private void updateVisiblePositions() {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (Objects.requireNonNull(lm).findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
            visibleStartPos = 0;
        } else {
            visibleStartPos = lm.findFirstVisibleItemPosition();
        }
        visibleStartPos = visibleStartPos > 0 ? visibleStartPos - 1 : visibleStartPos;
        visibleEndPos = lm.findLastVisibleItemPosition();
        visibleEndPos = visibleEndPos == messages.size() ? visibleEndPos : visibleEndPos + 1;
        Logger.debug(TAG, "onScrollStateChanged startPos: " + visibleStartPos + "  endPos: " + visibleEndPos);
    }

    /**
     * Builds a content URI through FileProvider with authority packageName + ".fileProvider",
     * which has to match the provider declared for the app. Read permission is granted so the
     * external viewer can open the file.
     */
    private void openLocalFile(String imgPath, boolean isVideo) {
        File imgFile = new File(imgPath);
        Uri imgUri = FileProvider.getUriForFile(OPMessageBoardActivity.this,
                OPMessageBoardActivity.this.getPackageName() + ".fileProvider",
                imgFile);
        Logger.debug(TAG, "path:"+imgPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if(isVideo){
            intent.setDataAndType(imgUri,"video/*");
        }else {
            intent.setDataAndType(imgUri,"image/*");
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
    }


    /**
     * The toolbar's up arrow simply closes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back first leaves manage mode and only closes the screen when not in it.
     */
    @Override
    public void onBackPressed() {
        if (manageMode) {
            resetManageMode(manageMode);
        } else
            super.onBackPressed();
    }

    /**
     * Returning from the write panel always leaves manage mode, whatever the result. On RESULT_OK
     * the returned message is inserted on the IO executor so the database write stays off the main
     * thread; a missing extra makes requireNonNull throw. A device switch reads the new name and
     * id, clears the list and binds again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(TAG, "onActivityResult requestCode: "+requestCode +"  resultCode: "+ resultCode);
        if (requestCode == WRITE_MESSAGE_CODE) {
            resetManageMode(true);
            if (resultCode == RESULT_OK) {
                OPMessage message = data.getParcelableExtra("message");
                Logger.verbose(TAG, "message:"+ Objects.requireNonNull(message).toString());
                AppExecutors.getInstance().getIoExecutor().execute(new Runnable(){
                    @Override
                    public void run() {
                        MessageBoardDatabase.getInstance(OPMessageBoardActivity.this).messageDao().insert(message);
                    }
                });
            }
        } else if (requestCode == SWITCH_DEVICE_CODE) {
            if (resultCode == RESULT_OK) {
                Logger.debug(TAG, "onActivityResult SWITCH_DEVICE_CODE");
                deviceName = data.getStringExtra("deviceName");
                deviceId = data.getStringExtra("deviceId");
                clearMessages();
                bindData();
            }
        }
    }

    /**
     * Handles the three bottom-bar controls.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view){
        switch (view.getId()){
            case R.id.select_all:
                // The select-all box has already changed state when this runs. State 2 checks
                // every message and sets the count to the size; any other state unchecks all and
                // sets it to 0.
                for (OPMessage message: messages){
                    message.setChecked(selectAllBox.getState() == 2);
                }
                selectCount = selectAllBox.getState() == 2 ? messages.size(): 0;
                deleteButton.setEnabled(selectAllBox.getState() == 2);
                Logger.debug(TAG, "SLECET COUNT: " + selectCount);
                adapter.notifyItemRangeChanged(0, messages.size(), "updateCheckState");
                break;
            case R.id.delete_btn:
                // Collects the checked messages in list order. The rows leave the screen only when
                // a shorter list arrives and updateMessageList removes the checked ones.
                selectedMessages.clear();
                for (OPMessage message: messages){
                    if (message.isChecked()) {
                        selectedMessages.add(message);
                    }
                }
                presenter.insertMessages(selectedMessages);
                break;
            case R.id.confirm_btn:
                // Confirm leaves manage mode, the same as back.
                resetManageMode(true);
                break;
            default:
                break;
        }
    }

    /**
     * Flips one message and moves the count with it. Example: a count of 2, with an unchecked
     * message tapped, becomes 3. The buttons are then recomputed.
     */
    private void toggleSelection(OPMessage message) {
        message.setChecked(!message.isChecked()) ;
        selectCount = message.isChecked() ? ++selectCount: --selectCount;
        Logger.debug(TAG, "selectCount message checked: " + message.isChecked() + "  " + message.hashCode() + "  " + message.getUid());
        updateManageButtons();
    }

    /**
     * Runs in onCreate before the first layout pass, so changing the params object in place is
     * picked up then without calling setLayoutParams.
     */
    private void adjustStatusBarHeight(){
        int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusBarEmptyView.getLayoutParams();
        params.height = statusBarHeight;

    }

    /**
     * Polling runs only while the activity is resumed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopQueryTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startQueryTask();
    }

    /**
     * There is at most one timer, because any running one is stopped first. The task runs at once
     * and then every QUERY_TIME_INTERVAL ms (2000) on the Timer's own thread, which hands the
     * query to the main thread.
     */
    private void startQueryTask() {
        // Stopping first also nulls queryTask, so a fresh TimerTask is always built below.
        stopQueryTask();
        Logger.debug(TAG, "PPPP startQueryTask...");
        queryTimer = new Timer();
        if (queryTask == null) {
            queryTask = new TimerTask() {
                @Override
                public void run() {
                    // The list and the layout manager are read on the main thread, which changes them.
                    recyclerView.post(() -> {
                        Logger.debug(TAG, "queryMsgStatus...");
                        // No status queries run in manage mode, so the list is not diffed while
                        // rows are being selected.
                        if (manageMode)
                            return;
                        if (messages != null && messages.size() != 0) {
                            updateVisiblePositions();
                            // Both bounds are 0 only when no row is laid out, as traced in
                            // updateVisiblePositions; the whole list is queried then.
                            if (visibleStartPos == 0 && visibleEndPos == 0) {
                                presenter.queryMsgStatus(messages);
                                return;
                            }
                            presenter.queryMsgStatus(messages.subList(visibleStartPos, visibleEndPos));
                        }
                    });
                }
            };
        }
        queryTimer.schedule(queryTask, 0, QUERY_TIME_INTERVAL);
    }

    /**
     * Cancelling the Timer ends its thread. Both fields are nulled so that startQueryTask creates
     * new instances.
     */
    private void stopQueryTask() {
        if (queryTimer != null) {
            Logger.debug(TAG, "PPPP stop timer...");
            queryTimer.cancel();
            queryTimer = null;
        }
        if (queryTask != null) {
            Logger.debug(TAG, "PPPP stop timertask...");
            queryTask.cancel();
            queryTask = null;
        }
    }

    // Check box states: 0 none, 1 some, 2 all selected
    private void updateManageButtons() {
        // Equal counts mean everything is checked. With an empty list and a count of 0, this first
        // branch is the one taken.
        if (selectCount == messages.size()) {
            deleteButton.setEnabled(true);
            selectAllBox.setState(2);
        } else if (selectCount > 0) {
            deleteButton.setEnabled(true);
            selectAllBox.setState(1);
        } else {
            deleteButton.setEnabled(false);
            selectAllBox.setState(0);
        }
    }

    /**
     * Holds the views of any of the three row layouts. Views that the inflated layout lacks stay
     * null, which is why the adapter checks thumbnailView before using it.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView sendTimeText;
        public TextView contentText;
        public ImageView thumbnailView;
        public ImageView templateView;
        public Button statusButton;
        public COUIButton writeButton;
        public Button manageButton;
        public COUICheckBox checkBox;
        private View manageLayout;
        public TextView durationText;
        public CardView cardView;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            sendTimeText = itemView.findViewById(R.id.sendtime_txt);
            contentText = itemView.findViewById(R.id.message_txt);
            thumbnailView = itemView.findViewById(R.id.thumbnail_img);
            statusButton = itemView.findViewById(R.id.msgstatus_btn);
            writeButton = itemView.findViewById(R.id.write_message_btn);
            manageButton = itemView.findViewById(R.id.manage);
            checkBox = itemView.findViewById(R.id.check_view);
            manageLayout = itemView.findViewById(R.id.manage_layout);
            durationText = itemView.findViewById(R.id.duration);
            cardView = itemView.findViewById(R.id.card_view);
            templateView = itemView.findViewById(R.id.image_template);
        }
    }

    /**
     * Items are the messages followed by one manage row at index messages.size(). The count is
     * therefore size + 1, and even an empty list has that row. Text messages use MESSAGE_TEXT,
     * every other content type uses MESSAGE_IMG, and the trailing row uses MANAGE_VIEW.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {
        static final int MESSAGE_TEXT = 0;
        static final int MESSAGE_IMG = 1;
        static final int MANAGE_VIEW = 2;
        private MessageItemListener itemListener;

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == MESSAGE_TEXT) {
                view = getLayoutInflater().inflate(R.layout.message_list_item_textonly, parent, false);
            } else if (viewType == MESSAGE_IMG) {
                view = getLayoutInflater().inflate(R.layout.message_list_item, parent, false);
            } else {
                view = getLayoutInflater().inflate(R.layout.message_list_item_board, parent, false);
            }
            MessageViewHolder holder = new MessageViewHolder(view);
            if (viewType == MANAGE_VIEW) {
                holder.manageButton.setOnClickListener(v -> itemListener.onManageClick(holder.itemView));
                holder.writeButton.setOnClickListener(v -> itemListener.onWriteClick(holder.itemView));
            } else {
                holder.itemView.setOnClickListener(v -> itemListener.onItemClick(v));
                holder.itemView.setOnLongClickListener(v -> {
                    itemListener.onItemLongClick(v);
                    return true;
                });
                holder.statusButton.setOnClickListener(v -> itemListener.onDeleteClick(holder.itemView));
                holder.checkBox.setOnClickListener(v -> itemListener.onCheckClick(holder.itemView));
                if (holder.thumbnailView != null){
                    holder.thumbnailView.setOnClickListener(v -> itemListener.onThumbnailClick(holder.itemView));
                }
            }
            return new MessageViewHolder(view);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
            Logger.debug(TAG, "onBindViewHolder");
            if (position == messages.size()) {
                holder.manageLayout.setVisibility(messages.size() == 0 ? View.GONE : View.VISIBLE);
                return;
            }
            OPMessage message = messages.get(position);
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    int width = holder.itemView.getMeasuredWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.cardView.getLayoutParams();
                    layoutParams.width = width;
                    holder.cardView.setLayoutParams(layoutParams);
                }
            });
            holder.checkBox.setVisibility(manageMode ? View.VISIBLE : View.GONE);
            holder.checkBox.setState(message.isChecked() ? 2 : 0);
            holder.sendTimeText.setText(TimeUtils.formatChatTime(message.getTimeStamp()));
            final String content = message.getMessage();
            if (content != null) {
                holder.contentText.setVisibility(View.VISIBLE);
                holder.contentText.setText(content);
            } else {
                holder.contentText.setVisibility(View.GONE);
            }
            holder.statusButton.setTextColor(message.getStatus() == MESSAGE_FAILED ? Color.WHITE : Color.parseColor("#99000000"));
            holder.statusButton.setBackgroundResource(message.getStatus() == MESSAGE_FAILED ? R.drawable.button_crimson_bg : R.drawable.button_grey2_bg);
            // Labels are indexed by status - 1, so a status must be at least 1 and within the
            // array. Example: failed status 2 reads index 1.
            holder.statusButton.setText(ApiConfig.stateLabels[message.getStatus() - 1]);
            if (message.getContentType() != MESSAGE_TYPE_TEXT) {
                if (message.getStatus() == MESSAGE_FAILED) {
                    RequestOptions options = new RequestOptions()
                            .transform(new RoundedCornerTransformation(DensityUtils.
                                    dpToPx(OPTVAssistApp.getAppContext(), 6.0f)));
                    Glide.with(OPMessageBoardActivity.this)
                            .load(R.drawable.checking_failed)
                            .transition(DrawableTransitionOptions.with(new CrossFadeFactory()))
                            .apply(options)
                            .into(holder.thumbnailView);
                } else {
                    // The existence check also sets the enabled flag that onThumbnailClick reads.
                    // A missing file shows the deleted image instead. The disk cache is off and
                    // the image is sized to 80dp.
                    File file = new File(message.getPath());
                    message.setEnabled(file.exists()); 
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.message_img_default)
                            .transform(new RoundedCornerTransformation(DensityUtils.
                                    dpToPx(OPTVAssistApp.getAppContext(), 6.0f)));
                    Glide.with(OPMessageBoardActivity.this)
                            .load(file.exists() ? message.getPath(): R.drawable.native_deleted)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(DensityUtils.dpToPx(OPTVAssistApp.getAppContext(), 80.0f),
                                    DensityUtils.dpToPx(OPTVAssistApp.getAppContext(), 80.0f))
                            .transition(DrawableTransitionOptions.with(new CrossFadeFactory()))
                            .apply(options)
                            .into(holder.thumbnailView);
                }
            }
            // A duration in seconds is turned into milliseconds before formatting. Images hide the
            // text but keep its space; text rows and failed videos leave durationText as it was.
            if (message.getContentType() == MESSAGE_VIDEO && message.getStatus() != MESSAGE_FAILED) {
                holder.durationText.setText(TimeUtils.formatDuration(message.getDuration() * 1000));
                holder.durationText.setVisibility(View.VISIBLE);
            } else if (message.getContentType() == MESSAGE_TYPE_IMAGE) {
                holder.durationText.setVisibility(View.INVISIBLE);
            }
            // templateId indexes both stateColors and stateIcons; 0 means no template icon is
            // shown.
            holder.cardView.setCardBackgroundColor(getColor(ApiConfig.stateColors[message.getTemplateId()]));
            if (message.getTemplateId() != 0) {
                holder.templateView.setImageResource(ApiConfig.stateIcons[message.getTemplateId()]);
                holder.templateView.setVisibility(View.VISIBLE);
            } else {
                holder.templateView.setVisibility(View.GONE);
            }
            holder.cardView.setClipToOutline(false);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position, @NonNull List<Object> payloads) {
            Logger.debug(TAG, "onBindViewHolder with payloads");
            if (payloads.isEmpty() || position == messages.size()) {
                Logger.debug(TAG, "onBindViewHolder jump");
                onBindViewHolder(holder, position);
                return;
            }
            String payload = (String) payloads.get(0);
            if (payload.equals("refreshManageView")) {
                if (messages.size() == 0) {
                    holder.manageLayout.setVisibility(View.GONE);
                } else {
                    holder.manageLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            OPMessage message = messages.get(position);
            // "true" comes from resetManageMode when leaving manage mode; "false" comes from
            // entering it or a long press; "updateCheckState" comes from select-all.
            if (payload.equals("true")) {
                Logger.debug(TAG, "exit manage mode");
                holder.checkBox.setState(0);
                holder.checkBox.setVisibility(View.GONE);
                holder.checkBox.a();
                return;
            } else if (payload.equals("false") || payload.equals("updateCheckState")) {
                holder.checkBox.setState(message.isChecked() ? 2 : 0);
                holder.checkBox.setVisibility(View.VISIBLE);
                return;
            } else if (payload.equals("update")) { 
                holder.statusButton.setTextColor(message.getStatus() == MESSAGE_FAILED ? Color.WHITE : Color.parseColor("#99000000"));
                holder.statusButton.setBackgroundResource(message.getStatus() == MESSAGE_FAILED ? R.drawable.button_crimson_bg : R.drawable.button_grey2_bg);
                holder.statusButton.setText(ApiConfig.stateLabels[message.getStatus() - 1]);
                if (message.getContentType() != MESSAGE_TYPE_TEXT) {
                    if (message.getStatus() == MESSAGE_FAILED) {
                        RequestOptions options = new RequestOptions()
                                .placeholder(holder.thumbnailView.getDrawable())
                                .transform(new RoundedCornerTransformation(DensityUtils.
                                        dpToPx(OPTVAssistApp.getAppContext(), 6.0f)));
                        Glide.with(OPMessageBoardActivity.this)
                                .load(R.drawable.checking_failed)
                                .transition(DrawableTransitionOptions.with(new CrossFadeFactory()))
                                .apply(options)
                                .into(holder.thumbnailView);
                        holder.durationText.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // The extra row is the trailing manage row.
            return messages.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == messages.size()) {
                return MANAGE_VIEW;
            } else {
                OPMessage message = messages.get(position);
                // Images and videos share the MESSAGE_IMG layout, which has the thumbnail and
                // duration views.
                return message.getContentType() == MESSAGE_TYPE_TEXT ? MESSAGE_TEXT : MESSAGE_IMG;
            }
        }

        /**
         * The listener must be set before any row is clicked, because the click lambdas read
         * itemListener at click time.
         */
        public void setItemListener(MessageItemListener itemClickListener) {
            this.itemListener = itemClickListener;
        }
    }

    /**
     * Each callback receives the row's itemView; the activity maps it to an adapter position and
     * then to an index in messages.
     */
    public interface MessageItemListener {
        void onDeleteClick(View view);

        void onItemClick(View view);

        void onWriteClick(View view);

        void onManageClick(View view);

        void onItemLongClick(View view);

        void onCheckClick(View view);

        void onThumbnailClick(View view);
    }
}
