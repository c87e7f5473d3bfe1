/*
 * Shows a small floating window in the bottom-end corner of the screen with a rounded preview of a
 * just-taken screenshot or a finished screen recording, and writes that media to shared storage in
 * the background. A screenshot becomes a PNG under Pictures/Screenshots and then a MediaStore
 * image row; a recording path from createRecordPath is registered as a video row by saveVideo.
 * Tapping the window opens the saved item in a viewer, dragging it sideways fades it out and can
 * dismiss it, and it hides itself after five seconds. The single instance shares the inProgress
 * flag with the save task, the tap polling timer and outside callers.
 */
package com.ixlalor.optvassistant.manager;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ixlalor.optvassistant.utils.BitmapUtils;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One overlay per process, obtained through getInstance; the window view is built once and
 * re-added on each show.
 */
public class ScreenshotOverlay {

    private static final String logTag = "k";

    /**
     * Writes one bitmap to a PNG file and inserts a matching MediaStore row. The resulting content
     * Uri is read later by the tap handler's polling timer.
     */
    class ScreenshotSaveTask extends AsyncTask<Bitmap, Void, Void> {
        private final File directory;
        private final long timestamp;
        private final String fileName;
        private final String filePath;
        private Uri savedUri;
        private Context context;
        /**
         * Set on the worker thread and cleared on the main thread in onPostExecute; show() refuses
         * a new screenshot while it is true.
         */
        private boolean saving = false;

