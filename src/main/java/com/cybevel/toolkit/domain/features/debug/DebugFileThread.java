/*
 * Appends queued text messages to a file on its own thread. write queues a message under this
 * object's monitor. run opens the file in append mode and, under the same monitor, removes and
 * writes the oldest message until writing stops and the queue is empty. stopWriting or a write
 * failure ends the loop and closes the writer.
 */
package com.cybevel.toolkit.domain.features.debug;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

public class DebugFileThread extends Thread {

    private final File file;
    private FileWriter fileWriter;
    private volatile boolean write = true;
	volatile Queue<String> messages = new LinkedList<>();

    public DebugFileThread(File file) {
        this.file = file;
    }

    @Override
    public void run() {
        super.run();
        try {
            fileWriter = new FileWriter(file.getAbsolutePath(), true);
            while (write || !messages.isEmpty()) {
                synchronized (this) {
                    if (!messages.isEmpty() && fileWriter != null) {
                        // remove takes the head of the LinkedList, so messages "a" then "b" reach
                        // the file as "ab", with no separator added.
                        fileWriter.write(messages.remove());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            write = false;
            synchronized (this) {
                messages.clear();
            }
            closeFile();
        } finally {
            closeFile();
        }
    }

    private void closeFile() {
        // The writer is absent if the file could not be opened or writing was stopped before start
        if (fileWriter == null) {
            return;
        }
        try {
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized void write(String message) {
        if (!write) {
            return;
        }
        messages.add(message);
    }

    public void stopWriting() {
        // Replacing the queue drops any pending messages, so the run loop can end once write is
        // false.
        messages = new LinkedList<>();
        write = false;
        closeFile();
    }
}
