/*
 * Defines a callback that reports upload progress as a current step out of total steps.
 */
package app.upload;

public interface UploadProgressListener {
    public void onUploadProgress(long currentstep, long totalstep);
}
