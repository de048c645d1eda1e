package fileloader;

import java.io.File;
import java.io.IOException;

import load.TranslationUpdateListener;
import load.PurchaseInfo;

import resource.Disposable;

public final class FileDecoder implements TranslationUpdateListener {

    @Override
    public final boolean handles(Object object, PurchaseInfo options) throws IOException {
        // Reports true for every File; any other input fails the cast with ClassCastException.
        File source = (File) object;
        return true;
    }

    @Override
    public final Disposable decode(Object object, int width, int height, PurchaseInfo options) throws IOException {
        
        // Width, height and options are ignored.
        File file = (File) object;
        return new FileResource(file);
    }
}
