/*
 * Tracks running tasks in one list guarded by its own monitor. startTask assigns an id when needed
 * and admits the task only if its messenger has a holder; addTask then marks it started and stores
 * it. notifySnapshot later removes the task and, for statuses -1 to -4, forwards the snapshot to
 * the messenger. The query methods count or filter tasks by id, and collectRemaining hands every
 * stored task to the caller and empties the list.
 */
package app.download2;

import com.pelvario.live.chat.module.download.message.BlockCompleteMessage;
import com.pelvario.live.chat.module.download.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.Iterator;

import downloadutil.FormatUtils;

import logutil.ApiExecutor;

/**
 * Keeps the started tasks and passes their final snapshots to the task messengers.
 */
public final class TaskManager
{

    public final void addTask(TransferTask task) {
        // started is read before locking and is not cleared when notifySnapshot removes a task, so
        // a removed task is skipped by later addTask calls.
        if(task.started) return;
        synchronized (tasks) {

            if(tasks.contains(task)) {
               ApiExecutor.logWarn(this, "already has %s", task);
            } else {
                task.started = true;
                tasks.add(task);
            }
        }
    }

    public final void   startTask(TransferTask task){
        if(task.id == 0) {
            task.ensureId();
        }
        boolean started = true;
        Messenger o = task.messageHolder.messenger;
        // Without a holder, the task is logged together with the messenger's snapshot count and is
        // not added.
        boolean ready = o.holder != null;
        if(!ready) {
            ApiExecutor.logWarn(o,"can't begin the task, the holder fo the messenger is nil, %d", o.snapshots.size());
            started = false;
        }

        if(started) {
            addTask(task);
        }
    }

    public final ArrayList getTasksForId(int id) {
        ArrayList<BaseTask.RunningTask> task = new ArrayList<BaseTask.RunningTask>();
        Object obj = tasks;
        synchronized (obj) {
            Iterator iterator = tasks.iterator();
            while(iterator.hasNext()) {
                BaseTask.RunningTask runningTask = (BaseTask.RunningTask)iterator.next();
                // Example: for id 7 with A at status 3, B at status 0 and C done, only A is
                // returned, while countRunning(7) counts all three.
                if(runningTask.isForId(id) && !runningTask.isDone()) {
                    int i = runningTask.getMessenger().state.status;
                    if(i != 0 && i != 10)
                     task.add(runningTask);
                }
            }
        }
        return task;
    }

    public final void collectRemaining(ArrayList list) {
        Object obj = tasks;
        synchronized (obj) {

            Iterator iterator = tasks.iterator();
            while(iterator.hasNext()) {
                BaseTask.RunningTask runningTask = (BaseTask.RunningTask)iterator.next();
                // Tasks already in the caller's list are skipped to avoid duplicates, and the
                // stored list is then cleared under the same lock.
                if(!list.contains(runningTask)) {
                    list.add(runningTask);
                }

            }

            tasks.clear();
        }
    }

    public final void notifySnapshot(TransferTask task, MessageSnapshot snapshot){
        String s;
        byte status = snapshot.getStatus();
        boolean remove = false;
        synchronized (tasks){
            // Removal decides everything: a snapshot for a task that is not in the list is only
            // logged, and no owner callback runs.
            remove = tasks.remove(task);
        }
        if(remove){
            Messenger messenger = task.messageHolder.messenger;
            // Statuses -4, -2 and -1 tell the owner the task is done before forwarding the
            // snapshot. Status -3 gets no onDone call and is wrapped as a block-complete message.
            // Any other status drops the snapshot after removal.
            switch (status){
                case -4: {
                    TaskOwner owner = (TaskOwner)messenger.owner;
                    owner.onDone();
                    messenger.onSnapshot(snapshot);
                    break;

                }
                case -3:{
                    byte id = snapshot.getStatus();
                    if(id != -3){
                        s = "take block completed snapshot, must has already be completed. %d %d";
                        Object aobj[] = new Object[2];
                        aobj[0] = snapshot.id;
                        aobj[1] = snapshot.getStatus();
                        throw new IllegalStateException(FormatUtils.format(s, aobj));
                    }

                    BlockCompleteMessage.BlockCompleteMessageImpl impl = new BlockCompleteMessage.BlockCompleteMessageImpl(snapshot);
                    messenger.onSnapshot(impl);
                    break;
                }
                case -2:{
                    TaskOwner owner = (TaskOwner)messenger.owner;
                    owner.onDone();
                    messenger.onSnapshot(snapshot);
                    break;
                }

                case -1:{
                    TaskOwner owner = (TaskOwner)messenger.owner;
                    owner.onDone();
                    messenger.onSnapshot(snapshot);
                }
            }

        }else {
            ApiExecutor.log(6, this, null, "remove error, not exist: %s %d", task, status);
        }
    }

    public final ArrayList<BaseTask.RunningTask> tasks;

    public TaskManager() {
        tasks = new ArrayList<>();
    }
    public final int countRunning(int id) {
        Object obj = tasks;
        synchronized (obj) {
            int count =0;
            Iterator iterator = tasks.iterator();
            while(iterator.hasNext()) {
                BaseTask.RunningTask runningTask = (BaseTask.RunningTask)iterator.next();
                if(runningTask.isForId(id)) {
                    count++;
                }
            }
            return count;
        }
    }

    public static final class TaskManagerHolder {

        public static final TaskManager instance = new TaskManager();
    }

}
