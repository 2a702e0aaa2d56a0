/*
 * When it runs, finishes a request as timed out with status -202, unless another path has already
 * claimed the finish.
 */
package request.task;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.ExceptionStatistic;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.DefaultFinishEvent;

class TimeoutRunnable implements Runnable {

    final UnifiedRequestTask task;

    TimeoutRunnable(UnifiedRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Only the one caller that flips finished reaches onFinish; a late timer does nothing.
        if (task.holder.finished.compareAndSet(false, true)) {
            RequestStatistic statistic = this.task.holder.entity.case_;
            // The separate isDone flag stops a statistic that another path already completed from
            // being overwritten with the timeout status, message and end time.
            if (statistic.isDone.compareAndSet(false, true)) {
                statistic.statusCode = -202;
                statistic.msg = ErrorConstant.getErrMsg(-202);
                statistic.rspEnd = System.currentTimeMillis();

                ALog.e("anet.UnifiedRequestTask", "task time out", task.holder.requestId, "rs", statistic);
                AppMonitor.getInstance().commitStat(new ExceptionStatistic(-202, null, statistic, null));
            }
            this.task.holder.cancelRetry();

            this.task.holder.callback.onFinish(new DefaultFinishEvent(-202, null, this.task.holder.entity.do__2()));
        }
    }
}