        /**
         * The file name and directory are fixed at construction, so the name reflects when the
         * task was created, not when it runs; the name is "Screenshot_" plus a yyyyMMdd-HHmmss
         * stamp plus ".png".
         */
        public ScreenshotSaveTask(Context context) {
            this.context = context;
            timestamp = System.currentTimeMillis();
            fileName = String.format("Screenshot_%s.png",
                    new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(timestamp)));
            directory = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "Screenshots");
            filePath = new File(directory, fileName).getAbsolutePath();
        }

        /**
         * Leaves savedUri null on any failure, which the polling timer treats as "not ready yet"
         * until it times out.
         */
        @Override
        protected Void doInBackground(Bitmap... bitmaps) {
            if (isCancelled()) {
                return null;
            }
            savedUri = null;
            saving = true;
            long j;
            FileOutputStream fileOutputStream = null;
            Bitmap bitmap = bitmaps[0];
            try {
                // The result of mkdirs is not checked; if the directory cannot be made, the stream
                // constructor throws and the catch block handles it.
                directory.mkdirs();
                // MediaStore's added and modified columns are in seconds while DATE_TAKEN stays in
                // milliseconds, e.g. a timestamp of 1500 ms gives 1.
                j = timestamp / 1000L;
                fileOutputStream = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();

                ContentValues contentValues = new ContentValues();
                ContentResolver contentResolver = context.getContentResolver();
                contentValues.put(MediaStore.Images.ImageColumns.DATA, filePath);
                contentValues.put(MediaStore.Images.ImageColumns.TITLE, fileName);
                contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestamp);
                contentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, j);
                contentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, j);
                contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.Images.ImageColumns.WIDTH, bitmap.getWidth());
                contentValues.put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.getHeight());
                contentValues.put(MediaStore.Images.ImageColumns.SIZE,
                        (new File(filePath)).length());
                // Insert returns null if the provider refuses the row, leaving getUri null.
                savedUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                // The task owns its bitmap, a copy made in show(), so recycling it here cannot
                // free the pixels still drawn in the overlay.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // Only reached when compressing or the MediaStore insert throws after the stream
                // was opened; a second close on an already closed stream is swallowed.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // Clears the overlay's busy flag from the worker thread whether or not the row went
            // in, so a failed save does not refuse every later screenshot.
            inProgress = false;
            return null;
        }

        /**
         * Null until the background insert succeeds.
         */
        public Uri getUri() {
            return this.savedUri;
        }

        public boolean isSaving() {
            return this.saving;
        }

        /**
         * Not called if the task is cancelled, in which case saving stays as it was.
         */
        @Override
        protected void onPostExecute(Void result) {
            this.saving = false;
        }
    }

    /**
     * Registers an already written recording file with MediaStore and produces its thumbnail, then
     * calls the supplied callback on the main thread.
     */
    class VideoSaveTask extends AsyncTask<String, Void, Bitmap> {
        private Context context;
        private Uri savedUri;
        private Runnable onFinished;
        private Bitmap thumbnail;

        public VideoSaveTask(Context context, Runnable onFinished) {
            this.context = context;
            this.onFinished = onFinished;
        }

        /**
         * The MediaStore row is inserted before the thumbnail is built, so getUri is set by the
         * time onFinished runs.
         */
        @Override
        protected Bitmap doInBackground(String... strings) {
            if (isCancelled()) {
                return null;
            }
            String path = strings[0];
            File file = new File(path);
            long nowMillis = System.currentTimeMillis();
            long dateAdded = nowMillis / 1000;

            Log.d(logTag, "doInBackground: start to insert ");
            ContentValues values = new ContentValues();
            ContentResolver resolver = context.getContentResolver();

            values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Video.Media.TITLE, file.getName());
            values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Video.Media.DATE_TAKEN, nowMillis);
            values.put(MediaStore.Video.Media.DATE_ADDED, dateAdded);
            values.put(MediaStore.Video.Media.DATE_MODIFIED, dateAdded);
            // The recording path always ends in ".ts", so the row is typed as an MPEG transport
            // stream.
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/MP2T");
            values.put(MediaStore.Video.Media.SIZE, file.length());

            savedUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            Log.d(logTag, "doInBackground: end to insert ");
            // May return null, which getBitmap later replaces with the error drawable.
            return BitmapUtils.getVideoThumbnail(path);
        }

        /**
         * Decodes the error icon lazily when no thumbnail exists, and caches it in the same field.
         */
        public Bitmap getBitmap() {
            Log.d(logTag, "getBitmap: " + (thumbnail == null));
            if (thumbnail == null) {
                thumbnail = BitmapFactory.decodeResource(context.getResources(), R.drawable.record_icon_error);
            }
            return thumbnail;
        }

        public Uri getUri() {
            return savedUri;
        }

        /**
         * Runs on the main thread, so onFinished may touch views directly.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            thumbnail = bitmap;
            onFinished.run();
        }
    }

    private static ScreenshotOverlay instance;

    /**
     * Builds a timestamped ".ts" path under Pictures/Screenrecord and remembers it as the path
     * saveVideo will register. It does not create the directory or the file.
     */
    public static String createRecordPath() {
        long nowMillis = System.currentTimeMillis();
        String name = String.format("Screenrecord_%s.ts",
                new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(nowMillis)));
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Screenrecord");
        lastVideoPath = new File(dir, name).getAbsolutePath();
        return lastVideoPath;
    }

    /**
     * Static, so the most recent createRecordPath result is shared by every caller and consumed by
     * saveVideo.
     */
    private static String lastVideoPath;
    /**
     * Counts consecutive null polls in waitForUri; reset to zero when a Uri is found or on
     * timeout.
     */
    private static int waitCount = 0;
    /**
     * Both margins include the shadow size, so the window is larger than the preview by the shadow
     * on the left and bottom.
     */
    private final int marginLeft;
    private final int marginBottom;
    private Handler handler = new Handler();
    private WindowManager.LayoutParams layoutParams;
    /**
     * Re-enables clicks only if the view is still attached, so a window dismissed within the delay
     * stays untouched.
     */
    private Runnable restoreClickable = () -> {
        if (this.rootView != null && this.rootView.getParent() != null) {
            this.rootView.setClickable(true);
        }
    };
    private Runnable hideRunnable = () -> {
        dismiss();
    };
    private View rootView;
    private ImageView screenshotView;
    private ImageView recordView;
    private Context context;
    /**
     * True while a tap is waiting for the screenshot Uri; cleared by the save task, by the poll
     * timer on success or timeout, or through setInProgress.
     */
    private boolean inProgress = false;
    private ScreenshotSaveTask screenshotTask;
    /**
     * Raw screen coordinates of the gesture start, moved to the point where the drag threshold was
     * crossed so the offset starts at zero.
     */
    private float downX = 0;
    private float downY = 0;
    private int touchSlop;
    private boolean dragging = false;
    private Bitmap screenshotBitmap;
    private DisplayMetrics displayMetrics;
    private AnimatorSet animatorSet;
    private WindowManager windowManager;
    private VideoSaveTask videoTask;
    private float cornerRadius = 0;
    /**
     * Chooses what a tap opens: the video task's Uri when true, the screenshot task's Uri
     * otherwise.
     */
    private boolean recording;
    private Display display;

    /**
     * Builds the view and window parameters once; the view is only attached later by show().
     */
    private ScreenshotOverlay(Context context) {
        Resources res = context.getResources();
        int offset = res.getDimensionPixelOffset(R.dimen.shadow_size);
        marginLeft = res.getDimensionPixelSize(R.dimen.oneplus_contorl_margin_left2) + offset;
        marginBottom = res.getDimensionPixelSize(R.dimen.oneplus_contorl_margin_bottom2) + offset;
        cornerRadius = res.getDimension(R.dimen.oneplus_contorl_radius_r12);
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.op_screenshot_layout, null);
        ImageView mBackgroundView = (ImageView) rootView
                .findViewById(R.id.global_screenshot_background);
        screenshotView = rootView.findViewById(R.id.global_screenshot);
        ImageView flashView = rootView.findViewById(R.id.global_screenshot_flash);
        recordView = rootView.findViewById(R.id.global_record);

        // A tap always dismisses the window at once; for a screenshot, the viewer is opened later
        // by the timer once the Uri exists.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recording) {
                    if (videoTask != null) {
                        openResult(videoTask.getUri(), true);
                    }
                } else {
                    if (screenshotTask != null) {
                        Logger.debug(logTag, "" + screenshotTask.getUri());
                        Log.d("screenshot_dbg", "" + screenshotTask.getUri());
                        waitForUri();
                    }
                }
                handler.removeCallbacks(hideRunnable);
                dismiss();
            }

            // Polls the save task every 300 ms on a Timer thread. After seven null polls the next
            // tick gives up, about 2.1 s after the tap, without opening anything.
            private void waitForUri() {
                inProgress = true;
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (waitCount == 7) {
                            Log.d("screenshot_dbg", "####screenshot wait timeout");
                            timer.cancel();
                            inProgress = false;
                            waitCount = 0;
                            return;
                        }
                        // Read on the timer thread while the save task may still be writing it on
                        // its worker thread.
                        Uri uri = screenshotTask.getUri();
                        if (uri == null) {
                            waitCount++;
                            Log.d("screenshot_dbg", "####screenshot uri is:" + uri);
                        } else {
                            Log.d("screenshot_dbg", "####screenshot uri is:" + uri);
                            openResult(screenshotTask.getUri(), false);
                            timer.cancel();
                            inProgress = false;
                            waitCount = 0;
                        }

                    }
                }, 0L, 300L);
            }
        });
        // The touch listener's return value decides whether the click listener still sees the
        // gesture: a tap that never passes the slop returns false and becomes a click.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Logger.debug(logTag, "onTouch:" + motionEvent.getActionMasked());
                return handleTouch(motionEvent);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The MATCH_PARENT width and height are replaced below.
            // NOT_FOCUSABLE with NOT_TOUCH_MODAL lets touches outside the small window reach
            // whatever lies behind it.
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 0,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                    PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 0,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                    PixelFormat.TRANSLUCENT);
        }
        // With END gravity, layoutParams.x counts from the right edge, so a larger x moves the
        // window left.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        layoutParams.windowAnimations = R.style.screenshot_anim_style;
        layoutParams.width = res.getDimensionPixelSize(R.dimen.screen_shot_width) + marginLeft;
        layoutParams.height = res.getDimensionPixelSize(R.dimen.screen_shot_height)
                + marginBottom;
        layoutParams.setTitle("TVScreenshot");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 针对有刘海屏的，允许配置在拓展区域显示
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                    .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        // Real metrics include system bars, giving the full physical size of the display.
        displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        Logger.debug(logTag, "mDisplayMetrics.widthPixels:" + displayMetrics.widthPixels + " " +
                displayMetrics.heightPixels);
    }

    /**
     * Positive offsets move the whole window left through layoutParams.x, capped at 250; negative
     * offsets slide the view right inside the window through translationX. Alpha falls linearly
     * with distance; e.g. 100 gives x 100 and alpha 0.6, while -100 gives x 0, translation 100 and
     * alpha 0.6.
     */
    private void applyOffset(int offset) {
        // window offset is clamped to [0, 250]; negative drags move the view instead
        int clamped = (offset < 0) ? 0 : (offset > 250) ? 250 : offset;
        float alpha = 1 - clamped / 250f;
        // Zeroed so that a leftward drag never also translates the view.
        if (offset > 0) {
            offset = 0;
        }
        if (offset < 0) {
            rootView.setTranslationX(-offset);
            alpha = 1 + offset / 250f;
        } else if (offset == 0) {
            rootView.setTranslationX(0);
        }
        layoutParams.x = clamped;
        rootView.setAlpha(alpha);
        // The window manager only accepts updates for an attached view; while detached the new
        // parameters are only stored.
        if (rootView.getParent() != null) {
            windowManager.updateViewLayout(rootView, layoutParams);
        }
    }

    /**
     * Safe to call repeatedly: only the first call with an attached view removes it and frees the
     * preview bitmap.
     */
    private void dismiss() {
        if (windowManager != null && rootView != null && rootView.getParent() != null) {
            windowManager.removeView(rootView);
            if (screenshotBitmap != null && !screenshotBitmap.isRecycled()) {
                screenshotBitmap.recycle();
            }
            screenshotBitmap = null;
            screenshotView.setImageBitmap(null);
        }
    }

    /**
     * The context passed on the first call is kept for the life of the process; later arguments
     * are ignored.
     */
    public static ScreenshotOverlay getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenshotOverlay.class) {
                instance = new ScreenshotOverlay(context);
            }
        }
        return instance;
    }

    /**
     * Launches the viewer through an immutable PendingIntent and falls back to a plain
     * startActivity if sending fails.
     */
    private void openResult(Uri uri, boolean isVideo) {
        Logger.debug(logTag, "URI:" + uri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (isVideo) {
            intent.setDataAndType(uri, "video/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        // Needed because the stored context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (Exception exception) {
            exception.printStackTrace();
            context.startActivity(intent);
        }
    }

    /**
     * Tracks a horizontal drag and, on release, either dismisses the window or animates it back.
     */
    private boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float mx = event.getRawX();
                float my = event.getRawY();
                float dx = downX - mx;
                float dy = downY - my;
                // Crossing the slop in either axis starts a drag and cancels the auto hide until
                // release.
                if ((Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) && !dragging) {
                    dragging = true;
                    downX = mx;
                    downY = my;
                    handler.removeCallbacks(hideRunnable);
                }
                if (dragging) {
                    // Finger moving left gives a positive value, moving the window left; moving
                    // right gives a negative value, sliding the view right.
                    applyOffset((int) (downX - mx));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // 125 is half of the 250 range, so a drag past halfway in either direction
                    // dismisses; e.g. x of 130 flies away, x of 100 springs back.
                    boolean fly = layoutParams.x > 125 || Math.abs(rootView.getTranslationX()) > 125;
                    if (fly) {
                        // Clears the exit animation so a dismissed window disappears where it was
                        // dragged rather than animating.
                        layoutParams.windowAnimations = 0;
                        if (rootView.getParent() != null) {
                            windowManager.updateViewLayout(rootView, layoutParams);
                        }
                        dismiss();
                    } else {
                        // Picks whichever component carries the drag: x when the window moved
                        // left, or the negated translation when the view slid right, so animateTo
                        // can run it back to zero.
                        int to = layoutParams.x <= 0 ? (int) -rootView.getTranslationX()
                                : layoutParams.x;
                        animateTo(to);
                        handler.postDelayed(hideRunnable, 5000);
                    }
                }
                break;
            default:
                break;
        }
        // Returning true consumes the gesture, which keeps a drag from also firing as a tap.
        return dragging;
    }

    /**
     * Animates the offset from detail to zero through applyOffset, using the animator's default
     * duration and interpolator.
     */
    private void animateTo(final int detail) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final float progress = (Float) valueAnimator.getAnimatedValue();
                applyOffset((int) (progress * detail));
            }
        });
        valueAnimator.start();
    }

    /**
     * Returns false at once when permission is missing, after opening the settings page if one can
     * handle the intent; it does not wait for the user's answer.
     */
    public boolean checkOverlayPermission() {
        if (!Settings.canDrawOverlays(context)) {
            final Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return false;
        }
        return true;
    }

    public boolean getInProgress() {
        return inProgress;
    }

    /**
     * Lets callers reset the busy flag themselves.
     */
    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /**
     * Registers the file from the latest createRecordPath call, then shows its thumbnail unless
     * the task was cancelled, and always runs onSaved after that.
     */
    public void saveVideo(Runnable onSaved) {
        videoTask = new VideoSaveTask(context, new Runnable() {
            @Override
            public void run() {
                Log.d("SERVER_TAG111", "视频保存到文件");
                if (!videoTask.isCancelled()) {
                    show(videoTask.getBitmap(), true, false);
                }
                onSaved.run();
            }
        });
        videoTask.execute(lastVideoPath);
    }

    /**
     * Ignored while the animator set runs or a screenshot is still being written. For screenshots
     * a new save task is started on a copy of the shown bitmap; video shows use the task from saveVideo.
     */
    public void show(Bitmap bitmap, boolean isVideo, boolean toTop) {
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (screenshotTask != null && screenshotTask.isSaving()) {
            Log.d("SERVER_TAG111", "screenBm　 takeScreenshot return　");
            return;
        }
        // Must be set before the window can be tapped, since the click handler reads it.
        recording = isVideo;
        // The edge-height variant applies only to screenshots; video previews always use the
        // normal height.
        boolean unsupported = PreferenceUtils.isUnsupported(context) && !isVideo;
        if (isVideo) {
            recordView.setVisibility(View.VISIBLE);
        } else {
            recordView.setVisibility(View.GONE);
        }
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.screen_shot_width)
                + marginLeft;
        if (unsupported) {
            layoutParams.height = context.getResources()
                    .getDimensionPixelSize(R.dimen.screen_shot_height_Edge) + marginBottom;
        } else {
            layoutParams.height = context.getResources()
                    .getDimensionPixelSize(R.dimen.screen_shot_height) + marginBottom;
        }
        // A preview already on screen is replaced, which also recycles its bitmap.
        if (rootView.isAttachedToWindow()) {
            handler.removeCallbacks(hideRunnable);
            dismiss();
        }
        layoutParams.windowAnimations = R.style.screenshot_anim_style;
        layoutParams.x = 0;
        // toTop places the window at the bottom edge; otherwise it is raised by the layout height
        // dimension.
        layoutParams.y = toTop ? 0 : context.getResources().getDimensionPixelSize(
                R.dimen.screen_shot_layout_height);
        rootView.setAlpha(1.0f);
        rootView.setTranslationX(0);
        // A missing or recycled input falls back to the error icon, so a screenshot save can still
        // run and write that icon.
        if (bitmap == null || bitmap.isRecycled()) {
            screenshotBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.record_icon_error);
        } else {
            screenshotBitmap = bitmap;
        }
        if (!isVideo) {
            screenshotTask = new ScreenshotSaveTask(context);
            screenshotTask.execute(screenshotBitmap.copy(Bitmap.Config.ARGB_8888, false));
        }

        // The preview is drawn opaque; the copy handed to the save task was made before this
        // change.
        screenshotBitmap.setHasAlpha(false);
        screenshotBitmap.prepareToDraw();

        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(
                context.getResources(), screenshotBitmap);
        drawable.setCornerRadius(cornerRadius);
        drawable.setBounds(0, 0, screenshotView.getWidth(), screenshotView.getHeight());

        screenshotView.setImageDrawable(drawable);

        rootView.requestFocus();
        // Clicks stay off for 300 ms after the window appears, so a touch landing at the moment of
        // showing does not open the viewer.
        rootView.setClickable(false);
        if (rootView.getParent() != null) {
            windowManager.removeView(rootView);
        }
        windowManager.addView(rootView, layoutParams);
        screenshotView.setVisibility(View.VISIBLE);

        handler.removeCallbacks(restoreClickable);
        handler.postDelayed(restoreClickable, 300L);

        // Every show restarts the five-second auto-hide; a drag cancels it, and springing back
        // re-arms it.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 5000L);
    }
}
