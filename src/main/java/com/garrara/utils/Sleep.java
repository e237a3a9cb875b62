package com.garrara.utils;

/**
 * 현재 스레드를 양보한 뒤 지정한 시간(밀리초)만큼 대기한다.
 *
 * @see java.lang.Thread
 */
public class Sleep {
    /**
     * Yields, then sleeps for the given time.
     *
     * @param time - the sleep time in milliseconds.
     */
    public static void sleep(int time) {
        Thread.yield();
        try {
            // An interrupt ends the sleep early, and the interrupt status stays cleared.
            Thread.sleep(time);
        } catch (InterruptedException ex) {
        }
    }
}
