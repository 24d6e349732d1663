/*
 * Runs a camera screen that records one video and can take picture snapshots while recording, then
 * returns the saved file URIs to the caller. onCreate reads limits and existing media counts from
 * the launching intent, wires the buttons and registers a camera listener that drives the rest.
 * When recording starts, a per-second timer is shown; each snapshot is written to the public
 * Pictures folder; when the video ends, the result is returned. Snapshot writes and the end of the
 * video can finish in either order, so pendingImageWrites and mVideoEnded are shared between those
 * callbacks, and whichever finishes last calls returnMediaResult.
 */
package com.ralnono.eforms.module.document_management.view.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnono.eforms.R;
import com.ralnono.eforms.misc.constants.ChecklistConstants;
import com.ralnono.eforms.module.document_management.Entities.FormInfo;
import com.ralnono.eforms.module.document_management.util.AppConstants;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VideoPictureActivity extends AppCompatActivity {

    private long mCaptureTime;
    /**
     * Set when a snapshot is requested and cleared once its file write has been queued, so a
     * second tap before then is ignored; captureVideo also refuses to start while it is set.
     */
    private boolean mCapturingPicture;
    /**
     * True from the moment captureVideo accepts a recording until onVideoTaken; it blocks a second
     * recording and gates the live image total update in the snapshot callback.
     */
    private boolean mCapturingVideo;
    CameraView camera;
    ImageView captureVideo, capturePhoto, takegallery;
    /**
     * Recording cap in seconds, read from the intent's EXTRA_DURATION_LIMIT; it is 0 if the extra
     * is absent.
     */
    int maxVideoDuration;
    TextView video_counter;
    TextView video_image_total;
    LinearLayout video_counter_layout;
    LinearLayout video_image_count_layout;
    ProgressBar video_counter_progressbar;
    /**
     * Seconds elapsed, advanced once per timer tick; it feeds the progress bar, the m:ss label and
     * the duration returned to the caller.
     */
    int video_counter_progress = 0;
    Handler video_counter_handler;
    Runnable video_counter_runnable;
    File video;
    private Size mCaptureNativeSize;
    ImageButton toggleCamera;
    ImageView img_flash;
    /**
     * Uri of each snapshot whose file write has completed.
     */
    ArrayList imageList = new ArrayList();
    /**
     * Uri of each recording file, added just before takeVideo starts writing it.
     */
    ArrayList videoList = new ArrayList();
    /**
     * Media already stored for the form before this screen opened, as counted by the caller.
     */
    int imageDBCount = 0, videoDBCount = 0;
    int imagemaxMediaCount = 0, videomaxMediaCount = 0;
    FormInfo formInfo;
    FrameLayout flash;
    /**
     * Images already stored plus those saved here; it starts at imageDBCount and is recomputed in
     * the snapshot callback only while video is recording.
     */
    int imagecaptureCount = 0, totalimages = 0;
    /**
     * Snapshots handed to toFile whose write callback has not run yet; they count against the
     * image limit and delay the result.
     */
    int pendingImageWrites = 0;
    /**
     * Set once onVideoTaken runs, so the last pending snapshot write knows it must return the
     * result itself.
     */
    boolean mVideoEnded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_video);

        // Extras are read without a null check, so the launching intent must carry a bundle;
        // missing int keys default to 0, and an imagemaxMediaCount of 0 sends every photo tap to
        // the limit branch.
        Bundle extras = getIntent().getExtras();
        maxVideoDuration = extras.getInt(MediaStore.EXTRA_DURATION_LIMIT);
        imagemaxMediaCount = extras.getInt("imagemaxMediaCount", 0);
        videomaxMediaCount = extras.getInt("videomaxMediaCount", 0);
        imageDBCount = extras.getInt("imageDBCount", 0);
        videoDBCount = extras.getInt("videoDBCount", 0);
        formInfo = (FormInfo) extras.getSerializable("formInfo");
        totalimages = imageDBCount;

        camera = findViewById(R.id.camera_view);
        img_flash = findViewById(R.id.img_flash);
        capturePhoto = findViewById(R.id.capturePhoto);
        // Photos are only allowed during a recording; the button is enabled when recording starts
        // or when the video button is pressed.
        capturePhoto.setEnabled(false);
        captureVideo = findViewById(R.id.clickme);
        takegallery = findViewById(R.id.takegallery);
        video_counter = findViewById(R.id.video_counter);
        video_image_total = findViewById(R.id.video_image_total);
        video_counter_layout = findViewById(R.id.video_counter_layout);
        video_image_count_layout = findViewById(R.id.video_image_count_layout);
        video_counter_progressbar = findViewById(R.id.video_pbr);
        findViewById(R.id.video_counter);
        flash = findViewById(R.id.flash);
        video_counter_handler = new Handler();

        takegallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands off to the shared picker flow for videos, passing the already stored video
                // count, and then closes this screen.
                DocumentManagementMainActivity documentManagementMainActivity = new DocumentManagementMainActivity();
                documentManagementMainActivity.checkSelectionCountAndStartPicker(VideoPictureActivity.this, videoDBCount, "", 2,
                        AppConstants.FileTypes.videos.toString(), formInfo, ChecklistConstants.INSTANCE.getSELECT_PICTURE(),
                        VideoPictureActivity.this, true);
                finish();
            }
        });

        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In-flight writes count too: with 3 stored images, one pending write and a limit
                // of 5, 3+1<5 allows a shot; with a second write pending, 3+2 is not below 5, so
                // the button is disabled.
                if (totalimages + pendingImageWrites < imagemaxMediaCount) {
                    // Checked after the limit, so a tap made while a snapshot is still being
                    // queued is dropped without a toast.
                    if (mCapturingPicture) return;
                    mCapturingPicture = true;
                    Animation animation = AnimationUtils.loadAnimation(VideoPictureActivity.this, R.anim.bounce);
                    capturePhoto.startAnimation(animation);
                    capturePhoto();
                } else {
                    capturePhoto.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "you can select maximum " + imagemaxMediaCount + " images", Toast.LENGTH_LONG).show();
                }
            }
        });

        captureVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button starts and stops recording; stopping leads to onVideoTaken,
                // which returns the result.
                if (camera.isTakingVideo()) {
                    camera.stopVideo();
                } else {
                    // onResume leaves the camera in picture mode and captureVideo refuses to
                    // record in any mode other than video, so the switch must happen first.
                    if (camera.getMode() == Mode.PICTURE) {
                        camera.setMode(Mode.VIDEO);
                    }
                    capturePhoto.setEnabled(true);
                    try {
                        captureVideo();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The control only toggles between torch and off, so the light stays on
                // continuously rather than firing once per picture.
                if (camera.getFlash() == Flash.TORCH) {
                    img_flash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_off_black));
                    camera.setFlash(Flash.OFF);
                } else {
                    img_flash.setImageDrawable(getResources().getDrawable(R.drawable.camera_flash_on_black));
                    camera.setFlash(Flash.TORCH);
                }
            }
        });

        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                long callbackTime = System.currentTimeMillis();
                File myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }

                // Saved in the shared public Pictures directory, named after the current time in
                // milliseconds.
                File toSavedFile = new File(myDir, "IMG_" + System.currentTimeMillis() + ".jpg");
                // toFile writes asynchronously. The list and the counter change only once the
                // callback runs after the write; until then pendingImageWrites counts it.
                pendingImageWrites++;
                result.toFile(toSavedFile, file -> {
                    // Stamp the capture time into the image's EXIF data
                    try {
                        ExifInterface exif = new ExifInterface(toSavedFile.toString());
                        // EXIF DateTime uses colon-separated date fields; the stamped time is when
                        // the write callback ran, and if reading or saving EXIF fails, the error
                        // is only printed and the image is still listed.
                        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss");
                        final LocalDateTime now = LocalDateTime.now();
                        exif.setAttribute(ExifInterface.TAG_DATETIME, now.format(formatter));
                        exif.saveAttributes();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imageList.add(Uri.fromFile(toSavedFile));
                    if (mCapturingVideo) {
                        // Recomputed from the list rather than incremented, so 2 stored images
                        // plus 3 saved here shows 5/max.
                        totalimages = imageDBCount + imageList.size();
                        if (formInfo.getAllowPhoto()) {
                            video_image_total.setText(totalimages + "/" + imagemaxMediaCount + " images");
                        }
                    }
                    pendingImageWrites--;
                    // If the video ended while this write was in flight, onVideoTaken skipped
                    // returning, so the last write to finish does it.
                    if (pendingImageWrites == 0 && mVideoEnded) {
                        returnMediaResult();
                    }
                });
                // Cleared as soon as the write is queued, not when it finishes; pendingImageWrites
                // covers the write itself.
                mCapturingPicture = false;
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                // Runs both on a manual stop and when the duration cap is reached. It stops the
                // timer, and once pending snapshot writes finish, returns both lists and ends
                // the activity.
                mCapturingVideo = false;
                video_counter_layout.setVisibility(View.GONE);
                // Stops the per-second ticks so video_counter_progress keeps the counted seconds
                // for the result.
                video_counter_handler.removeCallbacks(video_counter_runnable);
                captureVideo.setImageDrawable(getResources().getDrawable(R.drawable.camera_click_circle));
                mVideoEnded = true;
                if (pendingImageWrites == 0) {
                    returnMediaResult();
                }
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
            }

            @Override
            public void onAutoFocusStart(@NonNull PointF point) {
                super.onAutoFocusStart(point);
            }

            @Override
            public void onAutoFocusEnd(boolean successful, @NonNull PointF point) {
                super.onAutoFocusEnd(successful, point);
            }

            @Override
            public void onZoomChanged(float newValue, @NonNull float[] bounds, @NonNull PointF[] fingers) {
                super.onZoomChanged(newValue, bounds, fingers);
            }

            @Override
            public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @NonNull PointF[] fingers) {
                super.onExposureCorrectionChanged(newValue, bounds, fingers);
            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                video_counter_layout.setVisibility(View.VISIBLE);
                takegallery.setVisibility(View.GONE);

                // The photo button is shown during recording only when the tab size setting is 2.
                if (AppConstants.INSTANCE.getTabSize() == 2) {
                    capturePhoto.setVisibility(View.VISIBLE);
                    capturePhoto.setEnabled(true);
                }

                if (formInfo.getAllowPhoto()) {
                    video_image_count_layout.setVisibility(View.VISIBLE);
                    video_image_total.setText(totalimages + "/" + imagemaxMediaCount + " images");
                }

                captureVideo.setImageDrawable(getResources().getDrawable(R.drawable.camera_red_circle));
                video_counter_progress = 0;
                video_counter_progressbar.setProgress(0);
                video_counter_runnable = new Runnable() {
                    @Override
                    public void run() {
                        video_counter_progress++;
                        video_counter_progressbar.setProgress(video_counter_progress);

                        String strsec = "" + video_counter_progress;
                        int min = 0;
                        // Past 59 seconds the count splits into minutes and seconds: 75 gives min
                        // 1 and "15", so "1:15"; 60 gives "0", padded to "1:00"; 5 becomes "0:05".
                        if (video_counter_progress > 59) {
                            min = video_counter_progress / 60;
                            strsec = "" + (video_counter_progress - (min * 60));
                        }
                        if (strsec.length() == 1) {
                            strsec = "0" + strsec;
                        }

                        String duration = String.valueOf(min) + ":" + strsec;
                        video_counter.setText(duration);

                        // Reposts itself every second until onVideoTaken removes it, so the count
                        // follows wall time, not the camera's own clock.
                        video_counter_handler.postDelayed(this, 1000);
                    }
                };

                // The first tick comes one second after recording starts, so the label first shows
                // 0:01.
                video_counter_handler.postDelayed(video_counter_runnable, 1000);
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
            }
        });
    }

    private void message(@NonNull String content, boolean important) {
        if (important) {
            Toast.makeText(this, content, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
        }
    }

    private void returnMediaResult() {
        Intent resultIntent = new Intent();
        Bundle bundleResult = new Bundle();
        // The caller reads both lists and the seconds counted by the timer from the bundle stored
        // under the BUNDLE extra, with an OK status.
        bundleResult.putStringArrayList("videoList", videoList);
        bundleResult.putStringArrayList("imageList", imageList);
        bundleResult.putInt("videoDurationInSec", video_counter_progress);
        resultIntent.putExtra("BUNDLE", bundleResult);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened on every resume and closed on every pause, and each resume puts it
        // back in picture mode.
        camera.open();
        camera.setMode(Mode.PICTURE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera.destroy();
    }

    /**
     * Takes a snapshot of the preview instead of a full picture, which is what lets it run while
     * video is recording; the result arrives in onPictureTaken.
     */
    void capturePhoto() {
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.takePictureSnapshot();
    }

    void captureVideo() throws URISyntaxException {
        // The mode is switched by the video button's click handler before this call, so this
        // branch only shows a short toast.
        if (camera.getMode() != Mode.VIDEO) {
            message("Can't record video while session type is 'picture'.", false);
            return;
        }

        // Only one capture at a time: a pending snapshot or a running recording makes this a
        // no-op, leaving mCapturingVideo unchanged.
        if (mCapturingPicture || mCapturingVideo) {
            return;
        }
        mCapturingVideo = true;
        File myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        final Date dateTaken = new Date();
        // Locale.ENGLISH keeps the digits in the file name ASCII whatever the device language.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
                .format(dateTaken);
        File toSavedFile = new File(myDir, "VID_" + time + ".mp4");
        // The cap is converted to milliseconds for takeVideo and back to seconds for the bar: a 30
        // second limit gives 30000 ms and a bar maximum of 30, one step per timer tick.
        final int maxDuration = maxVideoDuration * 1000;

        video_counter_progressbar.setMax(maxDuration / 1000);
        video_counter_progressbar.invalidate();
        videoList.add(Uri.fromFile(toSavedFile));

        // Recording ends either by the button or on its own at the cap, and both paths arrive in
        // onVideoTaken.
        camera.takeVideo(toSavedFile, maxDuration);

    }


}
