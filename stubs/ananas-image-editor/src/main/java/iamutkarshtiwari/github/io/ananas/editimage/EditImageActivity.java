/*
 * Stand-in for the Ananas image editor (iamutkarshtiwari.github.io.ananas), which no registry
 * here serves. The editor is not rebuilt: this plain stand-in hands the image back unedited (copied
 * to the output path) with the options it was given, as the editor returns them. Only the members
 * the app calls are here.
 */
package iamutkarshtiwari.github.io.ananas.editimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Returns the image unedited: copies it to the output path and answers RESULT_OK with the options. */
public class EditImageActivity extends Activity {
    public static final String SOURCE_PATH = "source_path";
    public static final String OUTPUT_PATH = "output_path";
    public static final String IS_IMAGE_EDITED = "is_image_edited";
    public static final String MARKED_AS_SALES = "marked_as_sales";
    public static final String CAPTION = "General_Photo";
    public static final String CAPTION_EDITED = "Caption_Edited";
    public static final String URI = "";

    public static void start(ActivityResultLauncher<Intent> launcher, Intent intent, Context context) {
        launcher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String source = request.getStringExtra(SOURCE_PATH);
        String output = request.getStringExtra(OUTPUT_PATH);
        try {
            if (source != null && output != null && !new File(source).getAbsolutePath().equals(new File(output).getAbsolutePath())) {
                copy(new File(source), new File(output));
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent(request);
        result.setComponent(null);
        result.putExtra(IS_IMAGE_EDITED, false);
        setResult(RESULT_OK, result);
        finish();
    }

    private static void copy(File source, File destination) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }
}
