/*
 * Runs a download task inside an Android service and forwards the service lifecycle to it.
 * onCreate copies the progress step and time settings from GiftInfo into FormatUtils, but only
 * when running in the downloader process, and then builds the task. onStartCommand and onBind
 * rebuild the task if the weak reference has been cleared, then start or bind it. onDestroy hands
 * teardown to the task.
 */
package com.pelvario.live.chat.module.download.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

import filedownload.DownloadConfig;
import filedownload.DownloadManager;
import filedownload.DownloadTask;

import filedownloadutil.FormatUtils;
import filedownloadutil.GiftInfo;
import filedownloadutil.StorageCallbacks;

/**
 * Keeps a single DownloadTask for the life of the service; the strong reference keeps it from
 * being collected while the weak one is read.
 */
@SuppressLint("Registered")
public class FileDownloadService extends Service {

    /**
     * Holds the current task, which every lifecycle method reads; createDownloader replaces it
     * each time it runs.
     */
    public WeakReference<DownloadTask> downloader;

    private DownloadTask downloaderStrongRef;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // onCreate has already built a task by the time this runs, so this branch only fires if
        // the weak reference was cleared.
        if (downloader.get() == null) {
            createDownloader();
        }
        if ((downloader.get() != null)) {
            // A failure in startTask is printed and swallowed, so the service still returns
            // START_STICKY, which asks the system to restart it after it is killed.
            try {
                downloader.get().startTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Service.START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The task is created here as well if none exists yet.
        DownloadTask task = downloader.get();
        if (task == null) {
            createDownloader();
            task = downloaderStrongRef;
        }
        // Binding only calls bindTask on the task; the null return means clients get no IBinder to
        // talk to.
        task.bindTask();
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        StorageCallbacks.service = this;
        try {
            GiftInfo instance = GiftInfo.Holder.INSTANCE;
            int progressStep = instance.progressStep;
            // these values only take effect inside the downloader process
            if (!FormatUtils.isDownloaderProcess(StorageCallbacks.service)) {
                throw new IllegalAccessException("This value is used in the :filedownloader process, so set this value in your process is without effect. You can add 'process.non-separate=true' in 'filedownloader.properties' to share the main process to FileDownloadService. Or you can configure this value in 'filedownloader.properties' by 'download.min-progress-step'.");
            }
            FormatUtils.minProgressStep = progressStep;
            long progressTime = instance.progressTime;
            if (!FormatUtils.isDownloaderProcess(StorageCallbacks.service)) {
                throw new IllegalAccessException("This value is used in the :filedownloader process, so set this value in your process is without effect. You can add 'process.non-separate=true' in 'filedownloader.properties' to share the main process to FileDownloadService. Or you can configure this value in 'filedownloader.properties' by 'download.min-progress-time'.");
            }
            FormatUtils.minProgressTime = progressTime;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The task is built whether or not the settings above were applied.
        createDownloader();
    }

    @Override
    public final void onDestroy() {
        if (downloader.get() != null) {
            downloader.get().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Each call builds a new DownloadManager from a default DownloadConfig and points both the
     * strong and the weak field at it.
     */
    public final void createDownloader() {
        DownloadConfig downloadConfig = new DownloadConfig();
        new WeakReference<>(this);
        DownloadTask downloadTask = new DownloadManager(downloadConfig);
        downloaderStrongRef = downloadTask;
        downloader = new WeakReference(downloadTask);
    }

    public static class SharedMainProcessService extends FileDownloadService {}
}
