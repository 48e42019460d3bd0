/*
 * Contract JobManager uses for both its queues: storing holders, counting and polling eligible
 * jobs, and reporting the next deadline.
 */
package app.jobqueue;

import java.util.ArrayList;

public interface JobQueue {

    long insert(JobHolder jobHolder);

    void reinsert(JobHolder jobHolder);

    long remove(JobHolder jobHolder);

    int count();

    int countEligible(ArrayList<String> groupsWithRunningJobs, boolean networkUp);

    JobHolder poll(ArrayList<String> groupsWithRunningJobs, boolean networkUp);

    Long nextDeadline(boolean networkUp);
}
