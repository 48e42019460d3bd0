/*
 * A daemon thread wakes every 200 ms, takes from its Scheduler each item whose due time has
 * passed, and runs it. schedule sets the first due time to now plus delay. Each firing resets it
 * to the firing time plus interval, so a run can come up to one pass late and a late item fires
 * once rather than catching up.
 */
package com.drarivo.base.component.aace.handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the core's periodic handlers (the call-timeout tick and the connection check).
 */
public class TimerHandler extends Thread {
    public final Scheduler scheduler = new Scheduler();

    public TimerHandler() {
        super("aace-timer");
        setDaemon(true);
    }

    public static final class ScheduledItem {
        public Runnable handler;
        /**
         * Milliseconds; a value of 0 makes the item fire on every 200 ms pass.
         */
        public int interval;
        long due;
    }

    public static final class Scheduler {
        private final List<ScheduledItem> items = new ArrayList<>();

        public synchronized void schedule(long delay, ScheduledItem item) {
            item.due = System.currentTimeMillis() + delay;
            items.add(item);
        }

        synchronized List<ScheduledItem> takeDue(long now) {
            List<ScheduledItem> due = new ArrayList<>();
            for (ScheduledItem item : items) {
                if (item.due <= now) {
                    due.add(item);
                    item.due = now + item.interval;
                }
            }
            return due;
        }
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
            for (ScheduledItem item : scheduler.takeDue(System.currentTimeMillis())) {
                try {
                    // Handlers run outside the scheduler lock, and a RuntimeException is dropped
                    // so that the remaining items still run.
                    item.handler.run();
                } catch (RuntimeException e) {
                    // a failing handler does not stop the others
                }
            }
        }
    }
}
