package crop;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The intent for the crop screen: the picture to crop as data and the file to write as output;
 * callers add the aspect and size extras.
 */
public final class CropRequest {

    public final Object intent;

    public CropRequest(Uri source, Uri destination) {
        Intent cropIntent = new Intent();
        cropIntent.setData(source);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        this.intent = cropIntent;
    }
}
