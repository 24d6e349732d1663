/*
 * Stand-in for the Ananas image editor (iamutkarshtiwari.github.io.ananas), which no registry
 * here serves. The editor is not rebuilt: this plain stand-in hands the image back unedited (copied
 * to the output path) with the options it was given, as the editor returns them. Only the members
 * the app calls are here.
 */
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Context;
import android.content.Intent;

/** The editor's options: the image to edit, where the result goes, and what comes back. */
public class ImageEditorIntentBuilder {
    private final Intent intent;

    public ImageEditorIntentBuilder(Context context, String sourcePath, String outputPath) {
        intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(EditImageActivity.SOURCE_PATH, sourcePath);
        intent.putExtra(EditImageActivity.OUTPUT_PATH, outputPath);
        intent.putExtra(EditImageActivity.CAPTION, "");
        intent.putExtra(EditImageActivity.URI, "");
    }

    // editing features: the stand-in has none to switch on
    public ImageEditorIntentBuilder withAddText() { return this; }
    public ImageEditorIntentBuilder withPaintFeature() { return this; }
    public ImageEditorIntentBuilder withRotateFeature() { return this; }
    public ImageEditorIntentBuilder withCropFeature() { return this; }
    public ImageEditorIntentBuilder forcePortrait(boolean portrait) { return this; }
    public ImageEditorIntentBuilder withCamera(boolean camera) { return this; }

    public ImageEditorIntentBuilder withCaptionText(String caption) {
        intent.putExtra(EditImageActivity.CAPTION, caption == null ? "" : caption);
        return this;
    }

    public ImageEditorIntentBuilder withCaptionEdited(boolean captionEdited) {
        intent.putExtra(EditImageActivity.CAPTION_EDITED, captionEdited);
        return this;
    }

    /** The stamp text of the image (its path or capture date and time zone). */
    public ImageEditorIntentBuilder withURI(String uri) {
        intent.putExtra(EditImageActivity.URI, uri);
        return this;
    }

    /** Whether the sales mark is offered, and whether the image is marked. */
    public ImageEditorIntentBuilder withMarkSales(boolean enabled, boolean markedAsSales) {
        intent.putExtra(EditImageActivity.MARKED_AS_SALES, enabled && markedAsSales);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
