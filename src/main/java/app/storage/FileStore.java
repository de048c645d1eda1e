/*
 * Opens the given file for both reading and writing through one RandomAccessFile, and close
 * releases that handle.
 */
package app.storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import storage.StorageCallbacks;

public final class FileStore {

  public final RandomAccessFile randomAccessFile;

  public FileStore(File file) throws FileNotFoundException {
    // Mode "rw" creates the file if it is missing, and throws FileNotFoundException if it cannot
    // be opened or created.
    this.randomAccessFile = new RandomAccessFile(file, "rw");
  }

  public void close() throws IOException {
    randomAccessFile.close();
  }

  public static final class Listener implements StorageCallbacks.StorageCallback {
  }
}
